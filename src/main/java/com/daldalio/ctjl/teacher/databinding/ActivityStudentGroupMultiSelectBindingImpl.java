/*
 * Binds a StudentGroupMultiSelectViewModel to the multi-select student group screen. It shows or
 * hides the bottom control and empty layouts, sets the select-all image and the submit text and
 * its enabled state, and wires the submit and select-all click commands. Setting the view model,
 * or a change to one of its five observables, raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and re-reads only the
 * values whose bits are set. Each observable is registered under local id 0–4 in executeBindings,
 * and onFieldChange maps the same ids back to dirty bits, so the two must stay in step.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.BR;
import com.daldalio.ctjl.teacher.R;

/**
 * The layout fields it sets beyond its three private views, such as bottomControlLayout and
 * selectAllLayout, are inherited from ActivityStudentGroupMultiSelectBinding.
 */
public class ActivityStudentGroupMultiSelectBindingImpl extends ActivityStudentGroupMultiSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have only an id get fixed slots 6–8 of the bindings array. Slots 0–5 are the
        // root and the views with bound values, which are found by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.emptyImageView, 7);
        sViewsWithIds.put(R.id.emptyTextView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView selectAllImageView;
    @NonNull
    private final android.widget.TextView submitTextView;

    public ActivityStudentGroupMultiSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot for each index 0–8 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityStudentGroupMultiSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding can listen to, matching local ids 0–4 in
        // updateRegistration and onFieldChange. Several arguments share a type (three
        // LinearLayouts), so a swapped index would still compile.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views once they
        // are held in fields.
        this.bottomControlLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectAllImageView = (android.widget.ImageView) bindings[4];
        this.selectAllImageView.setTag(null);
        this.submitTextView = (android.widget.TextView) bindings[5];
        this.submitTextView.setTag(null);
        this.selectAllLayout.setTag(null);
        // Stores this binding on the root view so a later lookup or bind on the same root finds
        // it.
        setRootTag(root);
        // Queues the first full pass, so every view gets its default value even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone matches every mask tested in
                // executeBindings, so other pending bits add nothing to a full pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because sIncludes is null and there are no
            // included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 97 is the only variable id this binding accepts; any other id is ignored and reported
        // with false. A value of the wrong type for id 97 fails the cast with a
        // ClassCastException.
        if (97 == variableId) {
            setStudentGroupMultiSelectViewModel((com.daldalio.ctjl.teacher.ui.student.group.select.StudentGroupMultiSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudentGroupMultiSelectViewModel(@Nullable com.daldalio.ctjl.teacher.ui.student.group.select.StudentGroupMultiSelectViewModel StudentGroupMultiSelectViewModel) {
        // Bit 0x20 is part of every mask in executeBindings, so all five observables are re-read
        // and re-registered against the new view model. With null, every view falls back to its
        // default.
        this.mStudentGroupMultiSelectViewModel = StudentGroupMultiSelectViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on the binding itself that variable 97 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration for that observable, so a new case
        // here needs a matching registration id and dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeStudentGroupMultiSelectViewModelContentVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStudentGroupMultiSelectViewModelSubmitEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeStudentGroupMultiSelectViewModelEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStudentGroupMultiSelectViewModelSelectAllStatusResId((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStudentGroupMultiSelectViewModelSubmitText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudentGroupMultiSelectViewModelContentVisible(androidx.databinding.ObservableInt StudentGroupMultiSelectViewModelContentVisible, int fieldId) {
        // Setters on these observables notify with BR._all, so only that field id marks
        // contentVisible dirty (0x1). Returning true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentGroupMultiSelectViewModelSubmitEnable(androidx.databinding.ObservableBoolean StudentGroupMultiSelectViewModelSubmitEnable, int fieldId) {
        // A change to submitEnable marks only the submit text view's enabled state (0x2); any
        // other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentGroupMultiSelectViewModelEmptyVisible(androidx.databinding.ObservableInt StudentGroupMultiSelectViewModelEmptyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentGroupMultiSelectViewModelSelectAllStatusResId(androidx.databinding.ObservableInt StudentGroupMultiSelectViewModelSelectAllStatusResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentGroupMultiSelectViewModelSubmitText(androidx.databinding.ObservableField<java.lang.String> StudentGroupMultiSelectViewModelSubmitText, int fieldId) {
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
        // Snapshot and clear under the lock: a change that arrives while views are being set
        // raises fresh bits for a later pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the view model or an observable is null: visibility 0 is
        // View.VISIBLE, enabled is false, and the text and commands are null.
        int studentGroupMultiSelectViewModelContentVisible = 0;
        boolean studentGroupMultiSelectViewModelSubmitEnable = false;
        int studentGroupMultiSelectViewModelEmptyVisible = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentGroupMultiSelectViewModelOnSubmitClickedCommand = null;
        androidx.databinding.ObservableInt studentGroupMultiSelectViewModelContentVisibleGet = null;
        com.daldalio.ctjl.teacher.ui.student.group.select.StudentGroupMultiSelectViewModel studentGroupMultiSelectViewModel = mStudentGroupMultiSelectViewModel;
        androidx.databinding.ObservableField<java.lang.String> studentGroupMultiSelectViewModelSubmitTextGet = null;
        androidx.databinding.ObservableInt studentGroupMultiSelectViewModelSelectAllStatusResIdGet = null;
        int studentGroupMultiSelectViewModelSelectAllStatusResId = 0;
        java.lang.String studentGroupMultiSelectViewModelSubmitTextGetValue = null;
        androidx.databinding.ObservableBoolean studentGroupMultiSelectViewModelSubmitEnableGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentGroupMultiSelectViewModelOnSelectAllClickedCommand = null;
        androidx.databinding.ObservableInt studentGroupMultiSelectViewModelEmptyVisibleGet = null;

        // 0x7f covers all seven flag bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The commands are plain fields rather than observables, so they are re-read only when
            // the view model changes (0x20) or on a full pass (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (studentGroupMultiSelectViewModel != null) {
                        // read StudentGroupMultiSelectViewModel.onSubmitClicked
                        studentGroupMultiSelectViewModelOnSubmitClickedCommand = studentGroupMultiSelectViewModel.onSubmitClicked;
                        // read StudentGroupMultiSelectViewModel.onSelectAllClicked
                        studentGroupMultiSelectViewModelOnSelectAllClickedCommand = studentGroupMultiSelectViewModel.onSelectAllClicked;
                    }
            }
            // Example: contentVisible.set(...) leaves dirtyFlags at 0x1. 0x1 & 0x61 is non-zero,
            // so this block runs. 0x1 & 0x60 is zero, so the commands are not re-read.
            if ((dirtyFlags & 0x61L) != 0) {
                if (studentGroupMultiSelectViewModel != null) {
                    // read StudentGroupMultiSelectViewModel.contentVisible
                    studentGroupMultiSelectViewModelContentVisibleGet = studentGroupMultiSelectViewModel.contentVisible;
                }
                // Registering, even with null, moves the listener from any previous contentVisible
                // to the current one, so a replaced or cleared view model stops driving this view.
                updateRegistration(0, studentGroupMultiSelectViewModelContentVisibleGet);


                if (studentGroupMultiSelectViewModelContentVisibleGet != null) {
                    // read StudentGroupMultiSelectViewModel.contentVisible.get()
                    studentGroupMultiSelectViewModelContentVisible = studentGroupMultiSelectViewModelContentVisibleGet.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (studentGroupMultiSelectViewModel != null) {
                    // read StudentGroupMultiSelectViewModel.submitEnable
                    studentGroupMultiSelectViewModelSubmitEnableGet = studentGroupMultiSelectViewModel.submitEnable;
                }
                // Registration id 1 must match case 1 of onFieldChange, or submitEnable changes
                // would set the wrong dirty bit.
                updateRegistration(1, studentGroupMultiSelectViewModelSubmitEnableGet);


                if (studentGroupMultiSelectViewModelSubmitEnableGet != null) {
                    // read StudentGroupMultiSelectViewModel.submitEnable.get()
                    studentGroupMultiSelectViewModelSubmitEnable = studentGroupMultiSelectViewModelSubmitEnableGet.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (studentGroupMultiSelectViewModel != null) {
                    // read StudentGroupMultiSelectViewModel.emptyVisible
                    studentGroupMultiSelectViewModelEmptyVisibleGet = studentGroupMultiSelectViewModel.emptyVisible;
                }
                updateRegistration(2, studentGroupMultiSelectViewModelEmptyVisibleGet);


                if (studentGroupMultiSelectViewModelEmptyVisibleGet != null) {
                    // read StudentGroupMultiSelectViewModel.emptyVisible.get()
                    studentGroupMultiSelectViewModelEmptyVisible = studentGroupMultiSelectViewModelEmptyVisibleGet.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (studentGroupMultiSelectViewModel != null) {
                    // read StudentGroupMultiSelectViewModel.selectAllStatusResId
                    studentGroupMultiSelectViewModelSelectAllStatusResIdGet = studentGroupMultiSelectViewModel.selectAllStatusResId;
                }
                updateRegistration(3, studentGroupMultiSelectViewModelSelectAllStatusResIdGet);


                if (studentGroupMultiSelectViewModelSelectAllStatusResIdGet != null) {
                    // read StudentGroupMultiSelectViewModel.selectAllStatusResId.get()
                    studentGroupMultiSelectViewModelSelectAllStatusResId = studentGroupMultiSelectViewModelSelectAllStatusResIdGet.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (studentGroupMultiSelectViewModel != null) {
                    // read StudentGroupMultiSelectViewModel.submitText
                    studentGroupMultiSelectViewModelSubmitTextGet = studentGroupMultiSelectViewModel.submitText;
                }
                updateRegistration(4, studentGroupMultiSelectViewModelSubmitTextGet);


                if (studentGroupMultiSelectViewModelSubmitTextGet != null) {
                    // read StudentGroupMultiSelectViewModel.submitText.get()
                    studentGroupMultiSelectViewModelSubmitTextGetValue = studentGroupMultiSelectViewModelSubmitTextGet.get();
                }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is only set when the
        // value it shows was just read.
        if ((dirtyFlags & 0x61L) != 0) {
            this.bottomControlLayout.setVisibility(studentGroupMultiSelectViewModelContentVisible);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.emptyLayout.setVisibility(studentGroupMultiSelectViewModelEmptyVisible);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Runs only for flags 0x8, 0x20 or 0x40, so the select-all image is not set again on
            // unrelated changes such as a new submit text.
            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindUrl(this.selectAllImageView, null, studentGroupMultiSelectViewModelSelectAllStatusResId, 0, 0);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitTextView, studentGroupMultiSelectViewModelSubmitTextGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.submitTextView.setEnabled(studentGroupMultiSelectViewModelSubmitEnable);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Both click commands are rebound together because both come from the same 0x60 read.
            // With a null view model, both views receive null commands.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitTextView, studentGroupMultiSelectViewModelOnSubmitClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.selectAllLayout, studentGroupMultiSelectViewModelOnSelectAllClickedCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studentGroupMultiSelectViewModel.contentVisible
        flag 1 (0x2L): studentGroupMultiSelectViewModel.submitEnable
        flag 2 (0x4L): studentGroupMultiSelectViewModel.emptyVisible
        flag 3 (0x8L): studentGroupMultiSelectViewModel.selectAllStatusResId
        flag 4 (0x10L): studentGroupMultiSelectViewModel.submitText
        flag 5 (0x20L): studentGroupMultiSelectViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
