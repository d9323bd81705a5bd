/*
 * Connects the views of an add-barrier screen to an AddBarrierViewModel. The constructor maps the
 * inflated layout into a 15-slot view array, creates a reverse listener that copies edited text
 * back into barrierContentText, and marks everything dirty. Observable field changes and
 * setAddBarrierViewModel only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object's lock, re-reads only the view-model values whose
 * bits are set, and pushes them into the views. Bits 0x1, 0x2 and 0x4 track the three observed
 * text fields, 0x8 the view model itself, and 0x10 a full invalidation.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.barrierpass.AddBarrierViewModel;

public class ActivityAddBarrierBindingImpl extends ActivityAddBarrierBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expression get fixed slots 10 to 14 of the bindings
        // array. Slot 0 holds the root and slots 1 to 9 hold the other views the constructor
        // casts.
        sViewsWithIds.put(R.id.indexRecyclerView, 10);
        sViewsWithIds.put(R.id.indexIconImageView, 11);
        sViewsWithIds.put(R.id.contentLabel, 12);
        sViewsWithIds.put(R.id.paperInsertBtn, 13);
        sViewsWithIds.put(R.id.receiverLayout, 14);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView textView682;
    @NonNull
    private final TextView textView68;
    @NonNull
    private final TextView textView69;

    // Inverse Binding Event Handlers
    private InverseBindingListener contentEditTextAttrChanged;
    /**
     * The wrapper is created lazily in executeBindings and then kept. Each new view model is
     * pointed into it through setValue instead of building a new wrapper.
     */
    private AfterTextChangedImpl afterTextChangedImpl;
    /**
     * Bit set of pending updates, guarded by synchronized(this) after construction. It starts at
     * -1 (all bits) and invalidateAll in the constructor narrows it to 0x10.
     */
    private long mDirtyFlags;

    public ActivityAddBarrierBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Asks for 15 slots because the highest index used, from sViewsWithIds, is 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityAddBarrierBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 3 is the number of observable fields this binding can register, local ids 0, 1 and 2 in
        // onFieldChange. Each cast must match the view type at that slot, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[7]
                , (EditText) bindings[3]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[11]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[6]
        );
        // Runs when the user edits contentEdit: it reads the current text and stores it into
        // barrierContentText. If the view model or that field is null, the edit is kept in no
        // model.
        this.contentEditTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of addBarrierViewModel.barrierContentText.get()
                //         is addBarrierViewModel.barrierContentText.set((java.lang.String) callbackArg_0)
                final String contentEditandroidTextAttrChanged = TextViewBindingAdapter.getTextString(ActivityAddBarrierBindingImpl.this.contentEdit);
                // localize variables for thread safety
                final AddBarrierViewModel addBarrierViewModel = mAddBarrierViewModel;
                // addBarrierViewModel != null
                final boolean addBarrierViewModelJavaLangObjectNull = (addBarrierViewModel) != null;
                if (addBarrierViewModelJavaLangObjectNull) {
                    final ObservableField<String> addBarrierViewModelBarrierContentText = addBarrierViewModel.barrierContentText;
                    // read addBarrierViewModel.barrierContentText.set((java.lang.String) callbackArg_0)
                    if (addBarrierViewModelBarrierContentText != null) {
                        // Setting the field notifies its observers, which sets dirty bit 0x4
                        // through onFieldChange. The next rebind then writes this text back into
                        // contentEdit through TextViewBindingAdapter.setText.
                        addBarrierViewModelBarrierContentText.set(contentEditandroidTextAttrChanged);
                    }
                }
            }
        };
        // With all bits set, hasPendingBindings reports true even before invalidateAll below
        // replaces this value.
        this.mDirtyFlags = -1L;

        // Clears the tag of each bound view, which held its layout binding marker, so the views no
        // longer carry that marker.
        this.audioInsertBtn.setTag(null);
        this.contentEdit.setTag(null);
        this.imageInsertBtn.setTag(null);
        this.indexAddView.setTag(null);
        this.indexTitleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView682 = (TextView) bindings[4];
        this.textView682.setTag(null);
        this.textView68 = (TextView) bindings[8];
        this.textView68.setTag(null);
        this.textView69 = (TextView) bindings[9];
        this.textView69.setTag(null);
        this.videoInsertBtn.setTag(null);
        // Stores this binding on the root view so lookups from the root find it.
        this.setRootTag(root);
        // Schedules the first full bind with flag 0x10, which every mask tested in executeBindings
        // contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. 0x10 alone is enough because 0x1f, 0x19, 0x18,
            // 0x1a and 0x1c all include it, so every value is re-read and every view is set.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the same id this class passes to notifyPropertyChanged for the view
        // model. Any other id is rejected by returning false, and a value of another type would
        // throw ClassCastException.
        if (3 == variableId) {
            setAddBarrierViewModel((AddBarrierViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddBarrierViewModel(@Nullable final AddBarrierViewModel mAddBarrierViewModel) {
        // The field is written before the lock is taken. Bit 0x8 is in every mask executeBindings
        // tests, so the next pass re-reads every member of the new model.
        this.mAddBarrierViewModel = mAddBarrierViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids 0, 1 and 2 match the updateRegistration calls in executeBindings for
        // contentCountText, indexTitleText and barrierContentText. Returning true asks for a
        // rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeAddBarrierViewModelContentCountText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeAddBarrierViewModelIndexTitleText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeAddBarrierViewModelBarrierContentText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAddBarrierViewModelContentCountText(final ObservableField<String> addBarrierViewModelContentCountText, final int fieldId) {
        // fieldId 0 means the whole field value changed. Any other property id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddBarrierViewModelIndexTitleText(final ObservableField<String> addBarrierViewModelIndexTitleText, final int fieldId) {
        // Same rule as for contentCountText, but the change sets bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddBarrierViewModelBarrierContentText(final ObservableField<String> addBarrierViewModelBarrierContentText, final int fieldId) {
        // Same rule again, setting bit 0x4. The inverse listener on contentEdit also reaches this
        // path when it sets barrierContentText.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Changes that arrive while the views are
        // being updated then set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String addBarrierViewModelContentCountTextGet;
        androidx.databinding.ObservableField<java.lang.String> addBarrierViewModelBarrierContentText = null;
        androidx.databinding.ObservableField<java.lang.String> addBarrierViewModelIndexTitleText = null;
        BindingCommand addBarrierViewModelOnImagePickClicked = null;
        BindingCommand addBarrierViewModelOnAudioRecordClicked = null;
        BindingCommand addBarrierViewModelOnBackClicked = null;
        BindingCommand addBarrierViewModelOnSaveClicked = null;
        BindingCommand addBarrierViewModelOnAddBarrierClicked = null;
        BindingCommand addBarrierViewModelOnVideoPickClicked = null;
        AfterTextChangedImpl addBarrierViewModelAfterTextChanged = null;
        com.daldalio.ctjl.teacher.ui.barrierpass.AddBarrierViewModel addBarrierViewModel = mAddBarrierViewModel;
        final java.lang.String indexTitleTextGet;
        final java.lang.String barrierContentTextGet;
        androidx.databinding.ObservableField<java.lang.String> addBarrierViewModelContentCountText = null;

        // 0x1f is the union of all five bits. When nothing is dirty, the read phase is skipped and
        // the three text values stay null.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1, so contentCountText is re-read on a full invalidation, a
            // new model, or a change of that field. For example, if only barrierContentText
            // changed (0x4), this branch and the count view update are both skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                // read addBarrierViewModel.contentCountText != null ? addBarrierViewModel.contentCountText.get() : null
                if (addBarrierViewModel != null) {
                    // read addBarrierViewModel.contentCountText
                    addBarrierViewModelContentCountText = addBarrierViewModel.contentCountText;
                }
                // Registers local field 0 on the current field object, or on null when there is
                // none. Notifications from a replaced model's field then stop reaching this
                // binding.
                updateRegistration(0, addBarrierViewModelContentCountText);

                // read addBarrierViewModel.contentCountText != null ? addBarrierViewModel.contentCountText.get() : null
                if (addBarrierViewModelContentCountText != null) {
                    // read addBarrierViewModel.contentCountText.get()
                    addBarrierViewModelContentCountTextGet = addBarrierViewModelContentCountText.get();
                } else {
                    addBarrierViewModelContentCountTextGet = null;
                }
            } else {
                addBarrierViewModelContentCountTextGet = null;
            }

            // The commands and the after-text wrapper are not observable. They are re-read only
            // for a new model or a full invalidation (0x18 = 0x10 | 0x8).
            if ((dirtyFlags & 0x18L) != 0) {

                if (addBarrierViewModel != null) {
                    // read addBarrierViewModel.onBackClicked
                    addBarrierViewModelOnBackClicked = addBarrierViewModel.onBackClicked;
                    // read addBarrierViewModel.onSaveClicked
                    addBarrierViewModelOnSaveClicked = addBarrierViewModel.onSaveClicked;
                    // read addBarrierViewModel.onAddBarrierClicked
                    addBarrierViewModelOnAddBarrierClicked = addBarrierViewModel.onAddBarrierClicked;
                    // read addBarrierViewModel.onImagePickClicked
                    addBarrierViewModelOnImagePickClicked = addBarrierViewModel.onImagePickClicked;
                    // read addBarrierViewModel.onVideoPickClicked
                    addBarrierViewModelOnVideoPickClicked = addBarrierViewModel.onVideoPickClicked;

                    if (this.afterTextChangedImpl == null) {
                        this.afterTextChangedImpl = new AfterTextChangedImpl();
                    }
                    // The model is non-null here, so setValue returns the wrapper itself.
                    addBarrierViewModelAfterTextChanged = this.afterTextChangedImpl.setValue(addBarrierViewModel);

                    // read addBarrierViewModel.onAudioRecordClicked
                    addBarrierViewModelOnAudioRecordClicked = addBarrierViewModel.onAudioRecordClicked;
                }

            }

            // 0x1a = 0x10 | 0x8 | 0x2, the bits that affect indexTitleText.
            if ((dirtyFlags & 0x1aL) != 0) {

                // read addBarrierViewModel.indexTitleText != null ? addBarrierViewModel.indexTitleText.get() : null
                if (addBarrierViewModel != null) {
                    // read addBarrierViewModel.indexTitleText
                    addBarrierViewModelIndexTitleText = addBarrierViewModel.indexTitleText;
                }
                updateRegistration(1, addBarrierViewModelIndexTitleText);

                // read addBarrierViewModel.indexTitleText != null ? addBarrierViewModel.indexTitleText.get() : null
                if (addBarrierViewModelIndexTitleText != null) {
                    // read addBarrierViewModel.indexTitleText.get()
                    indexTitleTextGet = addBarrierViewModelIndexTitleText.get();
                } else {
                    indexTitleTextGet = null;
                }
            } else {
                indexTitleTextGet = null;
            }

            // 0x1c = 0x10 | 0x8 | 0x4, the bits that affect barrierContentText.
            if ((dirtyFlags & 0x1cL) != 0) {

                // read addBarrierViewModel.barrierContentText != null ? addBarrierViewModel.barrierContentText.get() : null
                if (addBarrierViewModel != null) {
                    // read addBarrierViewModel.barrierContentText
                    addBarrierViewModelBarrierContentText = addBarrierViewModel.barrierContentText;
                }
                updateRegistration(2, addBarrierViewModelBarrierContentText);

                // read addBarrierViewModel.barrierContentText != null ? addBarrierViewModel.barrierContentText.get() : null
                if (addBarrierViewModelBarrierContentText != null) {
                    // read addBarrierViewModel.barrierContentText.get()
                    barrierContentTextGet = addBarrierViewModelBarrierContentText.get();
                } else {
                    barrierContentTextGet = null;
                }
            } else {
                barrierContentTextGet = null;
            }
        } else {
            addBarrierViewModelContentCountTextGet = null;
            indexTitleTextGet = null;
            barrierContentTextGet = null;
        }

        // With a null model, every command and the after-text wrapper are still null here, so the
        // click bindings and the watcher receive null. contentEditTextAttrChanged is passed on
        // each such pass, so edits keep flowing back to barrierContentText.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.audioInsertBtn, addBarrierViewModelOnAudioRecordClicked, false);
            // Only the after-text hook and the inverse listener are installed; the before-text and
            // on-text hooks are null.
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, addBarrierViewModelAfterTextChanged, contentEditTextAttrChanged);
            ViewAdapter.onClickCommand(this.imageInsertBtn, addBarrierViewModelOnImagePickClicked, false);
            ViewAdapter.onClickCommand(this.indexAddView, addBarrierViewModelOnAddBarrierClicked, false);
            ViewAdapter.onClickCommand(this.textView68, addBarrierViewModelOnBackClicked, false);
            ViewAdapter.onClickCommand(this.textView69, addBarrierViewModelOnSaveClicked, false);
            ViewAdapter.onClickCommand(this.videoInsertBtn, addBarrierViewModelOnVideoPickClicked, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes null when the model or its barrierContentText field is null.
            TextViewBindingAdapter.setText(this.contentEdit, barrierContentTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Written straight to the view rather than through TextViewBindingAdapter; null when
            // the model or the field is absent.
            this.indexTitleText.setText(indexTitleTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // textView682 shows contentCountText, or null when the model or the field is absent.
            TextViewBindingAdapter.setText(this.textView682, addBarrierViewModelContentCountTextGet);
        }
    }

    // Listener Stub Implementations

    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        /**
         * The model that receives after-text events, set by setValue before this wrapper is handed
         * to the text watcher.
         */
        private AddBarrierViewModel value;

        public AfterTextChangedImpl setValue(AddBarrierViewModel value) {
            this.value = value;
            // For a null model the caller gets null, so it never installs a listener whose target
            // is null.
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // Forwards the edited text to the model. The wrapper is only passed on when setValue
            // returned it, which requires a non-null model.
            this.value.afterTextChanged(arg0);
        }
    }
}
