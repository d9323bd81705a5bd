/*
 * Keeps an exercise-record row's two text views in step with an ExerciseRecordItemViewModel whose
 * nameText and chapterText are ObservableField<String> values. The view model is watched in slot 0
 * and the two fields in slots 1 and 2. Their callbacks only set bits 0x1, 0x2 and 0x4 in
 * mDirtyFlags, and invalidateAll sets 0x8. executeBindings takes and clears those bits, re-reads
 * and re-registers the fields whose masks are hit, then writes nameText into titleText and
 * chapterText into the TextView at index 2.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.BR;

public class ListItemExerciseRecordBindingImpl extends ListItemExerciseRecordBinding  {

    @Nullable
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // previewView has an id but no binding expression, so it sits after the bound views at
        // index 3, and mapBindings needs 4 slots.
        sViewsWithIds.put(com.daldalio.ctjl.teacher.R.id.previewView, 3);
    }
        // views
        @NonNull
        private final android.widget.FrameLayout mboundView0;
        /**
         * The TextView at index 2 has no field in the base class and receives chapterText.
         */
        @NonNull
        private final android.widget.TextView mboundView2;

        // dirty flag
        private long mDirtyFlags = 0xffffffffffffffffL;

        public ListItemExerciseRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }
        private ListItemExerciseRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // 3 is the number of watched slots. previewView is only stored; no value is written to
            // it here.
            super(bindingComponent, root, 3, (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1]
            );
            this.mboundView0 = (android.widget.FrameLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView2 = (android.widget.TextView) bindings[2];
            this.mboundView2.setTag(null);
            this.titleText.setTag(null);
            setRootTag(root);
            // Requests the first pass, so both texts are set even before a view model arrives.
            invalidateAll();
        }

        /**
         * Sets only bit 0x8. That bit is part of both read masks (0xb and 0xd), so the next pass
         * refreshes both texts.
         */
        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x8L;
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

        /**
         * Only id 32 is accepted; any other id returns false without touching the binding.
         */
        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            if (32 == variableId) {
                setItemViewModel((com.daldalio.ctjl.parents.ui.exercise.record.ExerciseRecordItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        /**
         * Watches the new model in slot 0 and marks 0x1, a bit present in both masks, so both
         * fields are looked up again on the new object. A null model leaves both texts null.
         */
        public void setItemViewModel(@Nullable com.daldalio.ctjl.parents.ui.exercise.record.ExerciseRecordItemViewModel ItemViewModel) {
            updateRegistration(0, ItemViewModel);
            this.mItemViewModel = ItemViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(32);
            super.requestRebind();
        }

        /**
         * Slot numbers must line up with the updateRegistration calls: 0 for the view model, 1 for
         * nameText, 2 for chapterText. Unknown slots return false.
         */
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onChangeItemViewModel((com.daldalio.ctjl.parents.ui.exercise.record.ExerciseRecordItemViewModel) object, fieldId);
                case 1 :
                    return onChangeItemViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 2 :
                    return onChangeItemViewModelChapterText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            return false;
        }
        /**
         * Only a whole-object change (BR._all) marks a bit; any other field id returns false. The
         * two handlers below follow the same rule.
         */
        private boolean onChangeItemViewModel(com.daldalio.ctjl.parents.ui.exercise.record.ExerciseRecordItemViewModel ItemViewModel, int fieldId) {
            if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeItemViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNameText, int fieldId) {
            if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeItemViewModelChapterText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelChapterText, int fieldId) {
            if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }

        /**
         * Takes the flags under the lock and clears them, so a change arriving during the pass is
         * kept for the next one.
         */
        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        java.lang.String itemViewModelNameTextGet = null;
        java.lang.String itemViewModelChapterTextGet = null;
        com.daldalio.ctjl.parents.ui.exercise.record.ExerciseRecordItemViewModel itemViewModel = mItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNameText = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelChapterText = null;

        // 0xf is all four bits, so any dirty bit starts the read phase.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb = 0x8 | 0x2 | 0x1, meaning a full refresh, a new view model or a nameText
                // change. Worked case: chapterText firing sets 0x4; since 0xb & 0x4 is 0, nameText
                // is neither read nor rewritten.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (itemViewModel != null) {
                            // read itemViewModel.nameText
                            itemViewModelNameText = itemViewModel.nameText;
                        }
                        // Re-registration keeps slot 1 watching the field of the current view
                        // model rather than one from a previous model.
                        updateRegistration(1, itemViewModelNameText);


                        if (itemViewModelNameText != null) {
                            // read itemViewModel.nameText.get()
                            itemViewModelNameTextGet = itemViewModelNameText.get();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        if (itemViewModel != null) {
                            // read itemViewModel.chapterText
                            itemViewModelChapterText = itemViewModel.chapterText;
                        }
                        updateRegistration(2, itemViewModelChapterText);


                        if (itemViewModelChapterText != null) {
                            // read itemViewModel.chapterText.get()
                            itemViewModelChapterTextGet = itemViewModelChapterText.get();
                        }
                }
        }
        // Writes use the same masks as the reads, so a default null is only written when its
        // source was actually refreshed.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewModelChapterTextGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemViewModelNameTextGet);
        }
        }
}
