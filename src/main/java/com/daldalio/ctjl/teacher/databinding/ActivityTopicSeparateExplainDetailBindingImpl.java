/*
 * Binds a detail screen's layout to its view model by copying visibility ints, text strings, a
 * thumbnail URL and click commands from the model onto views. A long bit mask, mDirtyFlags,
 * records what changed. Bits 0–8 are set by onFieldChange when one of the model's nine observables
 * fires, bit 0x200 is set when a new model is assigned, and bit 0x400 is set by invalidateAll.
 * executeBindings reads the mask and clears it under the object lock. It then re-reads only the
 * values whose bits are set, re-registers listeners on those observables, and updates only the
 * matching views. The same masks gate both the reads and the writes.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

public class ActivityTopicSeparateExplainDetailBindingImpl extends ActivityTopicSeparateExplainDetailBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to fixed slots in the bindings array, so
        // mapBindings can place them after the tagged views in slots 0–11.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 12 is the view the constructor casts to NestedScrollView and passes to the
        // superclass; slots 13 and 14 become the progress bar and a TextView.
        sViewsWithIds.put(R.id.smartRefreshLayout, 12);
        sViewsWithIds.put(R.id.emptyProgressBar, 13);
        sViewsWithIds.put(R.id.explainTitle, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views that take expressions but have no public field in the superclass. mboundView1,
     * mboundView4 and mboundView8 receive click commands, and mboundView5 and mboundView6 receive
     * visibility.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;

    /**
     * mapBindings walks the root and fills a 15-element array, with indexes 0–14 matching every
     * cast in the private constructor.
     */
    public ActivityTopicSeparateExplainDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTopicSeparateExplainDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots. It must match the local ids 0–8 used by
        // updateRegistration and onFieldChange, and the views must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[13]
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that marked each bound view in the layout, so the view tags carry
        // nothing from binding once mapping is done.
        this.analyzeContent.setTag(null);
        this.analyzeTitle.setTag(null);
        this.cancelImageView.setTag(null);
        this.explainThumbImageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        // Links the root view back to this binding so DataBindingUtil can later find the binding
        // from the view.
        setRootTag(root);
        // Forces the first executeBindings pass to apply every value, not just the ones that later
        // change.
        invalidateAll();
    }

    /**
     * Sets the mask to bit 0x400 alone. Every test mask in executeBindings includes 0x400 (0x7ff,
     * 0x600, 0x601 … 0x700), so every read and every view update runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. There are no included bindings to
     * consult, so the mask is the whole answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 147, the same id the setter passes to notifyPropertyChanged. Any other id
     * returns false and leaves the binding unchanged. A non-null object of the wrong type for 147
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setTopicSeparateExplainDetailViewModel((com.daldalio.ctjl.teacher.ui.explain.separate.TopicSeparateExplainDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before setting bit 0x200, so the next pass reads the new model. Bit
     * 0x200 is in every 0x6xx mask, so all nine observables are re-read and re-registered and the
     * three commands are rebound. A null model resets visibilities to 0 and texts to null.
     */
    @Override
    public void setTopicSeparateExplainDetailViewModel(@Nullable com.daldalio.ctjl.teacher.ui.explain.separate.TopicSeparateExplainDetailViewModel TopicSeparateExplainDetailViewModel) {
        this.mTopicSeparateExplainDetailViewModel = TopicSeparateExplainDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners on this binding that the model property changed, then schedules a
        // pass instead of running one now.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, which fixes which
     * observable and which dirty bit it stands for. Returning true tells the base class a rebind
     * is needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopicSeparateExplainDetailViewModelSupplementImageVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTopicSeparateExplainDetailViewModelAnalyzeContentText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeTopicSeparateExplainDetailViewModelTitleText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeTopicSeparateExplainDetailViewModelInitLoadingVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeTopicSeparateExplainDetailViewModelAnalyzeTitleVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeTopicSeparateExplainDetailViewModelExplainVideoThumbUrl((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeTopicSeparateExplainDetailViewModelAnalyzeContentVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeTopicSeparateExplainDetailViewModelEditVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeTopicSeparateExplainDetailViewModelExplainContentVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that ObservableInt and ObservableField send from
     * set(), counts. For example, supplementImageVisible.set(8) arrives as slot 0 with fieldId 0,
     * sets bit 0x1, and the next pass matches 0x601 and applies 8 to recyclerView.
     */
    private boolean onChangeTopicSeparateExplainDetailViewModelSupplementImageVisible(androidx.databinding.ObservableInt TopicSeparateExplainDetailViewModelSupplementImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which makes the next pass re-read analyzeContentText and push it into the
     * analyzeContent TextView.
     */
    private boolean onChangeTopicSeparateExplainDetailViewModelAnalyzeContentText(androidx.databinding.ObservableField<String> TopicSeparateExplainDetailViewModelAnalyzeContentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which refreshes the titleText TextView.
     */
    private boolean onChangeTopicSeparateExplainDetailViewModelTitleText(androidx.databinding.ObservableField<String> TopicSeparateExplainDetailViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which refreshes the visibility of the FrameLayout mboundView5.
     */
    private boolean onChangeTopicSeparateExplainDetailViewModelInitLoadingVisible(androidx.databinding.ObservableInt TopicSeparateExplainDetailViewModelInitLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which refreshes the visibility of analyzeTitle.
     */
    private boolean onChangeTopicSeparateExplainDetailViewModelAnalyzeTitleVisible(androidx.databinding.ObservableInt TopicSeparateExplainDetailViewModelAnalyzeTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which reloads the thumbnail URL into explainThumbImageView.
     */
    private boolean onChangeTopicSeparateExplainDetailViewModelExplainVideoThumbUrl(androidx.databinding.ObservableField<String> TopicSeparateExplainDetailViewModelExplainVideoThumbUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which refreshes the visibility of analyzeContent.
     */
    private boolean onChangeTopicSeparateExplainDetailViewModelAnalyzeContentVisible(androidx.databinding.ObservableInt TopicSeparateExplainDetailViewModelAnalyzeContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80, which refreshes the visibility of the ImageView mboundView4.
     */
    private boolean onChangeTopicSeparateExplainDetailViewModelEditVisible(androidx.databinding.ObservableInt TopicSeparateExplainDetailViewModelEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100, which refreshes the visibility of the ConstraintLayout mboundView6.
     */
    private boolean onChangeTopicSeparateExplainDetailViewModelExplainContentVisible(androidx.databinding.ObservableInt TopicSeparateExplainDetailViewModelExplainContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The locals start at 0 or null, so when the model is null every bound view gets visibility 0
     * (View.VISIBLE), null text, a null URL and null commands.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int topicSeparateExplainDetailViewModelSupplementImageVisibleGet = 0;
        androidx.databinding.ObservableField<String> topicSeparateExplainDetailViewModelAnalyzeContentText = null;
        int topicSeparateExplainDetailViewModelInitLoadingVisibleGet = 0;
        int topicSeparateExplainDetailViewModelAnalyzeTitleVisibleGet = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand topicSeparateExplainDetailViewModelOnExplainVideoClicked = null;
        String topicSeparateExplainDetailViewModelExplainVideoThumbUrlGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand topicSeparateExplainDetailViewModelOnEditClicked = null;
        int topicSeparateExplainDetailViewModelAnalyzeContentVisibleGet = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand topicSeparateExplainDetailViewModelOnCloseClicked = null;
        int topicSeparateExplainDetailViewModelEditVisibleGet = 0;
        // Reads the model field once, so one pass works from a single model even if the setter
        // runs during the pass.
        com.daldalio.ctjl.teacher.ui.explain.separate.TopicSeparateExplainDetailViewModel topicSeparateExplainDetailViewModel = mTopicSeparateExplainDetailViewModel;
        java.lang.String topicSeparateExplainDetailViewModelAnalyzeContentTextGet = null;
        int topicSeparateExplainDetailViewModelExplainContentVisibleGet = 0;
        androidx.databinding.ObservableInt topicSeparateExplainDetailViewModelSupplementImageVisible = null;
        androidx.databinding.ObservableInt topicSeparateExplainDetailViewModelInitLoadingVisible = null;
        androidx.databinding.ObservableField<String> topicSeparateExplainDetailViewModelExplainVideoThumbUrl = null;
        androidx.databinding.ObservableInt topicSeparateExplainDetailViewModelAnalyzeTitleVisible = null;
        androidx.databinding.ObservableInt topicSeparateExplainDetailViewModelAnalyzeContentVisible = null;
        androidx.databinding.ObservableInt topicSeparateExplainDetailViewModelEditVisible = null;
        androidx.databinding.ObservableField<String> topicSeparateExplainDetailViewModelTitleText = null;
        java.lang.String topicSeparateExplainDetailViewModelTitleTextGet = null;
        androidx.databinding.ObservableInt topicSeparateExplainDetailViewModelExplainContentVisible = null;

        // Copies and clears the mask under the same lock the setters use. A change that arrives
        // mid-pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7ff covers all eleven bits, so nothing below runs when the mask is empty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is the field's own bit 0x1 plus the model bit 0x200 and the all bit 0x400.
            // This block runs if the observable fired, the model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (topicSeparateExplainDetailViewModel != null) {
                        // read topicSeparateExplainDetailViewModel.supplementImageVisible
                        topicSeparateExplainDetailViewModelSupplementImageVisible = topicSeparateExplainDetailViewModel.supplementImageVisible;
                    }
                    // Moves the slot-0 listener to the current model's observable, or drops it
                    // when that is null. It must precede the get() so later set() calls reach
                    // onFieldChange.
                    updateRegistration(0, topicSeparateExplainDetailViewModelSupplementImageVisible);


                    // A null observable leaves the local at 0, which the update below then applies
                    // as the visibility.
                    if (topicSeparateExplainDetailViewModelSupplementImageVisible != null) {
                        // read topicSeparateExplainDetailViewModel.supplementImageVisible.get()
                        topicSeparateExplainDetailViewModelSupplementImageVisibleGet = topicSeparateExplainDetailViewModelSupplementImageVisible.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (topicSeparateExplainDetailViewModel != null) {
                        // read topicSeparateExplainDetailViewModel.analyzeContentText
                        topicSeparateExplainDetailViewModelAnalyzeContentText = topicSeparateExplainDetailViewModel.analyzeContentText;
                    }
                    updateRegistration(1, topicSeparateExplainDetailViewModelAnalyzeContentText);


                    if (topicSeparateExplainDetailViewModelAnalyzeContentText != null) {
                        // read topicSeparateExplainDetailViewModel.analyzeContentText.get()
                        topicSeparateExplainDetailViewModelAnalyzeContentTextGet = topicSeparateExplainDetailViewModelAnalyzeContentText.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (topicSeparateExplainDetailViewModel != null) {
                        // read topicSeparateExplainDetailViewModel.titleText
                        topicSeparateExplainDetailViewModelTitleText = topicSeparateExplainDetailViewModel.titleText;
                    }
                    updateRegistration(2, topicSeparateExplainDetailViewModelTitleText);


                    if (topicSeparateExplainDetailViewModelTitleText != null) {
                        // read topicSeparateExplainDetailViewModel.titleText.get()
                        topicSeparateExplainDetailViewModelTitleTextGet = topicSeparateExplainDetailViewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (topicSeparateExplainDetailViewModel != null) {
                        // read topicSeparateExplainDetailViewModel.initLoadingVisible
                        topicSeparateExplainDetailViewModelInitLoadingVisible = topicSeparateExplainDetailViewModel.initLoadingVisible;
                    }
                    updateRegistration(3, topicSeparateExplainDetailViewModelInitLoadingVisible);


                    if (topicSeparateExplainDetailViewModelInitLoadingVisible != null) {
                        // read topicSeparateExplainDetailViewModel.initLoadingVisible.get()
                        topicSeparateExplainDetailViewModelInitLoadingVisibleGet = topicSeparateExplainDetailViewModelInitLoadingVisible.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (topicSeparateExplainDetailViewModel != null) {
                        // read topicSeparateExplainDetailViewModel.analyzeTitleVisible
                        topicSeparateExplainDetailViewModelAnalyzeTitleVisible = topicSeparateExplainDetailViewModel.analyzeTitleVisible;
                    }
                    updateRegistration(4, topicSeparateExplainDetailViewModelAnalyzeTitleVisible);


                    if (topicSeparateExplainDetailViewModelAnalyzeTitleVisible != null) {
                        // read topicSeparateExplainDetailViewModel.analyzeTitleVisible.get()
                        topicSeparateExplainDetailViewModelAnalyzeTitleVisibleGet = topicSeparateExplainDetailViewModelAnalyzeTitleVisible.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (topicSeparateExplainDetailViewModel != null) {
                        // read topicSeparateExplainDetailViewModel.explainVideoThumbUrl
                        topicSeparateExplainDetailViewModelExplainVideoThumbUrl = topicSeparateExplainDetailViewModel.explainVideoThumbUrl;
                    }
                    updateRegistration(5, topicSeparateExplainDetailViewModelExplainVideoThumbUrl);


                    if (topicSeparateExplainDetailViewModelExplainVideoThumbUrl != null) {
                        // read topicSeparateExplainDetailViewModel.explainVideoThumbUrl.get()
                        topicSeparateExplainDetailViewModelExplainVideoThumbUrlGet = topicSeparateExplainDetailViewModelExplainVideoThumbUrl.get();
                    }
            }
            // The commands are plain fields, not observables, and have no slot or bit of their
            // own. Only a new model or invalidateAll refreshes them, so replacing a command on the
            // same model is not seen by the views.
            if ((dirtyFlags & 0x600L) != 0) {



                    if (topicSeparateExplainDetailViewModel != null) {
                        // read topicSeparateExplainDetailViewModel.onEditClicked
                        topicSeparateExplainDetailViewModelOnEditClicked = topicSeparateExplainDetailViewModel.onEditClicked;
                        // read topicSeparateExplainDetailViewModel.onExplainVideoClicked
                        topicSeparateExplainDetailViewModelOnExplainVideoClicked = topicSeparateExplainDetailViewModel.onExplainVideoClicked;
                        // read topicSeparateExplainDetailViewModel.onCloseClicked
                        topicSeparateExplainDetailViewModelOnCloseClicked = topicSeparateExplainDetailViewModel.onCloseClicked;
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (topicSeparateExplainDetailViewModel != null) {
                        // read topicSeparateExplainDetailViewModel.analyzeContentVisible
                        topicSeparateExplainDetailViewModelAnalyzeContentVisible = topicSeparateExplainDetailViewModel.analyzeContentVisible;
                    }
                    updateRegistration(6, topicSeparateExplainDetailViewModelAnalyzeContentVisible);


                    if (topicSeparateExplainDetailViewModelAnalyzeContentVisible != null) {
                        // read topicSeparateExplainDetailViewModel.analyzeContentVisible.get()
                        topicSeparateExplainDetailViewModelAnalyzeContentVisibleGet = topicSeparateExplainDetailViewModelAnalyzeContentVisible.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (topicSeparateExplainDetailViewModel != null) {
                        // read topicSeparateExplainDetailViewModel.editVisible
                        topicSeparateExplainDetailViewModelEditVisible = topicSeparateExplainDetailViewModel.editVisible;
                    }
                    updateRegistration(7, topicSeparateExplainDetailViewModelEditVisible);


                    if (topicSeparateExplainDetailViewModelEditVisible != null) {
                        // read topicSeparateExplainDetailViewModel.editVisible.get()
                        topicSeparateExplainDetailViewModelEditVisibleGet = topicSeparateExplainDetailViewModelEditVisible.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (topicSeparateExplainDetailViewModel != null) {
                        // read topicSeparateExplainDetailViewModel.explainContentVisible
                        topicSeparateExplainDetailViewModelExplainContentVisible = topicSeparateExplainDetailViewModel.explainContentVisible;
                    }
                    updateRegistration(8, topicSeparateExplainDetailViewModelExplainContentVisible);


                    if (topicSeparateExplainDetailViewModelExplainContentVisible != null) {
                        // read topicSeparateExplainDetailViewModel.explainContentVisible.get()
                        topicSeparateExplainDetailViewModelExplainContentVisibleGet = topicSeparateExplainDetailViewModelExplainContentVisible.get();
                    }
            }
        }
        // Each view update uses the same mask as its read above, so a view is written only when
        // its value was re-read in this pass.
        if ((dirtyFlags & 0x640L) != 0) {

            this.analyzeContent.setVisibility(topicSeparateExplainDetailViewModelAnalyzeContentVisibleGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.analyzeContent, topicSeparateExplainDetailViewModelAnalyzeContentTextGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.analyzeTitle.setVisibility(topicSeparateExplainDetailViewModelAnalyzeTitleVisibleGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The close command is bound to both cancelImageView and mboundView1, and the video
            // command to both explainThumbImageView and mboundView8. Each pair fires the same
            // command.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cancelImageView, topicSeparateExplainDetailViewModelOnCloseClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.explainThumbImageView, topicSeparateExplainDetailViewModelOnExplainVideoClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, topicSeparateExplainDetailViewModelOnCloseClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, topicSeparateExplainDetailViewModelOnEditClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, topicSeparateExplainDetailViewModelOnExplainVideoClicked, false);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Runs only for bit 0x20 or a model/all change, so the image is not reloaded on
            // unrelated updates.
            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindUrl(this.explainThumbImageView, topicSeparateExplainDetailViewModelExplainVideoThumbUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.mboundView4.setVisibility(topicSeparateExplainDetailViewModelEditVisibleGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.mboundView5.setVisibility(topicSeparateExplainDetailViewModelInitLoadingVisibleGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.mboundView6.setVisibility(topicSeparateExplainDetailViewModelExplainContentVisibleGet);
        }
        // recyclerView's visibility comes from supplementImageVisible, which is slot 0 and bit
        // 0x1.
        if ((dirtyFlags & 0x601L) != 0) {

            this.recyclerView.setVisibility(topicSeparateExplainDetailViewModelSupplementImageVisibleGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, topicSeparateExplainDetailViewModelTitleTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicSeparateExplainDetailViewModel.supplementImageVisible
        flag 1 (0x2L): topicSeparateExplainDetailViewModel.analyzeContentText
        flag 2 (0x4L): topicSeparateExplainDetailViewModel.titleText
        flag 3 (0x8L): topicSeparateExplainDetailViewModel.initLoadingVisible
        flag 4 (0x10L): topicSeparateExplainDetailViewModel.analyzeTitleVisible
        flag 5 (0x20L): topicSeparateExplainDetailViewModel.explainVideoThumbUrl
        flag 6 (0x40L): topicSeparateExplainDetailViewModel.analyzeContentVisible
        flag 7 (0x80L): topicSeparateExplainDetailViewModel.editVisible
        flag 8 (0x100L): topicSeparateExplainDetailViewModel.explainContentVisible
        flag 9 (0x200L): topicSeparateExplainDetailViewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
