/*
 * Keeps an activity's views and a StudentGroupEditViewModel in sync in both directions. Setting
 * the view model, or a change in one of its three observed fields, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose bits are set. Text typed into nameEdit flows back through
 * nameEditTextAttrChanged into the view model's nameEditText. AfterTextChangedImpl passes each
 * edit on to the view model's afterTextChanged.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ActivityStudentGroupEditBindingImpl extends ActivityStudentGroupEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have an id but no bound
        // expression, so mapBindings can place them after the five tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameLabelText, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private com.daldalio.ctjl.teacher.databinding.ActivityStudentGroupEditBindingImpl.AfterTextChangedImpl afterTextChangedListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pulls the EditText's current string and stores it in the view model's nameEditText. If
        // the view model or that field is null, the typed text is simply not stored.
        @Override
        public void onChange() {
            // Inverse of studentGroupEditViewModel.nameEditText.get()
            //         is studentGroupEditViewModel.nameEditText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            // studentGroupEditViewModel
            com.daldalio.ctjl.teacher.ui.student.group.StudentGroupEditViewModel studentGroupEditViewModel = mStudentGroupEditViewModel;
            // studentGroupEditViewModel.nameEditText != null
            boolean studentGroupEditViewModelNameEditTextJavaLangObjectNull = false;
            // studentGroupEditViewModel.nameEditText
            androidx.databinding.ObservableField<java.lang.String> studentGroupEditViewModelNameEditText = null;



            // The same boolean is reused for both null checks: first the view model, then its
            // nameEditText field.
            studentGroupEditViewModelNameEditTextJavaLangObjectNull = (studentGroupEditViewModel) != (null);
            if (studentGroupEditViewModelNameEditTextJavaLangObjectNull) {


                studentGroupEditViewModelNameEditText = studentGroupEditViewModel.nameEditText;

                studentGroupEditViewModelNameEditTextJavaLangObjectNull = (studentGroupEditViewModelNameEditText) != (null);
                if (studentGroupEditViewModelNameEditTextJavaLangObjectNull) {




                    studentGroupEditViewModelNameEditText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Field Ids for binding
    private static class INDEX {
        /**
         * These ids are passed to updateRegistration and matched in onFieldChange; each also
         * equals the bit position of its dirty flag (0x1, 0x2, 0x4).
         */
        public static final int deleteVisibility = 0;
        public static final int nameEditText = 1;
        public static final int studentCountText = 2;

    }

    // Dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityStudentGroupEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 7-slot array: slots 0 to 4 from the layout's
        // tagged views, and 5 and 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStudentGroupEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can register, matching the INDEX
        // entries. The array slots are cast to the view types that super expects, in its parameter
        // order.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Each view's tag is cleared once the view has been found, so the views no longer carry
        // the layout's binding markers.
        this.addMemberLayout.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.memberLabelText.setTag(null);
        this.nameEdit.setTag(null);
        this.phoneDeleteIcon.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 (0x10) is set, and this assignment replaces earlier bits. That is
                // enough, because every mask tested in executeBindings (0x1f, 0x19, 0x18, 0x1a,
                // 0x1c) contains 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, whatever caused it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than 95, so the caller can tell that this binding
     * did not take the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95: id of the studentGroupEditViewModel variable
        if (95 == variableId) {
            setStudentGroupEditViewModel((com.daldalio.ctjl.teacher.ui.student.group.StudentGroupEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStudentGroupEditViewModel(@Nullable com.daldalio.ctjl.teacher.ui.student.group.StudentGroupEditViewModel StudentGroupEditViewModel) {
        this.mStudentGroupEditViewModel = StudentGroupEditViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is part of every mask in executeBindings, so a new view model makes all
            // fields be reread. Registrations also move to the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding object itself that its view model variable changed,
        // separately from refreshing the views.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notification by the local id it was registered under. It returns true
        // only when a dirty bit was set; unknown ids return false.
        switch (localFieldId) {
            case INDEX.deleteVisibility:
                return onChangeStudentGroupEditViewModelDeleteVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case INDEX.nameEditText:
                return onChangeStudentGroupEditViewModelNameEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case INDEX.studentCountText:
                return onChangeStudentGroupEditViewModelStudentCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means "all properties changed"
    private boolean onChangeStudentGroupEditViewModelDeleteVisibility(androidx.databinding.ObservableInt StudentGroupEditViewModelDeleteVisibility, int fieldId) {
        // Any other fieldId leaves the flags alone and returns false, so no rebind is scheduled
        // for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentGroupEditViewModelNameEditText(androidx.databinding.ObservableField<java.lang.String> StudentGroupEditViewModelNameEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentGroupEditViewModelStudentCountText(androidx.databinding.ObservableField<java.lang.String> StudentGroupEditViewModelStudentCountText, int fieldId) {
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
        // Bits are copied and cleared together under the lock. A change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int studentGroupEditViewModelDeleteVisibilityGet = 0;
        java.lang.String studentGroupEditViewModelStudentCountTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> studentGroupEditViewModelStudentCountText = null;
        androidx.databinding.ObservableInt studentGroupEditViewModelDeleteVisibility = null;
        java.lang.String studentGroupEditViewModelNameEditTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> studentGroupEditViewModelNameEditText = null;
        com.daldalio.ctjl.teacher.databinding.ActivityStudentGroupEditBindingImpl.AfterTextChangedImpl studentGroupEditViewModelAfterTextChanged = null;
        com.daldalio.ctjl.teacher.ui.student.group.StudentGroupEditViewModel studentGroupEditViewModel = mStudentGroupEditViewModel;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentGroupEditViewModelOnDelClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentGroupEditViewModelOnSelectStudentClicked = null;

        // 0x1f covers all five flags, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is deleteVisibility (0x1), the view model (0x8) and full invalidation (0x10).
            // For example, after setStudentGroupEditViewModel, 0x8 & 0x19 = 0x8, so this branch
            // runs.
            if ((dirtyFlags & 0x19L) != 0) {


                    // read studentGroupEditViewModel.deleteVisibility
                    studentGroupEditViewModelDeleteVisibility = (studentGroupEditViewModel != null) ? studentGroupEditViewModel.deleteVisibility : null;
                    // Moves the change listener to the current ObservableInt, or drops it when
                    // that is null. Later set() calls then reach onFieldChange under
                    // INDEX.deleteVisibility.
                    updateRegistration(INDEX.deleteVisibility, studentGroupEditViewModelDeleteVisibility);


                    // With no view model or no field, the value stays 0, which equals
                    // View.VISIBLE.
                    if (studentGroupEditViewModelDeleteVisibility != null) {
                        // read studentGroupEditViewModel.deleteVisibility.get()
                        studentGroupEditViewModelDeleteVisibilityGet = studentGroupEditViewModelDeleteVisibility.get();
                    }
            }
            // 0x18 is only the view model and full-invalidation bits, because the listener and the
            // two commands are plain fields that are not observed.
            if ((dirtyFlags & 0x18L) != 0) {



                if (studentGroupEditViewModel != null) {



                        // One listener instance is reused across rebinds; setValue only swaps the
                        // view model it forwards to.
                        if (afterTextChangedListener == null) {
                            afterTextChangedListener = new com.daldalio.ctjl.teacher.databinding.ActivityStudentGroupEditBindingImpl.AfterTextChangedImpl();
                        }
                        // read studentGroupEditViewModel.afterTextChanged(android.text.Editable)
                        studentGroupEditViewModelAfterTextChanged = afterTextChangedListener.setValue(studentGroupEditViewModel);


                        // read studentGroupEditViewModel.onSelectStudentClicked
                        studentGroupEditViewModelOnSelectStudentClicked = studentGroupEditViewModel.onSelectStudentClicked;


                        // read studentGroupEditViewModel.onDelClicked
                        studentGroupEditViewModelOnDelClicked = studentGroupEditViewModel.onDelClicked;
                }
            }
            // 0x1a is nameEditText (0x2) plus the view model and full-invalidation bits.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read studentGroupEditViewModel.nameEditText
                    studentGroupEditViewModelNameEditText = (studentGroupEditViewModel != null) ? studentGroupEditViewModel.nameEditText : null;
                    updateRegistration(INDEX.nameEditText, studentGroupEditViewModelNameEditText);


                    if (studentGroupEditViewModelNameEditText != null) {
                        // read studentGroupEditViewModel.nameEditText.get()
                        studentGroupEditViewModelNameEditTextGet = studentGroupEditViewModelNameEditText.get();
                    }
            }
            // 0x1c is studentCountText (0x4) plus the view model and full-invalidation bits.
            if ((dirtyFlags & 0x1cL) != 0) {




                    // read studentGroupEditViewModel.studentCountText
                    studentGroupEditViewModelStudentCountText = (studentGroupEditViewModel != null) ? studentGroupEditViewModel.studentCountText : null;
                    updateRegistration(INDEX.studentCountText, studentGroupEditViewModelStudentCountText);


                    if (studentGroupEditViewModelStudentCountText != null) {
                        // read studentGroupEditViewModel.studentCountText.get()
                        studentGroupEditViewModelStudentCountTextGet = studentGroupEditViewModelStudentCountText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.addMemberLayout, studentGroupEditViewModelOnSelectStudentClicked, false);
            // Installs a single watcher that both calls the view model's afterTextChanged and
            // fires nameEditTextAttrChanged, which writes the text back to nameEditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)studentGroupEditViewModelAfterTextChanged, nameEditTextAttrChanged);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.phoneDeleteIcon, studentGroupEditViewModelOnDelClicked, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberLabelText, studentGroupEditViewModelStudentCountTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // This stops text that just came from typing, through the inverse listener, from being
            // set again and moving the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, studentGroupEditViewModelNameEditTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // 0x19 makes the icon's visibility follow deleteVisibility, such as View.GONE when the
            // view model holds 8.
            this.phoneDeleteIcon.setVisibility(studentGroupEditViewModelDeleteVisibilityGet);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * Holds the view model that afterTextChanged forwards to; it is replaced on each setValue
         * call.
         */
        private com.daldalio.ctjl.teacher.ui.student.group.StudentGroupEditViewModel value;
        public com.daldalio.ctjl.teacher.databinding.ActivityStudentGroupEditBindingImpl.AfterTextChangedImpl setValue(com.daldalio.ctjl.teacher.ui.student.group.StudentGroupEditViewModel value) {
            this.value = value;
            // Returning null for a null model means executeBindings would pass no AfterTextChanged
            // callback rather than a listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterTextChanged(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): studentGroupEditViewModel.deleteVisibility
        flag 1 (0x2L): studentGroupEditViewModel.nameEditText
        flag 2 (0x4L): studentGroupEditViewModel.studentCountText
        flag 3 (0x8L): studentGroupEditViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
