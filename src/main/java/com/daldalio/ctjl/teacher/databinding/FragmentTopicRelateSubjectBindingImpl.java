/*
 * Binds the relate-subject layout: a root ConstraintLayout, a TextView bound without an id, the
 * container, the refresh layout and the WebView. The TextView's text, enabled state and click
 * command follow the view model's submitText, submitEnable and onSubmitClicked. Setting the view
 * model, or a change in either observable, sets a bit in mDirtyFlags and leads to a rebind.
 * executeBindings then takes and clears the bits and refreshes only the properties whose bits are
 * set. The two observables are registered as local fields 0 and 1, and onFieldChange routes their
 * callbacks by that index.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

public class FragmentTopicRelateSubjectBindingImpl extends FragmentTopicRelateSubjectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 hold the root and the TextView, which are found without ids here, so the
        // views with ids start at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentTopicRelateSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots in order: the root, the TextView, the container, the refresh layout and the
        // WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTopicRelateSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observables registered at local slots 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Both bound views have their tags cleared before setRootTag marks the root with this
        // binding.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-bindings bit, and it falls inside each of the masks 0xd, 0xe and
                // 0xc, so the first executeBindings refreshes text, enabled state and click
                // command.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (141 == variableId) {
            setTopicRelateSubjectViewModel((com.daldalio.ctjl.teacher.ui.topic.select.TopicRelateSubjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopicRelateSubjectViewModel(@Nullable com.daldalio.ctjl.teacher.ui.topic.select.TopicRelateSubjectViewModel TopicRelateSubjectViewModel) {
        this.mTopicRelateSubjectViewModel = TopicRelateSubjectViewModel;
        // Bit 0x4 marks a new view model, and every mask in executeBindings includes 0x4, so all
        // three properties are re-read; notifyPropertyChanged uses 141, the same id setVariable
        // accepts.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for submitEnable and 1 for
        // submitText; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTopicRelateSubjectViewModelSubmitEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTopicRelateSubjectViewModelSubmitText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopicRelateSubjectViewModelSubmitEnable(androidx.databinding.ObservableBoolean TopicRelateSubjectViewModelSubmitEnable, int fieldId) {
        // Only a change reported with field id 0 dirties the binding; returning true lets the base
        // class schedule a rebind, and false drops the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopicRelateSubjectViewModelSubmitText(androidx.databinding.ObservableField<java.lang.String> TopicRelateSubjectViewModelSubmitText, int fieldId) {
        // Same rule for submitText, which sets bit 0x2 instead of 0x1.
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topicRelateSubjectViewModelSubmitTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand topicRelateSubjectViewModelOnSubmitClickedAndroidViewViewOnClickListener = null;
        com.daldalio.ctjl.teacher.ui.topic.select.TopicRelateSubjectViewModel topicRelateSubjectViewModel = mTopicRelateSubjectViewModel;
        androidx.databinding.ObservableBoolean topicRelateSubjectViewModelSubmitEnable = null;
        androidx.databinding.ObservableField<java.lang.String> topicRelateSubjectViewModelSubmitText = null;
        boolean topicRelateSubjectViewModelSubmitEnableGet = false;

        // 0xf is the union of all four flags; when no bit is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines the submitEnable, view-model and all-bindings bits. Example: a
            // submitEnable change leaves the flags at 0x1, which passes 0xd but fails both 0xe and
            // 0xc, so only the enabled state is re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (topicRelateSubjectViewModel != null) {
                        // read topicRelateSubjectViewModel.submitEnable
                        topicRelateSubjectViewModelSubmitEnable = topicRelateSubjectViewModel.submitEnable;
                    }
                    // Registration runs even when the value is null, so replacing or clearing the
                    // view model stops listening to the old observable; with no view model the
                    // boolean stays false and the TextView is disabled.
                    updateRegistration(0, topicRelateSubjectViewModelSubmitEnable);


                    if (topicRelateSubjectViewModelSubmitEnable != null) {
                        // read topicRelateSubjectViewModel.submitEnable.get()
                        topicRelateSubjectViewModelSubmitEnableGet = topicRelateSubjectViewModelSubmitEnable.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (topicRelateSubjectViewModel != null) {
                        // read topicRelateSubjectViewModel.submitText
                        topicRelateSubjectViewModelSubmitText = topicRelateSubjectViewModel.submitText;
                    }
                    // Slot 1 is registered the same way; a null view model or a null field leaves
                    // the text null.
                    updateRegistration(1, topicRelateSubjectViewModelSubmitText);


                    if (topicRelateSubjectViewModelSubmitText != null) {
                        // read topicRelateSubjectViewModel.submitText.get()
                        topicRelateSubjectViewModelSubmitTextGet = topicRelateSubjectViewModelSubmitText.get();
                    }
            }
            // onSubmitClicked is read as a plain field, not an observable, so only a new view
            // model or a full rebind (mask 0xc) reads it again.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (topicRelateSubjectViewModel != null) {
                        // read topicRelateSubjectViewModel.onSubmitClicked
                        topicRelateSubjectViewModelOnSubmitClickedAndroidViewViewOnClickListener = topicRelateSubjectViewModel.onSubmitClicked;
                    }
            }
        }
        // Example: after a submitText change the flags are 0x2; 0x2 & 0xe is nonzero while 0x2 &
        // 0xd and 0x2 & 0xc are zero, so only the text is written.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, topicRelateSubjectViewModelSubmitTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setEnabled(topicRelateSubjectViewModelSubmitEnableGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the command read from onSubmitClicked, which may be null; what happens on a
            // click is decided inside ViewAdapter.onClickCommand.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1,
                    topicRelateSubjectViewModelOnSubmitClickedAndroidViewViewOnClickListener, false);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call narrows it to 0x8 before
     * construction completes.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: topicRelateSubjectViewModel.submitEnable
        0x2L: topicRelateSubjectViewModel.submitText
        0x4L: topicRelateSubjectViewModel
        0x8L: all bindings
    */
}
