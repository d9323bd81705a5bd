/*
 * Binds the wrong-topic search layout to a WrongTopicSearchViewModel. The view model's
 * onBackClicked command becomes the click handler of the cancel text, and its afterTextChanged
 * method receives every edit of the search box through a TextWatcher. A new view model sets dirty
 * bit 0x1 and invalidateAll sets 0x2. executeBindings reacts to either bit by re-reading both
 * values and reapplying them. No observables are registered, so changes inside the view model do
 * not cause a rebind.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.search.WrongTopicSearchViewModel;

public class FragmentWrongTopicSearchBindingImpl extends FragmentWrongTopicSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 go to the root, the cancel text and the search edit, which carry bindings.
        // The six plain views follow at 3 to 8 of the nine-entry array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchLayout, 3);
        sViewsWithIds.put(R.id.searchInputView, 4);
        sViewsWithIds.put(R.id.searchIcon, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.smartRefreshLayout, 7);
        sViewsWithIds.put(R.id.webView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private AfterTextChangedImpl mWrongTopicSearchViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public FragmentWrongTopicSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine entries because the highest slot used is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWrongTopicSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.webkit.WebView) bindings[8]
            );
        this.cancelText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchEdit.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first executeBindings attaches the watcher and the click command, both
        // null, before any view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the same id the setter reports through notifyPropertyChanged. Any other id
        // returns false and leaves the binding unchanged, and a non-null value of another type
        // fails the cast.
        if (161 == variableId) {
            setWrongTopicSearchViewModel((WrongTopicSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWrongTopicSearchViewModel(@Nullable WrongTopicSearchViewModel WrongTopicSearchViewModel) {
        this.mWrongTopicSearchViewModel = WrongTopicSearchViewModel;
        synchronized(this) {
            // Bit 0x1 is within the 0x3 mask, so the next pass rebinds both the watcher and the
            // cancel command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);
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
        // field/expression variables
        com.daldalio.ctjl.teacher.ui.topic.search.WrongTopicSearchViewModel wrongTopicSearchViewModel = mWrongTopicSearchViewModel;
        // field/expression variable nulls
        com.daldalio.common.mvvm.binding.command.BindingCommand wrongTopicSearchViewModelOnBackClickedCancelTextAndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged wrongTopicSearchViewModelAfterTextChangeded = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model both listener locals stay null, so setTextWatcher and
                // onClickCommand receive null.
                if (wrongTopicSearchViewModel != null) {
                    // reuse one listener instance bound to wrongTopicSearchViewModel::afterTextChanged
                    if (mWrongTopicSearchViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                        mWrongTopicSearchViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                    }
                    // For a non-null view model, setValue returns the same cached instance, so
                    // switching view models points that listener at the new one instead of
                    // creating another.
                    wrongTopicSearchViewModelAfterTextChangeded = mWrongTopicSearchViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(wrongTopicSearchViewModel);
                    // read wrongTopicSearchViewModel.onBackClicked
                    wrongTopicSearchViewModelOnBackClickedCancelTextAndroidViewViewOnClickListener = wrongTopicSearchViewModel.onBackClicked;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cancelText, wrongTopicSearchViewModelOnBackClickedCancelTextAndroidViewViewOnClickListener, false);
            // Only the after-text callback is supplied. The before-change, on-change and
            // attribute-change slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)wrongTopicSearchViewModelAfterTextChangeded, null);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.daldalio.ctjl.teacher.ui.topic.search.WrongTopicSearchViewModel value;
        /**
         * Returning null for a null value lets the caller pass the result straight to
         * setTextWatcher.
         */
        public AfterTextChangedImpl setValue(com.daldalio.ctjl.teacher.ui.topic.search.WrongTopicSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        public void afterTextChanged(android.text.Editable arg0) { 
            // Forwards each Editable to the view model last given to setValue. The instance is
            // only handed out after a non-null setValue.
            this.value.afterTextChanged(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wrongTopicSearchViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
