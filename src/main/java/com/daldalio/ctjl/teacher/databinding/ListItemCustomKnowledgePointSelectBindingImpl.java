/*
 * Binds one knowledge point selection row to its item view model: the name text, the visibility of
 * a second TextView driven by teacherTagVisible, and a click command on the root layout. Setters
 * and observable callbacks only set bits in mDirtyFlags. executeBindings snapshots and clears
 * those bits under the lock, re-reads only the affected members, and writes them to the views.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ListItemCustomKnowledgePointSelectBindingImpl extends ListItemCustomKnowledgePointSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * checkIcon and dividerLine have ids but no expressions, so they get fixed slots 3 and 4,
     * after the three expression-bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.checkIcon, 3);
        sViewsWithIds.put(R.id.dividerLine, 4);
    }
    /**
     * The root layout receives the click command and the id-less TextView receives
     * teacherTagVisible; neither view is exposed by the parent class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * The initial -1 is replaced with 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ListItemCustomKnowledgePointSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, nameText, the tag TextView, and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemCustomKnowledgePointSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for teacherTagVisible, 1 for the model, 2 for nameText.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so the next pass rebinds all three
                // targets.
                mDirtyFlags = 0x8L;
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
        // 32 is the itemViewModel variable id; any other id returns false.
        if (32 == variableId) {
            setItemViewModel((com.daldalio.ctjl.parents.ui.topic.knowledge.CustomKnowledgePointSelectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.daldalio.ctjl.parents.ui.topic.knowledge.CustomKnowledgePointSelectItemViewModel ItemViewModel) {
        // Slot 1 watches the model. Bit 0x2 is in every mask, so replacing the model refreshes the
        // click command, the tag visibility and the name.
        updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelTeacherTagVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemViewModel((com.daldalio.ctjl.parents.ui.topic.knowledge.CustomKnowledgePointSelectItemViewModel) object, fieldId);
            case 2 :
                return onChangeItemViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelTeacherTagVisible(androidx.databinding.ObservableInt ItemViewModelTeacherTagVisible, int fieldId) {
        // Only the whole-object notification (fieldId 0) marks a bit and requests a rebind; the
        // two handlers below do the same with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.daldalio.ctjl.parents.ui.topic.knowledge.CustomKnowledgePointSelectItemViewModel ItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the bits in one locked step, so changes that arrive during the pass
        // schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemViewModelTeacherTagVisibleGet = 0;
        // onItemClicked is a plain field, not an observable. It is re-read only when the model is
        // replaced or everything is invalidated (mask 0xa = 0x8 | 0x2), and it gets no listener.
        com.daldalio.common.mvvm.binding.command.BindingCommand itemViewModelOnItemClicked = null;
        java.lang.String itemViewModelNameTextGet = null;
        com.daldalio.ctjl.parents.ui.topic.knowledge.CustomKnowledgePointSelectItemViewModel itemViewModel = mItemViewModel;
        androidx.databinding.ObservableInt itemViewModelTeacherTagVisible = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNameText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers teacherTagVisible, the model and invalidation. Example:
            // teacherTagVisible.set() marks 0x1; 0x1 & 0xb is nonzero, so the visibility is
            // re-read, while 0x1 & 0xe and 0x1 & 0xa are zero, leaving the name and the click
            // command alone.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.teacherTagVisible
                        itemViewModelTeacherTagVisible = itemViewModel.teacherTagVisible;
                    }
                    updateRegistration(0, itemViewModelTeacherTagVisible);


                    if (itemViewModelTeacherTagVisible != null) {
                        // read itemViewModel.teacherTagVisible.get()
                        itemViewModelTeacherTagVisibleGet = itemViewModelTeacherTagVisible.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.nameText
                        itemViewModelNameText = itemViewModel.nameText;
                    }
                    updateRegistration(2, itemViewModelNameText);


                    if (itemViewModelNameText != null) {
                        // read itemViewModel.nameText.get()
                        itemViewModelNameTextGet = itemViewModelNameText.get();
                    }
            }
            if ((dirtyFlags & 0xaL) != 0) {

                        // read itemViewModel.onItemClicked
                        itemViewModelOnItemClicked = ((itemViewModel != null) ? itemViewModel.onItemClicked : null);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With no model, a null command is passed here.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemViewModelOnItemClicked, false);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With no model the value stays 0, which is View.VISIBLE, so the tag view is shown.
            this.mboundView2.setVisibility(itemViewModelTeacherTagVisibleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemViewModelNameTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemViewModel.teacherTagVisible
        flag 1 (0x2L): itemViewModel
        flag 2 (0x4L): itemViewModel.nameText
        flag 3 (0x8L): null
    flag mapping end*/
}
