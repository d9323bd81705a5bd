/*
 * Holds the views of the parent profile ("mine") layout, mostly LinearLayout menu rows plus the
 * avatar, name and refresh container, together with a bindable ParentMineViewModel. A concrete
 * subclass passes the views to the protected constructor and implements the setter. The static
 * inflate and bind factories resolve to the fragment_parent_mine layout.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.parents.ui.mine.ParentMineViewModel;
import com.daldalio.ctjl.teacher.R;

public abstract class FragmentParentMineBinding extends ViewDataBinding {

    /**
     * Each view field is final and non-null by annotation and is set once in the constructor. The
     * fields are listed alphabetically, in the same order as the constructor parameters.
     */
    @NonNull
    public final android.widget.ImageView arrowImageView;

    @NonNull
    public final com.daldalio.ctjl.teacher.widget.RoundImageView avatarImageView;

    @NonNull
    public final android.widget.LinearLayout contactServiceLayout;

    @NonNull
    public final android.widget.LinearLayout guidebookLayout;

    @NonNull
    public final android.widget.LinearLayout inviteOfficialAccountLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout menuTopPart;

    @NonNull
    public final android.widget.TextView nameTextView;

    @NonNull
    public final android.widget.LinearLayout paperLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout profileLayout;

    @NonNull
    public final android.widget.LinearLayout purchaseLayout;

    @NonNull
    public final android.widget.LinearLayout recommendAppLayout;

    @NonNull
    public final android.widget.LinearLayout recommendCodeLayout;

    @NonNull
    public final android.widget.LinearLayout settingsLayout;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final android.widget.LinearLayout suggestionLayout;

    @NonNull
    public final android.widget.LinearLayout teacherManageLayout;

    @NonNull
    public final android.widget.LinearLayout vipCenterLayout;

    @NonNull
    public final android.widget.FrameLayout vipLayout;

    /**
     * Null until the subclass setter stores a view model.
     */
    @Bindable
    protected ParentMineViewModel mParentMineViewModel;

    /**
     * Views are matched by position, and many of them share the LinearLayout type. Reordering
     * these parameters would still compile but would assign the wrong rows.
     */
    protected FragmentParentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView arrowImageView,
        com.daldalio.ctjl.teacher.widget.RoundImageView avatarImageView,
        android.widget.LinearLayout contactServiceLayout, android.widget.LinearLayout guidebookLayout,
        android.widget.LinearLayout inviteOfficialAccountLayout,
        androidx.constraintlayout.widget.ConstraintLayout menuTopPart,
        android.widget.TextView nameTextView, android.widget.LinearLayout paperLayout,
        androidx.constraintlayout.widget.ConstraintLayout profileLayout,
        android.widget.LinearLayout purchaseLayout, android.widget.LinearLayout recommendAppLayout,
        android.widget.LinearLayout recommendCodeLayout, android.widget.LinearLayout settingsLayout,
        com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
        android.widget.LinearLayout suggestionLayout, android.widget.LinearLayout teacherManageLayout,
        android.widget.LinearLayout vipCenterLayout, android.widget.FrameLayout vipLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImageView = arrowImageView;
        this.avatarImageView = avatarImageView;
        this.contactServiceLayout = contactServiceLayout;
        this.guidebookLayout = guidebookLayout;
        this.inviteOfficialAccountLayout = inviteOfficialAccountLayout;
        this.menuTopPart = menuTopPart;
        this.nameTextView = nameTextView;
        this.paperLayout = paperLayout;
        this.profileLayout = profileLayout;
        this.purchaseLayout = purchaseLayout;
        this.recommendAppLayout = recommendAppLayout;
        this.recommendCodeLayout = recommendCodeLayout;
        this.settingsLayout = settingsLayout;
        this.smartRefreshLayout = smartRefreshLayout;
        this.suggestionLayout = suggestionLayout;
        this.teacherManageLayout = teacherManageLayout;
        this.vipCenterLayout = vipCenterLayout;
        this.vipLayout = vipLayout;
    }

    /**
     * Abstract, so how the view model is applied depends on the concrete binding.
     */
    public abstract void setParentMineViewModel(@Nullable ParentMineViewModel ParentMineViewModel);

    @Nullable
    public ParentMineViewModel getParentMineViewModel() {
        return mParentMineViewModel;
    }

    @NonNull
    public static FragmentParentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component to the deprecated overload, which carries out the
        // actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentParentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.<FragmentParentMineBinding>inflateInternal(inflater, R.layout.fragment_parent_mine, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentParentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // For creating the view with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentParentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false leave the view detached and without layout parameters from a
        // parent.
        return ViewDataBinding.<FragmentParentMineBinding>inflateInternal(inflater, R.layout.fragment_parent_mine, null, false, component);
    }
    @NonNull
    public static FragmentParentMineBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentParentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_parent_mine.
        return (FragmentParentMineBinding)bind(component, view, R.layout.fragment_parent_mine);
    }
}
