/*
 * Keeps a selected-knowledge-point row's nameText in step with its view model's observable name.
 * setItemViewModel and the field-change callbacks set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object's lock, re-registers the name
 * field and writes its current value into the TextView. Bit 0x1 marks a new or changed model, 0x2
 * a changed name field and 0x4 a full invalidation, and any of them reruns the single text
 * binding.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemCustomKnowledgePointSelectedBindingImpl extends ListItemCustomKnowledgePointSelectedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListItemCustomKnowledgePointSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped from the inflated tree: index 0 is the root ConstraintLayout and
        // index 1 the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemCustomKnowledgePointSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two observables watched: the view model at id 0 and
        // its nameText field at id 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags served only to find the views during mapping, so they are cleared afterwards.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Forces the first bind by replacing the all-ones initial flags with 0x4 and scheduling
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because executeBindings tests against 0x7 and 0x4 & 0x7 is
                // non-zero, so every binding reruns.
                mDirtyFlags = 0x4L;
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
        // 32 is the same id this class passes to notifyPropertyChanged for the view model. Any
        // other id returns false, so the caller knows this binding does not hold that variable.
        if (32 == variableId) {
            setItemViewModel((com.daldalio.ctjl.parents.ui.topic.knowledge.CustomKnowledgePointSelectedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.daldalio.ctjl.parents.ui.topic.knowledge.CustomKnowledgePointSelectedItemViewModel itemViewModel) {
        // Registering at local id 0 drops the listener on any previous model and listens to the
        // new one; a null model only unregisters.
        updateRegistration(0, itemViewModel);
        this.mItemViewModel = itemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the view model variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((com.daldalio.ctjl.parents.ui.topic.knowledge.CustomKnowledgePointSelectedItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.daldalio.ctjl.parents.ui.topic.knowledge.CustomKnowledgePointSelectedItemViewModel ItemViewModel, int fieldId) {
        // Only whole-object notifications (field id 0) mark the row dirty. A change to a single
        // property of the model returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNameText, int fieldId) {
        // ObservableField reports its own set() with field id 0, so a new name always lands here
        // and dirties bit 0x2.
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
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives while
            // bindings run sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.ctjl.parents.ui.topic.knowledge.CustomKnowledgePointSelectedItemViewModel itemViewModel = mItemViewModel;
        java.lang.String itemViewModelNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNameText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (itemViewModel != null) {
                    // read itemViewModel.nameText
                    itemViewModelNameText = itemViewModel.nameText;
                }
                // Re-registering on every pass moves the listener to whichever nameText object the
                // model holds now, or removes it when the model or the field is null.
                updateRegistration(1, itemViewModelNameText);


                if (itemViewModelNameText != null) {
                    // read itemViewModel.nameText.get()
                    itemViewModelNameTextGet = itemViewModelNameText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no name field the text is set to null, which blanks the row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemViewModelNameTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): itemViewModel.nameText
        flag 2 (0x4L): null
    flag mapping end*/
}
