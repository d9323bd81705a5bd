/*
 * Holds a TopicSelectViewModel without pushing any of its data into views. The constructor locates
 * three views and passes the tab layout and pager up. setTopicSelectViewModel only stores the
 * model, and executeBindings only clears the dirty bits. No observable is registered and
 * onFieldChange always returns false, so nothing in the layout is updated from the model.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.daldalio.ctjl.teacher.R;

public class ActivityTopicSelectBindingImpl extends ActivityTopicSelectBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both views are found by resource id and land in slots 1 and 2; slot 0 is the root
        // ConstraintLayout, found by its tag.
        sViewsWithIds.put(R.id.slidingTabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public ActivityTopicSelectBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array: the two id-mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTopicSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves no observable slots, since this binding never calls updateRegistration.
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.SlidingScaleTabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then ties the root to
        // this binding.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidation bit, and executeBindings clears it without touching any
                // view.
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
        // 146 is the only id accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this binding.
        if (146 == variableId) {
            setTopicSelectViewModel((com.daldalio.ctjl.teacher.ui.topic.select.TopicSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopicSelectViewModel(@Nullable com.daldalio.ctjl.teacher.ui.topic.select.TopicSelectViewModel TopicSelectViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.mTopicSelectViewModel = TopicSelectViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the bits is the whole pass, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicSelectViewModel
        flag 1 (0x2L): null
      flag mapping end*/
}
