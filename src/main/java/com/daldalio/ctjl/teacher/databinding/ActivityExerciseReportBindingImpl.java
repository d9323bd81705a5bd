/*
 * Keeps the exercise report screen's views in step with an ExerciseReportViewModel through Android
 * data binding. Dirty bits in mDirtyFlags record what must be refreshed. Field listeners set bits
 * 0x1 to 0x20, setting a view model sets 0x40, and invalidateAll sets 0x80, and each of these
 * paths ends in requestRebind. executeBindings later takes and clears the bits under the object
 * lock. It then re-reads and re-registers only the observables whose bits are set, and only after
 * that writes text, progress and click commands into the views. Registration slots 0 to 5 in
 * updateRegistration match localFieldId in onFieldChange and the flag bit of the same index, so
 * all three must stay aligned.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.parents.ui.exercise.report.ExerciseReportViewModel;
import com.daldalio.ctjl.teacher.R;

/**
 * Concrete binding for the report layout. Most view references live in the abstract parent, while
 * the three views without ids are kept here as mboundView fields.
 */
public class ActivityExerciseReportBindingImpl extends ActivityExerciseReportBinding  {

    /**
     * Null tells mapBindings that the layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 9 to 23 hold views found by
        // id, and slots 0 to 8 are filled from the tagged views that carry binding expressions,
        // giving the 24 slots requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.bottomControlLayout, 10);
        sViewsWithIds.put(R.id.guidelineCenter, 11);
        sViewsWithIds.put(R.id.accuracyLabel, 12);
        sViewsWithIds.put(R.id.percentSymbolText, 13);
        sViewsWithIds.put(R.id.dividerLineTop, 14);
        sViewsWithIds.put(R.id.answerCountLabel, 15);
        sViewsWithIds.put(R.id.correctCountLabel, 16);
        sViewsWithIds.put(R.id.answerResultLabel, 17);
        sViewsWithIds.put(R.id.rightLabelText, 18);
        sViewsWithIds.put(R.id.errorSymbolView, 19);
        sViewsWithIds.put(R.id.errorLabelText, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
        sViewsWithIds.put(R.id.dividerLineBottom, 22);
        sViewsWithIds.put(R.id.chapterLabel, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 and mboundView3 have no id, so the parent exposes no field for them. mboundView2
     * receives titleText and mboundView3 receives the onShowExerciseClicked command.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the inflated tree once and fills a 24-entry array, whose indices the
     * private constructor casts to concrete view types.
     */
    public ActivityExerciseReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityExerciseReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding can register, localFieldId 0 to 5.
        // The cast order must match the parent constructor's parameter order, so a wrong index
        // gives a ClassCastException or a view bound to the wrong value.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[12]
            , (com.daldalio.ctjl.teacher.widget.CircularProgressView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.accuracyProgressView.setTag(null);
        this.accuracyText.setTag(null);
        this.answerCountText.setTag(null);
        this.backIcon.setTag(null);
        this.chapterText.setTag(null);
        this.correctCountText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up from that view.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 rather than ORing it in, which drops any other bits. Nothing is
                // lost, since every branch mask in executeBindings includes 0x80, so the next pass
                // refreshes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The read is under the same
            // lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the binding id of exerciseReportViewModel
        if (18 == variableId) {
            setExerciseReportViewModel((ExerciseReportViewModel) variable);
        }
        else {
            // Ids other than 18 are left alone, and the false result tells the caller that this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExerciseReportViewModel(@Nullable ExerciseReportViewModel ExerciseReportViewModel) {
        // Bit 0x40 is part of every mask in executeBindings, so a new view model, or null,
        // re-reads all six observables and both commands. notifyPropertyChanged(18) tells
        // listeners on this binding that its own bindable variable changed.
        this.mExerciseReportViewModel = ExerciseReportViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so case N must
        // handle the observable registered in slot N and set bit 1<<N.
        switch (localFieldId) {
            case 0 :
                return onChangeExerciseReportViewModelAccuracyPercentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeExerciseReportViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeExerciseReportViewModelCorrectCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeExerciseReportViewModelTopicCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeExerciseReportViewModelAccuracyPercent((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeExerciseReportViewModelChapterText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExerciseReportViewModelAccuracyPercentText(androidx.databinding.ObservableField<java.lang.String> ExerciseReportViewModelAccuracyPercentText, int fieldId) {
        // fieldId 0 is what an observable sends when its whole value changes. Any other id is
        // ignored and returns false, while true lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExerciseReportViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ExerciseReportViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExerciseReportViewModelCorrectCountText(androidx.databinding.ObservableField<java.lang.String> ExerciseReportViewModelCorrectCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExerciseReportViewModelTopicCountText(androidx.databinding.ObservableField<java.lang.String> ExerciseReportViewModelTopicCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The ObservableInt gets the same handling, and bit 0x10 only feeds the progress view.
     */
    private boolean onChangeExerciseReportViewModelAccuracyPercent(androidx.databinding.ObservableInt ExerciseReportViewModelAccuracyPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExerciseReportViewModelChapterText(androidx.databinding.ObservableField<java.lang.String> ExerciseReportViewModelChapterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside one lock means a change arriving during this pass
        // sets fresh bits and leads to another pass, rather than being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String exerciseReportViewModelAccuracyPercentText = null;
        androidx.databinding.ObservableField<java.lang.String> exerciseReportViewModelAccuracyPercentTextField = null;
        java.lang.String exerciseReportViewModelTitleText = null;
        androidx.databinding.ObservableField<java.lang.String> exerciseReportViewModelTitleTextField = null;
        java.lang.String exerciseReportViewModelCorrectCountText = null;
        androidx.databinding.ObservableField<java.lang.String> exerciseReportViewModelCorrectCountTextField = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand exerciseReportViewModelOnShowExerciseClickedAndroidViewViewOnClickListenerCom = null;
        // The view model is read once, so every branch below works with the same instance even if
        // the setter runs meanwhile.
        ExerciseReportViewModel exerciseReportViewModel = mExerciseReportViewModel;
        java.lang.String exerciseReportViewModelTopicCountText = null;
        androidx.databinding.ObservableField<java.lang.String> exerciseReportViewModelTopicCountTextField = null;
        // These defaults stay in place when the view model or a field is null, so the views get
        // null text and progress 0.
        int exerciseReportViewModelAccuracyPercent = 0;
        androidx.databinding.ObservableInt exerciseReportViewModelAccuracyPercentField = null;
        java.lang.String exerciseReportViewModelChapterText = null;
        androidx.databinding.ObservableField<java.lang.String> exerciseReportViewModelChapterTextField = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand exerciseReportViewModelOnBackClickedAndroidViewViewOnClickListenerComma = null;

        // 0xff covers all eight flags, and with no bit set nothing is read or written.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1, so this runs on a full invalidate, a new view model, or a
            // change to accuracyPercentText alone. For example, dirtyFlags 0x1 gives 0x1 & 0xc1 =
            // 0x1, so only this block and the accuracyText write run.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (exerciseReportViewModel != null) {
                        // read ExerciseReportViewModel.accuracyPercentText
                        exerciseReportViewModelAccuracyPercentTextField = exerciseReportViewModel.accuracyPercentText;
                    }
                    // Registering the current field object, or null, in slot 0 moves the listener
                    // when the view model is replaced, so changes on the old model's field no
                    // longer reach this binding.
                    updateRegistration(0, exerciseReportViewModelAccuracyPercentTextField);
                    if (exerciseReportViewModelAccuracyPercentTextField != null) {
                        // read ExerciseReportViewModel.accuracyPercentText.get()
                        exerciseReportViewModelAccuracyPercentText = exerciseReportViewModelAccuracyPercentTextField.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (exerciseReportViewModel != null) {
                        // read ExerciseReportViewModel.titleText
                        exerciseReportViewModelTitleTextField = exerciseReportViewModel.titleText;
                    }
                    updateRegistration(1, exerciseReportViewModelTitleTextField);
                    if (exerciseReportViewModelTitleTextField != null) {
                        // read ExerciseReportViewModel.titleText.get()
                        exerciseReportViewModelTitleText = exerciseReportViewModelTitleTextField.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (exerciseReportViewModel != null) {
                        // read ExerciseReportViewModel.correctCountText
                        exerciseReportViewModelCorrectCountTextField = exerciseReportViewModel.correctCountText;
                    }
                    updateRegistration(2, exerciseReportViewModelCorrectCountTextField);
                    if (exerciseReportViewModelCorrectCountTextField != null) {
                        // read ExerciseReportViewModel.correctCountText.get()
                        exerciseReportViewModelCorrectCountText = exerciseReportViewModelCorrectCountTextField.get();
                    }
            }
            // The two commands are plain fields with no listener, so they are re-read only on a
            // new view model or a full invalidate, never on an observable change.
            if ((dirtyFlags & 0xc0L) != 0) {



                if (exerciseReportViewModel != null) {
                    // read ExerciseReportViewModel.onShowExerciseClicked
                        exerciseReportViewModelOnShowExerciseClickedAndroidViewViewOnClickListenerCom = exerciseReportViewModel.onShowExerciseClicked;
                    // read ExerciseReportViewModel.onBackClicked
                        exerciseReportViewModelOnBackClickedAndroidViewViewOnClickListenerComma = exerciseReportViewModel.onBackClicked;
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (exerciseReportViewModel != null) {
                        // read ExerciseReportViewModel.topicCountText
                        exerciseReportViewModelTopicCountTextField = exerciseReportViewModel.topicCountText;
                    }
                    updateRegistration(3, exerciseReportViewModelTopicCountTextField);
                    if (exerciseReportViewModelTopicCountTextField != null) {
                        // read ExerciseReportViewModel.topicCountText.get()
                        exerciseReportViewModelTopicCountText = exerciseReportViewModelTopicCountTextField.get();
                    }
            }
            // 0xd0 is 0x80 | 0x40 | 0x10, the bit of the accuracyPercent ObservableInt.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (exerciseReportViewModel != null) {
                        // read ExerciseReportViewModel.accuracyPercent
                        exerciseReportViewModelAccuracyPercentField = exerciseReportViewModel.accuracyPercent;
                    }
                    updateRegistration(4, exerciseReportViewModelAccuracyPercentField);
                    if (exerciseReportViewModelAccuracyPercentField != null) {
                        // read ExerciseReportViewModel.accuracyPercent.get()
                        exerciseReportViewModelAccuracyPercent = exerciseReportViewModelAccuracyPercentField.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (exerciseReportViewModel != null) {
                        // read ExerciseReportViewModel.chapterText
                        exerciseReportViewModelChapterTextField = exerciseReportViewModel.chapterText;
                    }
                    updateRegistration(5, exerciseReportViewModelChapterTextField);
                    if (exerciseReportViewModelChapterTextField != null) {
                        // read ExerciseReportViewModel.chapterText.get()
                        exerciseReportViewModelChapterText = exerciseReportViewModelChapterTextField.get();
                    }
            }
        }
        // All view writes come after all reads, and each block uses the same mask as its read, so
        // a view is touched only when its own value may have changed.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.accuracyProgressView.setProgress(exerciseReportViewModelAccuracyPercent);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accuracyText, exerciseReportViewModelAccuracyPercentText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerCountText, exerciseReportViewModelTopicCountText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // When the view model is null, both commands stay null and are handed to the adapter
            // as null.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backIcon, exerciseReportViewModelOnBackClickedAndroidViewViewOnClickListenerComma, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, exerciseReportViewModelOnShowExerciseClickedAndroidViewViewOnClickListenerCom, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapterText, exerciseReportViewModelChapterText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.correctCountText, exerciseReportViewModelCorrectCountText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // mboundView2 shows titleText and is written only when bit 0x2, 0x40 or 0x80 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, exerciseReportViewModelTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exerciseReportViewModel.accuracyPercentText
        flag 1 (0x2L): exerciseReportViewModel.titleText
        flag 2 (0x4L): exerciseReportViewModel.correctCountText
        flag 3 (0x8L): exerciseReportViewModel.topicCountText
        flag 4 (0x10L): exerciseReportViewModel.accuracyPercent
        flag 5 (0x20L): exerciseReportViewModel.chapterText
        flag 6 (0x40L): exerciseReportViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
