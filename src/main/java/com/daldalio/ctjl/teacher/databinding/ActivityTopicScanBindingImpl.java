/*
 * Binds the activity_topic_scan layout to a TopicScanViewModel. Its only bound member is the
 * onBackClicked command, which becomes the back layout's click handler. The setter sets bit 0x1
 * and requests a rebind, invalidateAll sets 0x2, and executeBindings takes and clears the bits
 * under the lock, then reattaches the command when either bit is set. No observables are
 * registered, so onFieldChange always returns false.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter;
import com.daldalio.ctjl.teacher.R;

public class ActivityTopicScanBindingImpl extends ActivityTopicScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The back layout carries a binding and fills slot 1. The image and scanner bar have only
        // ids and go to slots 2 and 3.
        sViewsWithIds.put(R.id.originImageView, 2);
        sViewsWithIds.put(R.id.scannerBarView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * 0x1 means the model was replaced and 0x2 means full invalidation. Starting at -1 keeps
     * bindings pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityTopicScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTopicScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: onBackClicked is read as a plain field, so no listener is
        // registered.
        super(bindingComponent, root, 0
            ,(android.widget.FrameLayout) bindings[1]
            ,(android.widget.ImageView) bindings[2]
            ,(com.daldalio.ctjl.teacher.widget.ScannerBarView) bindings[3]
            );
        // Clears the tag mapBindings used to locate the back layout now that the field holds it.
        this.backLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full invalidation always rebinds the back
                // click.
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
        // 143 is the only variable id accepted; other ids return false.
        if (143 == variableId) {
            setTopicScanViewModel((com.daldalio.ctjl.teacher.ui.topic.TopicScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopicScanViewModel(@Nullable com.daldalio.ctjl.teacher.ui.topic.TopicScanViewModel TopicScanViewModel) {
        this.mTopicScanViewModel = TopicScanViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread onBackClicked from the new model.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that variable 143, the view model, changed.
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a change made during the pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.common.mvvm.binding.command.BindingCommand topicScanViewModelOnBackClicked = null;
        // Reading the model once into a local keeps this whole pass on a single model, even if the
        // setter runs meanwhile.
        com.daldalio.ctjl.teacher.ui.topic.TopicScanViewModel topicScanViewModel = mTopicScanViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read TopicScanViewModel.onBackClicked
                    topicScanViewModelOnBackClicked = (((dirtyFlags & 0x3L) != 0) ? ((topicScanViewModel != null) ? topicScanViewModel.onBackClicked : null) : null);
        }
        // Example: after invalidateAll the bits are 0x2, and 0x2 & 0x3 is 0x2, which is non-zero,
        // so the click command is bound.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onClickCommand(this.backLayout, topicScanViewModelOnBackClicked, false);
        }
    }
}
