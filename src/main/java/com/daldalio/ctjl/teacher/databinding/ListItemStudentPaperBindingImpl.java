/*
 * Binds a student paper list row to a StudentPaperItemViewModel, filling the name, time and status
 * text views from three observable string fields of the view model. Setting the view model or
 * changing any watched field ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and refreshes only the text views whose bits
 * are set. Each observable sits in its own local-field slot, 0 for the view model and 1 to 3 for
 * the fields, and onFieldChange maps a slot back to its bit.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ListItemStudentPaperBindingImpl extends ListItemStudentPaperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions go into slots 4 to 7 of the bindings
        // array; slots 0 to 3 hold the root and the three bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconImageView, 4);
        sViewsWithIds.put(R.id.arrowImageView, 5);
        sViewsWithIds.put(R.id.dividerLine, 6);
        sViewsWithIds.put(R.id.previewText, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListItemStudentPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root, the three bound text views and the four id-only views mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemStudentPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local-field slots are reserved: the view model and its nameText, timeText and
        // statusText fields.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate-all bit set, so the first executeBindings pass fills
        // every text view, even with no view model yet, in which case each view gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any earlier bits; 0x10 is in every refresh
                // mask of executeBindings, so it alone forces all three texts to reload.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits flagged after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 belongs to this layout; any other id is refused and false is
        // returned.
        if (32 == variableId) {
            setItemViewModel((com.daldalio.ctjl.teacher.ui.paper.StudentPaperItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.daldalio.ctjl.teacher.ui.paper.StudentPaperItemViewModel ItemViewModel) {
        // Slot 0 now watches the new view model, so its whole-object changes reach
        // onChangeItemViewModel; slots 1 to 3 are re-pointed at its fields during the next
        // executeBindings.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0 is in all three refresh masks, so a new view model, or null, refreshes every
            // text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by slot; an unknown slot returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((com.daldalio.ctjl.teacher.ui.paper.StudentPaperItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.daldalio.ctjl.teacher.ui.paper.StudentPaperItemViewModel ItemViewModel, int fieldId) {
        // Field id 0 is the only change on the view model itself that sets a bit; other property
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNameText, int fieldId) {
        // A nameText change sets bit 1, which only the 0x13 mask tests, so just the name view is
        // redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTimeText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTimeText, int fieldId) {
        // timeText maps to bit 2, which only the 0x15 mask tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelStatusText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelStatusText, int fieldId) {
        // statusText maps to bit 3, which only the 0x19 mask tests.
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
        long dirtyFlags = 0;
        // Bits are copied and cleared together under the lock, so a change flagged after this
        // point stays in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelNameTextGet = null;
        com.daldalio.ctjl.teacher.ui.paper.StudentPaperItemViewModel itemViewModel = mItemViewModel;
        java.lang.String statusTextItemViewModelStatusTextGet = null;
        java.lang.String itemViewModelTimeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNameText = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTimeText = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelStatusText = null;

        // 0x1f is the union of all five bits, so this guard skips every read when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x13 means view model, nameText or invalidate-all. Example: if only nameText
                // changed, dirtyFlags is 0x2; 0x2 & 0x13 = 0x2 runs this block, while 0x2 & 0x15
                // and 0x2 & 0x19 are 0, so the time and status blocks are skipped.
                if ((dirtyFlags & 0x13L) != 0) {

                        if (itemViewModel != null) {
                            // read itemViewModel.nameText
                            itemViewModelNameText = itemViewModel.nameText;
                        }
                        // Registering slot 1 with the current field, or with null when there is no
                        // view model, keeps change tracking on the field this row now shows.
                        updateRegistration(1, itemViewModelNameText);


                        // A null field leaves the text null, and the name view then receives null.
                        if (itemViewModelNameText != null) {
                            // read itemViewModel.nameText.get()
                            itemViewModelNameTextGet = itemViewModelNameText.get();
                        }
                }
                if ((dirtyFlags & 0x15L) != 0) {

                        if (itemViewModel != null) {
                            // read itemViewModel.timeText
                            itemViewModelTimeText = itemViewModel.timeText;
                        }
                        // Slot 2 follows whichever timeText the current view model holds.
                        updateRegistration(2, itemViewModelTimeText);


                        if (itemViewModelTimeText != null) {
                            // read itemViewModel.timeText.get()
                            itemViewModelTimeTextGet = itemViewModelTimeText.get();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (itemViewModel != null) {
                            // read itemViewModel.statusText
                            itemViewModelStatusText = itemViewModel.statusText;
                        }
                        // Slot 3 follows the current statusText in the same way.
                        updateRegistration(3, itemViewModelStatusText);


                        if (itemViewModelStatusText != null) {
                            // read itemViewModel.statusText.get()
                            statusTextItemViewModelStatusTextGet = itemViewModelStatusText.get();
                        }
                }
        }
        // The setter masks repeat the read masks, so each view is set only when its value was just
        // read.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewModelNameTextGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemViewModelTimeTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // statusText is the view supplied through the superclass, unlike the name and time
            // views held in this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextItemViewModelStatusTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): itemViewModel.nameText
        flag 2 (0x4L): itemViewModel.timeText
        flag 3 (0x8L): itemViewModel.statusText
        flag 4 (0x10L): null
    flag mapping end*/
}
