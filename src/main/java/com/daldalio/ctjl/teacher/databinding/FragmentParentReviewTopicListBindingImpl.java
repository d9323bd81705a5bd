/*
 * Keeps two text views, and the click commands of two more views, in step with a
 * ParentReviewTopicListViewModel through AndroidX data binding. Setting the view model, or a
 * change in either of its two observed string fields, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * mask matches. The two ObservableField instances are watched in local field slots 0 and 1, which
 * updateRegistration re-points on each bind. onFieldChange maps their change reports back to the
 * matching dirty bit, and the flags are only read and written while holding the object's lock.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

/**
 * Concrete binding: the abstract parent holds the public view fields and the view model field that
 * this class fills and reads.
 */
public class FragmentParentReviewTopicListBindingImpl extends FragmentParentReviewTopicListBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 5 to 9 hold views found only by id,
        // while slots 0 to 4 are the views wired up with bindings in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statLayout, 5);
        sViewsWithIds.put(R.id.bottomControlLayout, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.smartRefreshLayout, 8);
        sViewsWithIds.put(R.id.webView, 9);
    }
    /**
     * The root view and two text views that only this class writes to, so they get no public
     * field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentParentReviewTopicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each index 0 to 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentParentReviewTopicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching slots 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.webkit.WebView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.printText.setTag(null);
        this.shareText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind; both come after every view field is assigned, so that bind finds all of
        // them set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and lies inside every mask executeBindings tests
                // (0xc, 0xd, 0xe, 0xf), so the next bind refreshes all views; for example, 0x8 &
                // 0xd = 0x8, which is non-zero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 61 belongs to this layout; any other id is left alone and reported with
        // false.
        if (61 == variableId) {
            setParentReviewTopicListViewModel((com.daldalio.ctjl.parents.ui.review.ParentReviewTopicListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setParentReviewTopicListViewModel(@Nullable com.daldalio.ctjl.parents.ui.review.ParentReviewTopicListViewModel ParentReviewTopicListViewModel) {
        mParentReviewTopicListViewModel = ParentReviewTopicListViewModel;
        synchronized(this) {
            // 0x4 falls inside masks 0xc, 0xd and 0xe, so a new view model re-reads both commands
            // and both count fields and re-registers the observers, even when the same object is
            // set again.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding with the same id that setVariable accepts, before
        // scheduling the rebind.
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the reviewed-count field and slot 1 the should-review-count field, as
        // registered in executeBindings; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeParentReviewTopicListViewModelReviewedCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeParentReviewTopicListViewModelShouldReviewCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParentReviewTopicListViewModelReviewedCountText(androidx.databinding.ObservableField<java.lang.String> ParentReviewTopicListViewModelReviewedCountText, int fieldId) {
        // Only field id 0, which an ObservableField reports when its value is set, marks the bit;
        // returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentReviewTopicListViewModelShouldReviewCountText(androidx.databinding.ObservableField<java.lang.String> ParentReviewTopicListViewModelShouldReviewCountText, int fieldId) {
        // Same rule as the handler above, but it marks 0x2 for the should-review count.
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
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String parentReviewTopicListViewModelReviewedCountTextGet = null;
        java.lang.String parentReviewTopicListViewModelShouldReviewCountTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentReviewTopicListViewModelOnShareWeChatClickedAndroidxDatabindingViewBindingBindingCommand = null;
        // Read once into a local, so the whole pass uses one view model even if the setter runs in
        // the meantime.
        com.daldalio.ctjl.parents.ui.review.ParentReviewTopicListViewModel parentReviewTopicListViewModel = mParentReviewTopicListViewModel;
        androidx.databinding.ObservableField<java.lang.String> parentReviewTopicListViewModelReviewedCountText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentReviewTopicListViewModelOnPrintClicked = null;
        androidx.databinding.ObservableField<java.lang.String> parentReviewTopicListViewModelShouldReviewCountText = null;

        // 0xf covers every flag, so a zero snapshot skips all reads.
        if ((dirtyFlags & 0xfL) != 0) {


            // The commands depend only on the view model, so only 0x4 or 0x8 re-read them; with a
            // null view model both stay null.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (parentReviewTopicListViewModel != null) {
                        // read ParentReviewTopicListViewModel.onShareWeChatClicked
                        parentReviewTopicListViewModelOnShareWeChatClickedAndroidxDatabindingViewBindingBindingCommand = parentReviewTopicListViewModel.onShareWeChatClicked;
                        // read ParentReviewTopicListViewModel.onPrintClicked
                        parentReviewTopicListViewModelOnPrintClicked = parentReviewTopicListViewModel.onPrintClicked;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    if (parentReviewTopicListViewModel != null) {
                        // read ParentReviewTopicListViewModel.reviewedCountText
                        parentReviewTopicListViewModelReviewedCountText = parentReviewTopicListViewModel.reviewedCountText;
                    }
                    // Registers the current field in slot 0 and drops whatever was watched there
                    // before. When the view model or its field is null, nothing stays watched and
                    // the text becomes null.
                    updateRegistration(0, parentReviewTopicListViewModelReviewedCountText);


                    if (parentReviewTopicListViewModelReviewedCountText != null) {
                        // read ParentReviewTopicListViewModel.reviewedCountText.get()
                        parentReviewTopicListViewModelReviewedCountTextGet = parentReviewTopicListViewModelReviewedCountText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (parentReviewTopicListViewModel != null) {
                        // read ParentReviewTopicListViewModel.shouldReviewCountText
                        parentReviewTopicListViewModelShouldReviewCountText = parentReviewTopicListViewModel.shouldReviewCountText;
                    }
                    // Slot 1 watches the should-review field in the same way.
                    updateRegistration(1, parentReviewTopicListViewModelShouldReviewCountText);


                    if (parentReviewTopicListViewModelShouldReviewCountText != null) {
                        // read ParentReviewTopicListViewModel.shouldReviewCountText.get()
                        parentReviewTopicListViewModelShouldReviewCountTextGet = parentReviewTopicListViewModelShouldReviewCountText.get();
                    }
            }
        }
        // Example: a set on shouldReviewCountText leaves flags at 0x2, which matches 0xe but not
        // 0xd or 0xc, so only mboundView1 is rewritten.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, parentReviewTopicListViewModelShouldReviewCountTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, parentReviewTopicListViewModelReviewedCountTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both click views get the view model's commands with false as the third argument; a
            // null command is passed when no view model is set.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.printText, parentReviewTopicListViewModelOnPrintClicked, (java.lang.Boolean) false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shareText, parentReviewTopicListViewModelOnShareWeChatClickedAndroidxDatabindingViewBindingBindingCommand, (java.lang.Boolean) false);
        }
    }
    // dirty flag: 0x1 reviewedCountText, 0x2 shouldReviewCountText, 0x4 view model, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
