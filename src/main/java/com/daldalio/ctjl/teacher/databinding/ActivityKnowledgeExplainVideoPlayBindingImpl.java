/*
 * Keeps the views of a video-play screen in step with the observable fields of a
 * KnowledgeExplainVideoPlayViewModel. The constructor takes the views from the inflated hierarchy,
 * clears their tags and calls invalidateAll, so the first binding pass fills every view. Nine
 * observables are registered under local ids 0–8. Through onFieldChange, a change in one of them
 * sets a matching bit in mDirtyFlags, and setting the view model sets bit 0x200. executeBindings
 * takes and clears those bits under the lock. It rereads and re-registers only the fields whose
 * bit, the view-model bit or the invalidate-all bit is set. It then pushes text, visibility, a
 * drawable and click commands onto the affected views.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

public class ActivityKnowledgeExplainVideoPlayBindingImpl extends ActivityKnowledgeExplainVideoPlayBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slots in the bindings array.
        // Slots 12, 13 and 14 hold the bottom control layout, the thumbs view and the video
        // player, while slots 0–11 hold the views that have bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomControlLayout, 12);
        sViewsWithIds.put(R.id.thumbsImgView, 13);
        sViewsWithIds.put(R.id.videoPlayer, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Clickable layout that runs onForwardClicked; mboundView0 above is the root ConstraintLayout
     * in slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows forwardCountText.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows thumbsUpCountText.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows nameText, and is hidden together with the avatar and introduction when
     * hideAllObservable is true.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the root and fills a 15-slot array, indexes 0–14, using sViewsWithIds for
     * the three id-only slots.
     */
    public ActivityKnowledgeExplainVideoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityKnowledgeExplainVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count, one per observable id 0–8 that onFieldChange and
        // updateRegistration use. The views follow in the superclass field order, each cast from
        // its slot.
        super(bindingComponent, root, 9
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.daldalio.ctjl.teacher.widget.thumbsup.ThumbsImgView) bindings[13]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.daldalio.ctjl.teacher.ui.video.CustomVerticalGSYVideoPlayer) bindings[14]
            );
        // Each bound view's tag is cleared once the view is held in a field. The three id-only
        // views in slots 12–14 keep their tags.
        this.avatarImageView.setTag(null);
        this.expandTextView.setTag(null);
        this.hideImageView.setTag(null);
        this.introductionText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.thumbsUpLayout.setTag(null);
        this.timeTextView.setTag(null);
        this.unExpandTextView.setTag(null);
        // Ties this binding to the root view so that bind on the same view can find it again.
        setRootTag(root);
        // Forces a full first pass, because no field has been read or registered yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x400 is part of every mask in
                // executeBindings (0x601, 0x600, 0x602, …, 0x700), so each branch runs on the next
                // pass.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due. The field starts as all ones, so a fresh instance
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the only variable id this binding accepts. Any other id leaves the binding
        // unchanged and returns false, and a value of the wrong type fails the cast.
        if (34 == variableId) {
            setKnowledgeExplainVideoPlayViewModel((com.daldalio.ctjl.parents.ui.knowledge.video.KnowledgeExplainVideoPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKnowledgeExplainVideoPlayViewModel(@Nullable com.daldalio.ctjl.parents.ui.knowledge.video.KnowledgeExplainVideoPlayViewModel KnowledgeExplainVideoPlayViewModel) {
        // The field is written before the dirty bit is set, so the scheduled pass reads the new
        // model. Bit 0x200 is in every mask, so all fields are reread and their listeners moved
        // onto the new model's observables.
        this.mKnowledgeExplainVideoPlayViewModel = KnowledgeExplainVideoPlayViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under by updateRegistration.
        // Returning true asks the superclass to rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeKnowledgeExplainVideoPlayViewModelForwardCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeKnowledgeExplainVideoPlayViewModelHideAllObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeKnowledgeExplainVideoPlayViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeKnowledgeExplainVideoPlayViewModelExpandTextVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeKnowledgeExplainVideoPlayViewModelThumbsUpCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeKnowledgeExplainVideoPlayViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeKnowledgeExplainVideoPlayViewModelTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeKnowledgeExplainVideoPlayViewModelExpandedObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeKnowledgeExplainVideoPlayViewModelIntroductionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole observable, marks bit 0x1. Any other property id is
     * ignored and causes no rebind. Bit 0x1 reruns the 0x601 branches that set the forward-count
     * text.
     */
    private boolean onChangeKnowledgeExplainVideoPlayViewModelForwardCountText(androidx.databinding.ObservableField<java.lang.String> KnowledgeExplainVideoPlayViewModelForwardCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the hideImageView drawable and the visibility of the avatar, introduction and
     * name views.
     */
    private boolean onChangeKnowledgeExplainVideoPlayViewModelHideAllObservable(androidx.databinding.ObservableBoolean KnowledgeExplainVideoPlayViewModelHideAllObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes the name text on mboundView6.
     */
    private boolean onChangeKnowledgeExplainVideoPlayViewModelNameText(androidx.databinding.ObservableField<java.lang.String> KnowledgeExplainVideoPlayViewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes expandTextView's visibility.
     */
    private boolean onChangeKnowledgeExplainVideoPlayViewModelExpandTextVisible(androidx.databinding.ObservableInt KnowledgeExplainVideoPlayViewModelExpandTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the thumbs-up count on mboundView4.
     */
    private boolean onChangeKnowledgeExplainVideoPlayViewModelThumbsUpCountText(androidx.databinding.ObservableField<java.lang.String> KnowledgeExplainVideoPlayViewModelThumbsUpCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reloads the avatar image from its URL.
     */
    private boolean onChangeKnowledgeExplainVideoPlayViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> KnowledgeExplainVideoPlayViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes timeTextView's text.
     */
    private boolean onChangeKnowledgeExplainVideoPlayViewModelTimeText(androidx.databinding.ObservableField<java.lang.String> KnowledgeExplainVideoPlayViewModelTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 toggles hideImageView, timeTextView and unExpandTextView between VISIBLE and GONE.
     */
    private boolean onChangeKnowledgeExplainVideoPlayViewModelExpandedObservable(androidx.databinding.ObservableBoolean KnowledgeExplainVideoPlayViewModelExpandedObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes introductionText's text.
     */
    private boolean onChangeKnowledgeExplainVideoPlayViewModelIntroductionText(androidx.databinding.ObservableField<java.lang.String> KnowledgeExplainVideoPlayViewModelIntroductionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the change callbacks use. A change
        // that arrives during this pass sets a bit again and leads to another pass rather than
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0. When the view model or a field is null, text views
        // receive null. Visibility values stay 0, which is View.VISIBLE, so expandTextView becomes
        // visible with no model.
        androidx.databinding.ObservableField<java.lang.String> knowledgeExplainVideoPlayViewModelForwardCountText = null;
        int knowledgeExplainVideoPlayViewModelExpandedObservableViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean knowledgeExplainVideoPlayViewModelHideAllObservable = null;
        boolean knowledgeExplainVideoPlayViewModelHideAllObservableGet = false;
        android.graphics.drawable.Drawable knowledgeExplainVideoPlayViewModelHideAllObservableBooleanTrueHideImageViewAndroidDrawableIcUnexpandCircleGrayTransparentHideImageViewAndroidDrawableIcExpandCircleGrayTransparent = null;
        androidx.databinding.ObservableBoolean knowledgeExplainVideoPlayViewModelExpandedObservable = null;
        boolean knowledgeExplainVideoPlayViewModelExpandedObservableGet = false;
        java.lang.String knowledgeExplainVideoPlayViewModelNameTextGet = null;
        int knowledgeExplainVideoPlayViewModelExpandedObservableViewGONEViewVISIBLE = 0;
        java.lang.String knowledgeExplainVideoPlayViewModelTimeTextGet = null;
        java.lang.String knowledgeExplainVideoPlayViewModelThumbsUpCountTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> knowledgeExplainVideoPlayViewModelNameText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand knowledgeExplainVideoPlayViewModelOnExpandClicked = null;
        androidx.databinding.ObservableField<java.lang.String> knowledgeExplainVideoPlayViewModelThumbsUpCountText = null;
        androidx.databinding.ObservableField<java.lang.String> knowledgeExplainVideoPlayViewModelIntroductionText = null;
        androidx.databinding.ObservableField<java.lang.String> knowledgeExplainVideoPlayViewModelTimeText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand knowledgeExplainVideoPlayViewModelOnHideAllClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand knowledgeExplainVideoPlayViewModelOnThumbsUpClicked = null;
        // Reads the model field once, so the whole pass works on one model even if the setter runs
        // meanwhile.
        com.daldalio.ctjl.parents.ui.knowledge.video.KnowledgeExplainVideoPlayViewModel KnowledgeExplainVideoPlayViewModel = mKnowledgeExplainVideoPlayViewModel;
        int knowledgeExplainVideoPlayViewModelHideAllObservableViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> knowledgeExplainVideoPlayViewModelAvatarUrl = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand knowledgeExplainVideoPlayViewModelOnForwardClicked = null;
        androidx.databinding.ObservableInt knowledgeExplainVideoPlayViewModelExpandTextVisible = null;
        int knowledgeExplainVideoPlayViewModelExpandTextVisibleGet = 0;
        java.lang.String knowledgeExplainVideoPlayViewModelAvatarUrlGet = null;
        java.lang.String knowledgeExplainVideoPlayViewModelIntroductionTextGet = null;
        java.lang.String knowledgeExplainVideoPlayViewModelForwardCountTextGet = null;

        // 0x7ff covers bits 0–10, which are the nine field bits plus the view-model and
        // invalidate-all bits.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is the forwardCountText bit or the view-model bit or the invalidate-all bit.
            // The same pattern gives each mask below.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (KnowledgeExplainVideoPlayViewModel != null) {
                        // read KnowledgeExplainVideoPlayViewModel.forwardCountText
                        knowledgeExplainVideoPlayViewModelForwardCountText = KnowledgeExplainVideoPlayViewModel.forwardCountText;
                    }
                    // Moves listener slot 0 onto the current observable. With a null model it
                    // receives null, which drops the listener on the old one.
                    updateRegistration(0, knowledgeExplainVideoPlayViewModelForwardCountText);


                    if (knowledgeExplainVideoPlayViewModelForwardCountText != null) {
                        // read KnowledgeExplainVideoPlayViewModel.forwardCountText.get()
                        knowledgeExplainVideoPlayViewModelForwardCountTextGet = knowledgeExplainVideoPlayViewModelForwardCountText.get();
                    }
            }
            // The click commands are plain fields and are not observed. They are refreshed only
            // when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (KnowledgeExplainVideoPlayViewModel != null) {
                        // read KnowledgeExplainVideoPlayViewModel.onExpandClicked
                        knowledgeExplainVideoPlayViewModelOnExpandClicked = KnowledgeExplainVideoPlayViewModel.onExpandClicked;
                    }


                    if (KnowledgeExplainVideoPlayViewModel != null) {
                        // read KnowledgeExplainVideoPlayViewModel.onHideAllClicked
                        knowledgeExplainVideoPlayViewModelOnHideAllClicked = KnowledgeExplainVideoPlayViewModel.onHideAllClicked;
                    }


                    if (KnowledgeExplainVideoPlayViewModel != null) {
                        // read KnowledgeExplainVideoPlayViewModel.onForwardClicked
                        knowledgeExplainVideoPlayViewModelOnForwardClicked = KnowledgeExplainVideoPlayViewModel.onForwardClicked;
                    }


                    if (KnowledgeExplainVideoPlayViewModel != null) {
                        // read KnowledgeExplainVideoPlayViewModel.onThumbsUpClicked
                        knowledgeExplainVideoPlayViewModelOnThumbsUpClicked = KnowledgeExplainVideoPlayViewModel.onThumbsUpClicked;
                    }
            }
            // Example: with hideAllObservable true, hideImageView gets
            // ic_unexpand_circle_gray_transparent and the avatar, introduction and name views get
            // GONE. With false or no observable, the drawable is ic_expand_circle_gray_transparent
            // and the views get VISIBLE.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (KnowledgeExplainVideoPlayViewModel != null) {
                        // read KnowledgeExplainVideoPlayViewModel.hideAllObservable
                        knowledgeExplainVideoPlayViewModelHideAllObservable = KnowledgeExplainVideoPlayViewModel.hideAllObservable;
                    }
                    // Slot 1 must match the case 1 in onFieldChange that casts to
                    // ObservableBoolean.
                    updateRegistration(1, knowledgeExplainVideoPlayViewModelHideAllObservable);


                    if (knowledgeExplainVideoPlayViewModelHideAllObservable != null) {
                        // read KnowledgeExplainVideoPlayViewModel.hideAllObservable.get()
                        knowledgeExplainVideoPlayViewModelHideAllObservableGet = knowledgeExplainVideoPlayViewModelHideAllObservable.get();
                    }
                if((dirtyFlags & 0x602L) != 0) {
                    if(knowledgeExplainVideoPlayViewModelHideAllObservableGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read KnowledgeExplainVideoPlayViewModel.hideAllObservable.get() ? @drawable/ic_unexpand_circle_gray_transparent : @drawable/ic_expand_circle_gray_transparent
                    knowledgeExplainVideoPlayViewModelHideAllObservableBooleanTrueHideImageViewAndroidDrawableIcUnexpandCircleGrayTransparentHideImageViewAndroidDrawableIcExpandCircleGrayTransparent = knowledgeExplainVideoPlayViewModelHideAllObservableGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(hideImageView.getContext(), R.drawable.ic_unexpand_circle_gray_transparent) : androidx.appcompat.content.res.AppCompatResources.getDrawable(hideImageView.getContext(), R.drawable.ic_expand_circle_gray_transparent);
                    // read KnowledgeExplainVideoPlayViewModel.hideAllObservable.get() ? View.GONE : View.VISIBLE
                    knowledgeExplainVideoPlayViewModelHideAllObservableViewGONEViewVISIBLE = ((knowledgeExplainVideoPlayViewModelHideAllObservableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (KnowledgeExplainVideoPlayViewModel != null) {
                        // read KnowledgeExplainVideoPlayViewModel.nameText
                        knowledgeExplainVideoPlayViewModelNameText = KnowledgeExplainVideoPlayViewModel.nameText;
                    }
                    updateRegistration(2, knowledgeExplainVideoPlayViewModelNameText);


                    if (knowledgeExplainVideoPlayViewModelNameText != null) {
                        // read KnowledgeExplainVideoPlayViewModel.nameText.get()
                        knowledgeExplainVideoPlayViewModelNameTextGet = knowledgeExplainVideoPlayViewModelNameText.get();
                    }
            }
            // The int is passed unchanged to setVisibility, so it must hold one of View.VISIBLE,
            // INVISIBLE or GONE.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (KnowledgeExplainVideoPlayViewModel != null) {
                        // read KnowledgeExplainVideoPlayViewModel.expandTextVisible
                        knowledgeExplainVideoPlayViewModelExpandTextVisible = KnowledgeExplainVideoPlayViewModel.expandTextVisible;
                    }
                    updateRegistration(3, knowledgeExplainVideoPlayViewModelExpandTextVisible);


                    if (knowledgeExplainVideoPlayViewModelExpandTextVisible != null) {
                        // read KnowledgeExplainVideoPlayViewModel.expandTextVisible.get()
                        knowledgeExplainVideoPlayViewModelExpandTextVisibleGet = knowledgeExplainVideoPlayViewModelExpandTextVisible.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (KnowledgeExplainVideoPlayViewModel != null) {
                        // read KnowledgeExplainVideoPlayViewModel.thumbsUpCountText
                        knowledgeExplainVideoPlayViewModelThumbsUpCountText = KnowledgeExplainVideoPlayViewModel.thumbsUpCountText;
                    }
                    updateRegistration(4, knowledgeExplainVideoPlayViewModelThumbsUpCountText);


                    if (knowledgeExplainVideoPlayViewModelThumbsUpCountText != null) {
                        // read KnowledgeExplainVideoPlayViewModel.thumbsUpCountText.get()
                        knowledgeExplainVideoPlayViewModelThumbsUpCountTextGet = knowledgeExplainVideoPlayViewModelThumbsUpCountText.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (KnowledgeExplainVideoPlayViewModel != null) {
                        // read KnowledgeExplainVideoPlayViewModel.avatarUrl
                        knowledgeExplainVideoPlayViewModelAvatarUrl = KnowledgeExplainVideoPlayViewModel.avatarUrl;
                    }
                    updateRegistration(5, knowledgeExplainVideoPlayViewModelAvatarUrl);


                    if (knowledgeExplainVideoPlayViewModelAvatarUrl != null) {
                        // read KnowledgeExplainVideoPlayViewModel.avatarUrl.get()
                        knowledgeExplainVideoPlayViewModelAvatarUrlGet = knowledgeExplainVideoPlayViewModelAvatarUrl.get();
                    }
            }
            // Only the time text is read here. The time view's visibility comes from
            // expandedObservable instead.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (KnowledgeExplainVideoPlayViewModel != null) {
                        // read KnowledgeExplainVideoPlayViewModel.timeText
                        knowledgeExplainVideoPlayViewModelTimeText = KnowledgeExplainVideoPlayViewModel.timeText;
                    }
                    updateRegistration(6, knowledgeExplainVideoPlayViewModelTimeText);


                    if (knowledgeExplainVideoPlayViewModelTimeText != null) {
                        // read KnowledgeExplainVideoPlayViewModel.timeText.get()
                        knowledgeExplainVideoPlayViewModelTimeTextGet = knowledgeExplainVideoPlayViewModelTimeText.get();
                    }
            }
            // Two opposite visibilities come from one flag. With expandedObservable true,
            // hideImageView is GONE while timeTextView and unExpandTextView are VISIBLE, and false
            // swaps them.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (KnowledgeExplainVideoPlayViewModel != null) {
                        // read KnowledgeExplainVideoPlayViewModel.expandedObservable
                        knowledgeExplainVideoPlayViewModelExpandedObservable = KnowledgeExplainVideoPlayViewModel.expandedObservable;
                    }
                    // Slot 7 must match the case 7 in onFieldChange that casts to
                    // ObservableBoolean.
                    updateRegistration(7, knowledgeExplainVideoPlayViewModelExpandedObservable);


                    if (knowledgeExplainVideoPlayViewModelExpandedObservable != null) {
                        // read KnowledgeExplainVideoPlayViewModel.expandedObservable.get()
                        knowledgeExplainVideoPlayViewModelExpandedObservableGet = knowledgeExplainVideoPlayViewModelExpandedObservable.get();
                    }
                if((dirtyFlags & 0x680L) != 0) {
                    if(knowledgeExplainVideoPlayViewModelExpandedObservableGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read KnowledgeExplainVideoPlayViewModel.expandedObservable.get() ? View.GONE : View.VISIBLE
                    knowledgeExplainVideoPlayViewModelExpandedObservableViewGONEViewVISIBLE = ((knowledgeExplainVideoPlayViewModelExpandedObservableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read KnowledgeExplainVideoPlayViewModel.expandedObservable.get() ? View.VISIBLE : View.GONE
                    knowledgeExplainVideoPlayViewModelExpandedObservableViewVISIBLEViewGONE = ((knowledgeExplainVideoPlayViewModelExpandedObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (KnowledgeExplainVideoPlayViewModel != null) {
                        // read KnowledgeExplainVideoPlayViewModel.introductionText
                        knowledgeExplainVideoPlayViewModelIntroductionText = KnowledgeExplainVideoPlayViewModel.introductionText;
                    }
                    // Slot 8 is the last of the nine slots sized by the constructor's count of 9.
                    updateRegistration(8, knowledgeExplainVideoPlayViewModelIntroductionText);


                    if (knowledgeExplainVideoPlayViewModelIntroductionText != null) {
                        // read KnowledgeExplainVideoPlayViewModel.introductionText.get()
                        knowledgeExplainVideoPlayViewModelIntroductionTextGet = knowledgeExplainVideoPlayViewModelIntroductionText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x602L) != 0) {

            // The same hide-all visibility is applied to three views, including the name text on
            // mboundView6.
            this.avatarImageView.setVisibility(knowledgeExplainVideoPlayViewModelHideAllObservableViewGONEViewVISIBLE);
            // Goes through the binding adapter so a null drawable clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.hideImageView, knowledgeExplainVideoPlayViewModelHideAllObservableBooleanTrueHideImageViewAndroidDrawableIcUnexpandCircleGrayTransparentHideImageViewAndroidDrawableIcExpandCircleGrayTransparent);
            this.introductionText.setVisibility(knowledgeExplainVideoPlayViewModelHideAllObservableViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(knowledgeExplainVideoPlayViewModelHideAllObservableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // onExpandClicked is bound to three views: expandTextView, introductionText and
            // unExpandTextView. A tap on any of them runs the same command.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.expandTextView, knowledgeExplainVideoPlayViewModelOnExpandClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.hideImageView, knowledgeExplainVideoPlayViewModelOnHideAllClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.introductionText, knowledgeExplainVideoPlayViewModelOnExpandClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, knowledgeExplainVideoPlayViewModelOnForwardClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.thumbsUpLayout, knowledgeExplainVideoPlayViewModelOnThumbsUpClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.unExpandTextView, knowledgeExplainVideoPlayViewModelOnExpandClicked, false);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Uses the model's int directly. A missing observable leaves 0, which is View.VISIBLE.
            this.expandTextView.setVisibility(knowledgeExplainVideoPlayViewModelExpandTextVisibleGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

                // Loads the avatar through the project's image adapter. The URL may be null when
                // the field or model is absent.
                com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindUrl(this.avatarImageView, knowledgeExplainVideoPlayViewModelAvatarUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introductionText, knowledgeExplainVideoPlayViewModelIntroductionTextGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, knowledgeExplainVideoPlayViewModelForwardCountTextGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // hideImageView's visibility follows expandedObservable while its drawable follows
            // hideAllObservable, so the two bits are set on separate passes.
            this.hideImageView.setVisibility(knowledgeExplainVideoPlayViewModelExpandedObservableViewGONEViewVISIBLE);
            this.timeTextView.setVisibility(knowledgeExplainVideoPlayViewModelExpandedObservableViewVISIBLEViewGONE);
            this.unExpandTextView.setVisibility(knowledgeExplainVideoPlayViewModelExpandedObservableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The thumbs-up count goes to mboundView4, next to the thumbsUpLayout that holds the
            // click command.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, knowledgeExplainVideoPlayViewModelThumbsUpCountTextGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, knowledgeExplainVideoPlayViewModelNameTextGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Text only. The visibility of timeTextView is set in the 0x680 block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTextView, knowledgeExplainVideoPlayViewModelTimeTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): knowledgeExplainVideoPlayViewModel.forwardCountText
        flag 1 (0x2L): knowledgeExplainVideoPlayViewModel.hideAllObservable
        flag 2 (0x4L): knowledgeExplainVideoPlayViewModel.nameText
        flag 3 (0x8L): knowledgeExplainVideoPlayViewModel.expandTextVisible
        flag 4 (0x10L): knowledgeExplainVideoPlayViewModel.thumbsUpCountText
        flag 5 (0x20L): knowledgeExplainVideoPlayViewModel.avatarUrl
        flag 6 (0x40L): knowledgeExplainVideoPlayViewModel.timeText
        flag 7 (0x80L): knowledgeExplainVideoPlayViewModel.expandedObservable
        flag 8 (0x100L): knowledgeExplainVideoPlayViewModel.introductionText
        flag 9 (0x200L): knowledgeExplainVideoPlayViewModel
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): knowledgeExplainVideoPlayViewModel.hideAllObservable.get() is false
        flag 12 (0x1000L): knowledgeExplainVideoPlayViewModel.hideAllObservable.get() is true
        flag 13 (0x2000L): knowledgeExplainVideoPlayViewModel.hideAllObservable.get() is false
        flag 14 (0x4000L): knowledgeExplainVideoPlayViewModel.hideAllObservable.get() is true
        flag 15 (0x8000L): knowledgeExplainVideoPlayViewModel.expandedObservable.get() is false
        flag 16 (0x10000L): knowledgeExplainVideoPlayViewModel.expandedObservable.get() is true
        flag 17 (0x20000L): knowledgeExplainVideoPlayViewModel.expandedObservable.get() is false
        flag 18 (0x40000L): knowledgeExplainVideoPlayViewModel.expandedObservable.get() is true
    flag mapping end*/
}
