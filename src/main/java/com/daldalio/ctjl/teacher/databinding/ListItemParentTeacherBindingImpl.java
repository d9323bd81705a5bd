/*
 * Keeps one list row's views in step with a ParentTeacherItemViewModel: a name text, a company
 * text, an authorize text whose enabled state is also bound, and a round avatar image loaded from
 * a URL. setItemViewModel stores and observes the model, and each observable field read from it is
 * observed under its own local id. Any change sets one bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the fields whose
 * groups are dirty and writes them to their views; the flag mapping at the end lists the bit of
 * each source.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ListItemParentTeacherBindingImpl extends ListItemParentTeacherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id rather than by tag, each mapped to its slot in the bindings
     * array: dividerLine goes to slot 5, which the constructor passes to the super class as its
     * third view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dividerLine, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 2 and 3 are not handed to the super constructor, so this class keeps its own
     * references to the name text (slot 2) and company text (slot 3) that executeBindings writes.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListItemParentTeacherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemParentTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 here is the count of local observable ids, 0 to 5, used with updateRegistration
        // and dispatched in onFieldChange; slot 4 is authorizeText and slot 1 is avatarImage.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Every view taken from the array has its tag reset to null, except the divider in slot 5,
        // which was found by id and takes no bound value.
        this.authorizeText.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the pending bits with 0x40 alone rather than ORing them in. Every group mask in
     * executeBindings contains 0x40, so the next pass re-reads and rewrites all five view
     * properties. Example: pending 0x4 becomes 0x40, and 0x40 masked with 0x43, 0x46, 0x4a, 0x52
     * and 0x62 is non-zero each time.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    /**
     * Only variable id 32 is taken, and it goes to setItemViewModel; a value of another type under
     * that id fails the cast with ClassCastException. Any other id returns false, telling the
     * caller the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setItemViewModel((com.daldalio.ctjl.parents.ui.teacher.ParentTeacherItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observing the new model under local id 1 drops the listener on any earlier model, and a null
     * model only drops it. Bit 0x2 is inside every group mask, so on the next pass all five fields
     * are re-read from the new model and their listeners are moved to its observables.
     */
    public void setItemViewModel(@Nullable com.daldalio.ctjl.parents.ui.teacher.ParentTeacherItemViewModel ItemViewModel) {
        updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Called back for an observable registered through updateRegistration; localFieldId tells
     * which source it was, using the same numbers as executeBindings. True means a bit was set and
     * a rebind is wanted; ids outside 0 to 5 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelCompanyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemViewModel((com.daldalio.ctjl.parents.ui.teacher.ParentTeacherItemViewModel) object, fieldId);
            case 2 :
                return onChangeItemViewModelAuthorizeEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemViewModelAuthorizeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here sets its source's bit only for fieldId 0, the id an observable sends when
     * its whole value changes. Any other property id returns false and causes no rebind.
     */
    private boolean onChangeItemViewModelCompanyText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelCompanyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.daldalio.ctjl.parents.ui.teacher.ParentTeacherItemViewModel ItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelAuthorizeEnable(androidx.databinding.ObservableBoolean ItemViewModelAuthorizeEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelAuthorizeText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelAuthorizeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ItemViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags inside the lock means a change that lands while views are
     * being written sets a fresh bit and gets its own pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelCompanyTextGet = null;
        com.daldalio.ctjl.parents.ui.teacher.ParentTeacherItemViewModel itemViewModel = mItemViewModel;
        boolean itemViewModelAuthorizeEnableGet = false;
        java.lang.String itemViewModelAuthorizeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelCompanyText = null;
        androidx.databinding.ObservableBoolean itemViewModelAuthorizeEnable = null;
        java.lang.String itemViewModelAvatarUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelAuthorizeText = null;
        java.lang.String itemViewModelNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelAvatarUrl = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNameText = null;

        // 0x7f covers all seven bits, and each inner mask is one field's bit plus 0x2 for the
        // model and 0x40 for invalidateAll. Example: only authorizeEnable changed, so the flags
        // are 0x4. Then 0x4 & 0x46 is non-zero, so the enabled state is re-read and applied, while
        // 0x4 & 0x4a is zero, so the authorize text is left untouched.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x43L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.companyText
                        itemViewModelCompanyText = itemViewModel.companyText;
                    }
                    // Registering on each pass keeps the listener on the current model's field.
                    // With a null model the observable stays null, the old listener is dropped and
                    // the company text is set to null.
                    updateRegistration(0, itemViewModelCompanyText);


                    if (itemViewModelCompanyText != null) {
                        // read itemViewModel.companyText.get()
                        itemViewModelCompanyTextGet = itemViewModelCompanyText.get();
                    }
            }
            if ((dirtyFlags & 0x46L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.authorizeEnable
                        itemViewModelAuthorizeEnable = itemViewModel.authorizeEnable;
                    }
                    updateRegistration(2, itemViewModelAuthorizeEnable);


                    // A null model or null field leaves the value false, so authorizeText is
                    // disabled.
                    if (itemViewModelAuthorizeEnable != null) {
                        // read itemViewModel.authorizeEnable.get()
                        itemViewModelAuthorizeEnableGet = itemViewModelAuthorizeEnable.get();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.authorizeText
                        itemViewModelAuthorizeText = itemViewModel.authorizeText;
                    }
                    updateRegistration(3, itemViewModelAuthorizeText);


                    if (itemViewModelAuthorizeText != null) {
                        // read itemViewModel.authorizeText.get()
                        itemViewModelAuthorizeTextGet = itemViewModelAuthorizeText.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.avatarUrl
                        itemViewModelAvatarUrl = itemViewModel.avatarUrl;
                    }
                    updateRegistration(4, itemViewModelAvatarUrl);


                    if (itemViewModelAvatarUrl != null) {
                        // read itemViewModel.avatarUrl.get()
                        itemViewModelAvatarUrlGet = itemViewModelAvatarUrl.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.nameText
                        itemViewModelNameText = itemViewModel.nameText;
                    }
                    updateRegistration(5, itemViewModelNameText);


                    if (itemViewModelNameText != null) {
                        // read itemViewModel.nameText.get()
                        itemViewModelNameTextGet = itemViewModelNameText.get();
                    }
            }
        }
        // Writes use the same masks as the reads, so a local left at its null or false default in
        // a skipped group is never pushed to its view.
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorizeText, itemViewModelAuthorizeTextGet);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            this.authorizeText.setEnabled(itemViewModelAuthorizeEnableGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The avatar goes through the app's bindAvatar adapter with the URL, which is null
            // when the model or its field is null.
            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindAvatar(this.avatarImage, itemViewModelAvatarUrlGet, true);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewModelNameTextGet);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemViewModelCompanyTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.companyText
        flag 1 (0x2L): itemViewModel
        flag 2 (0x4L): itemViewModel.authorizeEnable
        flag 3 (0x8L): itemViewModel.authorizeText
        flag 4 (0x10L): itemViewModel.avatarUrl
        flag 5 (0x20L): itemViewModel.nameText
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
