/*
 * Connects a QuestionSearchViewModel to the cancel view and the search edit box through AndroidX
 * data binding. Setting the view model sets dirty bit 0x1 and requests a rebind. executeBindings
 * then attaches the model's back command to the cancel view and installs an after-text-changed
 * watcher on the edit box that forwards each edit to the model. The watcher is a cached
 * AfterTextChangedImpl that is reused across binds, with only the model it points to swapped. No
 * observable fields are tracked, so changes inside the view model never start a rebind by
 * themselves.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class FragmentQuestionSearchBindingImpl extends FragmentQuestionSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 8 hold views found only by id; slots 0 to 2 are the root, the cancel text and
        // the search edit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchLayout, 3);
        sViewsWithIds.put(R.id.searchInputView, 4);
        sViewsWithIds.put(R.id.searchIcon, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.smartRefreshLayout, 7);
        sViewsWithIds.put(R.id.webView, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first bind that has a non-null view model and kept for later binds; null
     * until then.
     */
    @Nullable
    private AfterTextChangedImpl mQuestionSearchViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public FragmentQuestionSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observables are watched, which matches the empty switch in
        // onFieldChange.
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
        // Runs last, so the first bind sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with the view model bit 0x1 it makes up
                // mask 0x3, so either bit rebinds both views.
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
        // Only id 84 is accepted; any other id returns false.
        if (84 == variableId) {
            setQuestionSearchViewModel((com.daldalio.ctjl.teacher.ui.topic.search.QuestionSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuestionSearchViewModel(@Nullable com.daldalio.ctjl.teacher.ui.topic.search.QuestionSearchViewModel QuestionSearchViewModel) {
        mQuestionSearchViewModel = QuestionSearchViewModel;
        synchronized(this) {
            // Every setter call marks 0x1 and reruns both bindings, even when the same object is
            // passed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields, every report returns false and never schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets changes made during this pass start a
        // new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.common.mvvm.binding.command.BindingCommand questionSearchViewModelOnBackClicked = null;
        AfterTextChangedImpl questionSearchViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        com.daldalio.ctjl.teacher.ui.topic.search.QuestionSearchViewModel questionSearchViewModel = mQuestionSearchViewModel;

        // With a null view model the listener passed on is null and the cached one is left as it
        // was; otherwise the cached listener is created once if missing and pointed at the current
        // model.
        if ((dirtyFlags & 0x3L) != 0) {



                if (questionSearchViewModel != null) {
                    // read questionSearchViewModel.onBackClicked
                    questionSearchViewModelOnBackClicked = questionSearchViewModel.onBackClicked;
                }


                // read (questionSearchViewModel) ? questionSearchViewModel.afterTextChanged(s) : (null)
                questionSearchViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((questionSearchViewModel) != (null)) ? ((mQuestionSearchViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mQuestionSearchViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mQuestionSearchViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(questionSearchViewModel) : null);
        }
        // Both views are updated together because they share the single mask 0x3. The text adapter
        // gets null for the before, on-change and inverse callbacks, so only the after hook is
        // supplied.
        if ((dirtyFlags & 0x3L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cancelText, questionSearchViewModelOnBackClicked, (java.lang.Boolean) false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)questionSearchViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The model that each forwarded edit goes to; replaced by setValue on every bind that has
         * a model.
         */
        private com.daldalio.ctjl.teacher.ui.topic.search.QuestionSearchViewModel value;
        /**
         * Returns this for a non-null model so the call can be used inline, and null otherwise.
         */
        public AfterTextChangedImpl setValue(com.daldalio.ctjl.teacher.ui.topic.search.QuestionSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Hands the edited text straight to the view model's afterTextChanged.
         */
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            this.value.afterTextChanged(arg0); 
        }
    }
    // dirty flag: 0x1 view model, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
