/*
 * Wires the topic analysis dialog to an ExerciseTopicAnalysisViewModel: its close command is
 * attached as the click action of both the cancel image and a separate close view. The binding
 * observes no fields, so only setting the view model or invalidating marks it dirty.
 * executeBindings then re-reads onCloseClicked and rebinds both clicks.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.parents.ui.exercise.ExerciseTopicAnalysisViewModel;
import com.daldalio.ctjl.teacher.R;

public class ActivityExerciseTopicAnalysisDialogBindingImpl extends ActivityExerciseTopicAnalysisDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are placed at indices 3 to 5 of the bindings
        // array; indices 0 to 2 are the tagged root, close view and cancel image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.labelText, 4);
        sViewsWithIds.put(R.id.webView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View closeView;
    // runtime flag
    private long mDirtyFlags = -1L;

    public ActivityExerciseTopicAnalysisDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the total number of views mapped, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityExerciseTopicAnalysisDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing is registered, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[5]
            );
        this.cancelImageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeView = (android.view.View) bindings[1];
        this.closeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit; the 0x3 mask covers it along with the view
                // model bit 0x1.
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
        // 20 is the view model variable id for this binding; other ids return false.
        if (20 == variableId) {
            setExerciseTopicAnalysisViewModel((ExerciseTopicAnalysisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExerciseTopicAnalysisViewModel(@Nullable ExerciseTopicAnalysisViewModel ExerciseTopicAnalysisViewModel) {
        this.mExerciseTopicAnalysisViewModel = ExerciseTopicAnalysisViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners of this binding's bindable property know the view model changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a concurrent setter's bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field name initialize
        com.daldalio.common.mvvm.binding.command.BindingCommand viewModelOnCloseClicked = null;
        com.daldalio.ctjl.parents.ui.exercise.ExerciseTopicAnalysisViewModel viewModel = mExerciseTopicAnalysisViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // Same mask as the enclosing check, so with any bit set the command is read.
            if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.onCloseClicked
                        viewModelOnCloseClicked = viewModel.onCloseClicked;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model, null is passed and both views lose their click command.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cancelImageView, viewModelOnCloseClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.closeView, viewModelOnCloseClicked, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
