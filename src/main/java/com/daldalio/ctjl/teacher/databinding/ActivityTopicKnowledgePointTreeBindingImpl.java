/*
 * Connects the knowledge-point tree layout to its view model. The submit text view takes its
 * label, enabled state and click command from the view model, and the search field forwards each
 * finished edit to the view model's afterTextChanged. Setting the view model, or a change in one
 * of its two observable fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose inputs changed. The two
 * observables are watched through updateRegistration slots 0 and 1, and onFieldChange maps their
 * notifications back to dirty bits.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

public class ActivityTopicKnowledgePointTreeBindingImpl extends ActivityTopicKnowledgePointTreeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids go to indices 3 to 5 of the bindings array; indices 0 to 2 (root, search
        // field and submit text) are found by mapBindings through their binding tags instead.
        sViewsWithIds.put(R.id.searchInputView, 3);
        sViewsWithIds.put(R.id.searchIcon, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view that shows the view model's submit label, follows submitEnable and runs
     * onSubmitClicked when clicked.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private AfterTextChangedImpl mTopicKnowledgePointTreeViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public ActivityTopicKnowledgePointTreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, one slot per view index used in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTopicKnowledgePointTreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for submitText and 1 for submitEnable.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already located these views by their tags, so the tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.searchEdit.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this instance
        // instead of building another.
        setRootTag(root);
        // The field initializer left every bit set; invalidateAll narrows it to 0x8, which still
        // passes every mask in executeBindings, so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set: 0x8 & 0xc, 0x8 & 0xd and 0x8 & 0xe are all nonzero, so a
                // full rebind runs; the field bits can be dropped because that pass re-reads both
                // fields anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 137 is handled; any other id leaves the binding untouched and returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (137 == variableId) {
            setTopicKnowledgePointTreeViewModel((com.daldalio.ctjl.teacher.ui.topic.knowledge.TopicKnowledgePointTreeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopicKnowledgePointTreeViewModel(@Nullable com.daldalio.ctjl.teacher.ui.topic.knowledge.TopicKnowledgePointTreeViewModel TopicKnowledgePointTreeViewModel) {
        this.mTopicKnowledgePointTreeViewModel = TopicKnowledgePointTreeViewModel;
        synchronized(this) {
            // Bit 0x4 passes masks 0xc, 0xd and 0xe, so a new view model re-reads the command, the
            // listener, the text and the enabled state, and moves both field registrations to its
            // observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; a true result
        // makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTopicKnowledgePointTreeViewModelSubmitText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTopicKnowledgePointTreeViewModelSubmitEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopicKnowledgePointTreeViewModelSubmitText(androidx.databinding.ObservableField<java.lang.String> TopicKnowledgePointTreeViewModelSubmitText, int fieldId) {
        // The observable reports a change of its value with field id 0; other ids are ignored.
        // Example: submitText.set(...) sets bit 0x1, which matches only mask 0xd, so the next pass
        // updates the label text and leaves the enabled state, the command and the watcher alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopicKnowledgePointTreeViewModelSubmitEnable(androidx.databinding.ObservableBoolean TopicKnowledgePointTreeViewModelSubmitEnable, int fieldId) {
        // Bit 0x2 matches only mask 0xe, so just the enabled state is refreshed.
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
        // Bits are taken and cleared under the lock, so a change that arrives while views are
        // being updated sets new bits and is handled in a later pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a field is null: the label becomes null, the
        // view is disabled, and the command and watcher are null.
        java.lang.String topicKnowledgePointTreeViewModelSubmitTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> topicKnowledgePointTreeViewModelSubmitText = null;
        androidx.databinding.ObservableBoolean topicKnowledgePointTreeViewModelSubmitEnable = null;
        boolean topicKnowledgePointTreeViewModelSubmitEnableGet = false;
        com.daldalio.ctjl.teacher.ui.topic.knowledge.TopicKnowledgePointTreeViewModel topicKnowledgePointTreeViewModel = mTopicKnowledgePointTreeViewModel;
        com.daldalio.common.mvvm.binding.command.BindingCommand topicKnowledgePointTreeViewModelOnSubmitClicked = null;
        AfterTextChangedImpl topicKnowledgePointTreeViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedJavaLangObjectNull = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Bits 0x4 or 0x8 only: the command and listener depend on the view model itself. One
            // AfterTextChangedImpl is reused across passes, and setValue returns null for a null
            // view model, which leaves the search field without a watcher.
            if ((dirtyFlags & 0xcL) != 0 && topicKnowledgePointTreeViewModel != null) {
                    // read TopicKnowledgePointTreeViewModel.onSubmitClicked
                    topicKnowledgePointTreeViewModelOnSubmitClicked = topicKnowledgePointTreeViewModel.onSubmitClicked;
                if (mTopicKnowledgePointTreeViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                    mTopicKnowledgePointTreeViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                }
                topicKnowledgePointTreeViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedJavaLangObjectNull = mTopicKnowledgePointTreeViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(topicKnowledgePointTreeViewModel);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (topicKnowledgePointTreeViewModel != null) {
                    // read TopicKnowledgePointTreeViewModel.submitText
                    topicKnowledgePointTreeViewModelSubmitText = topicKnowledgePointTreeViewModel.submitText;
                }
                // Moves the slot-0 observer to the current submitText, or drops it when there is
                // none, so an old view model's field no longer triggers rebinds.
                updateRegistration(0, topicKnowledgePointTreeViewModelSubmitText);


                if (topicKnowledgePointTreeViewModelSubmitText != null) {
                    // read TopicKnowledgePointTreeViewModel.submitText.get()
                    topicKnowledgePointTreeViewModelSubmitTextGet = topicKnowledgePointTreeViewModelSubmitText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (topicKnowledgePointTreeViewModel != null) {
                    // read TopicKnowledgePointTreeViewModel.submitEnable
                    topicKnowledgePointTreeViewModelSubmitEnable = topicKnowledgePointTreeViewModel.submitEnable;
                }
                // Same for slot 1 and submitEnable.
                updateRegistration(1, topicKnowledgePointTreeViewModelSubmitEnable);


                if (topicKnowledgePointTreeViewModelSubmitEnable != null) {
                    // read TopicKnowledgePointTreeViewModel.submitEnable.get()
                    topicKnowledgePointTreeViewModelSubmitEnableGet = topicKnowledgePointTreeViewModelSubmitEnable.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for bit 0x1 as well as for a new view model or a full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, topicKnowledgePointTreeViewModelSubmitTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setEnabled(topicKnowledgePointTreeViewModelSubmitEnableGet);
        }
        // The click command and the text watcher are rebound together because both depend only on
        // the view model; only the after-text callback is supplied, the other callbacks stay null.
        if ((dirtyFlags & 0xcL) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, topicKnowledgePointTreeViewModelOnSubmitClicked, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)topicKnowledgePointTreeViewModelAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedJavaLangObjectNull, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * View model that receives text changes; set in executeBindings before this listener is
         * handed to the search field.
         */
        private com.daldalio.ctjl.teacher.ui.topic.knowledge.TopicKnowledgePointTreeViewModel value;
        public AfterTextChangedImpl setValue(com.daldalio.ctjl.teacher.ui.topic.knowledge.TopicKnowledgePointTreeViewModel value) {
            this.value = value;
            // Returning null for a null view model means setTextWatcher gets no after-text
            // callback, so afterTextChanged is not reached with a null value.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Passes the edited Editable straight to the view model.
            this.value.afterTextChanged(arg0)
;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicKnowledgePointTreeViewModel.submitText
        flag 1 (0x2L): topicKnowledgePointTreeViewModel.submitEnable
        flag 2 (0x4L): topicKnowledgePointTreeViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
