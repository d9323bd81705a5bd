/*
 * Keeps the views of activity_assign_daka in step with an AssignDakaViewModel through a bit mask
 * of dirty flags. Changing the model, or any of its six observed properties, sets a bit and asks
 * for a rebind. executeBindings then takes the mask, re-reads only the properties whose bits are
 * set, re-registers listeners on the observables it found and writes the values into the views.
 * Bit 0x40 stands for the model itself and 0x80 for a full refresh, and every mask tested contains
 * both, so either one redoes all the work. Every read and write of mDirtyFlags happens under the
 * instance lock.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.daka.AssignDakaViewModel;

public class ActivityAssignDakaBindingImpl extends ActivityAssignDakaBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 13 to 21 of the 22-slot bindings array to views found by their R.id. The
     * constructor then reads titleLabel from bindings[13] and publishBtn from bindings[21].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLabel, 13);
        sViewsWithIds.put(R.id.contentLabel, 14);
        sViewsWithIds.put(R.id.dividerLine, 15);
        sViewsWithIds.put(R.id.receiverLayout, 16);
        sViewsWithIds.put(R.id.receiverDividerLine, 17);
        sViewsWithIds.put(R.id.startTimeDividerLine, 18);
        sViewsWithIds.put(R.id.endTimeDividerLine, 19);
        sViewsWithIds.put(R.id.remindLayout, 20);
        sViewsWithIds.put(R.id.publishBtn, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView10 and mboundView12 show the start and end time text, and mboundView2 shows the
     * content count. Unlike the base-class fields they are private, taken from bindings[10], [12]
     * and [2].
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private AfterTextChangedImpl afterTextChangedImpl;

    /**
     * mapBindings walks root and fills a 22-element array with one slot per view index from 0 to
     * 21, using sViewsWithIds for slots 13 to 21.
     */
    public ActivityAssignDakaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The slot index decides which view lands in which field; for example, bindings[3] becomes
     * attachmentLayout and bindings[1] becomes contentEdit. The 6 is the number of observable
     * slots, matching the localFieldId cases 0 to 5 in onFieldChange.
     */
    private ActivityAssignDakaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the tag of every view this class updates; setRootTag then links this binding to
        // the root view.
        this.attachmentLayout.setTag(null);
        this.audioInsertBtn.setTag(null);
        this.audioRecyclerView.setTag(null);
        this.contentEdit.setTag(null);
        this.endTimeLayout.setTag(null);
        this.imageInsertBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mediaThumbRecyclerView.setTag(null);
        this.startTimeLayout.setTag(null);
        this.videoInsertBtn.setTag(null);
        setRootTag(root);
        // Requests the first full binding pass; without it the views would keep their layout
        // defaults until some flag was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask, which also discards the all-ones start value
                // of mDirtyFlags. 0x80 alone is enough because every mask tested in
                // executeBindings contains it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, until executeBindings takes and clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id this class uses for the model variable, the same one passed to
        // notifyPropertyChanged; any other id is ignored and reported as not set.
        if (5 == variableId) {
            setAssignDakaViewModel((AssignDakaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAssignDakaViewModel(@Nullable AssignDakaViewModel AssignDakaViewModel) {
        // Bit 0x40 is in every executeBindings mask. Replacing the model, even with null,
        // therefore re-reads every property and moves all six registrations to the new model's
        // observables.
        this.mAssignDakaViewModel = AssignDakaViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each case
        // sets the bit 1 << slot; for example, slot 3 (startTimeText) sets 0x8. Returning true
        // asks for a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAssignDakaViewModelAttachLayoutVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeAssignDakaViewModelContentCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAssignDakaViewModelEndTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAssignDakaViewModelStartTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAssignDakaViewModelAudioListVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeAssignDakaViewModelThumbListVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssignDakaViewModelAttachLayoutVisible(androidx.databinding.ObservableInt AssignDakaViewModelAttachLayoutVisible, int fieldId) {
        // Only fieldId 0 dirties the flag; that is the whole-object change an ObservableInt or
        // ObservableField reports from set. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAssignDakaViewModelContentCountText(androidx.databinding.ObservableField<java.lang.String> AssignDakaViewModelContentCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAssignDakaViewModelEndTimeText(androidx.databinding.ObservableField<java.lang.String> AssignDakaViewModelEndTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAssignDakaViewModelStartTimeText(androidx.databinding.ObservableField<java.lang.String> AssignDakaViewModelStartTimeText, int fieldId) {
        // For example, startTimeText.set sets 0x8. The next executeBindings then matches mask
        // 0xc8, reads the new string and writes it to mboundView10, leaving every other view
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAssignDakaViewModelAudioListVisible(androidx.databinding.ObservableInt AssignDakaViewModelAudioListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAssignDakaViewModelThumbListVisible(androidx.databinding.ObservableInt AssignDakaViewModelThumbListVisible, int fieldId) {
        // Bit 0x20 reaches only the 0xe0 branches, which refresh the visibility of
        // mediaThumbRecyclerView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. A change that arrives while views are
        // being written then sets a fresh bit, and the next pass applies it instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or one of its observables is
        // null: visibility 0 (View.VISIBLE), null text, null commands and no text watcher.
        int assignDakaViewModelAttachLayoutVisibleGetValue = 0;
        androidx.databinding.ObservableField<java.lang.String> assignDakaViewModelEndTimeText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand assignDakaViewModelOnEndDateTimeSelectClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand assignDakaViewModelOnVideoPickClicked = null;
        androidx.databinding.ObservableField<java.lang.String> assignDakaViewModelStartTimeText = null;
        androidx.databinding.ObservableInt assignDakaViewModelAudioListVisible = null;
        com.daldalio.ctjl.teacher.ui.daka.AssignDakaViewModel assignDakaViewModel = mAssignDakaViewModel;
        androidx.databinding.ObservableInt assignDakaViewModelAttachLayoutVisible = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand assignDakaViewModelOnStartDateTimeSelectClicked = null;
        androidx.databinding.ObservableField<java.lang.String> assignDakaViewModelContentCountText = null;
        int assignDakaViewModelAudioListVisibleGetValue = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand assignDakaViewModelOnAudioRecordClicked = null;
        int assignDakaViewModelThumbListVisibleGetValue = 0;
        java.lang.String assignDakaViewModelEndTimeTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand assignDakaViewModelOnImagePickClicked = null;
        androidx.databinding.ObservableInt assignDakaViewModelThumbListVisible = null;
        java.lang.String assignDakaViewModelStartTimeTextGet = null;
        com.daldalio.ctjl.teacher.databinding.ActivityAssignDakaBindingImpl.AfterTextChangedImpl assignDakaViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        java.lang.String assignDakaViewModelContentCountTextGet = null;

        // 0xff covers all eight bits; inside, each group is read only when its own bit, 0x40 or
        // 0x80 is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines full refresh (0x80), the model (0x40) and attachLayoutVisible (0x1).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (assignDakaViewModel != null) {
                        // read assignDakaViewModel.attachLayoutVisible
                        assignDakaViewModelAttachLayoutVisible = assignDakaViewModel.attachLayoutVisible;
                    }
                    // Moves slot 0's listener to this observable, detaching any listener held for
                    // an earlier model. Passing null just detaches it, so a null model stops
                    // further callbacks.
                    updateRegistration(0, assignDakaViewModelAttachLayoutVisible);


                    if (assignDakaViewModelAttachLayoutVisible != null) {
                        // read assignDakaViewModel.attachLayoutVisible.get()
                        assignDakaViewModelAttachLayoutVisibleGetValue = assignDakaViewModelAttachLayoutVisible.get();
                    }
            }
            // 0xc0 has no property bit: the five commands and the text watcher are read as plain
            // fields. They therefore refresh only when the model is set or everything is
            // invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {



                    // A single AfterTextChangedImpl is created lazily and reused across passes;
                    // setValue points it at the current model.
                    if (assignDakaViewModel != null) {
                        // read assignDakaViewModel.onEndDateTimeSelectClicked
                        assignDakaViewModelOnEndDateTimeSelectClicked = assignDakaViewModel.onEndDateTimeSelectClicked;
                        // read assignDakaViewModel.onVideoPickClicked
                        assignDakaViewModelOnVideoPickClicked = assignDakaViewModel.onVideoPickClicked;
                        // read assignDakaViewModel.onStartDateTimeSelectClicked
                        assignDakaViewModelOnStartDateTimeSelectClicked = assignDakaViewModel.onStartDateTimeSelectClicked;
                        // read assignDakaViewModel.onAudioRecordClicked
                        assignDakaViewModelOnAudioRecordClicked = assignDakaViewModel.onAudioRecordClicked;
                        // read assignDakaViewModel.onImagePickClicked
                        assignDakaViewModelOnImagePickClicked = assignDakaViewModel.onImagePickClicked;
                        // read assignDakaViewModel.afterTextChanged
                        assignDakaViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((afterTextChangedImpl == null) ? (afterTextChangedImpl = new com.daldalio.ctjl.teacher.databinding.ActivityAssignDakaBindingImpl.AfterTextChangedImpl()) : afterTextChangedImpl).setValue(assignDakaViewModel));
                    }
            }
            // The same read-register-get pattern follows for contentCountText (0x2, slot 1),
            // endTimeText (0x4, slot 2), startTimeText (0x8, slot 3), audioListVisible (0x10, slot
            // 4) and thumbListVisible (0x20, slot 5).
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (assignDakaViewModel != null) {
                        // read assignDakaViewModel.contentCountText
                        assignDakaViewModelContentCountText = assignDakaViewModel.contentCountText;
                    }
                    updateRegistration(1, assignDakaViewModelContentCountText);


                    if (assignDakaViewModelContentCountText != null) {
                        // read assignDakaViewModel.contentCountText.get()
                        assignDakaViewModelContentCountTextGet = assignDakaViewModelContentCountText.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (assignDakaViewModel != null) {
                        // read assignDakaViewModel.endTimeText
                        assignDakaViewModelEndTimeText = assignDakaViewModel.endTimeText;
                    }
                    updateRegistration(2, assignDakaViewModelEndTimeText);


                    if (assignDakaViewModelEndTimeText != null) {
                        // read assignDakaViewModel.endTimeText.get()
                        assignDakaViewModelEndTimeTextGet = assignDakaViewModelEndTimeText.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (assignDakaViewModel != null) {
                        // read assignDakaViewModel.startTimeText
                        assignDakaViewModelStartTimeText = assignDakaViewModel.startTimeText;
                    }
                    updateRegistration(3, assignDakaViewModelStartTimeText);


                    if (assignDakaViewModelStartTimeText != null) {
                        // read assignDakaViewModel.startTimeText.get()
                        assignDakaViewModelStartTimeTextGet = assignDakaViewModelStartTimeText.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (assignDakaViewModel != null) {
                        // read assignDakaViewModel.audioListVisible
                        assignDakaViewModelAudioListVisible = assignDakaViewModel.audioListVisible;
                    }
                    updateRegistration(4, assignDakaViewModelAudioListVisible);


                    if (assignDakaViewModelAudioListVisible != null) {
                        // read assignDakaViewModel.audioListVisible.get()
                        assignDakaViewModelAudioListVisibleGetValue = assignDakaViewModelAudioListVisible.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (assignDakaViewModel != null) {
                        // read assignDakaViewModel.thumbListVisible
                        assignDakaViewModelThumbListVisible = assignDakaViewModel.thumbListVisible;
                    }
                    updateRegistration(5, assignDakaViewModelThumbListVisible);


                    if (assignDakaViewModelThumbListVisible != null) {
                        // read assignDakaViewModel.thumbListVisible.get()
                        assignDakaViewModelThumbListVisibleGetValue = assignDakaViewModelThumbListVisible.get();
                    }
            }
        }
        // Each view write below is guarded by the same mask as the read that produced its value,
        // so a pass touches only views whose inputs changed.
        if ((dirtyFlags & 0xc1L) != 0) {

            // The int is passed straight to setVisibility, so attachLayoutVisible is read as one
            // of the View visibility constants.
            this.attachmentLayout.setVisibility(assignDakaViewModelAttachLayoutVisibleGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The false argument goes unchanged to ViewAdapter.onClickCommand for all five click
            // targets.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.audioInsertBtn, assignDakaViewModelOnAudioRecordClicked, false);
            // Only the after-text callback is installed; the before, on-change and inverse
            // listeners are null. When the model is null the after-text listener is null too.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)assignDakaViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.endTimeLayout, assignDakaViewModelOnEndDateTimeSelectClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageInsertBtn, assignDakaViewModelOnImagePickClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.startTimeLayout, assignDakaViewModelOnStartDateTimeSelectClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.videoInsertBtn, assignDakaViewModelOnVideoPickClicked, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // audioListVisible drives audioRecyclerView here, as thumbListVisible drives
            // mediaThumbRecyclerView further down.
            this.audioRecyclerView.setVisibility(assignDakaViewModelAudioListVisibleGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The start time text goes to mboundView10; the next branches send the end time to
            // mboundView12 and the content count to mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, assignDakaViewModelStartTimeTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, assignDakaViewModelEndTimeTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, assignDakaViewModelContentCountTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mediaThumbRecyclerView.setVisibility(assignDakaViewModelThumbListVisibleGetValue);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        /**
         * The model the listener forwards to; it is reset on each binding pass that includes the
         * model bit.
         */
        private AssignDakaViewModel value;
        public AfterTextChangedImpl setValue(AssignDakaViewModel value) {
            this.value = value;
            // Returning null for a null model gives setTextWatcher no after-text listener, so
            // afterTextChanged never runs with a null value.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards the edited text to the model on each change to contentEdit.
            value.afterTextChanged(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assignDakaViewModel.attachLayoutVisible
        flag 1 (0x2L): assignDakaViewModel.contentCountText
        flag 2 (0x4L): assignDakaViewModel.endTimeText
        flag 3 (0x8L): assignDakaViewModel.startTimeText
        flag 4 (0x10L): assignDakaViewModel.audioListVisible
        flag 5 (0x20L): assignDakaViewModel.thumbListVisible
        flag 6 (0x40L): assignDakaViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
