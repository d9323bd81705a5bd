/*
 * Connects a settings screen layout to a SettingsViewModel: it holds the layout's views, watches
 * six observable properties of the model, and pushes their values and the model's click commands
 * onto those views. A bitmask of dirty flags is shared between the change callbacks and the
 * binding pass. setSettingsViewModel, invalidateAll and the per-property callbacks only set bits
 * and ask for a rebind. executeBindings later reads and clears the mask, then updates only the
 * views whose bits are set. During that pass each observable is registered again under a slot
 * number from 0 to 5, and later changes to it come back through onFieldChange with that same slot.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

/**
 * Needs the layout's view tree already inflated. The abstract parent receives the views at slots 2
 * and 14 and holds mSettingsViewModel, which this class fills and reads.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts to map.
        sIncludes = null;
        // Lists views that are found by their id rather than by a binding marker; the value is the
        // slot in the bindings array where mapBindings places the view.
        sViewsWithIds = new SparseIntArray();
        // This view has no expressions, so it is looked up by id and put in slot 14, which the
        // constructor hands to the parent.
        sViewsWithIds.put(R.id.cancelAccountText, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The number in each field name is the view's index in the bindings array that mapBindings
     * fills; missing numbers (2 and 14) are views kept by the parent.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns an array of 15 slots, indexes 0 to 14,
        // which every cast in the private constructor relies on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable slots; it must match the slot ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag on each bound view once it has been located, so the marker used to find
        // it no longer remains on the view.
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Starts with everything dirty, so the first binding pass fills every view even before a
        // view model is set.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x80. Every mask tested in executeBindings includes 0x80, so a
     * full invalidation reruns every read and every view update.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which observable callbacks may change from other threads
        // while a binding pass runs.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bits added by a callback after the last pass
        // took its snapshot.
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
        if (90 == variableId) {
            setSettingsViewModel((com.daldalio.ctjl.teacher.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsViewModel(@Nullable com.daldalio.ctjl.teacher.ui.settings.SettingsViewModel SettingsViewModel) {
        // The field is assigned before the flag is set, so the pass that the flag triggers reads
        // the new model.
        this.mSettingsViewModel = SettingsViewModel;
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings, so a new model, or null, refreshes
            // all views and moves all six observable registrations to the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners on this binding that variable 90 changed; requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSettingsViewModelChangeRoleToText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSettingsViewModelChangeRoleLabelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSettingsViewModelCacheSizeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSettingsViewModelVersionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSettingsViewModelChangeStudentVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> SettingsViewModelAvatarUrl, int fieldId) {
        // fieldId 0 is what an ObservableField or ObservableInt sends when its whole value
        // changes. Other ids are ignored, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsViewModelChangeRoleToText(androidx.databinding.ObservableField<java.lang.String> SettingsViewModelChangeRoleToText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsViewModelChangeRoleLabelText(androidx.databinding.ObservableField<java.lang.String> SettingsViewModelChangeRoleLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsViewModelCacheSizeText(androidx.databinding.ObservableField<java.lang.String> SettingsViewModelCacheSizeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsViewModelVersionText(androidx.databinding.ObservableField<java.lang.String> SettingsViewModelVersionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsViewModelChangeStudentVisible(androidx.databinding.ObservableInt SettingsViewModelChangeStudentVisible, int fieldId) {
        // The same pattern as the other handlers, but for the int visibility slot 5, which sets
        // bit 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the flags and clears them under the lock. A change that arrives during
        // this pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSettingsViewModelAvatarUrlGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand settingsViewModelOnCancelAccountClicked = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSettingsViewModelChangeRoleToTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> settingsViewModelAvatarUrl = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand settingsViewModelOnSchoolClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand settingsViewModelOnChangeStudentClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand settingsViewModelOnLogoutClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand settingsViewModelOnChangeRoleClicked = null;
        int androidxDatabindingViewDataBindingSafeUnboxSettingsViewModelChangeStudentVisibleGet = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSettingsViewModelCacheSizeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> settingsViewModelCacheSizeText = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSettingsViewModelVersionTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> settingsViewModelChangeRoleLabelText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand settingsViewModelOnCleanCacheClicked = null;
        androidx.databinding.ObservableField<java.lang.String> settingsViewModelVersionText = null;
        androidx.databinding.ObservableField<java.lang.String> settingsViewModelChangeRoleToText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand settingsViewModelOnProfileClicked = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSettingsViewModelChangeRoleLabelTextGet = null;
        androidx.databinding.ObservableInt settingsViewModelChangeStudentVisible = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand settingsViewModelOnAboutClicked = null;
        // The model is read once into a local, so a concurrent setSettingsViewModel cannot switch
        // models halfway through this pass.
        com.daldalio.ctjl.teacher.ui.settings.SettingsViewModel settingsViewModel = mSettingsViewModel;

        // 0xff covers all eight flags. When nothing is set, no value is read and every view update
        // below is skipped as well.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: only avatarUrl changed, so dirtyFlags is 0x1. Then 0x1 & 0xc1 is nonzero
            // and this block runs, while 0x1 & 0xc0 is zero, so the click commands are not bound
            // again.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (settingsViewModel != null) {
                        // read SettingsViewModel.avatarUrl
                        settingsViewModelAvatarUrl = settingsViewModel.avatarUrl;
                    }
                    // With a null model this registers null, which drops any listener left on the
                    // old model's avatarUrl, and the avatar is then bound with a null URL.
                    updateRegistration(0, settingsViewModelAvatarUrl);


                    if (settingsViewModelAvatarUrl != null) {
                        // read SettingsViewModel.avatarUrl.get()
                        androidxDatabindingViewDataBindingSafeUnboxSettingsViewModelAvatarUrlGet = settingsViewModelAvatarUrl.get();
                    }
            }
            // The commands are plain fields, not observables, so no callback watches them. They
            // are bound again only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (settingsViewModel != null) {
                        // read SettingsViewModel.onCancelAccountClicked
                        settingsViewModelOnCancelAccountClicked = settingsViewModel.onCancelAccountClicked;
                        // read SettingsViewModel.onSchoolClicked
                        settingsViewModelOnSchoolClicked = settingsViewModel.onSchoolClicked;
                        // read SettingsViewModel.onChangeStudentClicked
                        settingsViewModelOnChangeStudentClicked = settingsViewModel.onChangeStudentClicked;
                        // read SettingsViewModel.onLogoutClicked
                        settingsViewModelOnLogoutClicked = settingsViewModel.onLogoutClicked;
                        // read SettingsViewModel.onChangeRoleClicked
                        settingsViewModelOnChangeRoleClicked = settingsViewModel.onChangeRoleClicked;
                        // read SettingsViewModel.onCleanCacheClicked
                        settingsViewModelOnCleanCacheClicked = settingsViewModel.onCleanCacheClicked;
                        // read SettingsViewModel.onAboutClicked
                        settingsViewModelOnAboutClicked = settingsViewModel.onAboutClicked;
                        // read SettingsViewModel.onProfileClicked
                        settingsViewModelOnProfileClicked = settingsViewModel.onProfileClicked;
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (settingsViewModel != null) {
                        // read SettingsViewModel.changeRoleToText
                        settingsViewModelChangeRoleToText = settingsViewModel.changeRoleToText;
                    }
                    // Slot numbers here must match the cases in onFieldChange. Registering under
                    // the wrong slot would send changes to the wrong flag.
                    updateRegistration(1, settingsViewModelChangeRoleToText);


                    if (settingsViewModelChangeRoleToText != null) {
                        // read SettingsViewModel.changeRoleToText.get()
                        androidxDatabindingViewDataBindingSafeUnboxSettingsViewModelChangeRoleToTextGet = settingsViewModelChangeRoleToText.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (settingsViewModel != null) {
                        // read SettingsViewModel.changeRoleLabelText
                        settingsViewModelChangeRoleLabelText = settingsViewModel.changeRoleLabelText;
                    }
                    updateRegistration(2, settingsViewModelChangeRoleLabelText);


                    if (settingsViewModelChangeRoleLabelText != null) {
                        // read SettingsViewModel.changeRoleLabelText.get()
                        androidxDatabindingViewDataBindingSafeUnboxSettingsViewModelChangeRoleLabelTextGet = settingsViewModelChangeRoleLabelText.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (settingsViewModel != null) {
                        // read SettingsViewModel.cacheSizeText
                        settingsViewModelCacheSizeText = settingsViewModel.cacheSizeText;
                    }
                    updateRegistration(3, settingsViewModelCacheSizeText);


                    if (settingsViewModelCacheSizeText != null) {
                        // read SettingsViewModel.cacheSizeText.get()
                        androidxDatabindingViewDataBindingSafeUnboxSettingsViewModelCacheSizeTextGet = settingsViewModelCacheSizeText.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (settingsViewModel != null) {
                        // read SettingsViewModel.versionText
                        settingsViewModelVersionText = settingsViewModel.versionText;
                    }
                    updateRegistration(4, settingsViewModelVersionText);


                    if (settingsViewModelVersionText != null) {
                        // read SettingsViewModel.versionText.get()
                        androidxDatabindingViewDataBindingSafeUnboxSettingsViewModelVersionTextGet = settingsViewModelVersionText.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (settingsViewModel != null) {
                        // read SettingsViewModel.changeStudentVisible
                        settingsViewModelChangeStudentVisible = settingsViewModel.changeStudentVisible;
                    }
                    // The observable is registered even when it is null, which keeps slot 5 tied
                    // to the current model or clears it.
                    updateRegistration(5, settingsViewModelChangeStudentVisible);


                    // If either the model or the ObservableInt is null, the value stays 0, which
                    // is View.VISIBLE.
                    if (settingsViewModelChangeStudentVisible != null) {
                        // read SettingsViewModel.changeStudentVisible.get()
                    androidxDatabindingViewDataBindingSafeUnboxSettingsViewModelChangeStudentVisibleGet = settingsViewModelChangeStudentVisible.get();
                    }
            }
        }
        // View updates run only after all reads are done, each guarded by the same mask as its
        // read, so a view is only set from a value read in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            // Passes the URL, or null when the model or its field is null, to the project's avatar
            // adapter together with a fixed true argument.
            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindAvatar(this.avatarImage, androidxDatabindingViewDataBindingSafeUnboxSettingsViewModelAvatarUrlGet, true);
        }
        // Each clickable row or text gets the matching command from the model. With a null model
        // every command passed here is null.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, settingsViewModelOnProfileClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, settingsViewModelOnCancelAccountClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, settingsViewModelOnLogoutClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, settingsViewModelOnSchoolClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, settingsViewModelOnAboutClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, settingsViewModelOnCleanCacheClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, settingsViewModelOnChangeStudentClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, settingsViewModelOnChangeRoleClicked, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Slot 10 shows changeRoleLabelText and slot 11 shows changeRoleToText. Null strings
            // are passed straight to the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, androidxDatabindingViewDataBindingSafeUnboxSettingsViewModelChangeRoleLabelTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxSettingsViewModelChangeRoleToTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxSettingsViewModelCacheSizeTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxSettingsViewModelVersionTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The int from changeStudentVisible goes straight to setVisibility, so the model must
            // hold VISIBLE, INVISIBLE or GONE. Any other value is not checked here.
            this.mboundView8.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSettingsViewModelChangeStudentVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsViewModel.avatarUrl
        flag 1 (0x2L): settingsViewModel.changeRoleToText
        flag 2 (0x4L): settingsViewModel.changeRoleLabelText
        flag 3 (0x8L): settingsViewModel.cacheSizeText
        flag 4 (0x10L): settingsViewModel.versionText
        flag 5 (0x20L): settingsViewModel.changeStudentVisible
        flag 6 (0x40L): settingsViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
