/*
 * Binds a recommend record row, filling four text views with name, date, status and day text from
 * a RecommendRecordItemViewModel. Flag bit 0 marks the view model, bits 1 to 4 mark its four
 * observed fields, and bit 5 forces a full refresh. Setters and change callbacks set bits and
 * request a rebind, and executeBindings clears them and updates only the matching views.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemRecommendRecordBindingImpl extends ListItemRecommendRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because every view the layout keeps has a binding expression, so all slots come
        // from tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ListItemRecommendRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root container and slots 1 to 4 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemRecommendRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local field ids: 0 for the view model and 1 to 4 for its fields.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which appears in every mask (0x23, 0x25, 0x29, 0x31), so setting
                // it alone refreshes all four text views.
                mDirtyFlags = 0x20L;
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
        // 32 is the itemViewModel variable id. Any other id is reported back as not set.
        if (32 == variableId) {
            setItemViewModel((com.daldalio.ctjl.teacher.ui.recommend.RecommendRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.daldalio.ctjl.teacher.ui.recommend.RecommendRecordItemViewModel ItemViewModel) {
        // The view model is local field 0 here, so its change events arrive in onFieldChange as
        // case 0.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new view model rereads all four fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map as follows: 0 is the view model, 1 nameText, 2 dateText, 3 dayText and 4
        // statusText. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((com.daldalio.ctjl.teacher.ui.recommend.RecommendRecordItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelDayText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemViewModelStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.daldalio.ctjl.teacher.ui.recommend.RecommendRecordItemViewModel ItemViewModel, int fieldId) {
        // Only the whole-object notification, fieldId 0, marks the data dirty. Other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelDateText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelDayText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelDayText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelStatusText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps any change made during this bind
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelStatusTextGet = null;
        java.lang.String itemViewModelNameTextGet = null;
        com.daldalio.ctjl.teacher.ui.recommend.RecommendRecordItemViewModel itemViewModel = mItemViewModel;
        java.lang.String itemViewModelDateTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelStatusText = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNameText = null;
        java.lang.String itemViewModelDayTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelDateText = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelDayText = null;

        // 0x3f covers bits 0 to 5. With no bit set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x23L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.nameText
                        itemViewModelNameText = itemViewModel.nameText;
                    }
                    updateRegistration(1, itemViewModelNameText);


                    if (itemViewModelNameText != null) {
                        // read itemViewModel.nameText.get()
                        itemViewModelNameTextGet = itemViewModelNameText.get();
                    }
            }
            // For example, if dateText changed, dirtyFlags is 0x4. Then 0x4 & 0x23 is zero and
            // name is skipped, while 0x4 & 0x25 is nonzero and date is reread.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.dateText
                        itemViewModelDateText = itemViewModel.dateText;
                    }
                    // Registers even a null field, so the listener on an old dateText object is
                    // replaced.
                    updateRegistration(2, itemViewModelDateText);


                    if (itemViewModelDateText != null) {
                        // read itemViewModel.dateText.get()
                        itemViewModelDateTextGet = itemViewModelDateText.get();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.dayText
                        itemViewModelDayText = itemViewModel.dayText;
                    }
                    updateRegistration(3, itemViewModelDayText);


                    if (itemViewModelDayText != null) {
                        // read itemViewModel.dayText.get()
                        itemViewModelDayTextGet = itemViewModelDayText.get();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.statusText
                        itemViewModelStatusText = itemViewModel.statusText;
                    }
                    updateRegistration(4, itemViewModelStatusText);


                    if (itemViewModelStatusText != null) {
                        // read itemViewModel.statusText.get()
                        itemViewModelStatusTextGet = itemViewModelStatusText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemViewModelNameTextGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewModelDateTextGet);
        }
        // mboundView3 shows status and mboundView4 shows day. Each follows its own mask (0x31 and
        // 0x29), so the order of these blocks does not matter.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemViewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemViewModelDayTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): itemViewModel.nameText
        flag 2 (0x4L): itemViewModel.dateText
        flag 3 (0x8L): itemViewModel.dayText
        flag 4 (0x10L): itemViewModel.statusText
        flag 5 (0x20L): null
    flag mapping end*/
}
