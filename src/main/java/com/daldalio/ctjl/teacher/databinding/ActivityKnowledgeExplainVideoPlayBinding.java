/*
 * Exposes the ten views of the knowledge-explain video play layout as typed final fields, together
 * with a slot for the play view model. The views include a CustomVerticalGSYVideoPlayer, a
 * RoundImageView for the avatar, a ThumbsImgView, a FrameLayout, a LinearLayout, an ImageView and
 * four TextViews. Instances come from the static inflate and bind factories, which all pass
 * R.layout.activity_knowledge_explain_video_play to ViewDataBinding, so the object returned is a
 * concrete subclass that implements the view model setter. Callers reach the views through these
 * fields instead of looking them up by id.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.parents.ui.knowledge.video.KnowledgeExplainVideoPlayViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.video.CustomVerticalGSYVideoPlayer;
import com.daldalio.ctjl.teacher.widget.RoundImageView;
import com.daldalio.ctjl.teacher.widget.thumbsup.ThumbsImgView;

@SuppressWarnings("unchecked")
public abstract class ActivityKnowledgeExplainVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarImageView;

  @NonNull
  public final LinearLayout bottomControlLayout;

  @NonNull
  public final TextView expandTextView;

  @NonNull
  public final ImageView hideImageView;

  @NonNull
  public final TextView introductionText;

  @NonNull
  public final ThumbsImgView thumbsImgView;

  @NonNull
  public final FrameLayout thumbsUpLayout;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView unExpandTextView;

  @NonNull
  public final CustomVerticalGSYVideoPlayer videoPlayer;

  /**
   * Null until the setter runs; getKnowledgeExplainVideoPlayViewModel returns this field directly,
   * so callers must handle null.
   */
  @Bindable
  protected KnowledgeExplainVideoPlayViewModel mKnowledgeExplainVideoPlayViewModel;

  /**
   * Views are matched to fields by position, not by name. A subclass must pass them in exactly
   * this order, from avatarImageView to videoPlayer, because adjacent TextView parameters such as
   * timeTextView and unExpandTextView would accept a swapped view without a compile error.
   */
  protected ActivityKnowledgeExplainVideoPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView avatarImageView, LinearLayout bottomControlLayout,
      TextView expandTextView, ImageView hideImageView, TextView introductionText,
      ThumbsImgView thumbsImgView, FrameLayout thumbsUpLayout, TextView timeTextView,
      TextView unExpandTextView, CustomVerticalGSYVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.bottomControlLayout = bottomControlLayout;
    this.expandTextView = expandTextView;
    this.hideImageView = hideImageView;
    this.introductionText = introductionText;
    this.thumbsImgView = thumbsImgView;
    this.thumbsUpLayout = thumbsUpLayout;
    this.timeTextView = timeTextView;
    this.unExpandTextView = unExpandTextView;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Abstract, so the concrete binding decides whether storing a new view model also schedules a
   * rebind.
   */
  public abstract void setKnowledgeExplainVideoPlayViewModel(
      @Nullable KnowledgeExplainVideoPlayViewModel knowledgeExplainVideoPlayViewModel);

  @Nullable
  public KnowledgeExplainVideoPlayViewModel getKnowledgeExplainVideoPlayViewModel() {
    return mKnowledgeExplainVideoPlayViewModel;
  }

  @NonNull
  public static ActivityKnowledgeExplainVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which stays null unless the app
    // has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKnowledgeExplainVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is
    // returned detached.
    return ViewDataBinding.<ActivityKnowledgeExplainVideoPlayBinding>inflateInternal(inflater, R.layout.activity_knowledge_explain_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKnowledgeExplainVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKnowledgeExplainVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without parent layout params and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityKnowledgeExplainVideoPlayBinding>inflateInternal(inflater, R.layout.activity_knowledge_explain_video_play, null, false, component);
  }

  @NonNull
  public static ActivityKnowledgeExplainVideoPlayBinding bind(@NonNull View view) {
    // Use this on a view already inflated from this layout, for example one set as an activity's
    // content view, to get its binding without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKnowledgeExplainVideoPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the view, and the cast narrows it
    // to this type.
    return (ActivityKnowledgeExplainVideoPlayBinding)bind(component, view, R.layout.activity_knowledge_explain_video_play);
  }
}
