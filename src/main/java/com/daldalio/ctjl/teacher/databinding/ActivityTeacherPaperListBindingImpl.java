/*
 * Binds the paper list screen to its view model by wiring two click commands from the model onto
 * two text views that have no id. The model contributes no observable fields here, so only two
 * dirty bits exist: one for a new model and one for a full refresh. executeBindings re-reads and
 * re-applies both commands whenever either bit is set.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ActivityTeacherPaperListBindingImpl extends ActivityTeacherPaperListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 hold the views with ids that go to the parent constructor; slots 0 to 2 are
        // the root and the two click targets.
        sViewsWithIds.put(R.id.slidingTabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.bottomControlLayout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityTeacherPaperListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots, 0 through 5, the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherPaperListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is registered for observation, so onFieldChange never has a
        // change to report.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.flyco.tablayout.SlidingScaleTabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full refresh and falls inside mask 0x3, so the next pass re-binds
                // both click targets.
                mDirtyFlags = 0x2L;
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
        // 116 is the id of the teacherPaperListViewModel variable
        if (116 == variableId) {
            setTeacherPaperListViewModel((com.daldalio.ctjl.teacher.ui.paper.TeacherPaperListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTeacherPaperListViewModel(@Nullable com.daldalio.ctjl.teacher.ui.paper.TeacherPaperListViewModel TeacherPaperListViewModel) {
        this.mTeacherPaperListViewModel = TeacherPaperListViewModel;
        synchronized(this) {
            // Example: with flags at 0, setting a model gives 0x1, and 0x1 & 0x3 is nonzero. Both
            // commands are then read again and re-applied, or null commands are passed if the
            // model is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable was registered. A command replaced inside the model
        // reaches the views only after the model is set again or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter call during binding leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.common.mvvm.binding.command.BindingCommand teacherPaperListViewModelOnGroupPaperPCClicked = null;
        com.daldalio.ctjl.teacher.ui.paper.TeacherPaperListViewModel teacherPaperListViewModel = mTeacherPaperListViewModel;
        com.daldalio.common.mvvm.binding.command.BindingCommand teacherPaperListViewModelOnGroupPaperStudentClicked = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (teacherPaperListViewModel != null) {
                    // read teacherPaperListViewModel.onGroupPaperPCClicked
                    teacherPaperListViewModelOnGroupPaperPCClicked = teacherPaperListViewModel.onGroupPaperPCClicked;
                    // read teacherPaperListViewModel.onGroupPaperStudentClicked
                    teacherPaperListViewModelOnGroupPaperStudentClicked = teacherPaperListViewModel.onGroupPaperStudentClicked;
                }
        }
        // Uses the same mask as the read above, so the views get commands only in a pass that also
        // read them.
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 receives onGroupPaperPCClicked and mboundView2 receives
            // onGroupPaperStudentClicked; the view-to-command pairing is fixed by these two lines.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, teacherPaperListViewModelOnGroupPaperPCClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, teacherPaperListViewModelOnGroupPaperStudentClicked, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teacherPaperListViewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
