/*
 * Keeps one student-group list row in step with a StudentGroupListItemViewModel. The view model
 * takes local slot 1, its five observables take slots 0 and 2 to 6, and each change sets one bit
 * of mDirtyFlags. setItemViewModel and the change handlers only mark bits and request a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads each observable whose
 * mask matches, and writes the texts and visibility of the row's views. The view model bit 0x2 and
 * the all-bindings bit 0x80 appear in every mask, so replacing the model or invalidating refreshes
 * every view.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.group.StudentGroupListItemViewModel;

public class ListItemStudentGroupBindingImpl extends ListItemStudentGroupBinding {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dividerLine, 6);
    }
    private final ConstraintLayout mboundView0;

    public ListItemStudentGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 to 5 come from the layout's binding tags and 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemStudentGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, matching cases 0 to 6 in onFieldChange; the
        // bindings indices must match the layout's slot order.
        super(bindingComponent, root, 7
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (View) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Clearing each bound view's tag removes the marker mapBindings used, freeing the tag for
        // other code.
        this.checkIcon.setTag(null);
        this.countText.setTag(null);
        this.dragIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memberText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with bit 0x80 alone and schedules the first pass,
        // which writes every view because 0x80 is in each mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x80 by itself already selects every block of
                // executeBindings.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 32 is the itemViewModel variable id
        if (32 == variableId) {
            setItemViewModel((StudentGroupListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(StudentGroupListItemViewModel ItemViewModel) {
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
                return onChangeItemViewModelDragVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemViewModel((StudentGroupListItemViewModel) object, fieldId);
            case 2 :
                return onChangeItemViewModelNameText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelMemberVisible((ObservableInt) object, fieldId);
            case 4 :
                return onChangeItemViewModelCountText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeItemViewModelMemberText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeItemViewModelCheckBoxVisible((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Observable fields notify a set with field id 0; dragVisible.set(View.GONE) sets 0x1, and the
     * next pass enters the 0x83 block and updates dragIcon.
     */
    private boolean onChangeItemViewModelDragVisible(ObservableInt ItemViewModelDragVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (id 0) sets 0x2; notifications for single properties of the
     * view model are ignored.
     */
    private boolean onChangeItemViewModel(StudentGroupListItemViewModel ItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNameText(ObservableField<String> ItemViewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelMemberVisible(ObservableInt ItemViewModelMemberVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelCountText(ObservableField<String> ItemViewModelCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelMemberText(ObservableField<String> ItemViewModelMemberText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelCheckBoxVisible(ObservableInt ItemViewModelCheckBoxVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change that arrives
        // mid-pass sets bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null and 0; with no model, texts are set to null and visibility values
        // are 0, which is View.VISIBLE.
        ObservableField<String> itemViewModelNameText = null;
        ObservableInt itemViewModelMemberVisible = null;
        // Read once, so the pass uses one model even if the field is replaced meanwhile.
        StudentGroupListItemViewModel itemViewModel = mItemViewModel;
        ObservableField<String> itemViewModelMemberText = null;
        String itemViewModelMemberTextGet = null;
        String itemViewModelNameTextGet = null;
        int itemViewModelCheckBoxVisibleInt = 0;
        int itemViewModelDragVisibleInt = 0;
        ObservableInt itemViewModelDragVisible = null;
        String itemViewModelCountTextGet = null;
        ObservableInt itemViewModelCheckBoxVisible = null;
        ObservableField<String> itemViewModelCountText = null;
        int itemViewModelMemberVisibleInt = 0;

        // 0xff covers bits 0 to 7, so any set bit enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0x83 is dragVisible 0x1, itemViewModel 0x2 and all bindings 0x80; dirty 0x4 (name
            // only) fails here, so dragIcon keeps its current visibility.
            if ((dirtyFlags & 0x83L) != 0) {
                if (itemViewModel != null) {
                        // read itemViewModel.dragVisible
                        itemViewModelDragVisible = itemViewModel.dragVisible;
                }
                // Re-registering with null removes the listener from an old model's field, so
                // changes there stop marking this row.
                updateRegistration(0, itemViewModelDragVisible);
                if (itemViewModelDragVisible != null) {
                        // read itemViewModel.dragVisible.get()
                        itemViewModelDragVisibleInt = itemViewModelDragVisible.get();
                }
            }
            if ((dirtyFlags & 0x86L) != 0) {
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
            // 0x8a is memberVisible 0x8 plus the shared 0x82; nameText uses 0x86, countText 0x92,
            // memberText 0xa2 and checkBoxVisible 0xc2.
            if ((dirtyFlags & 0x8aL) != 0) {
                if (itemViewModel != null) {
                        // read itemViewModel.memberVisible
                        itemViewModelMemberVisible = itemViewModel.memberVisible;
                }
                updateRegistration(3, itemViewModelMemberVisible);
                if (itemViewModelMemberVisible != null) {
                        // read itemViewModel.memberVisible.get()
                        itemViewModelMemberVisibleInt = itemViewModelMemberVisible.get();
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {
                if (itemViewModel != null) {
                        // read itemViewModel.countText
                        itemViewModelCountText = itemViewModel.countText;
                }
                updateRegistration(4, itemViewModelCountText);
                if (itemViewModelCountText != null) {
                        // read itemViewModel.countText.get()
                        itemViewModelCountTextGet = itemViewModelCountText.get();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                if (itemViewModel != null) {
                        // read itemViewModel.memberText
                        itemViewModelMemberText = itemViewModel.memberText;
                }
                updateRegistration(5, itemViewModelMemberText);
                if (itemViewModelMemberText != null) {
                        // read itemViewModel.memberText.get()
                        itemViewModelMemberTextGet = itemViewModelMemberText.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (itemViewModel != null) {
                        // read itemViewModel.checkBoxVisible
                        itemViewModelCheckBoxVisible = itemViewModel.checkBoxVisible;
                }
                updateRegistration(6, itemViewModelCheckBoxVisible);
                if (itemViewModelCheckBoxVisible != null) {
                        // read itemViewModel.checkBoxVisible.get()
                        itemViewModelCheckBoxVisibleInt = itemViewModelCheckBoxVisible.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {
            // The ObservableInt value goes straight to setVisibility, so checkBoxVisible must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.checkIcon.setVisibility(itemViewModelCheckBoxVisibleInt);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            TextViewBindingAdapter.setText(this.countText, itemViewModelCountTextGet);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            this.dragIcon.setVisibility(itemViewModelDragVisibleInt);
        }
        // memberText is driven by two slots, 5 for its text and 3 for its visibility, so a change
        // in one does not rewrite the other.
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.memberText, itemViewModelMemberTextGet);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            this.memberText.setVisibility(itemViewModelMemberVisibleInt);
        }
        // Each write reuses the mask of its read block, so setText only runs with a value read in
        // this pass.
        if ((dirtyFlags & 0x86L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, itemViewModelNameTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.dragVisible
        flag 1 (0x2L): itemViewModel
        flag 2 (0x4L): itemViewModel.nameText
        flag 3 (0x8L): itemViewModel.memberVisible
        flag 4 (0x10L): itemViewModel.countText
        flag 5 (0x20L): itemViewModel.memberText
        flag 6 (0x40L): itemViewModel.checkBoxVisible
        flag 7 (0x80L): all bindings
    flag mapping end*/
}
