/*
 * Drives the topic edit views from a TopicEditViewModel through a bit mask, mDirtyFlags, that
 * records which inputs changed. setTopicEditViewModel and changes to the observed picEditVisible
 * set bits and request a rebind. executeBindings then reads and clears the mask under the object
 * lock and updates only the views whose bits were set. It copies picEditVisible into the
 * visibility of the picture row and the list, and attaches the save and add-picture commands as
 * click handlers.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.edit.TopicEditViewModel;

public class ActivityTopicEditBindingImpl extends ActivityTopicEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression. The numbers are their slots in the bindings
        // array, after slots 0 to 3 for the root and the views with expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webContainer, 4);
        sViewsWithIds.put(R.id.webView, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityTopicEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 6-slot array: slot 0 is the root, 1 to 3 are the
        // bound views, and 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTopicEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field (slot 0), which executeBindings registers for picEditVisible.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        // Clears the tags mapBindings used to locate the bound views, now that they are held in
        // fields.
        this.addPicView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so every view gets a value even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 (0x4) is set. It still passes both the 0x7 and the 0x6 checks in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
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
        // Only variable id 130 is accepted. Any other id returns false, so the caller knows the
        // variable is not part of this layout.
        if (130 == variableId) {
            setTopicEditViewModel((TopicEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopicEditViewModel(@Nullable TopicEditViewModel TopicEditViewModel) {
        this.mTopicEditViewModel = TopicEditViewModel;
        synchronized(this) {
            // Bit 1 (0x2) passes both the 0x7 and the 0x6 masks, so a new view model refreshes the
            // visibility and both commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration that executeBindings makes for picEditVisible.
                return onChangeTopicEditViewModelPicEditVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopicEditViewModelPicEditVisible(androidx.databinding.ObservableInt TopicEditViewModelPicEditVisible, int fieldId) {
        // Only fieldId 0, a change of the observable's value, marks the binding dirty; other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 (0x1) passes 0x7 but not 0x6, so only the two visibilities are
                    // reapplied and the click commands stay as they are.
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
            // Taking and clearing the mask under the lock means changes that arrive during this
            // pass set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt topicEditViewModelPicEditVisible = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand topicEditViewModelOnSaveClicked = null;
        com.daldalio.ctjl.teacher.ui.topic.edit.TopicEditViewModel topicEditViewModel = mTopicEditViewModel;
        int topicEditViewModelPicEditVisibleGet = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand topicEditViewModelOnAddPicClicked = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (topicEditViewModel != null) {
                    // read topicEditViewModel.picEditVisible
                    topicEditViewModelPicEditVisible = topicEditViewModel.picEditVisible;
                }
                // Moves slot 0 to the current observable, or to null, so a replaced view model no
                // longer triggers rebinds.
                updateRegistration(0, topicEditViewModelPicEditVisible);


                if (topicEditViewModelPicEditVisible != null) {
                    // read topicEditViewModel.picEditVisible.get()
                    topicEditViewModelPicEditVisibleGet = topicEditViewModelPicEditVisible.get();
                }
            if((dirtyFlags & 0x6L) != 0) {

                    if (topicEditViewModel != null) {
                        // read topicEditViewModel.onSaveClicked
                        topicEditViewModelOnSaveClicked = topicEditViewModel.onSaveClicked;
                        // read topicEditViewModel.onAddPicClicked
                        topicEditViewModelOnAddPicClicked = topicEditViewModel.onAddPicClicked;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int goes straight to setVisibility, so the view model must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.addPicView.setVisibility(topicEditViewModelPicEditVisibleGet);
            this.recyclerView.setVisibility(topicEditViewModelPicEditVisibleGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both commands are null when no view model is set.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.addPicView, topicEditViewModelOnAddPicClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitText, topicEditViewModelOnSaveClicked, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicEditViewModel.picEditVisible
        flag 1 (0x2L): topicEditViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
