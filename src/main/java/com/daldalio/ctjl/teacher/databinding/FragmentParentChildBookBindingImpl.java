/*
 * Keeps the views of the topic-book fragment in step with a ParentChildTopicBookFragmentViewModel:
 * two bars whose visibility the model sets, two select-all checkbox icons, and the group-paper and
 * delete buttons with their text and enabled state. Two things set a bit in mDirtyFlags and ask
 * for a rebind: setting the model, and a change in one of the model's seven observables.
 * executeBindings later takes and clears those bits under the lock. It reads only the observables
 * whose bits are set, moves its listeners onto them and pushes their values to the views. Bits 0x1
 * to 0x40 stand for observable slots 0 to 6, 0x80 for a new model and 0x100 for invalidateAll, and
 * the last two are in every mask.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

public class FragmentParentChildBookBindingImpl extends FragmentParentChildBookBinding {

    /**
     * Null because the layout has no included layouts that carry their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 9 to 12, after the
        // expression-bound views in slots 0 to 8, which is why mapBindings is asked for 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomControlLayout, 9);
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.smartRefreshLayout, 11);
        sViewsWithIds.put(R.id.webView, 12);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll overwrites it with 0x100; it
     * is read and written only while holding this object's lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * As executeBindings uses them, views 1 and 5 have their visibility set, 2 and 6 run the
     * select-all command, 3 and 7 show the checkbox icon, and 4 and 8 are clickable text views for
     * group paper and delete.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the root once and fills a 13-slot array by the indices above; the private
     * constructor then casts each slot to its view type.
     */
    public FragmentParentChildBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentParentChildBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange; slots 9 to
        // 12 are handed to the base class as its public view fields.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.webkit.WebView) bindings[12]
            );
        // mapBindings locates these views by their layout tags, so each tag is cleared once the
        // view has been captured.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings can safely
        // touch all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone is enough because every block mask in
                // executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it here, so several changes close together
        // are folded into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is left, including the window before the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 50 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (50 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed for id 50.
            setParentChildTopicBookFragmentViewModel((com.daldalio.ctjl.parents.ui.topic.ParentChildTopicBookFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParentChildTopicBookFragmentViewModel(@Nullable com.daldalio.ctjl.parents.ui.topic.ParentChildTopicBookFragmentViewModel ParentChildTopicBookFragmentViewModel) {
        // Assigning the field does not detach listeners from the old model's observables;
        // executeBindings does that when updateRegistration re-points each slot.
        this.mParentChildTopicBookFragmentViewModel = ParentChildTopicBookFragmentViewModel;
        synchronized(this) {
            // 0x80 is in every block mask, so the next pass re-reads every observable and command
            // from the new model, or applies the defaults if it is null.
            mDirtyFlags |= 0x80L;
        }
        // Tells anything observing this binding that variable 50 changed, then queues the rebind.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration, so
        // slot 2 always means selectedAll; an unknown slot returns false and nothing is redrawn.
        switch (localFieldId) {
            case 0 :
                return onChangeParentChildTopicBookFragmentViewModelGroupPaperControlVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeParentChildTopicBookFragmentViewModelGroupPaperButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeParentChildTopicBookFragmentViewModelSelectedAll((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeParentChildTopicBookFragmentViewModelGroupPaperButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeParentChildTopicBookFragmentViewModelDeleteButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeParentChildTopicBookFragmentViewModelDeleteButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeParentChildTopicBookFragmentViewModelDeleteControlVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-object change (BR._all), which sets bit 0x1 and returns true so a
     * rebind is requested; any other field id returns false and is ignored.
     */
    private boolean onChangeParentChildTopicBookFragmentViewModelGroupPaperControlVisible(androidx.databinding.ObservableInt ParentChildTopicBookFragmentViewModelGroupPaperControlVisible, int fieldId) {
        if (fieldId == com.daldalio.ctjl.teacher.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 triggers only the text update of view 4.
     */
    private boolean onChangeParentChildTopicBookFragmentViewModelGroupPaperButtonText(androidx.databinding.ObservableField<java.lang.String> ParentChildTopicBookFragmentViewModelGroupPaperButtonText, int fieldId) {
        if (fieldId == com.daldalio.ctjl.teacher.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 triggers only the re-pick of both checkbox drawables.
     */
    private boolean onChangeParentChildTopicBookFragmentViewModelSelectedAll(androidx.databinding.ObservableBoolean ParentChildTopicBookFragmentViewModelSelectedAll, int fieldId) {
        if (fieldId == com.daldalio.ctjl.teacher.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 triggers only the enabled state of view 4.
     */
    private boolean onChangeParentChildTopicBookFragmentViewModelGroupPaperButtonEnable(androidx.databinding.ObservableBoolean ParentChildTopicBookFragmentViewModelGroupPaperButtonEnable, int fieldId) {
        if (fieldId == com.daldalio.ctjl.teacher.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 triggers only the text of view 8.
     */
    private boolean onChangeParentChildTopicBookFragmentViewModelDeleteButtonText(androidx.databinding.ObservableField<java.lang.String> ParentChildTopicBookFragmentViewModelDeleteButtonText, int fieldId) {
        if (fieldId == com.daldalio.ctjl.teacher.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 triggers only the enabled state of view 8.
     */
    private boolean onChangeParentChildTopicBookFragmentViewModelDeleteButtonEnable(androidx.databinding.ObservableBoolean ParentChildTopicBookFragmentViewModelDeleteButtonEnable, int fieldId) {
        if (fieldId == com.daldalio.ctjl.teacher.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 triggers only the visibility of view 5.
     */
    private boolean onChangeParentChildTopicBookFragmentViewModelDeleteControlVisible(androidx.databinding.ObservableInt ParentChildTopicBookFragmentViewModelDeleteControlVisible, int fieldId) {
        if (fieldId == com.daldalio.ctjl.teacher.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and clears them under the lock, so a change that arrives mid-pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the model or an observable is null: visibility 0
        // (View.VISIBLE), null text, disabled buttons and the unchecked icon.
        int parentChildTopicBookFragmentViewModelGroupPaperControlVisibleGet = 0;
        androidx.databinding.ObservableInt parentChildTopicBookFragmentViewModelGroupPaperControlVisible = null;
        java.lang.String parentChildTopicBookFragmentViewModelGroupPaperButtonTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> parentChildTopicBookFragmentViewModelGroupPaperButtonText = null;
        boolean parentChildTopicBookFragmentViewModelSelectedAllGet = false;
        androidx.databinding.ObservableBoolean parentChildTopicBookFragmentViewModelSelectedAll = null;
        android.graphics.drawable.Drawable parentChildTopicBookFragmentViewModelSelectedAllSelectedAllBoolGetParentChildTopicBookFragmentViewModelSelectedAllBoolGetMboundView3AndroidXAppcompatContentResAppCompatResourcesGetDrawableMboundView3ContextR_drawable_ic_checked_theme_largeMboundView3AndroidXAppcompatContentResAppCompatResourcesGetDrawableMboundView3ContextR_drawable_ic_unchecked_gray_large = null;
        boolean parentChildTopicBookFragmentViewModelGroupPaperButtonEnableGet = false;
        androidx.databinding.ObservableBoolean parentChildTopicBookFragmentViewModelGroupPaperButtonEnable = null;
        java.lang.String parentChildTopicBookFragmentViewModelDeleteButtonTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> parentChildTopicBookFragmentViewModelDeleteButtonText = null;
        boolean parentChildTopicBookFragmentViewModelDeleteButtonEnableGet = false;
        androidx.databinding.ObservableBoolean parentChildTopicBookFragmentViewModelDeleteButtonEnable = null;
        int parentChildTopicBookFragmentViewModelDeleteControlVisibleGet = 0;
        androidx.databinding.ObservableInt parentChildTopicBookFragmentViewModelDeleteControlVisible = null;
        android.graphics.drawable.Drawable parentChildTopicBookFragmentViewModelSelectedAllSelectedAllBoolGetParentChildTopicBookFragmentViewModelSelectedAllBoolGetMboundView7AndroidXAppcompatContentResAppCompatResourcesGetDrawableMboundView7ContextR_drawable_ic_checked_theme_largeMboundView7AndroidXAppcompatContentResAppCompatResourcesGetDrawableMboundView7ContextR_drawable_ic_unchecked_gray_large = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentChildTopicBookFragmentViewModelOnDeleteClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentChildTopicBookFragmentViewModelOnSelectAllClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentChildTopicBookFragmentViewModelOnGroupPaperClicked = null;
        // The model is read once into a local, so the whole pass sees a single model even if the
        // setter runs meanwhile.
        com.daldalio.ctjl.parents.ui.topic.ParentChildTopicBookFragmentViewModel parentChildTopicBookFragmentViewModel = mParentChildTopicBookFragmentViewModel;

        // 0x1ff covers every known bit; if none is set, no model fields are read, and the view
        // updates below are skipped too.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is observable bit 0x1 plus the new-model and invalidate bits; the other blocks
            // follow the same pattern with their own bit.
            if (((dirtyFlags & 0x181L) != 0)) {

                    if (parentChildTopicBookFragmentViewModel != null) {
                        // read ParentChildTopicBookFragmentViewModel.groupPaperControlVisible
                        parentChildTopicBookFragmentViewModelGroupPaperControlVisible = parentChildTopicBookFragmentViewModel.groupPaperControlVisible;
                    }
                    // Moves the slot 0 listener to the current observable; passing null only drops
                    // the old one, so a model swap stops updates from the previous model's field.
                    updateRegistration(0, parentChildTopicBookFragmentViewModelGroupPaperControlVisible);


                    if (parentChildTopicBookFragmentViewModelGroupPaperControlVisible != null) {
                        // read ParentChildTopicBookFragmentViewModel.groupPaperControlVisible.get()
                        parentChildTopicBookFragmentViewModelGroupPaperControlVisibleGet = parentChildTopicBookFragmentViewModelGroupPaperControlVisible.get();
                    }
            }
            if (((dirtyFlags & 0x182L) != 0)) {

                    if (parentChildTopicBookFragmentViewModel != null) {
                        // read ParentChildTopicBookFragmentViewModel.groupPaperButtonText
                        parentChildTopicBookFragmentViewModelGroupPaperButtonText = parentChildTopicBookFragmentViewModel.groupPaperButtonText;
                    }
                    updateRegistration(1, parentChildTopicBookFragmentViewModelGroupPaperButtonText);


                    if (parentChildTopicBookFragmentViewModelGroupPaperButtonText != null) {
                        // read ParentChildTopicBookFragmentViewModel.groupPaperButtonText.get()
                        parentChildTopicBookFragmentViewModelGroupPaperButtonTextGet = parentChildTopicBookFragmentViewModelGroupPaperButtonText.get();
                    }
            }
            // Example: selectedAll.set(true) sets 0x4, and 0x4 & 0x184 is nonzero while 0x4 &
            // 0x181 is zero, so only this read and the drawable update run; both icons get
            // ic_checked_theme_large, each loaded with its own view's context.
            if (((dirtyFlags & 0x184L) != 0)) {

                    if (parentChildTopicBookFragmentViewModel != null) {
                        // read ParentChildTopicBookFragmentViewModel.selectedAll
                        parentChildTopicBookFragmentViewModelSelectedAll = parentChildTopicBookFragmentViewModel.selectedAll;
                    }
                    updateRegistration(2, parentChildTopicBookFragmentViewModelSelectedAll);


                    if (parentChildTopicBookFragmentViewModelSelectedAll != null) {
                        // read ParentChildTopicBookFragmentViewModel.selectedAll.get()
                        parentChildTopicBookFragmentViewModelSelectedAllGet = parentChildTopicBookFragmentViewModelSelectedAll.get();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(parentChildTopicBookFragmentViewModelSelectedAllGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ParentChildTopicBookFragmentViewModel.selectedAll.get() ? @drawable/ic_checked_theme_large : @drawable/ic_unchecked_gray_large
                    parentChildTopicBookFragmentViewModelSelectedAllSelectedAllBoolGetParentChildTopicBookFragmentViewModelSelectedAllBoolGetMboundView3AndroidXAppcompatContentResAppCompatResourcesGetDrawableMboundView3ContextR_drawable_ic_checked_theme_largeMboundView3AndroidXAppcompatContentResAppCompatResourcesGetDrawableMboundView3ContextR_drawable_ic_unchecked_gray_large = ((parentChildTopicBookFragmentViewModelSelectedAllGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_checked_theme_large)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_unchecked_gray_large)));

                    // read ParentChildTopicBookFragmentViewModel.selectedAll.get() ? @drawable/ic_checked_theme_large : @drawable/ic_unchecked_gray_large
                    parentChildTopicBookFragmentViewModelSelectedAllSelectedAllBoolGetParentChildTopicBookFragmentViewModelSelectedAllBoolGetMboundView7AndroidXAppcompatContentResAppCompatResourcesGetDrawableMboundView7ContextR_drawable_ic_checked_theme_largeMboundView7AndroidXAppcompatContentResAppCompatResourcesGetDrawableMboundView7ContextR_drawable_ic_unchecked_gray_large = ((parentChildTopicBookFragmentViewModelSelectedAllGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_checked_theme_large)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_unchecked_gray_large)));
            }
            // The commands are plain fields, not observables, so nothing is registered for them; a
            // command replaced on the model reaches the views only after the model is set again or
            // invalidateAll runs.
            if (((dirtyFlags & 0x180L) != 0)) {

                    if (parentChildTopicBookFragmentViewModel != null) {
                        // read ParentChildTopicBookFragmentViewModel.onDeleteClicked
                        parentChildTopicBookFragmentViewModelOnDeleteClicked = parentChildTopicBookFragmentViewModel.onDeleteClicked;
                        // read ParentChildTopicBookFragmentViewModel.onSelectAllClicked
                        parentChildTopicBookFragmentViewModelOnSelectAllClicked = parentChildTopicBookFragmentViewModel.onSelectAllClicked;
                        // read ParentChildTopicBookFragmentViewModel.onGroupPaperClicked
                        parentChildTopicBookFragmentViewModelOnGroupPaperClicked = parentChildTopicBookFragmentViewModel.onGroupPaperClicked;
                    }
            }
            // Same read-and-register step for slot 3, feeding the enabled state of view 4.
            if (((dirtyFlags & 0x188L) != 0)) {

                    if (parentChildTopicBookFragmentViewModel != null) {
                        // read ParentChildTopicBookFragmentViewModel.groupPaperButtonEnable
                        parentChildTopicBookFragmentViewModelGroupPaperButtonEnable = parentChildTopicBookFragmentViewModel.groupPaperButtonEnable;
                    }
                    updateRegistration(3, parentChildTopicBookFragmentViewModelGroupPaperButtonEnable);


                    if (parentChildTopicBookFragmentViewModelGroupPaperButtonEnable != null) {
                        // read ParentChildTopicBookFragmentViewModel.groupPaperButtonEnable.get()
                        parentChildTopicBookFragmentViewModelGroupPaperButtonEnableGet = parentChildTopicBookFragmentViewModelGroupPaperButtonEnable.get();
                    }
            }
            // Slot 4, feeding the text of view 8.
            if (((dirtyFlags & 0x190L) != 0)) {

                    if (parentChildTopicBookFragmentViewModel != null) {
                        // read ParentChildTopicBookFragmentViewModel.deleteButtonText
                        parentChildTopicBookFragmentViewModelDeleteButtonText = parentChildTopicBookFragmentViewModel.deleteButtonText;
                    }
                    updateRegistration(4, parentChildTopicBookFragmentViewModelDeleteButtonText);


                    if (parentChildTopicBookFragmentViewModelDeleteButtonText != null) {
                        // read ParentChildTopicBookFragmentViewModel.deleteButtonText.get()
                        parentChildTopicBookFragmentViewModelDeleteButtonTextGet = parentChildTopicBookFragmentViewModelDeleteButtonText.get();
                    }
            }
            // Slot 5, feeding the enabled state of view 8.
            if (((dirtyFlags & 0x1a0L) != 0)) {

                    if (parentChildTopicBookFragmentViewModel != null) {
                        // read ParentChildTopicBookFragmentViewModel.deleteButtonEnable
                        parentChildTopicBookFragmentViewModelDeleteButtonEnable = parentChildTopicBookFragmentViewModel.deleteButtonEnable;
                    }
                    updateRegistration(5, parentChildTopicBookFragmentViewModelDeleteButtonEnable);


                    if (parentChildTopicBookFragmentViewModelDeleteButtonEnable != null) {
                        // read ParentChildTopicBookFragmentViewModel.deleteButtonEnable.get()
                        parentChildTopicBookFragmentViewModelDeleteButtonEnableGet = parentChildTopicBookFragmentViewModelDeleteButtonEnable.get();
                    }
            }
            // Slot 6, feeding the visibility of view 5.
            if (((dirtyFlags & 0x1c0L) != 0)) {

                    if (parentChildTopicBookFragmentViewModel != null) {
                        // read ParentChildTopicBookFragmentViewModel.deleteControlVisible
                        parentChildTopicBookFragmentViewModelDeleteControlVisible = parentChildTopicBookFragmentViewModel.deleteControlVisible;
                    }
                    updateRegistration(6, parentChildTopicBookFragmentViewModelDeleteControlVisible);


                    if (parentChildTopicBookFragmentViewModelDeleteControlVisible != null) {
                        // read ParentChildTopicBookFragmentViewModel.deleteControlVisible.get()
                        parentChildTopicBookFragmentViewModelDeleteControlVisibleGet = parentChildTopicBookFragmentViewModelDeleteControlVisible.get();
                    }
            }
        }
        // The raw int goes straight to setVisibility, so the observable must hold View.VISIBLE,
        // INVISIBLE or GONE; with no model the value is 0 and the bar shows.
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView1.setVisibility(parentChildTopicBookFragmentViewModelGroupPaperControlVisibleGet);
        }
        // The same select-all command is wired to both views 2 and 6; with a null model every
        // command passed here is null.
        if ((dirtyFlags & 0x180L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, parentChildTopicBookFragmentViewModelOnSelectAllClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, parentChildTopicBookFragmentViewModelOnGroupPaperClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, parentChildTopicBookFragmentViewModelOnSelectAllClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, parentChildTopicBookFragmentViewModelOnDeleteClicked, false);
        }
        // Both icons follow the same selectedAll value, so they always show the same state.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, parentChildTopicBookFragmentViewModelSelectedAllSelectedAllBoolGetParentChildTopicBookFragmentViewModelSelectedAllBoolGetMboundView3AndroidXAppcompatContentResAppCompatResourcesGetDrawableMboundView3ContextR_drawable_ic_checked_theme_largeMboundView3AndroidXAppcompatContentResAppCompatResourcesGetDrawableMboundView3ContextR_drawable_ic_unchecked_gray_large);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, parentChildTopicBookFragmentViewModelSelectedAllSelectedAllBoolGetParentChildTopicBookFragmentViewModelSelectedAllBoolGetMboundView7AndroidXAppcompatContentResAppCompatResourcesGetDrawableMboundView7ContextR_drawable_ic_checked_theme_largeMboundView7AndroidXAppcompatContentResAppCompatResourcesGetDrawableMboundView7ContextR_drawable_ic_unchecked_gray_large);
        }
        // Null text is passed when the model or observable is missing.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, parentChildTopicBookFragmentViewModelGroupPaperButtonTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView4.setEnabled(parentChildTopicBookFragmentViewModelGroupPaperButtonEnableGet);
        }
        // Reached for bit 0x40, 0x80 or 0x100, the same mask as the read of deleteControlVisible.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView5.setVisibility(parentChildTopicBookFragmentViewModelDeleteControlVisibleGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, parentChildTopicBookFragmentViewModelDeleteButtonTextGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView8.setEnabled(parentChildTopicBookFragmentViewModelDeleteButtonEnableGet);
        }
    }
}
