/*
 * Binds the views of a topic-detail screen to one WrongTopicDetailViewModel. It fixes each layout
 * view into a numbered slot, watches 49 observable fields of the model, and pushes their values
 * into visibility, text, drawables, progress and click commands. All shared state is the 64-bit
 * mDirtyFlags: bits 0 to 48 each mark one observable, bit 49 marks a new view model and bit 50
 * marks a full refresh. Observable changes and setWrongTopicDetailViewModel only set bits and ask
 * for a rebind. executeBindings later snapshots and clears the mask, re-reads the flagged fields,
 * re-registers their listeners and applies only the flagged view updates.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.WrongTopicDetailViewModel;

/**
 * Concrete binding for the layout. The named view fields such as analyzeEditView and the model
 * field mWrongTopicDetailViewModel are inherited from the abstract parent. This class adds the
 * unnamed mboundView fields, the listener dispatch through onFieldChange and the dirty-bit
 * rebinding.
 */
public class ActivityWrongTopicDetailBindingImpl extends ActivityWrongTopicDetailBinding  {

    /**
     * Null because no included layout needs its own slot indexes, so mapBindings only walks this
     * layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array for views that have an id but carry no
     * binding expression. All of them sit at slots 56 to 72, above the slots of the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads. SparseIntArray is keyed by id, so each put needs a
        // distinct R.id; the value is the array index that the private constructor reads back and
        // casts.
        sViewsWithIds = new SparseIntArray();
        // toolbar goes to slot 56, which the private constructor casts to the appcompat Toolbar.
        // Changing a number here without changing the matching cast would hand the parent the
        // wrong view or throw ClassCastException.
        sViewsWithIds.put(R.id.toolbar, 56);
        // showOriginPicViewPlaceHolder lands in slot 57 and is cast to ImageView. Unlike
        // showOriginPicView it has no expression, so nothing here sets its tag, visibility or
        // click command.
        sViewsWithIds.put(R.id.showOriginPicViewPlaceHolder, 57);
        sViewsWithIds.put(R.id.questionContainer, 58);
        sViewsWithIds.put(R.id.questionTitle, 59);
        sViewsWithIds.put(R.id.answerContainer, 60);
        sViewsWithIds.put(R.id.answerTitle, 61);
        // analyzeContainer, slot 62, is the first view passed to the parent constructor, cast to
        // LinearLayout.
        sViewsWithIds.put(R.id.analyzeContainer, 62);
        sViewsWithIds.put(R.id.analyzeTitle, 63);
        sViewsWithIds.put(R.id.knowledgePointTitle, 64);
        sViewsWithIds.put(R.id.tagTitle, 65);
        sViewsWithIds.put(R.id.explainTitle, 66);
        // uploadImageView at slot 67 reaches the parent as a RoundImageView. The upload progress
        // set in this class goes to the ProgressBar at slot 43, not to this view.
        sViewsWithIds.put(R.id.uploadImageView, 67);
        sViewsWithIds.put(R.id.studentTitle, 68);
        // bottomControlLayout, slot 69, is passed to the parent as a FrameLayout and gets no
        // binding expressions here.
        sViewsWithIds.put(R.id.bottomControlLayout, 69);
        // correctRadioGroup, rightRadio and errorRadio take slots 70 to 72. Slot 72 is the highest
        // index in use, which is why the array passed to mapBindings has 73 elements.
        sViewsWithIds.put(R.id.correctRadioGroup, 70);
        sViewsWithIds.put(R.id.rightRadio, 71);
        sViewsWithIds.put(R.id.errorRadio, 72);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * SmallEmptyView at slot 12, whose visibility follows answerEmptyVisible. mboundView17, 25,
     * 31, 37 and 48 are the same kind and follow the analyze, knowledge-point, tag, explain and
     * student empty flags.
     */
    @NonNull
    private final com.daldalio.ctjl.teacher.widget.SmallEmptyView mboundView12;
    @NonNull
    private final com.daldalio.ctjl.teacher.widget.SmallEmptyView mboundView17;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView22;
    @NonNull
    private final com.daldalio.ctjl.teacher.widget.SmallEmptyView mboundView25;
    /**
     * Plain View at slot 27 that shows and hides together with the ConstraintLayout at slot 22,
     * because both read knowledgePointVisible. Views 34, 44 and 51 pair with 28, 35 and 45 in the
     * same way.
     */
    @NonNull
    private final View mboundView27;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView28;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final com.daldalio.ctjl.teacher.widget.SmallEmptyView mboundView31;
    @NonNull
    private final View mboundView34;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView35;
    @NonNull
    private final com.daldalio.ctjl.teacher.widget.SmallEmptyView mboundView37;
    /**
     * TextView at slot 4 that displays titleText. mboundView42 and mboundView47 are the other
     * plain text targets, fed by explainUploadText and studentCountText.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * ImageView at slot 40. It shares both explainContentVisible and onExplainVideoClicked with
     * explainThumbImageView, so the two always appear and respond together.
     */
    @NonNull
    private final android.widget.ImageView mboundView40;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView41;
    @NonNull
    private final android.widget.TextView mboundView42;
    @NonNull
    private final View mboundView44;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView45;
    @NonNull
    private final android.widget.TextView mboundView47;
    @NonNull
    private final com.daldalio.ctjl.teacher.widget.SmallEmptyView mboundView48;
    @NonNull
    private final View mboundView51;
    /**
     * LinearLayout at slot 52, whose visibility follows eliteJoinControlVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView52;
    /**
     * DrawableCenterTextView at slot 53. It is the only view whose text, background and start
     * drawable are all picked from eliteJoinedBoolean, and it also receives
     * onEliteJoinButtonClicked.
     */
    @NonNull
    private final com.daldalio.ctjl.teacher.widget.DrawableCenterTextView mboundView53;
    /**
     * ConstraintLayout at slot 54, shown or hidden by correctToolbarVisible.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView54;

    /**
     * Public entry point. mapBindings walks root and fills a 73-element array (slots 0 to 72),
     * using the layout's binding tags for the lower slots and sViewsWithIds for slots 56 to 72,
     * then hands the array to the private constructor.
     */
    public ActivityWrongTopicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled slot array. The parent receives 49, the number of observable slots this
     * binding registers, which matches the cases in onFieldChange. Every cast type and index below
     * must agree with the parent's parameter list.
     */
    private ActivityWrongTopicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's constructor parameters, not slot order. For
        // example, analyzeContainer from slot 62 comes first and analyzeEditView from slot 20
        // comes second.
        super(bindingComponent, root, 49
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.ImageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.daldalio.ctjl.teacher.widget.DrawableCenterTextView) bindings[18]
            , (android.widget.TextView) bindings[63]
            , (android.webkit.WebView) bindings[19]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.daldalio.ctjl.teacher.widget.DrawableCenterTextView) bindings[13]
            , (android.widget.TextView) bindings[61]
            , (android.webkit.WebView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[69]
            , (android.widget.RadioGroup) bindings[70]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[72]
            , (android.widget.ImageView) bindings[36]
            , (com.daldalio.ctjl.teacher.widget.DrawableCenterTextView) bindings[38]
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[39]
            , (android.widget.TextView) bindings[66]
            , (android.widget.ImageView) bindings[23]
            , (com.daldalio.ctjl.teacher.widget.DrawableCenterTextView) bindings[26]
            , (com.daldalio.tagview.TagContainerLayout) bindings[24]
            , (android.widget.TextView) bindings[64]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[59]
            , (android.webkit.WebView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[55]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[71]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[46]
            , (com.daldalio.ctjl.teacher.widget.DrawableCenterTextView) bindings[49]
            , (android.widget.TextView) bindings[68]
            , (android.widget.ImageView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.daldalio.ctjl.teacher.widget.DrawableCenterTextView) bindings[32]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[56]
            , (com.daldalio.tagview.TagContainerLayout) bindings[11]
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[67]
            , (android.widget.ProgressBar) bindings[43]
            );
        // Clears the binding tags that mapBindings used to locate each tagged view, now that the
        // parent holds the references. The id-only views in slots 56 to 72 do not appear in this
        // list.
        this.analyzeEditView.setTag(null);
        this.analyzeRecyclerView.setTag(null);
        this.analyzeSupplementBtn.setTag(null);
        this.analyzeWebView.setTag(null);
        this.answerEditView.setTag(null);
        this.answerRecyclerView.setTag(null);
        this.answerSupplementBtn.setTag(null);
        this.answerWebView.setTag(null);
        this.backIcon.setTag(null);
        this.explainEditView.setTag(null);
        this.explainSupplementBtn.setTag(null);
        this.explainThumbImageView.setTag(null);
        this.knowledgePointEditView.setTag(null);
        this.knowledgePointSupplementBtn.setTag(null);
        this.knowledgePointTagLayout.setTag(null);
        // Slot 0 is the root ConstraintLayout. It needs its own field here because it is not among
        // the views passed to the parent, and its tag is cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.daldalio.ctjl.teacher.widget.SmallEmptyView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (com.daldalio.ctjl.teacher.widget.SmallEmptyView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView22 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (com.daldalio.ctjl.teacher.widget.SmallEmptyView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (View) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (com.daldalio.ctjl.teacher.widget.SmallEmptyView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView34 = (View) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView37 = (com.daldalio.ctjl.teacher.widget.SmallEmptyView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.ImageView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView44 = (View) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView47 = (android.widget.TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (com.daldalio.ctjl.teacher.widget.SmallEmptyView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView51 = (View) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (android.widget.LinearLayout) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (com.daldalio.ctjl.teacher.widget.DrawableCenterTextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[54];
        this.mboundView54.setTag(null);
        this.menuImageView.setTag(null);
        this.originImageView.setTag(null);
        this.printImageView.setTag(null);
        this.questionEditView.setTag(null);
        this.questionRecyclerView.setTag(null);
        this.questionWebView.setTag(null);
        this.recyclerView.setTag(null);
        this.removeCheckBox.setTag(null);
        this.showOriginPicView.setTag(null);
        this.studentEditView.setTag(null);
        this.studentSupplementBtn.setTag(null);
        this.tagEditView.setTag(null);
        this.tagRecyclerView.setTag(null);
        this.tagSupplementBtn.setTag(null);
        this.tipText.setTag(null);
        this.topicTagLayout.setTag(null);
        this.uploadProgressBar.setTag(null);
        // Stores this binding as root's tag so the binding can be found from the view. It comes
        // after every setTag(null) call, so none of them can overwrite it.
        setRootTag(root);
        // The initializer of mDirtyFlags set all ones; invalidateAll replaces that with bit 50
        // alone and schedules the first pass. Without this call the views would keep their layout
        // defaults until some observable or the model changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000000000L;
        }
        // Schedules executeBindings instead of running it inline, so several calls before the next
        // pass cost a single rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (160 == variableId) {
            setWrongTopicDetailViewModel((WrongTopicDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWrongTopicDetailViewModel(@Nullable WrongTopicDetailViewModel WrongTopicDetailViewModel) {
        this.mWrongTopicDetailViewModel = WrongTopicDetailViewModel;
        // Only the flag write is locked, because executeBindings swaps the mask under the same
        // monitor. The reference assignment above is picked up by whichever pass runs after it.
        synchronized(this) {
            mDirtyFlags |= 0x2000000000000L;
        }
        // Notifies listeners that observe this binding itself, through the BaseObservable support
        // of ViewDataBinding, that the variable changed. It does not refresh any view by itself.
        notifyPropertyChanged(160);
        // Schedules the pass that acts on bit 49.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 48 must stay in step with the updateRegistration indexes, the 49 passed to
        // the parent and the bit masks, where slot n owns bit 1 << n. Adding an observable means
        // renumbering all four.
        switch (localFieldId) {
            case 0 :
                return onChangeWrongTopicDetailViewModelAnalyzeEditVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeWrongTopicDetailViewModelExplainSupplementBtnVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeWrongTopicDetailViewModelTagExampleVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeWrongTopicDetailViewModelAnalyzeSupplementImageVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeWrongTopicDetailViewModelExplainEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeWrongTopicDetailViewModelStudentEditVisible((androidx.databinding.ObservableInt) object, fieldId);
            // Slots 6, 10, 12 and 39 hold ObservableField<String>, slot 43 holds an
            // ObservableBoolean, and all the others hold ObservableInt. Each cast must match the
            // type registered at that slot in executeBindings.
            case 6 :
                return onChangeWrongTopicDetailViewModelExplainUploadText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeWrongTopicDetailViewModelStudentVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeWrongTopicDetailViewModelStudentSupplementBtnVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeWrongTopicDetailViewModelAnswerEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeWrongTopicDetailViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeWrongTopicDetailViewModelExplainContentVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeWrongTopicDetailViewModelExplainVideoThumbUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeWrongTopicDetailViewModelPolarisStemVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeWrongTopicDetailViewModelAnswerEditVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeWrongTopicDetailViewModelPicStemVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeWrongTopicDetailViewModelAnswerSupplementBtnVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeWrongTopicDetailViewModelTagEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeWrongTopicDetailViewModelAutoClearTipVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeWrongTopicDetailViewModelAnalyzeWebViewVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onChangeWrongTopicDetailViewModelExplainEditVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onChangeWrongTopicDetailViewModelRemoveOutVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 22 :
                return onChangeWrongTopicDetailViewModelExplainUploadVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 23 :
                return onChangeWrongTopicDetailViewModelAnswerSupplementImageVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 24 :
                return onChangeWrongTopicDetailViewModelAnalyzeSupplementBtnVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 25 :
                return onChangeWrongTopicDetailViewModelEditMenuVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 26 :
                return onChangeWrongTopicDetailViewModelQuestionSupplementImageVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 27 :
                return onChangeWrongTopicDetailViewModelCorrectToolbarVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 28 :
                return onChangeWrongTopicDetailViewModelShowOriginPicVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 29 :
                return onChangeWrongTopicDetailViewModelTagEditVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 30 :
                return onChangeWrongTopicDetailViewModelTagSupplementBtnVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 31 :
                return onChangeWrongTopicDetailViewModelKnowledgePointTagVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 32 :
                return onChangeWrongTopicDetailViewModelKnowledgePointEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 33 :
                return onChangeWrongTopicDetailViewModelExplainVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 34 :
                return onChangeWrongTopicDetailViewModelStudentListVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 35 :
                return onChangeWrongTopicDetailViewModelKnowledgePointVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 36 :
                return onChangeWrongTopicDetailViewModelKnowledgePointSupplementBtnVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 37 :
                return onChangeWrongTopicDetailViewModelExplainUploadProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 38 :
                return onChangeWrongTopicDetailViewModelAnswerWebViewVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 39 :
                return onChangeWrongTopicDetailViewModelStudentCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 40 :
                return onChangeWrongTopicDetailViewModelStudentEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 41 :
                return onChangeWrongTopicDetailViewModelTopicLabelVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 42 :
                return onChangeWrongTopicDetailViewModelEliteJoinControlVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 43 :
                return onChangeWrongTopicDetailViewModelEliteJoinedBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
            case 44 :
                return onChangeWrongTopicDetailViewModelAnalyzeEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 45 :
                return onChangeWrongTopicDetailViewModelKnowledgePointEditVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 46 :
                return onChangeWrongTopicDetailViewModelTagVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 47 :
                return onChangeWrongTopicDetailViewModelTagContentVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 48 :
                return onChangeWrongTopicDetailViewModelQuestionEditVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Reached only for slot numbers outside 0 to 48, which executeBindings never registers.
        return false;
    }
    /**
     * Slot 0, analyzeEditVisible. Field id 0 is what ObservableInt reports when its value is set,
     * so only then does the handler mark bit 0x1L (1 << 0) and return true. The next pass re-reads
     * the value for analyzeEditView's visibility. Any other field id returns false and leaves the
     * mask alone.
     */
    private boolean onChangeWrongTopicDetailViewModelAnalyzeEditVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelAnalyzeEditVisible, int fieldId) {
        if (fieldId == 0) {
            // Locked because executeBindings reads and zeroes mDirtyFlags under the same monitor.
            // An unlocked OR could land between that read and the clear and be lost.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, explainSupplementBtnVisible, bit 0x2L. A set() here re-applies
     * explainSupplementBtn's visibility on the next pass.
     */
    private boolean onChangeWrongTopicDetailViewModelExplainSupplementBtnVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelExplainSupplementBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, tagExampleVisible, bit 0x4L. It drives the TextView mboundView30.
     */
    private boolean onChangeWrongTopicDetailViewModelTagExampleVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelTagExampleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, analyzeSupplementImageVisible, bit 0x8L (1 << 3). It controls analyzeRecyclerView.
     */
    private boolean onChangeWrongTopicDetailViewModelAnalyzeSupplementImageVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelAnalyzeSupplementImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, explainEmptyVisible, bit 0x10L. It toggles the empty view mboundView37.
     */
    private boolean onChangeWrongTopicDetailViewModelExplainEmptyVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelExplainEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, studentEditVisible, bit 0x20L. It drives studentEditView.
     */
    private boolean onChangeWrongTopicDetailViewModelStudentEditVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelStudentEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, explainUploadText, an ObservableField<String> with bit 0x40L. ObservableField also
     * reports a set() with field id 0, so the same test applies. It feeds mboundView42's text.
     */
    private boolean onChangeWrongTopicDetailViewModelExplainUploadText(androidx.databinding.ObservableField<java.lang.String> WrongTopicDetailViewModelExplainUploadText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, studentVisible, bit 0x80L. One change updates both mboundView45 and mboundView51.
     */
    private boolean onChangeWrongTopicDetailViewModelStudentVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelStudentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, studentSupplementBtnVisible, bit 0x100L. It controls studentSupplementBtn.
     */
    private boolean onChangeWrongTopicDetailViewModelStudentSupplementBtnVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelStudentSupplementBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, answerEmptyVisible, bit 0x200L (1 << 9). It toggles mboundView12.
     */
    private boolean onChangeWrongTopicDetailViewModelAnswerEmptyVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelAnswerEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, titleText, bit 0x400L. The new string reaches mboundView4 on the next pass.
     */
    private boolean onChangeWrongTopicDetailViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> WrongTopicDetailViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, explainContentVisible, bit 0x800L. It hides or shows explainThumbImageView and
     * mboundView40 together.
     */
    private boolean onChangeWrongTopicDetailViewModelExplainContentVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelExplainContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, explainVideoThumbUrl, bit 0x1000L. A new url is handed to bindUrl for
     * explainThumbImageView.
     */
    private boolean onChangeWrongTopicDetailViewModelExplainVideoThumbUrl(androidx.databinding.ObservableField<java.lang.String> WrongTopicDetailViewModelExplainVideoThumbUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, polarisStemVisible, bit 0x2000L. It drives questionWebView.
     */
    private boolean onChangeWrongTopicDetailViewModelPolarisStemVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelPolarisStemVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, answerEditVisible, bit 0x4000L. It controls answerEditView.
     */
    private boolean onChangeWrongTopicDetailViewModelAnswerEditVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelAnswerEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, picStemVisible, bit 0x8000L (1 << 15). It controls originImageView.
     */
    private boolean onChangeWrongTopicDetailViewModelPicStemVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelPicStemVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, answerSupplementBtnVisible, bit 0x10000L. It drives answerSupplementBtn.
     */
    private boolean onChangeWrongTopicDetailViewModelAnswerSupplementBtnVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelAnswerSupplementBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, tagEmptyVisible, bit 0x20000L. It toggles the empty view mboundView31.
     */
    private boolean onChangeWrongTopicDetailViewModelTagEmptyVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelTagEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, autoClearTipVisible, bit 0x40000L. It controls tipText.
     */
    private boolean onChangeWrongTopicDetailViewModelAutoClearTipVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelAutoClearTipVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, analyzeWebViewVisible, bit 0x80000L. It drives analyzeWebView.
     */
    private boolean onChangeWrongTopicDetailViewModelAnalyzeWebViewVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelAnalyzeWebViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, explainEditVisible, bit 0x100000L (1 << 20). It controls explainEditView.
     */
    private boolean onChangeWrongTopicDetailViewModelExplainEditVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelExplainEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, removeOutVisible, bit 0x200000L. It shows or hides removeCheckBox.
     */
    private boolean onChangeWrongTopicDetailViewModelRemoveOutVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelRemoveOutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, explainUploadVisible, bit 0x400000L. It controls the ConstraintLayout mboundView41.
     */
    private boolean onChangeWrongTopicDetailViewModelExplainUploadVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelExplainUploadVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, answerSupplementImageVisible, bit 0x800000L. It drives answerRecyclerView.
     */
    private boolean onChangeWrongTopicDetailViewModelAnswerSupplementImageVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelAnswerSupplementImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, analyzeSupplementBtnVisible, bit 0x1000000L. It drives analyzeSupplementBtn.
     */
    private boolean onChangeWrongTopicDetailViewModelAnalyzeSupplementBtnVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelAnalyzeSupplementBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, editMenuVisible, bit 0x2000000L. It controls menuImageView.
     */
    private boolean onChangeWrongTopicDetailViewModelEditMenuVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelEditMenuVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, questionSupplementImageVisible, bit 0x4000000L. It drives questionRecyclerView.
     */
    private boolean onChangeWrongTopicDetailViewModelQuestionSupplementImageVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelQuestionSupplementImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27, correctToolbarVisible, bit 0x8000000L. It controls the ConstraintLayout
     * mboundView54.
     */
    private boolean onChangeWrongTopicDetailViewModelCorrectToolbarVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelCorrectToolbarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28, showOriginPicVisible, bit 0x10000000L (1 << 28). It drives showOriginPicView.
     */
    private boolean onChangeWrongTopicDetailViewModelShowOriginPicVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelShowOriginPicVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29, tagEditVisible, bit 0x20000000L. It controls tagEditView.
     */
    private boolean onChangeWrongTopicDetailViewModelTagEditVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelTagEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30, tagSupplementBtnVisible, bit 0x40000000L. It drives tagSupplementBtn.
     */
    private boolean onChangeWrongTopicDetailViewModelTagSupplementBtnVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelTagSupplementBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31, knowledgePointTagVisible, bit 0x80000000L, the last bit below 2^32. The L suffix
     * keeps it a positive long rather than a negative int. It controls knowledgePointTagLayout.
     */
    private boolean onChangeWrongTopicDetailViewModelKnowledgePointTagVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelKnowledgePointTagVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32, knowledgePointEmptyVisible, bit 0x100000000L. It toggles the empty view
     * mboundView25.
     */
    private boolean onChangeWrongTopicDetailViewModelKnowledgePointEmptyVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelKnowledgePointEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33, explainVisible, bit 0x200000000L. It shows or hides mboundView35 and mboundView44
     * as a pair.
     */
    private boolean onChangeWrongTopicDetailViewModelExplainVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelExplainVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 34, studentListVisible, bit 0x400000000L. It drives recyclerView.
     */
    private boolean onChangeWrongTopicDetailViewModelStudentListVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelStudentListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 35, knowledgePointVisible, bit 0x800000000L. It drives mboundView22 and mboundView27
     * together.
     */
    private boolean onChangeWrongTopicDetailViewModelKnowledgePointVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelKnowledgePointVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 36, knowledgePointSupplementBtnVisible, bit 0x1000000000L. It controls
     * knowledgePointSupplementBtn.
     */
    private boolean onChangeWrongTopicDetailViewModelKnowledgePointSupplementBtnVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelKnowledgePointSupplementBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 37, explainUploadProgress, bit 0x2000000000L (1 << 37). Trace: the model calls
     * explainUploadProgress.set(40), so this handler gets fieldId 0 and sets the bit.
     * executeBindings then finds dirty & 0x6002000000000L non-zero, reads 40 and calls
     * uploadProgressBar.setProgress(40).
     */
    private boolean onChangeWrongTopicDetailViewModelExplainUploadProgress(androidx.databinding.ObservableInt WrongTopicDetailViewModelExplainUploadProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 38, answerWebViewVisible, bit 0x4000000000L. It drives answerWebView.
     */
    private boolean onChangeWrongTopicDetailViewModelAnswerWebViewVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelAnswerWebViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 39, studentCountText, bit 0x8000000000L. It feeds mboundView47's text.
     */
    private boolean onChangeWrongTopicDetailViewModelStudentCountText(androidx.databinding.ObservableField<java.lang.String> WrongTopicDetailViewModelStudentCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 40, studentEmptyVisible, bit 0x10000000000L. It toggles the empty view mboundView48.
     */
    private boolean onChangeWrongTopicDetailViewModelStudentEmptyVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelStudentEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 41, topicLabelVisible, bit 0x20000000000L. It controls topicTagLayout.
     */
    private boolean onChangeWrongTopicDetailViewModelTopicLabelVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelTopicLabelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 42, eliteJoinControlVisible, bit 0x40000000000L. It controls the LinearLayout
     * mboundView52.
     */
    private boolean onChangeWrongTopicDetailViewModelEliteJoinControlVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelEliteJoinControlVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 43, eliteJoinedBoolean, an ObservableBoolean with bit 0x80000000000L (1 << 43). One
     * flip changes three things on mboundView53: its text, its background and its start drawable.
     */
    private boolean onChangeWrongTopicDetailViewModelEliteJoinedBoolean(androidx.databinding.ObservableBoolean WrongTopicDetailViewModelEliteJoinedBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 44, analyzeEmptyVisible, bit 0x100000000000L. It toggles the empty view mboundView17.
     */
    private boolean onChangeWrongTopicDetailViewModelAnalyzeEmptyVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelAnalyzeEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 45, knowledgePointEditVisible, bit 0x200000000000L. It controls knowledgePointEditView.
     */
    private boolean onChangeWrongTopicDetailViewModelKnowledgePointEditVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelKnowledgePointEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 46, tagVisible, bit 0x400000000000L. It shows or hides mboundView28 and mboundView34
     * together.
     */
    private boolean onChangeWrongTopicDetailViewModelTagVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelTagVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 47, tagContentVisible, bit 0x800000000000L. It drives tagRecyclerView.
     */
    private boolean onChangeWrongTopicDetailViewModelTagContentVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelTagContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 48, questionEditVisible, bit 0x1000000000000L (1 << 48), the highest observable bit,
     * just below the setter's bit 49. It controls questionEditView.
     */
    private boolean onChangeWrongTopicDetailViewModelQuestionEditVisible(androidx.databinding.ObservableInt WrongTopicDetailViewModelQuestionEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap happens under the lock. A change that arrives after this point sets a fresh bit
        // in mDirtyFlags and triggers another pass, instead of being wiped by the clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on a single model even if the setter runs
        // meanwhile. Such a switch sets bit 49 again and is handled on the next pass.
        WrongTopicDetailViewModel wrongTopicDetailViewModel = mWrongTopicDetailViewModel;
        // Every value defaults to 0, null or false, and 0 equals View.VISIBLE. So with a null
        // model or a null observable, the flagged views become visible, their texts empty and the
        // progress 0.
        int WrongTopicDetailViewModelAnalyzeEditVisibleGet = 0;
        int WrongTopicDetailViewModelExplainSupplementBtnVisibleGet = 0;
        int WrongTopicDetailViewModelTagExampleVisibleGet = 0;
        int WrongTopicDetailViewModelAnalyzeSupplementImageVisibleGet = 0;
        int WrongTopicDetailViewModelExplainEmptyVisibleGet = 0;
        int WrongTopicDetailViewModelStudentEditVisibleGet = 0;
        java.lang.String WrongTopicDetailViewModelExplainUploadTextGet = null;
        int WrongTopicDetailViewModelStudentVisibleGet = 0;
        int WrongTopicDetailViewModelStudentSupplementBtnVisibleGet = 0;
        int WrongTopicDetailViewModelAnswerEmptyVisibleGet = 0;
        java.lang.String WrongTopicDetailViewModelTitleTextGet = null;
        int WrongTopicDetailViewModelExplainContentVisibleGet = 0;
        java.lang.String WrongTopicDetailViewModelExplainVideoThumbUrlGet = null;
        int WrongTopicDetailViewModelPolarisStemVisibleGet = 0;
        int WrongTopicDetailViewModelAnswerEditVisibleGet = 0;
        int WrongTopicDetailViewModelPicStemVisibleGet = 0;
        int WrongTopicDetailViewModelAnswerSupplementBtnVisibleGet = 0;
        int WrongTopicDetailViewModelTagEmptyVisibleGet = 0;
        int WrongTopicDetailViewModelAutoClearTipVisibleGet = 0;
        int WrongTopicDetailViewModelAnalyzeWebViewVisibleGet = 0;
        int WrongTopicDetailViewModelExplainEditVisibleGet = 0;
        int WrongTopicDetailViewModelRemoveOutVisibleGet = 0;
        int WrongTopicDetailViewModelExplainUploadVisibleGet = 0;
        int WrongTopicDetailViewModelAnswerSupplementImageVisibleGet = 0;
        int WrongTopicDetailViewModelAnalyzeSupplementBtnVisibleGet = 0;
        int WrongTopicDetailViewModelEditMenuVisibleGet = 0;
        int WrongTopicDetailViewModelQuestionSupplementImageVisibleGet = 0;
        int WrongTopicDetailViewModelCorrectToolbarVisibleGet = 0;
        int WrongTopicDetailViewModelShowOriginPicVisibleGet = 0;
        int WrongTopicDetailViewModelTagEditVisibleGet = 0;
        int WrongTopicDetailViewModelTagSupplementBtnVisibleGet = 0;
        int WrongTopicDetailViewModelKnowledgePointTagVisibleGet = 0;
        int WrongTopicDetailViewModelKnowledgePointEmptyVisibleGet = 0;
        int WrongTopicDetailViewModelExplainVisibleGet = 0;
        int WrongTopicDetailViewModelStudentListVisibleGet = 0;
        int WrongTopicDetailViewModelKnowledgePointVisibleGet = 0;
        int WrongTopicDetailViewModelKnowledgePointSupplementBtnVisibleGet = 0;
        int WrongTopicDetailViewModelExplainUploadProgressGet = 0;
        int WrongTopicDetailViewModelAnswerWebViewVisibleGet = 0;
        java.lang.String WrongTopicDetailViewModelStudentCountTextGet = null;
        int WrongTopicDetailViewModelStudentEmptyVisibleGet = 0;
        int WrongTopicDetailViewModelTopicLabelVisibleGet = 0;
        int WrongTopicDetailViewModelEliteJoinControlVisibleGet = 0;
        boolean eliteJoinedBoolean = false;
        java.lang.String eliteJoinText = null;
        Drawable eliteJoinBackground = null;
        Drawable eliteJoinDrawableStart = null;
        int WrongTopicDetailViewModelAnalyzeEmptyVisibleGet = 0;
        int WrongTopicDetailViewModelKnowledgePointEditVisibleGet = 0;
        int WrongTopicDetailViewModelTagVisibleGet = 0;
        int WrongTopicDetailViewModelTagContentVisibleGet = 0;
        int WrongTopicDetailViewModelQuestionEditVisibleGet = 0;
        // Observable references start null and stay null when the model is null. Passing null to
        // updateRegistration then detaches that slot's listener from whatever it watched before.
        androidx.databinding.ObservableInt WrongTopicDetailViewModelAnalyzeEditVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelExplainSupplementBtnVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelTagExampleVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelAnalyzeSupplementImageVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelExplainEmptyVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelStudentEditVisible = null;
        androidx.databinding.ObservableField<java.lang.String> WrongTopicDetailViewModelExplainUploadText = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelStudentVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelStudentSupplementBtnVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelAnswerEmptyVisible = null;
        androidx.databinding.ObservableField<java.lang.String> WrongTopicDetailViewModelTitleText = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelExplainContentVisible = null;
        androidx.databinding.ObservableField<java.lang.String> WrongTopicDetailViewModelExplainVideoThumbUrl = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelPolarisStemVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelAnswerEditVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelPicStemVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelAnswerSupplementBtnVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelTagEmptyVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelAutoClearTipVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelAnalyzeWebViewVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelExplainEditVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelRemoveOutVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelExplainUploadVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelAnswerSupplementImageVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelAnalyzeSupplementBtnVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelEditMenuVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelQuestionSupplementImageVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelCorrectToolbarVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelShowOriginPicVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelTagEditVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelTagSupplementBtnVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelKnowledgePointTagVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelKnowledgePointEmptyVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelExplainVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelStudentListVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelKnowledgePointVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelKnowledgePointSupplementBtnVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelExplainUploadProgress = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelAnswerWebViewVisible = null;
        androidx.databinding.ObservableField<java.lang.String> WrongTopicDetailViewModelStudentCountText = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelStudentEmptyVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelTopicLabelVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelEliteJoinControlVisible = null;
        androidx.databinding.ObservableBoolean WrongTopicDetailViewModelEliteJoinedBoolean = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelAnalyzeEmptyVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelKnowledgePointEditVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelTagVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelTagContentVisible = null;
        androidx.databinding.ObservableInt WrongTopicDetailViewModelQuestionEditVisible = null;
        // Command references stay null unless bit 49 or 50 is set, the only case in which they are
        // read.
        BindingCommand WrongTopicDetailViewModelOnExplainEditClicked = null;
        BindingCommand WrongTopicDetailViewModelOnBackClicked = null;
        BindingCommand WrongTopicDetailViewModelOnTagEditClicked = null;
        BindingCommand WrongTopicDetailViewModelOnMenuClicked = null;
        BindingCommand WrongTopicDetailViewModelOnExplainVideoClicked = null;
        BindingCommand WrongTopicDetailViewModelOnPrintClicked = null;
        BindingCommand WrongTopicDetailViewModelOnAnalyzeEditClicked = null;
        BindingCommand WrongTopicDetailViewModelOnImageClicked = null;
        BindingCommand WrongTopicDetailViewModelOnStudentEditClicked = null;
        BindingCommand WrongTopicDetailViewModelOnShowOriginPicClicked = null;
        BindingCommand WrongTopicDetailViewModelOnEliteJoinButtonClicked = null;
        BindingCommand WrongTopicDetailViewModelOnKnowledgePointEditClicked = null;
        BindingCommand WrongTopicDetailViewModelOnStemEditClicked = null;
        BindingCommand WrongTopicDetailViewModelOnAnswerEditClicked = null;

        // 0x7ffffffffffffL covers bits 0 to 50, every bit that a handler, the setter or
        // invalidateAll can set. With none of them set, the read phase is skipped, and no apply
        // check below can match either.
        if ((dirtyFlags & 0x7ffffffffffffL) != 0) {


            // Each read mask is the slot's own bit plus 0x6000000000000L (bits 49 and 50), so a
            // new model or a full invalidate re-reads every slot. Here slot 0 contributes 0x1L.
            if ((dirtyFlags & 0x6000000000001L) != 0) {

                    // With a null model the observable local stays null and is passed on as it is.
                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.analyzeEditVisible
                        WrongTopicDetailViewModelAnalyzeEditVisible = wrongTopicDetailViewModel.analyzeEditVisible;
                    }
                    // Points listener slot 0 at the current observable. If the model was swapped,
                    // the old observable's listener is removed, so that observable can no longer
                    // dirty this binding; a null argument simply unregisters.
                    updateRegistration(0, WrongTopicDetailViewModelAnalyzeEditVisible);


                    // get() comes after registration, so a change made after registering cannot be
                    // missed; at worst it costs one extra pass.
                    if (WrongTopicDetailViewModelAnalyzeEditVisible != null) {
                        // read wrongTopicDetailViewModel.analyzeEditVisible.get()
                        WrongTopicDetailViewModelAnalyzeEditVisibleGet = WrongTopicDetailViewModelAnalyzeEditVisible.get();
                    }
            }
            // Commands are plain fields, not observables, so they have no slot or bit of their own
            // and are re-read only on bits 49 and 50. Replacing a command object inside the model
            // reaches the views only after the model is set again or invalidateAll runs.
            if ((dirtyFlags & 0x6000000000000L) != 0) {

                    // With a null model all fourteen command locals remain null and are handed on
                    // as null in the apply phase.
                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.onExplainEditClicked
                        WrongTopicDetailViewModelOnExplainEditClicked = wrongTopicDetailViewModel.onExplainEditClicked;
                        // read wrongTopicDetailViewModel.onBackClicked
                        WrongTopicDetailViewModelOnBackClicked = wrongTopicDetailViewModel.onBackClicked;
                        // read wrongTopicDetailViewModel.onTagEditClicked
                        WrongTopicDetailViewModelOnTagEditClicked = wrongTopicDetailViewModel.onTagEditClicked;
                        // read wrongTopicDetailViewModel.onMenuClicked
                        WrongTopicDetailViewModelOnMenuClicked = wrongTopicDetailViewModel.onMenuClicked;
                        // read wrongTopicDetailViewModel.onExplainVideoClicked
                        WrongTopicDetailViewModelOnExplainVideoClicked = wrongTopicDetailViewModel.onExplainVideoClicked;
                        // read wrongTopicDetailViewModel.onPrintClicked
                        WrongTopicDetailViewModelOnPrintClicked = wrongTopicDetailViewModel.onPrintClicked;
                        // read wrongTopicDetailViewModel.onAnalyzeEditClicked
                        WrongTopicDetailViewModelOnAnalyzeEditClicked = wrongTopicDetailViewModel.onAnalyzeEditClicked;
                        // read wrongTopicDetailViewModel.onImageClicked
                        WrongTopicDetailViewModelOnImageClicked = wrongTopicDetailViewModel.onImageClicked;
                        // read wrongTopicDetailViewModel.onStudentEditClicked
                        WrongTopicDetailViewModelOnStudentEditClicked = wrongTopicDetailViewModel.onStudentEditClicked;
                        // read wrongTopicDetailViewModel.onShowOriginPicClicked
                        WrongTopicDetailViewModelOnShowOriginPicClicked = wrongTopicDetailViewModel.onShowOriginPicClicked;
                        // read wrongTopicDetailViewModel.onEliteJoinButtonClicked
                        WrongTopicDetailViewModelOnEliteJoinButtonClicked = wrongTopicDetailViewModel.onEliteJoinButtonClicked;
                        // read wrongTopicDetailViewModel.onKnowledgePointEditClicked
                        WrongTopicDetailViewModelOnKnowledgePointEditClicked = wrongTopicDetailViewModel.onKnowledgePointEditClicked;
                        // read wrongTopicDetailViewModel.onStemEditClicked
                        WrongTopicDetailViewModelOnStemEditClicked = wrongTopicDetailViewModel.onStemEditClicked;
                        // read wrongTopicDetailViewModel.onAnswerEditClicked
                        WrongTopicDetailViewModelOnAnswerEditClicked = wrongTopicDetailViewModel.onAnswerEditClicked;
                    }
            }
            // Slot 1 uses mask 0x6000000000002L. The same read, register and get pattern repeats
            // for each slot up to 48, with the slot bit rising by one power of two per block.
            if ((dirtyFlags & 0x6000000000002L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.explainSupplementBtnVisible
                        WrongTopicDetailViewModelExplainSupplementBtnVisible = wrongTopicDetailViewModel.explainSupplementBtnVisible;
                    }
                    updateRegistration(1, WrongTopicDetailViewModelExplainSupplementBtnVisible);


                    if (WrongTopicDetailViewModelExplainSupplementBtnVisible != null) {
                        // read wrongTopicDetailViewModel.explainSupplementBtnVisible.get()
                        WrongTopicDetailViewModelExplainSupplementBtnVisibleGet = WrongTopicDetailViewModelExplainSupplementBtnVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6000000000004L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.tagExampleVisible
                        WrongTopicDetailViewModelTagExampleVisible = wrongTopicDetailViewModel.tagExampleVisible;
                    }
                    updateRegistration(2, WrongTopicDetailViewModelTagExampleVisible);


                    if (WrongTopicDetailViewModelTagExampleVisible != null) {
                        // read wrongTopicDetailViewModel.tagExampleVisible.get()
                        WrongTopicDetailViewModelTagExampleVisibleGet = WrongTopicDetailViewModelTagExampleVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6000000000008L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.analyzeSupplementImageVisible
                        WrongTopicDetailViewModelAnalyzeSupplementImageVisible = wrongTopicDetailViewModel.analyzeSupplementImageVisible;
                    }
                    updateRegistration(3, WrongTopicDetailViewModelAnalyzeSupplementImageVisible);


                    if (WrongTopicDetailViewModelAnalyzeSupplementImageVisible != null) {
                        // read wrongTopicDetailViewModel.analyzeSupplementImageVisible.get()
                        WrongTopicDetailViewModelAnalyzeSupplementImageVisibleGet = WrongTopicDetailViewModelAnalyzeSupplementImageVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6000000000010L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.explainEmptyVisible
                        WrongTopicDetailViewModelExplainEmptyVisible = wrongTopicDetailViewModel.explainEmptyVisible;
                    }
                    updateRegistration(4, WrongTopicDetailViewModelExplainEmptyVisible);


                    if (WrongTopicDetailViewModelExplainEmptyVisible != null) {
                        // read wrongTopicDetailViewModel.explainEmptyVisible.get()
                        WrongTopicDetailViewModelExplainEmptyVisibleGet = WrongTopicDetailViewModelExplainEmptyVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6000000000020L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.studentEditVisible
                        WrongTopicDetailViewModelStudentEditVisible = wrongTopicDetailViewModel.studentEditVisible;
                    }
                    updateRegistration(5, WrongTopicDetailViewModelStudentEditVisible);


                    if (WrongTopicDetailViewModelStudentEditVisible != null) {
                        // read wrongTopicDetailViewModel.studentEditVisible.get()
                        WrongTopicDetailViewModelStudentEditVisibleGet = WrongTopicDetailViewModelStudentEditVisible.get();
                    }
            }
            // Slot 6 holds an ObservableField<String>. Its get() may return null, and a null goes
            // straight to setText.
            if ((dirtyFlags & 0x6000000000040L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.explainUploadText
                        WrongTopicDetailViewModelExplainUploadText = wrongTopicDetailViewModel.explainUploadText;
                    }
                    updateRegistration(6, WrongTopicDetailViewModelExplainUploadText);


                    if (WrongTopicDetailViewModelExplainUploadText != null) {
                        // read wrongTopicDetailViewModel.explainUploadText.get()
                        WrongTopicDetailViewModelExplainUploadTextGet = WrongTopicDetailViewModelExplainUploadText.get();
                    }
            }
            if ((dirtyFlags & 0x6000000000080L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.studentVisible
                        WrongTopicDetailViewModelStudentVisible = wrongTopicDetailViewModel.studentVisible;
                    }
                    updateRegistration(7, WrongTopicDetailViewModelStudentVisible);


                    if (WrongTopicDetailViewModelStudentVisible != null) {
                        // read wrongTopicDetailViewModel.studentVisible.get()
                        WrongTopicDetailViewModelStudentVisibleGet = WrongTopicDetailViewModelStudentVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6000000000100L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.studentSupplementBtnVisible
                        WrongTopicDetailViewModelStudentSupplementBtnVisible = wrongTopicDetailViewModel.studentSupplementBtnVisible;
                    }
                    updateRegistration(8, WrongTopicDetailViewModelStudentSupplementBtnVisible);


                    if (WrongTopicDetailViewModelStudentSupplementBtnVisible != null) {
                        // read wrongTopicDetailViewModel.studentSupplementBtnVisible.get()
                        WrongTopicDetailViewModelStudentSupplementBtnVisibleGet = WrongTopicDetailViewModelStudentSupplementBtnVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6000000000200L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.answerEmptyVisible
                        WrongTopicDetailViewModelAnswerEmptyVisible = wrongTopicDetailViewModel.answerEmptyVisible;
                    }
                    updateRegistration(9, WrongTopicDetailViewModelAnswerEmptyVisible);


                    if (WrongTopicDetailViewModelAnswerEmptyVisible != null) {
                        // read wrongTopicDetailViewModel.answerEmptyVisible.get()
                        WrongTopicDetailViewModelAnswerEmptyVisibleGet = WrongTopicDetailViewModelAnswerEmptyVisible.get();
                    }
            }
            // titleText is slot 10, so its mask is 0x6000000000400L, where 0x400 is 1 << 10.
            if ((dirtyFlags & 0x6000000000400L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.titleText
                        WrongTopicDetailViewModelTitleText = wrongTopicDetailViewModel.titleText;
                    }
                    updateRegistration(10, WrongTopicDetailViewModelTitleText);


                    if (WrongTopicDetailViewModelTitleText != null) {
                        // read wrongTopicDetailViewModel.titleText.get()
                        WrongTopicDetailViewModelTitleTextGet = WrongTopicDetailViewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x6000000000800L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.explainContentVisible
                        WrongTopicDetailViewModelExplainContentVisible = wrongTopicDetailViewModel.explainContentVisible;
                    }
                    updateRegistration(11, WrongTopicDetailViewModelExplainContentVisible);


                    if (WrongTopicDetailViewModelExplainContentVisible != null) {
                        // read wrongTopicDetailViewModel.explainContentVisible.get()
                        WrongTopicDetailViewModelExplainContentVisibleGet = WrongTopicDetailViewModelExplainContentVisible.get();
                    }
            }
            // explainVideoThumbUrl is only read as a string here; the apply phase passes it to
            // bindUrl, null included.
            if ((dirtyFlags & 0x6000000001000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.explainVideoThumbUrl
                        WrongTopicDetailViewModelExplainVideoThumbUrl = wrongTopicDetailViewModel.explainVideoThumbUrl;
                    }
                    updateRegistration(12, WrongTopicDetailViewModelExplainVideoThumbUrl);


                    if (WrongTopicDetailViewModelExplainVideoThumbUrl != null) {
                        // read wrongTopicDetailViewModel.explainVideoThumbUrl.get()
                        WrongTopicDetailViewModelExplainVideoThumbUrlGet = WrongTopicDetailViewModelExplainVideoThumbUrl.get();
                    }
            }
            if ((dirtyFlags & 0x6000000002000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.polarisStemVisible
                        WrongTopicDetailViewModelPolarisStemVisible = wrongTopicDetailViewModel.polarisStemVisible;
                    }
                    updateRegistration(13, WrongTopicDetailViewModelPolarisStemVisible);


                    if (WrongTopicDetailViewModelPolarisStemVisible != null) {
                        // read wrongTopicDetailViewModel.polarisStemVisible.get()
                        WrongTopicDetailViewModelPolarisStemVisibleGet = WrongTopicDetailViewModelPolarisStemVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6000000004000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.answerEditVisible
                        WrongTopicDetailViewModelAnswerEditVisible = wrongTopicDetailViewModel.answerEditVisible;
                    }
                    updateRegistration(14, WrongTopicDetailViewModelAnswerEditVisible);


                    if (WrongTopicDetailViewModelAnswerEditVisible != null) {
                        // read wrongTopicDetailViewModel.answerEditVisible.get()
                        WrongTopicDetailViewModelAnswerEditVisibleGet = WrongTopicDetailViewModelAnswerEditVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6000000008000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.picStemVisible
                        WrongTopicDetailViewModelPicStemVisible = wrongTopicDetailViewModel.picStemVisible;
                    }
                    updateRegistration(15, WrongTopicDetailViewModelPicStemVisible);


                    if (WrongTopicDetailViewModelPicStemVisible != null) {
                        // read wrongTopicDetailViewModel.picStemVisible.get()
                        WrongTopicDetailViewModelPicStemVisibleGet = WrongTopicDetailViewModelPicStemVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6000000010000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.answerSupplementBtnVisible
                        WrongTopicDetailViewModelAnswerSupplementBtnVisible = wrongTopicDetailViewModel.answerSupplementBtnVisible;
                    }
                    updateRegistration(16, WrongTopicDetailViewModelAnswerSupplementBtnVisible);


                    if (WrongTopicDetailViewModelAnswerSupplementBtnVisible != null) {
                        // read wrongTopicDetailViewModel.answerSupplementBtnVisible.get()
                        WrongTopicDetailViewModelAnswerSupplementBtnVisibleGet = WrongTopicDetailViewModelAnswerSupplementBtnVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6000000020000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.tagEmptyVisible
                        WrongTopicDetailViewModelTagEmptyVisible = wrongTopicDetailViewModel.tagEmptyVisible;
                    }
                    updateRegistration(17, WrongTopicDetailViewModelTagEmptyVisible);


                    if (WrongTopicDetailViewModelTagEmptyVisible != null) {
                        // read wrongTopicDetailViewModel.tagEmptyVisible.get()
                        WrongTopicDetailViewModelTagEmptyVisibleGet = WrongTopicDetailViewModelTagEmptyVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6000000040000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.autoClearTipVisible
                        WrongTopicDetailViewModelAutoClearTipVisible = wrongTopicDetailViewModel.autoClearTipVisible;
                    }
                    updateRegistration(18, WrongTopicDetailViewModelAutoClearTipVisible);


                    if (WrongTopicDetailViewModelAutoClearTipVisible != null) {
                        // read wrongTopicDetailViewModel.autoClearTipVisible.get()
                        WrongTopicDetailViewModelAutoClearTipVisibleGet = WrongTopicDetailViewModelAutoClearTipVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6000000080000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.analyzeWebViewVisible
                        WrongTopicDetailViewModelAnalyzeWebViewVisible = wrongTopicDetailViewModel.analyzeWebViewVisible;
                    }
                    updateRegistration(19, WrongTopicDetailViewModelAnalyzeWebViewVisible);


                    if (WrongTopicDetailViewModelAnalyzeWebViewVisible != null) {
                        // read wrongTopicDetailViewModel.analyzeWebViewVisible.get()
                        WrongTopicDetailViewModelAnalyzeWebViewVisibleGet = WrongTopicDetailViewModelAnalyzeWebViewVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6000000100000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.explainEditVisible
                        WrongTopicDetailViewModelExplainEditVisible = wrongTopicDetailViewModel.explainEditVisible;
                    }
                    updateRegistration(20, WrongTopicDetailViewModelExplainEditVisible);


                    if (WrongTopicDetailViewModelExplainEditVisible != null) {
                        // read wrongTopicDetailViewModel.explainEditVisible.get()
                        WrongTopicDetailViewModelExplainEditVisibleGet = WrongTopicDetailViewModelExplainEditVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6000000200000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.removeOutVisible
                        WrongTopicDetailViewModelRemoveOutVisible = wrongTopicDetailViewModel.removeOutVisible;
                    }
                    updateRegistration(21, WrongTopicDetailViewModelRemoveOutVisible);


                    if (WrongTopicDetailViewModelRemoveOutVisible != null) {
                        // read wrongTopicDetailViewModel.removeOutVisible.get()
                        WrongTopicDetailViewModelRemoveOutVisibleGet = WrongTopicDetailViewModelRemoveOutVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6000000400000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.explainUploadVisible
                        WrongTopicDetailViewModelExplainUploadVisible = wrongTopicDetailViewModel.explainUploadVisible;
                    }
                    updateRegistration(22, WrongTopicDetailViewModelExplainUploadVisible);


                    if (WrongTopicDetailViewModelExplainUploadVisible != null) {
                        // read wrongTopicDetailViewModel.explainUploadVisible.get()
                        WrongTopicDetailViewModelExplainUploadVisibleGet = WrongTopicDetailViewModelExplainUploadVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6000000800000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.answerSupplementImageVisible
                        WrongTopicDetailViewModelAnswerSupplementImageVisible = wrongTopicDetailViewModel.answerSupplementImageVisible;
                    }
                    updateRegistration(23, WrongTopicDetailViewModelAnswerSupplementImageVisible);


                    if (WrongTopicDetailViewModelAnswerSupplementImageVisible != null) {
                        // read wrongTopicDetailViewModel.answerSupplementImageVisible.get()
                        WrongTopicDetailViewModelAnswerSupplementImageVisibleGet = WrongTopicDetailViewModelAnswerSupplementImageVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6000001000000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.analyzeSupplementBtnVisible
                        WrongTopicDetailViewModelAnalyzeSupplementBtnVisible = wrongTopicDetailViewModel.analyzeSupplementBtnVisible;
                    }
                    updateRegistration(24, WrongTopicDetailViewModelAnalyzeSupplementBtnVisible);


                    if (WrongTopicDetailViewModelAnalyzeSupplementBtnVisible != null) {
                        // read wrongTopicDetailViewModel.analyzeSupplementBtnVisible.get()
                        WrongTopicDetailViewModelAnalyzeSupplementBtnVisibleGet = WrongTopicDetailViewModelAnalyzeSupplementBtnVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6000002000000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.editMenuVisible
                        WrongTopicDetailViewModelEditMenuVisible = wrongTopicDetailViewModel.editMenuVisible;
                    }
                    updateRegistration(25, WrongTopicDetailViewModelEditMenuVisible);


                    if (WrongTopicDetailViewModelEditMenuVisible != null) {
                        // read wrongTopicDetailViewModel.editMenuVisible.get()
                        WrongTopicDetailViewModelEditMenuVisibleGet = WrongTopicDetailViewModelEditMenuVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6000004000000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.questionSupplementImageVisible
                        WrongTopicDetailViewModelQuestionSupplementImageVisible = wrongTopicDetailViewModel.questionSupplementImageVisible;
                    }
                    updateRegistration(26, WrongTopicDetailViewModelQuestionSupplementImageVisible);


                    if (WrongTopicDetailViewModelQuestionSupplementImageVisible != null) {
                        // read wrongTopicDetailViewModel.questionSupplementImageVisible.get()
                        WrongTopicDetailViewModelQuestionSupplementImageVisibleGet = WrongTopicDetailViewModelQuestionSupplementImageVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6000008000000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.correctToolbarVisible
                        WrongTopicDetailViewModelCorrectToolbarVisible = wrongTopicDetailViewModel.correctToolbarVisible;
                    }
                    updateRegistration(27, WrongTopicDetailViewModelCorrectToolbarVisible);


                    if (WrongTopicDetailViewModelCorrectToolbarVisible != null) {
                        // read wrongTopicDetailViewModel.correctToolbarVisible.get()
                        WrongTopicDetailViewModelCorrectToolbarVisibleGet = WrongTopicDetailViewModelCorrectToolbarVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6000010000000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.showOriginPicVisible
                        WrongTopicDetailViewModelShowOriginPicVisible = wrongTopicDetailViewModel.showOriginPicVisible;
                    }
                    updateRegistration(28, WrongTopicDetailViewModelShowOriginPicVisible);


                    if (WrongTopicDetailViewModelShowOriginPicVisible != null) {
                        // read wrongTopicDetailViewModel.showOriginPicVisible.get()
                        WrongTopicDetailViewModelShowOriginPicVisibleGet = WrongTopicDetailViewModelShowOriginPicVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6000020000000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.tagEditVisible
                        WrongTopicDetailViewModelTagEditVisible = wrongTopicDetailViewModel.tagEditVisible;
                    }
                    updateRegistration(29, WrongTopicDetailViewModelTagEditVisible);


                    if (WrongTopicDetailViewModelTagEditVisible != null) {
                        // read wrongTopicDetailViewModel.tagEditVisible.get()
                        WrongTopicDetailViewModelTagEditVisibleGet = WrongTopicDetailViewModelTagEditVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6000040000000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.tagSupplementBtnVisible
                        WrongTopicDetailViewModelTagSupplementBtnVisible = wrongTopicDetailViewModel.tagSupplementBtnVisible;
                    }
                    updateRegistration(30, WrongTopicDetailViewModelTagSupplementBtnVisible);


                    if (WrongTopicDetailViewModelTagSupplementBtnVisible != null) {
                        // read wrongTopicDetailViewModel.tagSupplementBtnVisible.get()
                        WrongTopicDetailViewModelTagSupplementBtnVisibleGet = WrongTopicDetailViewModelTagSupplementBtnVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6000080000000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.knowledgePointTagVisible
                        WrongTopicDetailViewModelKnowledgePointTagVisible = wrongTopicDetailViewModel.knowledgePointTagVisible;
                    }
                    updateRegistration(31, WrongTopicDetailViewModelKnowledgePointTagVisible);


                    if (WrongTopicDetailViewModelKnowledgePointTagVisible != null) {
                        // read wrongTopicDetailViewModel.knowledgePointTagVisible.get()
                        WrongTopicDetailViewModelKnowledgePointTagVisibleGet = WrongTopicDetailViewModelKnowledgePointTagVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6000100000000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.knowledgePointEmptyVisible
                        WrongTopicDetailViewModelKnowledgePointEmptyVisible = wrongTopicDetailViewModel.knowledgePointEmptyVisible;
                    }
                    updateRegistration(32, WrongTopicDetailViewModelKnowledgePointEmptyVisible);


                    if (WrongTopicDetailViewModelKnowledgePointEmptyVisible != null) {
                        // read wrongTopicDetailViewModel.knowledgePointEmptyVisible.get()
                        WrongTopicDetailViewModelKnowledgePointEmptyVisibleGet = WrongTopicDetailViewModelKnowledgePointEmptyVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6000200000000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.explainVisible
                        WrongTopicDetailViewModelExplainVisible = wrongTopicDetailViewModel.explainVisible;
                    }
                    updateRegistration(33, WrongTopicDetailViewModelExplainVisible);


                    if (WrongTopicDetailViewModelExplainVisible != null) {
                        // read wrongTopicDetailViewModel.explainVisible.get()
                        WrongTopicDetailViewModelExplainVisibleGet = WrongTopicDetailViewModelExplainVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6000400000000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.studentListVisible
                        WrongTopicDetailViewModelStudentListVisible = wrongTopicDetailViewModel.studentListVisible;
                    }
                    updateRegistration(34, WrongTopicDetailViewModelStudentListVisible);


                    if (WrongTopicDetailViewModelStudentListVisible != null) {
                        // read wrongTopicDetailViewModel.studentListVisible.get()
                        WrongTopicDetailViewModelStudentListVisibleGet = WrongTopicDetailViewModelStudentListVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6000800000000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.knowledgePointVisible
                        WrongTopicDetailViewModelKnowledgePointVisible = wrongTopicDetailViewModel.knowledgePointVisible;
                    }
                    updateRegistration(35, WrongTopicDetailViewModelKnowledgePointVisible);


                    if (WrongTopicDetailViewModelKnowledgePointVisible != null) {
                        // read wrongTopicDetailViewModel.knowledgePointVisible.get()
                        WrongTopicDetailViewModelKnowledgePointVisibleGet = WrongTopicDetailViewModelKnowledgePointVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6001000000000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.knowledgePointSupplementBtnVisible
                        WrongTopicDetailViewModelKnowledgePointSupplementBtnVisible = wrongTopicDetailViewModel.knowledgePointSupplementBtnVisible;
                    }
                    updateRegistration(36, WrongTopicDetailViewModelKnowledgePointSupplementBtnVisible);


                    if (WrongTopicDetailViewModelKnowledgePointSupplementBtnVisible != null) {
                        // read wrongTopicDetailViewModel.knowledgePointSupplementBtnVisible.get()
                        WrongTopicDetailViewModelKnowledgePointSupplementBtnVisibleGet = WrongTopicDetailViewModelKnowledgePointSupplementBtnVisible.get();
                    }
            }
            // explainUploadProgress, slot 37, is the only ObservableInt used as a number rather
            // than as a visibility constant.
            if ((dirtyFlags & 0x6002000000000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.explainUploadProgress
                        WrongTopicDetailViewModelExplainUploadProgress = wrongTopicDetailViewModel.explainUploadProgress;
                    }
                    updateRegistration(37, WrongTopicDetailViewModelExplainUploadProgress);


                    if (WrongTopicDetailViewModelExplainUploadProgress != null) {
                        // read wrongTopicDetailViewModel.explainUploadProgress.get()
                        WrongTopicDetailViewModelExplainUploadProgressGet = WrongTopicDetailViewModelExplainUploadProgress.get();
                    }
            }
            if ((dirtyFlags & 0x6004000000000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.answerWebViewVisible
                        WrongTopicDetailViewModelAnswerWebViewVisible = wrongTopicDetailViewModel.answerWebViewVisible;
                    }
                    updateRegistration(38, WrongTopicDetailViewModelAnswerWebViewVisible);


                    if (WrongTopicDetailViewModelAnswerWebViewVisible != null) {
                        // read wrongTopicDetailViewModel.answerWebViewVisible.get()
                        WrongTopicDetailViewModelAnswerWebViewVisibleGet = WrongTopicDetailViewModelAnswerWebViewVisible.get();
                    }
            }
            // studentCountText, slot 39, is displayed exactly as the model holds it; no formatting
            // is done here.
            if ((dirtyFlags & 0x6008000000000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.studentCountText
                        WrongTopicDetailViewModelStudentCountText = wrongTopicDetailViewModel.studentCountText;
                    }
                    updateRegistration(39, WrongTopicDetailViewModelStudentCountText);


                    if (WrongTopicDetailViewModelStudentCountText != null) {
                        // read wrongTopicDetailViewModel.studentCountText.get()
                        WrongTopicDetailViewModelStudentCountTextGet = WrongTopicDetailViewModelStudentCountText.get();
                    }
            }
            if ((dirtyFlags & 0x6010000000000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.studentEmptyVisible
                        WrongTopicDetailViewModelStudentEmptyVisible = wrongTopicDetailViewModel.studentEmptyVisible;
                    }
                    updateRegistration(40, WrongTopicDetailViewModelStudentEmptyVisible);


                    if (WrongTopicDetailViewModelStudentEmptyVisible != null) {
                        // read wrongTopicDetailViewModel.studentEmptyVisible.get()
                        WrongTopicDetailViewModelStudentEmptyVisibleGet = WrongTopicDetailViewModelStudentEmptyVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6020000000000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.topicLabelVisible
                        WrongTopicDetailViewModelTopicLabelVisible = wrongTopicDetailViewModel.topicLabelVisible;
                    }
                    updateRegistration(41, WrongTopicDetailViewModelTopicLabelVisible);


                    if (WrongTopicDetailViewModelTopicLabelVisible != null) {
                        // read wrongTopicDetailViewModel.topicLabelVisible.get()
                        WrongTopicDetailViewModelTopicLabelVisibleGet = WrongTopicDetailViewModelTopicLabelVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6040000000000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.eliteJoinControlVisible
                        WrongTopicDetailViewModelEliteJoinControlVisible = wrongTopicDetailViewModel.eliteJoinControlVisible;
                    }
                    updateRegistration(42, WrongTopicDetailViewModelEliteJoinControlVisible);


                    if (WrongTopicDetailViewModelEliteJoinControlVisible != null) {
                        // read wrongTopicDetailViewModel.eliteJoinControlVisible.get()
                        WrongTopicDetailViewModelEliteJoinControlVisibleGet = WrongTopicDetailViewModelEliteJoinControlVisible.get();
                    }
            }
            // Slot 43 is the only ObservableBoolean. Besides fetching its value, this block
            // derives the text and two drawables for mboundView53.
            if ((dirtyFlags & 0x6080000000000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.eliteJoinedBoolean
                        WrongTopicDetailViewModelEliteJoinedBoolean = wrongTopicDetailViewModel.eliteJoinedBoolean;
                    }
                    updateRegistration(43, WrongTopicDetailViewModelEliteJoinedBoolean);


                    // If the observable is null, eliteJoinedBoolean stays false and the not-joined
                    // resources are chosen.
                    if (WrongTopicDetailViewModelEliteJoinedBoolean != null) {
                        // read wrongTopicDetailViewModel.eliteJoinedBoolean.get()
                        eliteJoinedBoolean = WrongTopicDetailViewModelEliteJoinedBoolean.get();
                    }


                // After this test, the text is taken from joined_elite_topics or
                // join_elite_topics, the background from one of two radius-16 shape drawables, and
                // the start icon from ic_smile_theme_small or ic_add_circle_black. All are
                // resolved through mboundView53's resources and context.
                if((dirtyFlags & 0x6080000000000L) != 0) {
                    // Joined sets bits 52, 54 and 56 and not-joined sets bits 51, 53 and 55. They
                    // go only into the local snapshot, taken after mDirtyFlags was cleared, so
                    // they never reach the shared mask.
                    if(eliteJoinedBoolean) {
                            dirtyFlags |= 0x10000000000000L;
                            dirtyFlags |= 0x40000000000000L;
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                            dirtyFlags |= 0x20000000000000L;
                            dirtyFlags |= 0x80000000000000L;
                    }
                }


                    // read eliteJoinedBoolean ? @string/joined_elite_topics : @string/join_elite_topics
                    eliteJoinText = mboundView53.getResources().getString((eliteJoinedBoolean) ? (R.string.joined_elite_topics) : (R.string.join_elite_topics));
                    // read eliteJoinedBoolean ? @drawable/shape_standard_border_theme_radius_16 : @drawable/shape_theme_radius_16
                    eliteJoinBackground = ((eliteJoinedBoolean) ? (AppCompatResources.getDrawable(mboundView53.getContext(), R.drawable.shape_standard_border_theme_radius_16)) : (AppCompatResources.getDrawable(mboundView53.getContext(), R.drawable.shape_theme_radius_16)));
                    // read eliteJoinedBoolean ? @drawable/ic_smile_theme_small : @drawable/ic_add_circle_black
                    eliteJoinDrawableStart = AppCompatResources.getDrawable(mboundView53.getContext(), (eliteJoinedBoolean) ? (R.drawable.ic_smile_theme_small) : (R.drawable.ic_add_circle_black));
            }
            if ((dirtyFlags & 0x6100000000000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.analyzeEmptyVisible
                        WrongTopicDetailViewModelAnalyzeEmptyVisible = wrongTopicDetailViewModel.analyzeEmptyVisible;
                    }
                    updateRegistration(44, WrongTopicDetailViewModelAnalyzeEmptyVisible);


                    if (WrongTopicDetailViewModelAnalyzeEmptyVisible != null) {
                        // read wrongTopicDetailViewModel.analyzeEmptyVisible.get()
                        WrongTopicDetailViewModelAnalyzeEmptyVisibleGet = WrongTopicDetailViewModelAnalyzeEmptyVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6200000000000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.knowledgePointEditVisible
                        WrongTopicDetailViewModelKnowledgePointEditVisible = wrongTopicDetailViewModel.knowledgePointEditVisible;
                    }
                    updateRegistration(45, WrongTopicDetailViewModelKnowledgePointEditVisible);


                    if (WrongTopicDetailViewModelKnowledgePointEditVisible != null) {
                        // read wrongTopicDetailViewModel.knowledgePointEditVisible.get()
                        WrongTopicDetailViewModelKnowledgePointEditVisibleGet = WrongTopicDetailViewModelKnowledgePointEditVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6400000000000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.tagVisible
                        WrongTopicDetailViewModelTagVisible = wrongTopicDetailViewModel.tagVisible;
                    }
                    updateRegistration(46, WrongTopicDetailViewModelTagVisible);


                    if (WrongTopicDetailViewModelTagVisible != null) {
                        // read wrongTopicDetailViewModel.tagVisible.get()
                        WrongTopicDetailViewModelTagVisibleGet = WrongTopicDetailViewModelTagVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6800000000000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.tagContentVisible
                        WrongTopicDetailViewModelTagContentVisible = wrongTopicDetailViewModel.tagContentVisible;
                    }
                    updateRegistration(47, WrongTopicDetailViewModelTagContentVisible);


                    if (WrongTopicDetailViewModelTagContentVisible != null) {
                        // read wrongTopicDetailViewModel.tagContentVisible.get()
                        WrongTopicDetailViewModelTagContentVisibleGet = WrongTopicDetailViewModelTagContentVisible.get();
                    }
            }
            // Slot 48's bit 0x1000000000000L sits right below bits 49 and 50, so its mask
            // collapses to 0x7000000000000L.
            if ((dirtyFlags & 0x7000000000000L) != 0) {

                    if (wrongTopicDetailViewModel != null) {
                        // read wrongTopicDetailViewModel.questionEditVisible
                        WrongTopicDetailViewModelQuestionEditVisible = wrongTopicDetailViewModel.questionEditVisible;
                    }
                    updateRegistration(48, WrongTopicDetailViewModelQuestionEditVisible);


                    if (WrongTopicDetailViewModelQuestionEditVisible != null) {
                        // read wrongTopicDetailViewModel.questionEditVisible.get()
                        WrongTopicDetailViewModelQuestionEditVisibleGet = WrongTopicDetailViewModelQuestionEditVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6000000000001L) != 0) {
            // Apply phase. Each check reuses its read block's mask, so a view is touched only when
            // its value was re-read in this pass. setVisibility takes the int straight from the
            // model, which must therefore hold View.VISIBLE, INVISIBLE or GONE.
            this.analyzeEditView.setVisibility(WrongTopicDetailViewModelAnalyzeEditVisibleGet);
        }
        // Commands are re-applied to all their views together whenever bit 49 or 50 is set, even
        // if only some of them changed.
        if ((dirtyFlags & 0x6000000000000L) != 0) {
            // In each section the edit view and the supplement button share one command: analyze,
            // answer, explain, knowledge point, student and tag each pass the same object to both
            // views. questionEditView alone gets onStemEditClicked. Every call passes false as the
            // last argument.
            ViewAdapter.onClickCommand(this.analyzeEditView, WrongTopicDetailViewModelOnAnalyzeEditClicked, false);
            ViewAdapter.onClickCommand(this.analyzeSupplementBtn, WrongTopicDetailViewModelOnAnalyzeEditClicked, false);
            ViewAdapter.onClickCommand(this.answerEditView, WrongTopicDetailViewModelOnAnswerEditClicked, false);
            ViewAdapter.onClickCommand(this.answerSupplementBtn, WrongTopicDetailViewModelOnAnswerEditClicked, false);
            ViewAdapter.onClickCommand(this.backIcon, WrongTopicDetailViewModelOnBackClicked, false);
            ViewAdapter.onClickCommand(this.explainEditView, WrongTopicDetailViewModelOnExplainEditClicked, false);
            ViewAdapter.onClickCommand(this.explainSupplementBtn, WrongTopicDetailViewModelOnExplainEditClicked, false);
            // explainThumbImageView and mboundView40 both take onExplainVideoClicked, matching the
            // visibility they share through explainContentVisible.
            ViewAdapter.onClickCommand(this.explainThumbImageView, WrongTopicDetailViewModelOnExplainVideoClicked, false);
            ViewAdapter.onClickCommand(this.knowledgePointEditView, WrongTopicDetailViewModelOnKnowledgePointEditClicked, false);
            ViewAdapter.onClickCommand(this.knowledgePointSupplementBtn, WrongTopicDetailViewModelOnKnowledgePointEditClicked, false);
            ViewAdapter.onClickCommand(this.mboundView40, WrongTopicDetailViewModelOnExplainVideoClicked, false);
            // mboundView53 receives onEliteJoinButtonClicked here; its text and drawables are set
            // separately from eliteJoinedBoolean further down.
            ViewAdapter.onClickCommand(this.mboundView53, WrongTopicDetailViewModelOnEliteJoinButtonClicked, false);
            ViewAdapter.onClickCommand(this.menuImageView, WrongTopicDetailViewModelOnMenuClicked, false);
            // originImageView gets onImageClicked and showOriginPicView gets
            // onShowOriginPicClicked. These are separate commands whose views also have separate
            // visibility flags, picStemVisible and showOriginPicVisible.
            ViewAdapter.onClickCommand(this.originImageView, WrongTopicDetailViewModelOnImageClicked, false);
            ViewAdapter.onClickCommand(this.printImageView, WrongTopicDetailViewModelOnPrintClicked, false);
            ViewAdapter.onClickCommand(this.questionEditView, WrongTopicDetailViewModelOnStemEditClicked, false);
            ViewAdapter.onClickCommand(this.showOriginPicView, WrongTopicDetailViewModelOnShowOriginPicClicked, false);
            ViewAdapter.onClickCommand(this.studentEditView, WrongTopicDetailViewModelOnStudentEditClicked, false);
            ViewAdapter.onClickCommand(this.studentSupplementBtn, WrongTopicDetailViewModelOnStudentEditClicked, false);
            ViewAdapter.onClickCommand(this.tagEditView, WrongTopicDetailViewModelOnTagEditClicked, false);
            ViewAdapter.onClickCommand(this.tagSupplementBtn, WrongTopicDetailViewModelOnTagEditClicked, false);
        }
        if ((dirtyFlags & 0x6000000000008L) != 0) {
            // The analyze section is split across four independent flags:
            // analyzeSupplementImageVisible for this RecyclerView, plus
            // analyzeSupplementBtnVisible, analyzeWebViewVisible and analyzeEditVisible. Nothing
            // here keeps them consistent with each other; that is up to the model.
            this.analyzeRecyclerView.setVisibility(WrongTopicDetailViewModelAnalyzeSupplementImageVisibleGet);
        }
        if ((dirtyFlags & 0x6000001000000L) != 0) {
            this.analyzeSupplementBtn.setVisibility(WrongTopicDetailViewModelAnalyzeSupplementBtnVisibleGet);
        }
        if ((dirtyFlags & 0x6000000080000L) != 0) {
            this.analyzeWebView.setVisibility(WrongTopicDetailViewModelAnalyzeWebViewVisibleGet);
        }
        if ((dirtyFlags & 0x6000000004000L) != 0) {
            // The answer section is split the same way, across answerEditView, answerRecyclerView,
            // answerSupplementBtn and answerWebView.
            this.answerEditView.setVisibility(WrongTopicDetailViewModelAnswerEditVisibleGet);
        }
        if ((dirtyFlags & 0x6000000800000L) != 0) {
            this.answerRecyclerView.setVisibility(WrongTopicDetailViewModelAnswerSupplementImageVisibleGet);
        }
        if ((dirtyFlags & 0x6000000010000L) != 0) {
            this.answerSupplementBtn.setVisibility(WrongTopicDetailViewModelAnswerSupplementBtnVisibleGet);
        }
        if ((dirtyFlags & 0x6004000000000L) != 0) {
            this.answerWebView.setVisibility(WrongTopicDetailViewModelAnswerWebViewVisibleGet);
        }
        if ((dirtyFlags & 0x6000000100000L) != 0) {
            this.explainEditView.setVisibility(WrongTopicDetailViewModelExplainEditVisibleGet);
        }
        if ((dirtyFlags & 0x6000000000002L) != 0) {
            this.explainSupplementBtn.setVisibility(WrongTopicDetailViewModelExplainSupplementBtnVisibleGet);
        }
        if ((dirtyFlags & 0x6000000000800L) != 0) {
            // One value drives both views, so neither can be shown without the other. Separating
            // them would need a second observable and slot.
            this.explainThumbImageView.setVisibility(WrongTopicDetailViewModelExplainContentVisibleGet);
            this.mboundView40.setVisibility(WrongTopicDetailViewModelExplainContentVisibleGet);
        }
        if ((dirtyFlags & 0x6000000001000L) != 0) {
            // Runs when the url bit, bit 49 or bit 50 is set, so a new model or invalidateAll
            // passes the url again even if it did not change. A null url, as with a null model, is
            // passed through. The three zeros are fixed arguments.
            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindUrl(this.explainThumbImageView, WrongTopicDetailViewModelExplainVideoThumbUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x6200000000000L) != 0) {
            this.knowledgePointEditView.setVisibility(WrongTopicDetailViewModelKnowledgePointEditVisibleGet);
        }
        if ((dirtyFlags & 0x6001000000000L) != 0) {
            this.knowledgePointSupplementBtn.setVisibility(WrongTopicDetailViewModelKnowledgePointSupplementBtnVisibleGet);
        }
        if ((dirtyFlags & 0x6000080000000L) != 0) {
            this.knowledgePointTagLayout.setVisibility(WrongTopicDetailViewModelKnowledgePointTagVisibleGet);
        }
        if ((dirtyFlags & 0x6000000000200L) != 0) {
            // Empty placeholders have their own flags, separate from the content flags, so the
            // model alone decides whether a placeholder and its content can both show.
            this.mboundView12.setVisibility(WrongTopicDetailViewModelAnswerEmptyVisibleGet);
        }
        if ((dirtyFlags & 0x6100000000000L) != 0) {
            this.mboundView17.setVisibility(WrongTopicDetailViewModelAnalyzeEmptyVisibleGet);
        }
        if ((dirtyFlags & 0x6000800000000L) != 0) {
            // A section container and the plain View beside it (22 with 27) share
            // knowledgePointVisible. The same one-flag pairing holds for 28 with 34, 35 with 44,
            // and 45 with 51 below.
            this.mboundView22.setVisibility(WrongTopicDetailViewModelKnowledgePointVisibleGet);
            this.mboundView27.setVisibility(WrongTopicDetailViewModelKnowledgePointVisibleGet);
        }
        if ((dirtyFlags & 0x6000100000000L) != 0) {
            this.mboundView25.setVisibility(WrongTopicDetailViewModelKnowledgePointEmptyVisibleGet);
        }
        if ((dirtyFlags & 0x6400000000000L) != 0) {
            this.mboundView28.setVisibility(WrongTopicDetailViewModelTagVisibleGet);
            this.mboundView34.setVisibility(WrongTopicDetailViewModelTagVisibleGet);
        }
        if ((dirtyFlags & 0x6000000000004L) != 0) {
            this.mboundView30.setVisibility(WrongTopicDetailViewModelTagExampleVisibleGet);
        }
        if ((dirtyFlags & 0x6000000020000L) != 0) {
            this.mboundView31.setVisibility(WrongTopicDetailViewModelTagEmptyVisibleGet);
        }
        if ((dirtyFlags & 0x6000200000000L) != 0) {
            this.mboundView35.setVisibility(WrongTopicDetailViewModelExplainVisibleGet);
            this.mboundView44.setVisibility(WrongTopicDetailViewModelExplainVisibleGet);
        }
        if ((dirtyFlags & 0x6000000000010L) != 0) {
            this.mboundView37.setVisibility(WrongTopicDetailViewModelExplainEmptyVisibleGet);
        }
        if ((dirtyFlags & 0x6000000000400L) != 0) {
            // A null title, whether from a null model or a null field, leaves the TextView empty.
            TextViewBindingAdapter.setText(this.mboundView4, WrongTopicDetailViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x6000000400000L) != 0) {
            // Upload status uses three slots: explainUploadVisible here for mboundView41,
            // explainUploadText for mboundView42, and explainUploadProgress for uploadProgressBar
            // at the end of the method.
            this.mboundView41.setVisibility(WrongTopicDetailViewModelExplainUploadVisibleGet);
        }
        if ((dirtyFlags & 0x6000000000040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView42, WrongTopicDetailViewModelExplainUploadTextGet);
        }
        if ((dirtyFlags & 0x6000000000080L) != 0) {
            this.mboundView45.setVisibility(WrongTopicDetailViewModelStudentVisibleGet);
            this.mboundView51.setVisibility(WrongTopicDetailViewModelStudentVisibleGet);
        }
        if ((dirtyFlags & 0x6008000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView47, WrongTopicDetailViewModelStudentCountTextGet);
        }
        if ((dirtyFlags & 0x6010000000000L) != 0) {
            this.mboundView48.setVisibility(WrongTopicDetailViewModelStudentEmptyVisibleGet);
        }
        if ((dirtyFlags & 0x6040000000000L) != 0) {
            // eliteJoinControlVisible hides mboundView52 independently of eliteJoinedBoolean,
            // which changes only mboundView53's look.
            this.mboundView52.setVisibility(WrongTopicDetailViewModelEliteJoinControlVisibleGet);
        }
        // All three setters use values computed in the slot 43 read block. With a null model or
        // observable these are the not-joined resources, not nulls.
        if ((dirtyFlags & 0x6080000000000L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.mboundView53, eliteJoinDrawableStart);
            ViewBindingAdapter.setBackground(this.mboundView53, eliteJoinBackground);
            TextViewBindingAdapter.setText(this.mboundView53, eliteJoinText);
        }
        if ((dirtyFlags & 0x6000008000000L) != 0) {
            this.mboundView54.setVisibility(WrongTopicDetailViewModelCorrectToolbarVisibleGet);
        }
        if ((dirtyFlags & 0x6000002000000L) != 0) {
            this.menuImageView.setVisibility(WrongTopicDetailViewModelEditMenuVisibleGet);
        }
        if ((dirtyFlags & 0x6000000008000L) != 0) {
            this.originImageView.setVisibility(WrongTopicDetailViewModelPicStemVisibleGet);
        }
        // Tested with slot 48's collapsed mask, 0x7000000000000L.
        if ((dirtyFlags & 0x7000000000000L) != 0) {
            this.questionEditView.setVisibility(WrongTopicDetailViewModelQuestionEditVisibleGet);
        }
        if ((dirtyFlags & 0x6000004000000L) != 0) {
            this.questionRecyclerView.setVisibility(WrongTopicDetailViewModelQuestionSupplementImageVisibleGet);
        }
        if ((dirtyFlags & 0x6000000002000L) != 0) {
            // questionWebView follows polarisStemVisible, while originImageView follows
            // picStemVisible. The two are separate flags, so both or neither may show.
            this.questionWebView.setVisibility(WrongTopicDetailViewModelPolarisStemVisibleGet);
        }
        if ((dirtyFlags & 0x6000400000000L) != 0) {
            // recyclerView follows studentListVisible, while the student empty view mboundView48
            // follows studentEmptyVisible.
            this.recyclerView.setVisibility(WrongTopicDetailViewModelStudentListVisibleGet);
        }
        if ((dirtyFlags & 0x6000000200000L) != 0) {
            // removeCheckBox is only shown or hidden here; its checked state is not bound in
            // either direction.
            this.removeCheckBox.setVisibility(WrongTopicDetailViewModelRemoveOutVisibleGet);
        }
        if ((dirtyFlags & 0x6000010000000L) != 0) {
            this.showOriginPicView.setVisibility(WrongTopicDetailViewModelShowOriginPicVisibleGet);
        }
        if ((dirtyFlags & 0x6000000000020L) != 0) {
            this.studentEditView.setVisibility(WrongTopicDetailViewModelStudentEditVisibleGet);
        }
        if ((dirtyFlags & 0x6000000000100L) != 0) {
            this.studentSupplementBtn.setVisibility(WrongTopicDetailViewModelStudentSupplementBtnVisibleGet);
        }
        if ((dirtyFlags & 0x6000020000000L) != 0) {
            this.tagEditView.setVisibility(WrongTopicDetailViewModelTagEditVisibleGet);
        }
        if ((dirtyFlags & 0x6800000000000L) != 0) {
            // tagRecyclerView follows tagContentVisible, which is separate from tagVisible, the
            // flag that governs mboundView28 and mboundView34.
            this.tagRecyclerView.setVisibility(WrongTopicDetailViewModelTagContentVisibleGet);
        }
        if ((dirtyFlags & 0x6000040000000L) != 0) {
            this.tagSupplementBtn.setVisibility(WrongTopicDetailViewModelTagSupplementBtnVisibleGet);
        }
        if ((dirtyFlags & 0x6000000040000L) != 0) {
            // tipText has no text binding; only autoClearTipVisible reaches it.
            this.tipText.setVisibility(WrongTopicDetailViewModelAutoClearTipVisibleGet);
        }
        if ((dirtyFlags & 0x6020000000000L) != 0) {
            // topicTagLayout follows topicLabelVisible, whereas knowledgePointTagLayout was
            // handled above through knowledgePointTagVisible.
            this.topicTagLayout.setVisibility(WrongTopicDetailViewModelTopicLabelVisibleGet);
        }
        if ((dirtyFlags & 0x6002000000000L) != 0) {
            // Progress is set last from the raw int. ProgressBar clamps values outside its range,
            // and a null model sets 0.
            this.uploadProgressBar.setProgress(WrongTopicDetailViewModelExplainUploadProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
