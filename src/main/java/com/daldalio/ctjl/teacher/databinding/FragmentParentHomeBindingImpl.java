/*
 * Binds the parent home screen's views to a ParentHomeViewModel. Fourteen observable fields of the
 * model drive text, visibility and the enabled state. Click commands read from the model are
 * attached to their views. A model change or an observable change sets a bit in mDirtyFlags, under
 * a lock on this object, and asks for a rebind. executeBindings then takes those bits and updates
 * only the views whose bits are set. The constructor marks every bit dirty, so the first pass
 * binds defaults until setParentHomeViewModel supplies a model; after that every view is refreshed
 * from the new model.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter;
import com.daldalio.ctjl.parents.ui.home.ParentHomeViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.widget.RoundImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public class FragmentParentHomeBindingImpl extends FragmentParentHomeBinding  {

    /**
     * Null because the layout has no included layouts with bindings of their own. The sparse array
     * maps the ids of views that have no binding expression to slots 25–39 of the bindings array,
     * so mapBindings can find them by id. Slots 0–24 are found through the binding tags on bound
     * views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the cast used for that slot in the private constructor:
        // slot 39 is read as a Toolbar, slot 32 as a Banner. Changing one side without the other
        // hands the wrong view to a field or throws ClassCastException.
        sViewsWithIds.put(R.id.smartRefreshLayout, 25);
        sViewsWithIds.put(R.id.nestedScrollView, 26);
        sViewsWithIds.put(R.id.collapsingContentLayout, 27);
        sViewsWithIds.put(R.id.captureImageView, 28);
        sViewsWithIds.put(R.id.captureTextImageView, 29);
        sViewsWithIds.put(R.id.topicStatLayout, 30);
        sViewsWithIds.put(R.id.wrongTopicBookTitle, 31);
        sViewsWithIds.put(R.id.topicStatBanner, 32);
        sViewsWithIds.put(R.id.bannerIndicator, 33);
        sViewsWithIds.put(R.id.todayReviewTitle, 34);
        sViewsWithIds.put(R.id.randomExerciseLayout, 35);
        sViewsWithIds.put(R.id.randomExerciseTitle, 36);
        sViewsWithIds.put(R.id.knowledgeExplainTitle, 37);
        sViewsWithIds.put(R.id.knowledgeExplainRecyclerView, 38);
        sViewsWithIds.put(R.id.toolbar, 39);
    }
    /**
     * Views that carry binding expressions but are held here rather than in the base class. Each
     * is filled from a fixed slot in the private constructor and is only written to in
     * executeBindings.
     */
    private final TextView reviewedCountTextView;
    private final TextView reviewButtonView;
    private final TextView reviewIntroTextView;
    private final LinearLayout exerciseIntroLayout;
    private final LinearLayout knowledgeExplainMoreLayout;
    private final LinearLayout topicMoreLayout;
    private final TextView todayIncreaseCountTextView;
    private final TextView toReviewCountTextView;
    private final TextView childNameTextView;
    private final ConstraintLayout knowledgeExplainLayout;
    private final LinearLayout childLayout;
    private final RoundImageView childAvatarImageView;
    private final ImageView printerBannerCloseImageView;

    /**
     * mapBindings walks the root's view tree into an Object[40], one entry for each slot 0–39 used
     * below, and passes it to the private constructor that casts the entries into fields.
     */
    public FragmentParentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentParentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable registration slots, which matches localFieldId 0–13 in
        // onFieldChange and the updateRegistration calls in executeBindings. The views after it
        // must follow the base class constructor's parameter order exactly, because they are
        // matched by position and not by name.
        super(bindingComponent, root, 14
            , (RectangleIndicator) bindings[33]
            , (ImageView) bindings[28]
            , (RoundImageView) bindings[1]
            , (ImageView) bindings[18]
            , (ImageView) bindings[29]
            , (ConstraintLayout) bindings[27]
            , (ConstraintLayout) bindings[0]
            , (RoundImageView) bindings[15]
            , (RecyclerView) bindings[38]
            , (TextView) bindings[37]
            , (TextView) bindings[20]
            , (ImageView) bindings[19]
            , (NestedScrollView) bindings[26]
            , (RoundImageView) bindings[3]
            , (ConstraintLayout) bindings[35]
            , (TextView) bindings[36]
            , (RoundImageView) bindings[12]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[21]
            , (SmartRefreshLayout) bindings[25]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[34]
            , (Toolbar) bindings[39]
            , (Banner) bindings[32]
            , (ConstraintLayout) bindings[30]
            , (TextView) bindings[31]
            );
        // A bound view's tag held the marker mapBindings used to find it. It is cleared once the
        // view has been captured into a field.
        this.captureLayout.setTag(null);
        this.captureMenuImageView.setTag(null);
        this.containerLayout.setTag(null);
        this.exerciseBannerImageView.setTag(null);
        // The private view fields are assigned only after super returns, as Java requires. Each
        // cast must match the view type the layout has at that slot.
        this.reviewedCountTextView = (TextView) bindings[10];
        this.reviewedCountTextView.setTag(null);
        this.reviewButtonView = (TextView) bindings[11];
        this.reviewButtonView.setTag(null);
        this.reviewIntroTextView = (TextView) bindings[13];
        this.reviewIntroTextView.setTag(null);
        this.exerciseIntroLayout = (LinearLayout) bindings[14];
        this.exerciseIntroLayout.setTag(null);
        this.knowledgeExplainLayout = (ConstraintLayout) bindings[16];
        this.knowledgeExplainLayout.setTag(null);
        this.knowledgeExplainMoreLayout = (LinearLayout) bindings[17];
        this.knowledgeExplainMoreLayout.setTag(null);
        this.topicMoreLayout = (LinearLayout) bindings[2];
        this.topicMoreLayout.setTag(null);
        this.childLayout = (LinearLayout) bindings[22];
        this.childLayout.setTag(null);
        this.childAvatarImageView = (RoundImageView) bindings[23];
        this.childAvatarImageView.setTag(null);
        this.childNameTextView = (TextView) bindings[24];
        this.childNameTextView.setTag(null);
        this.printerBannerCloseImageView = (ImageView) bindings[4];
        this.printerBannerCloseImageView.setTag(null);
        this.todayIncreaseCountTextView = (TextView) bindings[8];
        this.todayIncreaseCountTextView.setTag(null);
        this.toReviewCountTextView = (TextView) bindings[9];
        this.toReviewCountTextView.setTag(null);
        // These views belong to the base class, so only their lookup tags are cleared here. Their
        // references were already stored by the super call.
        this.messageCountText.setTag(null);
        this.messageImageView.setTag(null);
        this.printerBannerView.setTag(null);
        this.reviewBannerImageView.setTag(null);
        this.reviewIntroLayout.setTag(null);
        this.reviewStatLayout.setTag(null);
        this.scanImageView.setTag(null);
        this.todayReviewLayout.setTag(null);
        // Attaches this binding to the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Marks a full rebind so the first executeBindings runs every block. Without it, views
        // would keep their layout defaults until a variable is set or an observable fires.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is bit 15, one past flag 14 in the mapping below. Every block mask in
                // executeBindings contains it (0xc001 = 0x8000 | 0x4000 | 0x1), so this single bit
                // forces every block to run. Plain assignment drops any other pending bits, which
                // is harmless because the full set covers them.
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as every other access to mDirtyFlags. Any nonzero bit means
        // executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setParentHomeViewModel((ParentHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentHomeViewModel(ParentHomeViewModel ParentHomeViewModel) {
        // The reference is stored before bit 14 (0x4000) is set, so the next pass reads the new
        // model. Every block mask contains 0x4000, so that pass re-reads all fields and commands
        // and re-registers all fourteen observables on the new model. Null is accepted, and the
        // views then receive default values.
        this.mParentHomeViewModel = ParentHomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that the variable with id 54 changed. The rebind request
        // after it is what actually refreshes the views.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeParentHomeViewModelMessageCountVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeParentHomeViewModelKnowledgeExplainVisible((ObservableInt) object, fieldId);
            case 2 :
                return onChangeParentHomeViewModelMessageCountText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeParentHomeViewModelToReviewCountText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeParentHomeViewModelTodayReviewVisible((ObservableInt) object, fieldId);
            case 5 :
                return onChangeParentHomeViewModelPrinterBannerVisible((ObservableInt) object, fieldId);
            case 6 :
                return onChangeParentHomeViewModelCaptureMenuVisible((ObservableInt) object, fieldId);
            case 7 :
                return onChangeParentHomeViewModelChildNameText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeParentHomeViewModelReviewBtnEnable((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeParentHomeViewModelReviewIntroVisible((ObservableInt) object, fieldId);
            case 10 :
                return onChangeParentHomeViewModelTodayIncreaseCountText((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeParentHomeViewModelChildAvatarUrl((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeParentHomeViewModelReviewedCountText((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeParentHomeViewModelReviewBtnText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id the androidx ObservableInt, ObservableField and ObservableBoolean
     * classes report when their value is set. Only that id sets this slot's bit, so flag n in the
     * mapping equals slot n. Any other id returns false and causes no rebind.
     */
    private boolean onChangeParentHomeViewModelMessageCountVisible(ObservableInt ParentHomeViewModelMessageCountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2. Only the 0xc002 blocks test that bit, so a change here refreshes the
     * knowledge-explain layout's visibility and nothing else.
     */
    private boolean onChangeParentHomeViewModelKnowledgeExplainVisible(ObservableInt ParentHomeViewModelKnowledgeExplainVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which affects the message count text only. Its visibility lives on slot
     * 0, bit 0x1.
     */
    private boolean onChangeParentHomeViewModelMessageCountText(ObservableField<String> ParentHomeViewModelMessageCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: refreshes the to-review count text alone.
     */
    private boolean onChangeParentHomeViewModelToReviewCountText(ObservableField<String> ParentHomeViewModelToReviewCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: one value sets the visibility of both the review button and the review
     * stat layout.
     */
    private boolean onChangeParentHomeViewModelTodayReviewVisible(ObservableInt ParentHomeViewModelTodayReviewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: shows or hides the printer banner and its close icon together.
     */
    private boolean onChangeParentHomeViewModelPrinterBannerVisible(ObservableInt ParentHomeViewModelPrinterBannerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: affects only the capture menu icon's visibility.
     */
    private boolean onChangeParentHomeViewModelCaptureMenuVisible(ObservableInt ParentHomeViewModelCaptureMenuVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: refreshes the child name text alone.
     */
    private boolean onChangeParentHomeViewModelChildNameText(ObservableField<String> ParentHomeViewModelChildNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is an ObservableBoolean. Bit 0x100 drives only setEnabled on the review button, apart
     * from that button's text and visibility.
     */
    private boolean onChangeParentHomeViewModelReviewBtnEnable(ObservableBoolean ParentHomeViewModelReviewBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: one value sets the visibility of both the review intro text and the
     * review banner image.
     */
    private boolean onChangeParentHomeViewModelReviewIntroVisible(ObservableInt ParentHomeViewModelReviewIntroVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: refreshes the today-increase count text alone.
     */
    private boolean onChangeParentHomeViewModelTodayIncreaseCountText(ObservableField<String> ParentHomeViewModelTodayIncreaseCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: leads only to the bindAvatar call on the child avatar.
     */
    private boolean onChangeParentHomeViewModelChildAvatarUrl(ObservableField<String> ParentHomeViewModelChildAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000. The blocks that test it use mask 0xd000, because this bit falls in the
     * same hex digit as 0xc000.
     */
    private boolean onChangeParentHomeViewModelReviewedCountText(ObservableField<String> ParentHomeViewModelReviewedCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000, tested through mask 0xe000 for the same reason as slot 12.
     */
    private boolean onChangeParentHomeViewModelReviewBtnText(ObservableField<String> ParentHomeViewModelReviewBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model, even if the setter runs again
        // meanwhile.
        ParentHomeViewModel parentHomeViewModel = this.mParentHomeViewModel;
        // Each local starts at 0, null or false. When the model or one of its observables is null,
        // these defaults reach the views: visibility 0 equals View.VISIBLE, text becomes null, the
        // button is disabled and click commands are null.
        ObservableInt parentHomeViewModelMessageCountVisible = null;
        int parentHomeViewModelMessageCountVisibility = 0;
        String parentHomeViewModelMessageCountText = null;
        BindingCommand parentHomeViewModelOnMemoryIntroClicked = null;
        BindingCommand parentHomeViewModelOnExerciseClicked = null;
        BindingCommand parentHomeViewModelOnChildClicked = null;
        BindingCommand parentHomeViewModelOnPrinterBannerCloseClicked = null;
        ObservableField<String> parentHomeViewModelToReviewCountText = null;
        BindingCommand parentHomeViewModelOnReviewLayoutClicked = null;
        int parentHomeViewModelKnowledgeExplainVisibility = 0;
        String parentHomeViewModelChildNameText = null;
        ObservableField<String> parentHomeViewModelTodayIncreaseCountText = null;
        BindingCommand parentHomeViewModelOnQrCodeScanClicked = null;
        ObservableBoolean parentHomeViewModelReviewBtnEnable = null;
        int parentHomeViewModelTodayReviewVisibility = 0;
        int parentHomeViewModelReviewIntroVisibility = 0;
        boolean parentHomeViewModelReviewBtnEnable1 = false;
        BindingCommand parentHomeViewModelOnStartReviewClicked = null;
        ObservableInt parentHomeViewModelCaptureMenuVisible = null;
        ObservableField<String> parentHomeViewModelMessageCountText1 = null;
        BindingCommand parentHomeViewModelOnPurchasePrinterClicked = null;
        ObservableField<String> parentHomeViewModelReviewBtnText = null;
        String parentHomeViewModelReviewBtnText1 = null;
        ObservableInt parentHomeViewModelKnowledgeExplainVisible1 = null;
        ObservableInt parentHomeViewModelPrinterBannerVisible1 = null;
        ObservableInt parentHomeViewModelReviewIntroVisible1 = null;
        ObservableField<String> parentHomeViewModelReviewedCountText = null;
        int parentHomeViewModelCaptureMenuVisibility = 0;
        ObservableInt parentHomeViewModelTodayReviewVisible1 = null;
        BindingCommand parentHomeViewModelOnKnowledgeExplainMoreClicked = null;
        String parentHomeViewModelTodayIncreaseCountText1 = null;
        ObservableField<String> parentHomeViewModelChildAvatarUrl = null;
        BindingCommand parentHomeViewModelOnCaptureTopicRecognitionClicked = null;
        String parentHomeViewModelToReviewCountText1 = null;
        String parentHomeViewModelChildAvatarUrl1 = null;
        BindingCommand parentHomeViewModelOnExerciseIntroClicked = null;
        BindingCommand parentHomeViewModelOnTopicMoreClicked = null;
        String parentHomeViewModelReviewedCountText1 = null;
        int parentHomeViewModelPrinterBannerVisibility = 0;
        BindingCommand parentHomeViewModelOnMessageCenterClicked = null;
        BindingCommand parentHomeViewModelOnReviewIntroClicked = null;
        ObservableField<String> parentHomeViewModelChildNameText1 = null;

        // 0xffff covers bits 0–15, so this holds whenever any bit is set. Every read happens
        // inside it, and the view writes follow after it.
        if ((dirtyFlags & 0xffffL) != 0) {


            // The mask is model bit 0x4000, plus full-rebind bit 0x8000, plus this slot's bit 0x1.
            // Example: messageCountVisible.set(8) sets only 0x1, so dirtyFlags is 0x1. This block
            // and the 0xc001 write block run, and a block such as 0xc004 is skipped.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (parentHomeViewModel != null) {
                        // read parentHomeViewModel.messageCountVisible
                        parentHomeViewModelMessageCountVisible = parentHomeViewModel.messageCountVisible;
                    }
                    // Moves the listener in slot 0 onto this observable and drops the one on a
                    // previous model's observable. It runs even when the value is null, so a
                    // replaced model's observable stops triggering rebinds.
                    updateRegistration(0, parentHomeViewModelMessageCountVisible);


                    // If the model is present but this field is null, the visibility stays 0.
                    if (parentHomeViewModelMessageCountVisible != null) {
                        // read parentHomeViewModel.messageCountVisible.get()
                        parentHomeViewModelMessageCountVisibility = parentHomeViewModelMessageCountVisible.get();
                    }
            }
            // Commands have no bit of their own because they are plain fields and not observables.
            // They are re-read only on a model change or invalidateAll, so reassigning a command
            // field on the model after binding is not seen until one of those happens.
            if ((dirtyFlags & 0xc000L) != 0) {



                    if (parentHomeViewModel != null) {
                        // read parentHomeViewModel.onMemoryIntroClicked
                        parentHomeViewModelOnMemoryIntroClicked = parentHomeViewModel.onMemoryIntroClicked;
                        // read parentHomeViewModel.onExerciseClicked
                        parentHomeViewModelOnExerciseClicked = parentHomeViewModel.onExerciseClicked;
                        // read parentHomeViewModel.onChildClicked
                        parentHomeViewModelOnChildClicked = parentHomeViewModel.onChildClicked;
                        // read parentHomeViewModel.onPrinterBannerCloseClicked
                        parentHomeViewModelOnPrinterBannerCloseClicked = parentHomeViewModel.onPrinterBannerCloseClicked;
                        // read parentHomeViewModel.onReviewLayoutClicked
                        parentHomeViewModelOnReviewLayoutClicked = parentHomeViewModel.onReviewLayoutClicked;
                        // read parentHomeViewModel.onQrCodeScanClicked
                        parentHomeViewModelOnQrCodeScanClicked = parentHomeViewModel.onQrCodeScanClicked;
                        // read parentHomeViewModel.onStartReviewClicked
                        parentHomeViewModelOnStartReviewClicked = parentHomeViewModel.onStartReviewClicked;
                        // read parentHomeViewModel.onPurchasePrinterClicked
                        parentHomeViewModelOnPurchasePrinterClicked = parentHomeViewModel.onPurchasePrinterClicked;
                        // read parentHomeViewModel.onKnowledgeExplainMoreClicked
                        parentHomeViewModelOnKnowledgeExplainMoreClicked = parentHomeViewModel.onKnowledgeExplainMoreClicked;
                        // read parentHomeViewModel.onTopicMoreClicked
                        parentHomeViewModelOnTopicMoreClicked = parentHomeViewModel.onTopicMoreClicked;
                        // read parentHomeViewModel.onExerciseIntroClicked
                        parentHomeViewModelOnExerciseIntroClicked = parentHomeViewModel.onExerciseIntroClicked;
                        // read parentHomeViewModel.onCaptureTopicRecognitionClicked
                        parentHomeViewModelOnCaptureTopicRecognitionClicked = parentHomeViewModel.onCaptureTopicRecognitionClicked;
                        // read parentHomeViewModel.onReviewIntroClicked
                        parentHomeViewModelOnReviewIntroClicked = parentHomeViewModel.onReviewIntroClicked;
                        // read parentHomeViewModel.onMessageCenterClicked
                        parentHomeViewModelOnMessageCenterClicked = parentHomeViewModel.onMessageCenterClicked;
                    }
            }
            // Slot 1 follows the same pattern: read the observable, re-register it, then unwrap
            // its value. Each of these steps runs only when its mask matches.
            if ((dirtyFlags & 0xc002L) != 0) {



                    if (parentHomeViewModel != null) {
                        // read parentHomeViewModel.knowledgeExplainVisible
                        parentHomeViewModelKnowledgeExplainVisible1 = parentHomeViewModel.knowledgeExplainVisible;
                    }
                    updateRegistration(1, parentHomeViewModelKnowledgeExplainVisible1);


                    if (parentHomeViewModelKnowledgeExplainVisible1 != null) {
                        // read parentHomeViewModel.knowledgeExplainVisible.get()
                        parentHomeViewModelKnowledgeExplainVisibility = parentHomeViewModelKnowledgeExplainVisible1.get();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {



                    if (parentHomeViewModel != null) {
                        // read parentHomeViewModel.messageCountText
                        parentHomeViewModelMessageCountText1 = parentHomeViewModel.messageCountText;
                    }
                    // The slot number must match both onFieldChange case 2 and bit 0x4. If it
                    // drifted, a change would mark the wrong view dirty.
                    updateRegistration(2, parentHomeViewModelMessageCountText1);


                    if (parentHomeViewModelMessageCountText1 != null) {
                        // read parentHomeViewModel.messageCountText.get()
                        parentHomeViewModelMessageCountText = parentHomeViewModelMessageCountText1.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {



                    if (parentHomeViewModel != null) {
                        // read parentHomeViewModel.toReviewCountText
                        parentHomeViewModelToReviewCountText = parentHomeViewModel.toReviewCountText;
                    }
                    updateRegistration(3, parentHomeViewModelToReviewCountText);


                    if (parentHomeViewModelToReviewCountText != null) {
                        // read parentHomeViewModel.toReviewCountText.get()
                        parentHomeViewModelToReviewCountText1 = parentHomeViewModelToReviewCountText.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {



                    if (parentHomeViewModel != null) {
                        // read parentHomeViewModel.todayReviewVisible
                        parentHomeViewModelTodayReviewVisible1 = parentHomeViewModel.todayReviewVisible;
                    }
                    // Without this registration, todayReviewVisible.set would never reach
                    // onFieldChange, and the review button would keep a stale visibility.
                    updateRegistration(4, parentHomeViewModelTodayReviewVisible1);


                    if (parentHomeViewModelTodayReviewVisible1 != null) {
                        // read parentHomeViewModel.todayReviewVisible.get()
                        parentHomeViewModelTodayReviewVisibility = parentHomeViewModelTodayReviewVisible1.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {



                    if (parentHomeViewModel != null) {
                        // read parentHomeViewModel.printerBannerVisible
                        parentHomeViewModelPrinterBannerVisible1 = parentHomeViewModel.printerBannerVisible;
                    }
                    updateRegistration(5, parentHomeViewModelPrinterBannerVisible1);


                    if (parentHomeViewModelPrinterBannerVisible1 != null) {
                        // read parentHomeViewModel.printerBannerVisible.get()
                        parentHomeViewModelPrinterBannerVisibility = parentHomeViewModelPrinterBannerVisible1.get();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {



                    if (parentHomeViewModel != null) {
                        // read parentHomeViewModel.captureMenuVisible
                        parentHomeViewModelCaptureMenuVisible = parentHomeViewModel.captureMenuVisible;
                    }
                    updateRegistration(6, parentHomeViewModelCaptureMenuVisible);


                    if (parentHomeViewModelCaptureMenuVisible != null) {
                        // read parentHomeViewModel.captureMenuVisible.get()
                        parentHomeViewModelCaptureMenuVisibility = parentHomeViewModelCaptureMenuVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {



                    if (parentHomeViewModel != null) {
                        // read parentHomeViewModel.childNameText
                        parentHomeViewModelChildNameText1 = parentHomeViewModel.childNameText;
                    }
                    updateRegistration(7, parentHomeViewModelChildNameText1);


                    if (parentHomeViewModelChildNameText1 != null) {
                        // read parentHomeViewModel.childNameText.get()
                        parentHomeViewModelChildNameText = parentHomeViewModelChildNameText1.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {



                    if (parentHomeViewModel != null) {
                        // read parentHomeViewModel.reviewBtnEnable
                        parentHomeViewModelReviewBtnEnable = parentHomeViewModel.reviewBtnEnable;
                    }
                    // An absent model or field leaves the flag false, so the review button is
                    // disabled rather than left in its previous state.
                    updateRegistration(8, parentHomeViewModelReviewBtnEnable);


                    if (parentHomeViewModelReviewBtnEnable != null) {
                        // read parentHomeViewModel.reviewBtnEnable.get()
                        parentHomeViewModelReviewBtnEnable1 = parentHomeViewModelReviewBtnEnable.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {



                    if (parentHomeViewModel != null) {
                        // read parentHomeViewModel.reviewIntroVisible
                        parentHomeViewModelReviewIntroVisible1 = parentHomeViewModel.reviewIntroVisible;
                    }
                    updateRegistration(9, parentHomeViewModelReviewIntroVisible1);


                    if (parentHomeViewModelReviewIntroVisible1 != null) {
                        // read parentHomeViewModel.reviewIntroVisible.get()
                        parentHomeViewModelReviewIntroVisibility = parentHomeViewModelReviewIntroVisible1.get();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {



                    if (parentHomeViewModel != null) {
                        // read parentHomeViewModel.todayIncreaseCountText
                        parentHomeViewModelTodayIncreaseCountText = parentHomeViewModel.todayIncreaseCountText;
                    }
                    updateRegistration(10, parentHomeViewModelTodayIncreaseCountText);


                    if (parentHomeViewModelTodayIncreaseCountText != null) {
                        // read parentHomeViewModel.todayIncreaseCountText.get()
                        parentHomeViewModelTodayIncreaseCountText1 = parentHomeViewModelTodayIncreaseCountText.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {



                    if (parentHomeViewModel != null) {
                        // read parentHomeViewModel.childAvatarUrl
                        parentHomeViewModelChildAvatarUrl = parentHomeViewModel.childAvatarUrl;
                    }
                    // The URL is read as a plain String. A null field or model passes null on to
                    // bindAvatar.
                    updateRegistration(11, parentHomeViewModelChildAvatarUrl);


                    if (parentHomeViewModelChildAvatarUrl != null) {
                        // read parentHomeViewModel.childAvatarUrl.get()
                        parentHomeViewModelChildAvatarUrl1 = parentHomeViewModelChildAvatarUrl.get();
                    }
            }
            // 0xd000 = 0xc000 | 0x1000, so the pattern is the same as the other blocks even though
            // the mask looks different.
            if ((dirtyFlags & 0xd000L) != 0) {



                    if (parentHomeViewModel != null) {
                        // read parentHomeViewModel.reviewedCountText
                        parentHomeViewModelReviewedCountText = parentHomeViewModel.reviewedCountText;
                    }
                    updateRegistration(12, parentHomeViewModelReviewedCountText);


                    if (parentHomeViewModelReviewedCountText != null) {
                        // read parentHomeViewModel.reviewedCountText.get()
                        parentHomeViewModelReviewedCountText1 = parentHomeViewModelReviewedCountText.get();
                    }
            }
            // 0xe000 = 0xc000 | 0x2000, which is slot 13's bit added to the model and full-rebind
            // bits.
            if ((dirtyFlags & 0xe000L) != 0) {



                    if (parentHomeViewModel != null) {
                        // read parentHomeViewModel.reviewBtnText
                        parentHomeViewModelReviewBtnText = parentHomeViewModel.reviewBtnText;
                    }
                    updateRegistration(13, parentHomeViewModelReviewBtnText);


                    if (parentHomeViewModelReviewBtnText != null) {
                        // read parentHomeViewModel.reviewBtnText.get()
                        parentHomeViewModelReviewBtnText1 = parentHomeViewModelReviewBtnText.get();
                    }
            }
        }
        // Each write block tests the same mask as its read block, so a view is written only when
        // its value was just read. Otherwise the untouched default locals would overwrite the view
        // with 0 or null. For example, a messageCountText change alone must not reset any click
        // handler.
        if ((dirtyFlags & 0xc000L) != 0) {

            // One command is attached to two views, the capture layout and the capture menu icon.
            // When the model is null, a null command is passed to every view here.
            ViewAdapter.onClickCommand(this.captureLayout, parentHomeViewModelOnCaptureTopicRecognitionClicked, false);
            ViewAdapter.onClickCommand(this.captureMenuImageView, parentHomeViewModelOnCaptureTopicRecognitionClicked, false);
            ViewAdapter.onClickCommand(this.exerciseBannerImageView, parentHomeViewModelOnExerciseClicked, false);
            ViewAdapter.onClickCommand(this.reviewButtonView, parentHomeViewModelOnStartReviewClicked, false);
            ViewAdapter.onClickCommand(this.exerciseIntroLayout, parentHomeViewModelOnExerciseIntroClicked, false);
            ViewAdapter.onClickCommand(this.knowledgeExplainMoreLayout, parentHomeViewModelOnKnowledgeExplainMoreClicked, false);
            ViewAdapter.onClickCommand(this.topicMoreLayout, parentHomeViewModelOnTopicMoreClicked, false);
            ViewAdapter.onClickCommand(this.childLayout, parentHomeViewModelOnChildClicked, false);
            ViewAdapter.onClickCommand(this.printerBannerCloseImageView, parentHomeViewModelOnPrinterBannerCloseClicked, false);
            ViewAdapter.onClickCommand(this.messageImageView, parentHomeViewModelOnMessageCenterClicked, false);
            ViewAdapter.onClickCommand(this.printerBannerView, parentHomeViewModelOnPurchasePrinterClicked, false);
            ViewAdapter.onClickCommand(this.reviewBannerImageView, parentHomeViewModelOnReviewIntroClicked, false);
            ViewAdapter.onClickCommand(this.reviewIntroLayout, parentHomeViewModelOnMemoryIntroClicked, false);
            ViewAdapter.onClickCommand(this.scanImageView, parentHomeViewModelOnQrCodeScanClicked, false);
            ViewAdapter.onClickCommand(this.todayReviewLayout, parentHomeViewModelOnReviewLayoutClicked, false);
        }
        // The value is applied exactly as read, so the model must hold an int that setVisibility
        // accepts.
        if ((dirtyFlags & 0xc040L) != 0) {

            this.captureMenuImageView.setVisibility(parentHomeViewModelCaptureMenuVisibility);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            TextViewBindingAdapter.setText(this.reviewedCountTextView, parentHomeViewModelReviewedCountText1);
        }
        // One visibility value is written to two views, so they always show and hide together.
        if ((dirtyFlags & 0xc010L) != 0) {

            this.reviewButtonView.setVisibility(parentHomeViewModelTodayReviewVisibility);
            this.reviewStatLayout.setVisibility(parentHomeViewModelTodayReviewVisibility);
        }
        // The review button's text, visibility and enabled state come from three separate bits:
        // 0x2000, 0x10 and 0x100. Each can update without the other two.
        if ((dirtyFlags & 0xe000L) != 0) {

            TextViewBindingAdapter.setText(this.reviewButtonView, parentHomeViewModelReviewBtnText1);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            this.reviewButtonView.setEnabled(parentHomeViewModelReviewBtnEnable1);
        }
        // The review intro text and the review banner image share one visibility value.
        if ((dirtyFlags & 0xc200L) != 0) {

            this.reviewIntroTextView.setVisibility(parentHomeViewModelReviewIntroVisibility);
            this.reviewBannerImageView.setVisibility(parentHomeViewModelReviewIntroVisibility);
        }
        // Only the knowledge-explain container's visibility is bound here, and it changes only on
        // bit 0x2.
        if ((dirtyFlags & 0xc002L) != 0) {

            this.knowledgeExplainLayout.setVisibility(parentHomeViewModelKnowledgeExplainVisibility);
        }
        // Passes the avatar URL, with null as the last argument, to the app's image adapter. A
        // null model sends a null URL.
        if ((dirtyFlags & 0xc800L) != 0) {

            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindAvatar(this.childAvatarImageView, parentHomeViewModelChildAvatarUrl1, null);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            TextViewBindingAdapter.setText(this.childNameTextView, parentHomeViewModelChildNameText);
        }
        // The printer banner and its close icon share one visibility value, so closing the banner
        // in the model hides both.
        if ((dirtyFlags & 0xc020L) != 0) {

            this.printerBannerCloseImageView.setVisibility(parentHomeViewModelPrinterBannerVisibility);
            this.printerBannerView.setVisibility(parentHomeViewModelPrinterBannerVisibility);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // TextViewBindingAdapter.setText is used rather than calling setText directly, so that
            // an unchanged value can be skipped.
            TextViewBindingAdapter.setText(this.todayIncreaseCountTextView, parentHomeViewModelTodayIncreaseCountText1);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            TextViewBindingAdapter.setText(this.toReviewCountTextView, parentHomeViewModelToReviewCountText1);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            TextViewBindingAdapter.setText(this.messageCountText, parentHomeViewModelMessageCountText);
        }
        // The message badge's text (bit 0x4) and visibility (bit 0x1) update on their own. Hiding
        // the badge does not clear its text, and changing the text does not reveal it.
        if ((dirtyFlags & 0xc001L) != 0) {

            this.messageCountText.setVisibility(parentHomeViewModelMessageCountVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): parentHomeViewModel.messageCountVisible
        flag 1 (0x2L): parentHomeViewModel.knowledgeExplainVisible
        flag 2 (0x4L): parentHomeViewModel.messageCountText
        flag 3 (0x8L): parentHomeViewModel.toReviewCountText
        flag 4 (0x10L): parentHomeViewModel.todayReviewVisible
        flag 5 (0x20L): parentHomeViewModel.printerBannerVisible
        flag 6 (0x40L): parentHomeViewModel.captureMenuVisible
        flag 7 (0x80L): parentHomeViewModel.childNameText
        flag 8 (0x100L): parentHomeViewModel.reviewBtnEnable
        flag 9 (0x200L): parentHomeViewModel.reviewIntroVisible
        flag 10 (0x400L): parentHomeViewModel.todayIncreaseCountText
        flag 11 (0x800L): parentHomeViewModel.childAvatarUrl
        flag 12 (0x1000L): parentHomeViewModel.reviewedCountText
        flag 13 (0x2000L): parentHomeViewModel.reviewBtnText
        flag 14 (0x4000L): parentHomeViewModel
    flag mapping end*/
}
