/*
 * Declares the typed views and the PuzzleTopicViewModel variable of the activity_puzzle_topic
 * layout and leaves the setter to a concrete subclass. The static inflate and bind methods inflate
 * or wrap that layout and return an instance of this type through ViewDataBinding.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.puzzle.PuzzleTopicViewModel;

/**
 * Data binding for the layout {@code R.layout.activity_puzzle_topic}.
 * Variable: {@code puzzleTopicViewModel}
 */
public abstract class ActivityPuzzleTopicBinding extends ViewDataBinding {

    /**
     * Each view field is final and non-null, handed in already looked up by the subclass
     * constructor.
     */
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final LinearLayout menuView;

    @NonNull
    public final TextView nextBtn;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webView;

    /**
     * Kept here for the getter, while the subclass setter stores it and schedules a rebind.
     */
    @Bindable
    protected PuzzleTopicViewModel mPuzzleTopicViewModel;

    /**
     * _localFieldCount is how many observables the subclass can listen to at once.
     */
    protected ActivityPuzzleTopicBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView backIcon, LinearLayout menuView, TextView nextBtn,
        Toolbar toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.menuView = menuView;
        this.nextBtn = nextBtn;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * Implementations store the model and mark the views for rebinding; null is accepted.
     */
    public abstract void setPuzzleTopicViewModel(@Nullable PuzzleTopicViewModel puzzleTopicViewModel);

    @Nullable
    public PuzzleTopicViewModel getPuzzleTopicViewModel() {
        return mPuzzleTopicViewModel;
    }

    @NonNull
    public static ActivityPuzzleTopicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPuzzleTopicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root.
        return ViewDataBinding.<ActivityPuzzleTopicBinding>inflateInternal(inflater, R.layout.activity_puzzle_topic, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPuzzleTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPuzzleTopicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, no container layout params are applied and the view is not attached.
        return ViewDataBinding.<ActivityPuzzleTopicBinding>inflateInternal(inflater, R.layout.activity_puzzle_topic, null, false, component);
    }
    public static ActivityPuzzleTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPuzzleTopicBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view by this layout's id and casts it to this type.
        return (ActivityPuzzleTopicBinding)bind(component, view, R.layout.activity_puzzle_topic);
    }
}
