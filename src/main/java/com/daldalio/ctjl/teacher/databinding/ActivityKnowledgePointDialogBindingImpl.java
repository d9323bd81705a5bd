/*
 * Binds a knowledge-point dialog layout to a KnowledgePointDialogViewModel: it pushes the model's
 * observable values into a tip text, three visibilities and three click commands. Pending work is
 * kept as bits in mDirtyFlags. Setting the model, a change in one of the four watched observables,
 * or invalidateAll each set a bit and request a rebind. executeBindings then takes and clears all
 * bits at once and refreshes only the views whose source bits were set. Each observable is
 * registered in its own local slot (0–3), and that slot must match its case in onFieldChange and
 * the bit that case sets.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import com.daldalio.ctjl.teacher.R;

public class ActivityKnowledgePointDialogBindingImpl extends ActivityKnowledgePointDialogBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have an id but no binding expression are listed here, at bindings
        // indices 7–9; indices 0–6 hold the root and the views that the expressions below write
        // to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.knowledgeTagLayout, 8);
        sViewsWithIds.put(R.id.knowledgePointTipText, 9);
    }
    /**
     * The root and the views reached only through expressions have no public field in the
     * superclass, so they are held here under their bindings index.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.view.View mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView6;

    public ActivityKnowledgePointDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 is the length of the bindings array, covering indices 0–9, the highest of which is 9
        // in the list above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityKnowledgePointDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, one for each of emptyVisible, tagVisible,
        // autoTipText and autoTipVisible. The casts hand the views with ids to the superclass in
        // the order its constructor declares them.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.daldalio.ctjl.teacher.widget.MaxHeightScrollView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.daldalio.tagview.TagContainerLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // The tags that marked these views for lookup are cleared once each view has been mapped
        // to its field.
        this.autoTipText.setTag(null);
        this.emptyImageView.setTag(null);
        this.knowledgePointContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Starting with every view dirty makes the first executeBindings run all branches, even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and it falls inside every mask in
                // executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38, 0x30). Plain assignment therefore
                // loses nothing, because every view is refreshed anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the variable id of this model. Any other id leaves the binding untouched and
        // returns false, so the caller learns the variable was not taken.
        if (35 == variableId) {
            setKnowledgePointDialogViewModel((com.daldalio.ctjl.teacher.ui.topic.knowledge.KnowledgePointDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKnowledgePointDialogViewModel(@androidx.annotation.Nullable com.daldalio.ctjl.teacher.ui.topic.knowledge.KnowledgePointDialogViewModel KnowledgePointDialogViewModel) {
        // A null model is accepted. On rebind it leaves every read at its default: text null,
        // visibility 0 (View.VISIBLE) and null click commands.
        this.mKnowledgePointDialogViewModel = KnowledgePointDialogViewModel;
        synchronized(this) {
            // 0x10 lies in every per-field mask, so replacing the model re-reads each field and
            // moves each registration to the new model's observables.
            mDirtyFlags |= 0x10L;
        }
        // Listeners on the binding are told that bindable property 35 changed.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 emptyVisible,
        // 1 tagVisible, 2 autoTipText, 3 autoTipVisible. Any other slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeKnowledgePointDialogViewModelEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeKnowledgePointDialogViewModelTagVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeKnowledgePointDialogViewModelAutoTipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeKnowledgePointDialogViewModelAutoTipVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKnowledgePointDialogViewModelEmptyVisible(androidx.databinding.ObservableInt KnowledgePointDialogViewModelEmptyVisible, int fieldId) {
        // fieldId 0 marks a change of the observable's whole value. Only then is bit 0x1 set and
        // true returned, and true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKnowledgePointDialogViewModelTagVisible(androidx.databinding.ObservableInt KnowledgePointDialogViewModelTagVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKnowledgePointDialogViewModelAutoTipText(androidx.databinding.ObservableField<java.lang.String> KnowledgePointDialogViewModelAutoTipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKnowledgePointDialogViewModelAutoTipVisible(androidx.databinding.ObservableInt KnowledgePointDialogViewModelAutoTipVisible, int fieldId) {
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
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being updated then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.ctjl.teacher.ui.topic.knowledge.KnowledgePointDialogViewModel KnowledgePointDialogViewModel = mKnowledgePointDialogViewModel;
        androidx.databinding.ObservableInt KnowledgePointDialogViewModelEmptyVisible = null;
        java.lang.String knowledgePointDialogViewModelAutoTipTextGet = null;
        androidx.databinding.ObservableInt KnowledgePointDialogViewModelTagVisible = null;
        int knowledgePointDialogViewModelEmptyVisibleMDirtyFlagsGet = 0;
        androidx.databinding.ObservableField<java.lang.String> KnowledgePointDialogViewModelAutoTipText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand knowledgePointDialogViewModelOnSureClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand knowledgePointDialogViewModelOnAddClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand knowledgePointDialogViewModelOnOutsideClicked = null;
        int knowledgePointDialogViewModelTagVisibleMDirtyFlagsGet = 0;
        int knowledgePointDialogViewModelAutoTipVisibleMDirtyFlagsGet = 0;
        androidx.databinding.ObservableInt KnowledgePointDialogViewModelAutoTipVisible = null;

        // 0x3f covers all six bits, so no model field is read when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 joins emptyVisible (0x1), the model (0x10) and invalidate-all (0x20). For
            // example, after a new model is set the flags are 0x10, and 0x10 & 0x31 is nonzero, so
            // emptyVisible is read again.
            if ((dirtyFlags & 0x31L) != 0) {

                if (KnowledgePointDialogViewModel != null) {
                    // read knowledgePointDialogViewModel.emptyVisible
                    KnowledgePointDialogViewModelEmptyVisible = KnowledgePointDialogViewModel.emptyVisible;
                }
                // Slot 0 now listens to this observable and no longer to the one registered
                // before; with null there is nothing left to listen to. A later change then
                // reaches onFieldChange case 0.
                updateRegistration(0, KnowledgePointDialogViewModelEmptyVisible);


                // If the model or its field is null, the visibility stays 0.
                if (KnowledgePointDialogViewModelEmptyVisible != null) {
                    // read knowledgePointDialogViewModel.emptyVisible.get()
                    knowledgePointDialogViewModelEmptyVisibleMDirtyFlagsGet = KnowledgePointDialogViewModelEmptyVisible.get();
                }
            }
            // 0x32 joins tagVisible (0x2) with the model and invalidate-all bits.
            if ((dirtyFlags & 0x32L) != 0) {

                if (KnowledgePointDialogViewModel != null) {
                    // read knowledgePointDialogViewModel.tagVisible
                    KnowledgePointDialogViewModelTagVisible = KnowledgePointDialogViewModel.tagVisible;
                }
                // Registration in slot 1 routes later tagVisible changes to onFieldChange case 1.
                updateRegistration(1, KnowledgePointDialogViewModelTagVisible);


                if (KnowledgePointDialogViewModelTagVisible != null) {
                    // read knowledgePointDialogViewModel.tagVisible.get()
                    knowledgePointDialogViewModelTagVisibleMDirtyFlagsGet = KnowledgePointDialogViewModelTagVisible.get();
                }
            }
            // 0x34 joins autoTipText (0x4) with the model and invalidate-all bits. The text stays
            // null without a model or field.
            if ((dirtyFlags & 0x34L) != 0) {

                if (KnowledgePointDialogViewModel != null) {
                    // read knowledgePointDialogViewModel.autoTipText
                    KnowledgePointDialogViewModelAutoTipText = KnowledgePointDialogViewModel.autoTipText;
                }
                updateRegistration(2, KnowledgePointDialogViewModelAutoTipText);


                if (KnowledgePointDialogViewModelAutoTipText != null) {
                    // read knowledgePointDialogViewModel.autoTipText.get()
                    knowledgePointDialogViewModelAutoTipTextGet = KnowledgePointDialogViewModelAutoTipText.get();
                }
            }
            // 0x38 joins autoTipVisible (0x8) with the model and invalidate-all bits.
            if ((dirtyFlags & 0x38L) != 0) {

                if (KnowledgePointDialogViewModel != null) {
                    // read knowledgePointDialogViewModel.autoTipVisible
                    KnowledgePointDialogViewModelAutoTipVisible = KnowledgePointDialogViewModel.autoTipVisible;
                }
                updateRegistration(3, KnowledgePointDialogViewModelAutoTipVisible);


                if (KnowledgePointDialogViewModelAutoTipVisible != null) {
                    // read knowledgePointDialogViewModel.autoTipVisible.get()
                    knowledgePointDialogViewModelAutoTipVisibleMDirtyFlagsGet = KnowledgePointDialogViewModelAutoTipVisible.get();
                }
            }
            // The three commands are plain fields, not observables, so they are re-read only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                if (KnowledgePointDialogViewModel != null) {
                    // read knowledgePointDialogViewModel.onSureClicked
                    knowledgePointDialogViewModelOnSureClicked = KnowledgePointDialogViewModel.onSureClicked;
                    // read knowledgePointDialogViewModel.onAddClicked
                    knowledgePointDialogViewModelOnAddClicked = KnowledgePointDialogViewModel.onAddClicked;
                    // read knowledgePointDialogViewModel.onOutsideClicked
                    knowledgePointDialogViewModelOnOutsideClicked = KnowledgePointDialogViewModel.onOutsideClicked;
                }
            }
        }
        // Views are written only after every read, and each write uses the same mask as its read,
        // so a view is touched only when its source may have changed.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoTipText, knowledgePointDialogViewModelAutoTipTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.autoTipText.setVisibility(knowledgePointDialogViewModelAutoTipVisibleMDirtyFlagsGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // emptyImageView follows emptyVisible and knowledgePointContainer follows tagVisible;
            // the int is passed straight to setVisibility.
            this.emptyImageView.setVisibility(knowledgePointDialogViewModelEmptyVisibleMDirtyFlagsGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.knowledgePointContainer.setVisibility(knowledgePointDialogViewModelTagVisibleMDirtyFlagsGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // mboundView1 gets the outside-click command, mboundView2 the add command and
            // mboundView6 the confirm command. All three are null when there is no model.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, knowledgePointDialogViewModelOnOutsideClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, knowledgePointDialogViewModelOnAddClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, knowledgePointDialogViewModelOnSureClicked, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): knowledgePointDialogViewModel.emptyVisible
        flag 1 (0x2L): knowledgePointDialogViewModel.tagVisible
        flag 2 (0x4L): knowledgePointDialogViewModel.autoTipText
        flag 3 (0x8L): knowledgePointDialogViewModel.autoTipVisible
        flag 4 (0x10L): knowledgePointDialogViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
