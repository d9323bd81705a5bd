/*
 * Connects one screen's layout to a view-model object. It finds the layout's views by slot index,
 * reads observable fields from the model, and pushes their values into visibility, text, colors,
 * backgrounds, an image and click handlers. Changes are tracked as bits in one long: setting the
 * model raises bit 22, invalidateAll raises bit 23, and each of the 22 observed fields raises its
 * own bit 0 to 21 through onFieldChange. After requestRebind, the data-binding runtime calls
 * executeBindings, which takes and clears the bits under the object's lock, re-reads and
 * re-registers only the fields whose bits are set, and then updates only the views tied to those
 * bits.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

/**
 * Binding for the wrong-topic detail layout. Views that have an id-based field in the superclass
 * are stored there through the super call; the views that only carry expressions are kept in the
 * mboundView fields below. Every read and write of mDirtyFlags happens inside synchronized(this),
 * so a model change on another thread cannot lose a bit while a rebind pass is clearing them.
 */
public class ActivityParentWrongTopicDetailBindingImpl extends ActivityParentWrongTopicDetailBinding  {

    /**
     * This layout has no included sub-layouts to bind, so null is what reaches mapBindings for
     * that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource id of each view that is found by id rather than by binding tag to its
     * fixed slot in the bindings array. Slots 25 to 33 come from this map; slots 0 to 24 are the
     * views whose tags the private constructor clears after lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // SparseIntArray stores int-to-int pairs without boxing; here the key is a view's resource
        // id and the value is its index in the Object[] that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        // The toolbar goes to slot 25, which the private constructor casts back to the appcompat
        // Toolbar. Each put here has to agree with the cast at the same index there, or
        // construction fails with a ClassCastException.
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.showOriginPicViewPlaceHolder, 26);
        sViewsWithIds.put(R.id.questionContainer, 27);
        sViewsWithIds.put(R.id.questionTitle, 28);
        sViewsWithIds.put(R.id.answerContainer, 29);
        sViewsWithIds.put(R.id.answerTitle, 30);
        sViewsWithIds.put(R.id.analyzeContainer, 31);
        sViewsWithIds.put(R.id.analyzeTitle, 32);
        sViewsWithIds.put(R.id.explainTitle, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Plain View at slot 21; its visibility follows explainVisible, together with mboundView22.
     */
    @NonNull
    private final android.view.View mboundView21;
    /**
     * Container at slot 22, shown and hidden with mboundView21 from the same explainVisible value.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView22;
    /**
     * ImageView at slot 24 that runs the same onExplainVideoClicked command as
     * explainThumbImageView, so a tap on either view runs that one command.
     */
    @NonNull
    private final android.widget.ImageView mboundView24;
    /**
     * TextView at slot 3 that shows titleText.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * TextView at slot 4 used as the master button: masteredBoolean picks its text, text color and
     * background, masterBtnVisible sets its visibility, and clicks run onMasterButtonClicked.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 6 view whose label, start drawable and enabled state all come from unJoinReviewBoolean,
     * and whose clicks run onJoinReviewButtonClicked.
     */
    @NonNull
    private final com.daldalio.ctjl.teacher.widget.DrawableCenterTextView mboundView6;

    /**
     * Entry point for inflation: mapBindings walks the view tree under root and returns an array
     * filled from the view tags and from sViewsWithIds. That array goes to the private
     * constructor, so every slot index used there must match this layout.
     */
    public ActivityParentWrongTopicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one more than the highest slot in use, 33, which sViewsWithIds assigns to
        // explainTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and splits it: the views passed to super become superclass
     * fields such as analyzeEditView and backIcon, and the remaining bound views are kept in the
     * mboundView fields of this class.
     */
    private ActivityParentWrongTopicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the number of observable slots this binding can register; it matches localFieldId
        // values 0 to 21 in onFieldChange and the slot ids passed to updateRegistration, so adding
        // an observed field means raising this count as well. The casts that follow must keep the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 22
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.webkit.WebView) bindings[18]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.webkit.WebView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.webkit.WebView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (com.daldalio.tagview.TagContainerLayout) bindings[12]
            );
        // Slot 0 is the layout root. Clearing each tag after lookup removes the marker mapBindings
        // used to find the view, so the tag no longer carries that binding marker.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.daldalio.ctjl.teacher.widget.DrawableCenterTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Views handed to the superclass carry binding tags too; they are cleared the same way,
        // through the superclass fields that super set above.
        this.analyzeEditView.setTag(null);
        this.analyzeRecyclerView.setTag(null);
        this.analyzeSupplementBtn.setTag(null);
        this.analyzeWebView.setTag(null);
        this.answerEditView.setTag(null);
        this.answerRecyclerView.setTag(null);
        this.answerSupplementBtn.setTag(null);
        this.answerWebView.setTag(null);
        this.backIcon.setTag(null);
        this.bottomControlLayout.setTag(null);
        this.explainThumbImageView.setTag(null);
        this.menuImageView.setTag(null);
        this.originImageView.setTag(null);
        this.questionEditView.setTag(null);
        this.questionRecyclerView.setTag(null);
        this.questionWebView.setTag(null);
        this.showOriginPicView.setTag(null);
        this.topicTagLayout.setTag(null);
        // Ties the root view to this binding so the runtime can later find the binding from that
        // view.
        setRootTag(root);
        // Marks everything dirty and asks for the first pass, so each view gets an initial value
        // even before a model is set; with no model every value falls back to 0, null or false.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with bit 23 alone instead of OR-ing it in. Every block in
     * executeBindings tests a mask that contains 0x800000 (for example 0xc00001 & 0x800000 =
     * 0x800000, which is not 0), so this single bit forces a full refresh and any earlier bits are
     * not needed.
     */
    @Override
    public void invalidateAll() {
        // The write is locked so it cannot interleave with executeBindings taking and clearing the
        // bits.
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        // Called outside the lock; the pass it asks for runs executeBindings, which reads the new
        // bit.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is, until executeBindings has taken and
     * cleared them. The read is locked so it sees bits set from other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when the variable is set by id. Only id 71 is accepted, the same id
     * setParentWrongTopicDetailViewModel announces through notifyPropertyChanged; any other id
     * leaves the binding unchanged and returns false, so the caller can tell the variable was not
     * handled here. A non-null value of another class fails the cast with a ClassCastException,
     * while null is passed through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setParentWrongTopicDetailViewModel((com.daldalio.ctjl.parents.ui.topic.ParentWrongTopicDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, null included, and sets bit 22. Every field mask in executeBindings
     * contains 0x400000, so a new model makes all 22 observables be re-read and re-registered on
     * the new object, which moves the listeners off the old object's fields; with null, every read
     * is skipped and every slot is unregistered.
     */
    @Override
    public void setParentWrongTopicDetailViewModel(@Nullable com.daldalio.ctjl.parents.ui.topic.ParentWrongTopicDetailViewModel ParentWrongTopicDetailViewModel) {
        this.mParentWrongTopicDetailViewModel = ParentWrongTopicDetailViewModel;
        synchronized(this) {
            // The field is written before the lock, but the bit is set under it, so a concurrent
            // executeBindings that clears mDirtyFlags cannot swallow it.
            mDirtyFlags |= 0x400000L;
        }
        // Tells observers of this binding that variable 71 changed; the rebind request follows so
        // the new bit is already set when the pass runs.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * Called when an observable registered at slot localFieldId fires. The slot numbers are the
     * ones passed to updateRegistration in executeBindings, and each handler sets the dirty bit
     * with the same number, so slot 5 sets 0x20. Returning true asks for a rebind; an unknown slot
     * returns false and nothing is redrawn.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The casts must match the type registered at each slot: slots 5 and 20 hold
            // ObservableBoolean, slots 6 and 12 hold ObservableField<String>, and all the others
            // hold ObservableInt.
            case 0 :
                return onChangeParentWrongTopicDetailViewModelAnswerSupplementBtnVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeParentWrongTopicDetailViewModelQuestionSupplementImageVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeParentWrongTopicDetailViewModelPolarisStemVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeParentWrongTopicDetailViewModelTopicControlVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeParentWrongTopicDetailViewModelAnswerWebViewVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeParentWrongTopicDetailViewModelUnJoinReviewBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeParentWrongTopicDetailViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeParentWrongTopicDetailViewModelMasterBtnVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeParentWrongTopicDetailViewModelAnalyzeSupplementBtnVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeParentWrongTopicDetailViewModelExplainVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeParentWrongTopicDetailViewModelEditMenuVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeParentWrongTopicDetailViewModelQuestionEditVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeParentWrongTopicDetailViewModelExplainVideoThumbUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeParentWrongTopicDetailViewModelTopicLabelVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeParentWrongTopicDetailViewModelShowOriginPicVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeParentWrongTopicDetailViewModelAnalyzeWebViewVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeParentWrongTopicDetailViewModelPicStemVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeParentWrongTopicDetailViewModelAnalyzeSupplementImageVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeParentWrongTopicDetailViewModelAnswerEditVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeParentWrongTopicDetailViewModelAnswerSupplementImageVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onChangeParentWrongTopicDetailViewModelMasteredBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeParentWrongTopicDetailViewModelAnalyzeEditVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Reached only for a slot outside 0 to 21, and executeBindings registers nothing outside
        // that range.
        return false;
    }
    /**
     * Slot 0 handler. Field id 0 is what an observable value object sends when its whole value is
     * set, so only that case marks bit 0 (0x1) dirty; a notification carrying any other field id
     * is ignored and returns false. Every handler below follows this pattern with its own bit.
     */
    private boolean onChangeParentWrongTopicDetailViewModelAnswerSupplementBtnVisible(androidx.databinding.ObservableInt ParentWrongTopicDetailViewModelAnswerSupplementBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which makes the next pass re-read questionSupplementImageVisible and redraw
     * the visibility of questionRecyclerView.
     */
    private boolean onChangeParentWrongTopicDetailViewModelQuestionSupplementImageVisible(androidx.databinding.ObservableInt ParentWrongTopicDetailViewModelQuestionSupplementImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4; the value read for it drives the visibility of questionWebView.
     */
    private boolean onChangeParentWrongTopicDetailViewModelPolarisStemVisible(androidx.databinding.ObservableInt ParentWrongTopicDetailViewModelPolarisStemVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8 for the visibility of bottomControlLayout.
     */
    private boolean onChangeParentWrongTopicDetailViewModelTopicControlVisible(androidx.databinding.ObservableInt ParentWrongTopicDetailViewModelTopicControlVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10 for the visibility of answerWebView.
     */
    private boolean onChangeParentWrongTopicDetailViewModelAnswerWebViewVisible(androidx.databinding.ObservableInt ParentWrongTopicDetailViewModelAnswerWebViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20; this one bit updates three properties of mboundView6 at once: its label,
     * its start drawable and its enabled state.
     */
    private boolean onChangeParentWrongTopicDetailViewModelUnJoinReviewBoolean(androidx.databinding.ObservableBoolean ParentWrongTopicDetailViewModelUnJoinReviewBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40 for the title text shown in mboundView3.
     */
    private boolean onChangeParentWrongTopicDetailViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ParentWrongTopicDetailViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which changes only the visibility of mboundView4; its text and styling
     * depend on bit 20 instead.
     */
    private boolean onChangeParentWrongTopicDetailViewModelMasterBtnVisible(androidx.databinding.ObservableInt ParentWrongTopicDetailViewModelMasterBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100 for the visibility of analyzeSupplementBtn.
     */
    private boolean onChangeParentWrongTopicDetailViewModelAnalyzeSupplementBtnVisible(androidx.databinding.ObservableInt ParentWrongTopicDetailViewModelAnalyzeSupplementBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200; both mboundView21 and mboundView22 take the value read for it.
     */
    private boolean onChangeParentWrongTopicDetailViewModelExplainVisible(androidx.databinding.ObservableInt ParentWrongTopicDetailViewModelExplainVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400 for the visibility of menuImageView.
     */
    private boolean onChangeParentWrongTopicDetailViewModelEditMenuVisible(androidx.databinding.ObservableInt ParentWrongTopicDetailViewModelEditMenuVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800 for the visibility of questionEditView.
     */
    private boolean onChangeParentWrongTopicDetailViewModelQuestionEditVisible(androidx.databinding.ObservableInt ParentWrongTopicDetailViewModelQuestionEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, which passes the new URL string to bindUrl for explainThumbImageView on
     * the next pass.
     */
    private boolean onChangeParentWrongTopicDetailViewModelExplainVideoThumbUrl(androidx.databinding.ObservableField<java.lang.String> ParentWrongTopicDetailViewModelExplainVideoThumbUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000 for the visibility of topicTagLayout.
     */
    private boolean onChangeParentWrongTopicDetailViewModelTopicLabelVisible(androidx.databinding.ObservableInt ParentWrongTopicDetailViewModelTopicLabelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000 for the visibility of showOriginPicView.
     */
    private boolean onChangeParentWrongTopicDetailViewModelShowOriginPicVisible(androidx.databinding.ObservableInt ParentWrongTopicDetailViewModelShowOriginPicVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000 for the visibility of analyzeWebView.
     */
    private boolean onChangeParentWrongTopicDetailViewModelAnalyzeWebViewVisible(androidx.databinding.ObservableInt ParentWrongTopicDetailViewModelAnalyzeWebViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000 for the visibility of originImageView.
     */
    private boolean onChangeParentWrongTopicDetailViewModelPicStemVisible(androidx.databinding.ObservableInt ParentWrongTopicDetailViewModelPicStemVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets 0x20000 for the visibility of analyzeRecyclerView.
     */
    private boolean onChangeParentWrongTopicDetailViewModelAnalyzeSupplementImageVisible(androidx.databinding.ObservableInt ParentWrongTopicDetailViewModelAnalyzeSupplementImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets 0x40000 for the visibility of answerEditView.
     */
    private boolean onChangeParentWrongTopicDetailViewModelAnswerEditVisible(androidx.databinding.ObservableInt ParentWrongTopicDetailViewModelAnswerEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 sets 0x80000 for the visibility of answerRecyclerView.
     */
    private boolean onChangeParentWrongTopicDetailViewModelAnswerSupplementImageVisible(androidx.databinding.ObservableInt ParentWrongTopicDetailViewModelAnswerSupplementImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 sets 0x100000; the mask 0xd00000 that contains it selects the text, text color and
     * background of mboundView4.
     */
    private boolean onChangeParentWrongTopicDetailViewModelMasteredBoolean(androidx.databinding.ObservableBoolean ParentWrongTopicDetailViewModelMasteredBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 sets 0x200000, the highest field bit; it is tested with mask 0xe00000 for the
     * visibility of analyzeEditView.
     */
    private boolean onChangeParentWrongTopicDetailViewModelAnalyzeEditVisible(androidx.databinding.ObservableInt ParentWrongTopicDetailViewModelAnalyzeEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads from the model each value whose own bit, or bit 22 or 23,
     * is set, registering listeners as it goes, and then writes those values to the views. Both
     * phases test the same masks, so a view is written only when its value was read in this pass.
     * Locals start at 0, null or false, and since 0 equals View.VISIBLE, a missing model or
     * observable leaves the matching view visible.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a field that changes while this
        // pass runs sets a fresh bit in mDirtyFlags and gets its own later pass instead of being
        // wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holds the text color for mboundView4: textColorPrimary when masteredBoolean is true,
        // colorOrange otherwise.
        int masteredBooleanMasteredViewTextViewColorInt1ColorOrangeIntMasteredViewTextViewColorInt0TextColorPrimary = 0;
        // Title for mboundView3; it stays null when the model or its titleText field is null, and
        // the value from get() is used as is, so a null stored in the field stays null too.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxParentWrongTopicDetailViewModelTitleTextJavaLangStringnull = null;
        // Label for mboundView4: the mastered string when masteredBoolean is true, the master
        // string otherwise.
        java.lang.String masteredBooleanMasteredViewTextViewStringIdInt1R0StringMasteredViewTextViewStringIdInt0R0StringMaster = null;
        // Label for mboundView6 chosen from unJoinReviewBoolean: join_review_plan when true,
        // joined_review_plan when false.
        java.lang.String parentWrongTopicDetailViewModelUnJoinReviewBooleanJoinReviewPlanText = null;
        // Start drawable for mboundView6: ic_smile_black when unJoinReviewBoolean is true,
        // ic_smile_theme when false.
        android.graphics.drawable.Drawable parentWrongTopicDetailViewModelUnJoinReviewBooleanSmileDrawable = null;
        // Background for mboundView4: the gray border shape when mastered, the orange border shape
        // otherwise.
        android.graphics.drawable.Drawable androidxAppcompatContentResResResourcesGetDrawableMasteredViewTextViewContextIntMasteredViewTextViewDrawableIdInt1R0DrawableShapeStandardBorderGrayRadius12MasteredViewTextViewDrawableIdInt0R0DrawableShapeStandardBorderOrangeRadius12 = null;
        // The model is read once into a local, so the whole pass works on one object even if the
        // setter runs on another thread meanwhile.
        com.daldalio.ctjl.parents.ui.topic.ParentWrongTopicDetailViewModel parentWrongTopicDetailViewModel = mParentWrongTopicDetailViewModel;
        boolean parentWrongTopicDetailViewModelMasteredBooleanGet = false;
        // Each observed field has a pair of locals: the observable itself, which goes to
        // updateRegistration, and its unpacked value, which goes to the view.
        int parentWrongTopicDetailViewModelAnswerSupplementBtnVisibleValue = 0;
        androidx.databinding.ObservableInt parentWrongTopicDetailViewModelAnswerSupplementBtnVisible = null;
        int parentWrongTopicDetailViewModelQuestionSupplementImageVisibleValue = 0;
        androidx.databinding.ObservableInt parentWrongTopicDetailViewModelQuestionSupplementImageVisible = null;
        int parentWrongTopicDetailViewModelPolarisStemVisibleValue = 0;
        androidx.databinding.ObservableInt parentWrongTopicDetailViewModelPolarisStemVisible = null;
        int parentWrongTopicDetailViewModelTopicControlVisibleValue = 0;
        androidx.databinding.ObservableInt parentWrongTopicDetailViewModelTopicControlVisible = null;
        int parentWrongTopicDetailViewModelAnswerWebViewVisibleValue = 0;
        androidx.databinding.ObservableInt parentWrongTopicDetailViewModelAnswerWebViewVisible = null;
        boolean parentWrongTopicDetailViewModelUnJoinReviewBooleanGet = false;
        androidx.databinding.ObservableBoolean parentWrongTopicDetailViewModelUnJoinReviewBoolean = null;
        androidx.databinding.ObservableField<java.lang.String> parentWrongTopicDetailViewModelTitleText = null;
        int parentWrongTopicDetailViewModelMasterBtnVisibleValue = 0;
        androidx.databinding.ObservableInt parentWrongTopicDetailViewModelMasterBtnVisible = null;
        int parentWrongTopicDetailViewModelAnalyzeSupplementBtnVisibleValue = 0;
        androidx.databinding.ObservableInt parentWrongTopicDetailViewModelAnalyzeSupplementBtnVisible = null;
        int parentWrongTopicDetailViewModelExplainVisibleValue = 0;
        androidx.databinding.ObservableInt parentWrongTopicDetailViewModelExplainVisible = null;
        int parentWrongTopicDetailViewModelEditMenuVisibleValue = 0;
        androidx.databinding.ObservableInt parentWrongTopicDetailViewModelEditMenuVisible = null;
        int parentWrongTopicDetailViewModelQuestionEditVisibleValue = 0;
        androidx.databinding.ObservableInt parentWrongTopicDetailViewModelQuestionEditVisible = null;
        java.lang.String parentWrongTopicDetailViewModelExplainVideoThumbUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> parentWrongTopicDetailViewModelExplainVideoThumbUrl = null;
        int parentWrongTopicDetailViewModelTopicLabelVisibleValue = 0;
        androidx.databinding.ObservableInt parentWrongTopicDetailViewModelTopicLabelVisible = null;
        int parentWrongTopicDetailViewModelShowOriginPicVisibleValue = 0;
        androidx.databinding.ObservableInt parentWrongTopicDetailViewModelShowOriginPicVisible = null;
        int parentWrongTopicDetailViewModelAnalyzeWebViewVisibleValue = 0;
        androidx.databinding.ObservableInt parentWrongTopicDetailViewModelAnalyzeWebViewVisible = null;
        int parentWrongTopicDetailViewModelPicStemVisibleValue = 0;
        androidx.databinding.ObservableInt parentWrongTopicDetailViewModelPicStemVisible = null;
        int parentWrongTopicDetailViewModelAnalyzeSupplementImageVisibleValue = 0;
        androidx.databinding.ObservableInt parentWrongTopicDetailViewModelAnalyzeSupplementImageVisible = null;
        int parentWrongTopicDetailViewModelAnswerEditVisibleValue = 0;
        androidx.databinding.ObservableInt parentWrongTopicDetailViewModelAnswerEditVisible = null;
        int parentWrongTopicDetailViewModelAnswerSupplementImageVisibleValue = 0;
        androidx.databinding.ObservableInt parentWrongTopicDetailViewModelAnswerSupplementImageVisible = null;
        androidx.databinding.ObservableBoolean parentWrongTopicDetailViewModelMasteredBoolean = null;
        int parentWrongTopicDetailViewModelAnalyzeEditVisibleValue = 0;
        androidx.databinding.ObservableInt parentWrongTopicDetailViewModelAnalyzeEditVisible = null;
        // Click commands are plain fields of the model, not observables, so they are read only
        // when bit 22 or 23 is set and take no registration slot.
        com.daldalio.common.mvvm.binding.command.BindingCommand parentWrongTopicDetailViewModelOnStemEditClickedJavaLangObjectMethodWrapperFOnStemEditClickedJavaLangVoid = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentWrongTopicDetailViewModelOnMenuClickedJavaLangObjectMethodWrapperFOnMenuClickedJavaLangVoid = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentWrongTopicDetailViewModelOnImageClickedJavaLangObjectMethodWrapperFOnImageClickedJavaLangVoid = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentWrongTopicDetailViewModelOnMasterButtonClickedJavaLangObjectMethodWrapperFOnMasterButtonClickedJavaLangVoid = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentWrongTopicDetailViewModelOnBackClickedJavaLangObjectMethodWrapperFOnBackClickedJavaLangVoid = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentWrongTopicDetailViewModelOnAnalyzeEditClickedJavaLangObjectMethodWrapperFOnAnalyzeEditClickedJavaLangVoid = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentWrongTopicDetailViewModelOnAnswerEditClickedJavaLangObjectMethodWrapperFOnAnswerEditClickedJavaLangVoid = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentWrongTopicDetailViewModelOnExplainVideoClickedJavaLangObjectMethodWrapperFOnExplainVideoClickedJavaLangVoid = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentWrongTopicDetailViewModelOnShowOriginPicClickedJavaLangObjectMethodWrapperFOnShowOriginPicClickedJavaLangVoid = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentWrongTopicDetailViewModelOnJoinReviewButtonClickedJavaLangObjectMethodWrapperFOnJoinReviewButtonClickedJavaLangVoid = null;

        // 0xffffff covers bits 0 to 23; if none is set, all reads are skipped, and every write
        // test below fails as well.
        if ((dirtyFlags & 0xffffffL) != 0) {


            // Mask 0xc00001 is bit 0 plus bits 22 and 23, so the field is re-read when it fired,
            // when a new model was set, or after invalidateAll. Each later read block uses the
            // same pattern with its own bit.
            if ((dirtyFlags & 0xc00001L) != 0) {

                    // With a null model the observable stays null and its value stays 0.
                    if (parentWrongTopicDetailViewModel != null) {
                        // read ParentWrongTopicDetailViewModel.answerSupplementBtnVisible
                        parentWrongTopicDetailViewModelAnswerSupplementBtnVisible = parentWrongTopicDetailViewModel.answerSupplementBtnVisible;
                    }
                    // Registers slot 0 before the null check, so a null observable unregisters
                    // whatever that slot held before; when the object is the same as last time,
                    // the existing listener stays in place.
                    updateRegistration(0, parentWrongTopicDetailViewModelAnswerSupplementBtnVisible);


                    // get() reads the current int; a value set after this point raises bit 0 again
                    // through onFieldChange.
                    if (parentWrongTopicDetailViewModelAnswerSupplementBtnVisible != null) {
                        // read ParentWrongTopicDetailViewModel.answerSupplementBtnVisible.get()
                        parentWrongTopicDetailViewModelAnswerSupplementBtnVisibleValue = parentWrongTopicDetailViewModelAnswerSupplementBtnVisible.get();
                    }
            }
            // Same pattern for bit 1; the value later goes to the visibility of
            // questionRecyclerView.
            if ((dirtyFlags & 0xc00002L) != 0) {

                    if (parentWrongTopicDetailViewModel != null) {
                        // read ParentWrongTopicDetailViewModel.questionSupplementImageVisible
                        parentWrongTopicDetailViewModelQuestionSupplementImageVisible = parentWrongTopicDetailViewModel.questionSupplementImageVisible;
                    }
                    updateRegistration(1, parentWrongTopicDetailViewModelQuestionSupplementImageVisible);


                    if (parentWrongTopicDetailViewModelQuestionSupplementImageVisible != null) {
                        // read ParentWrongTopicDetailViewModel.questionSupplementImageVisible.get()
                        parentWrongTopicDetailViewModelQuestionSupplementImageVisibleValue = parentWrongTopicDetailViewModelQuestionSupplementImageVisible.get();
                    }
            }
            // Bit 2 reads polarisStemVisible, later applied to questionWebView.
            if ((dirtyFlags & 0xc00004L) != 0) {

                    if (parentWrongTopicDetailViewModel != null) {
                        // read ParentWrongTopicDetailViewModel.polarisStemVisible
                        parentWrongTopicDetailViewModelPolarisStemVisible = parentWrongTopicDetailViewModel.polarisStemVisible;
                    }
                    updateRegistration(2, parentWrongTopicDetailViewModelPolarisStemVisible);


                    if (parentWrongTopicDetailViewModelPolarisStemVisible != null) {
                        // read ParentWrongTopicDetailViewModel.polarisStemVisible.get()
                        parentWrongTopicDetailViewModelPolarisStemVisibleValue = parentWrongTopicDetailViewModelPolarisStemVisible.get();
                    }
            }
            // Bit 3 reads topicControlVisible, later applied to bottomControlLayout.
            if ((dirtyFlags & 0xc00008L) != 0) {

                    if (parentWrongTopicDetailViewModel != null) {
                        // read ParentWrongTopicDetailViewModel.topicControlVisible
                        parentWrongTopicDetailViewModelTopicControlVisible = parentWrongTopicDetailViewModel.topicControlVisible;
                    }
                    updateRegistration(3, parentWrongTopicDetailViewModelTopicControlVisible);


                    if (parentWrongTopicDetailViewModelTopicControlVisible != null) {
                        // read ParentWrongTopicDetailViewModel.topicControlVisible.get()
                        parentWrongTopicDetailViewModelTopicControlVisibleValue = parentWrongTopicDetailViewModelTopicControlVisible.get();
                    }
            }
            // Bit 4 reads answerWebViewVisible, later applied to answerWebView.
            if ((dirtyFlags & 0xc00010L) != 0) {

                    if (parentWrongTopicDetailViewModel != null) {
                        // read ParentWrongTopicDetailViewModel.answerWebViewVisible
                        parentWrongTopicDetailViewModelAnswerWebViewVisible = parentWrongTopicDetailViewModel.answerWebViewVisible;
                    }
                    updateRegistration(4, parentWrongTopicDetailViewModelAnswerWebViewVisible);


                    if (parentWrongTopicDetailViewModelAnswerWebViewVisible != null) {
                        // read ParentWrongTopicDetailViewModel.answerWebViewVisible.get()
                        parentWrongTopicDetailViewModelAnswerWebViewVisibleValue = parentWrongTopicDetailViewModelAnswerWebViewVisible.get();
                    }
            }
            // Bit 5 reads a boolean; unlike the int fields, it also feeds two derived values
            // computed right after the read.
            if ((dirtyFlags & 0xc00020L) != 0) {

                    if (parentWrongTopicDetailViewModel != null) {
                        // read ParentWrongTopicDetailViewModel.unJoinReviewBoolean
                        parentWrongTopicDetailViewModelUnJoinReviewBoolean = parentWrongTopicDetailViewModel.unJoinReviewBoolean;
                    }
                    updateRegistration(5, parentWrongTopicDetailViewModelUnJoinReviewBoolean);


                    if (parentWrongTopicDetailViewModelUnJoinReviewBoolean != null) {
                        // read ParentWrongTopicDetailViewModel.unJoinReviewBoolean.get()
                        parentWrongTopicDetailViewModelUnJoinReviewBooleanGet = parentWrongTopicDetailViewModelUnJoinReviewBoolean.get();
                    }
            // Bits 24 to 27 record which branch of the boolean was taken; they are set only in the
            // local copy and not in mDirtyFlags, so they do not carry over to the next pass.
            if((dirtyFlags & 0xc00020L) != 0) {
                // Example: true sets bits 25 and 27 (0x2000000 and 0x8000000), then picks
                // join_review_plan from mboundView6's Resources and ic_smile_black through
                // AppCompatResources with its Context, and mboundView6 is later enabled; false
                // sets bits 24 and 26, picks joined_review_plan and ic_smile_theme, and it is
                // later disabled.
                if(parentWrongTopicDetailViewModelUnJoinReviewBooleanGet) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
            }


                        // read ParentWrongTopicDetailViewModel.unJoinReviewBoolean ? R.string.join_review_plan : R.string.joined_review_plan
                        parentWrongTopicDetailViewModelUnJoinReviewBooleanJoinReviewPlanText = ((parentWrongTopicDetailViewModelUnJoinReviewBooleanGet) ? (mboundView6.getResources().getString(R.string.join_review_plan)) : (mboundView6.getResources().getString(R.string.joined_review_plan)));
                        // read ParentWrongTopicDetailViewModel.unJoinReviewBoolean ? R.drawable.ic_smile_black : R.drawable.ic_smile_theme
                        parentWrongTopicDetailViewModelUnJoinReviewBooleanSmileDrawable = ((parentWrongTopicDetailViewModelUnJoinReviewBooleanGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_smile_black)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_smile_theme)));
            }
            // Bit 6 reads titleText, an ObservableField<String>, so the value may be null and is
            // handed to setText as is.
            if ((dirtyFlags & 0xc00040L) != 0) {

                    if (parentWrongTopicDetailViewModel != null) {
                        // read ParentWrongTopicDetailViewModel.titleText
                        parentWrongTopicDetailViewModelTitleText = parentWrongTopicDetailViewModel.titleText;
                    }
                    updateRegistration(6, parentWrongTopicDetailViewModelTitleText);


                    if (parentWrongTopicDetailViewModelTitleText != null) {
                        // read ParentWrongTopicDetailViewModel.titleText.get()
                        androidxDatabindingViewDataBindingSafeUnboxParentWrongTopicDetailViewModelTitleTextJavaLangStringnull = parentWrongTopicDetailViewModelTitleText.get();
                    }
            }
            // Bit 7 reads masterBtnVisible, used only for the visibility of mboundView4.
            if ((dirtyFlags & 0xc00080L) != 0) {

                    if (parentWrongTopicDetailViewModel != null) {
                        // read ParentWrongTopicDetailViewModel.masterBtnVisible
                        parentWrongTopicDetailViewModelMasterBtnVisible = parentWrongTopicDetailViewModel.masterBtnVisible;
                    }
                    updateRegistration(7, parentWrongTopicDetailViewModelMasterBtnVisible);


                    if (parentWrongTopicDetailViewModelMasterBtnVisible != null) {
                        // read ParentWrongTopicDetailViewModel.masterBtnVisible.get()
                        parentWrongTopicDetailViewModelMasterBtnVisibleValue = parentWrongTopicDetailViewModelMasterBtnVisible.get();
                    }
            }
            // Bit 8 reads analyzeSupplementBtnVisible, later applied to analyzeSupplementBtn.
            if ((dirtyFlags & 0xc00100L) != 0) {

                    if (parentWrongTopicDetailViewModel != null) {
                        // read ParentWrongTopicDetailViewModel.analyzeSupplementBtnVisible
                        parentWrongTopicDetailViewModelAnalyzeSupplementBtnVisible = parentWrongTopicDetailViewModel.analyzeSupplementBtnVisible;
                    }
                    updateRegistration(8, parentWrongTopicDetailViewModelAnalyzeSupplementBtnVisible);


                    if (parentWrongTopicDetailViewModelAnalyzeSupplementBtnVisible != null) {
                        // read ParentWrongTopicDetailViewModel.analyzeSupplementBtnVisible.get()
                        parentWrongTopicDetailViewModelAnalyzeSupplementBtnVisibleValue = parentWrongTopicDetailViewModelAnalyzeSupplementBtnVisible.get();
                    }
            }
            // Bit 9 reads explainVisible, later applied to two views, mboundView21 and
            // mboundView22.
            if ((dirtyFlags & 0xc00200L) != 0) {

                    if (parentWrongTopicDetailViewModel != null) {
                        // read ParentWrongTopicDetailViewModel.explainVisible
                        parentWrongTopicDetailViewModelExplainVisible = parentWrongTopicDetailViewModel.explainVisible;
                    }
                    updateRegistration(9, parentWrongTopicDetailViewModelExplainVisible);


                    if (parentWrongTopicDetailViewModelExplainVisible != null) {
                        // read ParentWrongTopicDetailViewModel.explainVisible.get()
                        parentWrongTopicDetailViewModelExplainVisibleValue = parentWrongTopicDetailViewModelExplainVisible.get();
                    }
            }
            // Bit 10 reads editMenuVisible, later applied to menuImageView.
            if ((dirtyFlags & 0xc00400L) != 0) {

                    if (parentWrongTopicDetailViewModel != null) {
                        // read ParentWrongTopicDetailViewModel.editMenuVisible
                        parentWrongTopicDetailViewModelEditMenuVisible = parentWrongTopicDetailViewModel.editMenuVisible;
                    }
                    updateRegistration(10, parentWrongTopicDetailViewModelEditMenuVisible);


                    if (parentWrongTopicDetailViewModelEditMenuVisible != null) {
                        // read ParentWrongTopicDetailViewModel.editMenuVisible.get()
                        parentWrongTopicDetailViewModelEditMenuVisibleValue = parentWrongTopicDetailViewModelEditMenuVisible.get();
                    }
            }
            // Bit 11 reads questionEditVisible, later applied to questionEditView.
            if ((dirtyFlags & 0xc00800L) != 0) {

                    if (parentWrongTopicDetailViewModel != null) {
                        // read ParentWrongTopicDetailViewModel.questionEditVisible
                        parentWrongTopicDetailViewModelQuestionEditVisible = parentWrongTopicDetailViewModel.questionEditVisible;
                    }
                    updateRegistration(11, parentWrongTopicDetailViewModelQuestionEditVisible);


                    if (parentWrongTopicDetailViewModelQuestionEditVisible != null) {
                        // read ParentWrongTopicDetailViewModel.questionEditVisible.get()
                        parentWrongTopicDetailViewModelQuestionEditVisibleValue = parentWrongTopicDetailViewModelQuestionEditVisible.get();
                    }
            }
            // Bit 12 reads explainVideoThumbUrl, a string that may be null, later passed to
            // bindUrl.
            if ((dirtyFlags & 0xc01000L) != 0) {

                    if (parentWrongTopicDetailViewModel != null) {
                        // read ParentWrongTopicDetailViewModel.explainVideoThumbUrl
                        parentWrongTopicDetailViewModelExplainVideoThumbUrl = parentWrongTopicDetailViewModel.explainVideoThumbUrl;
                    }
                    updateRegistration(12, parentWrongTopicDetailViewModelExplainVideoThumbUrl);


                    if (parentWrongTopicDetailViewModelExplainVideoThumbUrl != null) {
                        // read ParentWrongTopicDetailViewModel.explainVideoThumbUrl.get()
                        parentWrongTopicDetailViewModelExplainVideoThumbUrlGet = parentWrongTopicDetailViewModelExplainVideoThumbUrl.get();
                    }
            }
            // Bit 13 reads topicLabelVisible, later applied to topicTagLayout.
            if ((dirtyFlags & 0xc02000L) != 0) {

                    if (parentWrongTopicDetailViewModel != null) {
                        // read ParentWrongTopicDetailViewModel.topicLabelVisible
                        parentWrongTopicDetailViewModelTopicLabelVisible = parentWrongTopicDetailViewModel.topicLabelVisible;
                    }
                    updateRegistration(13, parentWrongTopicDetailViewModelTopicLabelVisible);


                    if (parentWrongTopicDetailViewModelTopicLabelVisible != null) {
                        // read ParentWrongTopicDetailViewModel.topicLabelVisible.get()
                        parentWrongTopicDetailViewModelTopicLabelVisibleValue = parentWrongTopicDetailViewModelTopicLabelVisible.get();
                    }
            }
            // Bit 14 reads showOriginPicVisible, later applied to showOriginPicView.
            if ((dirtyFlags & 0xc04000L) != 0) {

                    if (parentWrongTopicDetailViewModel != null) {
                        // read ParentWrongTopicDetailViewModel.showOriginPicVisible
                        parentWrongTopicDetailViewModelShowOriginPicVisible = parentWrongTopicDetailViewModel.showOriginPicVisible;
                    }
                    updateRegistration(14, parentWrongTopicDetailViewModelShowOriginPicVisible);


                    if (parentWrongTopicDetailViewModelShowOriginPicVisible != null) {
                        // read ParentWrongTopicDetailViewModel.showOriginPicVisible.get()
                        parentWrongTopicDetailViewModelShowOriginPicVisibleValue = parentWrongTopicDetailViewModelShowOriginPicVisible.get();
                    }
            }
            // Bit 15 reads analyzeWebViewVisible, later applied to analyzeWebView.
            if ((dirtyFlags & 0xc08000L) != 0) {

                    if (parentWrongTopicDetailViewModel != null) {
                        // read ParentWrongTopicDetailViewModel.analyzeWebViewVisible
                        parentWrongTopicDetailViewModelAnalyzeWebViewVisible = parentWrongTopicDetailViewModel.analyzeWebViewVisible;
                    }
                    updateRegistration(15, parentWrongTopicDetailViewModelAnalyzeWebViewVisible);


                    if (parentWrongTopicDetailViewModelAnalyzeWebViewVisible != null) {
                        // read ParentWrongTopicDetailViewModel.analyzeWebViewVisible.get()
                        parentWrongTopicDetailViewModelAnalyzeWebViewVisibleValue = parentWrongTopicDetailViewModelAnalyzeWebViewVisible.get();
                    }
            }
            // Bit 16 reads picStemVisible, later applied to originImageView.
            if ((dirtyFlags & 0xc10000L) != 0) {

                    if (parentWrongTopicDetailViewModel != null) {
                        // read ParentWrongTopicDetailViewModel.picStemVisible
                        parentWrongTopicDetailViewModelPicStemVisible = parentWrongTopicDetailViewModel.picStemVisible;
                    }
                    updateRegistration(16, parentWrongTopicDetailViewModelPicStemVisible);


                    if (parentWrongTopicDetailViewModelPicStemVisible != null) {
                        // read ParentWrongTopicDetailViewModel.picStemVisible.get()
                        parentWrongTopicDetailViewModelPicStemVisibleValue = parentWrongTopicDetailViewModelPicStemVisible.get();
                    }
            }
            // Bit 17 reads analyzeSupplementImageVisible, later applied to analyzeRecyclerView.
            if ((dirtyFlags & 0xc20000L) != 0) {

                    if (parentWrongTopicDetailViewModel != null) {
                        // read ParentWrongTopicDetailViewModel.analyzeSupplementImageVisible
                        parentWrongTopicDetailViewModelAnalyzeSupplementImageVisible = parentWrongTopicDetailViewModel.analyzeSupplementImageVisible;
                    }
                    updateRegistration(17, parentWrongTopicDetailViewModelAnalyzeSupplementImageVisible);


                    if (parentWrongTopicDetailViewModelAnalyzeSupplementImageVisible != null) {
                        // read ParentWrongTopicDetailViewModel.analyzeSupplementImageVisible.get()
                        parentWrongTopicDetailViewModelAnalyzeSupplementImageVisibleValue = parentWrongTopicDetailViewModelAnalyzeSupplementImageVisible.get();
                    }
            }
            // Bit 18 reads answerEditVisible, later applied to answerEditView.
            if ((dirtyFlags & 0xc40000L) != 0) {

                    if (parentWrongTopicDetailViewModel != null) {
                        // read ParentWrongTopicDetailViewModel.answerEditVisible
                        parentWrongTopicDetailViewModelAnswerEditVisible = parentWrongTopicDetailViewModel.answerEditVisible;
                    }
                    updateRegistration(18, parentWrongTopicDetailViewModelAnswerEditVisible);


                    if (parentWrongTopicDetailViewModelAnswerEditVisible != null) {
                        // read ParentWrongTopicDetailViewModel.answerEditVisible.get()
                        parentWrongTopicDetailViewModelAnswerEditVisibleValue = parentWrongTopicDetailViewModelAnswerEditVisible.get();
                    }
            }
            // Bit 19 reads answerSupplementImageVisible, later applied to answerRecyclerView.
            if ((dirtyFlags & 0xc80000L) != 0) {

                    if (parentWrongTopicDetailViewModel != null) {
                        // read ParentWrongTopicDetailViewModel.answerSupplementImageVisible
                        parentWrongTopicDetailViewModelAnswerSupplementImageVisible = parentWrongTopicDetailViewModel.answerSupplementImageVisible;
                    }
                    updateRegistration(19, parentWrongTopicDetailViewModelAnswerSupplementImageVisible);


                    if (parentWrongTopicDetailViewModelAnswerSupplementImageVisible != null) {
                        // read ParentWrongTopicDetailViewModel.answerSupplementImageVisible.get()
                        parentWrongTopicDetailViewModelAnswerSupplementImageVisibleValue = parentWrongTopicDetailViewModelAnswerSupplementImageVisible.get();
                    }
            }
            // Bit 20, with mask 0xd00000 = 0x100000 | 0xc00000, reads masteredBoolean; as with bit
            // 5, the derived values for mboundView4 are resolved right after the read.
            if ((dirtyFlags & 0xd00000L) != 0) {

                    if (parentWrongTopicDetailViewModel != null) {
                        // read ParentWrongTopicDetailViewModel.masteredBoolean
                        parentWrongTopicDetailViewModelMasteredBoolean = parentWrongTopicDetailViewModel.masteredBoolean;
                    }
                    updateRegistration(20, parentWrongTopicDetailViewModelMasteredBoolean);


                    if (parentWrongTopicDetailViewModelMasteredBoolean != null) {
                        // read ParentWrongTopicDetailViewModel.masteredBoolean.get()
                        parentWrongTopicDetailViewModelMasteredBooleanGet = parentWrongTopicDetailViewModelMasteredBoolean.get();
                    }
            // Bits 28 to 33 track the chosen branch in the local copy only. Example: true sets
            // 0x20000000, 0x80000000 and 0x200000000, then picks the mastered text,
            // textColorPrimary and the gray border; false sets the three lower bits and picks
            // master, colorOrange and the orange border. The string, color and drawable are all
            // resolved through mboundView4 itself.
            if((dirtyFlags & 0xd00000L) != 0) {
                if(parentWrongTopicDetailViewModelMasteredBooleanGet) {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                }
            }


                        // read ParentWrongTopicDetailViewModel.masteredBoolean ? R.string.mastered : R.string.master
                        masteredBooleanMasteredViewTextViewStringIdInt1R0StringMasteredViewTextViewStringIdInt0R0StringMaster = ((parentWrongTopicDetailViewModelMasteredBooleanGet) ? (mboundView4.getResources().getString(R.string.mastered)) : (mboundView4.getResources().getString(R.string.master)));
                        // read ParentWrongTopicDetailViewModel.masteredBoolean ? R.color.textColorPrimary : R.color.colorOrange
                        masteredBooleanMasteredViewTextViewColorInt1ColorOrangeIntMasteredViewTextViewColorInt0TextColorPrimary = ((parentWrongTopicDetailViewModelMasteredBooleanGet) ? (getColorFromResource(mboundView4, R.color.textColorPrimary)) : (getColorFromResource(mboundView4, R.color.colorOrange)));
                        // read ParentWrongTopicDetailViewModel.masteredBoolean ? R.drawable.shape_standard_border_gray_radius_12 : R.drawable.shape_standard_border_orange_radius_12
                        androidxAppcompatContentResResResourcesGetDrawableMasteredViewTextViewContextIntMasteredViewTextViewDrawableIdInt1R0DrawableShapeStandardBorderGrayRadius12MasteredViewTextViewDrawableIdInt0R0DrawableShapeStandardBorderOrangeRadius12 = ((parentWrongTopicDetailViewModelMasteredBooleanGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.shape_standard_border_gray_radius_12)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.shape_standard_border_orange_radius_12)));
            }
            // Bit 21, with mask 0xe00000 = 0x200000 | 0xc00000, reads analyzeEditVisible, later
            // applied to analyzeEditView.
            if ((dirtyFlags & 0xe00000L) != 0) {

                    if (parentWrongTopicDetailViewModel != null) {
                        // read ParentWrongTopicDetailViewModel.analyzeEditVisible
                        parentWrongTopicDetailViewModelAnalyzeEditVisible = parentWrongTopicDetailViewModel.analyzeEditVisible;
                    }
                    // Slot 21 is the last of the 22 slots declared in the super call.
                    updateRegistration(21, parentWrongTopicDetailViewModelAnalyzeEditVisible);


                    if (parentWrongTopicDetailViewModelAnalyzeEditVisible != null) {
                        // read ParentWrongTopicDetailViewModel.analyzeEditVisible.get()
                        parentWrongTopicDetailViewModelAnalyzeEditVisibleValue = parentWrongTopicDetailViewModelAnalyzeEditVisible.get();
                    }
            }
            // Mask 0xc00000 holds only bits 22 and 23, so the ten commands are re-read when the
            // model changes or after invalidateAll, and not when an observable fires.
            if ((dirtyFlags & 0xc00000L) != 0) {

                    // With a null model every command stays null and is passed to onClickCommand
                    // that way.
                    if (parentWrongTopicDetailViewModel != null) {
                        // read ParentWrongTopicDetailViewModel::onStemEditClicked
                        parentWrongTopicDetailViewModelOnStemEditClickedJavaLangObjectMethodWrapperFOnStemEditClickedJavaLangVoid = parentWrongTopicDetailViewModel.onStemEditClicked;
                        // read ParentWrongTopicDetailViewModel::onMenuClicked
                        parentWrongTopicDetailViewModelOnMenuClickedJavaLangObjectMethodWrapperFOnMenuClickedJavaLangVoid = parentWrongTopicDetailViewModel.onMenuClicked;
                        // read ParentWrongTopicDetailViewModel::onImageClicked
                        parentWrongTopicDetailViewModelOnImageClickedJavaLangObjectMethodWrapperFOnImageClickedJavaLangVoid = parentWrongTopicDetailViewModel.onImageClicked;
                        // read ParentWrongTopicDetailViewModel::onMasterButtonClicked
                        parentWrongTopicDetailViewModelOnMasterButtonClickedJavaLangObjectMethodWrapperFOnMasterButtonClickedJavaLangVoid = parentWrongTopicDetailViewModel.onMasterButtonClicked;
                        // read ParentWrongTopicDetailViewModel::onBackClicked
                        parentWrongTopicDetailViewModelOnBackClickedJavaLangObjectMethodWrapperFOnBackClickedJavaLangVoid = parentWrongTopicDetailViewModel.onBackClicked;
                        // read ParentWrongTopicDetailViewModel::onAnalyzeEditClicked
                        parentWrongTopicDetailViewModelOnAnalyzeEditClickedJavaLangObjectMethodWrapperFOnAnalyzeEditClickedJavaLangVoid = parentWrongTopicDetailViewModel.onAnalyzeEditClicked;
                        // read ParentWrongTopicDetailViewModel::onAnswerEditClicked
                        parentWrongTopicDetailViewModelOnAnswerEditClickedJavaLangObjectMethodWrapperFOnAnswerEditClickedJavaLangVoid = parentWrongTopicDetailViewModel.onAnswerEditClicked;
                        // read ParentWrongTopicDetailViewModel::onExplainVideoClicked
                        parentWrongTopicDetailViewModelOnExplainVideoClickedJavaLangObjectMethodWrapperFOnExplainVideoClickedJavaLangVoid = parentWrongTopicDetailViewModel.onExplainVideoClicked;
                        // read ParentWrongTopicDetailViewModel::onShowOriginPicClicked
                        parentWrongTopicDetailViewModelOnShowOriginPicClickedJavaLangObjectMethodWrapperFOnShowOriginPicClickedJavaLangVoid = parentWrongTopicDetailViewModel.onShowOriginPicClicked;
                        // read ParentWrongTopicDetailViewModel::onJoinReviewButtonClicked
                        parentWrongTopicDetailViewModelOnJoinReviewButtonClickedJavaLangObjectMethodWrapperFOnJoinReviewButtonClickedJavaLangVoid = parentWrongTopicDetailViewModel.onJoinReviewButtonClicked;
                    }
            }
        }
        // Write phase: each block repeats the mask of its read block, so a view changes only when
        // its source was re-read in this pass.
        if ((dirtyFlags & 0xe00000L) != 0) {

            this.analyzeEditView.setVisibility(parentWrongTopicDetailViewModelAnalyzeEditVisibleValue);
        }
        // Several views share one command: analyzeEditView and analyzeSupplementBtn both run
        // onAnalyzeEditClicked, answerEditView and answerSupplementBtn both run
        // onAnswerEditClicked, and explainThumbImageView and mboundView24 both run
        // onExplainVideoClicked. The other seven views each get a command of their own.
        if ((dirtyFlags & 0xc00000L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.analyzeEditView, parentWrongTopicDetailViewModelOnAnalyzeEditClickedJavaLangObjectMethodWrapperFOnAnalyzeEditClickedJavaLangVoid, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.analyzeSupplementBtn, parentWrongTopicDetailViewModelOnAnalyzeEditClickedJavaLangObjectMethodWrapperFOnAnalyzeEditClickedJavaLangVoid, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.answerEditView, parentWrongTopicDetailViewModelOnAnswerEditClickedJavaLangObjectMethodWrapperFOnAnswerEditClickedJavaLangVoid, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.answerSupplementBtn, parentWrongTopicDetailViewModelOnAnswerEditClickedJavaLangObjectMethodWrapperFOnAnswerEditClickedJavaLangVoid, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backIcon, parentWrongTopicDetailViewModelOnBackClickedJavaLangObjectMethodWrapperFOnBackClickedJavaLangVoid, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.explainThumbImageView, parentWrongTopicDetailViewModelOnExplainVideoClickedJavaLangObjectMethodWrapperFOnExplainVideoClickedJavaLangVoid, false);
            // mboundView24 has no superclass field, so it is reached through the field kept in
            // this class.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView24, parentWrongTopicDetailViewModelOnExplainVideoClickedJavaLangObjectMethodWrapperFOnExplainVideoClickedJavaLangVoid, false);
            // The click on mboundView4 is bound here, while its visibility (bit 7) and its styling
            // (bit 20) are applied in separate blocks below.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, parentWrongTopicDetailViewModelOnMasterButtonClickedJavaLangObjectMethodWrapperFOnMasterButtonClickedJavaLangVoid, false);
            // The join command is attached to mboundView6 whatever the enabled state that bit 5
            // gives it below.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, parentWrongTopicDetailViewModelOnJoinReviewButtonClickedJavaLangObjectMethodWrapperFOnJoinReviewButtonClickedJavaLangVoid, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.menuImageView, parentWrongTopicDetailViewModelOnMenuClickedJavaLangObjectMethodWrapperFOnMenuClickedJavaLangVoid, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.originImageView, parentWrongTopicDetailViewModelOnImageClickedJavaLangObjectMethodWrapperFOnImageClickedJavaLangVoid, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.questionEditView, parentWrongTopicDetailViewModelOnStemEditClickedJavaLangObjectMethodWrapperFOnStemEditClickedJavaLangVoid, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.showOriginPicView, parentWrongTopicDetailViewModelOnShowOriginPicClickedJavaLangObjectMethodWrapperFOnShowOriginPicClickedJavaLangVoid, false);
        }
        // Visibility values go straight to setVisibility, so the model's ints have to be View
        // constants such as VISIBLE (0), INVISIBLE (4) or GONE (8).
        if ((dirtyFlags & 0xc20000L) != 0) {

            this.analyzeRecyclerView.setVisibility(parentWrongTopicDetailViewModelAnalyzeSupplementImageVisibleValue);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {

            this.analyzeSupplementBtn.setVisibility(parentWrongTopicDetailViewModelAnalyzeSupplementBtnVisibleValue);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {

            this.analyzeWebView.setVisibility(parentWrongTopicDetailViewModelAnalyzeWebViewVisibleValue);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {

            this.answerEditView.setVisibility(parentWrongTopicDetailViewModelAnswerEditVisibleValue);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {

            this.answerRecyclerView.setVisibility(parentWrongTopicDetailViewModelAnswerSupplementImageVisibleValue);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {

            this.answerSupplementBtn.setVisibility(parentWrongTopicDetailViewModelAnswerSupplementBtnVisibleValue);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {

            this.answerWebView.setVisibility(parentWrongTopicDetailViewModelAnswerWebViewVisibleValue);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {

            this.bottomControlLayout.setVisibility(parentWrongTopicDetailViewModelTopicControlVisibleValue);
        }
        // Loads the thumbnail into explainThumbImageView through the image ViewAdapter; the string
        // is null when the model or its field is missing.
        if ((dirtyFlags & 0xc01000L) != 0) {

            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindUrl(this.explainThumbImageView, parentWrongTopicDetailViewModelExplainVideoThumbUrlGet, 0, 0, 0);
        }
        // One value drives both views, so they show and hide together.
        if ((dirtyFlags & 0xc00200L) != 0) {

            this.mboundView21.setVisibility(parentWrongTopicDetailViewModelExplainVisibleValue);
            this.mboundView22.setVisibility(parentWrongTopicDetailViewModelExplainVisibleValue);
        }
        // The adapter's setText skips the update when the text is unchanged; the value is null
        // when the model or the title field is missing.
        if ((dirtyFlags & 0xc00040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxParentWrongTopicDetailViewModelTitleTextJavaLangStringnull);
        }
        // All three styling writes share bit 20, so text, color and background change together for
        // a given masteredBoolean value.
        if ((dirtyFlags & 0xd00000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidxAppcompatContentResResResourcesGetDrawableMasteredViewTextViewContextIntMasteredViewTextViewDrawableIdInt1R0DrawableShapeStandardBorderGrayRadius12MasteredViewTextViewDrawableIdInt0R0DrawableShapeStandardBorderOrangeRadius12);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, masteredBooleanMasteredViewTextViewStringIdInt1R0StringMasteredViewTextViewStringIdInt0R0StringMaster);
            this.mboundView4.setTextColor(masteredBooleanMasteredViewTextViewColorInt1ColorOrangeIntMasteredViewTextViewColorInt0TextColorPrimary);
        }
        // Visibility has its own bit 7, so the button can be shown or hidden without touching its
        // mastered styling, and the other way round.
        if ((dirtyFlags & 0xc00080L) != 0) {

            this.mboundView4.setVisibility(parentWrongTopicDetailViewModelMasterBtnVisibleValue);
        }
        // The enabled state is the raw boolean: true enables mboundView6 and false disables it, in
        // step with the label and drawable chosen from the same value in the read phase.
        if ((dirtyFlags & 0xc00020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView6, parentWrongTopicDetailViewModelUnJoinReviewBooleanSmileDrawable);
            this.mboundView6.setEnabled(parentWrongTopicDetailViewModelUnJoinReviewBooleanGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, parentWrongTopicDetailViewModelUnJoinReviewBooleanJoinReviewPlanText);
        }
        // Bit 10 controls menuImageView; its click command is bound in the 0xc00000 block above.
        if ((dirtyFlags & 0xc00400L) != 0) {

            this.menuImageView.setVisibility(parentWrongTopicDetailViewModelEditMenuVisibleValue);
        }
        // The visibility of originImageView follows picStemVisible, not showOriginPicVisible,
        // which drives showOriginPicView further down.
        if ((dirtyFlags & 0xc10000L) != 0) {

            this.originImageView.setVisibility(parentWrongTopicDetailViewModelPicStemVisibleValue);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {

            this.questionEditView.setVisibility(parentWrongTopicDetailViewModelQuestionEditVisibleValue);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {

            this.questionRecyclerView.setVisibility(parentWrongTopicDetailViewModelQuestionSupplementImageVisibleValue);
        }
        // The visibility of questionWebView comes from polarisStemVisible (bit 2).
        if ((dirtyFlags & 0xc00004L) != 0) {

            this.questionWebView.setVisibility(parentWrongTopicDetailViewModelPolarisStemVisibleValue);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {

            this.showOriginPicView.setVisibility(parentWrongTopicDetailViewModelShowOriginPicVisibleValue);
        }
        // Last write: topicTagLayout follows topicLabelVisible (bit 13). The views in slots 25 to
        // 33, such as the toolbar, are not written anywhere in this method.
        if ((dirtyFlags & 0xc02000L) != 0) {

            this.topicTagLayout.setVisibility(parentWrongTopicDetailViewModelTopicLabelVisibleValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentWrongTopicDetailViewModel.answerSupplementBtnVisible
        flag 1 (0x2L): parentWrongTopicDetailViewModel.questionSupplementImageVisible
        flag 2 (0x4L): parentWrongTopicDetailViewModel.polarisStemVisible
        flag 3 (0x8L): parentWrongTopicDetailViewModel.topicControlVisible
        flag 4 (0x10L): parentWrongTopicDetailViewModel.answerWebViewVisible
        flag 5 (0x20L): parentWrongTopicDetailViewModel.unJoinReviewBoolean
        flag 6 (0x40L): parentWrongTopicDetailViewModel.titleText
        flag 7 (0x80L): parentWrongTopicDetailViewModel.masterBtnVisible
        flag 8 (0x100L): parentWrongTopicDetailViewModel.analyzeSupplementBtnVisible
        flag 9 (0x200L): parentWrongTopicDetailViewModel.explainVisible
        flag 10 (0x400L): parentWrongTopicDetailViewModel.editMenuVisible
        flag 11 (0x800L): parentWrongTopicDetailViewModel.questionEditVisible
        flag 12 (0x1000L): parentWrongTopicDetailViewModel.explainVideoThumbUrl
        flag 13 (0x2000L): parentWrongTopicDetailViewModel.topicLabelVisible
        flag 14 (0x4000L): parentWrongTopicDetailViewModel.showOriginPicVisible
        flag 15 (0x8000L): parentWrongTopicDetailViewModel.analyzeWebViewVisible
        flag 16 (0x10000L): parentWrongTopicDetailViewModel.picStemVisible
        flag 17 (0x20000L): parentWrongTopicDetailViewModel.analyzeSupplementImageVisible
        flag 18 (0x40000L): parentWrongTopicDetailViewModel.answerEditVisible
        flag 19 (0x80000L): parentWrongTopicDetailViewModel.answerSupplementImageVisible
        flag 20 (0x100000L): parentWrongTopicDetailViewModel.masteredBoolean
        flag 21 (0x200000L): parentWrongTopicDetailViewModel.analyzeEditVisible
        flag 22 (0x400000L): parentWrongTopicDetailViewModel
        flag 23 (0x800000L): invalidateAll
        flags 24-27 (0x1000000L-0x8000000L): branches taken on parentWrongTopicDetailViewModel.unJoinReviewBoolean
        flags 28-33 (0x10000000L-0x200000000L): branches taken on parentWrongTopicDetailViewModel.masteredBoolean
    flag mapping end*/
}
