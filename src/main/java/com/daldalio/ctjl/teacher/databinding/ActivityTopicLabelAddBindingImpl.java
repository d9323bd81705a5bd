/*
 * Connects the topic label add layout to its view model. One text view shows the view model's
 * submitText and runs its onSubmitClicked command when clicked. Setting the view model or changing
 * submitText sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits and updates the label and the click command as needed. submitText is watched
 * through the single updateRegistration slot 0, and onFieldChange turns its notifications into bit
 * 0x1.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

public class ActivityTopicLabelAddBindingImpl extends ActivityTopicLabelAddBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids go to indices 2 to 7; index 0 (the root) and index 1 (the submit text)
        // are found by mapBindings through their binding tags.
        sViewsWithIds.put(R.id.periodTitle, 2);
        sViewsWithIds.put(R.id.periodIcon, 3);
        sViewsWithIds.put(R.id.periodRecyclerView, 4);
        sViewsWithIds.put(R.id.subjectTitle, 5);
        sViewsWithIds.put(R.id.subjectIcon, 6);
        sViewsWithIds.put(R.id.subjectRecyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Text view that shows submitText and handles the submit click.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityTopicLabelAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, for indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTopicLabelAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for submitText.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings has already located these views by their tags, so the tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The all-ones initial value is replaced by 0x4, which still passes both masks 0x7 and
        // 0x6, so the first pass binds both the text and the click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone already passes both masks in executeBindings, so a full rebind
                // follows without setting the other bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 138 is accepted; other ids leave the binding unchanged and return
        // false.
        if (138 == variableId) {
            setTopicLabelAddViewModel((com.daldalio.ctjl.teacher.ui.topic.TopicLabelAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopicLabelAddViewModel(@Nullable com.daldalio.ctjl.teacher.ui.topic.TopicLabelAddViewModel TopicLabelAddViewModel) {
        this.mTopicLabelAddViewModel = TopicLabelAddViewModel;
        synchronized(this) {
            // Bit 0x2 passes 0x7 and 0x6, so a new view model refreshes both the label and the
            // click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTopicLabelAddViewModelSubmitText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopicLabelAddViewModelSubmitText(androidx.databinding.ObservableField<java.lang.String> TopicLabelAddViewModelSubmitText, int fieldId) {
        // Example: submitText.set(...) reports field id 0 and sets bit 0x1; 0x1 & 0x6 is zero, so
        // only the label is rebound and the click command is left as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so changes made during the pass schedule
        // another pass rather than vanish.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topicLabelAddViewModelSubmitTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> topicLabelAddViewModelSubmitText = null;
        com.daldalio.ctjl.teacher.ui.topic.TopicLabelAddViewModel topicLabelAddViewModel = mTopicLabelAddViewModel;
        com.daldalio.common.mvvm.binding.command.BindingCommand topicLabelAddViewModelOnSubmitClicked = null;

        // Any bit refreshes the text: a new view model, a full invalidation or a submitText change
        // all need the current value.
        if ((dirtyFlags & 0x7L) != 0) {


                if (topicLabelAddViewModel != null) {
                    // read TopicLabelAddViewModel.submitText
                    topicLabelAddViewModelSubmitText = topicLabelAddViewModel.submitText;
                }
                // Moves the slot-0 observer to the current submitText, or drops it when there is
                // none, so an old view model's field stops triggering rebinds.
                updateRegistration(0, topicLabelAddViewModelSubmitText);


                if (topicLabelAddViewModelSubmitText != null) {
                    // read TopicLabelAddViewModel.submitText.get()
                    topicLabelAddViewModelSubmitTextGet = topicLabelAddViewModelSubmitText.get();
                }
            // The command depends only on the view model, so a submitText change alone skips it.
            if ((dirtyFlags & 0x6L) != 0 && topicLabelAddViewModel != null) {

                    // read TopicLabelAddViewModel.onSubmitClicked
                    topicLabelAddViewModelOnSubmitClicked = topicLabelAddViewModel.onSubmitClicked;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no submitText the label is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, topicLabelAddViewModelSubmitTextGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null command is passed when the view model is null.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, topicLabelAddViewModelOnSubmitClicked, false);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicLabelAddViewModel.submitText
        flag 1 (0x2L): topicLabelAddViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
