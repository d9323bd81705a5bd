/*
 * Connects a ProfileNameEditViewModel to a one-screen edit form: an EditText whose text is kept
 * two-way in sync with the model's editText observable, and a delete icon whose visibility and
 * click command come from the model. Setting the model, or a change in one of its observables,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits and pushes only the affected values into the views. The bits are 0x1 deleteVisibility, 0x2
 * editText, 0x4 model replaced and 0x8 full refresh, and typed text flows back through the inverse
 * listener into the model's editText.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityProfileSingleEditBindingImpl extends ActivityProfileSingleEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private AfterTextChangedImpl afterTextChangedImpl;
    /**
     * Pending-change bits start all set, but the constructor's invalidateAll narrows them to 0x8
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityProfileSingleEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root and the two tagged views into a 3-slot array (root at 0, editText at
        // 1, delete icon at 2); no id lookups happen because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityProfileSingleEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves listener slots 0 and 1, which executeBindings fills with deleteVisibility
        // and editText through updateRegistration.
        super(bindingComponent, root, 2
            ,(android.widget.EditText) bindings[1]
            ,(android.widget.ImageView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.editText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneDeleteIcon.setTag(null);
        setRootTag(root);
        // Forces a first full binding pass, so the views show the model's state even if no
        // observable ever changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone falls inside every mask tested in
                // executeBindings and so every value is re-read and re-applied.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 81 is the same id the setter passes to notifyPropertyChanged; any other id leaves the
        // binding untouched and returns false.
        if (81 == variableId) {
            setProfileNameEditViewModel((com.daldalio.ctjl.teacher.ui.profile.ProfileNameEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfileNameEditViewModel(@Nullable com.daldalio.ctjl.teacher.ui.profile.ProfileNameEditViewModel ProfileNameEditViewModel) {
        // There is no null check: with a null model the next pass sets null text, null commands
        // and visibility 0 (View.VISIBLE) on the icon.
        this.mProfileNameEditViewModel = ProfileNameEditViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for deleteVisibility and 1 for
        // editText; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileNameEditViewModelDeleteVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeProfileNameEditViewModelEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileNameEditViewModelDeleteVisibility(androidx.databinding.ObservableInt ProfileNameEditViewModelDeleteVisibility, int fieldId) {
        // fieldId 0 is what an observable reports when its whole value is set; any other id is
        // ignored and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileNameEditViewModelEditText(androidx.databinding.ObservableField<java.lang.String> ProfileNameEditViewModelEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that lands while the views are being
            // updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int profileNameEditViewModelDeleteVisibilityGet = 0;
        java.lang.String profileNameEditViewModelEditTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand profileNameEditViewModelOnDelClickedGetOnClickCommand0 = null;
        androidx.databinding.ObservableInt profileNameEditViewModelDeleteVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> profileNameEditViewModelEditText = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged afterTextChangedValueProfileNameEditViewModelNull = null;
        com.daldalio.ctjl.teacher.ui.profile.ProfileNameEditViewModel profileNameEditViewModel = mProfileNameEditViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers deleteVisibility, model or full refresh. For example,
            // deleteVisibility.set(View.GONE) sets 0x1, and 0x1 & 0xd is nonzero, so the value is
            // re-read, while an editText change alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read profileNameEditViewModel.deleteVisibility
                    profileNameEditViewModelDeleteVisibility = (profileNameEditViewModel != null) ? profileNameEditViewModel.deleteVisibility : null;
                    // Moves slot 0's listener onto the current model's observable and drops the
                    // listener on a replaced one; a null observable just unregisters.
                    updateRegistration(0, profileNameEditViewModelDeleteVisibility);
                    if (profileNameEditViewModelDeleteVisibility != null) {
                        // read profileNameEditViewModel.deleteVisibility.get()
                        profileNameEditViewModelDeleteVisibilityGet = profileNameEditViewModelDeleteVisibility.get();
                    }
            }
            // 0xc means the model itself was replaced or everything was invalidated; the command
            // and the text watcher are plain fields, so observable changes never reach here.
            if (((dirtyFlags & 0xcL) != 0) && (profileNameEditViewModel != null)) {
                    // read profileNameEditViewModel.onDelClicked
                    profileNameEditViewModelOnDelClickedGetOnClickCommand0 = profileNameEditViewModel.onDelClicked;
                    // read profileNameEditViewModel::afterTextChanged
                    if (this.afterTextChangedImpl == null) {
                        // Created once and reused, while setValue repoints it at the current model
                        // on each pass.
                        this.afterTextChangedImpl = new AfterTextChangedImpl();
                    }
                    afterTextChangedValueProfileNameEditViewModelNull = this.afterTextChangedImpl.setValue( profileNameEditViewModel);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read profileNameEditViewModel.editText
                    profileNameEditViewModelEditText = (profileNameEditViewModel != null) ? profileNameEditViewModel.editText : null;
                    updateRegistration(1, profileNameEditViewModelEditText);
                    if (profileNameEditViewModelEditText != null) {
                        // read profileNameEditViewModel.editText.get()
                        profileNameEditViewModelEditTextGet = profileNameEditViewModelEditText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Reached for editText changes and model swaps, including text the user typed, which
            // comes back here after the inverse listener updates the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, profileNameEditViewModelEditTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Installs the model's afterTextChanged callback together with the inverse listener,
            // so each edit both notifies the model and copies the text into editText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)afterTextChangedValueProfileNameEditViewModelNull, editTextandroidTextAttrChanged);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.phoneDeleteIcon, profileNameEditViewModelOnDelClickedGetOnClickCommand0, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int is passed straight through, so deleteVisibility must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.phoneDeleteIcon.setVisibility(profileNameEditViewModelDeleteVisibilityGet);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit: reads the EditText's current text and stores it in the current
        // model's editText, doing nothing if the model or that field is null. The set triggers
        // slot 1 and bit 0x2, and the rebind that follows writes the same text back.
        @Override
        public void onChange() {
            // Inverse of profileNameEditViewModel.editText.get()
            //         is profileNameEditViewModel.editText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // profileNameEditViewModel != null
            boolean profileNameEditViewModelJavaLangObjectNull = false;
            // profileNameEditViewModel
            com.daldalio.ctjl.teacher.ui.profile.ProfileNameEditViewModel profileNameEditViewModel = mProfileNameEditViewModel;
            // profileNameEditViewModel.editText != null
            boolean profileNameEditViewModelEditTextJavaLangObjectNull = false;
            // profileNameEditViewModel.editText
            androidx.databinding.ObservableField<java.lang.String> profileNameEditViewModelEditText = null;



            profileNameEditViewModelJavaLangObjectNull = (profileNameEditViewModel) != (null);
            if (profileNameEditViewModelJavaLangObjectNull) {




                profileNameEditViewModelEditText = profileNameEditViewModel.editText;

                profileNameEditViewModelEditTextJavaLangObjectNull = (profileNameEditViewModelEditText) != (null);
                if (profileNameEditViewModelEditTextJavaLangObjectNull) {




                    profileNameEditViewModelEditText.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Static holder that forwards afterTextChanged to one model; executeBindings keeps a single
     * instance and swaps its target.
     */
    public  static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.daldalio.ctjl.teacher.ui.profile.ProfileNameEditViewModel value;
        public AfterTextChangedImpl setValue(com.daldalio.ctjl.teacher.ui.profile.ProfileNameEditViewModel value) {
            this.value = value;
            // Returns null when given no model, so no watcher callback is bound to a null target.
            return this.value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // value is non-null here, since setValue only hands this object out for a non-null
            // model.
            this.value.afterTextChanged(editable);
        }
    }

}
