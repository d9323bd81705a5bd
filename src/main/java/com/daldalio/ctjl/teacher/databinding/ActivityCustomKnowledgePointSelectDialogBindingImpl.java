/*
 * Connects CustomKnowledgePointSelectDialogViewModel to the views of the knowledge point select
 * dialog. It maps the inflated tree into a 14-slot array and records what changed in a bitmask of
 * dirty flags. executeBindings then pushes only the changed values into the views. Five observable
 * fields of the model are registered as local fields 0–4, and a change on any of them sets its own
 * flag. Replacing the model sets 0x20, which every read block includes, so all five fields are
 * read again and the click commands are reattached. The search box is two-way: model text is
 * written into the EditText, and user edits flow back through an InverseBindingListener into
 * searchText, while afterTextChanged is forwarded to the model.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.parents.ui.topic.knowledge.CustomKnowledgePointSelectDialogViewModel;
import com.daldalio.ctjl.teacher.R;

public class ActivityCustomKnowledgePointSelectDialogBindingImpl extends ActivityCustomKnowledgePointSelectDialogBinding  {

    /**
     * Passed to mapBindings. Null means the layout has no included sub-layouts, so no child
     * bindings are created.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. These five views are found by id and get
        // no binding expressions in executeBindings. They take slots 9–13, after the tagged views
        // in slots 0–8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchInputView, 9);
        sViewsWithIds.put(R.id.searchIcon, 10);
        sViewsWithIds.put(R.id.smartRefreshLayout, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.bottomControlLayout, 13);
    }
    /**
     * The mboundView fields are bound views with no public id field, kept under their slot number.
     * mboundView1 and mboundView3 both get the back command, mboundView8 is the submit control,
     * and mboundView6 follows selectedVisibility.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Created lazily in executeBindings and then reused. Each rebind retargets it through setValue
     * instead of allocating a new listener.
     */
    @Nullable
    private com.daldalio.ctjl.teacher.databinding.ActivityCustomKnowledgePointSelectDialogBindingImpl.AfterTextChangedImpl mAfterTextChanged;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes and copies the current text into searchText. If the
        // model or its searchText is null, the edit is dropped. Setting searchText raises flag
        // 0x10, and the rebind that follows writes the same text back to the EditText.
        @Override
        public void onChange() {
            // writes the edited text back into CustomKnowledgePointSelectDialogViewModel.searchText
            java.lang.String searchEditText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            com.daldalio.ctjl.parents.ui.topic.knowledge.CustomKnowledgePointSelectDialogViewModel viewModel = mCustomKnowledgePointSelectDialogViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = viewModel.searchText;
                if (viewModelSearchText != null) {
                    viewModelSearchText.set(searchEditText);
                }
            }
        }
    };

    public ActivityCustomKnowledgePointSelectDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 14 slots: tagged views go into 0–8 and the ids in
        // sViewsWithIds go into 9–13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCustomKnowledgePointSelectDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable fields, matching cases 0–4 in onFieldChange. Slot
        // numbers pick the views: titleText is 2, deleteView 4, searchEdit 5, selectedRecyclerView
        // 7, and the id-only views are 9–13.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.deleteView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.searchEdit.setTag(null);
        this.selectedRecyclerView.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on root, so a later lookup or bind on the same view finds this
        // instance.
        setRootTag(root);
        // Sets flag 0x40 so the first pass writes every view even before a model exists. With a
        // null model, both visibilities become 0 (View.VISIBLE), both texts become null and submit
        // is disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 is part of every mask in executeBindings
                // and already forces every block to run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's own flags, since the layout has no included child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the same variable id that the setter passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable was not taken.
        if (12 == variableId) {
            setCustomKnowledgePointSelectDialogViewModel((com.daldalio.ctjl.parents.ui.topic.knowledge.CustomKnowledgePointSelectDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the flag is set, so the next executeBindings reads the new
     * model. Flag 0x20 re-reads all five observables and reattaches the commands.
     * notifyPropertyChanged informs observers of the bindable property itself.
     */
    public void setCustomKnowledgePointSelectDialogViewModel(@Nullable CustomKnowledgePointSelectDialogViewModel CustomKnowledgePointSelectDialogViewModel) {
        this.mCustomKnowledgePointSelectDialogViewModel = CustomKnowledgePointSelectDialogViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomKnowledgePointSelectDialogViewModelDeleteSearchVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeCustomKnowledgePointSelectDialogViewModelSelectedVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeCustomKnowledgePointSelectDialogViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCustomKnowledgePointSelectDialogViewModelSubmitEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCustomKnowledgePointSelectDialogViewModelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value notification these observables send. For example,
     * deleteSearchVisibility.set(8) sets flag 0x1. The next pass matches only the 0x61 blocks and
     * sets deleteView to visibility 8.
     */
    private boolean onChangeCustomKnowledgePointSelectDialogViewModelDeleteSearchVisibility(androidx.databinding.ObservableInt CustomKnowledgePointSelectDialogViewModelDeleteSearchVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x2 triggers only the 0x62 blocks, which update mboundView6 and selectedRecyclerView
     * together.
     */
    private boolean onChangeCustomKnowledgePointSelectDialogViewModelSelectedVisibility(androidx.databinding.ObservableInt CustomKnowledgePointSelectDialogViewModelSelectedVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x4 matches mask 0x64, so only titleText is rewritten.
     */
    private boolean onChangeCustomKnowledgePointSelectDialogViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> CustomKnowledgePointSelectDialogViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x8 matches mask 0x68, which toggles the enabled state of mboundView8.
     */
    private boolean onChangeCustomKnowledgePointSelectDialogViewModelSubmitEnable(androidx.databinding.ObservableBoolean CustomKnowledgePointSelectDialogViewModelSubmitEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x10 matches mask 0x70. The fresh text goes to searchEdit, including text that came
     * from the inverse listener.
     */
    private boolean onChangeCustomKnowledgePointSelectDialogViewModelSearchText(androidx.databinding.ObservableField<java.lang.String> CustomKnowledgePointSelectDialogViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock. A change that arrives during this pass
        // sets fresh flags and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null, 0 or false. A missing model or field therefore reaches the
        // views as these defaults.
        com.daldalio.common.mvvm.binding.command.BindingCommand customKnowledgePointSelectDialogViewModelOnDelSearchClicked = null;
        java.lang.String customKnowledgePointSelectDialogViewModelSearchTextGet = null;
        androidx.databinding.ObservableInt customKnowledgePointSelectDialogViewModelDeleteSearchVisibility = null;
        com.daldalio.ctjl.parents.ui.topic.knowledge.CustomKnowledgePointSelectDialogViewModel customKnowledgePointSelectDialogViewModel = mCustomKnowledgePointSelectDialogViewModel;
        androidx.databinding.ObservableInt customKnowledgePointSelectDialogViewModelSelectedVisibility = null;
        int customKnowledgePointSelectDialogViewModelSelectedVisibilityGet = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand customKnowledgePointSelectDialogViewModelOnBackClicked = null;
        ActivityCustomKnowledgePointSelectDialogBindingImpl.AfterTextChangedImpl customKnowledgePointSelectDialogViewModelAndroidDatabindingExpressionListSearchTextAfterTextChangedAndroidTextViewObjectAfterTextChangedAndroidDatabindingListenersAfterTextChangedMAfterTextChanged = null;
        androidx.databinding.ObservableField<java.lang.String> customKnowledgePointSelectDialogViewModelTitleText = null;
        java.lang.String customKnowledgePointSelectDialogViewModelTitleTextGet = null;
        int customKnowledgePointSelectDialogViewModelDeleteSearchVisibilityGet = 0;
        androidx.databinding.ObservableBoolean customKnowledgePointSelectDialogViewModelSubmitEnable = null;
        boolean customKnowledgePointSelectDialogViewModelSubmitEnableGet = false;
        androidx.databinding.ObservableField<java.lang.String> customKnowledgePointSelectDialogViewModelSearchText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand customKnowledgePointSelectDialogViewModelOnSubmitClicked = null;

        // 0x7f covers all seven flags. When none is set, the reads are skipped and the write
        // blocks below do not match either.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines field flag 0x1, model flag 0x20 and invalidate flag 0x40. Each later
            // mask follows the same pattern with its own field bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (customKnowledgePointSelectDialogViewModel != null) {
                        // read CustomKnowledgePointSelectDialogViewModel.deleteSearchVisibility
                        customKnowledgePointSelectDialogViewModelDeleteSearchVisibility = customKnowledgePointSelectDialogViewModel.deleteSearchVisibility;
                    }
                    // Moves the change listener from the previous observable to the current one,
                    // or drops it when the value is null. onFieldChange then reacts only to fields
                    // of the current model.
                    updateRegistration(0, customKnowledgePointSelectDialogViewModelDeleteSearchVisibility);


                    if (customKnowledgePointSelectDialogViewModelDeleteSearchVisibility != null) {
                        // read CustomKnowledgePointSelectDialogViewModel.deleteSearchVisibility.get()
                        customKnowledgePointSelectDialogViewModelDeleteSearchVisibilityGet = customKnowledgePointSelectDialogViewModelDeleteSearchVisibility.get();
                    }
            }
            // The commands and the text callback are plain fields, not observables. They are read
            // again only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {



                    // With a non-null model, setValue returns the shared adapter. With a null
                    // model the local stays null, so the watcher below carries only the inverse
                    // listener.
                    if (customKnowledgePointSelectDialogViewModel != null) {
                        // read CustomKnowledgePointSelectDialogViewModel.onDelSearchClicked
                        customKnowledgePointSelectDialogViewModelOnDelSearchClicked = customKnowledgePointSelectDialogViewModel.onDelSearchClicked;
                        // read CustomKnowledgePointSelectDialogViewModel.afterTextChanged
                        customKnowledgePointSelectDialogViewModelAndroidDatabindingExpressionListSearchTextAfterTextChangedAndroidTextViewObjectAfterTextChangedAndroidDatabindingListenersAfterTextChangedMAfterTextChanged = ((mAfterTextChanged == null) ? (mAfterTextChanged = new ActivityCustomKnowledgePointSelectDialogBindingImpl.AfterTextChangedImpl()) : mAfterTextChanged).setValue(customKnowledgePointSelectDialogViewModel);
                        // read CustomKnowledgePointSelectDialogViewModel.onBackClicked
                        customKnowledgePointSelectDialogViewModelOnBackClicked = customKnowledgePointSelectDialogViewModel.onBackClicked;
                        // read CustomKnowledgePointSelectDialogViewModel.onSubmitClicked
                        customKnowledgePointSelectDialogViewModelOnSubmitClicked = customKnowledgePointSelectDialogViewModel.onSubmitClicked;
                    }
            }
            // selectedVisibility is read once here and applied to two views in the write phase.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (customKnowledgePointSelectDialogViewModel != null) {
                        // read CustomKnowledgePointSelectDialogViewModel.selectedVisibility
                        customKnowledgePointSelectDialogViewModelSelectedVisibility = customKnowledgePointSelectDialogViewModel.selectedVisibility;
                    }
                    updateRegistration(1, customKnowledgePointSelectDialogViewModelSelectedVisibility);


                    if (customKnowledgePointSelectDialogViewModelSelectedVisibility != null) {
                        // read CustomKnowledgePointSelectDialogViewModel.selectedVisibility.get()
                        customKnowledgePointSelectDialogViewModelSelectedVisibilityGet = customKnowledgePointSelectDialogViewModelSelectedVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (customKnowledgePointSelectDialogViewModel != null) {
                        // read CustomKnowledgePointSelectDialogViewModel.titleText
                        customKnowledgePointSelectDialogViewModelTitleText = customKnowledgePointSelectDialogViewModel.titleText;
                    }
                    // Registered as local field 2, so titleText changes arrive through the
                    // onChangeCustomKnowledgePointSelectDialogViewModelTitleText method.
                    updateRegistration(2, customKnowledgePointSelectDialogViewModelTitleText);


                    if (customKnowledgePointSelectDialogViewModelTitleText != null) {
                        // read CustomKnowledgePointSelectDialogViewModel.titleText.get()
                        customKnowledgePointSelectDialogViewModelTitleTextGet = customKnowledgePointSelectDialogViewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (customKnowledgePointSelectDialogViewModel != null) {
                        // read CustomKnowledgePointSelectDialogViewModel.submitEnable
                        customKnowledgePointSelectDialogViewModelSubmitEnable = customKnowledgePointSelectDialogViewModel.submitEnable;
                    }
                    updateRegistration(3, customKnowledgePointSelectDialogViewModelSubmitEnable);


                    if (customKnowledgePointSelectDialogViewModelSubmitEnable != null) {
                        // read CustomKnowledgePointSelectDialogViewModel.submitEnable.get()
                        customKnowledgePointSelectDialogViewModelSubmitEnableGet = customKnowledgePointSelectDialogViewModelSubmitEnable.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (customKnowledgePointSelectDialogViewModel != null) {
                        // read CustomKnowledgePointSelectDialogViewModel.searchText
                        customKnowledgePointSelectDialogViewModelSearchText = customKnowledgePointSelectDialogViewModel.searchText;
                    }
                    // Registered as local field 4, the same observable that the inverse listener
                    // writes to, which closes the two-way loop.
                    updateRegistration(4, customKnowledgePointSelectDialogViewModelSearchText);


                    if (customKnowledgePointSelectDialogViewModelSearchText != null) {
                        // read CustomKnowledgePointSelectDialogViewModel.searchText.get()
                        customKnowledgePointSelectDialogViewModelSearchTextGet = customKnowledgePointSelectDialogViewModelSearchText.get();
                    }
            }
        }
        // All writes come after all reads. Each write block uses the same mask as the read block
        // that produced its value.
        if ((dirtyFlags & 0x61L) != 0) {

            this.deleteView.setVisibility(customKnowledgePointSelectDialogViewModelDeleteSearchVisibilityGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The delete command goes to deleteView, the back command to both mboundView1 and
            // mboundView3, and submit to mboundView8.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.deleteView, customKnowledgePointSelectDialogViewModelOnDelSearchClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, customKnowledgePointSelectDialogViewModelOnBackClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, customKnowledgePointSelectDialogViewModelOnBackClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, customKnowledgePointSelectDialogViewModelOnSubmitClicked, false);
            // Installs one watcher that forwards afterTextChanged to the model and also fires the
            // inverse listener. The before and on-text callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)customKnowledgePointSelectDialogViewModelAndroidDatabindingExpressionListSearchTextAfterTextChangedAndroidTextViewObjectAfterTextChangedAndroidDatabindingListenersAfterTextChangedMAfterTextChanged, searchEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // One int drives both views, so the label and the selected list show or hide together.
            this.mboundView6.setVisibility(customKnowledgePointSelectDialogViewModelSelectedVisibilityGet);
            this.selectedRecyclerView.setVisibility(customKnowledgePointSelectDialogViewModelSelectedVisibilityGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // submitEnable defaults to false when the model or field is null, which keeps submit
            // disabled.
            this.mboundView8.setEnabled(customKnowledgePointSelectDialogViewModelSubmitEnableGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text. The write-back from the inverse listener therefore does not loop or reset the
            // cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, customKnowledgePointSelectDialogViewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Runs after the search text write, but the two blocks touch separate views, so their
            // order has no effect.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, customKnowledgePointSelectDialogViewModelTitleTextGet);
        }
    }
    /**
     * Forwards afterTextChanged to the stored model. setValue returns null for a null model, so an
     * instance is handed to the watcher only while it holds a model.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        private com.daldalio.ctjl.parents.ui.topic.knowledge.CustomKnowledgePointSelectDialogViewModel value;
        public AfterTextChangedImpl setValue(com.daldalio.ctjl.parents.ui.topic.knowledge.CustomKnowledgePointSelectDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterTextChanged(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customKnowledgePointSelectDialogViewModel.deleteSearchVisibility
        flag 1 (0x2L): customKnowledgePointSelectDialogViewModel.selectedVisibility
        flag 2 (0x4L): customKnowledgePointSelectDialogViewModel.titleText
        flag 3 (0x8L): customKnowledgePointSelectDialogViewModel.submitEnable
        flag 4 (0x10L): customKnowledgePointSelectDialogViewModel.searchText
        flag 5 (0x20L): customKnowledgePointSelectDialogViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
