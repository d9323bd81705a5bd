/*
 * Keeps the topic search screen's views in step with a TopicSearchViewModel. Three ObservableInt
 * fields on the model drive the visibility of the error panel, the save button and the topic tabs,
 * and four click commands on the model are handed to four views. Changes reach the views through
 * the bitmask mDirtyFlags: setTopicSearchViewModel, invalidateAll and the observable callbacks
 * each set a bit and request a rebind. executeBindings then snapshots the bits and redoes only the
 * work whose mask intersects them. The constructor locates fifteen views with mapBindings, hands
 * eleven to the superclass and keeps four private ones that only receive bindings.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.daldalio.ctjl.teacher.R;

public class ActivityTopicSearchBindingImpl extends ActivityTopicSearchBinding {

    /**
     * No included layouts are bound, so mapBindings receives null here.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views found by resource id, not by binding tag, to their slot in the bindings
        // array. Slots 9 to 14 come from this table and slots 0 to 8 come from tags, which is why
        // exactly those nine views have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.containerLayout, 11);
        sViewsWithIds.put(R.id.markView, 12);
        sViewsWithIds.put(R.id.iv_icon, 13);
        sViewsWithIds.put(R.id.tv_label, 14);
    }
    // views
    @NonNull
    private final FrameLayout frameLayout;
    /**
     * Gets the onBackClicked command in executeBindings.
     */
    @NonNull
    private final ImageView imageView;
    /**
     * Its visibility follows netErrorViewVisible, and it holds btnReload, which is wired to
     * onRefreshClicked.
     */
    @NonNull
    private final LinearLayout linearLayout;
    /**
     * Carries both the saveButtonVisible visibility and the onSaveClicked command.
     */
    @NonNull
    private final TextView textView;

    public ActivityTopicSearchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the length of the bindings array that mapBindings fills, and each index
        // matches a cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTopicSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: indexes 0, 1 and 2 are the ObservableInt
        // registrations made in executeBindings and dispatched by onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[12]
            , (com.flyco.tablayout.SlidingScaleTabLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clearing the tags that mapBindings used to find these views frees each tag for other
        // code; views found by id need no such step.
        this.btnReload.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[6];
        this.linearLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[8];
        this.textView.setTag(null);
        this.slidingTabLayout.setTag(null);
        this.titleLabel.setTag(null);
        this.viewPager.setTag(null);
        this.zoomImageView.setTag(null);
        // Ties the root view to this binding, so a later bind or getBinding on the same view
        // returns this instance.
        setRootTag(root);
        // Queues the first full pass, so the views reflect the model, or its absence, as soon as
        // the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings, so this bit alone
                // makes the next pass recompute every value and update every view. The bit is
                // assigned rather than OR-ed in, because a full pass already covers any pending
                // bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The lock matches the
            // writers, so a bit set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 144 is the same id this class passes to notifyPropertyChanged. Any other id returns
        // false and the object is ignored, while an object for 144 that is not a
        // TopicSearchViewModel fails the cast.
        if (144 == variableId) {
            setTopicSearchViewModel((com.daldalio.ctjl.teacher.ui.topic.TopicSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopicSearchViewModel(@Nullable com.daldalio.ctjl.teacher.ui.topic.TopicSearchViewModel TopicSearchViewModel) {
        // The field is written before bit 0x8 is set, so the pass triggered here reads the new
        // model. Bit 0x8 is in every executeBindings mask, so swapping the model redoes all reads
        // and also rebinds the click commands.
        this.mTopicSearchViewModel = TopicSearchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that the model property changed; the rebind is scheduled
        // afterwards.
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for saveButtonVisible, 1 for
        // topicContextViewVisible and 2 for netErrorViewVisible. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTopicSearchViewModelSaveButtonVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTopicSearchViewModelTopicContextViewVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeTopicSearchViewModelNetErrorViewVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopicSearchViewModelSaveButtonVisible(androidx.databinding.ObservableInt TopicSearchViewModelSaveButtonVisible, int fieldId) {
        // fieldId 0 is the whole-object notification that an ObservableInt sends from set. Only
        // that marks bit 0x1 and returns true, and the true result lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopicSearchViewModelTopicContextViewVisible(androidx.databinding.ObservableInt TopicSearchViewModelTopicContextViewVisible, int fieldId) {
        // Same rule as the save-button handler, but it marks bit 0x2, so only the tab, title and
        // pager visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopicSearchViewModelNetErrorViewVisible(androidx.databinding.ObservableInt TopicSearchViewModelNetErrorViewVisible, int fieldId) {
        // Same rule again with bit 0x4, so only the error panel visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used whenever the model or an observable is null: visibility 0 is
        // View.VISIBLE, and the commands stay null.
        int intRecyclerViewVisibleTopicSearchViewModelNetErrorViewVisibleGetVisibility = 0;
        androidx.databinding.ObservableInt topicSearchViewModelTopicContextViewVisible = null;
        androidx.databinding.ObservableInt topicSearchViewModelNetErrorViewVisible = null;
        androidx.databinding.ObservableInt topicSearchViewModelSaveButtonVisible = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand topicSearchViewModelOnBackClickedCommand = null;
        com.daldalio.ctjl.teacher.ui.topic.TopicSearchViewModel topicSearchViewModel = mTopicSearchViewModel;
        com.daldalio.common.mvvm.binding.command.BindingCommand topicSearchViewModelOnSaveClickedCommand = null;
        int intRecyclerViewVisibleTopicContextViewVisibleGetVisibility = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand topicSearchViewModelOnPhotoClickedCommand = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand topicSearchViewModelOnRefreshClickedCommand = null;
        int intRecyclerViewVisibleTopicSearchViewModelSaveButtonVisibleGetVisibility = 0;

        // 0x1f covers all five bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines 0x10, 0x8 and 0x1: a full invalidation, a new model or a
            // saveButtonVisible change. For example, saveButtonVisible.set(View.GONE) sets only
            // 0x1, so this block and the textView update run with the value 8, while the click
            // commands are left as they were.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (topicSearchViewModel != null) {
                        // read topicSearchViewModel.saveButtonVisible
                        topicSearchViewModelSaveButtonVisible = topicSearchViewModel.saveButtonVisible;
                    }
                    // Registering even a null value matters: it drops the slot's previous
                    // listener, so an old model's observable stops triggering rebinds.
                    updateRegistration(0, topicSearchViewModelSaveButtonVisible);


                    if (topicSearchViewModelSaveButtonVisible != null) {
                        // read topicSearchViewModel.saveButtonVisible.get()
                        intRecyclerViewVisibleTopicSearchViewModelSaveButtonVisibleGetVisibility = topicSearchViewModelSaveButtonVisible.get();
                    }
            }
            // 0x18 leaves out the observable bits because the commands are plain fields read once.
            // They refresh only on a new model or a full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (topicSearchViewModel != null) {
                        // read topicSearchViewModel.onSaveClicked
                        topicSearchViewModelOnSaveClickedCommand = topicSearchViewModel.onSaveClicked;
                        // read topicSearchViewModel.onBackClicked
                        topicSearchViewModelOnBackClickedCommand = topicSearchViewModel.onBackClicked;
                        // read topicSearchViewModel.onPhotoClicked
                        topicSearchViewModelOnPhotoClickedCommand = topicSearchViewModel.onPhotoClicked;
                        // read topicSearchViewModel.onRefreshClicked
                        topicSearchViewModelOnRefreshClickedCommand = topicSearchViewModel.onRefreshClicked;
                    }
            }
            // 0x1a adds the topicContextViewVisible bit to the shared 0x18.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (topicSearchViewModel != null) {
                        // read topicSearchViewModel.topicContextViewVisible
                        topicSearchViewModelTopicContextViewVisible = topicSearchViewModel.topicContextViewVisible;
                    }
                    updateRegistration(1, topicSearchViewModelTopicContextViewVisible);


                    if (topicSearchViewModelTopicContextViewVisible != null) {
                        // read topicSearchViewModel.topicContextViewVisible.get()
                        intRecyclerViewVisibleTopicContextViewVisibleGetVisibility = topicSearchViewModelTopicContextViewVisible.get();
                    }
            }
            // 0x1c adds the netErrorViewVisible bit to the shared 0x18.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (topicSearchViewModel != null) {
                        // read topicSearchViewModel.netErrorViewVisible
                        topicSearchViewModelNetErrorViewVisible = topicSearchViewModel.netErrorViewVisible;
                    }
                    updateRegistration(2, topicSearchViewModelNetErrorViewVisible);


                    if (topicSearchViewModelNetErrorViewVisible != null) {
                        // read topicSearchViewModel.netErrorViewVisible.get()
                        intRecyclerViewVisibleTopicSearchViewModelNetErrorViewVisibleGetVisibility = topicSearchViewModelNetErrorViewVisible.get();
                    }
            }
        }
        // Each call passes false as its last argument to ViewAdapter.onClickCommand. A null
        // command is passed when the model is null.
        if ((dirtyFlags & 0x18L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnReload, topicSearchViewModelOnRefreshClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView, topicSearchViewModelOnBackClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textView, topicSearchViewModelOnSaveClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.zoomImageView, topicSearchViewModelOnPhotoClickedCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The ObservableInt value goes straight to setVisibility, so the model is expected to
            // hold View.VISIBLE, View.INVISIBLE or View.GONE.
            this.linearLayout.setVisibility(intRecyclerViewVisibleTopicSearchViewModelNetErrorViewVisibleGetVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.textView.setVisibility(intRecyclerViewVisibleTopicSearchViewModelSaveButtonVisibleGetVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // One value drives the tabs, the title and the pager together, so the three always
            // share the same visibility.
            this.slidingTabLayout.setVisibility(intRecyclerViewVisibleTopicContextViewVisibleGetVisibility);
            this.titleLabel.setVisibility(intRecyclerViewVisibleTopicContextViewVisibleGetVisibility);
            this.viewPager.setVisibility(intRecyclerViewVisibleTopicContextViewVisibleGetVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicSearchViewModel.saveButtonVisible
        flag 1 (0x2L): topicSearchViewModel.topicContextViewVisible
        flag 2 (0x4L): topicSearchViewModel.netErrorViewVisible
        flag 3 (0x8L): topicSearchViewModel
        flag 4 (0x10L): null
      flag mapping end*/
}
