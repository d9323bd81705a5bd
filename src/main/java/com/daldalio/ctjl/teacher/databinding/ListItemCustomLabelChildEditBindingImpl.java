/*
 * Binds a label-edit row both ways: the view model's labelText fills labelEdit, and each edit
 * flows back into labelText through labelEditTextAttrChanged. The model's afterTextChanged
 * callback is attached to labelEdit as a text watcher. Its delete click command goes to the image
 * view at bindings index 2, whose visibility follows deleteLabelVisibility. setItemViewModel and
 * the observable callbacks record bits in mDirtyFlags (0x1 model, 0x2 visibility, 0x4 text, 0x8
 * full refresh), and executeBindings reruns only the groups whose masks match.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

public class ListItemCustomLabelChildEditBindingImpl extends ListItemCustomLabelChildEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only deleteView is found by id rather than by binding tag, and mapBindings stores it at
        // index 3, after the three tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deleteView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The tagged image view at index 2 receives the delete click command and the visibility. It is
     * a different object from the deleteView field at index 3.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private AfterTextChangedImpl mItemViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener labelEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemViewModel.labelText.get()
            //         is itemViewModel.labelText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(labelEdit);
            // itemViewModel.labelText != null
            boolean itemViewModelLabelTextJavaLangObjectNull = false;
            // itemViewModel
            com.daldalio.ctjl.parents.ui.topic.label.CustomLabelChildEditItemViewModel itemViewModel = mItemViewModel;
            // itemViewModel.labelText
            androidx.databinding.ObservableField<java.lang.String> itemViewModelLabelText = null;



            itemViewModelLabelTextJavaLangObjectNull = (itemViewModel) != (null);
            if (itemViewModelLabelTextJavaLangObjectNull) {




                itemViewModelLabelText = itemViewModel.labelText;

                itemViewModelLabelTextJavaLangObjectNull = (itemViewModelLabelText) != (null);
                if (itemViewModelLabelTextJavaLangObjectNull) {




                    // This set() makes labelText notify, which dirties bit 0x4 and reruns the text
                    // binding. The text adapter then sees the same string and leaves the EditText
                    // alone, so the edit does not loop.
                    itemViewModelLabelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ListItemCustomLabelChildEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: 0 is the root, 1 is labelEdit, 2 is the tagged image view and 3
        // is deleteView, found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemCustomLabelChildEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the observables watched: the model (0),
        // deleteLabelVisibility (1) and labelText (2). That is fewer than the four mapped views.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        this.labelEdit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x8 and schedules the first executeBindings; 0x8 is in every mask
        // there, so all bindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh uses only the spare bit 0x8, and it is cleared along with the
                // others on the next pass.
                mDirtyFlags = 0x8L;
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
        // Accepts only id 32, the id notifyPropertyChanged uses for this model. Other ids leave
        // the binding untouched and return false.
        if (32 == variableId) {
            setItemViewModel((com.daldalio.ctjl.parents.ui.topic.label.CustomLabelChildEditItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.daldalio.ctjl.parents.ui.topic.label.CustomLabelChildEditItemViewModel itemViewModel) {
        // Switches the local-field-0 listener from the previous model to this one; passing null
        // removes it.
        updateRegistration(0, itemViewModel);
        this.mItemViewModel = itemViewModel;
        synchronized(this) {
            // 0x1 falls in the masks 0x9, 0xb and 0xd, so a new model refreshes the watcher, the
            // click command, the visibility and the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id given at registration: 0 is the model, 1 is
        // deleteLabelVisibility and 2 is labelText. Any other id returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((com.daldalio.ctjl.parents.ui.topic.label.CustomLabelChildEditItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemViewModelDeleteLabelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemViewModelLabelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.daldalio.ctjl.parents.ui.topic.label.CustomLabelChildEditItemViewModel ItemViewModel, int fieldId) {
        // Only notifications for the whole model (field id 0) count; a single-property change on
        // the model is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelDeleteLabelVisibility(androidx.databinding.ObservableInt ItemViewModelDeleteLabelVisibility, int fieldId) {
        // ObservableInt and ObservableField report their own set() with field id 0, so value
        // changes always reach this branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelLabelText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelLabelText, int fieldId) {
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
            // Taking and clearing the flags inside the lock lets changes made during this pass set
            // new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a field is null: visibility 0, which is
        // View.VISIBLE, and null text.
        int itemViewModelDeleteLabelVisibilityGet = 0;
        com.daldalio.ctjl.parents.ui.topic.label.CustomLabelChildEditItemViewModel itemViewModel = mItemViewModel;
        java.lang.String itemViewModelLabelTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelLabelText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand itemViewModelOnDelLabelClicked = null;
        AfterTextChangedImpl itemViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        androidx.databinding.ObservableInt itemViewModelDeleteLabelVisibility = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0x9 is the model bit or the full-refresh bit, so the listener and the click
            // command change only when the model itself does.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel::afterTextChanged, reusing the cached listener
                        if (mItemViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                            mItemViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                        }
                        // Points the cached wrapper at the current model and gets that same
                        // instance back, so the text watcher keeps one object across rebinds.
                        itemViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mItemViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(itemViewModel);
                        // read itemViewModel.onDelLabelClicked
                        itemViewModelOnDelLabelClicked = itemViewModel.onDelLabelClicked;
                    }
            }
            // Mask 0xb adds the visibility bit. For example, a visibility change sets 0x2; 0x2 &
            // 0xb is non-zero while 0x2 & 0x9 and 0x2 & 0xd are zero, so only this block and the
            // setVisibility call run.
            if ((dirtyFlags & 0xbL) != 0) {


                    if (itemViewModel != null) {
                        // read itemViewModel.deleteLabelVisibility
                        itemViewModelDeleteLabelVisibility = itemViewModel.deleteLabelVisibility;
                    }
                    // Re-registering moves the local-field-1 listener to the model's current
                    // visibility object, or drops it when there is none.
                    updateRegistration(1, itemViewModelDeleteLabelVisibility);


                    if (itemViewModelDeleteLabelVisibility != null) {
                        // read itemViewModel.deleteLabelVisibility.get()
                        itemViewModelDeleteLabelVisibilityGet = itemViewModelDeleteLabelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {



                    if (itemViewModel != null) {
                        // read itemViewModel.labelText
                        itemViewModelLabelText = itemViewModel.labelText;
                    }
                    // Same re-registration for labelText at local id 2, so a replaced field object
                    // is still observed.
                    updateRegistration(2, itemViewModelLabelText);


                    if (itemViewModelLabelText != null) {
                        // read itemViewModel.labelText.get()
                        itemViewModelLabelTextGet = itemViewModelLabelText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model or no labelText the text becomes null, which clears the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelEdit, itemViewModelLabelTextGet);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Installs afterTextChanged and the inverse listener together, with null before- and
            // on-text callbacks. The inverse listener is a non-null field, so edits reach
            // labelText whenever a model with labelText is bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.labelEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)itemViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, labelEditTextAttrChanged);
            // With no model, a null command is passed for the image view.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, itemViewModelOnDelLabelClicked, false);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The int goes straight to setVisibility, which takes VISIBLE, INVISIBLE or GONE; with
            // no model it is 0, which is VISIBLE.
            this.mboundView2.setVisibility(itemViewModelDeleteLabelVisibilityGet);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The model the calls are forwarded to; it is replaced on each bind that has a model.
         */
        private com.daldalio.ctjl.parents.ui.topic.label.CustomLabelChildEditItemViewModel value;
        public AfterTextChangedImpl setValue(com.daldalio.ctjl.parents.ui.topic.label.CustomLabelChildEditItemViewModel value) {
            this.value = value;
            // Returning null for a null model lets a caller pass no watcher instead of a wrapper
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards the edited text to the model's afterTextChanged; the wrapper is attached
            // only when value was non-null at bind time.
            value.afterTextChanged(arg0); 
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): itemViewModel.deleteLabelVisibility
        flag 2 (0x4L): itemViewModel.labelText
        flag 3 (0x8L): null
    flag mapping end*/
}
