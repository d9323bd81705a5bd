/*
 * Keeps the custom label select screen's views in step with a CustomLabelSelectViewModel.
 * mDirtyFlags uses bit 0x1 for the sureButtonEnable observable, 0x2 for the view model and 0x4 for
 * a full rebind. The setter and onFieldChange only set bits and request a rebind. executeBindings
 * copies and clears the bits under the lock and reattaches the back, menu and sure click commands
 * when the view model or everything changed. On any pass it rereads sureButtonEnable to set the
 * sure button's enabled state.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter;
import com.daldalio.ctjl.teacher.R;

public class ActivityCustomLabelSelectBindingImpl extends ActivityCustomLabelSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views mapped by id fill slots 4 to 6. Slots 0 to 3 are the root, backIcon, menuView and
        // sureBtn, which are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tipText, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityCustomLabelSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCustomLabelSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only sureButtonEnable is observed, at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.backIcon.setTag(null);
        // The root layout has no field in the base class, so it is kept here to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuView.setTag(null);
        this.sureBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which both masks in executeBindings match.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id of customLabelSelectViewModel. Any other id returns false and its value is
        // ignored.
        if (14 == variableId) {
            setCustomLabelSelectViewModel((com.daldalio.ctjl.parents.ui.topic.label.CustomLabelSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCustomLabelSelectViewModel(@Nullable com.daldalio.ctjl.parents.ui.topic.label.CustomLabelSelectViewModel CustomLabelSelectViewModel) {
        this.mCustomLabelSelectViewModel = CustomLabelSelectViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; unknown slots return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomLabelSelectViewModelSureButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomLabelSelectViewModelSureButtonEnable(androidx.databinding.ObservableBoolean CustomLabelSelectViewModelSureButtonEnable, int fieldId) {
        // Only id 0, the whole-value notification, marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so bits set during binding wait for the next pass.
            mDirtyFlags = 0;
        }
        com.daldalio.ctjl.parents.ui.topic.label.CustomLabelSelectViewModel customLabelSelectViewModel = mCustomLabelSelectViewModel;
        boolean customLabelSelectViewModelSureButtonEnableGet = false;
        androidx.databinding.ObservableBoolean customLabelSelectViewModelSureButtonEnable = null;
        BindingCommand customLabelSelectViewModelOnBackClicked = null;
        BindingCommand customLabelSelectViewModelOnMenuClicked = null;
        BindingCommand customLabelSelectViewModelOnSureClicked = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Under mask 0x6, commands are read only when the view model or everything changed. A
            // change to sureButtonEnable alone (flags 0x1) keeps the current click handlers.
            if ((dirtyFlags & 0x6L) != 0) {
                if (customLabelSelectViewModel != null) {
                    // read customLabelSelectViewModel.onSureClicked
                    customLabelSelectViewModelOnSureClicked = customLabelSelectViewModel.onSureClicked;
                    // read customLabelSelectViewModel.onBackClicked
                    customLabelSelectViewModelOnBackClicked = customLabelSelectViewModel.onBackClicked;
                    // read customLabelSelectViewModel.onMenuClicked
                    customLabelSelectViewModelOnMenuClicked = customLabelSelectViewModel.onMenuClicked;
                }
            }

                // No narrower mask applies here, so any dirty bit rereads sureButtonEnable and
                // renews its registration. With a null view model the registration is dropped and
                // the button ends up disabled.
                if (customLabelSelectViewModel != null) {
                    // read customLabelSelectViewModel.sureButtonEnable
                    customLabelSelectViewModelSureButtonEnable = customLabelSelectViewModel.sureButtonEnable;
                }
                updateRegistration(0, customLabelSelectViewModelSureButtonEnable);


                if (customLabelSelectViewModelSureButtonEnable != null) {
                    // read customLabelSelectViewModel.sureButtonEnable.get()
                    customLabelSelectViewModelSureButtonEnableGet = customLabelSelectViewModelSureButtonEnable.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                ViewAdapter.onClickCommand(this.backIcon, customLabelSelectViewModelOnBackClicked, false);
                ViewAdapter.onClickCommand(this.menuView, customLabelSelectViewModelOnMenuClicked, false);
                ViewAdapter.onClickCommand(this.sureBtn, customLabelSelectViewModelOnSureClicked, false);
        }
        // Example: flags 0x1 skip the click block above but still reach this line.
        if ((dirtyFlags & 0x7L) != 0) {

            this.sureBtn.setEnabled(customLabelSelectViewModelSureButtonEnableGet);
        }
    }
    // flag mapping
    //flag 0 androidx.databinding.ObservableBoolean customLabelSelectViewModel.sureButtonEnable
    //flag 1 com.daldalio.ctjl.parents.ui.topic.label.CustomLabelSelectViewModel customLabelSelectViewModel
}
