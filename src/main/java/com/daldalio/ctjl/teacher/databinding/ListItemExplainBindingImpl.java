/*
 * Keeps the views of the explain list item in step with an ExplainItemViewModel. Setting the model
 * registers a listener on the model and on each of its observable fields. Each change then sets
 * one bit in mDirtyFlags. Later, executeBindings reads those bits, re-reads only the affected
 * fields and pushes their text, visibility or image URL into the views. The flags are the only
 * state shared between the change callbacks and the binding pass, so each read or write of them
 * happens under the instance lock.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

public class ListItemExplainBindingImpl extends ListItemExplainBinding  {

    /**
     * No included layouts are merged into this item, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression. mapBindings stores them at the given
     * slots, 10 and 11, of the 12-entry bindings array so the base class can expose them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dividerLine, 10);
        sViewsWithIds.put(R.id.bottomView, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    /**
     * mapBindings walks the inflated tree once and collects each tagged or listed view into a
     * 12-slot array, indices 0 to 11. The private constructor then unpacks that array.
     */
    public ListItemExplainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemExplainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable slots, ids 0 to 10, which matches the cases handled
        // in onFieldChange. Each array entry is passed to the base class in the order its
        // constructor expects.
        super(bindingComponent, root, 11
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate each view, now that the views
        // are held in fields.
        this.changeUnionView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.menuView.setTag(null);
        this.questionLayout.setTag(null);
        this.selectView.setTag(null);
        this.thumbImageView.setTag(null);
        this.titleText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 11 instead of ORing it in. Bit 11 is part of every mask in
     * executeBindings, so the next pass re-reads every field and rewrites every view whatever
     * changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. This item has no included bindings that
     * would also need checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 32 is the only id this binding handles, and it is routed to setItemViewModel.
     * Any other id returns false so the caller knows the value was not applied. A value of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setItemViewModel((com.daldalio.ctjl.teacher.ui.explain.ExplainItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.daldalio.ctjl.teacher.ui.explain.ExplainItemViewModel ItemViewModel) {
        // Slot 7 tracks the view model object itself, so a change notified on the model also
        // reaches onFieldChange. Registering a new model here drops the listener on the previous
        // one.
        updateRegistration(7, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask in executeBindings, so swapping the model refreshes every
            // bound value. For example, a new model with a different titleText and thumbUrl
            // updates both in one pass.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that property 32 changed, then schedules the pass rather
        // than running it at once.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot given to
     * updateRegistration, so this switch must stay in step with the slots used in executeBindings.
     * Unknown slots return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemViewModelDurationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelSelectMenuVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemViewModelUnionChangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemViewModelUnionTopicText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemViewModelNormalMenuVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeItemViewModelThumbUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemViewModel((com.daldalio.ctjl.teacher.ui.explain.ExplainItemViewModel) object, fieldId);
            case 8 :
                return onChangeItemViewModelUnionTopicVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeItemViewModelSelectText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeItemViewModelTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id sent when the whole observable value changes,
     * and then marks its own bit. Returning true asks the base class for a rebind.
     */
    private boolean onChangeItemViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelDurationText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelDurationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelSelectMenuVisible(androidx.databinding.ObservableInt ItemViewModelSelectMenuVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelUnionChangeText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelUnionChangeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelUnionTopicText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelUnionTopicText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNormalMenuVisible(androidx.databinding.ObservableInt ItemViewModelNormalMenuVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelThumbUrl(androidx.databinding.ObservableField<java.lang.String> ItemViewModelThumbUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change notified on the view model itself marks bit 0x80, which re-reads every field just
     * as setItemViewModel does.
     */
    private boolean onChangeItemViewModel(com.daldalio.ctjl.teacher.ui.explain.ExplainItemViewModel ItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelUnionTopicVisible(androidx.databinding.ObservableInt ItemViewModelUnionTopicVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelSelectText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelSelectText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTimeText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the scheduled pass in two phases: it first reads the values whose flags are set, then
     * writes them into the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change that arrives while this pass
        // runs therefore sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTitleText = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelDurationText = null;
        androidx.databinding.ObservableInt itemViewModelSelectMenuVisible = null;
        int itemViewModelSelectMenuVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelUnionChangeText = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelUnionTopicText = null;
        androidx.databinding.ObservableInt itemViewModelNormalMenuVisible = null;
        int itemViewModelNormalMenuVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelThumbUrl = null;
        androidx.databinding.ObservableInt itemViewModelUnionTopicVisible = null;
        int itemViewModelUnionTopicVisibleGet = 0;
        java.lang.String itemViewModelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelSelectText = null;
        java.lang.String itemViewModelSelectTextGet = null;
        java.lang.String itemViewModelDurationTextGet = null;
        // The model is read once into a local so the whole pass works from one instance. If it is
        // null, every field stays null, the strings bind as null and the visibility ints stay 0,
        // which is View.VISIBLE.
        com.daldalio.ctjl.teacher.ui.explain.ExplainItemViewModel itemViewModel = mItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTimeText = null;
        java.lang.String itemViewModelUnionChangeTextGet = null;
        java.lang.String itemViewModelUnionTopicTextGet = null;
        java.lang.String itemViewModelThumbUrlGet = null;
        java.lang.String itemViewModelTimeTextGet = null;

        // 0xfff covers all twelve flags, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each block's mask is the field's own bit plus 0x80 (model replaced) and 0x800
            // (invalidateAll). For example, 0x881 = 0x1 | 0x80 | 0x800, so a titleText change on
            // its own runs only this block.
            if ((dirtyFlags & 0x881L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.titleText
                        itemViewModelTitleText = itemViewModel.titleText;
                    }
                    // Re-registering on each pass moves the listener to the model's current field
                    // object, or removes it when the field or model is null. Later sets on that
                    // field then arrive as slot 0.
                    updateRegistration(0, itemViewModelTitleText);


                    if (itemViewModelTitleText != null) {
                        // read itemViewModel.titleText.get()
                        itemViewModelTitleTextGet = itemViewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x882L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.durationText
                        itemViewModelDurationText = itemViewModel.durationText;
                    }
                    updateRegistration(1, itemViewModelDurationText);


                    if (itemViewModelDurationText != null) {
                        // read itemViewModel.durationText.get()
                        itemViewModelDurationTextGet = itemViewModelDurationText.get();
                    }
            }
            if ((dirtyFlags & 0x884L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.selectMenuVisible
                        itemViewModelSelectMenuVisible = itemViewModel.selectMenuVisible;
                    }
                    updateRegistration(2, itemViewModelSelectMenuVisible);


                    if (itemViewModelSelectMenuVisible != null) {
                        // read itemViewModel.selectMenuVisible.get()
                        itemViewModelSelectMenuVisibleGet = itemViewModelSelectMenuVisible.get();
                    }
            }
            if ((dirtyFlags & 0x888L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.unionChangeText
                        itemViewModelUnionChangeText = itemViewModel.unionChangeText;
                    }
                    updateRegistration(3, itemViewModelUnionChangeText);


                    if (itemViewModelUnionChangeText != null) {
                        // read itemViewModel.unionChangeText.get()
                        itemViewModelUnionChangeTextGet = itemViewModelUnionChangeText.get();
                    }
            }
            if ((dirtyFlags & 0x890L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.unionTopicText
                        itemViewModelUnionTopicText = itemViewModel.unionTopicText;
                    }
                    updateRegistration(4, itemViewModelUnionTopicText);


                    if (itemViewModelUnionTopicText != null) {
                        // read itemViewModel.unionTopicText.get()
                        itemViewModelUnionTopicTextGet = itemViewModelUnionTopicText.get();
                    }
            }
            if ((dirtyFlags & 0x8a0L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.normalMenuVisible
                        itemViewModelNormalMenuVisible = itemViewModel.normalMenuVisible;
                    }
                    updateRegistration(5, itemViewModelNormalMenuVisible);


                    if (itemViewModelNormalMenuVisible != null) {
                        // read itemViewModel.normalMenuVisible.get()
                        itemViewModelNormalMenuVisibleGet = itemViewModelNormalMenuVisible.get();
                    }
            }
            if ((dirtyFlags & 0x8c0L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.thumbUrl
                        itemViewModelThumbUrl = itemViewModel.thumbUrl;
                    }
                    updateRegistration(6, itemViewModelThumbUrl);


                    if (itemViewModelThumbUrl != null) {
                        // read itemViewModel.thumbUrl.get()
                        itemViewModelThumbUrlGet = itemViewModelThumbUrl.get();
                    }
            }
            // unionTopicVisible uses slot 8, not 7, because slot 7 belongs to the view model
            // itself. Its mask 0x980 is 0x100 | 0x80 | 0x800.
            if ((dirtyFlags & 0x980L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.unionTopicVisible
                        itemViewModelUnionTopicVisible = itemViewModel.unionTopicVisible;
                    }
                    updateRegistration(8, itemViewModelUnionTopicVisible);


                    if (itemViewModelUnionTopicVisible != null) {
                        // read itemViewModel.unionTopicVisible.get()
                        itemViewModelUnionTopicVisibleGet = itemViewModelUnionTopicVisible.get();
                    }
            }
            if ((dirtyFlags & 0xa80L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.selectText
                        itemViewModelSelectText = itemViewModel.selectText;
                    }
                    updateRegistration(9, itemViewModelSelectText);


                    if (itemViewModelSelectText != null) {
                        // read itemViewModel.selectText.get()
                        itemViewModelSelectTextGet = itemViewModelSelectText.get();
                    }
            }
            // timeText is slot 10, the highest, which is why the constructor declares 11 local
            // fields. Its mask 0xc80 is 0x400 | 0x80 | 0x800.
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.timeText
                        itemViewModelTimeText = itemViewModel.timeText;
                    }
                    updateRegistration(10, itemViewModelTimeText);


                    if (itemViewModelTimeText != null) {
                        // read itemViewModel.timeText.get()
                        itemViewModelTimeTextGet = itemViewModelTimeText.get();
                    }
            }
        }
        // In the second phase each view is written under the same mask that read its value, so a
        // view whose source did not change is not touched.
        if ((dirtyFlags & 0x888L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeUnionView, itemViewModelUnionChangeTextGet);
        }
        // The single value normalMenuVisible sets the visibility of both changeUnionView and
        // menuView, so those two show or hide together.
        if ((dirtyFlags & 0x8a0L) != 0) {

            this.changeUnionView.setVisibility(itemViewModelNormalMenuVisibleGet);
            this.menuView.setVisibility(itemViewModelNormalMenuVisibleGet);
        }
        if ((dirtyFlags & 0x882L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewModelDurationTextGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemViewModelTimeTextGet);
        }
        if ((dirtyFlags & 0x890L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemViewModelUnionTopicTextGet);
        }
        if ((dirtyFlags & 0x980L) != 0) {

            this.questionLayout.setVisibility(itemViewModelUnionTopicVisibleGet);
        }
        // selectView takes its text and its visibility from separate fields, each applied under
        // its own mask, so changing one does not rewrite the other.
        if ((dirtyFlags & 0xa80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectView, itemViewModelSelectTextGet);
        }
        if ((dirtyFlags & 0x884L) != 0) {

            this.selectView.setVisibility(itemViewModelSelectMenuVisibleGet);
        }
        if ((dirtyFlags & 0x8c0L) != 0) {

            // Passes thumbUrl to the app's image adapter for thumbImageView, with the same three
            // zero arguments on every call.
            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindUrl(this.thumbImageView, itemViewModelThumbUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemViewModelTitleTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.titleText
        flag 1 (0x2L): itemViewModel.durationText
        flag 2 (0x4L): itemViewModel.selectMenuVisible
        flag 3 (0x8L): itemViewModel.unionChangeText
        flag 4 (0x10L): itemViewModel.unionTopicText
        flag 5 (0x20L): itemViewModel.normalMenuVisible
        flag 6 (0x40L): itemViewModel.thumbUrl
        flag 7 (0x80L): itemViewModel
        flag 8 (0x100L): itemViewModel.unionTopicVisible
        flag 9 (0x200L): itemViewModel.selectText
        flag 10 (0x400L): itemViewModel.timeText
        flag 11 (0x800L): null
    flag mapping end*/
}
