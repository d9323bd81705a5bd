/*
 * Connects the topic subject selection layout to a TopicSelectSubjectViewModel by turning the view
 * model's onSureClicked command into the click handler of the TextView in binding slot 1. Setting
 * the view model or calling invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under the object lock, and reapplies the
 * click command only when one of them was set. The container, refresh layout and web view are only
 * exposed as fields and have no bound expressions.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.select.TopicSelectSubjectViewModel;

public class FragmentTopicSelectSubjectBindingImpl extends FragmentTopicSelectSubjectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 of the five-entry bindings array hold the root and the bound text view, so
        // these id-only views take slots 2 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentTopicSelectSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a five-entry array, which the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTopicSelectSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is reset to null once mapBindings has found the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first executeBindings passes the 0x3 mask and binds the
        // click command even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by the
                // full-refresh bit, which the 0x3 mask still covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that the setters and executeBindings use, so
            // a 64-bit value that is being cleared is never read half-written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that the setter also passes to notifyPropertyChanged is accepted. Any other
        // id stores nothing and returns false. A value of the wrong type fails the cast.
        if (145 == variableId) {
            setTopicSelectSubjectViewModel((TopicSelectSubjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopicSelectSubjectViewModel(@Nullable TopicSelectSubjectViewModel TopicSelectSubjectViewModel) {
        this.mTopicSelectSubjectViewModel = TopicSelectSubjectViewModel;
        synchronized(this) {
            // For example, a new view model sets 0x1, and the next executeBindings finds 0x1 & 0x3
            // nonzero and rebinds onSureClicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared inside the lock, so bits that a setter sets while
        // bindings run are kept for the next pass and not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression variables
        com.daldalio.ctjl.teacher.ui.topic.select.TopicSelectSubjectViewModel topicSelectSubjectViewModel = mTopicSelectSubjectViewModel;
        // field/expression variable nulls
        com.daldalio.common.mvvm.binding.command.BindingCommand topicSelectSubjectViewModelOnSureClickedMboundView1AndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model the command stays null, and null is passed to onClickCommand.
            if (topicSelectSubjectViewModel != null) {
                // read topicSelectSubjectViewModel.onSureClicked
                topicSelectSubjectViewModelOnSureClickedMboundView1AndroidViewViewOnClickListener = topicSelectSubjectViewModel.onSureClicked;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, topicSelectSubjectViewModelOnSureClickedMboundView1AndroidViewViewOnClickListener, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicSelectSubjectViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
