/*
 * Base binding for fragment_home. It exposes the layout's views that have ids as public final
 * fields, along with a nullable HomeViewModel. It also offers static entry points that inflate the
 * layout or bind an already inflated one. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_home. The bind overloads cast what the
 * base bind returns. A concrete subclass supplies the views through the constructor and applies
 * the view model's values.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.home.HomeViewModel;
import com.daldalio.ctjl.teacher.widget.RoundImageView;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.fragment_home that carry an id, plus the view model variable; the
 * concrete subclass applies the bindings.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, and marked NonNull, so callers use it
   * without a null check.
   */
  @NonNull
  public final ShadowLayout cameraBtnShadowLayout;

  @NonNull
  public final ImageView captureMenuImageView;

  @NonNull
  public final ConstraintLayout collapsingContentLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final LinearLayout explainTotalLayout;

  @NonNull
  public final ImageView groupPaperIcon;

  @NonNull
  public final ConstraintLayout groupPaperLayout;

  @NonNull
  public final TextView groupPaperTitle;

  @NonNull
  public final TextView messageCountText;

  @NonNull
  public final ImageView messageImageView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout paperTotalLayout;

  @NonNull
  public final RoundImageView printerBannerView;

  @NonNull
  public final TextView recommendToolsTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView reviewPlanIcon;

  @NonNull
  public final ConstraintLayout reviewPlanLayout;

  @NonNull
  public final TextView reviewPlanTitle;

  @NonNull
  public final ImageView scanImageView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout statInfoLayout;

  @NonNull
  public final TextView statRecentTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topTenTitle;

  @NonNull
  public final ConstraintLayout topicExplainLayout;

  @NonNull
  public final TextView topicExplainTitle;

  /**
   * The fields, the constructor parameters and the assignments below all follow the same
   * code-point order of names, which keeps each argument paired with its field.
   */
  @NonNull
  public final LinearLayout topicTotalLayout;

  /**
   * Written only through setHomeViewModel and may be null.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout cameraBtnShadowLayout, ImageView captureMenuImageView,
      ConstraintLayout collapsingContentLayout, ConstraintLayout containerLayout,
      LinearLayout explainTotalLayout, ImageView groupPaperIcon, ConstraintLayout groupPaperLayout,
      TextView groupPaperTitle, TextView messageCountText, ImageView messageImageView,
      NestedScrollView nestedScrollView, LinearLayout paperTotalLayout,
      RoundImageView printerBannerView, TextView recommendToolsTitle, RecyclerView recyclerView,
      ImageView reviewPlanIcon, ConstraintLayout reviewPlanLayout, TextView reviewPlanTitle,
      ImageView scanImageView, SmartRefreshLayout smartRefreshLayout, LinearLayout statInfoLayout,
      TextView statRecentTitle, Toolbar toolbar, TextView topTenTitle,
      ConstraintLayout topicExplainLayout, TextView topicExplainTitle,
      LinearLayout topicTotalLayout) {
    // _localFieldCount sizes the base class's table of observable slots that the subclass
    // registers into.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain reference assignments; each field refers to the same view for the life of
    // the binding.
    this.cameraBtnShadowLayout = cameraBtnShadowLayout;
    this.captureMenuImageView = captureMenuImageView;
    this.collapsingContentLayout = collapsingContentLayout;
    this.containerLayout = containerLayout;
    this.explainTotalLayout = explainTotalLayout;
    this.groupPaperIcon = groupPaperIcon;
    this.groupPaperLayout = groupPaperLayout;
    this.groupPaperTitle = groupPaperTitle;
    this.messageCountText = messageCountText;
    this.messageImageView = messageImageView;
    this.nestedScrollView = nestedScrollView;
    this.paperTotalLayout = paperTotalLayout;
    this.printerBannerView = printerBannerView;
    this.recommendToolsTitle = recommendToolsTitle;
    this.recyclerView = recyclerView;
    this.reviewPlanIcon = reviewPlanIcon;
    this.reviewPlanLayout = reviewPlanLayout;
    this.reviewPlanTitle = reviewPlanTitle;
    this.scanImageView = scanImageView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statInfoLayout = statInfoLayout;
    this.statRecentTitle = statRecentTitle;
    this.toolbar = toolbar;
    this.topTenTitle = topTenTitle;
    this.topicExplainLayout = topicExplainLayout;
    this.topicExplainTitle = topicExplainTitle;
    this.topicTotalLayout = topicTotalLayout;
  }

  /**
   * Abstract, so the subclass controls what storing a new view model triggers. The getter below
   * reads mHomeViewModel directly.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    // Returns null until a view model has been set, or after null has been set.
    return mHomeViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns whatever component was set as the default, or
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but lets the caller pass a specific binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home under the given root and returns the binding for the
    // inflated root, typed as this class.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout params are not generated from any container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * view must be the root of an already inflated fragment_home layout.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout's id, then casts the result to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
