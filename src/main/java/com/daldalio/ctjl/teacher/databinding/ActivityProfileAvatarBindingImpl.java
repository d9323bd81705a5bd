/*
 * Connects a ProfileAvatarViewModel's back and menu commands to two image views of the avatar
 * screen. A long of dirty bits records what changed: setting the view model raises bit 0x1, and
 * invalidateAll raises bit 0x2. Each executeBindings pass takes and clears those bits under the
 * object lock, then pushes both commands to the views. The view model has no observable fields
 * here, so only a new view model or a full invalidate leads to a rebind.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

/**
 * Fills the activity_profile_avatar views from ProfileAvatarViewModel: the back and menu commands.
 */
public class ActivityProfileAvatarBindingImpl extends ActivityProfileAvatarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 4 hold views found only by id; the lower slots are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.imageView, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    /**
     * mapBindings walks root once and fills a five-slot array, which the private constructor then
     * unpacks.
     */
    public ActivityProfileAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, one past the highest index, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityProfileAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes imageView and slot 3 becomes toolbar. The 0 means no observable fields
        // are watched, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tags through which these views were found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Marks the root with this binding, so a later lookup of the root's binding finds this
        // instance.
        setRootTag(root);
        // Schedules a first full pass, so the views get values before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x2 alone passes the 0x3 tests in executeBindings,
                // so both commands are re-read and re-applied.
                mDirtyFlags = 0x2L;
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
        // Only id 80 is this binding's view model. Any other id leaves the binding untouched and
        // returns false, so callers can tell the variable was not taken.
        if (80 == variableId) {
            setProfileAvatarViewModel((com.daldalio.ctjl.teacher.ui.profile.ProfileAvatarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfileAvatarViewModel(@Nullable com.daldalio.ctjl.teacher.ui.profile.ProfileAvatarViewModel ProfileAvatarViewModel) {
        this.mProfileAvatarViewModel = ProfileAvatarViewModel;
        synchronized(this) {
            // ORed, so a queued full rebind (0x2) is kept. Example: a new view model sets bit 0x1,
            // and 0x1 & 0x3 is nonzero, so the next pass reads both commands again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear, under the lock. A change that arrives while views are being set
            // raises fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.ctjl.teacher.ui.profile.ProfileAvatarViewModel profileAvatarViewModel = mProfileAvatarViewModel;
        com.daldalio.common.mvvm.binding.command.BindingCommand profileAvatarViewModelOnBackClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand profileAvatarViewModelOnMenuClicked = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model both commands stay null, and those nulls are still passed
                // to the views below, in place of any commands set before.
                if (profileAvatarViewModel != null) {
                    // read profileAvatarViewModel.onBackClicked
                    profileAvatarViewModelOnBackClicked = profileAvatarViewModel.onBackClicked;
                    // read profileAvatarViewModel.onMenuClicked
                    profileAvatarViewModelOnMenuClicked = profileAvatarViewModel.onMenuClicked;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 takes the back command and mboundView2 the menu command.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, profileAvatarViewModelOnBackClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, profileAvatarViewModelOnMenuClicked, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileAvatarViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
