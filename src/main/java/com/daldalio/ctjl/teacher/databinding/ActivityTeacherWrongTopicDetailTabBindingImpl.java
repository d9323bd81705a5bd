/*
 * Connects a TeacherWrongTopicDetailTabViewModel to the views of one screen layout. It pulls views
 * out of the inflated hierarchy into fields, watches fifteen observable fields on the model, and
 * pushes their values into visibility, text, text colour, background, start icon and click
 * handling. Change callbacks and the model setter only set bits in a shared dirty mask under a
 * lock and ask for a rebind. The framework later calls executeBindings, which snapshots and clears
 * that mask and refreshes only the views whose bits were set. Each observable has a local field id
 * from 0 to 14, and its mask bit is 1 shifted left by that id. That id must match in onFieldChange
 * and in updateRegistration. Bit 15 marks a new model and bit 16 forces a full refresh.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.daldalio.ctjl.teacher.R;

/**
 * The binding reads its view references from the superclass constructor and from the eight private
 * views below. The model reference lives in the inherited field
 * mTeacherWrongTopicDetailTabViewModel, which the typed setter here writes and executeBindings
 * reads once per pass.
 */
public class ActivityTeacherWrongTopicDetailTabBindingImpl extends ActivityTeacherWrongTopicDetailTabBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here and collects views from
     * this layout's own hierarchy.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array, for views that carry no binding
     * expression. Views that do carry expressions take the lower slots 1 to 19, which the
     * constructor reads by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 20 to 28 are filled from these ids. Together with slot 0 for the root, that makes
        // the 29 entries requested in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.coordinator, 21);
        sViewsWithIds.put(R.id.appBarLayout, 22);
        sViewsWithIds.put(R.id.toolbarLayout, 23);
        sViewsWithIds.put(R.id.collapsingContentLayout, 24);
        sViewsWithIds.put(R.id.showOriginPicViewPlaceHolder, 25);
        sViewsWithIds.put(R.id.questionContainer, 26);
        sViewsWithIds.put(R.id.questionTitle, 27);
        sViewsWithIds.put(R.id.viewPager, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Clickable container whose visibility follows separateExplainVisible and whose click runs
     * onSeparateExplainClicked.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Shows separateExplainStatusText.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Its text colour, text and background all switch together on withSeparateExplainBoolean.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Plain view whose visibility follows separateExplainVisible, in step with mboundView14.
     */
    @NonNull
    private final android.view.View mboundView17;
    /**
     * Plain view whose visibility follows analysisTabVisible, in step with slidingTabLayout.
     */
    @NonNull
    private final android.view.View mboundView19;
    /**
     * Shows titleText.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Its text, background, start icon and click command follow eliteJoinedBoolean and
     * onEliteJoinButtonClicked.
     */
    @NonNull
    private final com.daldalio.ctjl.teacher.widget.DrawableCenterTextView mboundView7;

    /**
     * This is the public entry point. It collects 29 view slots from the root hierarchy and hands
     * them to the private constructor, which casts each slot to a fixed view type. If the layout
     * put a different view type at one of those slots, the cast would throw ClassCastException.
     */
    public ActivityTeacherWrongTopicDetailTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array from mapBindings. The number in each private field name is that
     * view's slot, so mboundView14 comes from bindings[14].
     */
    private ActivityTeacherWrongTopicDetailTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 tells the base class how many observable listeners to reserve, one per local
        // field id 0 to 14. That matches the cases in onFieldChange and the updateRegistration
        // calls in executeBindings. Adding a watched field means raising this count as well.
        super(bindingComponent, root, 15
            , (com.google.android.material.appbar.AppBarLayout) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.webkit.WebView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (com.flyco.tablayout.SlidingScaleTabLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[23]
            , (com.daldalio.tagview.TagContainerLayout) bindings[13]
            , (com.daldalio.navigationbar.view.CustomViewPager) bindings[28]
            );
        // Each bound view's tag is cleared once the view has been captured. The id-only views in
        // slots 20 to 28 that the superclass keeps, such as toolbar and viewPager, are not touched
        // here.
        this.backIcon.setTag(null);
        this.bottomControlLayout.setTag(null);
        // The following views are bound by expressions but are not exposed by the superclass, so
        // they are held privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (com.daldalio.ctjl.teacher.widget.DrawableCenterTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.menuImageView.setTag(null);
        this.originImageView.setTag(null);
        this.printImageView.setTag(null);
        this.questionEditView.setTag(null);
        this.questionRecyclerView.setTag(null);
        this.questionWebView.setTag(null);
        this.showOriginPicView.setTag(null);
        this.slidingTabLayout.setTag(null);
        this.tipText.setTag(null);
        this.topicTagLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup from the root returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. If no model has been set by then,
        // every block runs against a null model. Each visibility then becomes 0, which is
        // View.VISIBLE, texts and backgrounds are set to null, and the eight click commands are
        // bound as null.
        invalidateAll();
    }

    /**
     * Forces the next pass to refresh every view. Every mask tested in executeBindings contains
     * 0x10000, and this method sets exactly that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any bits already pending, which is harmless
                // because bit 16 makes every block run anyway.
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any mask bit is set. There are no included child bindings, so
     * the mask alone decides.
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
     * Generic setter for a variable addressed by id. Only id 122 is accepted: it is routed to the
     * typed setter and the method returns true. Any other id leaves state untouched and returns
     * false. A non-null value of another type makes the cast throw ClassCastException, while null
     * passes the cast and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (122 == variableId) {
            setTeacherWrongTopicDetailTabViewModel((com.daldalio.ctjl.teacher.ui.topic.student.TeacherWrongTopicDetailTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 15 (0x8000), notifies listeners of property 122 and schedules a
     * rebind. Bit 15 appears in every mask in executeBindings, so swapping the model re-reads all
     * fifteen observables and moves every listener onto the new model's fields. Example: a new
     * model whose titleText holds a value makes the next pass run block 0x18008 and write that
     * value into mboundView4.
     */
    @Override
    public void setTeacherWrongTopicDetailTabViewModel(@Nullable com.daldalio.ctjl.teacher.ui.topic.student.TeacherWrongTopicDetailTabViewModel TeacherWrongTopicDetailTabViewModel) {
        this.mTeacherWrongTopicDetailTabViewModel = TeacherWrongTopicDetailTabViewModel;
        synchronized(this) {
            // ORing keeps bits already set by observable callbacks, so nothing pending is lost if
            // the model changes before a pass runs.
            mDirtyFlags |= 0x8000L;
        }
        // The change is reported under the same id 122 that setVariable accepts.
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the id that was passed
     * to updateRegistration for that observable, and the matching handler decides whether a
     * refresh is needed. A true return makes the base class request a rebind. Unknown ids return
     * false and change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the ids used in executeBindings; for example, id 3 is titleText
        // in both places. Swapping an ObservableField case with an ObservableInt case would make
        // the cast throw ClassCastException. Swapping two ObservableInt cases would silently
        // refresh the wrong view.
        switch (localFieldId) {
            case 0 :
                return onChangeTeacherWrongTopicDetailTabViewModelPicStemVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTeacherWrongTopicDetailTabViewModelSeparateExplainVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeTeacherWrongTopicDetailTabViewModelEliteJoinControlVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeTeacherWrongTopicDetailTabViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTeacherWrongTopicDetailTabViewModelSeparateExplainStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTeacherWrongTopicDetailTabViewModelAnalysisTabVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeTeacherWrongTopicDetailTabViewModelPolarisStemVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeTeacherWrongTopicDetailTabViewModelTopicLabelVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeTeacherWrongTopicDetailTabViewModelEliteJoinedBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeTeacherWrongTopicDetailTabViewModelQuestionSupplementImageVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeTeacherWrongTopicDetailTabViewModelEditMenuVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeTeacherWrongTopicDetailTabViewModelWithSeparateExplainBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeTeacherWrongTopicDetailTabViewModelQuestionEditVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeTeacherWrongTopicDetailTabViewModelAutoClearTipVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeTeacherWrongTopicDetailTabViewModelShowOriginPicVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to property id 0, the id that ObservableInt, ObservableBoolean and
     * ObservableField report when their value is set; any other id is ignored. Bit 0x1 then drives
     * originImageView's visibility on the next pass.
     */
    private boolean onChangeTeacherWrongTopicDetailTabViewModelPicStemVisible(androidx.databinding.ObservableInt TeacherWrongTopicDetailTabViewModelPicStemVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds both mboundView14 and mboundView17, which share one visibility value.
     */
    private boolean onChangeTeacherWrongTopicDetailTabViewModelSeparateExplainVisible(androidx.databinding.ObservableInt TeacherWrongTopicDetailTabViewModelSeparateExplainVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives bottomControlLayout's visibility.
     */
    private boolean onChangeTeacherWrongTopicDetailTabViewModelEliteJoinControlVisible(androidx.databinding.ObservableInt TeacherWrongTopicDetailTabViewModelEliteJoinControlVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the text of mboundView4.
     */
    private boolean onChangeTeacherWrongTopicDetailTabViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> TeacherWrongTopicDetailTabViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the text of mboundView15.
     */
    private boolean onChangeTeacherWrongTopicDetailTabViewModelSeparateExplainStatusText(androidx.databinding.ObservableField<java.lang.String> TeacherWrongTopicDetailTabViewModelSeparateExplainStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 sets the same visibility on mboundView19 and slidingTabLayout.
     */
    private boolean onChangeTeacherWrongTopicDetailTabViewModelAnalysisTabVisible(androidx.databinding.ObservableInt TeacherWrongTopicDetailTabViewModelAnalysisTabVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives questionWebView's visibility.
     */
    private boolean onChangeTeacherWrongTopicDetailTabViewModelPolarisStemVisible(androidx.databinding.ObservableInt TeacherWrongTopicDetailTabViewModelPolarisStemVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives topicTagLayout's visibility.
     */
    private boolean onChangeTeacherWrongTopicDetailTabViewModelTopicLabelVisible(androidx.databinding.ObservableInt TeacherWrongTopicDetailTabViewModelTopicLabelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 recomputes the text, background and start icon of mboundView7 together, all from
     * one boolean.
     */
    private boolean onChangeTeacherWrongTopicDetailTabViewModelEliteJoinedBoolean(androidx.databinding.ObservableBoolean TeacherWrongTopicDetailTabViewModelEliteJoinedBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives questionRecyclerView's visibility.
     */
    private boolean onChangeTeacherWrongTopicDetailTabViewModelQuestionSupplementImageVisible(androidx.databinding.ObservableInt TeacherWrongTopicDetailTabViewModelQuestionSupplementImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives menuImageView's visibility.
     */
    private boolean onChangeTeacherWrongTopicDetailTabViewModelEditMenuVisible(androidx.databinding.ObservableInt TeacherWrongTopicDetailTabViewModelEditMenuVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 recomputes the text colour, text and background of mboundView16 together, all from
     * one boolean.
     */
    private boolean onChangeTeacherWrongTopicDetailTabViewModelWithSeparateExplainBoolean(androidx.databinding.ObservableBoolean TeacherWrongTopicDetailTabViewModelWithSeparateExplainBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives questionEditView's visibility.
     */
    private boolean onChangeTeacherWrongTopicDetailTabViewModelQuestionEditVisible(androidx.databinding.ObservableInt TeacherWrongTopicDetailTabViewModelQuestionEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives tipText's visibility.
     */
    private boolean onChangeTeacherWrongTopicDetailTabViewModelAutoClearTipVisible(androidx.databinding.ObservableInt TeacherWrongTopicDetailTabViewModelAutoClearTipVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives showOriginPicView's visibility.
     */
    private boolean onChangeTeacherWrongTopicDetailTabViewModelShowOriginPicVisible(androidx.databinding.ObservableInt TeacherWrongTopicDetailTabViewModelShowOriginPicVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when a scheduled rebind fires and does only the work named by the dirty bits. It
     * snapshots and clears the mask, reads each dirty observable from the current model into
     * locals, registering listeners along the way, and then writes those locals to the views. Each
     * read block and its write block share one mask: the field's own bit ORed with 0x18000.
     * Example: only editMenuVisible changed, so the mask is 0x400. 0x400 & 0x18400 is non-zero and
     * every other mask gives 0, so menuImageView is the only view touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step. A change that arrives while views are
        // being updated therefore sets a fresh bit and triggers another pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the model or an observable is null. A visibility of 0
        // means View.VISIBLE, false picks the second branch of each resource choice, and null text
        // or drawables are passed straight to the views.
        androidx.databinding.ObservableInt teacherWrongTopicDetailTabViewModelPicStemVisible = null;
        int teacherWrongTopicDetailTabViewModelShowOriginPicVisibleGone = 0;
        androidx.databinding.ObservableInt teacherWrongTopicDetailTabViewModelSeparateExplainVisible = null;
        // The model is read once into a local, so the whole pass works against one model even if
        // the setter runs again meanwhile.
        com.daldalio.ctjl.teacher.ui.topic.student.TeacherWrongTopicDetailTabViewModel teacherWrongTopicDetailTabViewModel = mTeacherWrongTopicDetailTabViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxTeacherWrongTopicDetailTabViewModelEliteJoinedBooleanJavaLangObjectNull = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTeacherWrongTopicDetailTabViewModelSeparateExplainStatusTextGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTeacherWrongTopicDetailTabViewModelTitleText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand teacherWrongTopicDetailTabViewModelOnStemEditClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand teacherWrongTopicDetailTabViewModelOnPrintClicked = null;
        int teacherWrongTopicDetailTabViewModelEditMenuVisibleVisible = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand teacherWrongTopicDetailTabViewModelOnImageClicked = null;
        android.graphics.drawable.Drawable eliteJoinedTextViewEliteJoinedBooleanGetJavaLangObjectAndroidGetDrawableEliteJoinedTextViewGetContextR_drawable_ic_smile_theme_smallEliteJoinedTextViewGetContextR_drawable_ic_add_circle_black = null;
        androidx.databinding.ObservableInt teacherWrongTopicDetailTabViewModelAnalysisTabVisible = null;
        int teacherWrongTopicDetailTabViewModelAnalysisTabVisibleGone = 0;
        androidx.databinding.ObservableBoolean teacherWrongTopicDetailTabViewModelWithSeparateExplainBoolean = null;
        int tipTextVisible = 0;
        androidx.databinding.ObservableField<java.lang.String> teacherWrongTopicDetailTabViewModelTitleText = null;
        int questionRecyclerViewVisible = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand teacherWrongTopicDetailTabViewModelOnShowOriginPicClicked = null;
        androidx.databinding.ObservableField<java.lang.String> teacherWrongTopicDetailTabViewModelSeparateExplainStatusText = null;
        androidx.databinding.ObservableInt teacherWrongTopicDetailTabViewModelEliteJoinControlVisible = null;
        int teacherWrongTopicDetailTabViewModelEliteJoinControlVisibleGone = 0;
        boolean teacherWrongTopicDetailTabViewModelWithSeparateExplainBooleanSeparateExplain0 = false;
        int teacherWrongTopicDetailTabViewModelPicStemVisibleGone = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand teacherWrongTopicDetailTabViewModelOnSeparateExplainClicked = null;
        int teacherWrongTopicDetailTabViewModelSeparateExplainVisibleGone = 0;
        java.lang.String teacherWrongTopicDetailTabViewModelEliteJoinedBooleanEliteJoinedTextViewGetResourcesGetStringR_string_joined_elite_topicsEliteJoinedTextViewGetResourcesGetStringR_string_join_elite_topics = null;
        int questionEditViewVisible = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand teacherWrongTopicDetailTabViewModelOnEliteJoinButtonClicked = null;
        androidx.databinding.ObservableInt teacherWrongTopicDetailTabViewModelPolarisStemVisible = null;
        int teacherWrongTopicDetailTabViewModelPolarisStemVisibleGone = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand teacherWrongTopicDetailTabViewModelOnMenuClicked = null;
        androidx.databinding.ObservableInt teacherWrongTopicDetailTabViewModelTopicLabelVisible = null;
        int teacherWrongTopicDetailTabViewModelTopicLabelVisibleVisible = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand teacherWrongTopicDetailTabViewModelOnBackClicked = null;
        android.graphics.drawable.Drawable teacherWrongTopicDetailTabViewModelWithSeparateExplainBooleanGetJavaLangObjectAndroidGetDrawableSeparateExplainTextViewGetContextR_drawable_selector_rect_orange_btnTeacherWrongTopicDetailTabViewModelWithSeparateExplainBooleanGetJavaLangObjectAndroidGetDrawableSeparateExplainTextViewGetContextR_drawable_selector_rect_orange_standard_btn = null;
        androidx.databinding.ObservableBoolean teacherWrongTopicDetailTabViewModelEliteJoinedBoolean = null;
        androidx.databinding.ObservableInt teacherWrongTopicDetailTabViewModelQuestionSupplementImageVisible = null;
        androidx.databinding.ObservableInt teacherWrongTopicDetailTabViewModelEditMenuVisible = null;
        androidx.databinding.ObservableInt teacherWrongTopicDetailTabViewModelAutoClearTipVisible = null;
        java.lang.String teacherWrongTopicDetailTabViewModelWithSeparateExplainBooleanMboundView16GetResourcesGetStringR_string_go_lookMboundView16GetResourcesGetStringR_string_go_explain = null;
        int teacherWrongTopicDetailTabViewModelWithSeparateExplainBooleanSeparateExplainEliteJoinedTextViewGetResourcesGetColorR_color_whiteSeparateExplainTextViewGetResourcesGetColorR_color_colorOrange = 0;
        android.graphics.drawable.Drawable eliteJoinedTextViewEliteJoinedBooleanGetJavaLangObjectEliteJoinedTextViewGetContextR_drawable_shape_standard_border_theme_radius_16EliteJoinedTextViewGetContextR_drawable_shape_theme_radius_16 = null;
        androidx.databinding.ObservableInt teacherWrongTopicDetailTabViewModelShowOriginPicVisible = null;
        androidx.databinding.ObservableInt teacherWrongTopicDetailTabViewModelQuestionEditVisible = null;

        // 0x1ffff covers bits 0 to 16, which are all the bits the writers in this class put in the
        // shared mask. When the mask is empty, no reads happen.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Pattern for each observable: take the field from the model if there is one, then
            // pass it to updateRegistration under its local id. That moves the listener from the
            // previous observable to this one, or removes it when the field is null. Finally the
            // value is read if the observable exists. Registration runs even when the model is
            // null, so a replaced model's field stops triggering refreshes.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (teacherWrongTopicDetailTabViewModel != null) {
                        // read teacherWrongTopicDetailTabViewModel.picStemVisible
                        teacherWrongTopicDetailTabViewModelPicStemVisible = teacherWrongTopicDetailTabViewModel.picStemVisible;
                    }
                    // Id 0 must match case 0 in onFieldChange, which casts to ObservableInt and
                    // sets bit 0x1.
                    updateRegistration(0, teacherWrongTopicDetailTabViewModelPicStemVisible);


                    if (teacherWrongTopicDetailTabViewModelPicStemVisible != null) {
                        // read teacherWrongTopicDetailTabViewModel.picStemVisible.get()
                        teacherWrongTopicDetailTabViewModelPicStemVisibleGone = teacherWrongTopicDetailTabViewModelPicStemVisible.get();
                    }
                }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (teacherWrongTopicDetailTabViewModel != null) {
                        // read teacherWrongTopicDetailTabViewModel.separateExplainVisible
                        teacherWrongTopicDetailTabViewModelSeparateExplainVisible = teacherWrongTopicDetailTabViewModel.separateExplainVisible;
                    }
                    // Id 1 ties this observable to bit 0x2 through its handler.
                    updateRegistration(1, teacherWrongTopicDetailTabViewModelSeparateExplainVisible);


                    if (teacherWrongTopicDetailTabViewModelSeparateExplainVisible != null) {
                        // read teacherWrongTopicDetailTabViewModel.separateExplainVisible.get()
                        teacherWrongTopicDetailTabViewModelSeparateExplainVisibleGone = teacherWrongTopicDetailTabViewModelSeparateExplainVisible.get();
                    }
                }
            // Click commands are plain fields, not observables, so they get no listener. They are
            // read only on a new model or a full refresh. If a command field is replaced on the
            // same model, the change is not picked up until bit 15 or 16 is set.
            if ((dirtyFlags & 0x18000L) != 0) {

                    if (teacherWrongTopicDetailTabViewModel != null) {
                        // read teacherWrongTopicDetailTabViewModel.onSeparateExplainClicked
                        teacherWrongTopicDetailTabViewModelOnSeparateExplainClicked = teacherWrongTopicDetailTabViewModel.onSeparateExplainClicked;
                        // read teacherWrongTopicDetailTabViewModel.onEliteJoinButtonClicked
                        teacherWrongTopicDetailTabViewModelOnEliteJoinButtonClicked = teacherWrongTopicDetailTabViewModel.onEliteJoinButtonClicked;
                        // read teacherWrongTopicDetailTabViewModel.onMenuClicked
                        teacherWrongTopicDetailTabViewModelOnMenuClicked = teacherWrongTopicDetailTabViewModel.onMenuClicked;
                        // read teacherWrongTopicDetailTabViewModel.onPrintClicked
                        teacherWrongTopicDetailTabViewModelOnPrintClicked = teacherWrongTopicDetailTabViewModel.onPrintClicked;
                        // read teacherWrongTopicDetailTabViewModel.onShowOriginPicClicked
                        teacherWrongTopicDetailTabViewModelOnShowOriginPicClicked = teacherWrongTopicDetailTabViewModel.onShowOriginPicClicked;
                        // read teacherWrongTopicDetailTabViewModel.onBackClicked
                        teacherWrongTopicDetailTabViewModelOnBackClicked = teacherWrongTopicDetailTabViewModel.onBackClicked;
                        // read teacherWrongTopicDetailTabViewModel.onStemEditClicked
                        teacherWrongTopicDetailTabViewModelOnStemEditClicked = teacherWrongTopicDetailTabViewModel.onStemEditClicked;
                        // read teacherWrongTopicDetailTabViewModel.onImageClicked
                        teacherWrongTopicDetailTabViewModelOnImageClicked = teacherWrongTopicDetailTabViewModel.onImageClicked;
                    }
                }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (teacherWrongTopicDetailTabViewModel != null) {
                        // read teacherWrongTopicDetailTabViewModel.eliteJoinControlVisible
                        teacherWrongTopicDetailTabViewModelEliteJoinControlVisible = teacherWrongTopicDetailTabViewModel.eliteJoinControlVisible;
                    }
                    // Id 2 links eliteJoinControlVisible to bit 0x4 and bottomControlLayout.
                    updateRegistration(2, teacherWrongTopicDetailTabViewModelEliteJoinControlVisible);


                    if (teacherWrongTopicDetailTabViewModelEliteJoinControlVisible != null) {
                        // read teacherWrongTopicDetailTabViewModel.eliteJoinControlVisible.get()
                        teacherWrongTopicDetailTabViewModelEliteJoinControlVisibleGone = teacherWrongTopicDetailTabViewModelEliteJoinControlVisible.get();
                    }
                }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (teacherWrongTopicDetailTabViewModel != null) {
                        // read teacherWrongTopicDetailTabViewModel.titleText
                        teacherWrongTopicDetailTabViewModelTitleText = teacherWrongTopicDetailTabViewModel.titleText;
                    }
                    // titleText is an ObservableField of String, and a null from get() is passed
                    // on to setText unchanged.
                    updateRegistration(3, teacherWrongTopicDetailTabViewModelTitleText);


                    if (teacherWrongTopicDetailTabViewModelTitleText != null) {
                        // read teacherWrongTopicDetailTabViewModel.titleText.get()
                        androidxDatabindingViewDataBindingSafeUnboxTeacherWrongTopicDetailTabViewModelTitleText = teacherWrongTopicDetailTabViewModelTitleText.get();
                    }
                }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (teacherWrongTopicDetailTabViewModel != null) {
                        // read teacherWrongTopicDetailTabViewModel.separateExplainStatusText
                        teacherWrongTopicDetailTabViewModelSeparateExplainStatusText = teacherWrongTopicDetailTabViewModel.separateExplainStatusText;
                    }
                    // separateExplainStatusText works the same way as titleText but feeds
                    // mboundView15.
                    updateRegistration(4, teacherWrongTopicDetailTabViewModelSeparateExplainStatusText);


                    if (teacherWrongTopicDetailTabViewModelSeparateExplainStatusText != null) {
                        // read teacherWrongTopicDetailTabViewModel.separateExplainStatusText.get()
                        androidxDatabindingViewDataBindingSafeUnboxTeacherWrongTopicDetailTabViewModelSeparateExplainStatusTextGet = teacherWrongTopicDetailTabViewModelSeparateExplainStatusText.get();
                    }
                }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (teacherWrongTopicDetailTabViewModel != null) {
                        // read teacherWrongTopicDetailTabViewModel.analysisTabVisible
                        teacherWrongTopicDetailTabViewModelAnalysisTabVisible = teacherWrongTopicDetailTabViewModel.analysisTabVisible;
                    }
                    // Id 5 covers analysisTabVisible, whose value is applied to two views.
                    updateRegistration(5, teacherWrongTopicDetailTabViewModelAnalysisTabVisible);


                    if (teacherWrongTopicDetailTabViewModelAnalysisTabVisible != null) {
                        // read teacherWrongTopicDetailTabViewModel.analysisTabVisible.get()
                        teacherWrongTopicDetailTabViewModelAnalysisTabVisibleGone = teacherWrongTopicDetailTabViewModelAnalysisTabVisible.get();
                    }
                }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (teacherWrongTopicDetailTabViewModel != null) {
                        // read teacherWrongTopicDetailTabViewModel.polarisStemVisible
                        teacherWrongTopicDetailTabViewModelPolarisStemVisible = teacherWrongTopicDetailTabViewModel.polarisStemVisible;
                    }
                    // Id 6 links polarisStemVisible to questionWebView.
                    updateRegistration(6, teacherWrongTopicDetailTabViewModelPolarisStemVisible);


                    if (teacherWrongTopicDetailTabViewModelPolarisStemVisible != null) {
                        // read teacherWrongTopicDetailTabViewModel.polarisStemVisible.get()
                        teacherWrongTopicDetailTabViewModelPolarisStemVisibleGone = teacherWrongTopicDetailTabViewModelPolarisStemVisible.get();
                    }
                }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (teacherWrongTopicDetailTabViewModel != null) {
                        // read teacherWrongTopicDetailTabViewModel.topicLabelVisible
                        teacherWrongTopicDetailTabViewModelTopicLabelVisible = teacherWrongTopicDetailTabViewModel.topicLabelVisible;
                    }
                    // Id 7 links topicLabelVisible to topicTagLayout.
                    updateRegistration(7, teacherWrongTopicDetailTabViewModelTopicLabelVisible);


                    if (teacherWrongTopicDetailTabViewModelTopicLabelVisible != null) {
                        // read teacherWrongTopicDetailTabViewModel.topicLabelVisible.get()
                        teacherWrongTopicDetailTabViewModelTopicLabelVisibleVisible = teacherWrongTopicDetailTabViewModelTopicLabelVisible.get();
                    }
                }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (teacherWrongTopicDetailTabViewModel != null) {
                        // read teacherWrongTopicDetailTabViewModel.eliteJoinedBoolean
                        teacherWrongTopicDetailTabViewModelEliteJoinedBoolean = teacherWrongTopicDetailTabViewModel.eliteJoinedBoolean;
                    }
                    // Id 8 is the only ObservableBoolean besides id 11. Its value selects
                    // resources rather than going straight to a view.
                    updateRegistration(8, teacherWrongTopicDetailTabViewModelEliteJoinedBoolean);


                    if (teacherWrongTopicDetailTabViewModelEliteJoinedBoolean != null) {
                        // read teacherWrongTopicDetailTabViewModel.eliteJoinedBoolean.get()
                        androidxDatabindingViewDataBindingSafeUnboxTeacherWrongTopicDetailTabViewModelEliteJoinedBooleanJavaLangObjectNull = teacherWrongTopicDetailTabViewModelEliteJoinedBoolean.get();
                    }
                // The inner test repeats the outer mask, so it always holds here. It records the
                // chosen branch in the local mask: bits 18, 22 and 28 for true, and bits 17, 21
                // and 27 for false.
                if((dirtyFlags & 0x18100L) != 0) {
                    // A null observable leaves the flag false. mboundView7 then gets the
                    // join_elite_topics text, the shape_theme_radius_16 background and the
                    // ic_add_circle_black icon. True selects joined_elite_topics,
                    // shape_standard_border_theme_radius_16 and ic_smile_theme_small. All three
                    // are loaded from mboundView7's resources and context.
                    if(androidxDatabindingViewDataBindingSafeUnboxTeacherWrongTopicDetailTabViewModelEliteJoinedBooleanJavaLangObjectNull) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(TeacherWrongTopicDetailTabViewModelEliteJoinedBoolean.get())
                    // read androidx.databinding.ViewDataBinding.safeUnbox(TeacherWrongTopicDetailTabViewModelEliteJoinedBoolean.get()) ? @string/joined_elite_topics : @string/join_elite_topics
                    teacherWrongTopicDetailTabViewModelEliteJoinedBooleanEliteJoinedTextViewGetResourcesGetStringR_string_joined_elite_topicsEliteJoinedTextViewGetResourcesGetStringR_string_join_elite_topics = ((androidxDatabindingViewDataBindingSafeUnboxTeacherWrongTopicDetailTabViewModelEliteJoinedBooleanJavaLangObjectNull) ? (mboundView7.getResources().getString(R.string.joined_elite_topics)) : (mboundView7.getResources().getString(R.string.join_elite_topics)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(TeacherWrongTopicDetailTabViewModelEliteJoinedBoolean.get()) ? @drawable/shape_standard_border_theme_radius_16 : @drawable/shape_theme_radius_16
                    eliteJoinedTextViewEliteJoinedBooleanGetJavaLangObjectEliteJoinedTextViewGetContextR_drawable_shape_standard_border_theme_radius_16EliteJoinedTextViewGetContextR_drawable_shape_theme_radius_16 = ((androidxDatabindingViewDataBindingSafeUnboxTeacherWrongTopicDetailTabViewModelEliteJoinedBooleanJavaLangObjectNull) ? (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.shape_standard_border_theme_radius_16)) : (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.shape_theme_radius_16)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(TeacherWrongTopicDetailTabViewModelEliteJoinedBoolean.get()) ? @drawable/ic_smile_theme_small : @drawable/ic_add_circle_black
                    eliteJoinedTextViewEliteJoinedBooleanGetJavaLangObjectAndroidGetDrawableEliteJoinedTextViewGetContextR_drawable_ic_smile_theme_smallEliteJoinedTextViewGetContextR_drawable_ic_add_circle_black = ((androidxDatabindingViewDataBindingSafeUnboxTeacherWrongTopicDetailTabViewModelEliteJoinedBooleanJavaLangObjectNull) ? (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_smile_theme_small)) : (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_add_circle_black)));
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (teacherWrongTopicDetailTabViewModel != null) {
                        // read teacherWrongTopicDetailTabViewModel.questionSupplementImageVisible
                        teacherWrongTopicDetailTabViewModelQuestionSupplementImageVisible = teacherWrongTopicDetailTabViewModel.questionSupplementImageVisible;
                    }
                    // The value of questionSupplementImageVisible is stored in
                    // questionRecyclerViewVisible and applied to questionRecyclerView below.
                    updateRegistration(9, teacherWrongTopicDetailTabViewModelQuestionSupplementImageVisible);


                    if (teacherWrongTopicDetailTabViewModelQuestionSupplementImageVisible != null) {
                        // read teacherWrongTopicDetailTabViewModel.questionSupplementImageVisible.get()
                        questionRecyclerViewVisible = teacherWrongTopicDetailTabViewModelQuestionSupplementImageVisible.get();
                    }
                }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (teacherWrongTopicDetailTabViewModel != null) {
                        // read teacherWrongTopicDetailTabViewModel.editMenuVisible
                        teacherWrongTopicDetailTabViewModelEditMenuVisible = teacherWrongTopicDetailTabViewModel.editMenuVisible;
                    }
                    // Id 10 links editMenuVisible to menuImageView.
                    updateRegistration(10, teacherWrongTopicDetailTabViewModelEditMenuVisible);


                    if (teacherWrongTopicDetailTabViewModelEditMenuVisible != null) {
                        // read teacherWrongTopicDetailTabViewModel.editMenuVisible.get()
                        teacherWrongTopicDetailTabViewModelEditMenuVisibleVisible = teacherWrongTopicDetailTabViewModelEditMenuVisible.get();
                    }
                }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (teacherWrongTopicDetailTabViewModel != null) {
                        // read teacherWrongTopicDetailTabViewModel.withSeparateExplainBoolean
                        teacherWrongTopicDetailTabViewModelWithSeparateExplainBoolean = teacherWrongTopicDetailTabViewModel.withSeparateExplainBoolean;
                    }
                    // Id 11 is withSeparateExplainBoolean, which drives three resource choices for
                    // mboundView16.
                    updateRegistration(11, teacherWrongTopicDetailTabViewModelWithSeparateExplainBoolean);


                    if (teacherWrongTopicDetailTabViewModelWithSeparateExplainBoolean != null) {
                        // read teacherWrongTopicDetailTabViewModel.withSeparateExplainBoolean.get()
                        teacherWrongTopicDetailTabViewModelWithSeparateExplainBooleanSeparateExplain0 = teacherWrongTopicDetailTabViewModelWithSeparateExplainBoolean.get();
                    }
                // As in the elite block, the inner test always holds and only records the branch
                // in the local mask: bits 24, 20 and 26 for true, and bits 23, 19 and 25 for
                // false.
                if((dirtyFlags & 0x18800L) != 0) {
                    // True gives mboundView16 white text, the selector_rect_orange_btn_12
                    // background and the go_look string. False, or a null observable, gives
                    // colorOrange, selector_rect_orange_standard_btn_12 and go_explain. Colour and
                    // drawable both come from mboundView16's own resources.
                    if(teacherWrongTopicDetailTabViewModelWithSeparateExplainBooleanSeparateExplain0) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(TeacherWrongTopicDetailTabViewModelWithSeparateExplainBoolean.get())
                    // read androidx.databinding.ViewDataBinding.safeUnbox(TeacherWrongTopicDetailTabViewModelWithSeparateExplainBoolean.get()) ? @color/white : @color/colorOrange
                    teacherWrongTopicDetailTabViewModelWithSeparateExplainBooleanSeparateExplainEliteJoinedTextViewGetResourcesGetColorR_color_whiteSeparateExplainTextViewGetResourcesGetColorR_color_colorOrange = ((teacherWrongTopicDetailTabViewModelWithSeparateExplainBooleanSeparateExplain0) ? (getColorFromResource(mboundView16, R.color.white)) : (getColorFromResource(mboundView16, R.color.colorOrange)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(TeacherWrongTopicDetailTabViewModelWithSeparateExplainBoolean.get()) ? @drawable/selector_rect_orange_btn_12 : @drawable/selector_rect_orange_standard_btn_12
                    teacherWrongTopicDetailTabViewModelWithSeparateExplainBooleanGetJavaLangObjectAndroidGetDrawableSeparateExplainTextViewGetContextR_drawable_selector_rect_orange_btnTeacherWrongTopicDetailTabViewModelWithSeparateExplainBooleanGetJavaLangObjectAndroidGetDrawableSeparateExplainTextViewGetContextR_drawable_selector_rect_orange_standard_btn = ((teacherWrongTopicDetailTabViewModelWithSeparateExplainBooleanSeparateExplain0) ? (AppCompatResources.getDrawable(mboundView16.getContext(), R.drawable.selector_rect_orange_btn_12)) : (AppCompatResources.getDrawable(mboundView16.getContext(), R.drawable.selector_rect_orange_standard_btn_12)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(TeacherWrongTopicDetailTabViewModelWithSeparateExplainBoolean.get()) ? @string/go_look : @string/go_explain
                    teacherWrongTopicDetailTabViewModelWithSeparateExplainBooleanMboundView16GetResourcesGetStringR_string_go_lookMboundView16GetResourcesGetStringR_string_go_explain = ((teacherWrongTopicDetailTabViewModelWithSeparateExplainBooleanSeparateExplain0) ? (mboundView16.getResources().getString(R.string.go_look)) : (mboundView16.getResources().getString(R.string.go_explain)));
            }
            // Mask 0x19000 is bit 12 (0x1000) plus 0x18000. Its hex form differs from the other
            // masks only because bits 12 and 15 fall in the same digit.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (teacherWrongTopicDetailTabViewModel != null) {
                        // read teacherWrongTopicDetailTabViewModel.questionEditVisible
                        teacherWrongTopicDetailTabViewModelQuestionEditVisible = teacherWrongTopicDetailTabViewModel.questionEditVisible;
                    }
                    // Id 12 links questionEditVisible to questionEditView, which also carries the
                    // onStemEditClicked command.
                    updateRegistration(12, teacherWrongTopicDetailTabViewModelQuestionEditVisible);


                    if (teacherWrongTopicDetailTabViewModelQuestionEditVisible != null) {
                        // read teacherWrongTopicDetailTabViewModel.questionEditVisible.get()
                        questionEditViewVisible = teacherWrongTopicDetailTabViewModelQuestionEditVisible.get();
                    }
                }
            // Mask 0x1a000 is bit 13 (0x2000) plus 0x18000.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (teacherWrongTopicDetailTabViewModel != null) {
                        // read teacherWrongTopicDetailTabViewModel.autoClearTipVisible
                        teacherWrongTopicDetailTabViewModelAutoClearTipVisible = teacherWrongTopicDetailTabViewModel.autoClearTipVisible;
                    }
                    // The value of autoClearTipVisible is stored in tipTextVisible and applied to
                    // tipText.
                    updateRegistration(13, teacherWrongTopicDetailTabViewModelAutoClearTipVisible);


                    if (teacherWrongTopicDetailTabViewModelAutoClearTipVisible != null) {
                        // read teacherWrongTopicDetailTabViewModel.autoClearTipVisible.get()
                        tipTextVisible = teacherWrongTopicDetailTabViewModelAutoClearTipVisible.get();
                    }
                }
            // Mask 0x1c000 is bit 14 (0x4000) plus 0x18000.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (teacherWrongTopicDetailTabViewModel != null) {
                        // read teacherWrongTopicDetailTabViewModel.showOriginPicVisible
                        teacherWrongTopicDetailTabViewModelShowOriginPicVisible = teacherWrongTopicDetailTabViewModel.showOriginPicVisible;
                    }
                    // Id 14 is the highest local id, which matches the count of 15 passed to the
                    // superclass constructor.
                    updateRegistration(14, teacherWrongTopicDetailTabViewModelShowOriginPicVisible);


                    if (teacherWrongTopicDetailTabViewModelShowOriginPicVisible != null) {
                        // read teacherWrongTopicDetailTabViewModel.showOriginPicVisible.get()
                        teacherWrongTopicDetailTabViewModelShowOriginPicVisibleGone = teacherWrongTopicDetailTabViewModelShowOriginPicVisible.get();
                    }
                }
        }
        // Click handlers are rebound only on a new model or a full refresh. With a null model, all
        // eight views receive a null command through ViewAdapter.onClickCommand.
        if ((dirtyFlags & 0x18000L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backIcon, teacherWrongTopicDetailTabViewModelOnBackClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, teacherWrongTopicDetailTabViewModelOnSeparateExplainClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, teacherWrongTopicDetailTabViewModelOnEliteJoinButtonClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.menuImageView, teacherWrongTopicDetailTabViewModelOnMenuClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.originImageView, teacherWrongTopicDetailTabViewModelOnImageClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.printImageView, teacherWrongTopicDetailTabViewModelOnPrintClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.questionEditView, teacherWrongTopicDetailTabViewModelOnStemEditClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.showOriginPicView, teacherWrongTopicDetailTabViewModelOnShowOriginPicClicked, false);
        }
        // ObservableInt values go straight to setVisibility, so the model must hold View.VISIBLE,
        // View.INVISIBLE or View.GONE. The default 0 shows the view.
        if ((dirtyFlags & 0x18004L) != 0) {

            this.bottomControlLayout.setVisibility(teacherWrongTopicDetailTabViewModelEliteJoinControlVisibleGone);
        }
        // One value drives two views: mboundView14, which also holds the onSeparateExplainClicked
        // command, and mboundView17 appear and disappear together.
        if ((dirtyFlags & 0x18002L) != 0) {

            this.mboundView14.setVisibility(teacherWrongTopicDetailTabViewModelSeparateExplainVisibleGone);
            this.mboundView17.setVisibility(teacherWrongTopicDetailTabViewModelSeparateExplainVisibleGone);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // one, which avoids needless relayout on a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, androidxDatabindingViewDataBindingSafeUnboxTeacherWrongTopicDetailTabViewModelSeparateExplainStatusTextGet);
        }
        // Colour, text and background come from one boolean computed above, so they always switch
        // as a set.
        if ((dirtyFlags & 0x18800L) != 0) {

            this.mboundView16.setTextColor(teacherWrongTopicDetailTabViewModelWithSeparateExplainBooleanSeparateExplainEliteJoinedTextViewGetResourcesGetColorR_color_whiteSeparateExplainTextViewGetResourcesGetColorR_color_colorOrange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, teacherWrongTopicDetailTabViewModelWithSeparateExplainBooleanMboundView16GetResourcesGetStringR_string_go_lookMboundView16GetResourcesGetStringR_string_go_explain);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView16, teacherWrongTopicDetailTabViewModelWithSeparateExplainBooleanGetJavaLangObjectAndroidGetDrawableSeparateExplainTextViewGetContextR_drawable_selector_rect_orange_btnTeacherWrongTopicDetailTabViewModelWithSeparateExplainBooleanGetJavaLangObjectAndroidGetDrawableSeparateExplainTextViewGetContextR_drawable_selector_rect_orange_standard_btn);
        }
        // mboundView19 and the tab layout share one visibility value from analysisTabVisible.
        if ((dirtyFlags & 0x18020L) != 0) {

            this.mboundView19.setVisibility(teacherWrongTopicDetailTabViewModelAnalysisTabVisibleGone);
            this.slidingTabLayout.setVisibility(teacherWrongTopicDetailTabViewModelAnalysisTabVisibleGone);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxTeacherWrongTopicDetailTabViewModelTitleText);
        }
        // Icon, background and text for mboundView7 all come from the same eliteJoinedBoolean
        // value, so a partial update cannot occur within one pass.
        if ((dirtyFlags & 0x18100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView7, eliteJoinedTextViewEliteJoinedBooleanGetJavaLangObjectAndroidGetDrawableEliteJoinedTextViewGetContextR_drawable_ic_smile_theme_smallEliteJoinedTextViewGetContextR_drawable_ic_add_circle_black);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, eliteJoinedTextViewEliteJoinedBooleanGetJavaLangObjectEliteJoinedTextViewGetContextR_drawable_shape_standard_border_theme_radius_16EliteJoinedTextViewGetContextR_drawable_shape_theme_radius_16);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, teacherWrongTopicDetailTabViewModelEliteJoinedBooleanEliteJoinedTextViewGetResourcesGetStringR_string_joined_elite_topicsEliteJoinedTextViewGetResourcesGetStringR_string_join_elite_topics);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            this.menuImageView.setVisibility(teacherWrongTopicDetailTabViewModelEditMenuVisibleVisible);
        }
        // The visibility of originImageView follows picStemVisible, while its click runs
        // onImageClicked.
        if ((dirtyFlags & 0x18001L) != 0) {

            this.originImageView.setVisibility(teacherWrongTopicDetailTabViewModelPicStemVisibleGone);
        }
        // The visibility of questionEditView follows questionEditVisible.
        if ((dirtyFlags & 0x19000L) != 0) {

            this.questionEditView.setVisibility(questionEditViewVisible);
        }
        // The visibility of questionRecyclerView follows questionSupplementImageVisible.
        if ((dirtyFlags & 0x18200L) != 0) {

            this.questionRecyclerView.setVisibility(questionRecyclerViewVisible);
        }
        // The visibility of questionWebView follows polarisStemVisible.
        if ((dirtyFlags & 0x18040L) != 0) {

            this.questionWebView.setVisibility(teacherWrongTopicDetailTabViewModelPolarisStemVisibleGone);
        }
        // showOriginPicView updates only when bit 14, 15 or 16 is set, matching its read block
        // above.
        if ((dirtyFlags & 0x1c000L) != 0) {

            this.showOriginPicView.setVisibility(teacherWrongTopicDetailTabViewModelShowOriginPicVisibleGone);
        }
        // The visibility of tipText follows autoClearTipVisible.
        if ((dirtyFlags & 0x1a000L) != 0) {

            this.tipText.setVisibility(tipTextVisible);
        }
        // Each view property is written by at most one block in this pass, so the order of these
        // write blocks has no effect on the result.
        if ((dirtyFlags & 0x18080L) != 0) {

            this.topicTagLayout.setVisibility(teacherWrongTopicDetailTabViewModelTopicLabelVisibleVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teacherWrongTopicDetailTabViewModel.picStemVisible
        flag 1 (0x2L): teacherWrongTopicDetailTabViewModel.separateExplainVisible
        flag 2 (0x4L): teacherWrongTopicDetailTabViewModel.eliteJoinControlVisible
        flag 3 (0x8L): teacherWrongTopicDetailTabViewModel.titleText
        flag 4 (0x10L): teacherWrongTopicDetailTabViewModel.separateExplainStatusText
        flag 5 (0x20L): teacherWrongTopicDetailTabViewModel.analysisTabVisible
        flag 6 (0x40L): teacherWrongTopicDetailTabViewModel.polarisStemVisible
        flag 7 (0x80L): teacherWrongTopicDetailTabViewModel.topicLabelVisible
        flag 8 (0x100L): teacherWrongTopicDetailTabViewModel.eliteJoinedBoolean
        flag 9 (0x200L): teacherWrongTopicDetailTabViewModel.questionSupplementImageVisible
        flag 10 (0x400L): teacherWrongTopicDetailTabViewModel.editMenuVisible
        flag 11 (0x800L): teacherWrongTopicDetailTabViewModel.withSeparateExplainBoolean
        flag 12 (0x1000L): teacherWrongTopicDetailTabViewModel.questionEditVisible
        flag 13 (0x2000L): teacherWrongTopicDetailTabViewModel.autoClearTipVisible
        flag 14 (0x4000L): teacherWrongTopicDetailTabViewModel.showOriginPicVisible
        flag 15 (0x8000L): teacherWrongTopicDetailTabViewModel
        flag 16 (0x10000L): null
        flag 17 (0x20000L): androidx.databinding.ViewDataBinding.safeUnbox(teacherWrongTopicDetailTabViewModel.eliteJoinedBoolean.get()) ? @drawable/shape_standard_border_theme_radius_16 : @drawable/shape_theme_radius_16
        flag 18 (0x40000L): androidx.databinding.ViewDataBinding.safeUnbox(teacherWrongTopicDetailTabViewModel.eliteJoinedBoolean.get()) ? @drawable/shape_standard_border_theme_radius_16 : @drawable/shape_theme_radius_16
        flag 19 (0x80000L): androidx.databinding.ViewDataBinding.safeUnbox(teacherWrongTopicDetailTabViewModel.withSeparateExplainBoolean.get()) ? @drawable/selector_rect_orange_btn_12 : @drawable/selector_rect_orange_standard_btn_12
        flag 20 (0x100000L): androidx.databinding.ViewDataBinding.safeUnbox(teacherWrongTopicDetailTabViewModel.withSeparateExplainBoolean.get()) ? @drawable/selector_rect_orange_btn_12 : @drawable/selector_rect_orange_standard_btn_12
        flag 21 (0x200000L): androidx.databinding.ViewDataBinding.safeUnbox(teacherWrongTopicDetailTabViewModel.eliteJoinedBoolean.get()) ? @drawable/ic_smile_theme_small : @drawable/ic_add_circle_black
        flag 22 (0x400000L): androidx.databinding.ViewDataBinding.safeUnbox(teacherWrongTopicDetailTabViewModel.eliteJoinedBoolean.get()) ? @drawable/ic_smile_theme_small : @drawable/ic_add_circle_black
        flag 23 (0x800000L): androidx.databinding.ViewDataBinding.safeUnbox(teacherWrongTopicDetailTabViewModel.withSeparateExplainBoolean.get()) ? @color/white : @color/colorOrange
        flag 24 (0x1000000L): androidx.databinding.ViewDataBinding.safeUnbox(teacherWrongTopicDetailTabViewModel.withSeparateExplainBoolean.get()) ? @color/white : @color/colorOrange
        flag 25 (0x2000000L): androidx.databinding.ViewDataBinding.safeUnbox(teacherWrongTopicDetailTabViewModel.withSeparateExplainBoolean.get()) ? @string/go_look : @string/go_explain
        flag 26 (0x4000000L): androidx.databinding.ViewDataBinding.safeUnbox(teacherWrongTopicDetailTabViewModel.withSeparateExplainBoolean.get()) ? @string/go_look : @string/go_explain
        flag 27 (0x8000000L): androidx.databinding.ViewDataBinding.safeUnbox(teacherWrongTopicDetailTabViewModel.eliteJoinedBoolean.get()) ? @string/joined_elite_topics : @string/join_elite_topics
        flag 28 (0x10000000L): androidx.databinding.ViewDataBinding.safeUnbox(teacherWrongTopicDetailTabViewModel.eliteJoinedBoolean.get()) ? @string/joined_elite_topics : @string/join_elite_topics
    flag mapping end*/
}
