/*
 * Connects the fragment_topic views to a TopicViewModel. Six click commands are attached to six
 * views. An observable int drives the visibility of the edit-mode icon, and an observable string
 * drives a title. Setting the view model or a change in either observable sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits under the lock
 * and refreshes only the groups whose mask they overlap. Each pass re-registers the two
 * observables as slots 0 and 1, so later changes reach onFieldChange.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

/**
 * Fills the fragment_topic views from TopicViewModel: the toolbar commands, the edit-mode title
 * and the edit menu visibility.
 */
public class FragmentTopicBindingImpl extends FragmentTopicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 12 hold views found only by id; the lower slots are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its index in the bindings array that mapBindings fills; the
        // constructor reads indexes 8 to 12 back out.
        sViewsWithIds.put(R.id.toolbarContainer, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.slidingTabLayout, 10);
        sViewsWithIds.put(R.id.editModeToolbar, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
    }
    /**
     * Root of the layout, held only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Index 1 to 3 views are click targets for the search, PC scan and edit-mode commands; the
     * third also takes the edit menu visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Index 4 is menuImageView, held by the base class, so no field for it exists here. Index 5
     * shows the input-type text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Index 6 and 7 are click targets for the edit-cancel and capture-recognition commands.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, one past the highest index, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots (0 for editMenuVisible, 1 for inputTypeText).
        // Index 4 comes from a layout tag, while 8 to 12 come from sViewsWithIds.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (com.flyco.tablayout.SlidingScaleTabLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (com.daldalio.navigationbar.view.CustomViewPager) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each layout tag was only needed for mapBindings to find its view, so it is cleared once
        // the view is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // menuImageView was assigned by the base constructor, so only its tag is cleared here.
        this.menuImageView.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views get values before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full pass, because each update mask (0xc, 0xd and 0xe)
                // contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that no pass has
            // applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 152 is the id of this binding's only variable. Any other id returns false, with nothing
        // stored.
        if (152 == variableId) {
            setTopicViewModel((com.daldalio.ctjl.teacher.ui.topic.tab.TopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopicViewModel(@Nullable com.daldalio.ctjl.teacher.ui.topic.tab.TopicViewModel TopicViewModel) {
        this.mTopicViewModel = TopicViewModel;
        synchronized(this) {
            // Only 0x4 is set, but every update mask contains it, so a new view model refreshes
            // commands, visibility and text in one pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. An unknown slot returns
        // false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeTopicViewModelEditMenuVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTopicViewModelInputTypeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopicViewModelEditMenuVisible(androidx.databinding.ObservableInt TopicViewModelEditMenuVisible, int fieldId) {
        // Only fieldId 0, the id these observables report when their value changes, marks a bit.
        // Returning true lets the base class schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopicViewModelInputTypeText(androidx.databinding.ObservableField<java.lang.String> TopicViewModelInputTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.ctjl.teacher.ui.topic.tab.TopicViewModel topicViewModel = mTopicViewModel;
        androidx.databinding.ObservableInt topicViewModelEditMenuVisible = null;
        int topicViewModelEditMenuVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> topicViewModelInputTypeText = null;
        java.lang.String topicViewModelInputTypeTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand topicViewModelOnSearchClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand topicViewModelOnPCScanClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand topicViewModelOnEditModeClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand topicViewModelOnMenuClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand topicViewModelOnEditCancelClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand topicViewModelOnCaptureTopicRecognitionClicked = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // The six commands depend only on the view model, so they are read together under 0xc
            // (0x4|0x8). With a null view model all six stay null and are passed on as null.
            if ((dirtyFlags & 0xcL) != 0) {
                if (topicViewModel != null) {
                    // read topicViewModel.onSearchClicked
                    topicViewModelOnSearchClicked = topicViewModel.onSearchClicked;
                    // read topicViewModel.onPCScanClicked
                    topicViewModelOnPCScanClicked = topicViewModel.onPCScanClicked;
                    // read topicViewModel.onEditModeClicked
                    topicViewModelOnEditModeClicked = topicViewModel.onEditModeClicked;
                    // read topicViewModel.onMenuClicked
                    topicViewModelOnMenuClicked = topicViewModel.onMenuClicked;
                    // read topicViewModel.onEditCancelClicked
                    topicViewModelOnEditCancelClicked = topicViewModel.onEditCancelClicked;
                    // read topicViewModel.onCaptureTopicRecognitionClicked
                    topicViewModelOnCaptureTopicRecognitionClicked = topicViewModel.onCaptureTopicRecognitionClicked;
                }
            }
            // 0xd is 0x1|0x4|0x8. A change to inputTypeText sets only 0x2, and 0x2 & 0xd is 0, so
            // visibility is not touched by a text change.
            if ((dirtyFlags & 0xdL) != 0) {
                if (topicViewModel != null) {
                    // read topicViewModel.editMenuVisible
                    topicViewModelEditMenuVisible = topicViewModel.editMenuVisible;
                }
                // This also runs when the value is null, which moves slot 0 off any observable
                // from an earlier view model.
                updateRegistration(0, topicViewModelEditMenuVisible);
                if (topicViewModelEditMenuVisible != null) {
                    // read topicViewModel.editMenuVisible.get()
                    topicViewModelEditMenuVisibleGet = topicViewModelEditMenuVisible.get();
                }
            }
            // 0xe is 0x2|0x4|0x8, so the text is refreshed after a text change, a new view model
            // or a full pass, but not after a visibility change.
            if ((dirtyFlags & 0xeL) != 0) {
                if (topicViewModel != null) {
                    // read topicViewModel.inputTypeText
                    topicViewModelInputTypeText = topicViewModel.inputTypeText;
                }
                // As with slot 0, registering null drops the listener left on an older view
                // model's inputTypeText.
                updateRegistration(1, topicViewModelInputTypeText);
                if (topicViewModelInputTypeText != null) {
                    // read topicViewModel.inputTypeText.get()
                    topicViewModelInputTypeTextGet = topicViewModelInputTypeText.get();
                }
            }
        }
        // The commands are re-attached only when the view model changes or on a full pass; field
        // changes never reach this block.
        if ((dirtyFlags & 0xcL) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, topicViewModelOnSearchClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, topicViewModelOnPCScanClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, topicViewModelOnEditModeClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.menuImageView, topicViewModelOnMenuClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, topicViewModelOnEditCancelClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, topicViewModelOnCaptureTopicRecognitionClicked, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int goes straight to setVisibility, so the view model must hold View.VISIBLE,
            // INVISIBLE or GONE. With no view model it stays 0, which is View.VISIBLE, so the icon
            // shows.
            this.mboundView3.setVisibility(topicViewModelEditMenuVisibleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null string arrives here when the view model or its inputTypeText field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, topicViewModelInputTypeTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicViewModel.editMenuVisible
        flag 1 (0x2L): topicViewModel.inputTypeText
        flag 2 (0x4L): topicViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
