/*
 * Connects the assign-exercise screen's views to an AssignExerciseViewModel. The view model's
 * click commands go to the image, video, audio and deadline views. A text watcher on the content
 * editor forwards edits to the view model, and two observable strings fill the content-count and
 * deadline text views. Setting the view model, or a change in either observable string, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views that depend on them, with the two strings watched through local field
 * ids 0 and 1.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.exercise.AssignExerciseViewModel;

public class ActivityAssignExerciseBindingImpl extends ActivityAssignExerciseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by resource id and stored at these slots of
        // the bindings array; slots 0 to 7 hold the views that mapBindings reaches through the
        // layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLabel, 8);
        sViewsWithIds.put(R.id.contentLabel, 9);
        sViewsWithIds.put(R.id.paperInsertBtn, 10);
        sViewsWithIds.put(R.id.explainInsertBtn, 11);
        sViewsWithIds.put(R.id.dividerLine, 12);
        sViewsWithIds.put(R.id.receiverLayout, 13);
        sViewsWithIds.put(R.id.receiverDividerLine, 14);
        sViewsWithIds.put(R.id.deadlineDividerLine, 15);
        sViewsWithIds.put(R.id.remindLayout, 16);
        sViewsWithIds.put(R.id.publishBtn, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private com.daldalio.ctjl.teacher.databinding.ActivityAssignExerciseBindingImpl.AfterTextChangedImpl mAssignExerciseViewModelAfterTextChanged;

    public ActivityAssignExerciseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots, indices 0 through 17, and each cast in the next constructor
        // depends on the layout placing the matching view type at that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAssignExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch, matching local field
        // ids 0 and 1 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clearing the tags removes the binding markers from the views that were mapped through
        // them, now that references to them are held.
        this.audioInsertBtn.setTag(null);
        this.contentEdit.setTag(null);
        this.deadlineLayout.setTag(null);
        this.imageInsertBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.videoInsertBtn.setTag(null);
        // setRootTag ties this binding to its root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 3 alone rather than OR-ing it in; every mask tested
                // in executeBindings (0xc, 0xd, 0xe) contains bit 3, so this refreshes every bound
                // view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the only variable this binding accepts; any other id leaves state untouched and
        // returns false, so the caller knows the value was not taken.
        if (6 == variableId) {
            setAssignExerciseViewModel((AssignExerciseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssignExerciseViewModel(@Nullable AssignExerciseViewModel AssignExerciseViewModel) {
        // The field is written before the flag and rebind request so the next executeBindings
        // reads the new model.
        this.mAssignExerciseViewModel = AssignExerciseViewModel;
        synchronized(this) {
            // Bit 2 falls inside all three masks, so a new view model re-reads the commands and
            // both observable fields and re-registers the field listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for deadLineTimeText, 1 for
        // contentCountText; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAssignExerciseViewModelDeadLineTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAssignExerciseViewModelContentCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssignExerciseViewModelDeadLineTimeText(androidx.databinding.ObservableField<java.lang.String> AssignExerciseViewModelDeadLineTimeText, int fieldId) {
        // ObservableField reports a set() with field id 0, so only that id marks bit 0 and returns
        // true to request a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAssignExerciseViewModelContentCountText(androidx.databinding.ObservableField<java.lang.String> AssignExerciseViewModelContentCountText, int fieldId) {
        // Same rule as the deadline handler, but it marks bit 1 so only the content count view is
        // refreshed.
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
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String assignExerciseViewModelDeadLineTimeTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand assignExerciseViewModelOnAudioRecordClickedJavaLangObjectNull = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand assignExerciseViewModelOnVideoPickClickedJavaLangObjectNull = null;
        java.lang.String assignExerciseViewModelContentCountTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand assignExerciseViewModelOnDateTimeSelectClickedJavaLangObjectNull = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand assignExerciseViewModelOnImagePickClickedJavaLangObjectNull = null;
        com.daldalio.ctjl.teacher.databinding.ActivityAssignExerciseBindingImpl.AfterTextChangedImpl assignExerciseViewModelAfterTextChangedJavaLangObjectNullAssignExerciseViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> assignExerciseViewModelDeadLineTimeText = null;
        // The field is read once into a local so this pass works from a single view model
        // reference.
        com.daldalio.ctjl.teacher.ui.exercise.AssignExerciseViewModel assignExerciseViewModel = mAssignExerciseViewModel;
        androidx.databinding.ObservableField<java.lang.String> assignExerciseViewModelContentCountText = null;

        // 0xf covers all four bits; with none set there is nothing to read.
        if ((dirtyFlags & 0xfL) != 0) {


            // Commands and the text watcher depend only on the view model itself (bit 2) or a full
            // refresh (bit 3). For example, a deadline change alone gives flags 0x1, which skips
            // this block and the 0xe block and runs only the 0xd block.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (assignExerciseViewModel != null) {
                        // read assignExerciseViewModel.onImagePickClicked
                        assignExerciseViewModelOnImagePickClickedJavaLangObjectNull = assignExerciseViewModel.onImagePickClicked;
                        // read assignExerciseViewModel.onVideoPickClicked
                        assignExerciseViewModelOnVideoPickClickedJavaLangObjectNull = assignExerciseViewModel.onVideoPickClicked;
                        // read assignExerciseViewModel.onAudioRecordClicked
                        assignExerciseViewModelOnAudioRecordClickedJavaLangObjectNull = assignExerciseViewModel.onAudioRecordClicked;
                        // read assignExerciseViewModel.onDateTimeSelectClicked
                        assignExerciseViewModelOnDateTimeSelectClickedJavaLangObjectNull = assignExerciseViewModel.onDateTimeSelectClicked;

                        // One AfterTextChangedImpl is created lazily and reused across passes;
                        // setValue points it at the current view model.
                        if (mAssignExerciseViewModelAfterTextChanged == null) {
                            mAssignExerciseViewModelAfterTextChanged = new com.daldalio.ctjl.teacher.databinding.ActivityAssignExerciseBindingImpl.AfterTextChangedImpl();
                        }
                        assignExerciseViewModelAfterTextChangedJavaLangObjectNullAssignExerciseViewModel = mAssignExerciseViewModelAfterTextChanged.setValue(assignExerciseViewModel);
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (assignExerciseViewModel != null) {
                        // read assignExerciseViewModel.deadLineTimeText
                        assignExerciseViewModelDeadLineTimeText = assignExerciseViewModel.deadLineTimeText;
                    }
                    // Registers slot 0 on the current field, or unregisters it when the view model
                    // is null, so later set() calls on the field reach onFieldChange.
                    updateRegistration(0, assignExerciseViewModelDeadLineTimeText);


                    if (assignExerciseViewModelDeadLineTimeText != null) {
                        // read assignExerciseViewModel.deadLineTimeText.get()
                        assignExerciseViewModelDeadLineTimeTextGet = assignExerciseViewModelDeadLineTimeText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (assignExerciseViewModel != null) {
                        // read assignExerciseViewModel.contentCountText
                        assignExerciseViewModelContentCountText = assignExerciseViewModel.contentCountText;
                    }
                    // Same registration step for slot 1 and the content count field.
                    updateRegistration(1, assignExerciseViewModelContentCountText);


                    if (assignExerciseViewModelContentCountText != null) {
                        // read assignExerciseViewModel.contentCountText.get()
                        assignExerciseViewModelContentCountTextGet = assignExerciseViewModelContentCountText.get();
                    }
            }
        }
        // Runs when the view model was replaced or everything was invalidated; with a null view
        // model the commands and the watcher are passed as null.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.audioInsertBtn, assignExerciseViewModelOnAudioRecordClickedJavaLangObjectNull, false);
            // Only the after-change callback is installed; the before and on-change callbacks and
            // the inverse listener are null, so no two-way write-back is set up.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)assignExerciseViewModelAfterTextChangedJavaLangObjectNullAssignExerciseViewModel, (androidx.databinding.InverseBindingListener)null);
            ViewAdapter.onClickCommand(this.deadlineLayout, assignExerciseViewModelOnDateTimeSelectClickedJavaLangObjectNull, false);
            ViewAdapter.onClickCommand(this.imageInsertBtn, assignExerciseViewModelOnImagePickClickedJavaLangObjectNull, false);
            ViewAdapter.onClickCommand(this.videoInsertBtn, assignExerciseViewModelOnVideoPickClickedJavaLangObjectNull, false);
        }
        // Bits 1, 2 or 3: the content count text changed, the view model changed, or a full
        // refresh was requested.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, assignExerciseViewModelContentCountTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, assignExerciseViewModelDeadLineTimeTextGet);
        }
    }
    /**
     * Adapts the watcher callback to the view model's afterTextChanged. setValue returns null for
     * a null model, so in that case no watcher callback is installed.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.daldalio.ctjl.teacher.ui.exercise.AssignExerciseViewModel value;
        public com.daldalio.ctjl.teacher.databinding.ActivityAssignExerciseBindingImpl.AfterTextChangedImpl setValue(com.daldalio.ctjl.teacher.ui.exercise.AssignExerciseViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            this.value.afterTextChanged(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assignExerciseViewModel.deadLineTimeText
        flag 1 (0x2L): assignExerciseViewModel.contentCountText
        flag 2 (0x4L): assignExerciseViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
