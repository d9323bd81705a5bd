/*
 * Connects the student single-select layout to a StudentSingleSelectViewModel. The constructor
 * looks up the views. Setters and observable callbacks set bits in mDirtyFlags and ask for a
 * rebind, and executeBindings later reads the model and pushes its values onto the views. Three
 * observables on the model (emptyVisible, contentVisible, submitEnable) are watched as local
 * fields 0, 1 and 2, the model itself is bit 0x8 and a full refresh is bit 0x10. Each block in
 * executeBindings runs when its own bit, the model bit or the full-refresh bit is set. So swapping
 * the model redraws everything, while one observable change touches only its own views.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.BR;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.select.StudentSingleSelectViewModel;

public class ActivityStudentSingleSelectBindingImpl extends ActivityStudentSingleSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression, mapped to their slot in the bindings
        // array; they take slots 9 to 16, after the tagged views in slots 0 to 8, which gives the
        // 17 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchInputView, 9);
        sViewsWithIds.put(R.id.searchIcon, 10);
        sViewsWithIds.put(R.id.indexBar, 11);
        sViewsWithIds.put(R.id.indexBarHint, 12);
        sViewsWithIds.put(R.id.searchListLayout, 13);
        sViewsWithIds.put(R.id.searchRecyclerView, 14);
        sViewsWithIds.put(R.id.emptyImageView, 15);
        sViewsWithIds.put(R.id.emptyTextView, 16);
    }
    /**
     * The text views in slots 6 and 8 are not exposed by the parent class, so they are held here;
     * slot 6 receives the submit command and the enabled state, slot 8 the add-student command.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Created lazily in executeBindings and then reused, so the same watcher object is handed to
     * searchEdit on every rebind.
     */
    private AfterTextChangedImpl mAfterTextChangedImpl;

    public ActivityStudentSingleSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-slot array from the view tree using the id table above; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityStudentSingleSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields this binding can watch, matching registration
        // ids 0 to 2 used in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (com.daldalio.tool.indexbar.widget.IndexBar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[3]
            );
        // Clears the tags on the bound views after mapBindings has used them to place each view in
        // its slot.
        this.bottomControlLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.rootView.setTag(null);
        this.searchEdit.setTag(null);
        this.searchLayout.setTag(null);
        this.topDividerView.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone passes every mask tested in executeBindings
                // (0x19, 0x1a, 0x1c and 0x18), so every view is refreshed on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a change and the executeBindings run
            // that clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 106 is the id this binding uses for the view model variable (the same id goes to
        // notifyPropertyChanged); any other id is left unhandled and returns false, so the caller
        // can tell the variable was not set.
        if (106 == variableId) {
            setStudentSingleSelectViewModel((com.daldalio.ctjl.teacher.ui.student.select.StudentSingleSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudentSingleSelectViewModel(@Nullable com.daldalio.ctjl.teacher.ui.student.select.StudentSingleSelectViewModel StudentSingleSelectViewModel) {
        // The field is written before the lock is taken; the 0x8 bit then makes every block in
        // executeBindings re-read the new model and re-register its observables.
        this.mStudentSingleSelectViewModel = StudentSingleSelectViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, so 0, 1 and 2 stand for
        // emptyVisible, contentVisible and submitEnable; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStudentSingleSelectViewModelEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStudentSingleSelectViewModelContentVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStudentSingleSelectViewModelSubmitEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudentSingleSelectViewModelEmptyVisible(androidx.databinding.ObservableInt StudentSingleSelectViewModelEmptyVisible, int fieldId) {
        // Only a whole-object change (BR._all, which set() sends when the value changes) marks the
        // bit; returning true tells the base class a rebind is needed, and false leaves the views
        // alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentSingleSelectViewModelContentVisible(androidx.databinding.ObservableInt StudentSingleSelectViewModelContentVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentSingleSelectViewModelSubmitEnable(androidx.databinding.ObservableBoolean StudentSingleSelectViewModelSubmitEnable, int fieldId) {
        if (fieldId == BR._all) {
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
        // Reading and clearing the flags under the lock means that a change arriving while views
        // are being updated sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or an observable is null: visibility 0 (View.VISIBLE) for
        // the layouts and false for the submit view's enabled state.
        int studentSingleSelectViewModelEmptyVisibleGet = 0;
        com.daldalio.ctjl.teacher.ui.student.select.StudentSingleSelectViewModel studentSingleSelectViewModel = mStudentSingleSelectViewModel;
        int studentSingleSelectViewModelContentVisibleGet = 0;
        androidx.databinding.ObservableInt studentSingleSelectViewModelEmptyVisible = null;
        androidx.databinding.ObservableBoolean studentSingleSelectViewModelSubmitEnable = null;
        AfterTextChangedImpl androidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        androidx.databinding.ObservableInt studentSingleSelectViewModelContentVisible = null;
        boolean studentSingleSelectViewModelSubmitEnableGet = false;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentSingleSelectViewModelOnAddStudentClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentSingleSelectViewModelOnSubmitClicked = null;

        // 0x1f covers all five bits; with none set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs for an emptyVisible change (0x1), a new model (0x8) or a full refresh (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (studentSingleSelectViewModel != null) {
                        // read StudentSingleSelectViewModel.emptyVisible
                        studentSingleSelectViewModelEmptyVisible = studentSingleSelectViewModel.emptyVisible;
                    }
                    // Called even when the observable is null, so a listener left on a previous
                    // model's emptyVisible is dropped and its changes stop reaching this binding.
                    updateRegistration(0, studentSingleSelectViewModelEmptyVisible);


                    if (studentSingleSelectViewModelEmptyVisible != null) {
                        // read StudentSingleSelectViewModel.emptyVisible.get()
                        studentSingleSelectViewModelEmptyVisibleGet = studentSingleSelectViewModelEmptyVisible.get();
                    }
            }
            // The commands and the text watcher are plain fields, not observables, so they are
            // re-read only when the model changes (0x8) or on a full refresh (0x10).
            if ((dirtyFlags & 0x18L) != 0) {


                if (studentSingleSelectViewModel != null) {
                    // read StudentSingleSelectViewModel.onAddStudentClicked
                    studentSingleSelectViewModelOnAddStudentClicked = studentSingleSelectViewModel.onAddStudentClicked;
                    // read StudentSingleSelectViewModel.onSubmitClicked
                    studentSingleSelectViewModelOnSubmitClicked = studentSingleSelectViewModel.onSubmitClicked;

                    // setValue points the cached watcher at the current model and returns it, so
                    // the same instance stays attached to searchEdit across model swaps.
                    androidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mAfterTextChangedImpl;
                    if (mAfterTextChangedImpl == null) {
                        androidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                        mAfterTextChangedImpl = androidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                    }
                    androidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = androidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(studentSingleSelectViewModel);
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (studentSingleSelectViewModel != null) {
                        // read StudentSingleSelectViewModel.contentVisible
                        studentSingleSelectViewModelContentVisible = studentSingleSelectViewModel.contentVisible;
                    }
                    updateRegistration(1, studentSingleSelectViewModelContentVisible);


                    if (studentSingleSelectViewModelContentVisible != null) {
                        // read StudentSingleSelectViewModel.contentVisible.get()
                        studentSingleSelectViewModelContentVisibleGet = studentSingleSelectViewModelContentVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (studentSingleSelectViewModel != null) {
                        // read StudentSingleSelectViewModel.submitEnable
                        studentSingleSelectViewModelSubmitEnable = studentSingleSelectViewModel.submitEnable;
                    }
                    updateRegistration(2, studentSingleSelectViewModelSubmitEnable);


                    if (studentSingleSelectViewModelSubmitEnable != null) {
                        // read StudentSingleSelectViewModel.submitEnable.get()
                        studentSingleSelectViewModelSubmitEnableGet = studentSingleSelectViewModelSubmitEnable.get();
                    }
            }
        }
        // contentVisible drives four views together, so a value of 8 (View.GONE) hides the bottom
        // controls, the list, the search bar and the divider at once.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.bottomControlLayout.setVisibility(studentSingleSelectViewModelContentVisibleGet);
            this.recyclerView.setVisibility(studentSingleSelectViewModelContentVisibleGet);
            this.searchLayout.setVisibility(studentSingleSelectViewModelContentVisibleGet);
            this.topDividerView.setVisibility(studentSingleSelectViewModelContentVisibleGet);
        }
        // emptyLayout has its own observable, so it can be shown while the content views are
        // hidden, or the other way round.
        if ((dirtyFlags & 0x19L) != 0) {

            this.emptyLayout.setVisibility(studentSingleSelectViewModelEmptyVisibleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView6.setEnabled(studentSingleSelectViewModelSubmitEnableGet);
        }
        // These calls run on the model bits alone; with a null model the commands and the watcher
        // passed here are all null.
        if ((dirtyFlags & 0x18L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, studentSingleSelectViewModelOnSubmitClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, studentSingleSelectViewModelOnAddStudentClicked, false);
            // Only afterTextChanged is supplied; each edit in searchEdit reaches the model's
            // afterTextChanged through AfterTextChangedImpl.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, androidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
    }
    /**
     * Adapter that forwards searchEdit's afterTextChanged to the model it was last given.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private StudentSingleSelectViewModel value;
        public AfterTextChangedImpl setValue(StudentSingleSelectViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller attach no watcher rather than one
            // with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterTextChanged(arg0);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x10
     * before any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studentSingleSelectViewModel.emptyVisible
        flag 1 (0x2L): studentSingleSelectViewModel.contentVisible
        flag 2 (0x4L): studentSingleSelectViewModel.submitEnable
        flag 3 (0x8L): studentSingleSelectViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
