/*
 * Keeps the organization management views in line with an OrganizationManageViewModel by tracking
 * pending changes as bits. A new view model, or a change in its editNameVisible or
 * currentOrganizationName observable, sets a bit and leads to a rebind. executeBindings then takes
 * and clears the bits, re-reads only the values they cover and applies them to editLayout and to
 * the TextView at slot 1. An observable is watched only through a slot that executeBindings
 * registered, so onFieldChange hears from it only after a pass has read it.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ActivityOrganizationManageBindingImpl extends ActivityOrganizationManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // currentLabel and recyclerView have ids but no expressions; they take slots 3 and 4,
        // after the root at 0, the TextView at 1 and editLayout at 2.
        sViewsWithIds.put(R.id.currentLabel, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }


    /**
     * Bits: 0x1 editNameVisible, 0x2 currentOrganizationName, 0x4 view model replaced, 0x8 full
     * refresh. Every bit is set at first, and the constructor narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;


    private final android.widget.LinearLayout mboundView0;

    private final TextView mboundView1;


    public ActivityOrganizationManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5 , sIncludes, sViewsWithIds));
    }

    private ActivityOrganizationManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots, 0 for editNameVisible and 1 for currentOrganizationName.
        // The views are passed in the order the superclass constructor expects: slot 3
        // currentLabel, slot 2 editLayout, slot 4 recyclerView.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // editLayout carries expressions, so its layout tag is cleared like those of the other
        // bound views.
        this.editLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own meets every mask in executeBindings, so one pass refreshes all
                // the views.
                mDirtyFlags = 0x8L;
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
        // Only variable id 43 is accepted; any other id returns false and changes nothing.
        if (43 == variableId) {
            setOrganizationManageViewModel((com.daldalio.ctjl.teacher.ui.organization.OrganizationManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrganizationManageViewModel(@Nullable com.daldalio.ctjl.teacher.ui.organization.OrganizationManageViewModel OrganizationManageViewModel) {
        this.mOrganizationManageViewModel = OrganizationManageViewModel;
        synchronized(this) {
            // 0x4 is in every mask below, so a new view model re-reads both observables, moves
            // both registrations and rebinds the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 editNameVisible, 1
        // currentOrganizationName); any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOrganizationManageViewModelEditNameVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeOrganizationManageViewModelCurrentOrganizationName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrganizationManageViewModelEditNameVisible(androidx.databinding.ObservableInt OrganizationManageViewModelEditNameVisible, int fieldId) {
        // Only fieldId 0, which a plain set() on these observables reports, marks the value dirty;
        // any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrganizationManageViewModelCurrentOrganizationName(androidx.databinding.ObservableField<java.lang.String> OrganizationManageViewModelCurrentOrganizationName, int fieldId) {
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
        // The bits are taken and cleared in one locked step, so a change during this pass sets new
        // bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or one of its fields is null: visibility 0, a
        // null name and no click command.
        int organizationManageViewModelEditNameVisible = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand organizationManageViewModelOnEditClicked = null;
        java.lang.String organizationManageViewModelCurrentOrganizationName = null;
        androidx.databinding.ObservableInt organizationManageViewModelEditNameVisibleJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> organizationManageViewModelCurrentOrganizationNameJavaLangObjectNull = null;
        com.daldalio.ctjl.teacher.ui.organization.OrganizationManageViewModel organizationManageViewModel = mOrganizationManageViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: a change to the organization name alone gives 0x2. That meets 0xe but
                // not 0xd or 0xc, so only the name is re-read and only setText runs.
                if((dirtyFlags & 0xdL) != 0) {

                        if (organizationManageViewModel != null) {
                            // read organizationManageViewModel.editNameVisible
                            organizationManageViewModelEditNameVisibleJavaLangObjectNull = organizationManageViewModel.editNameVisible;
                        }
                        updateRegistration(0, organizationManageViewModelEditNameVisibleJavaLangObjectNull);

                        // read organizationManageViewModel.editNameVisible.get()
                        organizationManageViewModelEditNameVisible = (organizationManageViewModelEditNameVisibleJavaLangObjectNull != null) ? organizationManageViewModelEditNameVisibleJavaLangObjectNull.get() : 0;
                }
                if((dirtyFlags & 0xeL) != 0) {

                        if (organizationManageViewModel != null) {
                            // read organizationManageViewModel.currentOrganizationName
                            organizationManageViewModelCurrentOrganizationNameJavaLangObjectNull = organizationManageViewModel.currentOrganizationName;
                        }
                        updateRegistration(1, organizationManageViewModelCurrentOrganizationNameJavaLangObjectNull);


                        // A null observable leaves the name null, so the TextView is given null
                        // text.
                        if (organizationManageViewModelCurrentOrganizationNameJavaLangObjectNull != null) {
                            // read organizationManageViewModel.currentOrganizationName.get()
                            organizationManageViewModelCurrentOrganizationName = organizationManageViewModelCurrentOrganizationNameJavaLangObjectNull.get();
                        }
                }
                // The click command is a plain field, so it is re-read only when the view model is
                // replaced or a full refresh runs.
                if((dirtyFlags & 0xcL) != 0) {

                        if (organizationManageViewModel != null) {
                            // read organizationManageViewModel.onEditClicked
                            organizationManageViewModelOnEditClicked = organizationManageViewModel.onEditClicked;
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int is passed straight to setVisibility, so editNameVisible is expected to hold
            // a View visibility constant.
            this.editLayout.setVisibility(organizationManageViewModelEditNameVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // editLayout gets both the visibility set above and this click command.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.editLayout, organizationManageViewModelOnEditClicked, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, organizationManageViewModelCurrentOrganizationName);
        }
    }
}
