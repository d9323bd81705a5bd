/*
 * Concrete binding that collects the layout's views into an 18-slot array, hands them to the base
 * fields, and keeps two container visibilities in step with two ObservableInt fields of the view
 * model. Every change source sets bits in mDirtyFlags while locked on this and then requests a
 * rebind: invalidateAll, the view-model setter and the two observable callbacks. executeBindings
 * later takes a snapshot of the bits and clears them. It re-registers listeners on the current
 * observables and writes their values as View visibilities.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ActivityTopicPicEditBindingImpl extends ActivityTopicPicEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.bottomControlLayout, 5);
        sViewsWithIds.put(R.id.smallRadio, 6);
        sViewsWithIds.put(R.id.mediumRadio, 7);
        sViewsWithIds.put(R.id.largeRadio, 8);
        sViewsWithIds.put(R.id.handwritingRadioGroup, 9);
        sViewsWithIds.put(R.id.originRadio, 10);
        sViewsWithIds.put(R.id.erasureRadio, 11);
        sViewsWithIds.put(R.id.fragmentContainer, 12);
        sViewsWithIds.put(R.id.captureLayout, 13);
        sViewsWithIds.put(R.id.rotateLayout, 14);
        sViewsWithIds.put(R.id.erasureLayout, 15);
        sViewsWithIds.put(R.id.callbackErasureImageView, 16);
        sViewsWithIds.put(R.id.submitErasureImageView, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout controlLayoutContainer;
    @NonNull
    private final android.widget.LinearLayout erasureLayoutContainer;

    public ActivityTopicPicEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, covering slots 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityTopicPicEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count and matches observable slots 0 and 1 handled in
        // onFieldChange. bindings[1] becomes eraserWidthRadioGroup.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.RadioGroup) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.webkit.WebView) bindings[4]
            );
        // Clears the tags mapBindings used to find the untagged-by-id views, so they do not linger
        // on the views.
        this.eraserWidthRadioGroup.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.controlLayoutContainer = (android.widget.LinearLayout) bindings[2];
        this.controlLayoutContainer.setTag(null);
        this.erasureLayoutContainer = (android.widget.LinearLayout) bindings[3];
        this.erasureLayoutContainer.setTag(null);
        // Links the root view to this binding, so the root can later be mapped back to it.
        setRootTag(root);
        // Forces the first full pass, so the visibilities are applied even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which falls in both masks. 0xd is binary 1101 (flags 0, 2, 3) and
                // 0xe is 1110 (flags 1, 2, 3), so both blocks run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some flag is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // not accepted.
        boolean variableSet = true;
        // 139 is the variable id of topicPicEditViewModel
        if (139 == variableId) {
            setTopicPicEditViewModel((com.daldalio.ctjl.teacher.ui.topic.edit.TopicPicEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopicPicEditViewModel(@Nullable com.daldalio.ctjl.teacher.ui.topic.edit.TopicPicEditViewModel TopicPicEditViewModel) {
        this.mTopicPicEditViewModel = TopicPicEditViewModel;
        synchronized(this) {
            // Flag 2 (0x4) falls in both masks, so replacing the model refreshes both visibilities
            // and moves both listener registrations. notifyPropertyChanged then alerts callbacks
            // observing this binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the erasure visibility, 1
        // for the control visibility. Returning true asks the base class for a rebind, and false
        // ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeTopicPicEditViewModelErasureLayoutVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTopicPicEditViewModelControlLayoutVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopicPicEditViewModelErasureLayoutVisible(androidx.databinding.ObservableInt TopicPicEditViewModelErasureLayoutVisible, int fieldId) {
        // fieldId 0 is the id the library sends when the observable's own value changes.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls only in mask 0xd, so only the eraser group and erasure container
                    // are updated.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopicPicEditViewModelControlLayoutVisible(androidx.databinding.ObservableInt TopicPicEditViewModelControlLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls only in mask 0xe, so only the control container is updated.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset together under the lock. A change arriving during this pass
        // then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.ctjl.teacher.ui.topic.edit.TopicPicEditViewModel topicPicEditViewModel = mTopicPicEditViewModel;
        androidx.databinding.ObservableInt topicPicEditViewModelErasureLayoutVisible = null;
        int topicPicEditViewModelControlLayoutVisibleInt = 0;
        androidx.databinding.ObservableInt topicPicEditViewModelControlLayoutVisible = null;
        int topicPicEditViewModelErasureLayoutVisibleInt = 0;

        // 0xf checks whether any of the four flags is set before reading the model.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (topicPicEditViewModel != null) {
                        // read topicPicEditViewModel.erasureLayoutVisible
                        topicPicEditViewModelErasureLayoutVisible = topicPicEditViewModel.erasureLayoutVisible;
                    }
                    // Runs even when the observable is null, which drops the listener left on a
                    // previous model's field.
                    updateRegistration(0, topicPicEditViewModelErasureLayoutVisible);


                    // With no model or no field the value stays 0, which equals View.VISIBLE, so
                    // the views are shown.
                    if (topicPicEditViewModelErasureLayoutVisible != null) {
                        // read topicPicEditViewModel.erasureLayoutVisible.get()
                        topicPicEditViewModelErasureLayoutVisibleInt = topicPicEditViewModelErasureLayoutVisible.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (topicPicEditViewModel != null) {
                        // read topicPicEditViewModel.controlLayoutVisible
                        topicPicEditViewModelControlLayoutVisible = topicPicEditViewModel.controlLayoutVisible;
                    }
                    // Registers slot 1, whose changes come back through onFieldChange case 1.
                    updateRegistration(1, topicPicEditViewModelControlLayoutVisible);


                    if (topicPicEditViewModelControlLayoutVisible != null) {
                        // read topicPicEditViewModel.controlLayoutVisible.get()
                        topicPicEditViewModelControlLayoutVisibleInt = topicPicEditViewModelControlLayoutVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // One value drives two views, and the raw int goes straight to setVisibility. The
            // model is therefore expected to hold View constants such as VISIBLE 0, INVISIBLE 4 or
            // GONE 8.
            this.eraserWidthRadioGroup.setVisibility(topicPicEditViewModelErasureLayoutVisibleInt);
            this.erasureLayoutContainer.setVisibility(topicPicEditViewModelErasureLayoutVisibleInt);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.controlLayoutContainer.setVisibility(topicPicEditViewModelControlLayoutVisibleInt);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x8 before any
     * binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicPicEditViewModel.erasureLayoutVisible
        flag 1 (0x2L): topicPicEditViewModel.controlLayoutVisible
        flag 2 (0x4L): topicPicEditViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
