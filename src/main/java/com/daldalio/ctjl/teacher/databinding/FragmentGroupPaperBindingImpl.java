/*
 * Connects the fragment_group_paper views to a GroupPaperViewModel through bits in mDirtyFlags.
 * Setting the view model, or a change in its button text or enabled field, sets a bit and asks for
 * a rebind. executeBindings then takes and clears the bits under the lock and refreshes only the
 * views whose mask overlaps them. Each pass registers the two observable fields as slots 0 and 1,
 * so a later change to either one reaches onFieldChange and marks only its own bit.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

/**
 * Fills the fragment_group_paper views from GroupPaperViewModel: the group-paper button text,
 * state and command.
 */
public class FragmentGroupPaperBindingImpl extends FragmentGroupPaperBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 3 hold views found only by id; the lower slots are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    /**
     * Root of the layout, held only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The single bound view: it takes the button text, the enabled state and the click command.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentGroupPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, one past the highest index, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGroupPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for the button text and 1 for the enabled
        // flag, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag was only needed for mapBindings to find this view, so it is cleared once
        // the view is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views get values before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone is enough: it is part of each
                // update mask (0xc, 0xd and 0xe), so all three view updates run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a field change that no pass has
            // applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the id of this binding's only variable. Any other id leaves the binding unchanged
        // and returns false, so the caller can tell the variable was not taken.
        if (27 == variableId) {
            setGroupPaperViewModel((com.daldalio.ctjl.teacher.ui.paper.GroupPaperViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroupPaperViewModel(@Nullable com.daldalio.ctjl.teacher.ui.paper.GroupPaperViewModel GroupPaperViewModel) {
        this.mGroupPaperViewModel = GroupPaperViewModel;
        synchronized(this) {
            // Only 0x4 is set, but 0xc, 0xd and 0xe all contain it, so a new view model refreshes
            // the command, the text and the enabled state together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. An unknown slot returns
        // false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeGroupPaperViewModelGroupPaperButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGroupPaperViewModelGroupPaperButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupPaperViewModelGroupPaperButtonText(androidx.databinding.ObservableField<java.lang.String> GroupPaperViewModelGroupPaperButtonText, int fieldId) {
        // Only fieldId 0 is acted on, which is the id these observables report when their value
        // changes. Returning true lets the base class schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupPaperViewModelGroupPaperButtonEnable(androidx.databinding.ObservableBoolean GroupPaperViewModelGroupPaperButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.ctjl.teacher.ui.paper.GroupPaperViewModel groupPaperViewModel = mGroupPaperViewModel;
        androidx.databinding.ObservableField<java.lang.String> groupPaperViewModelGroupPaperButtonText = null;
        java.lang.String groupPaperViewModelGroupPaperButtonTextGet = null;
        androidx.databinding.ObservableBoolean groupPaperViewModelGroupPaperButtonEnable = null;
        boolean groupPaperViewModelGroupPaperButtonEnableGet = false;
        com.daldalio.common.mvvm.binding.command.BindingCommand groupPaperViewModelOnGroupPaperClicked = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (groupPaperViewModel != null) {
                    // read groupPaperViewModel.onGroupPaperClicked
                    groupPaperViewModelOnGroupPaperClicked = groupPaperViewModel.onGroupPaperClicked;
                }
            }
            // 0xd is 0x1|0x4|0x8, so the text is re-read after a text change, a new view model or
            // a full pass. A change to the enabled field sets only 0x2, and 0x2 & 0xd is 0, so the
            // text is left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                if (groupPaperViewModel != null) {
                    // read groupPaperViewModel.groupPaperButtonText
                    groupPaperViewModelGroupPaperButtonText = groupPaperViewModel.groupPaperButtonText;
                }
                // This also runs when the value is null, which moves slot 0 off any observable
                // from an earlier view model; only the current one can then trigger a rebind.
                updateRegistration(0, groupPaperViewModelGroupPaperButtonText);
                if (groupPaperViewModelGroupPaperButtonText != null) {
                    // read groupPaperViewModel.groupPaperButtonText.get()
                    groupPaperViewModelGroupPaperButtonTextGet = groupPaperViewModelGroupPaperButtonText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (groupPaperViewModel != null) {
                    // read groupPaperViewModel.groupPaperButtonEnable
                    groupPaperViewModelGroupPaperButtonEnable = groupPaperViewModel.groupPaperButtonEnable;
                }
                updateRegistration(1, groupPaperViewModelGroupPaperButtonEnable);
                if (groupPaperViewModelGroupPaperButtonEnable != null) {
                    // read groupPaperViewModel.groupPaperButtonEnable.get()
                    groupPaperViewModelGroupPaperButtonEnableGet = groupPaperViewModelGroupPaperButtonEnable.get();
                }
            }
        }
        // The command depends only on the view model, so its mask 0xc (0x4|0x8) leaves out both
        // field bits.
        if ((dirtyFlags & 0xcL) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, groupPaperViewModelOnGroupPaperClicked, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null string arrives here when the view model or its text field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, groupPaperViewModelGroupPaperButtonTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The value stays false when the view model or its field is null, so the view is
            // disabled until a view model supplies true.
            this.mboundView1.setEnabled(groupPaperViewModelGroupPaperButtonEnableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupPaperViewModel.groupPaperButtonText
        flag 1 (0x2L): groupPaperViewModel.groupPaperButtonEnable
        flag 2 (0x4L): groupPaperViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
