/*
 * Connects a wrong-topic detail tab layout to a StudentWrongTopicDetailTabViewModel. It finds all
 * views once, then copies thirteen observable values of the view model into visibility, text,
 * colour, background and enabled state, and hands eight click commands to views. Every pending
 * change is a bit in the shared mDirtyFlags field. Setters and observable callbacks set bits and
 * ask for a rebind; executeBindings later takes and clears the bits under the object's lock and
 * updates only the views whose bits are set. The constructor ends with invalidateAll so the first
 * pass binds everything, and setting a new view model refreshes every view again.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

/**
 * Views that the layout exposes by name, plus the mView and mStudentWrongTopicDetailTabViewModel
 * variables, are inherited from the parent. This subclass keeps the remaining views privately and
 * holds all binding logic.
 */
public class ActivityStudentWrongTopicDetailTabBindingImpl extends ActivityStudentWrongTopicDetailTabBinding  {

    /**
     * There are no included layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, for views that have an id but no binding
     * expression of their own.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 18 hold the views found by their layout tags, and these nine id-only views
        // take slots 19 to 27, giving the 28 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 19 is later cast to Toolbar and passed to the parent constructor, so each slot here
        // must match the cast used there.
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.coordinator, 20);
        sViewsWithIds.put(R.id.appBarLayout, 21);
        sViewsWithIds.put(R.id.toolbarLayout, 22);
        sViewsWithIds.put(R.id.collapsingContentLayout, 23);
        sViewsWithIds.put(R.id.showOriginPicViewPlaceHolder, 24);
        sViewsWithIds.put(R.id.questionContainer, 25);
        sViewsWithIds.put(R.id.questionTitle, 26);
        sViewsWithIds.put(R.id.viewPager, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Its visibility follows teacherTagVisible.
     */
    @NonNull
    private final android.widget.TextView teacherTagView;
    /**
     * Its text follows titleText.
     */
    @NonNull
    private final android.widget.TextView titleTextView;
    /**
     * Its background follows masteredBoolean, and clicks run onMasterButtonClicked.
     */
    @NonNull
    private final android.widget.LinearLayout masterButton;
    /**
     * Shown only while masteredBoolean is true, otherwise GONE.
     */
    @NonNull
    private final android.widget.ImageView masteredIconView;
    /**
     * Its text and colour both switch on masteredBoolean.
     */
    @NonNull
    private final android.widget.TextView masterTextView;
    /**
     * Only a click command is bound here; no state changes its look.
     */
    @NonNull
    private final android.widget.LinearLayout printButton;
    /**
     * Its text and enabled state follow unJoinReviewBoolean, and clicks run
     * onJoinReviewButtonClicked.
     */
    @NonNull
    private final android.widget.TextView joinReviewTextView;
    /**
     * Shares analysisTabVisible with slidingTabLayout, so the divider and the tabs always show or
     * hide together.
     */
    @NonNull
    private final android.view.View analysisTabDivider;

    /**
     * mapBindings walks the root once and fills a 28-slot array. Tagged views go to their tag
     * index, and the views in sViewsWithIds go to the slots listed there.
     */
    public ActivityStudentWrongTopicDetailTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array so the parent can receive its views first; the final fields of this
     * class are then assigned from the same array.
     */
    private ActivityStudentWrongTopicDetailTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots, matching cases 0 to 12 in onFieldChange and the
        // slots used by updateRegistration. The casts must follow the parent constructor's
        // parameter order, and each index picks a view from the array; for example, slot 21 is
        // appBarLayout per sViewsWithIds.
        super(bindingComponent, root, 13
            , (com.google.android.material.appbar.AppBarLayout) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.webkit.WebView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (com.flyco.tablayout.SlidingScaleTabLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[22]
            , (com.daldalio.tagview.TagContainerLayout) bindings[16]
            , (com.daldalio.navigationbar.view.CustomViewPager) bindings[27]
            );
        // Clearing the tag removes the layout tag that mapBindings used to find this view, leaving
        // the view's tag empty for other code.
        this.backIcon.setTag(null);
        this.bottomControlLayout.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is stored only so its tag can be cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 13, 18, 3, 4, 5, 6, 8 and 9 are bound only in this class, which is why they are
        // assigned here rather than passed to the parent.
        this.teacherTagView = (android.widget.TextView) bindings[13];
        this.teacherTagView.setTag(null);
        this.analysisTabDivider = (android.view.View) bindings[18];
        this.analysisTabDivider.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[3];
        this.titleTextView.setTag(null);
        this.masterButton = (android.widget.LinearLayout) bindings[4];
        this.masterButton.setTag(null);
        this.masteredIconView = (android.widget.ImageView) bindings[5];
        this.masteredIconView.setTag(null);
        this.masterTextView = (android.widget.TextView) bindings[6];
        this.masterTextView.setTag(null);
        this.printButton = (android.widget.LinearLayout) bindings[8];
        this.printButton.setTag(null);
        this.joinReviewTextView = (android.widget.TextView) bindings[9];
        this.joinReviewTextView.setTag(null);
        // The inherited views that executeBindings touches get their tags cleared too; id-only
        // views never had a binding tag.
        this.menuImageView.setTag(null);
        this.originImageView.setTag(null);
        this.questionEditView.setTag(null);
        this.questionRecyclerView.setTag(null);
        this.questionWebView.setTag(null);
        this.showOriginPicView.setTag(null);
        this.slidingTabLayout.setTag(null);
        this.topicTagLayout.setTag(null);
        // Links the root view back to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Must stay last: it overwrites the all-ones start value of mDirtyFlags with bit 15 and
        // schedules the first executeBindings, which uses every view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any earlier pending bits are replaced, which loses
                // nothing because bit 15 alone reaches every block.
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings instead of running it at once, so several changes before the
        // next frame are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (154 == variableId) {
            setView((View) variable);
        }
        else if (111 == variableId) {
            setStudentWrongTopicDetailTabViewModel((com.daldalio.ctjl.parents.ui.topic.tab.StudentWrongTopicDetailTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable View View) {
        this.mView = View;
    }

    @Override
    public void setStudentWrongTopicDetailTabViewModel(@Nullable com.daldalio.ctjl.parents.ui.topic.tab.StudentWrongTopicDetailTabViewModel StudentWrongTopicDetailTabViewModel) {
        this.mStudentWrongTopicDetailTabViewModel = StudentWrongTopicDetailTabViewModel;
        synchronized(this) {
            // Bit 14 is ORed in rather than assigned, so bits already pending from observables are
            // kept.
            mDirtyFlags |= 0x4000L;
        }
        // Tells listeners on this binding that variable 111 changed, the same id that setVariable
        // routes to this setter.
        notifyPropertyChanged(111);
        // Asks for a pass; the fields are only read when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStudentWrongTopicDetailTabViewModelUnJoinReviewBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStudentWrongTopicDetailTabViewModelTopicLabelVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStudentWrongTopicDetailTabViewModelTeacherTagVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStudentWrongTopicDetailTabViewModelAnalysisTabVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStudentWrongTopicDetailTabViewModelPolarisStemVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStudentWrongTopicDetailTabViewModelEditMenuVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStudentWrongTopicDetailTabViewModelPicStemVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeStudentWrongTopicDetailTabViewModelMasteredBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeStudentWrongTopicDetailTabViewModelTopicControlVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeStudentWrongTopicDetailTabViewModelShowOriginPicVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeStudentWrongTopicDetailTabViewModelQuestionSupplementImageVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeStudentWrongTopicDetailTabViewModelQuestionEditVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                // The unchecked cast to ObservableField<String> relies on slot 12 only ever being
                // registered with titleText.
                return onChangeStudentWrongTopicDetailTabViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id an observable sends when its whole value
     * changes, as set() on these observable types does. Any other property id returns false and
     * schedules nothing. Slot 0 sets bit 0 (0x1).
     */
    private boolean onChangeStudentWrongTopicDetailTabViewModelUnJoinReviewBoolean(androidx.databinding.ObservableBoolean StudentWrongTopicDetailTabViewModelUnJoinReviewBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 1 (0x2). For example, topicLabelVisible.set(View.GONE) leaves only 0x2
     * pending, so in executeBindings 0x2 & 0xc002 is nonzero while 0x2 & 0xc004 is zero: only
     * topicTagLayout is updated.
     */
    private boolean onChangeStudentWrongTopicDetailTabViewModelTopicLabelVisible(androidx.databinding.ObservableInt StudentWrongTopicDetailTabViewModelTopicLabelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 2 (0x4), which selects only the teacherTagView block.
     */
    private boolean onChangeStudentWrongTopicDetailTabViewModelTeacherTagVisible(androidx.databinding.ObservableInt StudentWrongTopicDetailTabViewModelTeacherTagVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 3 (0x8); that one bit refreshes both analysisTabDivider and
     * slidingTabLayout.
     */
    private boolean onChangeStudentWrongTopicDetailTabViewModelAnalysisTabVisible(androidx.databinding.ObservableInt StudentWrongTopicDetailTabViewModelAnalysisTabVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 4 (0x10), which drives questionWebView visibility.
     */
    private boolean onChangeStudentWrongTopicDetailTabViewModelPolarisStemVisible(androidx.databinding.ObservableInt StudentWrongTopicDetailTabViewModelPolarisStemVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 5 (0x20), which drives menuImageView visibility.
     */
    private boolean onChangeStudentWrongTopicDetailTabViewModelEditMenuVisible(androidx.databinding.ObservableInt StudentWrongTopicDetailTabViewModelEditMenuVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 6 (0x40), which drives originImageView visibility.
     */
    private boolean onChangeStudentWrongTopicDetailTabViewModelPicStemVisible(androidx.databinding.ObservableInt StudentWrongTopicDetailTabViewModelPicStemVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 7 (0x80); one change to masteredBoolean updates four things: the button
     * background, the icon visibility, and the label's text and colour.
     */
    private boolean onChangeStudentWrongTopicDetailTabViewModelMasteredBoolean(androidx.databinding.ObservableBoolean StudentWrongTopicDetailTabViewModelMasteredBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 8 (0x100), which drives bottomControlLayout visibility.
     */
    private boolean onChangeStudentWrongTopicDetailTabViewModelTopicControlVisible(androidx.databinding.ObservableInt StudentWrongTopicDetailTabViewModelTopicControlVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 9 (0x200), which drives showOriginPicView visibility.
     */
    private boolean onChangeStudentWrongTopicDetailTabViewModelShowOriginPicVisible(androidx.databinding.ObservableInt StudentWrongTopicDetailTabViewModelShowOriginPicVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 10 (0x400), which drives questionRecyclerView visibility.
     */
    private boolean onChangeStudentWrongTopicDetailTabViewModelQuestionSupplementImageVisible(androidx.databinding.ObservableInt StudentWrongTopicDetailTabViewModelQuestionSupplementImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 11 (0x800), which drives questionEditView visibility.
     */
    private boolean onChangeStudentWrongTopicDetailTabViewModelQuestionEditVisible(androidx.databinding.ObservableInt StudentWrongTopicDetailTabViewModelQuestionEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets bit 12 (0x1000). Its mask in executeBindings is 0xd000, which is 0xc000 |
     * 0x1000.
     */
    private boolean onChangeStudentWrongTopicDetailTabViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> StudentWrongTopicDetailTabViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null, 0 or false. When the view model or one of its observables is
        // null, these defaults reach the views. A visibility of 0 equals View.VISIBLE, so a
        // missing visibility observable leaves its view shown.
        androidx.databinding.ObservableInt studentWrongTopicDetailTabViewModelTopicLabelVisible = null;
        androidx.databinding.ObservableBoolean studentWrongTopicDetailTabViewModelUnJoinReviewBoolean = null;
        boolean studentWrongTopicDetailTabViewModelUnJoinReview = false;
        int studentWrongTopicDetailTabViewModelTeacherTagVisibleGetVALUE = 0;
        android.graphics.drawable.Drawable bindingMasterButtonBackground = null;
        androidx.databinding.ObservableInt studentWrongTopicDetailTabViewModelPolarisStemVisible = null;
        androidx.databinding.ObservableInt studentWrongTopicDetailTabViewModelEditMenuVisible = null;
        int studentWrongTopicDetailTabViewModelTopicControlVisibleGetVALUE = 0;
        androidx.databinding.ObservableInt studentWrongTopicDetailTabViewModelTopicControlVisible = null;
        int bindingMasterTextViewTextColor = 0;
        java.lang.String bindingMasterTextViewAndroidStringMastered = null;
        int studentWrongTopicDetailTabViewModelEditMenuVisibleGetVALUE = 0;
        androidx.databinding.ObservableInt studentWrongTopicDetailTabViewModelPicStemVisible = null;
        androidx.databinding.ObservableInt studentWrongTopicDetailTabViewModelQuestionSupplementImageVisible = null;
        // The view model is read once into a local, so the whole pass works on one instance even
        // if the setter runs meanwhile.
        com.daldalio.ctjl.parents.ui.topic.tab.StudentWrongTopicDetailTabViewModel studentWrongTopicDetailTabViewModel = mStudentWrongTopicDetailTabViewModel;
        androidx.databinding.ObservableField<java.lang.String> studentWrongTopicDetailTabViewModelTitleText = null;
        int studentWrongTopicDetailTabViewModelPolarisStemVisibleGetVALUE = 0;
        int studentWrongTopicDetailTabViewModelPicStemVisibleGetVALUE = 0;
        int studentWrongTopicDetailTabViewModelTopicLabelVisibleGetVALUE = 0;
        int studentWrongTopicDetailTabViewModelShowOriginPicVisibleGetVALUE = 0;
        androidx.databinding.ObservableBoolean studentWrongTopicDetailTabViewModelMasteredBoolean = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentWrongTopicDetailTabViewModelOnMasterButtonClicked = null;
        androidx.databinding.ObservableInt studentWrongTopicDetailTabViewModelTeacherTagVisible = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentWrongTopicDetailTabViewModelOnStemEditClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentWrongTopicDetailTabViewModelOnBackClicked = null;
        String studentWrongTopicDetailTabViewModelTitleTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentWrongTopicDetailTabViewModelOnPrintClicked = null;
        int studentWrongTopicDetailTabViewModelQuestionSupplementImageVisibleGetVALUE = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentWrongTopicDetailTabViewModelOnShowOriginPicClicked = null;
        int studentWrongTopicDetailTabViewModelQuestionEditVisibleGetVALUE = 0;
        androidx.databinding.ObservableInt studentWrongTopicDetailTabViewModelAnalysisTabVisible = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentWrongTopicDetailTabViewModelOnJoinReviewButtonClicked = null;
        int studentWrongTopicDetailTabViewModelAnalysisTabVisibleGetVALUE = 0;
        int bindingJoinReviewTextViewAndroidStringUnJoinBoolean = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentWrongTopicDetailTabViewModelOnDeleteClicked = null;
        androidx.databinding.ObservableInt studentWrongTopicDetailTabViewModelQuestionEditVisible = null;
        int masteredBooleanIsTrue = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentWrongTopicDetailTabViewModelOnImageClicked = null;
        java.lang.String bindingJoinReviewTextViewAndroidStringUnJoin = null;
        boolean masteredBooleanIsTrueGetVALUE = false;
        androidx.databinding.ObservableInt studentWrongTopicDetailTabViewModelShowOriginPicVisible = null;

        // 0xdfff covers bits 0 to 15 except bit 13, so a pass caused only by setView reads
        // nothing.
        if ((dirtyFlags & 0xdfffL) != 0) {



                // 0xc000 is bit 14 (view model replaced) plus bit 15 (invalidate all). The
                // commands are plain fields, not observables, so they are re-read only on those
                // two events. With a null view model, all eight stay null.
                if ((dirtyFlags & 0xc000L) != 0 && studentWrongTopicDetailTabViewModel != null) {
                    // read studentWrongTopicDetailTabViewModel.onMasterButtonClicked
                    studentWrongTopicDetailTabViewModelOnMasterButtonClicked = studentWrongTopicDetailTabViewModel.onMasterButtonClicked;
                    // read studentWrongTopicDetailTabViewModel.onStemEditClicked
                    studentWrongTopicDetailTabViewModelOnStemEditClicked = studentWrongTopicDetailTabViewModel.onStemEditClicked;
                    // read studentWrongTopicDetailTabViewModel.onBackClicked
                    studentWrongTopicDetailTabViewModelOnBackClicked = studentWrongTopicDetailTabViewModel.onBackClicked;
                    // read studentWrongTopicDetailTabViewModel.onPrintClicked
                    studentWrongTopicDetailTabViewModelOnPrintClicked = studentWrongTopicDetailTabViewModel.onPrintClicked;
                    // read studentWrongTopicDetailTabViewModel.onShowOriginPicClicked
                    studentWrongTopicDetailTabViewModelOnShowOriginPicClicked = studentWrongTopicDetailTabViewModel.onShowOriginPicClicked;
                    // read studentWrongTopicDetailTabViewModel.onJoinReviewButtonClicked
                    studentWrongTopicDetailTabViewModelOnJoinReviewButtonClicked = studentWrongTopicDetailTabViewModel.onJoinReviewButtonClicked;
                    // read studentWrongTopicDetailTabViewModel.onImageClicked
                    studentWrongTopicDetailTabViewModelOnImageClicked = studentWrongTopicDetailTabViewModel.onImageClicked;
                    // read studentWrongTopicDetailTabViewModel.onDeleteClicked
                    studentWrongTopicDetailTabViewModelOnDeleteClicked = studentWrongTopicDetailTabViewModel.onDeleteClicked;
                }


        // Every observable block follows one pattern: its mask is 0xc000 plus its own bit. It
        // reads the field from the view model, re-registers it in its slot, and then reads its
        // current value.
        if ((dirtyFlags & 0xc001L) != 0) {


                if (studentWrongTopicDetailTabViewModel != null) {
                    // read studentWrongTopicDetailTabViewModel.unJoinReviewBoolean
                    studentWrongTopicDetailTabViewModelUnJoinReviewBoolean = studentWrongTopicDetailTabViewModel.unJoinReviewBoolean;
                }
            // Points slot 0 at the current observable and drops the listener on any previous one,
            // such as one from a replaced view model; null just clears the slot. Without this
            // step, later set() calls would never reach onFieldChange.
            updateRegistration(0, studentWrongTopicDetailTabViewModelUnJoinReviewBoolean);


                // When the observable is null, unJoinReview stays false and is treated like a
                // false value.
                if (studentWrongTopicDetailTabViewModelUnJoinReviewBoolean != null) {
                    // read studentWrongTopicDetailTabViewModel.unJoinReviewBoolean.get()
                    studentWrongTopicDetailTabViewModelUnJoinReview = studentWrongTopicDetailTabViewModelUnJoinReviewBoolean.get();
                }
                // The branch bits are ORed into the local snapshot only, never into mDirtyFlags.
                if((dirtyFlags & 0xc001L) != 0) {
                    if(studentWrongTopicDetailTabViewModelUnJoinReview) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            // true selects join_review_plan, and false, including the null case, selects
            // joined_review_plan. Example: unJoinReview true gives the join_review_plan text and
            // an enabled button.
            if (studentWrongTopicDetailTabViewModelUnJoinReview) {
                    bindingJoinReviewTextViewAndroidStringUnJoinBoolean = R.string.join_review_plan;
            } else {
                    bindingJoinReviewTextViewAndroidStringUnJoinBoolean = R.string.joined_review_plan;
            }
            // The string id is resolved through the target view's own resources, so the text
            // matches that view's configuration.
            bindingJoinReviewTextViewAndroidStringUnJoin = joinReviewTextView.getResources().getString(bindingJoinReviewTextViewAndroidStringUnJoinBoolean);
        }


        // Runs when topicLabelVisible changed, the view model was replaced, or everything was
        // invalidated.
        if ((dirtyFlags & 0xc002L) != 0) {


                if (studentWrongTopicDetailTabViewModel != null) {
                    // read studentWrongTopicDetailTabViewModel.topicLabelVisible
                    studentWrongTopicDetailTabViewModelTopicLabelVisible = studentWrongTopicDetailTabViewModel.topicLabelVisible;
                }
            // Re-registering in slot 1 each time keeps the listener on the instance the current
            // view model holds.
            updateRegistration(1, studentWrongTopicDetailTabViewModelTopicLabelVisible);


                // The int read here is passed straight to setVisibility, so the view model is
                // expected to hold View constants such as VISIBLE or GONE.
                if (studentWrongTopicDetailTabViewModelTopicLabelVisible != null) {
                    // read studentWrongTopicDetailTabViewModel.topicLabelVisible.get()
                    studentWrongTopicDetailTabViewModelTopicLabelVisibleGetVALUE = studentWrongTopicDetailTabViewModelTopicLabelVisible.get();
                }
        }


        // Mask 0xc004 covers teacherTagVisible, bit 2.
        if ((dirtyFlags & 0xc004L) != 0) {


                if (studentWrongTopicDetailTabViewModel != null) {
                    // read studentWrongTopicDetailTabViewModel.teacherTagVisible
                    studentWrongTopicDetailTabViewModelTeacherTagVisible = studentWrongTopicDetailTabViewModel.teacherTagVisible;
                }
            // Slot 2 is rebound to the current teacherTagVisible, or cleared when it is null.
            updateRegistration(2, studentWrongTopicDetailTabViewModelTeacherTagVisible);


                if (studentWrongTopicDetailTabViewModelTeacherTagVisible != null) {
                    // read studentWrongTopicDetailTabViewModel.teacherTagVisible.get()
                    studentWrongTopicDetailTabViewModelTeacherTagVisibleGetVALUE = studentWrongTopicDetailTabViewModelTeacherTagVisible.get();
                }
        }


        // One value read here feeds two views later in the pass.
        if ((dirtyFlags & 0xc008L) != 0) {


                if (studentWrongTopicDetailTabViewModel != null) {
                    // read studentWrongTopicDetailTabViewModel.analysisTabVisible
                    studentWrongTopicDetailTabViewModelAnalysisTabVisible = studentWrongTopicDetailTabViewModel.analysisTabVisible;
                }
            // Slot 3 is rebound to the current analysisTabVisible.
            updateRegistration(3, studentWrongTopicDetailTabViewModelAnalysisTabVisible);


                if (studentWrongTopicDetailTabViewModelAnalysisTabVisible != null) {
                    // read studentWrongTopicDetailTabViewModel.analysisTabVisible.get()
                    studentWrongTopicDetailTabViewModelAnalysisTabVisibleGetVALUE = studentWrongTopicDetailTabViewModelAnalysisTabVisible.get();
                }
        }


        // Mask 0xc010 covers polarisStemVisible, bit 4.
        if ((dirtyFlags & 0xc010L) != 0) {


                if (studentWrongTopicDetailTabViewModel != null) {
                    // read studentWrongTopicDetailTabViewModel.polarisStemVisible
                    studentWrongTopicDetailTabViewModelPolarisStemVisible = studentWrongTopicDetailTabViewModel.polarisStemVisible;
                }
            // Slot 4 is rebound to the current polarisStemVisible.
            updateRegistration(4, studentWrongTopicDetailTabViewModelPolarisStemVisible);


                if (studentWrongTopicDetailTabViewModelPolarisStemVisible != null) {
                    // read studentWrongTopicDetailTabViewModel.polarisStemVisible.get()
                    studentWrongTopicDetailTabViewModelPolarisStemVisibleGetVALUE = studentWrongTopicDetailTabViewModelPolarisStemVisible.get();
                }
        }


        // Mask 0xc020 covers editMenuVisible, bit 5.
        if ((dirtyFlags & 0xc020L) != 0) {


                if (studentWrongTopicDetailTabViewModel != null) {
                    // read studentWrongTopicDetailTabViewModel.editMenuVisible
                    studentWrongTopicDetailTabViewModelEditMenuVisible = studentWrongTopicDetailTabViewModel.editMenuVisible;
                }
            // Slot 5 is rebound to the current editMenuVisible.
            updateRegistration(5, studentWrongTopicDetailTabViewModelEditMenuVisible);


                if (studentWrongTopicDetailTabViewModelEditMenuVisible != null) {
                    // read studentWrongTopicDetailTabViewModel.editMenuVisible.get()
                    studentWrongTopicDetailTabViewModelEditMenuVisibleGetVALUE = studentWrongTopicDetailTabViewModelEditMenuVisible.get();
                }
        }


        // Mask 0xc040 covers picStemVisible, bit 6.
        if ((dirtyFlags & 0xc040L) != 0) {


                if (studentWrongTopicDetailTabViewModel != null) {
                    // read studentWrongTopicDetailTabViewModel.picStemVisible
                    studentWrongTopicDetailTabViewModelPicStemVisible = studentWrongTopicDetailTabViewModel.picStemVisible;
                }
            // Slot 6 is rebound to the current picStemVisible.
            updateRegistration(6, studentWrongTopicDetailTabViewModelPicStemVisible);


                if (studentWrongTopicDetailTabViewModelPicStemVisible != null) {
                    // read studentWrongTopicDetailTabViewModel.picStemVisible.get()
                    studentWrongTopicDetailTabViewModelPicStemVisibleGetVALUE = studentWrongTopicDetailTabViewModelPicStemVisible.get();
                }
        }


        // One boolean chooses four derived values at once: a background, a string, a colour and a
        // visibility.
        if ((dirtyFlags & 0xc080L) != 0) {


                if (studentWrongTopicDetailTabViewModel != null) {
                    // read studentWrongTopicDetailTabViewModel.masteredBoolean
                    studentWrongTopicDetailTabViewModelMasteredBoolean = studentWrongTopicDetailTabViewModel.masteredBoolean;
                }
            // Slot 7 is rebound to the current masteredBoolean.
            updateRegistration(7, studentWrongTopicDetailTabViewModelMasteredBoolean);


                // When null, masteredBooleanIsTrueGetVALUE stays false, so the view shows the
                // not-mastered look.
                if (studentWrongTopicDetailTabViewModelMasteredBoolean != null) {
                    // read studentWrongTopicDetailTabViewModel.masteredBoolean.get()
                    masteredBooleanIsTrueGetVALUE = studentWrongTopicDetailTabViewModelMasteredBoolean.get();
                }
            if((dirtyFlags & 0xc080L) != 0) {
                if(masteredBooleanIsTrueGetVALUE) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
            }
            // true gives the gray bordered shape, and false gives the orange one.
            // AppCompatResources resolves the drawable against the button's own context.
            if(masteredBooleanIsTrueGetVALUE) {
                    bindingMasterButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(masterButton.getContext(), R.drawable.shape_standard_border_gray_radius_12);
            } else {
                    bindingMasterButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(masterButton.getContext(), R.drawable.shape_standard_border_orange_radius_12);
            }
            // true gives the mastered string, and false gives the master string.
            if(masteredBooleanIsTrueGetVALUE) {
                    bindingMasterTextViewAndroidStringMastered = masterTextView.getResources().getString(R.string.mastered);
            } else {
                    bindingMasterTextViewAndroidStringMastered = masterTextView.getResources().getString(R.string.master);
            }
            // The colour is resolved from the label view; mastered uses textColorPrimary and not
            // mastered uses colorOrange.
            if(masteredBooleanIsTrueGetVALUE) {
                    bindingMasterTextViewTextColor = getColorFromResource(masterTextView, R.color.textColorPrimary);
            } else {
                    bindingMasterTextViewTextColor = getColorFromResource(masterTextView, R.color.colorOrange);
            }
            // GONE rather than INVISIBLE, so the hidden icon also gives up its space in the
            // layout.
            if(masteredBooleanIsTrueGetVALUE) {
                    masteredBooleanIsTrue = android.view.View.VISIBLE;
            } else {
                    masteredBooleanIsTrue = android.view.View.GONE;
            }
        }


        // Mask 0xc100 covers topicControlVisible, bit 8.
        if ((dirtyFlags & 0xc100L) != 0) {


                if (studentWrongTopicDetailTabViewModel != null) {
                    // read studentWrongTopicDetailTabViewModel.topicControlVisible
                    studentWrongTopicDetailTabViewModelTopicControlVisible = studentWrongTopicDetailTabViewModel.topicControlVisible;
                }
            // Slot 8 is rebound to the current topicControlVisible.
            updateRegistration(8, studentWrongTopicDetailTabViewModelTopicControlVisible);


                if (studentWrongTopicDetailTabViewModelTopicControlVisible != null) {
                    // read studentWrongTopicDetailTabViewModel.topicControlVisible.get()
                    studentWrongTopicDetailTabViewModelTopicControlVisibleGetVALUE = studentWrongTopicDetailTabViewModelTopicControlVisible.get();
                }
        }


        // Mask 0xc200 covers showOriginPicVisible, bit 9.
        if ((dirtyFlags & 0xc200L) != 0) {


                if (studentWrongTopicDetailTabViewModel != null) {
                    // read studentWrongTopicDetailTabViewModel.showOriginPicVisible
                    studentWrongTopicDetailTabViewModelShowOriginPicVisible = studentWrongTopicDetailTabViewModel.showOriginPicVisible;
                }
            // Slot 9 is rebound to the current showOriginPicVisible.
            updateRegistration(9, studentWrongTopicDetailTabViewModelShowOriginPicVisible);


                if (studentWrongTopicDetailTabViewModelShowOriginPicVisible != null) {
                    // read studentWrongTopicDetailTabViewModel.showOriginPicVisible.get()
                    studentWrongTopicDetailTabViewModelShowOriginPicVisibleGetVALUE = studentWrongTopicDetailTabViewModelShowOriginPicVisible.get();
                }
        }


        // Mask 0xc400 covers questionSupplementImageVisible, bit 10.
        if ((dirtyFlags & 0xc400L) != 0) {


                if (studentWrongTopicDetailTabViewModel != null) {
                    // read studentWrongTopicDetailTabViewModel.questionSupplementImageVisible
                    studentWrongTopicDetailTabViewModelQuestionSupplementImageVisible = studentWrongTopicDetailTabViewModel.questionSupplementImageVisible;
                }
            // Slot 10 is rebound to the current questionSupplementImageVisible.
            updateRegistration(10, studentWrongTopicDetailTabViewModelQuestionSupplementImageVisible);


                if (studentWrongTopicDetailTabViewModelQuestionSupplementImageVisible != null) {
                    // read studentWrongTopicDetailTabViewModel.questionSupplementImageVisible.get()
                    studentWrongTopicDetailTabViewModelQuestionSupplementImageVisibleGetVALUE = studentWrongTopicDetailTabViewModelQuestionSupplementImageVisible.get();
                }
        }


        // Mask 0xc800 covers questionEditVisible, bit 11.
        if ((dirtyFlags & 0xc800L) != 0) {


                if (studentWrongTopicDetailTabViewModel != null) {
                    // read studentWrongTopicDetailTabViewModel.questionEditVisible
                    studentWrongTopicDetailTabViewModelQuestionEditVisible = studentWrongTopicDetailTabViewModel.questionEditVisible;
                }
            // Slot 11 is rebound to the current questionEditVisible.
            updateRegistration(11, studentWrongTopicDetailTabViewModelQuestionEditVisible);


                if (studentWrongTopicDetailTabViewModelQuestionEditVisible != null) {
                    // read studentWrongTopicDetailTabViewModel.questionEditVisible.get()
                    studentWrongTopicDetailTabViewModelQuestionEditVisibleGetVALUE = studentWrongTopicDetailTabViewModelQuestionEditVisible.get();
                }
        }


        // Mask 0xd000 covers titleText, bit 12.
        if ((dirtyFlags & 0xd000L) != 0) {


                if (studentWrongTopicDetailTabViewModel != null) {
                    // read studentWrongTopicDetailTabViewModel.titleText
                    studentWrongTopicDetailTabViewModelTitleText = studentWrongTopicDetailTabViewModel.titleText;
                }
            // Slot 12 is rebound to the current titleText.
            updateRegistration(12, studentWrongTopicDetailTabViewModelTitleText);


                // When the field is null, the title stays null for setText below.
                if (studentWrongTopicDetailTabViewModelTitleText != null) {
                    // read studentWrongTopicDetailTabViewModel.titleText.get()
                    studentWrongTopicDetailTabViewModelTitleTextGet = studentWrongTopicDetailTabViewModelTitleText.get();
                }
        }
        }
        // batch finished
        if ((dirtyFlags & 0xc000L) != 0) {
            // Each view gets one of the commands read above, and the pairing is fixed here; for
            // example, menuImageView runs onDeleteClicked and originImageView runs onImageClicked.
            // The same false argument is passed for all eight.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backIcon, studentWrongTopicDetailTabViewModelOnBackClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.masterButton, studentWrongTopicDetailTabViewModelOnMasterButtonClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.printButton, studentWrongTopicDetailTabViewModelOnPrintClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.joinReviewTextView, studentWrongTopicDetailTabViewModelOnJoinReviewButtonClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.menuImageView, studentWrongTopicDetailTabViewModelOnDeleteClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.originImageView, studentWrongTopicDetailTabViewModelOnImageClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.questionEditView, studentWrongTopicDetailTabViewModelOnStemEditClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.showOriginPicView, studentWrongTopicDetailTabViewModelOnShowOriginPicClicked, false);
        }
        // The writes below use the same masks as the reads above, so a view is touched only when
        // the value feeding it was re-read in this pass.
        if ((dirtyFlags & 0xc100L) != 0) {

            this.bottomControlLayout.setVisibility(studentWrongTopicDetailTabViewModelTopicControlVisibleGetVALUE);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // Uses the int read from teacherTagVisible, or 0 (VISIBLE) when that observable was
            // null.
            this.teacherTagView.setVisibility(studentWrongTopicDetailTabViewModelTeacherTagVisibleGetVALUE);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // The divider and the tab layout get the identical value, so they cannot drift apart.
            this.analysisTabDivider.setVisibility(studentWrongTopicDetailTabViewModelAnalysisTabVisibleGetVALUE);
            this.slidingTabLayout.setVisibility(studentWrongTopicDetailTabViewModelAnalysisTabVisibleGetVALUE);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // The title text comes from titleText.get(), or stays null when the field or the view
            // model is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, studentWrongTopicDetailTabViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // All four mastered-dependent writes share one block, so the background, icon, label
            // and colour always change together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.masterButton, bindingMasterButtonBackground);
            this.masteredIconView.setVisibility(masteredBooleanIsTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.masterTextView, bindingMasterTextViewAndroidStringMastered);
            this.masterTextView.setTextColor(bindingMasterTextViewTextColor);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // Enabled follows unJoinReview directly. Once unJoinReview is false, the button is
            // disabled and shows joined_review_plan, but it is still refreshed on later changes.
            this.joinReviewTextView.setEnabled(studentWrongTopicDetailTabViewModelUnJoinReview);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinReviewTextView, bindingJoinReviewTextViewAndroidStringUnJoin);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // menuImageView shows or hides from editMenuVisible, independent of its delete
            // command.
            this.menuImageView.setVisibility(studentWrongTopicDetailTabViewModelEditMenuVisibleGetVALUE);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // originImageView visibility follows picStemVisible.
            this.originImageView.setVisibility(studentWrongTopicDetailTabViewModelPicStemVisibleGetVALUE);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // questionEditView visibility follows questionEditVisible.
            this.questionEditView.setVisibility(studentWrongTopicDetailTabViewModelQuestionEditVisibleGetVALUE);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // questionRecyclerView visibility follows questionSupplementImageVisible.
            this.questionRecyclerView.setVisibility(studentWrongTopicDetailTabViewModelQuestionSupplementImageVisibleGetVALUE);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // questionWebView visibility follows polarisStemVisible.
            this.questionWebView.setVisibility(studentWrongTopicDetailTabViewModelPolarisStemVisibleGetVALUE);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // showOriginPicView visibility follows showOriginPicVisible.
            this.showOriginPicView.setVisibility(studentWrongTopicDetailTabViewModelShowOriginPicVisibleGetVALUE);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // topicTagLayout visibility follows topicLabelVisible; with a null view model it gets
            // 0, which is View.VISIBLE.
            this.topicTagLayout.setVisibility(studentWrongTopicDetailTabViewModelTopicLabelVisibleGetVALUE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studentWrongTopicDetailTabViewModel.unJoinReviewBoolean
        flag 1 (0x2L): studentWrongTopicDetailTabViewModel.topicLabelVisible
        flag 2 (0x4L): studentWrongTopicDetailTabViewModel.teacherTagVisible
        flag 3 (0x8L): studentWrongTopicDetailTabViewModel.analysisTabVisible
        flag 4 (0x10L): studentWrongTopicDetailTabViewModel.polarisStemVisible
        flag 5 (0x20L): studentWrongTopicDetailTabViewModel.editMenuVisible
        flag 6 (0x40L): studentWrongTopicDetailTabViewModel.picStemVisible
        flag 7 (0x80L): studentWrongTopicDetailTabViewModel.masteredBoolean
        flag 8 (0x100L): studentWrongTopicDetailTabViewModel.topicControlVisible
        flag 9 (0x200L): studentWrongTopicDetailTabViewModel.showOriginPicVisible
        flag 10 (0x400L): studentWrongTopicDetailTabViewModel.questionSupplementImageVisible
        flag 11 (0x800L): studentWrongTopicDetailTabViewModel.questionEditVisible
        flag 12 (0x1000L): studentWrongTopicDetailTabViewModel.titleText
        flag 13 (0x2000L): view
        flag 14 (0x4000L): studentWrongTopicDetailTabViewModel
        flag 15 (0x8000L): invalidate all
        flag 16 - 23 (0x10000L - 0x800000L): studentWrongTopicDetailTabViewModel.masteredBoolean branches
        flag 24 - 25 (0x1000000L - 0x2000000L): studentWrongTopicDetailTabViewModel.unJoinReviewBoolean branches
    flag mapping end*/
}
