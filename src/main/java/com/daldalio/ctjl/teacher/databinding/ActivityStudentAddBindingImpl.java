/*
 * Binds the student-add screen to a StudentAddViewModel: name and phone edits, a grade label, a
 * tip with its close icon, and the grade, share and save click targets. The view model's four
 * observables are registered as local fields 0 to 3. A change to any of them, a new view model or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views whose masks match. Typed edits flow
 * the other way through two InverseBindingListeners that write into the view model's fields.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.StudentAddViewModel;

public class ActivityStudentAddBindingImpl extends ActivityStudentAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound expressions come after the bound ones, at slots 9 to 11
        // of the 12-slot bindings array that the public constructor builds.
        sViewsWithIds.put(R.id.nameLayout, 9);
        sViewsWithIds.put(R.id.phoneLayout, 10);
        sViewsWithIds.put(R.id.phoneTipText, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    @NonNull
    private final android.widget.ImageView tipCloseIcon;
    @NonNull
    private final android.widget.EditText nameEdit;
    @NonNull
    private final android.widget.EditText phoneEdit;
    @NonNull
    private final android.widget.TextView gradeText;
    @NonNull
    private final android.widget.TextView shareText;
    // Inverse Binding Event Handlers
    private InverseBindingListener nameEditTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of nameEdit once executeBindings has attached it as a watcher.
        // With no view model, or a null nameText, the edit is dropped. Writing the field fires its
        // own change, which sets bit 0x4 and schedules setText back onto nameEdit.
        @Override
        public void onChange() {
            // push the edited name back into studentAddViewModel.nameText
            String callbackArg = TextViewBindingAdapter.getTextString(nameEdit);
            // Reads mStudentAddViewModel when the edit happens, so a view model swapped in later
            // gets later edits without the watcher being attached again.
            StudentAddViewModel studentAddViewModel = mStudentAddViewModel;
            if (studentAddViewModel != null) {
                ObservableField<String> studentAddViewModelNameText = studentAddViewModel.nameText;
                if (studentAddViewModelNameText != null) {
                    studentAddViewModelNameText.set(callbackArg);
                }
            }
        }
    };
    private InverseBindingListener phoneEditTextAttrChanged = new InverseBindingListener() {
        // Same path as the name listener, but it writes phoneText, whose change sets bit 0x1 and
        // so touches only phoneEdit on the next pass.
        @Override
        public void onChange() {
            // push the edited phone number back into studentAddViewModel.phoneText
            String callbackArg = TextViewBindingAdapter.getTextString(phoneEdit);
            StudentAddViewModel studentAddViewModel = mStudentAddViewModel;
            if (studentAddViewModel != null) {
                ObservableField<String> studentAddViewModelPhoneText = studentAddViewModel.phoneText;
                if (studentAddViewModelPhoneText != null) {
                    studentAddViewModelPhoneText.set(callbackArg);
                }
            }
        }
    };

    public ActivityStudentAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 12-slot array; the private constructor then
        // picks views out of it by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityStudentAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, matching the four cases in onFieldChange. Slots
        // 5, 9, 10, 11, 7 and 1 go to the base class's view fields in its parameter order.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags drops the markers mapBindings used to find bound views; the root gets
        // this binding's own tag through setRootTag instead.
        this.gradeLayout.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.tipCloseIcon = (android.widget.ImageView) bindings[2];
        this.tipCloseIcon.setTag(null);
        this.nameEdit = (android.widget.EditText) bindings[3];
        this.nameEdit.setTag(null);
        this.phoneEdit = (android.widget.EditText) bindings[4];
        this.phoneEdit.setTag(null);
        this.gradeText = (android.widget.TextView) bindings[6];
        this.gradeText.setTag(null);
        this.shareText = (android.widget.TextView) bindings[8];
        this.shareText.setTag(null);
        this.saveBtn.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x20 set, so the first executeBindings fills every view and attaches
        // both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x20 is part of every mask tested in
                // executeBindings, so this bit alone forces a full rebind, and this is the only
                // place that sets it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any dirty bit is set; executeBindings resets mDirtyFlags to 0 when it
            // starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 91 is accepted and routed to setStudentAddViewModel. Any other id
        // returns false, so the caller learns this layout has no such variable.
        if (91 == variableId) {
            setStudentAddViewModel((com.daldalio.ctjl.teacher.ui.student.StudentAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStudentAddViewModel(@Nullable com.daldalio.ctjl.teacher.ui.student.StudentAddViewModel StudentAddViewModel) {
        this.mStudentAddViewModel = StudentAddViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask except the watcher-only 0x20 test. A new view model, or
            // null, therefore re-reads all fields and commands without re-attaching the watchers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 phoneText, 1
        // tipVisible, 2 nameText, 3 gradeText. A true result makes the base class request a
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStudentAddViewModelPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStudentAddViewModelTipVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStudentAddViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStudentAddViewModelGradeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudentAddViewModelPhoneText(androidx.databinding.ObservableField<java.lang.String> StudentAddViewModelPhoneText, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1. Any other id returns false and
        // leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentAddViewModelTipVisible(androidx.databinding.ObservableInt StudentAddViewModelTipVisible, int fieldId) {
        // Same rule as for phoneText, but it sets bit 0x2, so only the visibility of the two tip
        // views is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentAddViewModelNameText(androidx.databinding.ObservableField<java.lang.String> StudentAddViewModelNameText, int fieldId) {
        // Same rule, but it sets bit 0x4, which refreshes nameEdit's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentAddViewModelGradeText(androidx.databinding.ObservableField<java.lang.String> StudentAddViewModelGradeText, int fieldId) {
        // Same rule, but it sets bit 0x8, which refreshes gradeText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a change arriving later in this
            // method sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String studentAddViewModelPhoneTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> studentAddViewModelPhoneText = null;
        androidx.databinding.ObservableInt studentAddViewModelTipVisible = null;
        int studentAddViewModelTipVisibleGet = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentAddViewModelOnGradeSelectClick = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentAddViewModelOnTipCloseClick = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentAddViewModelOnShareClick = null;
        java.lang.String studentAddViewModelNameTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentAddViewModelOnTipClick = null;
        java.lang.String studentAddViewModelGradeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> studentAddViewModelNameText = null;
        androidx.databinding.ObservableField<java.lang.String> studentAddViewModelGradeText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentAddViewModelOnAddClick = null;
        com.daldalio.ctjl.teacher.ui.student.StudentAddViewModel studentAddViewModel = mStudentAddViewModel;

        // 0x3f covers all six bits, and each inner test pairs one field bit with 0x10 and 0x20.
        // For example, a lone phoneText change leaves dirtyFlags at 0x1: the 0x31 test matches and
        // phoneEdit gets the new text, while 0x30, 0x32, 0x34 and 0x38 all miss.
        if ((dirtyFlags & 0x3fL) != 0)  {


            if ((dirtyFlags & 0x31L) != 0)  {

                    if (studentAddViewModel != null) {
                        // read studentAddViewModel.phoneText
                        studentAddViewModelPhoneText = studentAddViewModel.phoneText;
                    }
                    // Called even when the field is null, so slot 0 follows whatever phoneText the
                    // current view model holds, and its changes arrive in onFieldChange case 0.
                    updateRegistration(0, studentAddViewModelPhoneText);


                    if (studentAddViewModelPhoneText != null) {
                        // read studentAddViewModel.phoneText.get()
                        studentAddViewModelPhoneTextGet = studentAddViewModelPhoneText.get();
                    }
            }
            // The click commands are not observables, so they are re-read only when the view model
            // changes or on a full rebind.
            if ((dirtyFlags & 0x30L) != 0)  {

                    if (studentAddViewModel != null) {
                        // read studentAddViewModel.onTipCloseClicked
                        studentAddViewModelOnTipCloseClick = studentAddViewModel.onTipCloseClicked;
                        // read studentAddViewModel.onGradeSelectClicked
                        studentAddViewModelOnGradeSelectClick = studentAddViewModel.onGradeSelectClicked;
                        // read studentAddViewModel.onShareClicked
                        studentAddViewModelOnShareClick = studentAddViewModel.onShareClicked;
                        // read studentAddViewModel.onAddClicked
                        studentAddViewModelOnAddClick = studentAddViewModel.onAddClicked;
                        // read studentAddViewModel.onTipClicked
                        studentAddViewModelOnTipClick = studentAddViewModel.onTipClicked;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0)  {

                    if (studentAddViewModel != null) {
                        // read studentAddViewModel.tipVisible
                        studentAddViewModelTipVisible = studentAddViewModel.tipVisible;
                    }
                    // Ties slot 1 to the current tipVisible, as slot 0 is tied to phoneText above.
                    updateRegistration(1, studentAddViewModelTipVisible);


                    if (studentAddViewModelTipVisible != null) {
                        // read studentAddViewModel.tipVisible.get()
                        studentAddViewModelTipVisibleGet = studentAddViewModelTipVisible.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0)  {

                    if (studentAddViewModel != null) {
                        // read studentAddViewModel.nameText
                        studentAddViewModelNameText = studentAddViewModel.nameText;
                    }
                    updateRegistration(2, studentAddViewModelNameText);


                    if (studentAddViewModelNameText != null) {
                        // read studentAddViewModel.nameText.get()
                        studentAddViewModelNameTextGet = studentAddViewModelNameText.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0)  {

                    if (studentAddViewModel != null) {
                        // read studentAddViewModel.gradeText
                        studentAddViewModelGradeText = studentAddViewModel.gradeText;
                    }
                    updateRegistration(3, studentAddViewModelGradeText);


                    if (studentAddViewModelGradeText != null) {
                        // read studentAddViewModel.gradeText.get()
                        studentAddViewModelGradeTextGet = studentAddViewModelGradeText.get();
                    }
            }
        }
        // With no view model, all five commands stay null and each view gets onClickCommand with
        // null.
        if ((dirtyFlags & 0x30L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.gradeLayout, studentAddViewModelOnGradeSelectClick, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tipCloseIcon, studentAddViewModelOnTipCloseClick, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shareText, studentAddViewModelOnShareClick, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.saveBtn, studentAddViewModelOnAddClick, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tipText, studentAddViewModelOnTipClick, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The int from tipVisible is applied to both tip views. With no view model or no
            // tipVisible it stays 0, which is View.VISIBLE.
            this.tipCloseIcon.setVisibility(studentAddViewModelTipVisibleGet);
            this.tipText.setVisibility(studentAddViewModelTipVisibleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, studentAddViewModelNameTextGet);
        }
        // Text watchers depend on bit 0x20 alone, so they are attached on the first and on any
        // full rebind but not on a view model swap. The listeners look up mStudentAddViewModel
        // when they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, studentAddViewModelPhoneTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradeText, studentAddViewModelGradeTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
