/*
 * Declares the QR code screen's binding type. It exposes the avatar, QR image, name, save button,
 * layout and bottom views as public fields and keeps a bindable view model, with the setter left
 * abstract. The static methods inflate or attach an instance for the activity_teacher_qr_code
 * layout through the base class.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.profile.TeacherQrCodeViewModel;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public abstract class ActivityTeacherQrCodeBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView avatarImageView;
    @NonNull
    public final View bottomView;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final RoundImageView qrCodeImageView;
    @NonNull
    public final ConstraintLayout qrCodeLayout;
    @NonNull
    public final TextView saveBtn;
    /**
     * Set by the abstract setter's implementation and returned unchanged by the getter; it is null
     * until a model is set.
     */
    @Bindable
    protected TeacherQrCodeViewModel mTeacherQrCodeViewModel;

    /**
     * The six views arrive in a fixed parameter order, so a concrete binding must pass its cast
     * views in exactly this order.
     */
    protected ActivityTeacherQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView avatarImageView, View bottomView, TextView nameTextView, RoundImageView qrCodeImageView, ConstraintLayout qrCodeLayout, TextView saveBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImageView = avatarImageView;
        this.bottomView = bottomView;
        this.nameTextView = nameTextView;
        this.qrCodeImageView = qrCodeImageView;
        this.qrCodeLayout = qrCodeLayout;
        this.saveBtn = saveBtn;
    }

    public abstract void setTeacherQrCodeViewModel(@Nullable TeacherQrCodeViewModel teacherQrCodeViewModel);

    @Nullable
    public TeacherQrCodeViewModel getTeacherQrCodeViewModel() {
        return mTeacherQrCodeViewModel;
    }

    @NonNull
    public static ActivityTeacherQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTeacherQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityTeacherQrCodeBinding>inflateInternal(inflater, R.layout.activity_teacher_qr_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTeacherQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTeacherQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false: the root comes back detached, and no parent layout
        // parameters are applied.
        return ViewDataBinding.<ActivityTeacherQrCodeBinding>inflateInternal(inflater, R.layout.activity_teacher_qr_code, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityTeacherQrCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTeacherQrCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects view to be the root of an activity_teacher_qr_code layout.
        return (ActivityTeacherQrCodeBinding)bind(bindingComponent, view, R.layout.activity_teacher_qr_code);
    }
}
