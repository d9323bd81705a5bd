/*
 * Binds the invite-parent screen's views to an InviteParentViewModel, keeping three view
 * visibilities and three click commands in step with it. State changes set bits in mDirtyFlags
 * under the object lock and ask for a rebind. executeBindings later takes and clears those bits,
 * reads only the view-model values the bits call for, and applies them to the views. Bits 0–2 come
 * from the three ObservableInt fields through onFieldChange. Bit 3 comes from
 * setInviteParentViewModel, and bit 4 from invalidateAll.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.BR;
import com.daldalio.ctjl.teacher.R;

@SuppressWarnings("unchecked")
public class ActivityInviteParentBindingImpl extends ActivityInviteParentBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go into the array slots given here: 4
        // holds the QR image and 5 the description text, matching the casts passed to the
        // superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qrCodeImageView, 4);
        sViewsWithIds.put(R.id.descText, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /* flag mapping
        flag 0 (0x1L): inviteParentViewModel.weChatInviteVisible
        flag 1 (0x2L): inviteParentViewModel.saveAlbumVisible
        flag 2 (0x4L): inviteParentViewModel.studentTipVisible
        flag 3 (0x8L): inviteParentViewModel
        flag 4 (0x10L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ActivityInviteParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 slots: 0–3 for the tagged views with expressions and 4–5 for the
        // id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInviteParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the updateRegistration indexes 0, 1 and 2
        // used in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each tag is cleared once the view has been mapped into its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views reflect the view model before any change is
        // observed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 is in every mask tested in
                // executeBindings, so it alone forces every read and every view update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work that has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the variable id this binding accepts, the same id passed to notifyPropertyChanged
        // in the setter. Any other id returns false so the caller knows it was not handled.
        if (30 == variableId) {
            setInviteParentViewModel((com.daldalio.ctjl.teacher.ui.share.InviteParentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInviteParentViewModel(@Nullable com.daldalio.ctjl.teacher.ui.share.InviteParentViewModel InviteParentViewModel) {
        this.mInviteParentViewModel = InviteParentViewModel;
        synchronized(this) {
            // Bit 0x8 is in all four masks in executeBindings, so a new view model re-registers
            // every observable and rebinds every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0, 1 and 2 map to the WeChat,
        // save-album and student-tip observables.
        switch (localFieldId) {
            case 0 :
                return onChangeInviteParentViewModelWeChatInviteVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeInviteParentViewModelSaveAlbumVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeInviteParentViewModelStudentTipVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInviteParentViewModelWeChatInviteVisible(androidx.databinding.ObservableInt InviteParentViewModelWeChatInviteVisible, int fieldId) {
        // Only a whole-object change (BR._all) marks the view dirty. Returning false for any other
        // field id reports that no rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInviteParentViewModelSaveAlbumVisible(androidx.databinding.ObservableInt InviteParentViewModelSaveAlbumVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInviteParentViewModelStudentTipVisible(androidx.databinding.ObservableInt InviteParentViewModelStudentTipVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A change that arrives while
            // the views are being updated then sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt inviteParentViewModelWeChatInviteVisibleGet = null;
        androidx.databinding.ObservableInt inviteParentViewModelSaveAlbumVisibleGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand onSaveAlbumClickedGetValue = null;
        // Visibility defaults to 0, which is View.VISIBLE. With a null view model or a null
        // observable, the affected view is therefore shown.
        int inviteParentViewModelStudentTipVisibleGetVisibility = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand onSendSmsClickedGetValue = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand onShareClickedGetValue = null;
        androidx.databinding.ObservableInt inviteParentViewModelStudentTipVisibleGet = null;
        int inviteParentViewModelWeChatInviteVisibleGetVisibility = 0;
        int inviteParentViewModelSaveAlbumVisibleGetVisibility = 0;
        com.daldalio.ctjl.teacher.ui.share.InviteParentViewModel inviteParentViewModel = mInviteParentViewModel;

        // 0x1f covers all five bits. When none is set, nothing is read and every apply step below
        // is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bit 0 plus the view-model and invalidate bits. For example, a
            // weChatInviteVisible change sets only 0x1, so this block and the mboundView1
            // visibility update run, while the 0x18 command block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (inviteParentViewModel != null) {
                        // read inviteParentViewModel.weChatInviteVisible
                        inviteParentViewModelWeChatInviteVisibleGet = inviteParentViewModel.weChatInviteVisible;
                    }
                    // Registers whatever is current in slot 0, which is null when there is no view
                    // model. Later changes to that observable then reach onFieldChange.
                    updateRegistration(0, inviteParentViewModelWeChatInviteVisibleGet);


                    if (inviteParentViewModelWeChatInviteVisibleGet != null) {
                        // read inviteParentViewModel.weChatInviteVisible.get()
                        inviteParentViewModelWeChatInviteVisibleGetVisibility = inviteParentViewModelWeChatInviteVisibleGet.get();
                    }
            }
            // The commands are plain fields, not observables. They are reread only when the view
            // model is replaced or everything is invalidated (0x18), never on an observable
            // change.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (inviteParentViewModel != null) {
                        // read inviteParentViewModel.onSaveAlbumClicked
                        onSaveAlbumClickedGetValue = inviteParentViewModel.onSaveAlbumClicked;
                        // read inviteParentViewModel.onSendSmsClicked
                        onSendSmsClickedGetValue = inviteParentViewModel.onSendSmsClicked;
                        // read inviteParentViewModel.onShareClicked
                        onShareClickedGetValue = inviteParentViewModel.onShareClicked;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (inviteParentViewModel != null) {
                        // read inviteParentViewModel.saveAlbumVisible
                        inviteParentViewModelSaveAlbumVisibleGet = inviteParentViewModel.saveAlbumVisible;
                    }
                    updateRegistration(1, inviteParentViewModelSaveAlbumVisibleGet);


                    if (inviteParentViewModelSaveAlbumVisibleGet != null) {
                        // read inviteParentViewModel.saveAlbumVisible.get()
                        inviteParentViewModelSaveAlbumVisibleGetVisibility = inviteParentViewModelSaveAlbumVisibleGet.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (inviteParentViewModel != null) {
                        // read inviteParentViewModel.studentTipVisible
                        inviteParentViewModelStudentTipVisibleGet = inviteParentViewModel.studentTipVisible;
                    }
                    updateRegistration(2, inviteParentViewModelStudentTipVisibleGet);


                    if (inviteParentViewModelStudentTipVisibleGet != null) {
                        // read inviteParentViewModel.studentTipVisible.get()
                        inviteParentViewModelStudentTipVisibleGetVisibility = inviteParentViewModelStudentTipVisibleGet.get();
                    }
            }
        }
        // Apply phase: each view is updated only under the same mask that read its value, so
        // untouched views keep their current state.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setVisibility(inviteParentViewModelWeChatInviteVisibleGetVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // mboundView1 carries both the WeChat visibility and the share command. mboundView2
            // pairs save-album, and mboundView3 pairs student-tip with the SMS command.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, onShareClickedGetValue, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, onSaveAlbumClickedGetValue, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, onSendSmsClickedGetValue, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setVisibility(inviteParentViewModelSaveAlbumVisibleGetVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setVisibility(inviteParentViewModelStudentTipVisibleGetVisibility);
        }
    }
}
