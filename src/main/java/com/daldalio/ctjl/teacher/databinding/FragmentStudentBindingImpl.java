/*
 * Binds a StudentViewModel to the student list layout and keeps the views in step with it through
 * the bit set in mDirtyFlags. The constructor maps sixteen views, marks everything dirty and
 * requests a rebind. The view-model setter and the three observable-field callbacks each set their
 * own bit. executeBindings takes and clears the bits under the lock, reads only the view-model
 * members whose masks match, and re-registers listeners on the observable fields. It then pushes
 * click commands, visibilities and the count text to the views. The flag mapping at the end names
 * each bit.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.StudentViewModel;

public class FragmentStudentBindingImpl extends FragmentStudentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives view ids without a binding expression their slots, 9 through 15, in the bindings
        // array that mapBindings fills; slots 0 through 8 hold the views cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.titleText, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.indexBar, 12);
        sViewsWithIds.put(R.id.indexBarHint, 13);
        sViewsWithIds.put(R.id.emptyImageView, 14);
        sViewsWithIds.put(R.id.emptyTextView, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable local fields, matching onFieldChange cases 0 to 2; the
        // remaining arguments fill the superclass's public view fields from their slots.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (com.daldalio.tool.indexbar.widget.IndexBar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Each bound view's tag is cleared once its slot has been taken from bindings.
        this.addIcon.setTag(null);
        this.containerLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.tipLayout.setTag(null);
        setRootTag(root);
        // Flag 0x10 matches every group mask (0x18, 0x19, 0x1a, 0x1c), so the first pass binds all
        // views even with no view model; commands are then null, visibilities 0 (View.VISIBLE) and
        // the text null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which still covers every earlier bit because 0x10
                // alone passes every mask.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter, field change or invalidateAll until executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 110 is the variable id of studentViewModel
        if (110 == variableId) {
            // A non-null object that is not a StudentViewModel makes the cast throw; any other id
            // returns false and changes nothing.
            setStudentViewModel((StudentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStudentViewModel(@Nullable StudentViewModel StudentViewModel) {
        this.mStudentViewModel = StudentViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new view model refreshes all views and moves the
            // field listeners to the new instance's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 emptyVisible,
        // 1 contentVisible, 2 studentCountText; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStudentViewModelEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStudentViewModelContentVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStudentViewModelStudentCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudentViewModelEmptyVisible(androidx.databinding.ObservableInt StudentViewModelEmptyVisible, int fieldId) {
        // Only fieldId 0 counts as a change of the observable's value; any other id is ignored and
        // no bit is set.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeStudentViewModelContentVisible(androidx.databinding.ObservableInt StudentViewModelContentVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeStudentViewModelStudentCountText(androidx.databinding.ObservableField<java.lang.String> StudentViewModelStudentCountText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int lstudentViewModelEmptyVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> studentViewModelStudentCountText = null;
        java.lang.String studentViewModelStudentCountTextGet = null;
        int lstudentViewModelContentVisibleGet = 0;
        androidx.databinding.ObservableInt studentViewModelContentVisible = null;
        com.daldalio.ctjl.teacher.ui.student.StudentViewModel studentViewModel = mStudentViewModel;
        androidx.databinding.ObservableInt studentViewModelEmptyVisible = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentViewModelOnQuestionTipClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentViewModelOnAddClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentViewModelOnSearchClicked = null;

        // 0x1f is all five bits; with none set no view-model member is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4. For example, a contentVisible change alone gives flags 0x2,
            // which passes only 0x1a, so only smartRefreshLayout and tipLayout are updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (studentViewModel != null) {
                        // read studentViewModel.emptyVisible
                        studentViewModelEmptyVisible = studentViewModel.emptyVisible;
                    }
                    // Runs even when the field is null, so slot 0 follows whichever observable the
                    // current view model holds.
                    updateRegistration(0, studentViewModelEmptyVisible);


                    if (studentViewModelEmptyVisible != null) {
                        // read studentViewModel.emptyVisible.get()
                        lstudentViewModelEmptyVisibleGet = studentViewModelEmptyVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (studentViewModel != null) {
                        // read studentViewModel.contentVisible
                        studentViewModelContentVisible = studentViewModel.contentVisible;
                    }
                    updateRegistration(1, studentViewModelContentVisible);


                    if (studentViewModelContentVisible != null) {
                        // read studentViewModel.contentVisible.get()
                        lstudentViewModelContentVisibleGet = studentViewModelContentVisible.get();
                    }
            }
            // The commands are plain fields with no listener, so only a new view model or full
            // invalidation (0x18) re-reads them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (studentViewModel != null) {
                        // read studentViewModel.onQuestionTipClicked
                        studentViewModelOnQuestionTipClicked = studentViewModel.onQuestionTipClicked;
                        // read studentViewModel.onAddClicked
                        studentViewModelOnAddClicked = studentViewModel.onAddClicked;
                        // read studentViewModel.onSearchClicked
                        studentViewModelOnSearchClicked = studentViewModel.onSearchClicked;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (studentViewModel != null) {
                        // read studentViewModel.studentCountText
                        studentViewModelStudentCountText = studentViewModel.studentCountText;
                    }
                    updateRegistration(2, studentViewModelStudentCountText);


                    if (studentViewModelStudentCountText != null) {
                        // read studentViewModel.studentCountText.get()
                        studentViewModelStudentCountTextGet = studentViewModelStudentCountText.get();
                    }
            }

        }
        if ((dirtyFlags & 0x18L) != 0) {

            // addIcon and mboundView8 both get onAddClicked; with no view model every command
            // passed here is null.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.addIcon, studentViewModelOnAddClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, studentViewModelOnSearchClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, studentViewModelOnQuestionTipClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, studentViewModelOnAddClicked, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The ObservableInt value goes straight to setVisibility, so the view model must hold
            // View visibility constants.
            this.emptyLayout.setVisibility(lstudentViewModelEmptyVisibleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, studentViewModelStudentCountTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // One contentVisible value drives both the refresh layout and the tip layout.
            this.smartRefreshLayout.setVisibility(lstudentViewModelContentVisibleGet);
            this.tipLayout.setVisibility(lstudentViewModelContentVisibleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): studentViewModel.emptyVisible
        flag 1 (0x2L): studentViewModel.contentVisible
        flag 2 (0x4L): studentViewModel.studentCountText
        flag 3 (0x8L): studentViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
