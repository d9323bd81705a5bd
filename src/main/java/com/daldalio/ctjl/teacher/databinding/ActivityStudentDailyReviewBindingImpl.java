/*
 * Keeps the today-button icon of a daily-review screen in step with a StudentDailyReviewViewModel.
 * The icon's visibility follows the model's todayButtonVisible ObservableInt, and its clicks go to
 * the model's onTodayButtonClicked command. The setter and the observable callback only set bits
 * in mDirtyFlags under the object's lock and ask for a rebind. executeBindings later takes and
 * clears those bits and writes only the views whose bits are set. Bit 0x1 marks a visibility
 * change, 0x2 a new model and 0x4 a full refresh.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.review.StudentDailyReviewViewModel;

public class ActivityStudentDailyReviewBindingImpl extends ActivityStudentDailyReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with no binding expression are found by id and placed in fixed slots of the
        // bindings array; slots 0 and 1 hold the root and the icon that the constructor reads by
        // index.
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityStudentDailyReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityStudentDailyReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can listen to, matching the single local
        // id 0 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.containerLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4, which every mask in
        // executeBindings contains, so the first pass reads the model and writes both the
        // visibility and the click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
        // 93 is the only variable id accepted here; any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable was not applied.
        if (93 == variableId) {
            setStudentDailyReviewViewModel((StudentDailyReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudentDailyReviewViewModel(@Nullable StudentDailyReviewViewModel StudentDailyReviewViewModel) {
        this.mStudentDailyReviewViewModel = StudentDailyReviewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStudentDailyReviewViewModelTodayButtonVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudentDailyReviewViewModelTodayButtonVisible(androidx.databinding.ObservableInt StudentDailyReviewViewModelTodayButtonVisible, int fieldId) {
        // Only field id 0, which an ObservableInt reports when its value is set, marks bit 0x1;
        // returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means that a change arriving while
            // the views are being written sets fresh bits and gets its own later pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.ctjl.teacher.ui.review.StudentDailyReviewViewModel studentDailyReviewViewModel = mStudentDailyReviewViewModel;
        androidx.databinding.ObservableInt studentDailyReviewViewModelTodayButtonVisible = null;
        int studentDailyReviewViewModelTodayButtonVisibleGet = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentDailyReviewViewModelOnTodayButtonClicked = null;

        // For example, a change only to visibility gives flags 0x1: the observable is read again
        // and the icon's visibility is set, but 0x1 & 0x6 is 0, so the click command stays as it
        // was.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    if (studentDailyReviewViewModel != null) {
                        // read studentDailyReviewViewModel.onTodayButtonClicked
                        studentDailyReviewViewModelOnTodayButtonClicked = studentDailyReviewViewModel.onTodayButtonClicked;
                    }
                }

                if (studentDailyReviewViewModel != null) {
                    // read studentDailyReviewViewModel.todayButtonVisible
                    studentDailyReviewViewModelTodayButtonVisible = studentDailyReviewViewModel.todayButtonVisible;
                }
                // Moves the id-0 listener onto the current observable, or drops it when there is
                // none, so a model that has been replaced no longer marks this binding dirty.
                updateRegistration(0, studentDailyReviewViewModelTodayButtonVisible);


                // With no model or no observable, the value stays 0, which is View.VISIBLE, so the
                // icon is shown.
                if (studentDailyReviewViewModelTodayButtonVisible != null) {
                    // read studentDailyReviewViewModel.todayButtonVisible.get()
                    studentDailyReviewViewModelTodayButtonVisibleGet = studentDailyReviewViewModelTodayButtonVisible.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(studentDailyReviewViewModelTodayButtonVisibleGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, studentDailyReviewViewModelOnTodayButtonClicked, false);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studentDailyReviewViewModel.todayButtonVisible
        flag 1 (0x2L): studentDailyReviewViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
