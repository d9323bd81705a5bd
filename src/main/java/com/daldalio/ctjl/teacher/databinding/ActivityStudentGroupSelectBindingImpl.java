/*
 * Binds a StudentGroupSelectViewModel to the student-group selection screen. The constructor
 * collects the layout's views into fields, and executeBindings later copies model values onto
 * them. Four observable model fields (submitEnable, submitText, emptyVisible, contentVisible) each
 * own one bit of mDirtyFlags, replacing the model owns 0x10 and invalidateAll owns 0x20. Change
 * callbacks and the setter only set bits and request a rebind. executeBindings then takes and
 * clears the bits under the object lock and updates just the views whose mask meets them.
 * Search-box edits reach the model through a cached AfterTextChangedImpl.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.BR;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.group.select.StudentGroupSelectViewModel;

public class ActivityStudentGroupSelectBindingImpl extends ActivityStudentGroupSelectBinding {

    /**
     * Handed to mapBindings; null means no included layout is mapped into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Views located by id fill slots 7 to 14 of the 15-slot array; slots 0 to 6 hold the root
        // and the six views this binding writes to, which are the ones whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selectedRecyclerView, 7);
        sViewsWithIds.put(R.id.searchInputView, 8);
        sViewsWithIds.put(R.id.searchIcon, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.searchListLayout, 11);
        sViewsWithIds.put(R.id.searchRecyclerView, 12);
        sViewsWithIds.put(R.id.emptyImageView, 13);
        sViewsWithIds.put(R.id.emptyTextView, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Slot 5 of the bindings array; executeBindings sets its text, enabled state and click
     * command.
     */
    @NonNull
    private final android.widget.TextView submitView;
    // cached listener for the search box text watcher
    @Nullable
    private AfterTextChangedImpl mSearchAfterTextChanged;
    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows the value to 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 15-slot array (indices 0 to 14), which the
     * private constructor then unpacks.
     */
    public ActivityStudentGroupSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityStudentGroupSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can watch, matching registration
        // ids 0 to 3 in executeBindings and the cases in onFieldChange; the casts pair each array
        // slot with a base-class field in declaration order.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views by slot, so the tags are free
        // again after binding.
        this.bottomControlLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.submitView = (android.widget.TextView) bindings[5];
        this.submitView.setTag(null);
        this.searchEdit.setTag(null);
        this.searchLayout.setTag(null);
        this.topDividerView.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Forces a first full bind; without it no view would receive model values until some field
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x20 is inside every mask tested in executeBindings
                // (0x31, 0x30, 0x32, 0x38, 0x34), so any older bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that the writers of mDirtyFlags take.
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
        // 99 is the same id the setter passes to notifyPropertyChanged; any other id leaves
        // variableSet false, telling the caller this binding has no such variable.
        if (99 == variableId) {
            setStudentGroupSelectViewModel((StudentGroupSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which every mask in executeBindings contains, so every model-derived value is
     * re-read on the next pass; a null model is allowed and leaves the views with the default
     * values chosen in executeBindings.
     */
    public void setStudentGroupSelectViewModel(@Nullable StudentGroupSelectViewModel StudentGroupSelectViewModel) {
        this.mStudentGroupSelectViewModel = StudentGroupSelectViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells callbacks registered on this binding that the model property changed.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings (0 submitEnable, 1
        // submitText, 2 emptyVisible, 3 contentVisible); returning true makes the framework
        // schedule a rebind, and an unknown id returns false so nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeStudentGroupSelectViewModelSubmitEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStudentGroupSelectViewModelSubmitText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStudentGroupSelectViewModelEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStudentGroupSelectViewModelContentVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudentGroupSelectViewModelSubmitEnable(androidx.databinding.ObservableBoolean StudentGroupSelectViewModelSubmitEnable, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other field id returns false, so
        // no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentGroupSelectViewModelSubmitText(androidx.databinding.ObservableField<java.lang.String> StudentGroupSelectViewModelSubmitText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentGroupSelectViewModelEmptyVisible(androidx.databinding.ObservableInt StudentGroupSelectViewModelEmptyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentGroupSelectViewModelContentVisible(androidx.databinding.ObservableInt StudentGroupSelectViewModelContentVisible, int fieldId) {
        if (fieldId == BR._all) {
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
            // Takes a snapshot and clears it inside the lock; a change that arrives while the
            // views are being updated sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the model or one of its observables is null;
        // for example, a null model leaves contentVisibleGet at 0, which is View.VISIBLE.
        boolean studentGroupSelectViewModelSubmitEnableGet = false;
        androidx.databinding.ObservableBoolean studentGroupSelectViewModelSubmitEnable = null;
        com.daldalio.ctjl.teacher.ui.student.group.select.StudentGroupSelectViewModel studentGroupSelectViewModel = mStudentGroupSelectViewModel;
        boolean studentGroupSelectViewModelJavaLangObjectNull = false;
        java.lang.String studentGroupSelectViewModelSubmitTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> studentGroupSelectViewModelSubmitText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentGroupSelectViewModelOnSubmitClicked = null;
        androidx.databinding.ObservableInt studentGroupSelectViewModelContentVisible = null;
        int studentGroupSelectViewModelEmptyVisible = 0;
        androidx.databinding.ObservableInt studentGroupSelectViewModelEmptyVisible1 = null;
        com.daldalio.ctjl.teacher.databinding.ActivityStudentGroupSelectBindingImpl.AfterTextChangedImpl studentGroupSelectViewModelJavaLangObjectNullStudentGroupSelectViewModelAfterTextChanged = null;
        int studentGroupSelectViewModelContentVisibleGet = 0;

        // 0x3f covers all six flag bits, so the reads below are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is submitEnable (0x1) plus model (0x10) plus invalidate (0x20); for example, if
            // only submitText changed, the snapshot is 0x2, 0x2 & 0x31 is 0, and this block is
            // skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (studentGroupSelectViewModel != null) {
                        // read studentGroupSelectViewModel.submitEnable
                        studentGroupSelectViewModelSubmitEnable = studentGroupSelectViewModel.submitEnable;
                    }
                    // Moves the slot-0 listener onto the current observable, or drops it when the
                    // model is null, so a replaced model's old field stops causing rebinds.
                    updateRegistration(0, studentGroupSelectViewModelSubmitEnable);


                    if (studentGroupSelectViewModelSubmitEnable != null) {
                        // read studentGroupSelectViewModel.submitEnable.get()
                        studentGroupSelectViewModelSubmitEnableGet = studentGroupSelectViewModelSubmitEnable.get();
                    }
            }
            // onSubmitClicked and the text watcher come from plain model fields that are not
            // observed, so only a new model (0x10) or invalidateAll (0x20) refreshes them.
            if ((dirtyFlags & 0x30L) != 0) {



                    // read studentGroupSelectViewModel != null
                    studentGroupSelectViewModelJavaLangObjectNull = (studentGroupSelectViewModel) != (null);
                    // With a null model both the watcher and the command stay null, so the search
                    // box gets no after-text callback.
                    if(studentGroupSelectViewModelJavaLangObjectNull) {
                        // Created once and then reused across model swaps; setValue only re-points
                        // it at the current model.
                        if (mSearchAfterTextChanged == null) {
                            mSearchAfterTextChanged = new com.daldalio.ctjl.teacher.databinding.ActivityStudentGroupSelectBindingImpl.AfterTextChangedImpl();
                        }
                        // setValue returns the same instance whenever the model is non-null.
                        studentGroupSelectViewModelJavaLangObjectNullStudentGroupSelectViewModelAfterTextChanged = mSearchAfterTextChanged.setValue(studentGroupSelectViewModel);

                        // read studentGroupSelectViewModel.onSubmitClicked
                        studentGroupSelectViewModelOnSubmitClicked = studentGroupSelectViewModel.onSubmitClicked;
                    }
            }
            // 0x32 is submitText (0x2) plus the model and invalidate bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (studentGroupSelectViewModel != null) {
                        // read studentGroupSelectViewModel.submitText
                        studentGroupSelectViewModelSubmitText = studentGroupSelectViewModel.submitText;
                    }
                    updateRegistration(1, studentGroupSelectViewModelSubmitText);


                    if (studentGroupSelectViewModelSubmitText != null) {
                        // read studentGroupSelectViewModel.submitText.get()
                        studentGroupSelectViewModelSubmitTextGet = studentGroupSelectViewModelSubmitText.get();
                    }
            }
            // 0x38 is contentVisible (0x8) plus the model and invalidate bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (studentGroupSelectViewModel != null) {
                        // read studentGroupSelectViewModel.contentVisible
                        studentGroupSelectViewModelContentVisible = studentGroupSelectViewModel.contentVisible;
                    }
                    updateRegistration(3, studentGroupSelectViewModelContentVisible);


                    if (studentGroupSelectViewModelContentVisible != null) {
                        // read studentGroupSelectViewModel.contentVisible.get()
                        studentGroupSelectViewModelContentVisibleGet = studentGroupSelectViewModelContentVisible.get();
                    }
            }
            // 0x34 is emptyVisible (0x4) plus the model and invalidate bits; this read is kept
            // apart from contentVisible so each visibility refreshes only on its own change.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (studentGroupSelectViewModel != null) {
                        // read studentGroupSelectViewModel.emptyVisible
                        studentGroupSelectViewModelEmptyVisible1 = studentGroupSelectViewModel.emptyVisible;
                    }
                    updateRegistration(2, studentGroupSelectViewModelEmptyVisible1);


                    if (studentGroupSelectViewModelEmptyVisible1 != null) {
                        // read studentGroupSelectViewModel.emptyVisible.get()
                        studentGroupSelectViewModelEmptyVisible = studentGroupSelectViewModelEmptyVisible1.get();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The int read from contentVisible is passed straight to setVisibility, so the model
            // must hold a View visibility constant; one value drives all three views.
            this.bottomControlLayout.setVisibility(studentGroupSelectViewModelContentVisibleGet);
            this.searchLayout.setVisibility(studentGroupSelectViewModelContentVisibleGet);
            this.topDividerView.setVisibility(studentGroupSelectViewModelContentVisibleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // emptyLayout follows its own field and can therefore be shown or hidden independently
            // of the content views.
            this.emptyLayout.setVisibility(studentGroupSelectViewModelEmptyVisible);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The adapter leaves the view untouched when the text is unchanged, which avoids
            // needless redraws on repeated binds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitView, studentGroupSelectViewModelSubmitTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // When submitEnable or the whole model is null, the default false disables the submit
            // view.
            this.submitView.setEnabled(studentGroupSelectViewModelSubmitEnableGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs only under 0x30, because onSubmitClicked is read as a plain field and a later
            // reassignment in the model is not observed.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitView, studentGroupSelectViewModelOnSubmitClicked, false);
            // Only the after-text callback is supplied; the adapter swaps out the watcher it set
            // before, and with all four arguments null (null model) no watcher is attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)studentGroupSelectViewModelJavaLangObjectNullStudentGroupSelectViewModelAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The model that edits are forwarded to; it is set through setValue on every rebind that
         * has a non-null model.
         */
        private com.daldalio.ctjl.teacher.ui.student.group.select.StudentGroupSelectViewModel value;
        /**
         * Returning null for a null model makes executeBindings pass a null after-text callback,
         * so afterTextChanged is never reached with a null value.
         */
        public AfterTextChangedImpl setValue(com.daldalio.ctjl.teacher.ui.student.group.select.StudentGroupSelectViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Hands the Editable, not a String, to the model; the model sees the live buffer of
            // the search box.
            this.value.afterTextChanged(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): studentGroupSelectViewModel.submitEnable
        flag 1 (0x2L): studentGroupSelectViewModel.submitText
        flag 2 (0x4L): studentGroupSelectViewModel.emptyVisible
        flag 3 (0x8L): studentGroupSelectViewModel.contentVisible
        flag 4 (0x10L): studentGroupSelectViewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
