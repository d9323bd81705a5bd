/*
 * Concrete binding for the about screen that pushes AboutViewModel state into the views through a
 * bitmask of dirty flags. Setters and observable-field callbacks only set flags and request a
 * rebind; executeBindings later takes a snapshot of the mask, clears it, and re-applies only the
 * parts that the set bits cover. The versionInfo ObservableField is watched as local field 0, so
 * its changes update the version text. The four click commands are re-read only when the view
 * model itself changes or on a full invalidate.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression, each mapped to its slot in the
        // bindings array; the slots must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logoImageView, 6);
        sViewsWithIds.put(R.id.aboutLayout, 7);
        sViewsWithIds.put(R.id.rightsChineseText, 8);
        sViewsWithIds.put(R.id.rightsEnglishText, 9);
    }
    /**
     * The root and two LinearLayouts with no id, kept privately so that click commands can be
     * attached to them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-slot array, placing tagged views by their tag
        // index and id-only views in slots 6 to 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable fields this binding can watch; only versionInfo,
        // registered as local field 0, uses it.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.privacyPolicyText.setTag(null);
        this.userProtocolText.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough for a full pass, because both masks tested in
                // executeBindings, 0x7 and 0x6, include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings to clear the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false, telling the caller that this
        // layout has no such variable.
        if (2 == variableId) {
            setAboutViewModel((com.daldalio.ctjl.teacher.ui.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAboutViewModel(@Nullable com.daldalio.ctjl.teacher.ui.about.AboutViewModel AboutViewModel) {
        this.mAboutViewModel = AboutViewModel;
        synchronized(this) {
            // Bit 0x2 matches both masks, so a new view model, or null, re-reads the version text
            // and all four commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0 is ever registered, through updateRegistration in
            // executeBindings.
            case 0 :
                return onChangeAboutViewModelVersionInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAboutViewModelVersionInfo(androidx.databinding.ObservableField<java.lang.String> AboutViewModelVersionInfo, int fieldId) {
        // fieldId 0 is the whole-value notice an ObservableField sends on set; returning true
        // makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only 0x1; for a versionInfo update, 0x1 & 0x7 = 0x1 resets the text,
                    // but 0x1 & 0x6 = 0 leaves the click commands alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during binding sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String aboutViewModelVersionInfoGet = null;
        com.daldalio.ctjl.teacher.ui.about.AboutViewModel aboutViewModel = mAboutViewModel;
        androidx.databinding.ObservableField<java.lang.String> aboutViewModelVersionInfo = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand aboutViewModelOnGoStarClickedCommand = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand aboutViewModelOnUserProtocolClickedCommand = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand aboutViewModelOnVersionUpdateClickedCommand = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand aboutViewModelOnPrivacyPolicyClickedCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (aboutViewModel != null) {
                    // read aboutViewModel.versionInfo
                    aboutViewModelVersionInfo = aboutViewModel.versionInfo;
                }
                // Registering again on every text pass moves the listener to the current view
                // model's field; a null field drops the old registration.
                updateRegistration(0, aboutViewModelVersionInfo);


                if (aboutViewModelVersionInfo != null) {
                    // read aboutViewModel.versionInfo.get()
                    aboutViewModelVersionInfoGet = aboutViewModelVersionInfo.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the commands stay null and are still passed below,
                // replacing the ones set earlier.
                if (aboutViewModel != null) {
                    // read aboutViewModel.onGoStarClicked
                    aboutViewModelOnGoStarClickedCommand = aboutViewModel.onGoStarClicked;
                    // read aboutViewModel.onVersionUpdateClicked
                    aboutViewModelOnVersionUpdateClickedCommand = aboutViewModel.onVersionUpdateClicked;
                    // read aboutViewModel.onPrivacyPolicyClicked
                    aboutViewModelOnPrivacyPolicyClickedCommand = aboutViewModel.onPrivacyPolicyClicked;
                    // read aboutViewModel.onUserProtocolClicked
                    aboutViewModelOnUserProtocolClickedCommand = aboutViewModel.onUserProtocolClicked;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, aboutViewModelOnGoStarClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, aboutViewModelOnVersionUpdateClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.privacyPolicyText, aboutViewModelOnPrivacyPolicyClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.userProtocolText, aboutViewModelOnUserProtocolClickedCommand, false);
        }
        // A null view model or a null field value reaches setText as null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, aboutViewModelVersionInfoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aboutViewModel.versionInfo
        flag 1 (0x2L): aboutViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
