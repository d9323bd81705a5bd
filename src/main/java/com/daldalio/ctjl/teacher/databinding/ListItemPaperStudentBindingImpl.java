/*
 * Binds one row of a paper's student list: the avatarUrl, nameText and statusText observable
 * fields of a PaperStudentItemViewModel are pushed into the avatar image and two text views.
 * Setting the view model, or changing one of its fields, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes those bits, clears them and refreshes only the views whose
 * mask they hit. Each field is re-read and re-registered as a listener in the pass that refreshes
 * it, so swapping the view model moves the listeners to the new object's fields.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ListItemPaperStudentBindingImpl extends ListItemPaperStudentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Maps the ids of views found by id rather than by binding tag to their slots in the
        // bindings array. The arrow and divider take slots 4 and 5, after the root and the three
        // tagged views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrowImageView, 4);
        sViewsWithIds.put(R.id.dividerLine, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemPaperStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemPaperStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots, one for each updateRegistration index 0 to 3 used
        // below: the view model and its three fields.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags served to locate these views during mapBindings and are reset to null once the
        // references are held.
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every view, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit beyond the four per-source bits and lies in all three view masks
                // (0x13, 0x15, 0x19). Every view is therefore refreshed, with null values while no
                // view model is set.
                mDirtyFlags = 0x10L;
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
        // Only variable id 32 is accepted. The value is cast, so an object of another type throws
        // ClassCastException. Any other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // 32 is the binding id of itemViewModel
        if (32 == variableId) {
            setItemViewModel((com.daldalio.ctjl.teacher.ui.paper.PaperStudentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.daldalio.ctjl.teacher.ui.paper.PaperStudentItemViewModel ItemViewModel) {
        // Slot 0 now observes the new view model, and passing null drops the old listener.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x1 falls in all three view masks, so every view is re-read from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot index that was given to updateRegistration. A true return makes
        // the base class schedule a rebind; false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((com.daldalio.ctjl.teacher.ui.paper.PaperStudentItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.daldalio.ctjl.teacher.ui.paper.PaperStudentItemViewModel ItemViewModel, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ItemViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 appears only in mask 0x13, so a new avatarUrl refreshes just the
                    // avatar.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 appears only in mask 0x15, the name text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelStatusText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 appears only in mask 0x19, the status text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A change that arrives during the pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelNameTextGet = null;
        com.daldalio.ctjl.teacher.ui.paper.PaperStudentItemViewModel itemViewModel = mItemViewModel;
        java.lang.String itemViewModelStatusTextGet = null;
        java.lang.String itemViewModelAvatarUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNameText = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelAvatarUrl = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelStatusText = null;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: a nameText change leaves flags 0x4. Since 0x4 & 0x13 is 0, this block is
            // skipped, while 0x4 & 0x15 is nonzero, so only the name is re-read.
            if ((dirtyFlags & 0x13L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.avatarUrl
                    itemViewModelAvatarUrl = itemViewModel.avatarUrl;
                }
                // Registering even a null field keeps slot 1 tied to the current model's field, or
                // clears it when there is none.
                updateRegistration(1, itemViewModelAvatarUrl);

                if (itemViewModelAvatarUrl != null) {
                    // read itemViewModel.avatarUrl.get()
                    itemViewModelAvatarUrlGet = itemViewModelAvatarUrl.get();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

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
            if ((dirtyFlags & 0x19L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.statusText
                    itemViewModelStatusText = itemViewModel.statusText;
                }
                updateRegistration(3, itemViewModelStatusText);

                if (itemViewModelStatusText != null) {
                    // read itemViewModel.statusText.get()
                    itemViewModelStatusTextGet = itemViewModelStatusText.get();
                }
            }
        }
        // The same masks decide which views are written. With a null model, the views receive null
        // values rather than keeping the previous row's data.
        if ((dirtyFlags & 0x13L) != 0) {

            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindAvatar(this.avatarImage, itemViewModelAvatarUrlGet, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemViewModelNameTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemViewModelStatusTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
