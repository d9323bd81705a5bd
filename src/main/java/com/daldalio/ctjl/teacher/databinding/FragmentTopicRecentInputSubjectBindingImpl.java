/*
 * Concrete binding for the recent-input subject layout, whose root is the FrameLayout container
 * itself. The constructor pulls the root, the refresh layout and the WebView out of the hierarchy,
 * passes them to the parent and schedules a first rebind. The view model setter only stores the
 * reference, and no observable fields are registered, so executeBindings just clears the dirty
 * flags that invalidateAll set.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

public class FragmentTopicRecentInputSubjectBindingImpl extends FragmentTopicRecentInputSubjectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the two views with ids take slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }

    public FragmentTopicRecentInputSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 3-slot array in one tree walk: the root container, the refresh layout and the
        // WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTopicRecentInputSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root view, so container and the root refer to the same FrameLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes hasPendingBindings return true until executeBindings sets the
                // flags back to 0.
                mDirtyFlags = 0x2L;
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
        // Only variable id 135 reaches the view model setter; any other id returns false.
        if (135 == variableId) {
            setTopicInputRecentSubjectViewModel((com.daldalio.ctjl.teacher.ui.topic.recent.TopicInputRecentSubjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopicInputRecentSubjectViewModel(@Nullable com.daldalio.ctjl.teacher.ui.topic.recent.TopicInputRecentSubjectViewModel TopicInputRecentSubjectViewModel) {
        this.mTopicInputRecentSubjectViewModel = TopicInputRecentSubjectViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins with every bit set; invalidateAll in the constructor overwrites it with 0x2 before
     * construction finishes.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
