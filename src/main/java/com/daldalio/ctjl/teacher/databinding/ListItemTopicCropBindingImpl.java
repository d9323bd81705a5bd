/*
 * Binds a TopicCropItemViewModel to the item views. stemContentVisible drives the WebView's
 * visibility, picContentVisible drives the original image's visibility, and knowledgePointText and
 * sortText fill two text views. Each of these observables, and the view model itself, owns one bit
 * of mDirtyFlags. The setter and the change callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock, re-registers listeners and
 * writes only the views whose bits are set. Bit 0x20 marks a full invalidation, so after
 * construction or invalidateAll every view is rewritten.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

public class ListItemTopicCropBindingImpl extends ListItemTopicCropBinding {

    /**
     * The layout includes no other layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views with no binding expressions to slots 5 to 8 of the bindings array. Views
     * with expressions reach slots 0 to 4 through their layout tags, which the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.stemContainer, 6);
        sViewsWithIds.put(R.id.editText, 7);
        sViewsWithIds.put(R.id.deleteIcon, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListItemTopicCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemTopicCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches the five observable slots, 0 to 4, handled in onFieldChange. The casts follow
        // the slot numbers: 1 to 4 come from tags and 5 to 8 from sViewsWithIds.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.webkit.WebView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, so the views' tags are left
        // free.
        this.knowledgePointText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.originImageView.setTag(null);
        this.sortText.setTag(null);
        this.stemWebView.setTag(null);
        // Tags the root with this binding so a later bind on the same root view can find it.
        setRootTag(root);
        // Schedules the first pass so the views get values before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x20 is part of every mask in executeBindings,
                // so all four views are refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted. Any other id returns false so the caller can tell the
        // variable is not used by this layout. A non-matching object type would throw
        // ClassCastException on the cast.
        if (32 == variableId) {
            setItemViewModel((com.daldalio.ctjl.teacher.ui.topic.TopicCropItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.daldalio.ctjl.teacher.ui.topic.TopicCropItemViewModel ItemViewModel) {
        // Moves slot 1's listener from the old model to the new one. Passing null just drops the
        // registration.
        updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x2 is in all four field masks (0x23, 0x26, 0x2a, 0x32), so a new model re-reads
            // every observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class to schedule a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelStemContentVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemViewModel((com.daldalio.ctjl.teacher.ui.topic.TopicCropItemViewModel) object, fieldId);
            case 2 :
                return onChangeItemViewModelPicContentVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemViewModelKnowledgePointText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemViewModelSortText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelStemContentVisible(androidx.databinding.ObservableInt ItemViewModelStemContentVisible, int fieldId) {
        // ObservableInt and ObservableField report a value change with field id 0. Any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.daldalio.ctjl.teacher.ui.topic.TopicCropItemViewModel ItemViewModel, int fieldId) {
        // Only a whole-object change of the model, field id 0, marks it dirty. Notifications for
        // its individual properties return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelPicContentVisible(androidx.databinding.ObservableInt ItemViewModelPicContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelKnowledgePointText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelKnowledgePointText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelSortText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelSortText, int fieldId) {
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
        // Snapshotting and clearing under the lock means a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemViewModelStemContentVisibleGet = 0;
        java.lang.String itemViewModelKnowledgePointTextGet = null;
        int itemViewModelPicContentVisibleGet = 0;
        java.lang.String itemViewModelSortTextGet = null;
        com.daldalio.ctjl.teacher.ui.topic.TopicCropItemViewModel itemViewModel = mItemViewModel;
        androidx.databinding.ObservableInt itemViewModelStemContentVisible = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelKnowledgePointText = null;
        androidx.databinding.ObservableInt itemViewModelPicContentVisible = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelSortText = null;

        // 0x3f covers all six bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 is stemContentVisible (0x1), the model (0x2) and a full invalidation (0x20).
            // For example, if only picContentVisible changed, dirtyFlags is 0x4, only the 0x26
            // branch runs and the WebView is not touched.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.stemContentVisible
                        itemViewModelStemContentVisible = itemViewModel.stemContentVisible;
                    }
                    // Re-registers slot 0 on whatever observable the current model holds. When the
                    // model is null, the registration is dropped.
                    updateRegistration(0, itemViewModelStemContentVisible);


                    // With a null model or field, the locals keep their defaults: visibility 0,
                    // which is View.VISIBLE, and null texts.
                    if (itemViewModelStemContentVisible != null) {
                        // read itemViewModel.stemContentVisible.get()
                        itemViewModelStemContentVisibleGet = itemViewModelStemContentVisible.get();
                    }
            }
            // 0x26 is picContentVisible (0x4), the model and a full invalidation.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.picContentVisible
                        itemViewModelPicContentVisible = itemViewModel.picContentVisible;
                    }
                    updateRegistration(2, itemViewModelPicContentVisible);


                    if (itemViewModelPicContentVisible != null) {
                        // read itemViewModel.picContentVisible.get()
                        itemViewModelPicContentVisibleGet = itemViewModelPicContentVisible.get();
                    }
            }
            // 0x2a is knowledgePointText (0x8), the model and a full invalidation.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.knowledgePointText
                        itemViewModelKnowledgePointText = itemViewModel.knowledgePointText;
                    }
                    updateRegistration(3, itemViewModelKnowledgePointText);


                    if (itemViewModelKnowledgePointText != null) {
                        // read itemViewModel.knowledgePointText.get()
                        itemViewModelKnowledgePointTextGet = itemViewModelKnowledgePointText.get();
                    }
            }
            // 0x32 is sortText (0x10), the model and a full invalidation.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.sortText
                        itemViewModelSortText = itemViewModel.sortText;
                    }
                    updateRegistration(4, itemViewModelSortText);


                    if (itemViewModelSortText != null) {
                        // read itemViewModel.sortText.get()
                        itemViewModelSortTextGet = itemViewModelSortText.get();
                    }
            }
        }
        // The view writes reuse the read masks, so a view is written only when its value was just
        // recomputed in this pass.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.knowledgePointText, itemViewModelKnowledgePointTextGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // The int goes straight to setVisibility, so the observable must hold View visibility
            // constants.
            this.originImageView.setVisibility(itemViewModelPicContentVisibleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortText, itemViewModelSortTextGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The WebView is hidden or shown here. Its content is not set in this binding.
            this.stemWebView.setVisibility(itemViewModelStemContentVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.stemContentVisible
        flag 1 (0x2L): itemViewModel
        flag 2 (0x4L): itemViewModel.picContentVisible
        flag 3 (0x8L): itemViewModel.knowledgePointText
        flag 4 (0x10L): itemViewModel.sortText
        flag 5 (0x20L): null
    flag mapping end*/
}
