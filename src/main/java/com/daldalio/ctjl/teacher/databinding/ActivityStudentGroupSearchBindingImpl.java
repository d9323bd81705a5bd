/*
 * Binds a StudentGroupSearchViewModel to the search layout. A click on the cancel text goes to the
 * view model's onCancelClicked command, and each edit to searchEdit is forwarded to its
 * afterTextChanged method. No observables are registered, so only two flags exist: one raised by
 * setting the view model and one by invalidateAll. executeBindings handles both under one mask and
 * rewires both listeners together. A single AfterTextChangedImpl is kept and pointed at each new
 * view model instead of being recreated.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ActivityStudentGroupSearchBindingImpl extends ActivityStudentGroupSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3–6 hold views that have only an id. Slots 0–2 (root, cancelText, searchEdit) are
        // found by their layout tags, which the constructor then clears.
        sViewsWithIds.put(R.id.searchLayout, 3);
        sViewsWithIds.put(R.id.searchInputView, 4);
        sViewsWithIds.put(R.id.searchIcon, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private AfterTextChangedImpl afterTextChangedListener;

    public ActivityStudentGroupSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStudentGroupSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no observable is ever registered, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.cancelText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; together with the view-model bit 0x1 it forms
                // the whole 0x3 mask.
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
        // 98 is the only variable id this binding accepts; any other id is rejected with false.
        if (98 == variableId) {
            setStudentGroupSearchViewModel((com.daldalio.ctjl.teacher.ui.student.group.StudentGroupSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudentGroupSearchViewModel(@Nullable com.daldalio.ctjl.teacher.ui.student.group.StudentGroupSearchViewModel StudentGroupSearchViewModel) {
        this.mStudentGroupSearchViewModel = StudentGroupSearchViewModel;
        synchronized(this) {
            // Example: setting view model V leaves flags at 0x1. The next pass sees 0x1 & 0x3 as
            // non-zero and wires cancelText and searchEdit to V.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.common.mvvm.binding.command.BindingCommand studentGroupSearchViewModelOnCancelClickedCommand = null;
        com.daldalio.ctjl.teacher.ui.student.group.StudentGroupSearchViewModel studentGroupSearchViewModel = mStudentGroupSearchViewModel;
        AfterTextChangedImpl studentGroupSearchViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model nothing is read, so both the click command and the text
                // watcher are installed as null, which detaches them from the previous view model.
                if (studentGroupSearchViewModel != null) {
                    // read StudentGroupSearchViewModel.onCancelClicked
                    studentGroupSearchViewModelOnCancelClickedCommand = studentGroupSearchViewModel.onCancelClicked;
                    // read StudentGroupSearchViewModel::afterTextChanged
                    studentGroupSearchViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((afterTextChangedListener == null) ? (afterTextChangedListener = new AfterTextChangedImpl()) : afterTextChangedListener).setValue(studentGroupSearchViewModel));
                }
        }
        // setTextWatcher swaps out the watcher it added earlier, so repeated passes do not stack
        // watchers on searchEdit.
        if ((dirtyFlags & 0x3L) != 0) {
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cancelText, studentGroupSearchViewModelOnCancelClickedCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)studentGroupSearchViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The view model that edits are forwarded to. One instance is shared across passes, and
         * setValue replaces this value.
         */
        private com.daldalio.ctjl.teacher.ui.student.group.StudentGroupSearchViewModel value;
        /**
         * Returns null for a null view model, so no watcher that forwards to null is installed;
         * otherwise it returns this same instance.
         */
        public AfterTextChangedImpl setValue(com.daldalio.ctjl.teacher.ui.student.group.StudentGroupSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Passes the Editable reported after each change straight to the current view model.
            this.value.afterTextChanged(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studentGroupSearchViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
