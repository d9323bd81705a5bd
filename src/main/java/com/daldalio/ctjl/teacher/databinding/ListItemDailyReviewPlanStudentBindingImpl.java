/*
 * Keeps the views of one daily-review-plan student row in step with a
 * DailyReviewPlanStudentItemViewModel whose fields are ObservableInt and ObservableField<String>
 * values. Each observable is watched in its own local slot, 0 to 8. A change callback only sets
 * the matching bit in mDirtyFlags, and bit 9 (0x200) stands for a full refresh. executeBindings
 * later takes and clears those bits, re-reads and re-registers only the observables whose bits are
 * set, and pushes their values into visibility, text and avatar calls. Setting a new view model
 * sets bit 6 (0x40), which every read mask includes, so every bound view is refreshed from the new
 * object.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.BR;

public class ListItemDailyReviewPlanStudentBindingImpl extends ListItemDailyReviewPlanStudentBinding  {

    @Nullable
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression go at the end of the bindings array:
        // container at index 8 and reviewCountLayout at 9. That is why mapBindings is asked for 10
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daldalio.ctjl.teacher.R.id.container, 8);
        sViewsWithIds.put(com.daldalio.ctjl.teacher.R.id.reviewCountLayout, 9);
    }
        // views
        @NonNull
        private final android.widget.FrameLayout mboundView0;
        /**
         * mboundView0 is the root FrameLayout. mboundView7 is an ImageView with no field of its
         * own in the base class; its visibility follows reviewedAllVisible.
         */
        @NonNull
        private final android.widget.ImageView mboundView7;

        // dirty flag
        private long mDirtyFlags = 0xffffffffffffffffL;

        /**
         * mapBindings walks the inflated row and fills a 10-slot array with the views it finds,
         * and the private constructor then takes each view from a fixed index.
         */
        public ListItemDailyReviewPlanStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        }
        private ListItemDailyReviewPlanStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // 9 is the number of watched local slots handled in onFieldChange. The array indices
            // are passed in the base constructor's parameter order, not in index order.
            super(bindingComponent, root, 9, (android.view.View) bindings[4], (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[1]
            , (android.view.View) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[3]
            );
            // Each bound view's lookup tag is cleared once the view has been captured.
            this.allProgressView.setTag(null);
            this.avatarImage.setTag(null);
            this.completeProgressView.setTag(null);
            this.mboundView0 = (android.widget.FrameLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView7 = (android.widget.ImageView) bindings[7];
            this.mboundView7.setTag(null);
            this.nameText.setTag(null);
            this.reviewedCountText.setTag(null);
            this.shouldReviewCountText.setTag(null);
            // Tags the root with this binding so that it can be looked up again from the view.
            setRootTag(root);
            // Schedules the first full pass, so the row shows its default state even before a view
            // model is set.
            invalidateAll();
        }

        /**
         * Replaces the flags with bit 9 alone rather than OR-ing it in. Every mask in
         * executeBindings contains 0x200, so the next pass re-reads every observable, and
         * requestRebind schedules that pass.
         */
        @Override
        public void invalidateAll() {
            // Flags are only touched under this lock, because change callbacks can arrive on other
            // threads while executeBindings takes and clears them.
            synchronized(this) {
                    mDirtyFlags = 0x200L;
            }
            requestRebind();
        }

        /**
         * Returns true while any dirty bit is still waiting for executeBindings, including right
         * after construction.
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
         * Accepts only variable id 32, the same id that setItemViewModel notifies. Any other id
         * returns false and leaves the binding unchanged. For id 32, a non-null object of the
         * wrong type makes the cast throw ClassCastException.
         */
        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            if (32 == variableId) {
                setItemViewModel((com.daldalio.ctjl.teacher.ui.review.DailyReviewPlanStudentItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        /**
         * Watches the view model itself in slot 6, stores it, marks 0x40 and schedules a rebind.
         * Because every read mask includes 0x40, swapping the model makes all eight observables be
         * looked up again on the new object. With null, every view gets the defaults that
         * executeBindings starts from.
         */
        public void setItemViewModel(@Nullable com.daldalio.ctjl.teacher.ui.review.DailyReviewPlanStudentItemViewModel ItemViewModel) {
            updateRegistration(6, ItemViewModel);
            this.mItemViewModel = ItemViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            // Tells listeners on this binding that variable 32 changed; this happens before the
            // rebind actually runs.
            notifyPropertyChanged(32);
            super.requestRebind();
        }

        /**
         * Routes a change from a watched slot to its handler. The slot numbers must match the
         * first argument of each updateRegistration call. An unknown slot returns false, meaning
         * nothing was marked dirty.
         */
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onChangeItemViewModelAllProgressVisible((androidx.databinding.ObservableInt) object, fieldId);
                case 1 :
                    return onChangeItemViewModelReviewingProgressVisible((androidx.databinding.ObservableInt) object, fieldId);
                case 2 :
                    return onChangeItemViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 3 :
                    return onChangeItemViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 4 :
                    return onChangeItemViewModelReviewCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 5 :
                    return onChangeItemViewModelReviewedCountVisible((androidx.databinding.ObservableInt) object, fieldId);
                case 6 :
                    return onChangeItemViewModel((com.daldalio.ctjl.teacher.ui.review.DailyReviewPlanStudentItemViewModel) object, fieldId);
                case 7 :
                    return onChangeItemViewModelReviewedCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 8 :
                    return onChangeItemViewModelReviewedAllVisible((androidx.databinding.ObservableInt) object, fieldId);
            }
            return false;
        }
        /**
         * Only a whole-object change (BR._all, which an ObservableInt sends on set) marks bit 0x1.
         * Any other field id is ignored and returns false. The handlers below follow the same
         * rule, each with its own bit.
         */
        private boolean onChangeItemViewModelAllProgressVisible(androidx.databinding.ObservableInt ItemViewModelAllProgressVisible, int fieldId) {
            if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeItemViewModelReviewingProgressVisible(androidx.databinding.ObservableInt ItemViewModelReviewingProgressVisible, int fieldId) {
            if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeItemViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ItemViewModelAvatarUrl, int fieldId) {
            if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeItemViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNameText, int fieldId) {
            if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeItemViewModelReviewCountText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelReviewCountText, int fieldId) {
            if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeItemViewModelReviewedCountVisible(androidx.databinding.ObservableInt ItemViewModelReviewedCountVisible, int fieldId) {
            if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
        }
        /**
         * A whole-object change on the view model marks 0x40, which forces every observable to be
         * re-read, not just one.
         */
        private boolean onChangeItemViewModel(com.daldalio.ctjl.teacher.ui.review.DailyReviewPlanStudentItemViewModel ItemViewModel, int fieldId) {
            if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeItemViewModelReviewedCountText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelReviewedCountText, int fieldId) {
            if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeItemViewModelReviewedAllVisible(androidx.databinding.ObservableInt ItemViewModelReviewedAllVisible, int fieldId) {
            if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            return false;
        }

        /**
         * Works in two phases. First, for each observable whose mask hits a dirty bit, it reads
         * the observable from the current view model, re-registers it in its slot and takes its
         * value. Then it writes each value into its view under the same mask. Bits set after the
         * snapshot stay in mDirtyFlags for a later pass.
         */
        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        // Defaults apply when the view model or an observable is null: 0 for visibility ints,
        // which is View.VISIBLE, and null for the texts and the avatar url.
        int itemViewModelAllProgressVisibleGet = 0;
        int itemViewModelReviewingProgressVisibleGet = 0;
        java.lang.String itemViewModelAvatarUrlGet = null;
        java.lang.String itemViewModelNameTextGet = null;
        int itemViewModelReviewedCountVisibleGet = 0;
        java.lang.String itemViewModelReviewCountTextGet = null;
        int itemViewModelReviewedAllVisibleGet = 0;
        java.lang.String itemViewModelReviewedCountTextGet = null;
        com.daldalio.ctjl.teacher.ui.review.DailyReviewPlanStudentItemViewModel itemViewModel = mItemViewModel;
        androidx.databinding.ObservableInt itemViewModelAllProgressVisible = null;
        androidx.databinding.ObservableInt itemViewModelReviewingProgressVisible = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelAvatarUrl = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNameText = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelReviewCountText = null;
        androidx.databinding.ObservableInt itemViewModelReviewedCountVisible = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelReviewedCountText = null;
        androidx.databinding.ObservableInt itemViewModelReviewedAllVisible = null;

        // 0x3ff covers all ten bits, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // Each mask is the field's own bit plus 0x40 (view model replaced) and 0x200 (full
                // refresh). For example, 0x241 = 0x200 | 0x40 | 0x1 for allProgressVisible, so a
                // change to reviewingProgressVisible (0x2) skips this block.
                if ((dirtyFlags & 0x241L) != 0) {
                        if (itemViewModel != null) {
                            // read itemViewModel.allProgressVisible
                            itemViewModelAllProgressVisible = itemViewModel.allProgressVisible;
                        }
                        // Re-registering with the observable just read moves the slot 0 listener
                        // onto the current view model's field. With a null view model, null is
                        // passed here.
                        updateRegistration(0, itemViewModelAllProgressVisible);


                        if (itemViewModelAllProgressVisible != null) {
                            // read itemViewModel.allProgressVisible.get()
                            itemViewModelAllProgressVisibleGet = itemViewModelAllProgressVisible.get();
                        }
                }
                if ((dirtyFlags & 0x242L) != 0) {
                        if (itemViewModel != null) {
                            // read itemViewModel.reviewingProgressVisible
                            itemViewModelReviewingProgressVisible = itemViewModel.reviewingProgressVisible;
                        }
                        updateRegistration(1, itemViewModelReviewingProgressVisible);


                        if (itemViewModelReviewingProgressVisible != null) {
                            // read itemViewModel.reviewingProgressVisible.get()
                            itemViewModelReviewingProgressVisibleGet = itemViewModelReviewingProgressVisible.get();
                        }
                }
                if ((dirtyFlags & 0x244L) != 0) {
                        if (itemViewModel != null) {
                            // read itemViewModel.avatarUrl
                            itemViewModelAvatarUrl = itemViewModel.avatarUrl;
                        }
                        updateRegistration(2, itemViewModelAvatarUrl);


                        if (itemViewModelAvatarUrl != null) {
                            // read itemViewModel.avatarUrl.get()
                            itemViewModelAvatarUrlGet = itemViewModelAvatarUrl.get();
                        }
                }
                if ((dirtyFlags & 0x248L) != 0) {
                        if (itemViewModel != null) {
                            // read itemViewModel.nameText
                            itemViewModelNameText = itemViewModel.nameText;
                        }
                        updateRegistration(3, itemViewModelNameText);


                        if (itemViewModelNameText != null) {
                            // read itemViewModel.nameText.get()
                            itemViewModelNameTextGet = itemViewModelNameText.get();
                        }
                }
                if ((dirtyFlags & 0x250L) != 0) {
                        if (itemViewModel != null) {
                            // read itemViewModel.reviewCountText
                            itemViewModelReviewCountText = itemViewModel.reviewCountText;
                        }
                        updateRegistration(4, itemViewModelReviewCountText);


                        if (itemViewModelReviewCountText != null) {
                            // read itemViewModel.reviewCountText.get()
                            itemViewModelReviewCountTextGet = itemViewModelReviewCountText.get();
                        }
                }
                if ((dirtyFlags & 0x260L) != 0) {
                        if (itemViewModel != null) {
                            // read itemViewModel.reviewedCountVisible
                            itemViewModelReviewedCountVisible = itemViewModel.reviewedCountVisible;
                        }
                        updateRegistration(5, itemViewModelReviewedCountVisible);


                        if (itemViewModelReviewedCountVisible != null) {
                            // read itemViewModel.reviewedCountVisible.get()
                            itemViewModelReviewedCountVisibleGet = itemViewModelReviewedCountVisible.get();
                        }
                }
                // Worked case: reviewedCountText firing sets 0x80. Since 0x2c0 & 0x80 is non-zero,
                // this block and its setText run, while the same view's visibility under 0x260 is
                // left alone.
                if ((dirtyFlags & 0x2c0L) != 0) {
                        if (itemViewModel != null) {
                            // read itemViewModel.reviewedCountText
                            itemViewModelReviewedCountText = itemViewModel.reviewedCountText;
                        }
                        updateRegistration(7, itemViewModelReviewedCountText);


                        if (itemViewModelReviewedCountText != null) {
                            // read itemViewModel.reviewedCountText.get()
                            itemViewModelReviewedCountTextGet = itemViewModelReviewedCountText.get();
                        }
                }
                // reviewedAllVisible owns bit 0x100; adding 0x40 and 0x200 gives 0x340.
                if ((dirtyFlags & 0x340L) != 0) {
                        if (itemViewModel != null) {
                            // read itemViewModel.reviewedAllVisible
                            itemViewModelReviewedAllVisible = itemViewModel.reviewedAllVisible;
                        }
                        updateRegistration(8, itemViewModelReviewedAllVisible);


                        if (itemViewModelReviewedAllVisible != null) {
                            // read itemViewModel.reviewedAllVisible.get()
                            itemViewModelReviewedAllVisibleGet = itemViewModelReviewedAllVisible.get();
                        }
                }
        }
        // Each view is written only under the same mask used to read its value. Defaults are
        // therefore never pushed over a view whose source was not refreshed.
        if ((dirtyFlags & 0x241L) != 0) {

            // The observable int goes straight to setVisibility, so it must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.allProgressView.setVisibility(itemViewModelAllProgressVisibleGet);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            // A null url is passed on to the image adapter as is.
            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindAvatar(this.avatarImage, itemViewModelAvatarUrlGet, null);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            // completeProgressView's visibility is driven by reviewingProgressVisible (bit 0x2).
            this.completeProgressView.setVisibility(itemViewModelReviewingProgressVisibleGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.mboundView7.setVisibility(itemViewModelReviewedAllVisibleGet);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemViewModelNameTextGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewedCountText, itemViewModelReviewedCountTextGet);
        }
        // The reviewedCountText view gets its text under 0x2c0 and its visibility under 0x260,
        // from two separate observables.
        if ((dirtyFlags & 0x260L) != 0) {

            this.reviewedCountText.setVisibility(itemViewModelReviewedCountVisibleGet);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            // shouldReviewCountText shows reviewCountText (bit 0x10).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shouldReviewCountText, itemViewModelReviewCountTextGet);
        }
        }
}
