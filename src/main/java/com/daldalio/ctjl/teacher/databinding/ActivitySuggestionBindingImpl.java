/*
 * Binds a suggestion screen to a SuggestionViewModel. An edit field is two-way bound to
 * contentText, a text view shows contentCountText, and a second text view acts as the submit
 * control: submitBtnEnable enables it and onSubmitClicked handles its clicks. Each change is
 * recorded as a bit in mDirtyFlags, whether it comes from setting the view model, from a tracked
 * observable or from invalidateAll, and a rebind is then requested. executeBindings takes a
 * snapshot of the flags, clears them and refreshes only the views whose masks match. Typing in the
 * edit field flows back through the inverse listener into contentText, which sets flag 0x1 again
 * and re-applies the same text.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter;

public class ActivitySuggestionBindingImpl extends ActivitySuggestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private com.daldalio.ctjl.teacher.databinding.ActivitySuggestionBindingImpl.AfterTextChangedImpl mSuggestionViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // listeners
    private InverseBindingListener contentEditTextAttrChanged = new InverseBindingListener() {
        // Reads the edit field's current text and stores it in viewModel.contentText; if the view
        // model or its contentText field is null, the edit is simply not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.contentText.get()
            //         is viewModel.contentText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            // localize variables for thread safety
            // viewModel.contentText != null
            boolean viewModelContentTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.daldalio.ctjl.teacher.ui.suggestion.SuggestionViewModel viewModel = mSuggestionViewModel;
            // viewModel.contentText
            androidx.databinding.ObservableField<java.lang.String> viewModelContentText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContentText = viewModel.contentText;

                viewModelContentTextJavaLangObjectNull = (viewModelContentText) != (null);
                if (viewModelContentTextJavaLangObjectNull) {




                    viewModelContentText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings collects four views, at indices 0 to 3, from the tagged views under root. There
     * are no included layouts or id-only views because both tables are null.
     */
    public ActivitySuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 is the number of observable slots this binding tracks, which are ids 0, 1
        // and 2 in onFieldChange; bindings[1] becomes the superclass's contentEdit field.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            );
        // The tags used to locate views during mapping are cleared so the views carry no leftover
        // marker.
        this.contentEdit.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 0x10 is part of every mask in executeBindings
                // (0x18, 0x19, 0x1a, 0x1c), so this one bit forces every view to refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 113 is the id of the suggestionViewModel variable; any other id returns false, telling
        // the caller this layout has no such variable.
        if (113 == variableId) {
            setSuggestionViewModel((com.daldalio.ctjl.teacher.ui.suggestion.SuggestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuggestionViewModel(@Nullable com.daldalio.ctjl.teacher.ui.suggestion.SuggestionViewModel SuggestionViewModel) {
        this.mSuggestionViewModel = SuggestionViewModel;
        synchronized(this) {
            // Flag 0x8 appears in all four view masks, so a new view model, or null, re-reads
            // every field, re-registers the observers and resets the listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is contentText, 1 is
        // contentCountText and 2 is submitBtnEnable. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSuggestionViewModelContentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSuggestionViewModelContentCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSuggestionViewModelSubmitBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSuggestionViewModelContentText(androidx.databinding.ObservableField<java.lang.String> SuggestionViewModelContentText, int fieldId) {
        // fieldId 0 is the whole-object change id used by observable fields; other ids leave the
        // flags untouched and report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuggestionViewModelContentCountText(androidx.databinding.ObservableField<java.lang.String> SuggestionViewModelContentCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuggestionViewModelSubmitBtnEnable(androidx.databinding.ObservableBoolean SuggestionViewModelSubmitBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the lock means a change that arrives while views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangObjectContentTextGet = null;
        com.daldalio.ctjl.teacher.ui.suggestion.SuggestionViewModel viewModel = mSuggestionViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand viewModelOnSubmitClicked = null;
        com.daldalio.ctjl.teacher.databinding.ActivitySuggestionBindingImpl.AfterTextChangedImpl viewModelAfterTextChanged = null;
        androidx.databinding.ObservableBoolean viewModelSubmitBtnEnable = null;
        java.lang.String viewModelContentCountTextGet = null;
        boolean viewModelSubmitBtnEnableGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentCountText = null;

        // 0x1f covers all five flags, so a pass with no bits set reads nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x18 is a view model change or full invalidation; the text watcher and click
                // command depend only on the view model object, not on its observables.
                if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::afterTextChanged, reusing the listener stub once created
                        if (mSuggestionViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                            // A single stub is reused across passes; setValue repoints it at the
                            // current view model instead of allocating a new listener.
                            mSuggestionViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new com.daldalio.ctjl.teacher.databinding.ActivitySuggestionBindingImpl.AfterTextChangedImpl();
                        }
                        viewModelAfterTextChanged = mSuggestionViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(viewModel);
                        // read viewModel.onSubmitClicked
                        viewModelOnSubmitClicked = viewModel.onSubmitClicked;
                    }
                }
                // 0x19 adds contentText's own flag. For example, contentText.set(...) gives
                // onFieldChange case 0, then bit 0x1, and only this block and the setText below
                // run.
                if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentText
                        viewModelContentText = viewModel.contentText;
                    }
                    // Registering a null field drops the observer in slot 0, so a removed view
                    // model stops driving this binding; a new field replaces the old observer.
                    updateRegistration(0, viewModelContentText);

                    if (viewModelContentText != null) {
                        // read viewModel.contentText.get()
                        javaLangObjectContentTextGet = viewModelContentText.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentCountText
                        viewModelContentCountText = viewModel.contentCountText;
                    }
                    // Slot 1 tracks contentCountText the same way, so its changes set flag 0x2
                    // through onFieldChange.
                    updateRegistration(1, viewModelContentCountText);

                    if (viewModelContentCountText != null) {
                        // read viewModel.contentCountText.get()
                        viewModelContentCountTextGet = viewModelContentCountText.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitBtnEnable
                        viewModelSubmitBtnEnable = viewModel.submitBtnEnable;
                    }
                    // Slot 2 tracks submitBtnEnable; with no view model it stays false and the
                    // submit view is disabled below.
                    updateRegistration(2, viewModelSubmitBtnEnable);

                    if (viewModelSubmitBtnEnable != null) {
                        // read viewModel.submitBtnEnable.get()
                        viewModelSubmitBtnEnableGet = viewModelSubmitBtnEnable.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter skips setting text equal to what is shown, so the value written back by
            // the inverse listener does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, javaLangObjectContentTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Installs both the view model's afterTextChanged callback and
            // contentEditTextAttrChanged, so each edit reaches the view model method and is also
            // stored in contentText; before and on-change callbacks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterTextChanged, contentEditTextAttrChanged);
            // Connects the view model's submit command as the click handler of the submit text
            // view, with null when there is no view model.
            ViewAdapter.onClickCommand(this.mboundView3, viewModelOnSubmitClicked, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelContentCountTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Uses the value read above, or false when the view model or field is null.
            this.mboundView3.setEnabled(viewModelSubmitBtnEnableGet);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The view model that callbacks go to; it is set through setValue before the stub is
         * handed to the watcher.
         */
        private com.daldalio.ctjl.teacher.ui.suggestion.SuggestionViewModel value;
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterTextChanged(arg0);
        }
        /**
         * Returns null for a null view model, so no after-text callback is installed, and returns
         * this stub otherwise.
         */
        public com.daldalio.ctjl.teacher.databinding.ActivitySuggestionBindingImpl.AfterTextChangedImpl setValue(com.daldalio.ctjl.teacher.ui.suggestion.SuggestionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): suggestionViewModel.contentText
        flag 1 (0x2L): suggestionViewModel.contentCountText
        flag 2 (0x4L): suggestionViewModel.submitBtnEnable
        flag 3 (0x8L): suggestionViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
