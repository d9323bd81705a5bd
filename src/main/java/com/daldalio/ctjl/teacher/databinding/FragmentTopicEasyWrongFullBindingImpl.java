/*
 * Binds fragment_topic_easy_wrong_full: the constructor maps the root tree into a three-slot
 * array, hands slots 1 and 2 to the parent's view fields and keeps slot 0, the root LinearLayout.
 * A single long holds the dirty flags; invalidateAll sets them, and executeBindings clears them
 * under the object's lock.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

/**
 * Concrete binding for fragment_topic_easy_wrong_full. No expression reads the view model, so
 * setting it only stores the reference.
 */
public class FragmentTopicEasyWrongFullBindingImpl extends FragmentTopicEasyWrongFullBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other bound layouts.
        sIncludes = null;
        // Slots 1 to 2 hold views found only by id; the lower slots are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slidingTabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTopicEasyWrongFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count, one past the highest index, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTopicEasyWrongFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable object is registered, which is why onFieldChange only returns
        // false.
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.SlidingScaleTabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings read, so it does not stay on the
        // root view after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the flags dirty and asks for a first rebind, so executeBindings runs before the
        // view is next drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set, as the flag mapping shows; flag 0, the view model's, is
                // raised neither here nor by the setter.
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
        // Any other id returns false, so the caller can tell that this layout has no such
        // variable.
        if (127 == variableId) {
            setTopicEasyWrongFullViewModel((com.daldalio.ctjl.teacher.ui.topic.easy.TopicEasyWrongFullViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopicEasyWrongFullViewModel(@Nullable com.daldalio.ctjl.teacher.ui.topic.easy.TopicEasyWrongFullViewModel TopicEasyWrongFullViewModel) {
        // Unlike invalidateAll, nothing is marked dirty and no rebind is requested.
        this.mTopicEasyWrongFullViewModel = TopicEasyWrongFullViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting in one synchronized block keeps a concurrent invalidateAll
            // from being lost, and the reset to 0 makes hasPendingBindings false once bindings
            // have run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicEasyWrongFullViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
