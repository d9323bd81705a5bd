/*
 * Binds one teacher paper row: it copies the item view model's nameText and timeText observable
 * strings into the titleText and timeText views. State lives in mDirtyFlags, a bit set guarded by
 * locking on this. setItemViewModel and the onFieldChange callbacks set bits and ask for a rebind.
 * executeBindings later takes and clears the bits and rewrites only the text views whose masks
 * match. Listener slots 0, 1 and 2 watch the model, its nameText and its timeText. A change in any
 * of them sets the matching flag, and each pass re-points slots 1 and 2 at the current fields.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ListItemTeacherPaperBindingImpl extends ListItemTeacherPaperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrowImageView, 3);
        sViewsWithIds.put(R.id.dividerLine, 4);
        sViewsWithIds.put(R.id.menuView, 5);
        sViewsWithIds.put(R.id.pushView, 6);
        sViewsWithIds.put(R.id.previewView, 7);
        sViewsWithIds.put(R.id.showAnswerView, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListItemTeacherPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, covering indices 0 through 8 as read by the
        // private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemTeacherPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three listener slots match the three cases in onFieldChange; bindings[1] becomes
        // titleText and bindings[2] becomes timeText, while the others map to the id-only views in
        // sViewsWithIds.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root and both bound text views have their tags set to null once mapBindings has
        // placed them in the array.
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks every binding due, so the first pass writes both text views even before any model
        // is set; with no model both receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3. It lies inside both masks 0xb and 0xd, so a full invalidation
                // refreshes titleText and timeText alike.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the first mark until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 32, so the caller learns that this layout has no
        // such variable.
        boolean variableSet = true;
        // 32: itemViewModel variable id
        if (32 == variableId) {
            setItemViewModel((com.daldalio.ctjl.teacher.ui.paper.TeacherPaperItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.daldalio.ctjl.teacher.ui.paper.TeacherPaperItemViewModel ItemViewModel) {
        // Moves the slot 0 listener from the previous model to the new one, or drops it when the
        // new one is null, before the field is replaced.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Flag 0x1 falls in both 0xb and 0xd, so a new model rewrites both text views on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change of variable 32 to this binding's observers, then schedules
        // executeBindings.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an object registered in a slot reports a change; true means a flag was set
        // and a rebind is wanted, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((com.daldalio.ctjl.teacher.ui.paper.TeacherPaperItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.daldalio.ctjl.teacher.ui.paper.TeacherPaperItemViewModel ItemViewModel, int fieldId) {
        // Only fieldId 0 is handled; any other id marks nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNameText, int fieldId) {
        // 0x2 lies only in mask 0xb, so a nameText change rewrites titleText and leaves timeText
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTimeText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTimeText, int fieldId) {
        // 0x4 lies only in mask 0xd, so a timeText change rewrites timeText alone.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps marks made during this pass for the next
            // pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.ctjl.teacher.ui.paper.TeacherPaperItemViewModel itemViewModel = mItemViewModel;
        java.lang.String itemViewModelNameTextGet = null;
        java.lang.String itemViewModelTimeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNameText = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTimeText = null;

        // 0xf covers flags 0 to 3, so this block runs whenever any bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is flags 0, 1 and 3 (new model, nameText change, full invalidation). For
            // example, with dirtyFlags 0x2, 0x2 & 0xb is 0x2 and this branch runs, while 0x2 & 0xd
            // is 0 and the time branch is skipped.
            if ((dirtyFlags & 0xbL) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.nameText
                    itemViewModelNameText = itemViewModel.nameText;
                }
                // Points slot 1 at the current nameText field, or clears it when the model or
                // field is null, so later set calls on that field reach onFieldChange.
                updateRegistration(1, itemViewModelNameText);


                if (itemViewModelNameText != null) {
                    // read itemViewModel.nameText.get()
                    itemViewModelNameTextGet = itemViewModelNameText.get();
                }
            }
            // 0xd is flags 0, 2 and 3 (new model, timeText change, full invalidation).
            if ((dirtyFlags & 0xdL) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.timeText
                    itemViewModelTimeText = itemViewModel.timeText;
                }
                // Points slot 2 at the current timeText field, or clears it when there is none.
                updateRegistration(2, itemViewModelTimeText);


                if (itemViewModelTimeText != null) {
                    // read itemViewModel.timeText.get()
                    itemViewModelTimeTextGet = itemViewModelTimeText.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives the string read above, which is null when the model, the field or its value
            // is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemViewModelTimeTextGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemViewModelNameTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): itemViewModel.nameText
        flag 2 (0x4L): itemViewModel.timeText
        flag 3 (0x8L): null
    flag mapping end*/
}
