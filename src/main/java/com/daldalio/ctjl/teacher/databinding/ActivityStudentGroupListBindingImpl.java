/*
 * Keeps the student group list screen in step with a StudentGroupListViewModel. Six observable
 * fields on the model (four visibility ints, a selected-count string and a remove-enabled boolean)
 * and two click commands drive the bottom bar, the empty layout, the add controls and the remove
 * control. Every change only sets bits in mDirtyFlags, through setStudentGroupListViewModel,
 * invalidateAll or onFieldChange, and asks for a rebind. executeBindings later takes and clears
 * those bits, rereads only the model values whose bits are set, re-registers listeners on them and
 * then writes the results to the views. Each access to mDirtyFlags is synchronized on this, so
 * flag updates and the snapshot in executeBindings cannot interleave.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter;
import com.daldalio.ctjl.teacher.R;

public class ActivityStudentGroupListBindingImpl extends ActivityStudentGroupListBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots 8 to 11 of the bindings
        // array, so mapBindings can find them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.emptyImageView, 10);
        sViewsWithIds.put(R.id.emptyTextView, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click target for the model's onAddGroupClicked command only.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shares the onAddGroupClicked command with mboundView2, and its visibility follows
     * bottomAddVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Visibility follows editVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Shows selectedCountText.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Runs onRemoveClicked when clicked, and is enabled or disabled by removeEnable.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the root once and fills a 12-slot array, whose indexes must match the
     * casts in the private constructor below.
     */
    public ActivityStudentGroupListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityStudentGroupListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, 0 to 5, used by updateRegistration and
        // onFieldChange; the views passed here fill the base class's public fields.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            );
        // Tags are cleared once the views have been found, so they are not read as binding tags
        // again.
        this.bottomControlLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag runs before invalidateAll, so the first pass starts only once every view
        // field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than OR-ing it in, and every mask in executeBindings contains 0x80, so
     * the next pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is waiting for executeBindings, whichever way it was set.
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
     * Accepts only variable id 96 and casts the value, so an object of the wrong type throws
     * ClassCastException; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (96 == variableId) {
            setStudentGroupListViewModel((com.daldalio.ctjl.teacher.ui.student.group.StudentGroupListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in every mask, so swapping the model rereads all its fields and commands;
     * notifyPropertyChanged(96) then informs anything observing this binding.
     */
    @Override
    public void setStudentGroupListViewModel(@Nullable com.daldalio.ctjl.teacher.ui.student.group.StudentGroupListViewModel StudentGroupListViewModel) {
        this.mStudentGroupListViewModel = StudentGroupListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that updateRegistration gave the observable, and true means the
     * change is wanted, so a rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStudentGroupListViewModelBottomAddVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStudentGroupListViewModelEditVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStudentGroupListViewModelBottomMenuVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStudentGroupListViewModelSelectedCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStudentGroupListViewModelRemoveEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeStudentGroupListViewModelEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an observable's own set reports as a whole-value change; any other
     * property id is ignored and returns false.
     */
    private boolean onChangeStudentGroupListViewModelBottomAddVisible(androidx.databinding.ObservableInt StudentGroupListViewModelBottomAddVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentGroupListViewModelEditVisible(androidx.databinding.ObservableInt StudentGroupListViewModelEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentGroupListViewModelBottomMenuVisible(androidx.databinding.ObservableInt StudentGroupListViewModelBottomMenuVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentGroupListViewModelSelectedCountText(androidx.databinding.ObservableField<java.lang.String> StudentGroupListViewModelSelectedCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentGroupListViewModelRemoveEnable(androidx.databinding.ObservableBoolean StudentGroupListViewModelRemoveEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentGroupListViewModelEmptyVisible(androidx.databinding.ObservableInt StudentGroupListViewModelEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them under the lock, so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int studentGroupListViewModelBottomAddVisibleGet = 0;
        int studentGroupListViewModelEditVisibleGet = 0;
        int studentGroupListViewModelBottomMenuVisibleGet = 0;
        androidx.databinding.ObservableInt studentGroupListViewModelBottomAddVisible = null;
        androidx.databinding.ObservableInt studentGroupListViewModelEditVisible = null;
        androidx.databinding.ObservableInt studentGroupListViewModelBottomMenuVisible = null;
        androidx.databinding.ObservableField<java.lang.String> studentGroupListViewModelSelectedCountText = null;
        java.lang.String studentGroupListViewModelSelectedCountTextGet = null;
        BindingCommand studentGroupListViewModelOnRemoveClickedAndroidxDatabindingViewBindingCommand = null;
        androidx.databinding.ObservableBoolean studentGroupListViewModelRemoveEnable = null;
        BindingCommand studentGroupListViewModelOnAddGroupClickedAndroidxDatabindingViewBindingCommand = null;
        com.daldalio.ctjl.teacher.ui.student.group.StudentGroupListViewModel studentGroupListViewModel = mStudentGroupListViewModel;
        boolean studentGroupListViewModelRemoveEnableGet = false;
        int studentGroupListViewModelEmptyVisibleGet = 0;
        androidx.databinding.ObservableInt studentGroupListViewModelEmptyVisible = null;

        // 0xff covers all eight flag bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: editVisible changes, onFieldChange sets 0x2, and here 0x2 & 0xc1 is 0 so
            // this block is skipped, while 0x2 & 0xc2 is non-zero, so only editVisible is reread.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // With a null model the observable stays null, updateRegistration drops the
                    // listener in slot 0, and the value stays 0, which is View.VISIBLE.
                    if (studentGroupListViewModel != null) {
                        // read studentGroupListViewModel.bottomAddVisible
                        studentGroupListViewModelBottomAddVisible = studentGroupListViewModel.bottomAddVisible;
                    }
                    updateRegistration(0, studentGroupListViewModelBottomAddVisible);


                    if (studentGroupListViewModelBottomAddVisible != null) {
                        // read studentGroupListViewModel.bottomAddVisible.get()
                        studentGroupListViewModelBottomAddVisibleGet = studentGroupListViewModelBottomAddVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (studentGroupListViewModel != null) {
                        // read studentGroupListViewModel.editVisible
                        studentGroupListViewModelEditVisible = studentGroupListViewModel.editVisible;
                    }
                    updateRegistration(1, studentGroupListViewModelEditVisible);


                    if (studentGroupListViewModelEditVisible != null) {
                        // read studentGroupListViewModel.editVisible.get()
                        studentGroupListViewModelEditVisibleGet = studentGroupListViewModelEditVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (studentGroupListViewModel != null) {
                        // read studentGroupListViewModel.bottomMenuVisible
                        studentGroupListViewModelBottomMenuVisible = studentGroupListViewModel.bottomMenuVisible;
                    }
                    updateRegistration(2, studentGroupListViewModelBottomMenuVisible);


                    if (studentGroupListViewModelBottomMenuVisible != null) {
                        // read studentGroupListViewModel.bottomMenuVisible.get()
                        studentGroupListViewModelBottomMenuVisibleGet = studentGroupListViewModelBottomMenuVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (studentGroupListViewModel != null) {
                        // read studentGroupListViewModel.selectedCountText
                        studentGroupListViewModelSelectedCountText = studentGroupListViewModel.selectedCountText;
                    }
                    updateRegistration(3, studentGroupListViewModelSelectedCountText);


                    if (studentGroupListViewModelSelectedCountText != null) {
                        // read studentGroupListViewModel.selectedCountText.get()
                        studentGroupListViewModelSelectedCountTextGet = studentGroupListViewModelSelectedCountText.get();
                    }
            }
            // The commands are plain fields, not observables, so they are reread only when the
            // model is replaced or everything is invalidated, and no listener is registered for
            // them.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (studentGroupListViewModel != null) {
                        // read studentGroupListViewModel.onRemoveClicked
                        studentGroupListViewModelOnRemoveClickedAndroidxDatabindingViewBindingCommand = studentGroupListViewModel.onRemoveClicked;
                        // read studentGroupListViewModel.onAddGroupClicked
                        studentGroupListViewModelOnAddGroupClickedAndroidxDatabindingViewBindingCommand = studentGroupListViewModel.onAddGroupClicked;
                    }
            }
            // removeEnable falls back to false, so the remove control ends up disabled when the
            // model or the field is null.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (studentGroupListViewModel != null) {
                        // read studentGroupListViewModel.removeEnable
                        studentGroupListViewModelRemoveEnable = studentGroupListViewModel.removeEnable;
                    }
                    updateRegistration(4, studentGroupListViewModelRemoveEnable);


                    if (studentGroupListViewModelRemoveEnable != null) {
                        // read studentGroupListViewModel.removeEnable.get()
                        studentGroupListViewModelRemoveEnableGet = studentGroupListViewModelRemoveEnable.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (studentGroupListViewModel != null) {
                        // read studentGroupListViewModel.emptyVisible
                        studentGroupListViewModelEmptyVisible = studentGroupListViewModel.emptyVisible;
                    }
                    updateRegistration(5, studentGroupListViewModelEmptyVisible);


                    if (studentGroupListViewModelEmptyVisible != null) {
                        // read studentGroupListViewModel.emptyVisible.get()
                        studentGroupListViewModelEmptyVisibleGet = studentGroupListViewModelEmptyVisible.get();
                    }
            }
        }
        // View updates run only after all reads are done, each guarded by the same mask as the
        // read it uses.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.bottomControlLayout.setVisibility(studentGroupListViewModelBottomMenuVisibleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.emptyLayout.setVisibility(studentGroupListViewModelEmptyVisibleGet);
        }
        // Both add controls get the same command, and a null model passes null commands to
        // ViewAdapter.onClickCommand.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView2, studentGroupListViewModelOnAddGroupClickedAndroidxDatabindingViewBindingCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, studentGroupListViewModelOnAddGroupClickedAndroidxDatabindingViewBindingCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, studentGroupListViewModelOnRemoveClickedAndroidxDatabindingViewBindingCommand, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView4.setVisibility(studentGroupListViewModelBottomAddVisibleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView5.setVisibility(studentGroupListViewModelEditVisibleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The text may be null when the model or the field is null, and the adapter receives
            // it as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, studentGroupListViewModelSelectedCountTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Uses the same 0xd0 mask as the read of removeEnable, so the enabled state changes
            // only when that field, the model or everything is invalidated.
            this.mboundView7.setEnabled(studentGroupListViewModelRemoveEnableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studentGroupListViewModel.bottomAddVisible
        flag 1 (0x2L): studentGroupListViewModel.editVisible
        flag 2 (0x4L): studentGroupListViewModel.bottomMenuVisible
        flag 3 (0x8L): studentGroupListViewModel.selectedCountText
        flag 4 (0x10L): studentGroupListViewModel.removeEnable
        flag 5 (0x20L): studentGroupListViewModel.emptyVisible
        flag 6 (0x40L): studentGroupListViewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
