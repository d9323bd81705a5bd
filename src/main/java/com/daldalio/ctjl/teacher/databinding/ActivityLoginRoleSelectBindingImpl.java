/*
 * Binds the role-select layout to LoginRoleSelectViewModel. The teacher row (mboundView1) and
 * parent row (mboundView2) get click commands, and a theme border is drawn only on the row whose
 * number matches selectedIndex (1 teacher, 2 parent). The back icon gets its own command.
 * selectedIndex is the only watched observable, in slot 0. A change in it sets bit 0x1, setting
 * the model sets 0x2 and invalidateAll sets 0x4, and each requests a rebind. executeBindings takes
 * and clears these bits, recomputes both backgrounds when any bit is set, and re-reads the
 * commands only on 0x2 or 0x4.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.daldalio.ctjl.teacher.R;

public class ActivityLoginRoleSelectBindingImpl extends ActivityLoginRoleSelectBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with an id and no expression are listed, at indices 4–8. Indices 0–3 hold the
        // root, the two rows and the back icon.
        sViewsWithIds.put(R.id.welcomeLabel, 4);
        sViewsWithIds.put(R.id.welcomeTipLabel, 5);
        sViewsWithIds.put(R.id.teacherShadowLayout, 6);
        sViewsWithIds.put(R.id.parentShadowLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityLoginRoleSelectBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 is the length of the bindings array, covering indices 0–8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginRoleSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, for selectedIndex.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.lihang.ShadowLayout) bindings[7]
            , (com.lihang.ShadowLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.backIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets backgrounds and commands even with no
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used below (0x7 and 0x6), so every view is
                // refreshed.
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

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is this model's variable id. Other ids return false and change nothing.
        if (36 == variableId) {
            setLoginRoleSelectViewModel((com.daldalio.ctjl.teacher.ui.login.LoginRoleSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginRoleSelectViewModel(@androidx.annotation.Nullable com.daldalio.ctjl.teacher.ui.login.LoginRoleSelectViewModel LoginRoleSelectViewModel) {
        this.mLoginRoleSelectViewModel = LoginRoleSelectViewModel;
        synchronized(this) {
            // 0x2 is in both 0x7 and 0x6, so a new model re-registers selectedIndex, redoes both
            // backgrounds and re-reads all three commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is selectedIndex; any other slot schedules nothing.
                return onChangeLoginRoleSelectViewModelSelectedIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginRoleSelectViewModelSelectedIndex(androidx.databinding.ObservableInt LoginRoleSelectViewModelSelectedIndex, int fieldId) {
        // Only a change of the whole value (fieldId 0) marks the binding dirty and returns true to
        // request a rebind.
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
        // The flags are copied and zeroed under the lock, so changes during the update set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when the model or selectedIndex is null, and 0 equals neither 1 nor 2, so in
        // that case neither row gets a border.
        int androidxDatabindingViewDataBindingSafeUnboxLoginRoleSelectViewModelSelectedIndexGet = 0;
        boolean loginRoleSelectViewModelSelectedIndexBoolean1 = false;
        androidx.databinding.ObservableInt loginRoleSelectViewModelSelectedIndex = null;
        boolean loginRoleSelectViewModelSelectedIndexBoolean2 = false;
        com.daldalio.ctjl.teacher.ui.login.LoginRoleSelectViewModel loginRoleSelectViewModel = mLoginRoleSelectViewModel;
        android.graphics.drawable.Drawable loginRoleSelectViewModelSelectedIndexBoolean3MboundView1AndroidDrawableShapeStandardBorderThemeRadius12MboundView1ContextGetDrawableR_drawable_shape_standard_border_theme_radius_12 = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand loginRoleSelectViewModelOnTeacherClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand loginRoleSelectViewModelOnParentClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand loginRoleSelectViewModelOnBackClicked = null;
        android.graphics.drawable.Drawable loginRoleSelectViewModelSelectedIndexBoolean4MboundView2AndroidDrawableShapeStandardBorderThemeRadius12MboundView2ContextGetDrawableR_drawable_shape_standard_border_theme_radius_12AndroidxDatabindingViewDataBindingSafeUnboxLoginRoleSelectViewModelSelectedIndexGetBoolean1Boolean2 = null;

        // 0x7 is any of the three input bits, so the index and both backgrounds are recomputed on
        // every rebind that has work.
        if ((dirtyFlags & 0x7L) != 0) {


                if (loginRoleSelectViewModel != null) {
                    // read loginRoleSelectViewModel.selectedIndex
                    loginRoleSelectViewModelSelectedIndex = loginRoleSelectViewModel.selectedIndex;
                }
                // Slot 0 now follows this model's selectedIndex, or nothing when it is null, so
                // set calls on it reach onFieldChange case 0.
                updateRegistration(0, loginRoleSelectViewModelSelectedIndex);


                if (loginRoleSelectViewModelSelectedIndex != null) {
                    // read loginRoleSelectViewModel.selectedIndex.get()
                    androidxDatabindingViewDataBindingSafeUnboxLoginRoleSelectViewModelSelectedIndexGet = loginRoleSelectViewModelSelectedIndex.get();
                }


                // read loginRoleSelectViewModel.selectedIndex.get() == 1
                loginRoleSelectViewModelSelectedIndexBoolean1 = (androidxDatabindingViewDataBindingSafeUnboxLoginRoleSelectViewModelSelectedIndexGet) == (1);
                // read loginRoleSelectViewModel.selectedIndex.get() == 2
                loginRoleSelectViewModelSelectedIndexBoolean2 = (androidxDatabindingViewDataBindingSafeUnboxLoginRoleSelectViewModelSelectedIndexGet) == (2);
            // Records in the local flags which arm of the index == 1 test is taken: 0x40 when it
            // holds, 0x20 when it does not.
            if ((dirtyFlags & 0x7L) != 0) {
                if(loginRoleSelectViewModelSelectedIndexBoolean1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The same for the index == 2 test: 0x10 when it holds, 0x8 when it does not.
            if ((dirtyFlags & 0x7L) != 0) {
                if(loginRoleSelectViewModelSelectedIndexBoolean2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // Each drawable is loaded with its own row's context. Example: index 1 gives the
            // teacher row the border and the parent row null; index 2 gives the reverse; any other
            // value gives both null.
            if ((dirtyFlags & 0x7L) != 0) {
                // read loginRoleSelectViewModel.selectedIndex == 1 ? @drawable/shape_standard_border_theme_radius_12 : null
                loginRoleSelectViewModelSelectedIndexBoolean3MboundView1AndroidDrawableShapeStandardBorderThemeRadius12MboundView1ContextGetDrawableR_drawable_shape_standard_border_theme_radius_12 = loginRoleSelectViewModelSelectedIndexBoolean1 ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_standard_border_theme_radius_12) : null;
                // read loginRoleSelectViewModel.selectedIndex == 2 ? @drawable/shape_standard_border_theme_radius_12 : null
                loginRoleSelectViewModelSelectedIndexBoolean4MboundView2AndroidDrawableShapeStandardBorderThemeRadius12MboundView2ContextGetDrawableR_drawable_shape_standard_border_theme_radius_12AndroidxDatabindingViewDataBindingSafeUnboxLoginRoleSelectViewModelSelectedIndexGetBoolean1Boolean2 = loginRoleSelectViewModelSelectedIndexBoolean2 ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.shape_standard_border_theme_radius_12) : null;
            }
            // The commands are plain fields, read only when the model changed or everything was
            // invalidated.
            if ((dirtyFlags & 0x6L) != 0) {

                if (loginRoleSelectViewModel != null) {
                    // read loginRoleSelectViewModel.onBackClicked
                    loginRoleSelectViewModelOnBackClicked = loginRoleSelectViewModel.onBackClicked;
                    // read loginRoleSelectViewModel.onParentClicked
                    loginRoleSelectViewModelOnParentClicked = loginRoleSelectViewModel.onParentClicked;
                    // read loginRoleSelectViewModel.onTeacherClicked
                    loginRoleSelectViewModelOnTeacherClicked = loginRoleSelectViewModel.onTeacherClicked;
                }
            }
        }
        // All three commands are null when there is no model.
        if ((dirtyFlags & 0x6L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backIcon, loginRoleSelectViewModelOnBackClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, loginRoleSelectViewModelOnTeacherClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, loginRoleSelectViewModelOnParentClicked, false);
        }
        // Passing null clears a row's background, so the border leaves the row that is no longer
        // selected.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView1, loginRoleSelectViewModelSelectedIndexBoolean3MboundView1AndroidDrawableShapeStandardBorderThemeRadius12MboundView1ContextGetDrawableR_drawable_shape_standard_border_theme_radius_12);
            ViewBindingAdapter.setBackground(this.mboundView2, loginRoleSelectViewModelSelectedIndexBoolean4MboundView2AndroidDrawableShapeStandardBorderThemeRadius12MboundView2ContextGetDrawableR_drawable_shape_standard_border_theme_radius_12AndroidxDatabindingViewDataBindingSafeUnboxLoginRoleSelectViewModelSelectedIndexGetBoolean1Boolean2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginRoleSelectViewModel.selectedIndex
        flag 1 (0x2L): loginRoleSelectViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): loginRoleSelectViewModel.selectedIndex == 2 ? @drawable/shape_standard_border_theme_radius_12 : null
        flag 4 (0x10L): loginRoleSelectViewModel.selectedIndex == 2 ? @drawable/shape_standard_border_theme_radius_12 : null
        flag 5 (0x20L): loginRoleSelectViewModel.selectedIndex == 1 ? @drawable/shape_standard_border_theme_radius_12 : null
        flag 6 (0x40L): loginRoleSelectViewModel.selectedIndex == 1 ? @drawable/shape_standard_border_theme_radius_12 : null
    flag mapping end*/
}
