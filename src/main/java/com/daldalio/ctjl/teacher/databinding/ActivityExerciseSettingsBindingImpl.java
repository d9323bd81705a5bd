/*
 * Keeps the exercise settings screen in step with an ExerciseSettingsViewModel using a bitmask of
 * pending changes. Setting the view model, or a change in one of its five observed fields, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes the bits and clears them
 * under the lock. It re-reads only the affected fields, re-registers observers on them, and pushes
 * their values to the text views, the topic count edit box and the save button. Edits typed into
 * the topic count box flow back into topicCountText through an inverse listener, and each edit is
 * also forwarded to the view model's afterTextChanged.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.parents.ui.exercise.ExerciseSettingsViewModel;

public class ActivityExerciseSettingsBindingImpl extends ActivityExerciseSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views looked up by id alone: all nine views are found by
        // mapBindings through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout gradeSubjectLayout;
    @NonNull
    private final android.widget.TextView gradeSubjectView;
    @NonNull
    private final android.widget.LinearLayout textbookLayout;
    @NonNull
    private final android.widget.TextView textbookVersionView;
    @NonNull
    private final android.widget.EditText topicCountEdit;
    @NonNull
    private final android.widget.LinearLayout chapterLayout;
    @NonNull
    private final android.widget.TextView chapterView;
    // listeners
    private com.daldalio.ctjl.teacher.databinding.ActivityExerciseSettingsBindingImpl.AfterTextChangedImpl afterTextChangedImpl;
    /**
     * Inverse half of the two-way binding on topicCountEdit, passed to setTextWatcher so it runs
     * after the user changes the text. If either the view model or its topicCountText is null, the
     * edit is not stored anywhere. A successful set fires slot 1 in onFieldChange, sets bit 0x2,
     * and so schedules a pass that writes the same string back to the edit box.
     */
    private androidx.databinding.InverseBindingListener topicCountTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.topicCountText.get()
            //         is ViewModel.topicCountText.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(topicCountEdit);
            // localize variables for thread safety
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.topicCountText
            androidx.databinding.ObservableField<java.lang.String> viewModelTopicCountText = null;
            // ViewModel
            com.daldalio.ctjl.parents.ui.exercise.ExerciseSettingsViewModel viewModel = mExerciseSettingsViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTopicCountText = viewModel.topicCountText;

                if (viewModelTopicCountText != null) {
                    viewModelTopicCountText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // runtime flag
    private long mDirtyFlags = -1L;

    public ActivityExerciseSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the nine views under root into an array at indices 0 to 8, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityExerciseSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots (0 to 4) used by updateRegistration and
        // onFieldChange; bindings[8] is the save button, which the base class holds as saveBtn.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[8]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate each view.
        this.scrollView.setTag(null);
        this.gradeSubjectLayout = (android.widget.LinearLayout) bindings[1];
        this.gradeSubjectLayout.setTag(null);
        this.gradeSubjectView = (android.widget.TextView) bindings[2];
        this.gradeSubjectView.setTag(null);
        this.textbookLayout = (android.widget.LinearLayout) bindings[3];
        this.textbookLayout.setTag(null);
        this.textbookVersionView = (android.widget.TextView) bindings[4];
        this.textbookVersionView.setTag(null);
        this.topicCountEdit = (android.widget.EditText) bindings[5];
        this.topicCountEdit.setTag(null);
        this.chapterLayout = (android.widget.LinearLayout) bindings[6];
        this.chapterLayout.setTag(null);
        this.chapterView = (android.widget.TextView) bindings[7];
        this.chapterView.setTag(null);
        this.saveBtn.setTag(null);
        setRootTag(root);
        // Ensures the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x40 appears in every mask tested in
                // executeBindings, so it alone forces every block to run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means some view still shows stale data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id this binding uses for its view model variable; any other id returns false
        // and leaves state unchanged.
        if (19 == variableId) {
            setExerciseSettingsViewModel((ExerciseSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExerciseSettingsViewModel(@Nullable ExerciseSettingsViewModel ExerciseSettingsViewModel) {
        this.mExerciseSettingsViewModel = ExerciseSettingsViewModel;
        synchronized(this) {
            // Every mask in executeBindings also contains 0x20, so a new view model re-reads all
            // five fields and rebinds all commands.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration for that observable; unknown
        // slots return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeExerciseSettingsViewModelChapterText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeExerciseSettingsViewModelTopicCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeExerciseSettingsViewModelTextbookVersionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeExerciseSettingsViewModelGradeSubjectText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeExerciseSettingsViewModelSubmitEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExerciseSettingsViewModelChapterText(androidx.databinding.ObservableField<java.lang.String> ExerciseSettingsViewModelChapterText, int fieldId) {
        // Only fieldId 0, the whole observable changing, marks the bit; returning true lets the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExerciseSettingsViewModelTopicCountText(androidx.databinding.ObservableField<java.lang.String> ExerciseSettingsViewModelTopicCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExerciseSettingsViewModelTextbookVersionText(androidx.databinding.ObservableField<java.lang.String> ExerciseSettingsViewModelTextbookVersionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExerciseSettingsViewModelGradeSubjectText(androidx.databinding.ObservableField<java.lang.String> ExerciseSettingsViewModelGradeSubjectText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExerciseSettingsViewModelSubmitEnable(androidx.databinding.ObservableBoolean ExerciseSettingsViewModelSubmitEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the setters use, so a change that arrives during
        // this pass sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field name initialize
        java.lang.String viewModelChapterTextGet = null;
        java.lang.String viewModelGradeSubjectTextGet = null;
        java.lang.String viewModelTextbookVersionTextGet = null;
        java.lang.String viewModelTopicCountTextGet = null;
        boolean viewModelSubmitEnableGet = false;
        com.daldalio.common.mvvm.binding.command.BindingCommand viewModelOnGradeSubjectSelectClicked = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopicCountText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand viewModelOnChapterRangeSelectClicked = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextbookVersionText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand viewModelOnSaveClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand viewModelOnTextbookVersionSelectClicked = null;
        com.daldalio.ctjl.parents.ui.exercise.ExerciseSettingsViewModel viewModel = mExerciseSettingsViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelChapterText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGradeSubjectText = null;
        androidx.databinding.ObservableBoolean viewModelSubmitEnable = null;
        com.daldalio.ctjl.teacher.databinding.ActivityExerciseSettingsBindingImpl.AfterTextChangedImpl viewModelAfterTextChangedImplDefaultDelegate = null;

        // 0x7f covers all seven bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // For example, a chapterText change sets only 0x1. 0x1 & 0x61 is non-zero, so this
            // block and the chapterView setText run, while 0x1 & 0x60 is zero, so the commands are
            // left alone.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.chapterText
                        viewModelChapterText = viewModel.chapterText;
                    }
                    // Moves slot 0 to the current view model's field, or to null when there is
                    // none, so changes to a replaced view model's field no longer mark this
                    // binding dirty.
                    updateRegistration(0, viewModelChapterText);


                    if (viewModelChapterText != null) {
                        // read ViewModel.chapterText.get()
                        viewModelChapterTextGet = viewModelChapterText.get();
                    }
            }
            // Commands and the text watcher depend only on the view model reference, so only bits
            // 0x20 and 0x40 rebind them.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.onGradeSubjectSelectClicked
                        viewModelOnGradeSubjectSelectClicked = viewModel.onGradeSubjectSelectClicked;
                        // read ViewModel.onChapterRangeSelectClicked
                        viewModelOnChapterRangeSelectClicked = viewModel.onChapterRangeSelectClicked;
                        // read ViewModel.onSaveClicked
                        viewModelOnSaveClicked = viewModel.onSaveClicked;
                        // read ViewModel.onTextbookVersionSelectClicked
                        viewModelOnTextbookVersionSelectClicked = viewModel.onTextbookVersionSelectClicked;
                        // read ViewModel::afterTextChanged
                        viewModelAfterTextChangedImplDefaultDelegate = (((afterTextChangedImpl == null) ? (afterTextChangedImpl = new com.daldalio.ctjl.teacher.databinding.ActivityExerciseSettingsBindingImpl.AfterTextChangedImpl()) : afterTextChangedImpl).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.topicCountText
                        viewModelTopicCountText = viewModel.topicCountText;
                    }
                    updateRegistration(1, viewModelTopicCountText);


                    if (viewModelTopicCountText != null) {
                        // read ViewModel.topicCountText.get()
                        viewModelTopicCountTextGet = viewModelTopicCountText.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.textbookVersionText
                        viewModelTextbookVersionText = viewModel.textbookVersionText;
                    }
                    updateRegistration(2, viewModelTextbookVersionText);


                    if (viewModelTextbookVersionText != null) {
                        // read ViewModel.textbookVersionText.get()
                        viewModelTextbookVersionTextGet = viewModelTextbookVersionText.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.gradeSubjectText
                        viewModelGradeSubjectText = viewModel.gradeSubjectText;
                    }
                    updateRegistration(3, viewModelGradeSubjectText);


                    if (viewModelGradeSubjectText != null) {
                        // read ViewModel.gradeSubjectText.get()
                        viewModelGradeSubjectTextGet = viewModelGradeSubjectText.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.submitEnable
                        viewModelSubmitEnable = viewModel.submitEnable;
                    }
                    updateRegistration(4, viewModelSubmitEnable);


                    if (viewModelSubmitEnable != null) {
                        // read ViewModel.submitEnable.get()
                        viewModelSubmitEnableGet = viewModelSubmitEnable.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.gradeSubjectLayout, viewModelOnGradeSubjectSelectClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textbookLayout, viewModelOnTextbookVersionSelectClicked, false);
            // Installs one watcher that both forwards edits to the view model and runs
            // topicCountTextAttrChanged to write the text back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.topicCountEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChangedImplDefaultDelegate, topicCountTextAttrChanged);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.chapterLayout, viewModelOnChapterRangeSelectClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.saveBtn, viewModelOnSaveClicked, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradeSubjectView, viewModelGradeSubjectTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textbookVersionView, viewModelTextbookVersionTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // This is also the path that echoes back a string the inverse listener has just
            // stored.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicCountEdit, viewModelTopicCountTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapterView, viewModelChapterTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Stays false when there is no view model or no submitEnable, so the save button is
            // disabled.
            this.saveBtn.setEnabled(viewModelSubmitEnableGet);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * afterTextChanged calls this without a null check; setValue returns null instead of this
         * when given null, so a delegate is only handed out while value is set.
         */
        private ExerciseSettingsViewModel value;
        public AfterTextChangedImpl setValue(ExerciseSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            this.value.afterTextChanged(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.chapterText
        flag 1 (0x2L): ViewModel.topicCountText
        flag 2 (0x4L): ViewModel.textbookVersionText
        flag 3 (0x8L): ViewModel.gradeSubjectText
        flag 4 (0x10L): ViewModel.submitEnable
        flag 5 (0x20L): ViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
