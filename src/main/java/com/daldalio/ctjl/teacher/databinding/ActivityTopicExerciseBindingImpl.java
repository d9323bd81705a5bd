/*
 * Drives the topic exercise screen from a TopicExerciseViewModel. A bit mask, mDirtyFlags, records
 * which of five observables, the view model itself, or a full invalidation changed. Setters and
 * observable callbacks set bits and request a rebind. executeBindings then takes and clears the
 * mask under the lock, reads only the values whose bits are set, and applies them view by view. It
 * sets the title text, the enabled state and text of the previous and next controls, the
 * topic-book icon and label, and five click commands. Each observable is re-registered on every
 * read, so a replaced view model stops driving the views.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.parents.ui.exercise.TopicExerciseViewModel;
import com.daldalio.ctjl.teacher.R;

public class ActivityTopicExerciseBindingImpl extends ActivityTopicExerciseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no expression, placed in slots 9 to 12 of the bindings array
        // after the root and the eight bound views in slots 0 to 8.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.progressView, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.bottomControlLayout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityTopicExerciseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array from the view tree. The private constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTopicExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields, slots 0 to 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Clears the tags mapBindings used to locate the bound views, now that they are held in
        // fields.
        this.backIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Runs a first full bind, so the texts, enabled states and icon get values before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 (0x40) belongs to every mask in executeBindings (0x61, 0x62, 0x60, 0x64,
                // 0x68, 0x70), so a full invalidation refreshes every view.
                mDirtyFlags = 0x40L;
        }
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
        // Only variable id 132 is accepted; the same id is passed to notifyPropertyChanged when
        // the view model is set.
        if (132 == variableId) {
            setTopicExerciseViewModel((TopicExerciseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopicExerciseViewModel(@Nullable TopicExerciseViewModel TopicExerciseViewModel) {
        this.mTopicExerciseViewModel = TopicExerciseViewModel;
        synchronized(this) {
            // Bit 5 (0x20) is also in every mask, so a new or null view model re-reads every value
            // and re-registers every observable.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 nextButtonEnable, 1 previousButtonEnable, 2 nextButtonText, 3 titleText, 4
        // topicBookChecked. These are the indices used by updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTopicExerciseViewModelNextButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTopicExerciseViewModelPreviousButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTopicExerciseViewModelNextButtonText((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTopicExerciseViewModelTitleText((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTopicExerciseViewModelTopicBookChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopicExerciseViewModelNextButtonEnable(androidx.databinding.ObservableBoolean TopicExerciseViewModelNextButtonEnable, int fieldId) {
        // Only fieldId 0, a change of the observable's value, marks the binding dirty; this holds
        // for each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 (0x1) matches only the 0x61 mask, so just the next control's enabled
                    // state is reapplied.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopicExerciseViewModelPreviousButtonEnable(androidx.databinding.ObservableBoolean TopicExerciseViewModelPreviousButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 (0x2) matches only 0x62, so just the previous control's enabled state
                    // is reapplied.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopicExerciseViewModelNextButtonText(ObservableField<java.lang.String> TopicExerciseViewModelNextButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 (0x4) matches only 0x64, so just the next control's text is reapplied.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopicExerciseViewModelTitleText(ObservableField<java.lang.String> TopicExerciseViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 (0x8) matches only 0x68, so just the title text is reapplied.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopicExerciseViewModelTopicBookChecked(androidx.databinding.ObservableBoolean TopicExerciseViewModelTopicBookChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 4 (0x10) matches only 0x70, so the topic-book icon and label are
                    // recomputed together.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes during this pass set new
            // bits for a later pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topicExerciseViewModelNextButtonTextGet = null;
        java.lang.String topicExerciseViewModelTopicBookCheckedText = null;
        ObservableField<java.lang.String> topicExerciseViewModelNextButtonText = null;
        android.graphics.drawable.Drawable topicExerciseViewModelTopicBookCheckedDrawable = null;
        boolean topicExerciseViewModelPreviousButtonEnableGet = false;
        androidx.databinding.ObservableBoolean topicExerciseViewModelNextButtonEnable = null;
        boolean topicExerciseViewModelNextButtonEnableGet = false;
        ObservableField<java.lang.String> topicExerciseViewModelTitleText = null;
        androidx.databinding.ObservableBoolean topicExerciseViewModelTopicBookChecked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand topicExerciseViewModelOnAnalysisButtonClicked = null;
        androidx.databinding.ObservableBoolean topicExerciseViewModelPreviousButtonEnable = null;
        java.lang.String topicExerciseViewModelTitleTextGet = null;
        boolean topicExerciseViewModelTopicBookCheckedGet = false;
        com.daldalio.common.mvvm.binding.command.BindingCommand topicExerciseViewModelOnBackClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand topicExerciseViewModelOnPreviousButtonClicked = null;
        com.daldalio.ctjl.parents.ui.exercise.TopicExerciseViewModel topicExerciseViewModel = mTopicExerciseViewModel;
        com.daldalio.common.mvvm.binding.command.BindingCommand topicExerciseViewModelOnNextButtonClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand topicExerciseViewModelOnTopicBookButtonClicked = null;

        // 0x7f covers bits 0 to 6, so any pending change enters here.
        if ((dirtyFlags & 0x7fL) != 0) {


            if((dirtyFlags & 0x61L) != 0) {
                    if (topicExerciseViewModel != null) {
                        // read topicExerciseViewModel.nextButtonEnable
                        topicExerciseViewModelNextButtonEnable = topicExerciseViewModel.nextButtonEnable;
                    }
                    // Moves slot 0 to the current observable, or to null, before reading it, so
                    // later changes to this observable mark bit 0.
                    updateRegistration(0, topicExerciseViewModelNextButtonEnable);


                    // When the view model or observable is null, the value stays false and the
                    // next control ends up disabled.
                    if (topicExerciseViewModelNextButtonEnable != null) {
                        // read topicExerciseViewModel.nextButtonEnable.get()
                        topicExerciseViewModelNextButtonEnableGet = topicExerciseViewModelNextButtonEnable.get();
                    }
            }
            if((dirtyFlags & 0x62L) != 0) {

                    if (topicExerciseViewModel != null) {
                        // read topicExerciseViewModel.previousButtonEnable
                        topicExerciseViewModelPreviousButtonEnable = topicExerciseViewModel.previousButtonEnable;
                    }
                    updateRegistration(1, topicExerciseViewModelPreviousButtonEnable);


                    if (topicExerciseViewModelPreviousButtonEnable != null) {
                        // read topicExerciseViewModel.previousButtonEnable.get()
                        topicExerciseViewModelPreviousButtonEnableGet = topicExerciseViewModelPreviousButtonEnable.get();
                    }
            }
            // The five commands are read only on a view-model change or full invalidation. Changes
            // to the observables never re-read them.
            if((dirtyFlags & 0x60L) != 0) {

                    if (topicExerciseViewModel != null) {
                        // read topicExerciseViewModel.onAnalysisButtonClicked
                        topicExerciseViewModelOnAnalysisButtonClicked = topicExerciseViewModel.onAnalysisButtonClicked;
                        // read topicExerciseViewModel.onPreviousButtonClicked
                        topicExerciseViewModelOnPreviousButtonClicked = topicExerciseViewModel.onPreviousButtonClicked;
                        // read topicExerciseViewModel.onTopicBookButtonClicked
                        topicExerciseViewModelOnTopicBookButtonClicked = topicExerciseViewModel.onTopicBookButtonClicked;
                        // read topicExerciseViewModel.onNextButtonClicked
                        topicExerciseViewModelOnNextButtonClicked = topicExerciseViewModel.onNextButtonClicked;
                        // read topicExerciseViewModel.onBackClicked
                        topicExerciseViewModelOnBackClicked = topicExerciseViewModel.onBackClicked;
                    }
            }
            if((dirtyFlags & 0x64L) != 0) {

                    if (topicExerciseViewModel != null) {
                        // read topicExerciseViewModel.nextButtonText
                        topicExerciseViewModelNextButtonText = topicExerciseViewModel.nextButtonText;
                    }
                    updateRegistration(2, topicExerciseViewModelNextButtonText);


                    // A null observable leaves the text null, which setText shows as an empty
                    // view.
                    if (topicExerciseViewModelNextButtonText != null) {
                        // read topicExerciseViewModel.nextButtonText.get()
                        topicExerciseViewModelNextButtonTextGet = topicExerciseViewModelNextButtonText.get();
                    }
            }
            if((dirtyFlags & 0x68L) != 0) {

                    if (topicExerciseViewModel != null) {
                        // read topicExerciseViewModel.titleText
                        topicExerciseViewModelTitleText = topicExerciseViewModel.titleText;
                    }
                    updateRegistration(3, topicExerciseViewModelTitleText);


                    if (topicExerciseViewModelTitleText != null) {
                        // read topicExerciseViewModel.titleText.get()
                        topicExerciseViewModelTitleTextGet = topicExerciseViewModelTitleText.get();
                    }
            }
            if((dirtyFlags & 0x70L) != 0) {

                    if (topicExerciseViewModel != null) {
                        // read topicExerciseViewModel.topicBookChecked
                        topicExerciseViewModelTopicBookChecked = topicExerciseViewModel.topicBookChecked;
                    }
                    updateRegistration(4, topicExerciseViewModelTopicBookChecked);


                    if (topicExerciseViewModelTopicBookChecked != null) {
                        // read topicExerciseViewModel.topicBookChecked.get()
                        topicExerciseViewModelTopicBookCheckedGet = topicExerciseViewModelTopicBookChecked.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(topicExerciseViewModelTopicBookCheckedGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // read topicExerciseViewModel.topicBookChecked.get() ? R.string.output_topic_book : R.string.input_topic_book
                topicExerciseViewModelTopicBookCheckedText = mboundView6.getResources().getString(topicExerciseViewModelTopicBookCheckedGet ? com.daldalio.ctjl.teacher.R.string.output_topic_book : com.daldalio.ctjl.teacher.R.string.input_topic_book);

                // read topicExerciseViewModel.topicBookChecked.get() ? R.drawable.ic_output_topic_book_theme : R.drawable.ic_input_topic_book_black
                topicExerciseViewModelTopicBookCheckedDrawable = ((topicExerciseViewModelTopicBookCheckedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), com.daldalio.ctjl.teacher.R.drawable.ic_output_topic_book_theme)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), com.daldalio.ctjl.teacher.R.drawable.ic_input_topic_book_black)));
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Runs on bit 5 or 6 only. The click targets are the back icon, mboundView3,
            // mboundView4, the previous control mboundView7 and the next control mboundView8.
            // Commands are null when no view model is set.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backIcon, topicExerciseViewModelOnBackClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, topicExerciseViewModelOnAnalysisButtonClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, topicExerciseViewModelOnTopicBookButtonClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, topicExerciseViewModelOnPreviousButtonClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, topicExerciseViewModelOnNextButtonClicked, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, topicExerciseViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The icon and label are set as a pair, so they always reflect the same
            // topicBookChecked value.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, topicExerciseViewModelTopicBookCheckedDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, topicExerciseViewModelTopicBookCheckedText);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // mboundView7 is both the previous command's click target and the view enabled by
            // previousButtonEnable.
            this.mboundView7.setEnabled(topicExerciseViewModelPreviousButtonEnableGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // mboundView8 gets the next text here and its enabled state below, each under its own
            // bit, so one can change without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, topicExerciseViewModelNextButtonTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView8.setEnabled(topicExerciseViewModelNextButtonEnableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicExerciseViewModel.nextButtonEnable
        flag 1 (0x2L): topicExerciseViewModel.previousButtonEnable
        flag 2 (0x4L): topicExerciseViewModel.nextButtonText
        flag 3 (0x8L): topicExerciseViewModel.titleText
        flag 4 (0x10L): topicExerciseViewModel.topicBookChecked
        flag 5 (0x20L): topicExerciseViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): topicExerciseViewModel.topicBookChecked.get() ? R.string.output_topic_book : R.string.input_topic_book
        flag 8 (0x100L): topicExerciseViewModel.topicBookChecked.get() ? R.string.output_topic_book : R.string.input_topic_book
        flag 9 (0x200L): topicExerciseViewModel.topicBookChecked.get() ? R.drawable.ic_output_topic_book_theme : R.drawable.ic_input_topic_book_black
        flag 10 (0x400L): topicExerciseViewModel.topicBookChecked.get() ? R.drawable.ic_output_topic_book_theme : R.drawable.ic_input_topic_book_black
    flag mapping end*/
}
