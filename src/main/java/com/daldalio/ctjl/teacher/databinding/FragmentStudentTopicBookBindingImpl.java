/*
 * Binds a StudentTopicBookViewModel to the student topic book screen: it captures the layout's
 * views once, then copies six observable view-model values and five click commands onto them. A
 * view model arrives through setVariable or setStudentTopicBookViewModel. Each observable it
 * exposes is registered in a numbered slot, and onFieldChange turns a change in that slot into one
 * bit of mDirtyFlags. executeBindings later reads and clears those bits and updates only the views
 * whose bits are set; bit 0x40 marks a new view model and 0x80 a full invalidation, and either one
 * makes every block run. Reads and writes of mDirtyFlags in these methods all happen inside
 * synchronized(this).
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.R;

public class FragmentStudentTopicBookBindingImpl extends FragmentStudentTopicBookBinding {

    /**
     * No included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, giving ids slots 7 to 15; slots 0
        // to 6 are not listed here and mapBindings fills them from the other views it finds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filterLayout, 7);
        sViewsWithIds.put(R.id.subjectFilterAngleView, 8);
        sViewsWithIds.put(R.id.knowledgeFilterText, 9);
        sViewsWithIds.put(R.id.knowledgeFilterAngleView, 10);
        sViewsWithIds.put(R.id.dividerLine, 11);
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.smartRefreshLayout, 13);
        sViewsWithIds.put(R.id.webView, 14);
        sViewsWithIds.put(R.id.bottomControlLayout, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    private final android.widget.LinearLayout subjectFilterView;
    @NonNull
    private final android.widget.LinearLayout knowledgeFilterView;
    @NonNull
    private final android.widget.LinearLayout deleteTopicsView;
    @NonNull
    private final android.widget.TextView joinReviewView;
    @NonNull
    private final android.widget.TextView groupPaperView;

    public FragmentStudentTopicBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots, indices 0 to 15, matching the highest index read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentStudentTopicBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots and matches registration indices 0 to 5 in
        // executeBindings and onFieldChange; the remaining views go to the base class in the order
        // its constructor declares them.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[14]
            );
        // Slots 0 to 6 hold the root, the clickable filter and action views and, at slot 2, the
        // subjectFilterText view kept by the base class; each view's tag is cleared once it has
        // been captured.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.subjectFilterView = (android.widget.LinearLayout) bindings[1];
        this.subjectFilterView.setTag(null);
        this.knowledgeFilterView = (android.widget.LinearLayout) bindings[3];
        this.knowledgeFilterView.setTag(null);
        this.deleteTopicsView = (android.widget.LinearLayout) bindings[4];
        this.deleteTopicsView.setTag(null);
        this.joinReviewView = (android.widget.TextView) bindings[5];
        this.joinReviewView.setTag(null);
        this.groupPaperView = (android.widget.TextView) bindings[6];
        this.groupPaperView.setTag(null);
        this.subjectFilterText.setTag(null);
        // Tags the root with this binding so it can be looked up from the view, then invalidateAll
        // requests the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 rather than OR-ing it in, because 0x80 is part of every mask tested
                // in executeBindings, so the next pass refreshes every view whatever bits were set
                // before.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due, including the 0x80 the constructor leaves
            // until the first pass; executeBindings zeroes the flags, and this then returns false
            // until the next change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 107 is accepted and routed to the view-model setter with an unchecked cast, so
        // an object of another type fails the cast; any other id returns false and changes
        // nothing.
        if (107 == variableId) {
            setStudentTopicBookViewModel((com.daldalio.ctjl.teacher.ui.student.StudentTopicBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudentTopicBookViewModel(@Nullable com.daldalio.ctjl.teacher.ui.student.StudentTopicBookViewModel StudentTopicBookViewModel) {
        // Stores the view model before raising bit 0x40 so the following pass reads the new one.
        // Because 0x40 is in every mask, a replacement re-reads all six observables, re-registers
        // each slot and rebinds all five commands. Null is accepted, and the views then fall back
        // to the defaults executeBindings uses when there is no view model.
        this.mStudentTopicBookViewModel = StudentTopicBookViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so case n matches
        // registration n: 0 subject filter text, 1 join-review enable, 2 other-control visibility,
        // 3 join-review text, 4 group-paper text, 5 group-paper enable; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeStudentTopicBookViewModelSubjectFilterText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStudentTopicBookViewModelJoinReviewButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeStudentTopicBookViewModelOtherControlVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStudentTopicBookViewModelJoinReviewButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStudentTopicBookViewModelGroupPaperButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStudentTopicBookViewModelGroupPaperButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudentTopicBookViewModelSubjectFilterText(androidx.databinding.ObservableField<java.lang.String> StudentTopicBookViewModelSubjectFilterText, int fieldId) {
        // Each handler reacts only to fieldId 0, the whole-value change an ObservableField,
        // ObservableBoolean or ObservableInt reports when set. It sets its slot's bit (slot n sets
        // 1 << n, here 0x1) and returns true so the base class schedules a rebind; any other
        // fieldId returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentTopicBookViewModelJoinReviewButtonEnable(androidx.databinding.ObservableBoolean StudentTopicBookViewModelJoinReviewButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentTopicBookViewModelOtherControlVisible(androidx.databinding.ObservableInt StudentTopicBookViewModelOtherControlVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentTopicBookViewModelJoinReviewButtonText(androidx.databinding.ObservableField<java.lang.String> StudentTopicBookViewModelJoinReviewButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentTopicBookViewModelGroupPaperButtonText(androidx.databinding.ObservableField<java.lang.String> StudentTopicBookViewModelGroupPaperButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudentTopicBookViewModelGroupPaperButtonEnable(androidx.databinding.ObservableBoolean StudentTopicBookViewModelGroupPaperButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // One rebind pass: take the pending bits, read only the view-model values those bits need,
        // then push the values onto the views.
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change arriving while this pass runs
        // sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.ctjl.teacher.ui.student.StudentTopicBookViewModel StudentTopicBookViewModel = mStudentTopicBookViewModel;
        // Every local starts at a default: null text, false enabled and visibility 0. Those
        // defaults are what reach the views when the view model or one of its observables is null.
        java.lang.String StudentTopicBookViewModelSubjectFilterTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand StudentTopicBookViewModelOnSubjectFilterClickedCommand = null;
        boolean StudentTopicBookViewModelJoinReviewButtonEnableGet = false;
        int StudentTopicBookViewModelOtherControlVisibleGet = 0;
        java.lang.String StudentTopicBookViewModelJoinReviewButtonTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand StudentTopicBookViewModelOnKnowledgeFilterClickedCommand = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand StudentTopicBookViewModelOnDeleteTopicsClickedCommand = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand StudentTopicBookViewModelOnJoinReviewClickedCommand = null;
        boolean StudentTopicBookViewModelGroupPaperButtonEnableGet = false;
        java.lang.String StudentTopicBookViewModelGroupPaperButtonTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand StudentTopicBookViewModelOnGroupPaperClickedCommand = null;
        androidx.databinding.ObservableField<java.lang.String> StudentTopicBookViewModelSubjectFilterText = null;
        androidx.databinding.ObservableBoolean StudentTopicBookViewModelJoinReviewButtonEnable = null;
        androidx.databinding.ObservableInt StudentTopicBookViewModelOtherControlVisible = null;
        androidx.databinding.ObservableField<java.lang.String> StudentTopicBookViewModelJoinReviewButtonText = null;
        androidx.databinding.ObservableField<java.lang.String> StudentTopicBookViewModelGroupPaperButtonText = null;
        androidx.databinding.ObservableBoolean StudentTopicBookViewModelGroupPaperButtonEnable = null;

        // 0xff covers all eight bits, so when nothing is pending no view-model value is read.
        if ((dirtyFlags & 0xffL) != 0) {


                // Worked example: if only subjectFilterText changed, dirtyFlags is 0x1. Since 0x1
                // & 0xc1 is nonzero this block runs, while 0x1 masked with 0xc2, 0xc4, 0xc8, 0xd0
                // and 0xe0 gives zero, so those reads are skipped. A new view model (0x40) or
                // invalidateAll (0x80) passes every mask.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (StudentTopicBookViewModel != null) {
                            // read StudentTopicBookViewModel.subjectFilterText
                            StudentTopicBookViewModelSubjectFilterText = StudentTopicBookViewModel.subjectFilterText;
                        }
                        // Runs even when the observable is null, tying slot 0 to the current
                        // object; the old object stops driving this slot after a view-model swap,
                        // and null leaves the slot with nothing to listen to.
                        updateRegistration(0, StudentTopicBookViewModelSubjectFilterText);


                        if (StudentTopicBookViewModelSubjectFilterText != null) {
                            // read StudentTopicBookViewModel.subjectFilterText.get()
                            StudentTopicBookViewModelSubjectFilterTextGet = StudentTopicBookViewModelSubjectFilterText.get();
                        }
                }
                // The commands are plain fields, not observables, so they are reread only for a
                // new view model or a full invalidation, never for a single observable's change.
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (StudentTopicBookViewModel != null) {
                            // read StudentTopicBookViewModel.onSubjectFilterClicked
                            StudentTopicBookViewModelOnSubjectFilterClickedCommand = StudentTopicBookViewModel.onSubjectFilterClicked;
                            // read StudentTopicBookViewModel.onKnowledgeFilterClicked
                            StudentTopicBookViewModelOnKnowledgeFilterClickedCommand = StudentTopicBookViewModel.onKnowledgeFilterClicked;
                            // read StudentTopicBookViewModel.onGroupPaperClicked
                            StudentTopicBookViewModelOnGroupPaperClickedCommand = StudentTopicBookViewModel.onGroupPaperClicked;
                            // read StudentTopicBookViewModel.onJoinReviewClicked
                            StudentTopicBookViewModelOnJoinReviewClickedCommand = StudentTopicBookViewModel.onJoinReviewClicked;
                            // read StudentTopicBookViewModel.onDeleteTopicsClicked
                            StudentTopicBookViewModelOnDeleteTopicsClickedCommand = StudentTopicBookViewModel.onDeleteTopicsClicked;
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {


                        if (StudentTopicBookViewModel != null) {
                            // read StudentTopicBookViewModel.joinReviewButtonEnable
                            StudentTopicBookViewModelJoinReviewButtonEnable = StudentTopicBookViewModel.joinReviewButtonEnable;
                        }
                        updateRegistration(1, StudentTopicBookViewModelJoinReviewButtonEnable);


                        if (StudentTopicBookViewModelJoinReviewButtonEnable != null) {
                            // read StudentTopicBookViewModel.joinReviewButtonEnable.get()
                            StudentTopicBookViewModelJoinReviewButtonEnableGet = StudentTopicBookViewModelJoinReviewButtonEnable.get();
                        }
                }
                // This int is passed straight to setVisibility, so it is used as a View visibility
                // constant; with no view model it stays 0, which is View.VISIBLE.
                if ((dirtyFlags & 0xc4L) != 0) {


                        if (StudentTopicBookViewModel != null) {
                            // read StudentTopicBookViewModel.otherControlVisible
                            StudentTopicBookViewModelOtherControlVisible = StudentTopicBookViewModel.otherControlVisible;
                        }
                        updateRegistration(2, StudentTopicBookViewModelOtherControlVisible);


                        if (StudentTopicBookViewModelOtherControlVisible != null) {
                            // read StudentTopicBookViewModel.otherControlVisible.get()
                            StudentTopicBookViewModelOtherControlVisibleGet = StudentTopicBookViewModelOtherControlVisible.get();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {


                        if (StudentTopicBookViewModel != null) {
                            // read StudentTopicBookViewModel.joinReviewButtonText
                            StudentTopicBookViewModelJoinReviewButtonText = StudentTopicBookViewModel.joinReviewButtonText;
                        }
                        updateRegistration(3, StudentTopicBookViewModelJoinReviewButtonText);


                        if (StudentTopicBookViewModelJoinReviewButtonText != null) {
                            // read StudentTopicBookViewModel.joinReviewButtonText.get()
                            StudentTopicBookViewModelJoinReviewButtonTextGet = StudentTopicBookViewModelJoinReviewButtonText.get();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {


                        if (StudentTopicBookViewModel != null) {
                            // read StudentTopicBookViewModel.groupPaperButtonText
                            StudentTopicBookViewModelGroupPaperButtonText = StudentTopicBookViewModel.groupPaperButtonText;
                        }
                        updateRegistration(4, StudentTopicBookViewModelGroupPaperButtonText);


                        if (StudentTopicBookViewModelGroupPaperButtonText != null) {
                            // read StudentTopicBookViewModel.groupPaperButtonText.get()
                            StudentTopicBookViewModelGroupPaperButtonTextGet = StudentTopicBookViewModelGroupPaperButtonText.get();
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {


                        if (StudentTopicBookViewModel != null) {
                            // read StudentTopicBookViewModel.groupPaperButtonEnable
                            StudentTopicBookViewModelGroupPaperButtonEnable = StudentTopicBookViewModel.groupPaperButtonEnable;
                        }
                        updateRegistration(5, StudentTopicBookViewModelGroupPaperButtonEnable);


                        if (StudentTopicBookViewModelGroupPaperButtonEnable != null) {
                            // read StudentTopicBookViewModel.groupPaperButtonEnable.get()
                            StudentTopicBookViewModelGroupPaperButtonEnableGet = StudentTopicBookViewModelGroupPaperButtonEnable.get();
                        }
                }
        }
        // Each command goes to ViewAdapter.onClickCommand with false as the third argument; with
        // no view model, every command passed here is null.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.subjectFilterView, StudentTopicBookViewModelOnSubjectFilterClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.knowledgeFilterView, StudentTopicBookViewModelOnKnowledgeFilterClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.deleteTopicsView, StudentTopicBookViewModelOnDeleteTopicsClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.joinReviewView, StudentTopicBookViewModelOnJoinReviewClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.groupPaperView, StudentTopicBookViewModelOnGroupPaperClickedCommand, false);
        }
        // One value sets the visibility of both the delete and join-review views, so the two show
        // or hide together.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.deleteTopicsView.setVisibility(StudentTopicBookViewModelOtherControlVisibleGet);
            this.joinReviewView.setVisibility(StudentTopicBookViewModelOtherControlVisibleGet);
        }
        // The join-review view's text and its enabled state follow separate bits (0x8 and 0x2), so
        // a change to one leaves the other as it was.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinReviewView, StudentTopicBookViewModelJoinReviewButtonTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.joinReviewView.setEnabled(StudentTopicBookViewModelJoinReviewButtonEnableGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupPaperView, StudentTopicBookViewModelGroupPaperButtonTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.groupPaperView.setEnabled(StudentTopicBookViewModelGroupPaperButtonEnableGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // subjectFilterText is the base-class view from slot 2; its text depends only on bit
            // 0x1 plus the two view-model bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectFilterText, StudentTopicBookViewModelSubjectFilterTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studentTopicBookViewModel.subjectFilterText
        flag 1 (0x2L): studentTopicBookViewModel.joinReviewButtonEnable
        flag 2 (0x4L): studentTopicBookViewModel.otherControlVisible
        flag 3 (0x8L): studentTopicBookViewModel.joinReviewButtonText
        flag 4 (0x10L): studentTopicBookViewModel.groupPaperButtonText
        flag 5 (0x20L): studentTopicBookViewModel.groupPaperButtonEnable
        flag 6 (0x40L): studentTopicBookViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
