/*
 * Binds a review-plan screen's layout to a StudentsReviewPlanViewModel. The constructor maps the
 * inflated view tree into a 17-slot array, hands most views to the base class, keeps four itself,
 * then marks everything dirty. Setting the view model, or a change in one of its six observables,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits, re-reads only the values whose bits are set, and re-registers listeners on the observables
 * it read. It then pushes text, visibility and click commands to the views. Every read and write
 * of mDirtyFlags happens inside synchronized(this), so setters, change callbacks and the rebind
 * pass share one bit set.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ActivityStudentsReviewPlanBindingImpl extends ActivityStudentsReviewPlanBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to fixed slots 10 to 16 in the bindings array; slots 0 to 9 are the
     * views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.subjectFilterAngleView, 11);
        sViewsWithIds.put(R.id.calendarLayout, 12);
        sViewsWithIds.put(R.id.calendarView, 13);
        sViewsWithIds.put(R.id.linearLayout, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.videoThumbImageView, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The views in slots 0, 4, 5 and 8 receive bound values but are not passed to the superclass
     * constructor, so this class holds them itself.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView8;

    /**
     * Walks root once with mapBindings into 17 slots (the highest slot used is 16), then hands the
     * filled array to the private constructor.
     */
    public ActivityStudentsReviewPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed as the local field count matches registration ids 0 to 5 used in
     * executeBindings. Each array entry is cast to a specific view type, so the slot order in this
     * super call must follow the base constructor's parameter order.
     */
    private ActivityStudentsReviewPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (com.haibin.calendarview.CalendarLayout) bindings[12]
            , (com.haibin.calendarview.CalendarView) bindings[13]
            , (com.daldalio.ctjl.teacher.widget.StickHeaderLinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[16]
            , (com.daldalio.ctjl.teacher.widget.PartLoadingView) bindings[9]
            );
        // Tags are cleared only on views from slots 0 to 9; the id-mapped slots 10 to 16 are left
        // as they are.
        this.backIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.reviewIntroLayout.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.subjectFilterText.setTag(null);
        this.subjectLayout.setTag(null);
        this.viewBottomLoading.setTag(null);
        // invalidateAll comes last. It replaces the all-ones initial mDirtyFlags with 0x80 and
        // requests the first rebind, so the first executeBindings runs every block even if no view
        // model is ever set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x80 instead of OR-ing it in is enough, because every mask tested in
     * executeBindings contains bit 7. Any pending bits are overwritten, but their blocks run
     * anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true between a change or setter call and the next executeBindings, which zeroes the
     * flags.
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
     * Only variable id 112 is accepted, the same id that setStudentsReviewPlanViewModel notifies.
     * Any other id leaves the binding unchanged and returns false. An object of the wrong type for
     * 112 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (112 == variableId) {
            setStudentsReviewPlanViewModel((com.daldalio.ctjl.teacher.ui.review.StudentsReviewPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 6 (0x40) is set, so the rebind reads the new reference. Null
     * is accepted: executeBindings then sets null texts and registers null in place of each
     * observable.
     */
    @Override
    public void setStudentsReviewPlanViewModel(@Nullable com.daldalio.ctjl.teacher.ui.review.StudentsReviewPlanViewModel StudentsReviewPlanViewModel) {
        this.mStudentsReviewPlanViewModel = StudentsReviewPlanViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies this binding's own observers under id 112, then schedules executeBindings.
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration: 0 subjectFilterText, 1 tipText, 2
     * emptyVisible, 3 bottomLoadingVisible, 4 listVisible, 5 titleText. Any id outside 0 to 5
     * returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStudentsReviewPlanViewModelSubjectFilterText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStudentsReviewPlanViewModelTipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStudentsReviewPlanViewModelEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStudentsReviewPlanViewModelBottomLoadingVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStudentsReviewPlanViewModelListVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStudentsReviewPlanViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0 and reports the change as handled; any other fieldId returns false
     * without touching the flags. The five handlers below follow the same rule, each for its own
     * bit.
     */
    private boolean onChangeStudentsReviewPlanViewModelSubjectFilterText(androidx.databinding.ObservableField<java.lang.String> StudentsReviewPlanViewModelSubjectFilterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) reruns only the tipText read and the mboundView5 text update.
     */
    private boolean onChangeStudentsReviewPlanViewModelTipText(androidx.databinding.ObservableField<java.lang.String> StudentsReviewPlanViewModelTipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) drives the visibility of mboundView8.
     */
    private boolean onChangeStudentsReviewPlanViewModelEmptyVisible(androidx.databinding.ObservableInt StudentsReviewPlanViewModelEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) drives the visibility of viewBottomLoading.
     */
    private boolean onChangeStudentsReviewPlanViewModelBottomLoadingVisible(androidx.databinding.ObservableInt StudentsReviewPlanViewModelBottomLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) updates two views, reviewIntroLayout and smartRefreshLayout, which share
     * listVisible.
     */
    private boolean onChangeStudentsReviewPlanViewModelListVisible(androidx.databinding.ObservableInt StudentsReviewPlanViewModelListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) refreshes the title text in mboundView4.
     */
    private boolean onChangeStudentsReviewPlanViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> StudentsReviewPlanViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after tipText changes, the flags hold 0x2. Since 0x2 & 0xc2 is nonzero, tipText is
     * re-read and mboundView5 is set. 0x2 & 0xc1 and the other masks give zero, so those views
     * keep their values. Bits 6 and 7 are in every mask, so a new view model or invalidateAll
     * refreshes every view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving during this pass sets a fresh
        // bit for a later pass instead of being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null: null strings and 0 ints. 0
        // equals View.VISIBLE, so with no model the visibility-bound views are shown.
        java.lang.String studentsReviewPlanViewModelTipTextGet = null;
        com.daldalio.ctjl.teacher.ui.review.StudentsReviewPlanViewModel studentsReviewPlanViewModel = mStudentsReviewPlanViewModel;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentsReviewPlanViewModelOnSubjectFilterClickedCommand = null;
        java.lang.String studentsReviewPlanViewModelSubjectFilterTextGet = null;
        int studentsReviewPlanViewModelEmptyVisibleGet = 0;
        int studentsReviewPlanViewModelBottomLoadingVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> studentsReviewPlanViewModelTipText = null;
        java.lang.String studentsReviewPlanViewModelTitleTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentsReviewPlanViewModelOnFullReviewIntroClickedCommand = null;
        androidx.databinding.ObservableInt studentsReviewPlanViewModelEmptyVisible = null;
        int studentsReviewPlanViewModelListVisibleGet = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentsReviewPlanViewModelOnBackClickedCommand = null;
        androidx.databinding.ObservableInt studentsReviewPlanViewModelListVisible = null;
        androidx.databinding.ObservableInt studentsReviewPlanViewModelBottomLoadingVisible = null;
        androidx.databinding.ObservableField<java.lang.String> studentsReviewPlanViewModelSubjectFilterText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentsReviewPlanViewModelOnSmallReviewIntroClickedCommand = null;
        androidx.databinding.ObservableField<java.lang.String> studentsReviewPlanViewModelTitleText = null;

        // 0xff covers bits 0 to 7. With no bit set, nothing is read and none of the view updates
        // below match either.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is bit 0 plus bits 6 and 7: the observable itself changed, the model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (studentsReviewPlanViewModel != null) {
                        // read studentsReviewPlanViewModel.subjectFilterText
                        studentsReviewPlanViewModelSubjectFilterText = studentsReviewPlanViewModel.subjectFilterText;
                    }
                    // Points registration 0 at the current observable, replacing any earlier one.
                    // With a null model it is given null, so nothing is watched in that slot.
                    updateRegistration(0, studentsReviewPlanViewModelSubjectFilterText);


                    if (studentsReviewPlanViewModelSubjectFilterText != null) {
                        // read studentsReviewPlanViewModel.subjectFilterText.get()
                        studentsReviewPlanViewModelSubjectFilterTextGet = studentsReviewPlanViewModelSubjectFilterText.get();
                    }
            }
            // Commands are read only on bit 6 or 7. They are plain fields with no registration, so
            // a command replaced on the same model is picked up only when the model is set again
            // or invalidateAll runs.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (studentsReviewPlanViewModel != null) {
                        // read studentsReviewPlanViewModel.onSmallReviewIntroClicked
                        studentsReviewPlanViewModelOnSmallReviewIntroClickedCommand = studentsReviewPlanViewModel.onSmallReviewIntroClicked;
                        // read studentsReviewPlanViewModel.onFullReviewIntroClicked
                        studentsReviewPlanViewModelOnFullReviewIntroClickedCommand = studentsReviewPlanViewModel.onFullReviewIntroClicked;
                        // read studentsReviewPlanViewModel.onBackClicked
                        studentsReviewPlanViewModelOnBackClickedCommand = studentsReviewPlanViewModel.onBackClicked;
                        // read studentsReviewPlanViewModel.onSubjectFilterClicked
                        studentsReviewPlanViewModelOnSubjectFilterClickedCommand = studentsReviewPlanViewModel.onSubjectFilterClicked;
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (studentsReviewPlanViewModel != null) {
                        // read studentsReviewPlanViewModel.tipText
                        studentsReviewPlanViewModelTipText = studentsReviewPlanViewModel.tipText;
                    }
                    updateRegistration(1, studentsReviewPlanViewModelTipText);


                    if (studentsReviewPlanViewModelTipText != null) {
                        // read studentsReviewPlanViewModel.tipText.get()
                        studentsReviewPlanViewModelTipTextGet = studentsReviewPlanViewModelTipText.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (studentsReviewPlanViewModel != null) {
                        // read studentsReviewPlanViewModel.emptyVisible
                        studentsReviewPlanViewModelEmptyVisible = studentsReviewPlanViewModel.emptyVisible;
                    }
                    updateRegistration(2, studentsReviewPlanViewModelEmptyVisible);


                    if (studentsReviewPlanViewModelEmptyVisible != null) {
                        // read studentsReviewPlanViewModel.emptyVisible.get()
                        studentsReviewPlanViewModelEmptyVisibleGet = studentsReviewPlanViewModelEmptyVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (studentsReviewPlanViewModel != null) {
                        // read studentsReviewPlanViewModel.bottomLoadingVisible
                        studentsReviewPlanViewModelBottomLoadingVisible = studentsReviewPlanViewModel.bottomLoadingVisible;
                    }
                    updateRegistration(3, studentsReviewPlanViewModelBottomLoadingVisible);


                    if (studentsReviewPlanViewModelBottomLoadingVisible != null) {
                        // read studentsReviewPlanViewModel.bottomLoadingVisible.get()
                        studentsReviewPlanViewModelBottomLoadingVisibleGet = studentsReviewPlanViewModelBottomLoadingVisible.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (studentsReviewPlanViewModel != null) {
                        // read studentsReviewPlanViewModel.listVisible
                        studentsReviewPlanViewModelListVisible = studentsReviewPlanViewModel.listVisible;
                    }
                    updateRegistration(4, studentsReviewPlanViewModelListVisible);


                    if (studentsReviewPlanViewModelListVisible != null) {
                        // read studentsReviewPlanViewModel.listVisible.get()
                        studentsReviewPlanViewModelListVisibleGet = studentsReviewPlanViewModelListVisible.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (studentsReviewPlanViewModel != null) {
                        // read studentsReviewPlanViewModel.titleText
                        studentsReviewPlanViewModelTitleText = studentsReviewPlanViewModel.titleText;
                    }
                    updateRegistration(5, studentsReviewPlanViewModelTitleText);


                    if (studentsReviewPlanViewModelTitleText != null) {
                        // read studentsReviewPlanViewModel.titleText.get()
                        studentsReviewPlanViewModelTitleTextGet = studentsReviewPlanViewModelTitleText.get();
                    }
            }
        }
        // All four click targets are rebound together on bit 6 or 7. With a null model, each
        // receives a null command.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backIcon, studentsReviewPlanViewModelOnBackClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, studentsReviewPlanViewModelOnFullReviewIntroClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.reviewIntroLayout, studentsReviewPlanViewModelOnSmallReviewIntroClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.subjectLayout, studentsReviewPlanViewModelOnSubjectFilterClickedCommand, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, studentsReviewPlanViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, studentsReviewPlanViewModelTipTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The observable ints go straight to setVisibility, so they must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView8.setVisibility(studentsReviewPlanViewModelEmptyVisibleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.reviewIntroLayout.setVisibility(studentsReviewPlanViewModelListVisibleGet);
            this.smartRefreshLayout.setVisibility(studentsReviewPlanViewModelListVisibleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectFilterText, studentsReviewPlanViewModelSubjectFilterTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.viewBottomLoading.setVisibility(studentsReviewPlanViewModelBottomLoadingVisibleGet);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x80 before the
     * first rebind. Bit n follows the mapping below; for example, 0x40 means the model reference
     * changed.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studentsReviewPlanViewModel.subjectFilterText
        flag 1 (0x2L): studentsReviewPlanViewModel.tipText
        flag 2 (0x4L): studentsReviewPlanViewModel.emptyVisible
        flag 3 (0x8L): studentsReviewPlanViewModel.bottomLoadingVisible
        flag 4 (0x10L): studentsReviewPlanViewModel.listVisible
        flag 5 (0x20L): studentsReviewPlanViewModel.titleText
        flag 6 (0x40L): studentsReviewPlanViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
