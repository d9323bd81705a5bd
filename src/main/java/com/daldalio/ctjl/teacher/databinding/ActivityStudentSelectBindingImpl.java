/*
 * Keeps the student selection views in step with a StudentSelectViewModel through a bitmask of
 * dirty flags. Setting the model, or a change in one of its five observed fields, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the mask under the
 * object lock, reads the model values for the set bits, and rewrites only the views that depend on
 * those bits. Each observable is registered again under a fixed local slot (0 to 4) on every pass,
 * so its later changes come back through onFieldChange. Edits in the search box reach the model
 * through one reused AfterTextChangedImpl.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.BR;
import com.daldalio.ctjl.teacher.R;

public class ActivityStudentSelectBindingImpl extends ActivityStudentSelectBinding {

    /**
     * This layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots in the bindings array (11 to 19) to views that have an id but no binding
     * expression; slots 0 to 10 are found through the views' binding tags, which the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selectedRecyclerView, 11);
        sViewsWithIds.put(R.id.searchInputView, 12);
        sViewsWithIds.put(R.id.searchIcon, 13);
        sViewsWithIds.put(R.id.indexBar, 14);
        sViewsWithIds.put(R.id.indexBarHint, 15);
        sViewsWithIds.put(R.id.searchListLayout, 16);
        sViewsWithIds.put(R.id.searchRecyclerView, 17);
        sViewsWithIds.put(R.id.emptyImageView, 18);
        sViewsWithIds.put(R.id.emptyTextView, 19);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Holds the select-all status image; it has no id, so it is reached only through the bindings
     * array.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Holds the submit control, whose text and enabled state come from the model and whose clicks
     * run onSubmitClicked.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private AfterTextChangedImpl mStudentSelectViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    /**
     * mapBindings walks root and fills a 20-slot array: 11 tagged views in slots 0 to 10 plus the
     * 9 views listed in sViewsWithIds.
     */
    public ActivityStudentSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed here is the number of observable slots handled in onFieldChange; the array
     * slots are cast in the order the parent constructor takes them.
     */
    private ActivityStudentSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (com.daldalio.tool.indexbar.widget.IndexBar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[3]
            );
        // Each bound view's tag is cleared once mapBindings has used it. setRootTag then tags root
        // with this binding, so the binding can later be found from the root view.
        this.bottomControlLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.rootView.setTag(null);
        this.searchEdit.setTag(null);
        this.searchLayout.setTag(null);
        this.selectAllLayout.setTag(null);
        this.topDividerView.setTag(null);
        setRootTag(root);
        // Forces a complete first pass, so every view gets a value before the model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (105 == variableId) {
            setStudentSelectViewModel((com.daldalio.ctjl.teacher.ui.student.select.StudentSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 5 (0x20), which every view mask in executeBindings also contains. Replacing the
     * model therefore reads all five observables again and moves their registrations to the new
     * instance. A null model pushes defaults, for example visibility 0, which is View.VISIBLE, so
     * the content views show.
     */
    public void setStudentSelectViewModel(@Nullable com.daldalio.ctjl.teacher.ui.student.select.StudentSelectViewModel StudentSelectViewModel) {
        this.mStudentSelectViewModel = StudentSelectViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(105);
        // Schedules executeBindings instead of running it at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStudentSelectViewModelContentVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStudentSelectViewModelSelectAllStatusResId((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStudentSelectViewModelSubmitText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStudentSelectViewModelEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStudentSelectViewModelSubmitEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudentSelectViewModelContentVisible(androidx.databinding.ObservableInt StudentSelectViewModelContentVisible, int fieldId) {
        // Observable fields announce a change of value under BR._all, so only that id sets the
        // bit; any other id changes nothing and returns false. The four handlers below follow the
        // same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentSelectViewModelSelectAllStatusResId(androidx.databinding.ObservableInt StudentSelectViewModelSelectAllStatusResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentSelectViewModelSubmitText(androidx.databinding.ObservableField<java.lang.String> StudentSelectViewModelSubmitText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentSelectViewModelEmptyVisible(androidx.databinding.ObservableInt StudentSelectViewModelEmptyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentSelectViewModelSubmitEnable(androidx.databinding.ObservableBoolean StudentSelectViewModelSubmitEnable, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a field is null: 0 for the ints, null text, false
        // for enabled, and null commands.
        int studentSelectViewModelContentVisibleGet = 0;
        java.lang.String studentSelectViewModelSubmitTextGet = null;
        androidx.databinding.ObservableInt studentSelectViewModelContentVisible = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentSelectViewModelOnAddStudentClicked = null;
        androidx.databinding.ObservableInt studentSelectViewModelSelectAllStatusResId = null;
        int studentSelectViewModelEmptyVisibleGet = 0;
        boolean studentSelectViewModelSubmitEnableGet = false;
        int studentSelectViewModelSelectAllStatusResIdInt = 0;
        androidx.databinding.ObservableField<java.lang.String> studentSelectViewModelSubmitText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentSelectViewModelOnSubmitClicked = null;
        androidx.databinding.ObservableInt studentSelectViewModelEmptyVisible = null;
        com.daldalio.ctjl.teacher.ui.student.select.StudentSelectViewModel studentSelectViewModel = mStudentSelectViewModel;
        androidx.databinding.ObservableBoolean studentSelectViewModelSubmitEnable = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentSelectViewModelOnSelectAllClicked = null;
        AfterTextChangedImpl studentSelectViewModelAfterTextChanged = null;

        // 0x7f covers all seven flags. Values are read first for each set bit, and the views are
        // then written below under the same masks.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x60 means the model was replaced or a full refresh is due. Commands and the text
            // listener are not observable, so they are read only on these bits.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (studentSelectViewModel != null) {
                        // read studentSelectViewModel.onSelectAllClicked
                        studentSelectViewModelOnSelectAllClicked = studentSelectViewModel.onSelectAllClicked;
                        // read studentSelectViewModel::afterTextChanged
                        if (mStudentSelectViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                            mStudentSelectViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                        }
                        studentSelectViewModelAfterTextChanged = mStudentSelectViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(studentSelectViewModel);
                        // read studentSelectViewModel.onSubmitClicked
                        studentSelectViewModelOnSubmitClicked = studentSelectViewModel.onSubmitClicked;
                        // read studentSelectViewModel.onAddStudentClicked
                        studentSelectViewModelOnAddStudentClicked = studentSelectViewModel.onAddStudentClicked;
                    }
            }
            // Example: contentVisible.set(8) reaches slot 0 and sets 0x1. The next pass enters
            // here because 0x1 & 0x61 is not 0, registers the field again and reads 8 (View.GONE),
            // and the visibility block below then hides four views.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (studentSelectViewModel != null) {
                        // read studentSelectViewModel.contentVisible
                        studentSelectViewModelContentVisible = studentSelectViewModel.contentVisible;
                    }
                    // Called even with null, which drops the listener left on a previous model's
                    // field; with a field, it attaches so that later changes arrive in slot 0.
                    updateRegistration(0, studentSelectViewModelContentVisible);


                    if (studentSelectViewModelContentVisible != null) {
                        // read studentSelectViewModel.contentVisible.get()
                        studentSelectViewModelContentVisibleGet = studentSelectViewModelContentVisible.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (studentSelectViewModel != null) {
                        // read studentSelectViewModel.selectAllStatusResId
                        studentSelectViewModelSelectAllStatusResId = studentSelectViewModel.selectAllStatusResId;
                    }
                    updateRegistration(1, studentSelectViewModelSelectAllStatusResId);


                    if (studentSelectViewModelSelectAllStatusResId != null) {
                        // read studentSelectViewModel.selectAllStatusResId.get()
                        studentSelectViewModelSelectAllStatusResIdInt = studentSelectViewModelSelectAllStatusResId.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (studentSelectViewModel != null) {
                        // read studentSelectViewModel.submitText
                        studentSelectViewModelSubmitText = studentSelectViewModel.submitText;
                    }
                    updateRegistration(2, studentSelectViewModelSubmitText);


                    if (studentSelectViewModelSubmitText != null) {
                        // read studentSelectViewModel.submitText.get()
                        studentSelectViewModelSubmitTextGet = studentSelectViewModelSubmitText.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (studentSelectViewModel != null) {
                        // read studentSelectViewModel.emptyVisible
                        studentSelectViewModelEmptyVisible = studentSelectViewModel.emptyVisible;
                    }
                    updateRegistration(3, studentSelectViewModelEmptyVisible);


                    if (studentSelectViewModelEmptyVisible != null) {
                        // read studentSelectViewModel.emptyVisible.get()
                        studentSelectViewModelEmptyVisibleGet = studentSelectViewModelEmptyVisible.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (studentSelectViewModel != null) {
                        // read studentSelectViewModel.submitEnable
                        studentSelectViewModelSubmitEnable = studentSelectViewModel.submitEnable;
                    }
                    updateRegistration(4, studentSelectViewModelSubmitEnable);


                    if (studentSelectViewModelSubmitEnable != null) {
                        // read studentSelectViewModel.submitEnable.get()
                        studentSelectViewModelSubmitEnableGet = studentSelectViewModelSubmitEnable.get();
                    }
            }
        }
        // The int goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or GONE;
        // one value drives the bottom bar, the list, the search bar and the divider together.
        if ((dirtyFlags & 0x61L) != 0) {

            this.bottomControlLayout.setVisibility(studentSelectViewModelContentVisibleGet);
            this.recyclerView.setVisibility(studentSelectViewModelContentVisibleGet);
            this.searchLayout.setVisibility(studentSelectViewModelContentVisibleGet);
            this.topDividerView.setVisibility(studentSelectViewModelContentVisibleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The empty-state layout follows its own field, separate from contentVisible.
            this.emptyLayout.setVisibility(studentSelectViewModelEmptyVisibleGet);
        }
        // Binds the three click commands and the search watcher to the current model; with a null
        // model each is bound with null. setTextWatcher replaces the watcher it added before, so
        // repeated passes do not stack watchers.
        if ((dirtyFlags & 0x60L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, studentSelectViewModelOnAddStudentClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, studentSelectViewModelOnSubmitClicked, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)studentSelectViewModelAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.selectAllLayout, studentSelectViewModelOnSelectAllClicked, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The select-all icon gets its resource id from selectAllStatusResId, with null in the
            // URL argument.
            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindUrl(this.mboundView7, null, studentSelectViewModelSelectAllStatusResIdInt, 0, 0);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Passes the submit text on as read; the text is null when the model or the field is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, studentSelectViewModelSubmitTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The submit control stays disabled whenever the model or submitEnable is null.
            this.mboundView8.setEnabled(studentSelectViewModelSubmitEnableGet);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        /**
         * Holds the model that text changes are forwarded to. executeBindings hands this object to
         * the watcher only after setValue received a non-null model.
         */
        private com.daldalio.ctjl.teacher.ui.student.select.StudentSelectViewModel value;

        /**
         * Returning null for a null model means no after-text watcher is bound at all.
         */
        public AfterTextChangedImpl setValue(com.daldalio.ctjl.teacher.ui.student.select.StudentSelectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            this.value.afterTextChanged(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studentSelectViewModel.contentVisible
        flag 1 (0x2L): studentSelectViewModel.selectAllStatusResId
        flag 2 (0x4L): studentSelectViewModel.submitText
        flag 3 (0x8L): studentSelectViewModel.emptyVisible
        flag 4 (0x10L): studentSelectViewModel.submitEnable
        flag 5 (0x20L): studentSelectViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
