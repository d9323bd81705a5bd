/*
 * Connects the print-options screen's views to a TopicBookPrintViewModel through data binding. The
 * constructor maps the layout's views into a 16-slot array and schedules a full first bind.
 * Observable changes on the model set one bit each in mDirtyFlags. Setting the model sets a bit
 * that refreshes everything. executeBindings takes and clears those bits under the lock, then
 * re-reads only the model values whose bits are set. It pushes them into the subject text, the
 * date-range text and visibility, the confirm text and its enabled state, and the three click
 * commands.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ActivityTopicBookPrintBindingImpl extends ActivityTopicBookPrintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6–15 of the bindings array. Slots 0–5 are filled by mapBindings
        // from tagged views, which the constructor then reads out.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 6);
        sViewsWithIds.put(R.id.dateRangeLabel, 7);
        sViewsWithIds.put(R.id.dateRangeRadioGroup, 8);
        sViewsWithIds.put(R.id.dateAllRadio, 9);
        sViewsWithIds.put(R.id.dateRangeRadio, 10);
        sViewsWithIds.put(R.id.contentRangeLayout, 11);
        sViewsWithIds.put(R.id.printContentLabel, 12);
        sViewsWithIds.put(R.id.answerCheckBox, 13);
        sViewsWithIds.put(R.id.analyzeCheckBox, 14);
        sViewsWithIds.put(R.id.explainCheckBox, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The views in slots 0, 2 and 4 are held only by this class rather than the base binding; slot
     * 2 receives the subject text and slot 4 the date-range text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityTopicBookPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each index 0 through 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTopicBookPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding can register, matching the ids 0–4 used by
        // updateRegistration and onFieldChange; the remaining arguments follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // The tags that mapBindings used to locate these views are reset to null once each view
        // has been captured.
        this.dateRangeLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.subjectLayout.setTag(null);
        this.sureText.setTag(null);
        setRootTag(root);
        // The mDirtyFlags field initializer has already run when this body executes, so its
        // all-ones value is replaced here by 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 falls inside every mask that executeBindings tests (0x7f, 0x61, 0x62, 0x64,
                // 0x68, 0x70, 0x60), so one pass re-reads every value and updates every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is still waiting for executeBindings, which resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 125 is routed to the view-model setter; any other id returns false and
        // leaves the binding unchanged.
        if (125 == variableId) {
            setTopicBookPrintViewModel((com.daldalio.ctjl.teacher.ui.student.print.TopicBookPrintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopicBookPrintViewModel(@Nullable com.daldalio.ctjl.teacher.ui.student.print.TopicBookPrintViewModel TopicBookPrintViewModel) {
        this.mTopicBookPrintViewModel = TopicBookPrintViewModel;
        synchronized(this) {
            // 0x20 is inside every executeBindings mask, so a new model, or null, causes all five
            // observables and all three commands to be read again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration (0
        // submitText, 1 subjectText, 2 dateRangeVisible, 3 dateRangeText, 4 submitEnable); unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopicBookPrintViewModelSubmitText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTopicBookPrintViewModelSubjectText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTopicBookPrintViewModelDateRangeVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeTopicBookPrintViewModelDateRangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTopicBookPrintViewModelSubmitEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopicBookPrintViewModelSubmitText(androidx.databinding.ObservableField<java.lang.String> TopicBookPrintViewModelSubmitText, int fieldId) {
        // Each handler reacts only to fieldId 0 and sets a single bit, and returning true reports
        // the binding as dirty. For example, a submitEnable change sets 0x10, which matches only
        // the 0x70 view update, so the next pass only calls sureText.setEnabled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopicBookPrintViewModelSubjectText(androidx.databinding.ObservableField<java.lang.String> TopicBookPrintViewModelSubjectText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopicBookPrintViewModelDateRangeVisible(androidx.databinding.ObservableInt TopicBookPrintViewModelDateRangeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopicBookPrintViewModelDateRangeText(androidx.databinding.ObservableField<java.lang.String> TopicBookPrintViewModelDateRangeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopicBookPrintViewModelSubmitEnable(androidx.databinding.ObservableBoolean TopicBookPrintViewModelSubmitEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copying and clearing the flags inside the lock means a change that arrives while
            // views are being updated sets fresh bits for another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topicBookPrintViewModelSubmitTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> topicBookPrintViewModelSubmitText = null;
        java.lang.String topicBookPrintViewModelSubjectTextGet = null;
        int topicBookPrintViewModelDateRangeVisibleGet = 0;
        java.lang.String topicBookPrintViewModelDateRangeTextGet = null;
        boolean topicBookPrintViewModelSubmitEnableGet = false;
        androidx.databinding.ObservableField<java.lang.String> topicBookPrintViewModelSubjectText = null;
        androidx.databinding.ObservableField<java.lang.String> topicBookPrintViewModelDateRangeText = null;
        // The model is read once into a local, so every block in this pass uses the same instance
        // even if the setter runs meanwhile.
        com.daldalio.ctjl.teacher.ui.student.print.TopicBookPrintViewModel topicBookPrintViewModel = mTopicBookPrintViewModel;
        com.daldalio.common.mvvm.binding.command.BindingCommand topicBookPrintViewModelOnSureClickedCommand = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand topicBookPrintViewModelOnDateRangeClickedCommand = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand topicBookPrintViewModelOnSubjectClickedCommand = null;
        androidx.databinding.ObservableBoolean topicBookPrintViewModelSubmitEnable = null;
        androidx.databinding.ObservableInt topicBookPrintViewModelDateRangeVisible = null;

        // When the model or one of its observables is null, the defaults declared above are what
        // reach the views: null text, 0 visibility and false enabled.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (topicBookPrintViewModel != null) {
                        // read topicBookPrintViewModel.submitText
                        topicBookPrintViewModelSubmitText = topicBookPrintViewModel.submitText;
                    }
                    // updateRegistration runs even with a null value, so the listener moves from
                    // the previous observable to the current one, or is removed when there is
                    // none.
                    updateRegistration(0, topicBookPrintViewModelSubmitText);


                    if (topicBookPrintViewModelSubmitText != null) {
                        // read topicBookPrintViewModel.submitText.get()
                        topicBookPrintViewModelSubmitTextGet = topicBookPrintViewModelSubmitText.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (topicBookPrintViewModel != null) {
                        // read topicBookPrintViewModel.subjectText
                        topicBookPrintViewModelSubjectText = topicBookPrintViewModel.subjectText;
                    }
                    updateRegistration(1, topicBookPrintViewModelSubjectText);


                    if (topicBookPrintViewModelSubjectText != null) {
                        // read topicBookPrintViewModel.subjectText.get()
                        topicBookPrintViewModelSubjectTextGet = topicBookPrintViewModelSubjectText.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (topicBookPrintViewModel != null) {
                        // read topicBookPrintViewModel.dateRangeVisible
                        topicBookPrintViewModelDateRangeVisible = topicBookPrintViewModel.dateRangeVisible;
                    }
                    updateRegistration(2, topicBookPrintViewModelDateRangeVisible);


                    if (topicBookPrintViewModelDateRangeVisible != null) {
                        // read topicBookPrintViewModel.dateRangeVisible.get()
                        topicBookPrintViewModelDateRangeVisibleGet = topicBookPrintViewModelDateRangeVisible.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (topicBookPrintViewModel != null) {
                        // read topicBookPrintViewModel.dateRangeText
                        topicBookPrintViewModelDateRangeText = topicBookPrintViewModel.dateRangeText;
                    }
                    updateRegistration(3, topicBookPrintViewModelDateRangeText);


                    if (topicBookPrintViewModelDateRangeText != null) {
                        // read topicBookPrintViewModel.dateRangeText.get()
                        topicBookPrintViewModelDateRangeTextGet = topicBookPrintViewModelDateRangeText.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (topicBookPrintViewModel != null) {
                        // read topicBookPrintViewModel.submitEnable
                        topicBookPrintViewModelSubmitEnable = topicBookPrintViewModel.submitEnable;
                    }
                    updateRegistration(4, topicBookPrintViewModelSubmitEnable);


                    if (topicBookPrintViewModelSubmitEnable != null) {
                        // read topicBookPrintViewModel.submitEnable.get()
                        topicBookPrintViewModelSubmitEnableGet = topicBookPrintViewModelSubmitEnable.get();
                    }
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // model is set or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (topicBookPrintViewModel != null) {
                        // read topicBookPrintViewModel.onSureClicked
                        topicBookPrintViewModelOnSureClickedCommand = topicBookPrintViewModel.onSureClicked;
                        // read topicBookPrintViewModel.onDateRangeClicked
                        topicBookPrintViewModelOnDateRangeClickedCommand = topicBookPrintViewModel.onDateRangeClicked;
                        // read topicBookPrintViewModel.onSubjectClicked
                        topicBookPrintViewModelOnSubjectClickedCommand = topicBookPrintViewModel.onSubjectClicked;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // With no model the value is 0, which is View.VISIBLE, so the date-range row stays
            // shown.
            this.dateRangeLayout.setVisibility(topicBookPrintViewModelDateRangeVisibleGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // These three click commands are only rebound when 0x20 or 0x40 is set; replacing a
            // command on the same model does not reach the views until the next model set or
            // invalidateAll.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.dateRangeLayout, topicBookPrintViewModelOnDateRangeClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.subjectLayout, topicBookPrintViewModelOnSubjectClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sureText, topicBookPrintViewModelOnSureClickedCommand, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The slot-2 view shows the subject text and is refreshed on bit 0x2 or a model
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, topicBookPrintViewModelSubjectTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The slot-4 view shows the date-range text and is refreshed on bit 0x8 or a model
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, topicBookPrintViewModelDateRangeTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // sureText takes submitText as its label, and submitEnable below decides whether it
            // can be tapped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sureText, topicBookPrintViewModelSubmitTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.sureText.setEnabled(topicBookPrintViewModelSubmitEnableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicBookPrintViewModel.submitText
        flag 1 (0x2L): topicBookPrintViewModel.subjectText
        flag 2 (0x4L): topicBookPrintViewModel.dateRangeVisible
        flag 3 (0x8L): topicBookPrintViewModel.dateRangeText
        flag 4 (0x10L): topicBookPrintViewModel.submitEnable
        flag 5 (0x20L): topicBookPrintViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
