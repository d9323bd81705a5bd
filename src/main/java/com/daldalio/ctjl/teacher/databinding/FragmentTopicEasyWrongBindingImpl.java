/*
 * Concrete binding for fragment_topic_easy_wrong that shows or hides one text view and sets its
 * click command from TopicEasyWrongViewModel. The constructor maps the layout's views into slots
 * and schedules a full pass. Setting the view model, or a change to its observable
 * showMoreVisible, sets bits in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits under the lock, then rewrites only the views the set bits reach.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

/**
 * Fills the fragment_topic_easy_wrong views from TopicEasyWrongViewModel: the show-more text and
 * its command.
 */
public class FragmentTopicEasyWrongBindingImpl extends FragmentTopicEasyWrongBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 3 hold views found only by id; the lower slots are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentTopicEasyWrongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, one past the highest index, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTopicEasyWrongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks: slot 0, which holds
        // showMoreVisible.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that marked this view in the layout, now that it has been found and kept
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views get values before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks in executeBindings (0x4 & 0x6 and 0x4 & 0x7 are non-zero),
                // so a full pass rewrites both the click command and the visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (129 == variableId) {
            setTopicEasyWrongViewModel((com.daldalio.ctjl.teacher.ui.topic.easy.TopicEasyWrongViewModel) variable);
        }
        else {
            // Any other variable id changes nothing and is reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopicEasyWrongViewModel(@Nullable com.daldalio.ctjl.teacher.ui.topic.easy.TopicEasyWrongViewModel TopicEasyWrongViewModel) {
        this.mTopicEasyWrongViewModel = TopicEasyWrongViewModel;
        synchronized(this) {
            // Bit 0x2 passes both masks 0x6 and 0x7, so a new view model redoes both the command
            // and the visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopicEasyWrongViewModelShowMoreVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopicEasyWrongViewModelShowMoreVisible(androidx.databinding.ObservableInt TopicEasyWrongViewModelShowMoreVisible, int fieldId) {
        // Only field id 0, a change of the whole value, marks bit 0x1. That bit passes 0x7 but not
        // 0x6, so only the visibility is rewritten and the click command is left as it was.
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
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.ctjl.teacher.ui.topic.easy.TopicEasyWrongViewModel topicEasyWrongViewModel = mTopicEasyWrongViewModel;
        androidx.databinding.ObservableInt topicEasyWrongViewModelShowMoreVisible = null;
        // With no view model or no observable, this stays 0, which is View.VISIBLE.
        int topicEasyWrongViewModelShowMoreVisibleGet = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand topicEasyWrongViewModelOnShowMoreClicked = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (topicEasyWrongViewModel != null) {
                    // read topicEasyWrongViewModel.onShowMoreClicked
                    topicEasyWrongViewModelOnShowMoreClicked = topicEasyWrongViewModel.onShowMoreClicked;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (topicEasyWrongViewModel != null) {
                    // read topicEasyWrongViewModel.showMoreVisible
                    topicEasyWrongViewModelShowMoreVisible = topicEasyWrongViewModel.showMoreVisible;
                }
                // Puts the current observable in slot 0 in place of any earlier one, so its later
                // changes reach onFieldChange; with null the slot is left empty.
                updateRegistration(0, topicEasyWrongViewModelShowMoreVisible);
                if (topicEasyWrongViewModelShowMoreVisible != null) {
                    // read topicEasyWrongViewModel.showMoreVisible.get()
                    topicEasyWrongViewModelShowMoreVisibleGet = topicEasyWrongViewModelShowMoreVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only when the view model changed or on a full pass; a null command is handed on
            // as it is.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, topicEasyWrongViewModelOnShowMoreClicked, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The observable's int goes straight to setVisibility, so it must hold one of the View
            // visibility constants.
            this.mboundView1.setVisibility(topicEasyWrongViewModelShowMoreVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicEasyWrongViewModel.showMoreVisible
        flag 1 (0x2L): topicEasyWrongViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
