/*
 * Connects the assign-barrier-pass screen to an AssignBarrierPassViewModel. Two layouts get click
 * commands, and a text view shows the observable endTimeText. Changes set bits in mDirtyFlags
 * under the object's lock: 0x1 when endTimeText changed, 0x2 for a new view model, 0x4 for a full
 * invalidation. executeBindings takes and clears those bits and re-reads only what they require
 * before updating the views. Views with ids but no expressions occupy fixed slots 4 to 10 of an
 * 11-slot array.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.barrierpass.AssignBarrierPassViewModel;

public class ActivityAssignBarrierPassBindingImpl extends ActivityAssignBarrierPassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 hold the root, addPassLayout, endTimeLayout and endTimeTextView, matching
        // the casts in the constructor.
        sViewsWithIds.put(R.id.titleLabel, 4);
        sViewsWithIds.put(R.id.titleDividerLine, 5);
        sViewsWithIds.put(R.id.barrierRecyclerView, 6);
        sViewsWithIds.put(R.id.addDividerLine, 7);
        sViewsWithIds.put(R.id.receiverLayout, 8);
        sViewsWithIds.put(R.id.receiverDividerLine, 9);
        sViewsWithIds.put(R.id.publishBtn, 10);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView endTimeTextView;
    /**
     * Pending-update bits, read and written inside synchronized(this) once construction is done.
     */
    private long mDirtyFlags;

    public ActivityAssignBarrierPassBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 11 slots cover indices 0 to 10, the highest being publishBtn at 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityAssignBarrierPassBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Local field count 1 covers endTimeText, the only observable field this binding
        // registers.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[7]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[6]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[10]
                , (android.view.View) bindings[9]
                , (LinearLayout) bindings[8]
                , (android.view.View) bindings[5]
                , (TextView) bindings[4]
        );
        // All bits set until invalidateAll below narrows the value to 0x4.
        this.mDirtyFlags = -1L;

        this.addPassLayout.setTag(null);
        this.endTimeLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.endTimeTextView = (TextView) bindings[3];
        this.endTimeTextView.setTag(null);
        this.setRootTag(root);
        // Schedules the first bind. 0x4 lies inside both masks executeBindings tests (0x7 and
        // 0x6), so every view is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the view-model id also passed to notifyPropertyChanged. Other ids
        // return false, and a value of another type would throw ClassCastException.
        if (4 == variableId) {
            setAssignBarrierPassViewModel((AssignBarrierPassViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAssignBarrierPassViewModel(@Nullable final AssignBarrierPassViewModel assignBarrierPassViewModel) {
        this.mAssignBarrierPassViewModel = assignBarrierPassViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read the commands and endTimeText of the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAssignBarrierPassViewModelEndTimeText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAssignBarrierPassViewModelEndTimeText(final ObservableField<String> assignBarrierPassViewModelEndTimeText, final int fieldId) {
        // Only a whole-value change (fieldId 0) marks endTimeText dirty. Other property ids return
        // false and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock keeps bits set during this pass for the
        // next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final java.lang.String assignBarrierPassViewModelEndTimeTextGet;
        androidx.databinding.ObservableField<java.lang.String> assignBarrierPassViewModelEndTimeText = null;
        BindingCommand assignBarrierPassViewModelOnDateTimeSelectClicked = null;
        BindingCommand assignBarrierPassViewModelOnAddBarrierClicked = null;
        com.daldalio.ctjl.teacher.ui.barrierpass.AssignBarrierPassViewModel assignBarrierPassViewModel = mAssignBarrierPassViewModel;

        // 0x7 covers all three bits. With none set, the text stays null and no view is touched.
        if ((dirtyFlags & 0x7L) != 0) {

            // Commands are not observable, so they are read only for a new model or a full
            // invalidation (0x6), not when endTimeText alone changed.
            if ((dirtyFlags & 0x6L) != 0) {


                if (assignBarrierPassViewModel != null) {
                    // read assignBarrierPassViewModel.onDateTimeSelectClicked
                    assignBarrierPassViewModelOnDateTimeSelectClicked = assignBarrierPassViewModel.onDateTimeSelectClicked;
                    // read assignBarrierPassViewModel.onAddBarrierClicked
                    assignBarrierPassViewModelOnAddBarrierClicked = assignBarrierPassViewModel.onAddBarrierClicked;
                }
            }

            // read assignBarrierPassViewModel.endTimeText != null ? assignBarrierPassViewModel.endTimeText.get() : null
            if (assignBarrierPassViewModel != null) {
                // read assignBarrierPassViewModel.endTimeText
                assignBarrierPassViewModelEndTimeText = assignBarrierPassViewModel.endTimeText;
            }
            // endTimeText is re-read for any dirty bit, so the registration in slot 0 follows the
            // current model. A null model or field leaves slot 0 registered to nothing and the
            // text null.
            updateRegistration(0, assignBarrierPassViewModelEndTimeText);

            // read assignBarrierPassViewModel.endTimeText != null ? assignBarrierPassViewModel.endTimeText.get() : null
            if (assignBarrierPassViewModelEndTimeText != null) {
                // read assignBarrierPassViewModel.endTimeText.get()
                assignBarrierPassViewModelEndTimeTextGet = assignBarrierPassViewModelEndTimeText.get();
            } else {
                assignBarrierPassViewModelEndTimeTextGet = null;
            }
        } else {
            assignBarrierPassViewModelEndTimeTextGet = null;
        }

        // Example: when only endTimeText changed, dirtyFlags is 0x1, so these click bindings are
        // skipped and only the text below is updated.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.addPassLayout, assignBarrierPassViewModelOnAddBarrierClicked, false);
            ViewAdapter.onClickCommand(this.endTimeLayout, assignBarrierPassViewModelOnDateTimeSelectClicked, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit, so a null model or field passes null to the end-time view.
            TextViewBindingAdapter.setText(this.endTimeTextView, assignBarrierPassViewModelEndTimeTextGet);
        }
    }
}
