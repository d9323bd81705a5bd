/*
 * Keeps the count TextView in step with the view model's observable countText. Three dirty bits
 * drive it: 0x1 when countText reports a change, 0x2 when a new view model is set, and 0x4 from
 * invalidateAll. Each of these requests a rebind, and executeBindings copies and clears the bits
 * under the lock. If any bit is set, it re-reads countText, moves the observer registration to the
 * current field and writes the text.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ActivityUploadTaskListBindingImpl extends ActivityUploadTaskListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 2 is found by view id; index 0 is the root and index 1 the tagged count text.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUploadTaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 covers the root, the count text and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUploadTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the countText observable watched through slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.countText.setTag(null);
        // The root ConstraintLayout is kept privately only so that its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate bit; the mask 0x7 in executeBindings still treats it as a
            // reason to refresh the text.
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
        // Any other id returns false and leaves the binding unchanged.
        if (153 == variableId) {
            setUploadTaskViewModel((com.daldalio.ctjl.teacher.ui.explain.upload.UploadTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUploadTaskViewModel(@Nullable com.daldalio.ctjl.teacher.ui.explain.upload.UploadTaskViewModel UploadTaskViewModel) {
        this.mUploadTaskViewModel = UploadTaskViewModel;
        synchronized(this) {
            // Marks the view model as changed before the rebind is requested, so the next pass
            // re-reads countText from the new object.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of the change, using the same id that setVariable matches.
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the countText registration made in executeBindings; no other slot
                // exists.
                return onChangeUploadTaskViewModelCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUploadTaskViewModelCountText(androidx.databinding.ObservableField<java.lang.String> UploadTaskViewModelCountText, int fieldId) {
        // ObservableField reports a new value with field id 0, so only that id marks the text
        // dirty.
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
            // Copying and clearing under the lock lets changes arriving during the pass set fresh
            // bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uploadTaskViewModelCountTextGet = null;
        com.daldalio.ctjl.teacher.ui.explain.upload.UploadTaskViewModel uploadTaskViewModel = mUploadTaskViewModel;
        androidx.databinding.ObservableField<java.lang.String> uploadTaskViewModelCountText = null;

        // For example, a countText change sets 0x1; 0x1 & 0x7 is nonzero, so the field is read
        // again and the text rewritten.
        if ((dirtyFlags & 0x7L) != 0) {

                if (uploadTaskViewModel != null) {
                    // read uploadTaskViewModel.countText
                    uploadTaskViewModelCountText = uploadTaskViewModel.countText;
                }
                // Called even when the field is null, so the listener on a previous view model's
                // field is dropped and no stale updates arrive.
                updateRegistration(0, uploadTaskViewModelCountText);

                // A null view model or null field leaves the text value null.
                if (uploadTaskViewModelCountText != null) {
                    // read uploadTaskViewModel.countText.get()
                    uploadTaskViewModelCountTextGet = uploadTaskViewModelCountText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter compares with the current text and skips the write when it has not
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, uploadTaskViewModelCountTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
