/*
 * Keeps the chapter-tree screen's views in step with a ChapterTreeViewModel by recording pending
 * changes as bits in mDirtyFlags. Replacing the view model, or a change in its submitText or
 * submitEnable observables, sets a bit and requests a rebind. executeBindings later takes and
 * clears the mask under the lock and updates only the view groups whose bits are set: click
 * commands, the submit label's text and its enabled state. Observable registrations are renewed
 * inside executeBindings, so a newly set view model's fields are watched from its first rebind.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter;
import com.daldalio.ctjl.parents.ui.chapter.ChapterTreeViewModel;
import com.daldalio.ctjl.teacher.R;

@SuppressLint("RestrictedApi")
public class ActivityChapterTreeBindingImpl extends ActivityChapterTreeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout ids to slots in the bindings array built by mapBindings. Slots 4 to 6 are views
     * with ids but no expressions. Slots 0 to 3 are the root, the cancel icon and the two views
     * that carry click or text bindings, and the constructor clears the tags on these.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.tipText, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView3;

    /**
     * Bit meanings: 0x1 submitText changed, 0x2 submitEnable changed, 0x4 view model replaced, 0x8
     * full invalidation. The all-ones start value is overwritten by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChapterTreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of slots in the bindings array, matching indices 0 to 6 used in the
        // other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityChapterTreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of watched observables, matching registration slots 0 (submitText) and 1
        // (submitEnable) in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // initialize
        this.cancelImageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets every view even before a view
        // model has been assigned.
        invalidateAll();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because bit 0x8 lies in every mask
            // executeBindings tests (0xc, 0xd, 0xe), so all view groups are refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 9 is the only one accepted. Any other id returns false so the caller knows
        // the variable does not belong to this binding.
        if (9 == variableId) {
            setChapterTreeViewModel((ChapterTreeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChapterTreeViewModel(@Nullable ChapterTreeViewModel ChapterTreeViewModel) {
        this.mChapterTreeViewModel = ChapterTreeViewModel;
        synchronized (this) {
            // Bit 0x4 lies in all three masks 0xc, 0xd and 0xe. Replacing the view model therefore
            // rebinds every view and moves both observable registrations to the new model's
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for submitText and 1 for
        // submitEnable. Returning true tells the library that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeChapterTreeViewModelSubmitText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeChapterTreeViewModelSubmitEnable((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeChapterTreeViewModelSubmitText(ObservableField<String> ChapterTreeViewModelSubmitText3, int fieldId) {
        // Only fieldId 0, meaning the whole observable changed, marks the text dirty. Other ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChapterTreeViewModelSubmitEnable(ObservableBoolean ChapterTreeViewModelSubmitEnable3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive while views are being
        // updated set fresh bits and trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> chapterTreeViewModelSubmitText = null;
        java.lang.String chapterTreeViewModelSubmitTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand chapterTreeViewModelOnSubmitClickedCommand = null;
        androidx.databinding.ObservableBoolean chapterTreeViewModelSubmitEnable = null;
        boolean chapterTreeViewModelSubmitEnableGet = false;
        com.daldalio.common.mvvm.binding.command.BindingCommand chapterTreeViewModelOnCloseClickedCommand = null;
        com.daldalio.ctjl.parents.ui.chapter.ChapterTreeViewModel chapterTreeViewModel = mChapterTreeViewModel;

        // 0xf is the union of all four bits. With no bits set, nothing is read and every later
        // block is skipped.
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: after setChapterTreeViewModel alone, dirtyFlags is 0x4, so the 0xc, 0xd and
            // 0xe blocks all run. After only a submitText change (0x1), just the 0xd block runs.
            if ((dirtyFlags & 0xcL) != 0) {


                    if (chapterTreeViewModel != null) {
                        // read ChapterTreeViewModel.onCloseClicked
                        chapterTreeViewModelOnCloseClickedCommand = chapterTreeViewModel.onCloseClicked;
                        // read ChapterTreeViewModel.onSubmitClicked
                        chapterTreeViewModelOnSubmitClickedCommand = chapterTreeViewModel.onSubmitClicked;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    if (chapterTreeViewModel != null) {
                        // read ChapterTreeViewModel.submitText
                        chapterTreeViewModelSubmitText = chapterTreeViewModel.submitText;
                    }
                    // Points slot 0 at the current submitText observable and drops any previous
                    // one. This runs even when the view model is null, so an old model's field
                    // stops triggering rebinds.
                    updateRegistration(0, chapterTreeViewModelSubmitText);


                    // With a null view model or a null submitText, the text stays null and the
                    // submit label is given null.
                    if (chapterTreeViewModelSubmitText != null) {
                        // read ChapterTreeViewModel.submitText.get()
                        chapterTreeViewModelSubmitTextGet = chapterTreeViewModelSubmitText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (chapterTreeViewModel != null) {
                        // read ChapterTreeViewModel.submitEnable
                        chapterTreeViewModelSubmitEnable = chapterTreeViewModel.submitEnable;
                    }
                    // Same renewal for slot 1. With a null model, the enabled value keeps its
                    // default of false.
                    updateRegistration(1, chapterTreeViewModelSubmitEnable);


                    if (chapterTreeViewModelSubmitEnable != null) {
                        // read ChapterTreeViewModel.submitEnable.get()
                        chapterTreeViewModelSubmitEnableGet = chapterTreeViewModelSubmitEnable.get();
                    }
            }
        }
        // The close command is bound to both cancelImageView and mboundView1, and the submit
        // command to mboundView3. With a null view model, null commands are passed.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.cancelImageView, chapterTreeViewModelOnCloseClickedCommand, false);
            ViewAdapter.onClickCommand(this.mboundView1, chapterTreeViewModelOnCloseClickedCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, chapterTreeViewModelOnSubmitClickedCommand, false);

        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, chapterTreeViewModelSubmitTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Defaults to false when the view model or submitEnable is null, so the submit label
            // is disabled until a model supplies true.
            this.mboundView3.setEnabled(chapterTreeViewModelSubmitEnableGet);
        }
    }
}
