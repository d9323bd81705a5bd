/*
 * Declares the five view references of activity_erase_hand_writing (a bottom control layout, two
 * radio buttons, a PhotoView and their RadioGroup) together with an EraseHandWritingViewModel
 * variable. Static factories inflate that layout or bind an existing view to it. Storing the view
 * model and rebinding are left to the subclass.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.erase.EraseHandWritingViewModel;
import com.daldalio.imagepreview.photoview.PhotoView;

public abstract class ActivityEraseHandWritingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomControlLayout;
    @NonNull
    public final RadioButton erasureRadio;
    @NonNull
    public final RadioButton originRadio;
    @NonNull
    public final PhotoView photoView;
    @NonNull
    public final RadioGroup radioGroup;
    /**
     * Written only by a subclass's setter and null until then, so the getter may return null.
     */
    @Bindable
    protected EraseHandWritingViewModel mEraseHandWritingViewModel;
    protected ActivityEraseHandWritingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout bottomControlLayout, RadioButton erasureRadio, RadioButton originRadio,
        PhotoView photoView, RadioGroup radioGroup) {
        // The base class is set up before the final view fields are assigned from the mapped
        // views.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomControlLayout = bottomControlLayout;
        this.erasureRadio = erasureRadio;
        this.originRadio = originRadio;
        this.photoView = photoView;
        this.radioGroup = radioGroup;
    }
    public abstract void setEraseHandWritingViewModel(@Nullable EraseHandWritingViewModel eraseHandWritingViewModel);
    @Nullable
    public EraseHandWritingViewModel getEraseHandWritingViewModel() {
        return mEraseHandWritingViewModel;
    }
    @NonNull
    public static ActivityEraseHandWritingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and forwards to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEraseHandWritingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_erase_hand_writing, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEraseHandWritingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEraseHandWritingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the root view comes back unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_erase_hand_writing, null, false, component);
    }
    public static ActivityEraseHandWritingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEraseHandWritingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view, which is checked against the activity_erase_hand_writing layout
        // id.
        return (ActivityEraseHandWritingBinding)bind(component, view, R.layout.activity_erase_hand_writing);
    }
}
