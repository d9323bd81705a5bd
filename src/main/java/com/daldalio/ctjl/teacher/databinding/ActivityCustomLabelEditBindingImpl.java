/*
 * Keeps the views of the custom label edit screen in step with a CustomLabelEditViewModel. The
 * view model's three observables (category text, delete icon visibility, sure button enabled
 * state) and the view model itself each own one bit of mDirtyFlags, and a fifth bit means rebind
 * everything. Setters and the onChange handlers only set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock, reads just the values those bits
 * cover and writes them to the views. Text typed into categoryNameEdit flows back into the view
 * model through the inverse listener, so the edit field is bound both ways.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter;
import com.daldalio.ctjl.teacher.R;

public class ActivityCustomLabelEditBindingImpl extends ActivityCustomLabelEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag land at these slots of the bindings array.
        // Slots 0 to 3 hold the tagged views, so the array needs 7 entries, the count passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.categoryNameText, 4);
        sViewsWithIds.put(R.id.labelNameText, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // listeners
    private AfterTextChangedImpl mCustomLabelEditViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener categoryNameEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when categoryNameEdit's text changes and writes the current text into
        // categoryNameText, but only when both the view model and that field are non-null.
        // Otherwise the edit is dropped and the view model keeps its old value.
        @Override
        public void onChange() {
            // Inverse of customLabelEditViewModel.categoryNameText.get()
            //         is customLabelEditViewModel.categoryNameText.set((java.lang.String) callbackArg_0)
            java.lang.String categoryNameTextGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(categoryNameEdit);
            // customLabelEditViewModel != null
            boolean customLabelEditViewModelJavaLangObjectNull = false;
            // customLabelEditViewModel != null ? customLabelEditViewModel.categoryNameText : null
            androidx.databinding.ObservableField<java.lang.String> customLabelEditViewModelCategoryNameText = null;
            // customLabelEditViewModel.categoryNameText != null
            boolean customLabelEditViewModelCategoryNameTextJavaLangObjectNull = false;
            // customLabelEditViewModel != null
            customLabelEditViewModelJavaLangObjectNull = (mCustomLabelEditViewModel) != (null);
            if (customLabelEditViewModelJavaLangObjectNull) {


                // read customLabelEditViewModel.categoryNameText
                customLabelEditViewModelCategoryNameText = mCustomLabelEditViewModel.categoryNameText;
                // customLabelEditViewModel.categoryNameText != null
                customLabelEditViewModelCategoryNameTextJavaLangObjectNull = (customLabelEditViewModelCategoryNameText) != (null);
                if (customLabelEditViewModelCategoryNameTextJavaLangObjectNull) {




                    // Setting the field fires the callback registered in executeBindings, so
                    // onFieldChange marks bit 0x1 and a rebind follows.
                    customLabelEditViewModelCategoryNameText.set(((java.lang.String) (categoryNameTextGet)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x10. Bit map:
     * 0x1 categoryNameText, 0x2 deleteCategoryNameVisibility, 0x4 sureButtonEnable, 0x8 the view
     * model, 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityCustomLabelEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the four tagged views plus the three mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCustomLabelEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the registration ids 0 to 2 used in
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to find these views during mapping.
        this.categoryNameEdit.setTag(null);
        this.container.setTag(null);
        this.phoneDeleteIcon.setTag(null);
        this.sureBtn.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views take view-model values once bindings execute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x10 alone is enough to match every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of customLabelEditViewModel, the same id passed to notifyPropertyChanged.
        // Any other id is rejected with false and its value ignored.
        if (13 == variableId) {
            setCustomLabelEditViewModel((com.daldalio.ctjl.parents.ui.topic.label.CustomLabelEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCustomLabelEditViewModel(@Nullable com.daldalio.ctjl.parents.ui.topic.label.CustomLabelEditViewModel CustomLabelEditViewModel) {
        // The field is written before bit 0x8 is marked, so the rebind reads the new view model.
        // If null is passed, the rebind writes defaults: null text, visibility 0 and a disabled
        // sure button.
        this.mCustomLabelEditViewModel = CustomLabelEditViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case marks that
        // observable's bit. Unknown slots return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomLabelEditViewModelCategoryNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCustomLabelEditViewModelDeleteCategoryNameVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeCustomLabelEditViewModelSureButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomLabelEditViewModelCategoryNameText(androidx.databinding.ObservableField<java.lang.String> CustomLabelEditViewModelCategoryNameText, int fieldId) {
        // Only the whole-value notification, id 0, counts. Any other id leaves the flags untouched
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomLabelEditViewModelDeleteCategoryNameVisibility(androidx.databinding.ObservableInt CustomLabelEditViewModelDeleteCategoryNameVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomLabelEditViewModelSureButtonEnable(androidx.databinding.ObservableBoolean CustomLabelEditViewModelSureButtonEnable, int fieldId) {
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive during binding
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customLabelEditViewModelCategoryNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> customLabelEditViewModelCategoryNameText = null;
        // Stays null when the view model is null, so setTextWatcher then gets no after-text
        // callback.
        AfterTextChangedImpl customLabelEditViewModelAfterTextChanged = null;
        BindingCommand customLabelEditViewModelOnDelCategoryNameClicked = null;
        BindingCommand customLabelEditViewModelOnSureClicked = null;
        com.daldalio.ctjl.parents.ui.topic.label.CustomLabelEditViewModel customLabelEditViewModel = mCustomLabelEditViewModel;
        int customLabelEditViewModelDeleteCategoryNameVisibilityGet = 0;
        androidx.databinding.ObservableInt customLabelEditViewModelDeleteCategoryNameVisibility = null;
        boolean customLabelEditViewModelSureButtonEnableGet = false;
        androidx.databinding.ObservableBoolean customLabelEditViewModelSureButtonEnable = null;

        // 0x1f covers all five bits. Example: if only sureButtonEnable changes, flags are 0x4.
        // Masks 0x18, 0x19 and 0x1a miss and 0x1c hits, so only sureBtn.setEnabled runs.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x18 is the view model bit or the full-rebind bit. The text callback and the click
            // commands change only when the view model object does, so the holder is created once
            // and reused.
            if ((dirtyFlags & 0x18L) != 0) {
                if (customLabelEditViewModel != null) {
                    // read customLabelEditViewModel.onDelCategoryNameClicked
                    customLabelEditViewModelOnDelCategoryNameClicked = customLabelEditViewModel.onDelCategoryNameClicked;
                    // read customLabelEditViewModel::afterTextChanged
                    customLabelEditViewModelAfterTextChanged = (((mCustomLabelEditViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mCustomLabelEditViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mCustomLabelEditViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(customLabelEditViewModel));
                    // read customLabelEditViewModel.onSureClicked
                    customLabelEditViewModelOnSureClicked = customLabelEditViewModel.onSureClicked;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (customLabelEditViewModel != null) {
                        // read customLabelEditViewModel.categoryNameText
                        customLabelEditViewModelCategoryNameText = customLabelEditViewModel.categoryNameText;
                    }
                    // Registers a listener on this field under slot 0 so its changes reach
                    // onFieldChange. This runs even when the field is null, which replaces any
                    // listener on the previous field.
                    updateRegistration(0, customLabelEditViewModelCategoryNameText);


                    if (customLabelEditViewModelCategoryNameText != null) {
                        // read customLabelEditViewModel.categoryNameText.get()
                        customLabelEditViewModelCategoryNameTextGet = customLabelEditViewModelCategoryNameText.get();
                    }
            }
            // 0x1a is the visibility bit, the view model bit or the full-rebind bit.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (customLabelEditViewModel != null) {
                        // read customLabelEditViewModel.deleteCategoryNameVisibility
                        customLabelEditViewModelDeleteCategoryNameVisibility = customLabelEditViewModel.deleteCategoryNameVisibility;
                    }
                    updateRegistration(1, customLabelEditViewModelDeleteCategoryNameVisibility);


                    if (customLabelEditViewModelDeleteCategoryNameVisibility != null) {
                        // read customLabelEditViewModel.deleteCategoryNameVisibility.get()
                        customLabelEditViewModelDeleteCategoryNameVisibilityGet = customLabelEditViewModelDeleteCategoryNameVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (customLabelEditViewModel != null) {
                        // read customLabelEditViewModel.sureButtonEnable
                        customLabelEditViewModelSureButtonEnable = customLabelEditViewModel.sureButtonEnable;
                    }
                    updateRegistration(2, customLabelEditViewModelSureButtonEnable);


                    if (customLabelEditViewModelSureButtonEnable != null) {
                        // read customLabelEditViewModel.sureButtonEnable.get()
                        customLabelEditViewModelSureButtonEnableGet = customLabelEditViewModelSureButtonEnable.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // On the first pass this runs before setTextWatcher below, so setting the initial
                // text does not reach the inverse listener.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryNameEdit, customLabelEditViewModelCategoryNameTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // Installs the after-text callback and the inverse listener together; the
                // before-text and on-text callbacks stay null.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.categoryNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, customLabelEditViewModelAfterTextChanged, categoryNameEditTextAttrChanged);
                ViewAdapter.onClickCommand(this.phoneDeleteIcon, customLabelEditViewModelOnDelCategoryNameClicked, false);
                ViewAdapter.onClickCommand(this.sureBtn, customLabelEditViewModelOnSureClicked, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // Passes the raw int from the view model, which is 0 when the view model or the
                // field is null.
                this.phoneDeleteIcon.setVisibility(customLabelEditViewModelDeleteCategoryNameVisibilityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                this.sureBtn.setEnabled(customLabelEditViewModelSureButtonEnableGet);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.daldalio.ctjl.parents.ui.topic.label.CustomLabelEditViewModel value;
        /**
         * Returns null for a null view model so the caller installs no listener; otherwise returns
         * itself so the call can be chained.
         */
        public AfterTextChangedImpl setValue(com.daldalio.ctjl.parents.ui.topic.label.CustomLabelEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards each edit to the view model stored by the last setValue.
            this.value.afterTextChanged(arg0);
        }
    }
    // flag mapping
    //flag 0 androidx.databinding.ObservableField<java.lang.String> customLabelEditViewModel.categoryNameText
    //flag 1 androidx.databinding.ObservableInt customLabelEditViewModel.deleteCategoryNameVisibility
    //flag 2 androidx.databinding.ObservableBoolean customLabelEditViewModel.sureButtonEnable
    //flag 3 com.daldalio.ctjl.parents.ui.topic.label.CustomLabelEditViewModel customLabelEditViewModel
}
