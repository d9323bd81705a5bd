/*
 * Typed binding for the paper-student list row. Static inflate and bind helpers resolve
 * R.layout.list_item_paper_student and cast the result to this type. The constructor stores five
 * views, including a RoundImageView avatar and a divider, as public final fields. The
 * PaperStudentItemViewModel is held in mItemViewModel and read through getItemViewModel, while
 * setItemViewModel is left to a subclass.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.paper.PaperStudentItemViewModel;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

public abstract class ListItemPaperStudentBinding extends ViewDataBinding {
    public static ListItemPaperStudentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemPaperStudentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates into root and attaches the row only when attachToRoot is true; the cast assumes
        // the layout produces this binding type.
        return (ListItemPaperStudentBinding)inflateInternal(inflater, R.layout.list_item_paper_student, root, attachToRoot, component);
    }

    public static ListItemPaperStudentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemPaperStudentBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and detached, so the caller has to add the returned root to a
        // container.
        return (ListItemPaperStudentBinding)inflateInternal(inflater, R.layout.list_item_paper_student, null, false, component);
    }
    public static ListItemPaperStudentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemPaperStudentBinding bind(View view, Object component) {
        // The view passed in must have been inflated from list_item_paper_student.
        return (ListItemPaperStudentBinding)bind(component, view, R.layout.list_item_paper_student);
    }

    @Bindable
    protected PaperStudentItemViewModel mItemViewModel;

    /**
     * _localFieldCount sets how many observable slots the subclass can register. The five views
     * are assigned in argument order and never change afterwards.
     */
    protected ListItemPaperStudentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowImageView, RoundImageView avatarImage, View dividerLine, TextView nameText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImageView = arrowImageView;
        this.avatarImage = avatarImage;
        this.dividerLine = dividerLine;
        this.nameText = nameText;
        this.statusText = statusText;
    }
    /**
     * Subclasses store the model, listen for its changes and request a rebind.
     */
    public abstract void setItemViewModel(@Nullable PaperStudentItemViewModel itemViewModel);
    public PaperStudentItemViewModel getItemViewModel() {
        return mItemViewModel;
    }
    @NonNull
    public final ImageView arrowImageView;
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;
}
