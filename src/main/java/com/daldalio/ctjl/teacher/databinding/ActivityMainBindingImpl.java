/*
 * Keeps the main screen's views in step with a MainViewModel by tracking pending changes as bits
 * in mDirtyFlags. Setting the view model, or a change in one of its three observables (the count
 * text, the enable flag and the delete visibility), sets a bit and asks for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the values they cover and
 * pushes them to the views. onFieldChange hears from an observable only through a slot that
 * executeBindings registered with updateRegistration, so a value is watched only after a binding
 * pass has read it.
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

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * No included layouts are used, so this stays null and mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views carry an id but no binding expression; the number is their slot in the
        // bindings array, after slots 0 to 3, which hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigationBar, 4);
        sViewsWithIds.put(R.id.topicControlLayout, 5);
    }


    /**
     * Pending-change bits: 0x1 count text, 0x2 enable flag, 0x4 delete visibility, 0x8 view model
     * replaced, 0x10 full refresh. It starts with every bit set, and the constructor then narrows
     * it to 0x10 through invalidateAll.
     */
    private long mDirtyFlags = -1L;


    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private final android.widget.LinearLayout mboundView1;

    private final android.view.View mboundView2;

    private final TextView mboundView3;


    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each index from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6 , sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the registration ids 0, 1 and 2 used in
        // executeBindings.
        super(bindingComponent, root, 3
            , (com.daldalio.navigationbar.view.EasyNavigationBar) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each captured view has the tag it carried in the layout cleared once it is held here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Marks the root view so this binding can later be looked up from it.
        setRootTag(root);
        // Sets 0x10 and schedules the first pass, so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than ORed in, because 0x10 on its own already meets
                // every mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a refresh that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 37 maps to this binding; any other id leaves it untouched and returns
        // false.
        if (37 == variableId) {
            setMainViewModel((com.daldalio.ctjl.teacher.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable com.daldalio.ctjl.teacher.ui.main.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask in executeBindings, so a new view model makes every value
            // be re-read and swaps the old observables' registrations for the new ones.
            mDirtyFlags |= 0x8L;
        }
        // Listeners of this binding hear that variable 37 changed before the rebind is scheduled.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration (0 count text, 1 enable
        // flag, 2 delete visibility); an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelSelectStudentCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMainViewModelSelectStudentEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMainViewModelDeleteVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelSelectStudentCountText(androidx.databinding.ObservableField<java.lang.String> MainViewModelSelectStudentCountText, int fieldId) {
        // Only fieldId 0, which a plain set() on these observables reports, marks the value dirty;
        // any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelSelectStudentEnable(androidx.databinding.ObservableBoolean MainViewModelSelectStudentEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelDeleteVisible(androidx.databinding.ObservableInt MainViewModelDeleteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock, so a change that lands during
        // this pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the view model or one of its fields is null: visibility 0,
        // null text, enabled false and no click commands.
        int mainViewModelDeleteVisible = 0;
        java.lang.String mainViewModelSelectStudentCountText = null;
        androidx.databinding.ObservableInt mainViewModelDeleteVisibleJavaLangObjectNull = null;
        androidx.databinding.ObservableBoolean mainViewModelSelectStudentEnable = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand mainViewModelOnDeleteClicked = null;
        androidx.databinding.ObservableField<java.lang.String> mainViewModelSelectStudentCountTextJavaLangObjectNull = null;
        boolean mainViewModelSelectStudentEnableGetValue = false;
        com.daldalio.ctjl.teacher.ui.main.MainViewModel mainViewModel = mMainViewModel;
        com.daldalio.common.mvvm.binding.command.BindingCommand mainViewModelOnSelectStudentClicked = null;

        // 0x1f is the union of all the bits, so no value is read when nothing is pending.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x18 covers a replaced view model or a full refresh; the click commands are
                // plain fields rather than observables, so only those two cases re-read them.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (mainViewModel != null) {
                            // read mainViewModel.onDeleteClicked
                            mainViewModelOnDeleteClicked = mainViewModel.onDeleteClicked;
                            // read mainViewModel.onSelectStudentClicked
                            mainViewModelOnSelectStudentClicked = mainViewModel.onSelectStudentClicked;
                        }
                }
                // Example: a change to the count text alone gives dirtyFlags 0x1. That meets 0x19
                // but not 0x1a, 0x1c or 0x18, so only the text is re-read and only setText runs.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (mainViewModel != null) {
                            // read mainViewModel.selectStudentCountText
                            mainViewModelSelectStudentCountTextJavaLangObjectNull = mainViewModel.selectStudentCountText;
                        }
                        // Registering in slot 0 moves the change listener onto the current
                        // observable; a null observable leaves the slot with no listener until a
                        // later pass registers one.
                        updateRegistration(0, mainViewModelSelectStudentCountTextJavaLangObjectNull);

                        // read mainViewModel.selectStudentCountText.get()
                        mainViewModelSelectStudentCountText = (mainViewModelSelectStudentCountTextJavaLangObjectNull != null) ? mainViewModelSelectStudentCountTextJavaLangObjectNull.get() : null;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (mainViewModel != null) {
                            // read mainViewModel.selectStudentEnable
                            mainViewModelSelectStudentEnable = mainViewModel.selectStudentEnable;
                        }
                        updateRegistration(1, mainViewModelSelectStudentEnable);

                        // read mainViewModel.selectStudentEnable.get()
                        mainViewModelSelectStudentEnableGetValue = (mainViewModelSelectStudentEnable != null) ? mainViewModelSelectStudentEnable.get() : false;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (mainViewModel != null) {
                            // read mainViewModel.deleteVisible
                            mainViewModelDeleteVisibleJavaLangObjectNull = mainViewModel.deleteVisible;
                        }
                        updateRegistration(2, mainViewModelDeleteVisibleJavaLangObjectNull);

                        // read mainViewModel.deleteVisible.get()
                        mainViewModelDeleteVisible = (mainViewModelDeleteVisibleJavaLangObjectNull != null) ? mainViewModelDeleteVisibleJavaLangObjectNull.get() : 0;
                }



                // The same visibility value goes to the LinearLayout at slot 1 and the View at
                // slot 2, so they are shown and hidden together. The int is passed straight to
                // setVisibility, so it is expected to be a View visibility constant.
                if((dirtyFlags & 0x1cL) != 0) {

                    this.mboundView1.setVisibility(mainViewModelDeleteVisible);
                    this.mboundView2.setVisibility(mainViewModelDeleteVisible);
                }
                if((dirtyFlags & 0x18L) != 0) {

                    // The delete command is bound to clicks on the LinearLayout at slot 1, and the
                    // select-student command to clicks on the TextView at slot 3.
                    com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, mainViewModelOnDeleteClicked, false);
                    com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, mainViewModelOnSelectStudentClicked, false);
                }
        }
        // These two blocks sit outside the 0x1f test, but their masks are subsets of it, so they
        // run only when their values were read above in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mainViewModelSelectStudentCountText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null view model or a null flag leaves the TextView disabled.
            this.mboundView3.setEnabled(mainViewModelSelectStudentEnableGetValue);
        }
    }
}
