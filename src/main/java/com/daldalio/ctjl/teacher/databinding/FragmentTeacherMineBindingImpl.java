/*
 * Binds a MineViewModel to the views of this layout: eleven observable fields on the view model
 * drive texts, visibilities, the avatar and the VIP icon, and eleven click commands are attached
 * to the row layouts. Each observable is watched in its own listener slot, numbered 0 to 10; a
 * change in one sets the matching bit in mDirtyFlags and a rebind follows. setMineViewModel sets
 * bit 11 and invalidateAll sets bit 12, and every mask used below includes both bits, so either
 * one refreshes every view. executeBindings takes and clears the flag word under the object lock,
 * reads only the values whose bits are set, re-registers those observables, and then writes the
 * values into the views.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.ctjl.teacher.BR;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.mine.MineViewModel;

public class FragmentTeacherMineBindingImpl extends FragmentTeacherMineBinding  {

    /**
     * Always null here, so mapBindings treats this layout as having no included layouts to bind.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that carry an id but no binding expression to their slot in
     * the bindings array; these are the slots 21 to 25, above the 0 to 20 range of the views that
     * do have expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with the array index the constructor later casts from, so an
        // index here has to agree with the matching bindings[...] argument passed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 21);
        sViewsWithIds.put(R.id.arrowImageView, 22);
        sViewsWithIds.put(R.id.qrCodeIconImageView, 23);
        sViewsWithIds.put(R.id.roleImageView, 24);
        sViewsWithIds.put(R.id.menuTopPart, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Plain TextViews that have binding expressions but no id of their own, kept here so
     * executeBindings can reach them; the number in each name is that view's index in the bindings
     * array.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Public entry point: mapBindings walks the inflated tree under root and returns an array of
     * 26 slots, enough for indices 0 to 25, which the private constructor then unpacks.
     */
    public FragmentTeacherMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed to super is the count of observable listener slots, matching the cases 0 to 10
     * handled by onFieldChange and the slot numbers given to updateRegistration.
     */
    private FragmentTeacherMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[22]
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Clearing the tags removes the markers used while locating the views, so the views no
        // longer carry them once bound.
        this.avatarImageView.setTag(null);
        this.contactServiceLayout.setTag(null);
        this.guidebookLayout.setTag(null);
        this.inviteParentLayout.setTag(null);
        // Index 0 is the root ConstraintLayout; unlike the id-carrying views it is held in a field
        // of this class, not passed to super.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameTextView.setTag(null);
        this.printerLayout.setTag(null);
        this.profileLayout.setTag(null);
        this.recommendAppLayout.setTag(null);
        this.recommendCodeLayout.setTag(null);
        this.schoolLayout.setTag(null);
        this.settingsLayout.setTag(null);
        this.vipLayout.setTag(null);
        this.vipStatusImageView.setTag(null);
        this.workmateLayout.setTag(null);
        // Links this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full bind; without it nothing would be written into the views until
        // some value changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with flag 12 alone; this is
                // enough because every mask tested in executeBindings contains 0x1000, so all
                // reads and all view updates run.
                mDirtyFlags = 0x1000L;
        }
        // Posts the bind instead of running it inline, so several invalidations before the next
        // pass collapse into one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bit 11 from a new view model or bit 12 from
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the one variable id this layout declares; any other id is rejected and
     * left untouched, so a caller can tell whether the variable belongs here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same id 38 is used again by notifyPropertyChanged in setMineViewModel, so the two
        // must stay in step.
        if (38 == variableId) {
            setMineViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model, including with null, forces every value to be re-read and every
     * observable to be re-registered on the next pass.
     */
    @Override
    public void setMineViewModel(@Nullable MineViewModel MineViewModel) {
        this.mMineViewModel = MineViewModel;
        synchronized(this) {
            // Bit 11 is in every mask, so after this call the whole field read and view update
            // path runs on the next bind; the lock keeps this OR from racing with the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x800L;
        }
        // Tells any listeners on this binding that its view model variable changed, using the same
        // id that setVariable checks.
        notifyPropertyChanged(38);
        // Requests the rebind that will apply bit 11.
        super.requestRebind();
    }

    /**
     * Called through the listener registered in a slot by updateRegistration; localFieldId is that
     * slot number, so each case casts to the observable type stored in that slot and forwards to
     * its handler.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMineViewModelRecommendInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMineViewModelInviteCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMineViewModelVipAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeMineViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMineViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMineViewModelInviteCountVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeMineViewModelVipDeadlineText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMineViewModelVipNotOpenVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeMineViewModelSchoolText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMineViewModelVipDeadlineVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeMineViewModelRecommendInputVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unknown slot means nothing to refresh, so no rebind follows.
        return false;
    }
    /**
     * Each handler below sets the single bit of its own slot, with slot n setting bit 1 shifted
     * left n times; for example, slot 6 sets 0x40. A true return asks for a rebind.
     */
    private boolean onChangeMineViewModelRecommendInputText(androidx.databinding.ObservableField<java.lang.String> MineViewModelRecommendInputText, int fieldId) {
        // Only the change notification for the whole observable counts; a notification for any
        // other field id is ignored and returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: a change to the invite count text sets 0x2, which later refreshes only the text of
     * mboundView14.
     */
    private boolean onChangeMineViewModelInviteCountText(androidx.databinding.ObservableField<java.lang.String> MineViewModelInviteCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: the VIP flag sets 0x4, which drives both the action text of mboundView9 and the
     * drawable of vipStatusImageView.
     */
    private boolean onChangeMineViewModelVipAvailable(androidx.databinding.ObservableBoolean MineViewModelVipAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: the name text sets 0x8, which refreshes nameTextView.
     */
    private boolean onChangeMineViewModelNameText(androidx.databinding.ObservableField<java.lang.String> MineViewModelNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: the avatar URL sets 0x10, which reloads avatarImageView.
     */
    private boolean onChangeMineViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> MineViewModelAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: invite count visibility sets 0x20 and is applied to mboundView14 apart from its
     * text, so the text is left untouched.
     */
    private boolean onChangeMineViewModelInviteCountVisible(androidx.databinding.ObservableInt MineViewModelInviteCountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: the VIP deadline text sets 0x40, which refreshes the text of mboundView8.
     */
    private boolean onChangeMineViewModelVipDeadlineText(androidx.databinding.ObservableField<java.lang.String> MineViewModelVipDeadlineText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: the VIP not-open visibility sets 0x80, which shows or hides mboundView5.
     */
    private boolean onChangeMineViewModelVipNotOpenVisible(androidx.databinding.ObservableInt MineViewModelVipNotOpenVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8: the school text sets 0x100, which refreshes mboundView6.
     */
    private boolean onChangeMineViewModelSchoolText(androidx.databinding.ObservableField<java.lang.String> MineViewModelSchoolText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9: the VIP deadline visibility sets 0x200, applied to mboundView8 apart from its text.
     */
    private boolean onChangeMineViewModelVipDeadlineVisible(androidx.databinding.ObservableInt MineViewModelVipDeadlineVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10: the recommend input visibility sets 0x400, which shows or hides the whole
     * recommendCodeLayout row.
     */
    private boolean onChangeMineViewModelRecommendInputVisible(androidx.databinding.ObservableInt MineViewModelRecommendInputVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The rest of this method works on this local copy, so bits added by listeners while it
        // runs stay in mDirtyFlags and cause another pass instead of being lost or cleared.
        long dirtyFlags = 0;
        // Reading and zeroing happen as one step under the lock, so a change can't slip in between
        // the read and the clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a setMineViewModel call from elsewhere during this pass
        // can't mix two view models in one bind; a null view model leaves every value below at
        // null, false or 0.
        MineViewModel mineViewModel = mMineViewModel;
        // Each value starts at its default, so when the view model or one of its fields is null
        // the views get null text, visibility 0, which is View.VISIBLE, or the false branch for
        // the VIP flag.
        androidx.databinding.ObservableField<java.lang.String> mineViewModelRecommendInputText = null;
        java.lang.String mineViewModelRecommendInputTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> mineViewModelInviteCountText = null;
        java.lang.String mineViewModelInviteCountTextGet = null;
        androidx.databinding.ObservableBoolean mineViewModelVipAvailable = null;
        boolean mineViewModelVipAvailableGet = false;
        java.lang.String mineViewModelVipAvailableRenewOrOpenText = null;
        android.graphics.drawable.Drawable mineViewModelVipAvailableVipStatusDrawable = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand mineViewModelOnSchoolClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand mineViewModelOnRecommendCodeInputClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand mineViewModelOnPurchasePrinterClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand mineViewModelOnWorkmateClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand mineViewModelOnRecommendAppClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand mineViewModelOnVipCenterClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand mineViewModelOnInviteStudentClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand mineViewModelOnSettingsClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand mineViewModelOnProfileClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand mineViewModelOnContactServiceClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand mineViewModelOnGuideBookClicked = null;
        androidx.databinding.ObservableField<java.lang.String> mineViewModelNameText = null;
        java.lang.String mineViewModelNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> mineViewModelAvatarUrl = null;
        java.lang.String mineViewModelAvatarUrlGet = null;
        androidx.databinding.ObservableInt mineViewModelInviteCountVisible = null;
        int mineViewModelInviteCountVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> mineViewModelVipDeadlineText = null;
        java.lang.String mineViewModelVipDeadlineTextGet = null;
        androidx.databinding.ObservableInt mineViewModelVipNotOpenVisible = null;
        int mineViewModelVipNotOpenVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> mineViewModelSchoolText = null;
        java.lang.String mineViewModelSchoolTextGet = null;
        androidx.databinding.ObservableInt mineViewModelVipDeadlineVisible = null;
        int mineViewModelVipDeadlineVisibleGet = 0;
        androidx.databinding.ObservableInt mineViewModelRecommendInputVisible = null;
        int mineViewModelRecommendInputVisibleGet = 0;

        // 0x1fff covers bits 0 to 12, so the read phase is skipped when no observable, view model
        // or invalidate bit is set.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask is that value's own bit plus 0x1800; for example, 0x1801 means
            // recommendInputText changed, the view model was replaced, or a full invalidate is
            // pending, and any of these re-reads this value.
            if ((dirtyFlags & 0x1801L) != 0) {
                if (mineViewModel != null) {
                    // read mineViewModel.recommendInputText
                    mineViewModelRecommendInputText = mineViewModel.recommendInputText;
                }
                // Moves slot 0's listener onto the current observable, so after a view model swap
                // the old field stops triggering rebinds and the new one starts; a null argument
                // leaves the slot with nothing to watch.
                updateRegistration(0, mineViewModelRecommendInputText);


                // The observable itself may be null even when the view model is not, so the get is
                // guarded and the text stays null in that case.
                if (mineViewModelRecommendInputText != null) {
                    // read mineViewModel.recommendInputText.get()
                    mineViewModelRecommendInputTextGet = mineViewModelRecommendInputText.get();
                }
            }

                // Same pattern for the invite count text in slot 1, checked against 0x1802.
                if ((dirtyFlags & 0x1802L) != 0) {
                if (mineViewModel != null) {
                    // read mineViewModel.inviteCountText
                    mineViewModelInviteCountText = mineViewModel.inviteCountText;
                }
                updateRegistration(1, mineViewModelInviteCountText);


                if (mineViewModelInviteCountText != null) {
                    // read mineViewModel.inviteCountText.get()
                    mineViewModelInviteCountTextGet = mineViewModelInviteCountText.get();
                }
            }

                // Slot 2 holds an ObservableBoolean; its value picks both a string and a drawable
                // below, so both derived values are computed inside this block.
                if ((dirtyFlags & 0x1804L) != 0) {
                if (mineViewModel != null) {
                    // read mineViewModel.vipAvailable
                    mineViewModelVipAvailable = mineViewModel.vipAvailable;
                }
                updateRegistration(2, mineViewModelVipAvailable);


                if (mineViewModelVipAvailable != null) {
                    // read mineViewModel.vipAvailable.get()
                    mineViewModelVipAvailableGet = mineViewModelVipAvailable.get();
                }
            // The extra bits 0x2000 to 0x10000 go only into the local copy and record which branch
            // the VIP flag took, as listed in the flag mapping.
            if((dirtyFlags & 0x1804L) != 0) {
               if(mineViewModelVipAvailableGet) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
               }
               else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
               }
            }
                // read mineViewModel.vipAvailable.get() ? @string/renew_immediately : @string/open_immediately
                mineViewModelVipAvailableRenewOrOpenText = ((mineViewModelVipAvailableGet) ? (mboundView9.getResources().getString(R.string.renew_immediately)) : (mboundView9.getResources().getString(R.string.open_immediately)));
                // read mineViewModel.vipAvailable.get() ? @drawable/ic_vip_simple_enabled : @drawable/ic_vip_simple_disabled
                mineViewModelVipAvailableVipStatusDrawable = ((mineViewModelVipAvailableGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(vipStatusImageView.getContext(), R.drawable.ic_vip_simple_enabled)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(vipStatusImageView.getContext(), R.drawable.ic_vip_simple_disabled)));
            }

                // The click commands are plain fields, not observables, so no slot watches them;
                // they are read only when the view model is replaced or on a full invalidate
                // (0x1800), and assigning a new command on the same view model does not reach the
                // views.
                if ((dirtyFlags & 0x1800L) != 0) {

                if (mineViewModel != null) {
                    // read mineViewModel.onSchoolClicked
                    mineViewModelOnSchoolClicked = mineViewModel.onSchoolClicked;
                    // read mineViewModel.onRecommendCodeInputClicked
                    mineViewModelOnRecommendCodeInputClicked = mineViewModel.onRecommendCodeInputClicked;
                    // read mineViewModel.onPurchasePrinterClicked
                    mineViewModelOnPurchasePrinterClicked = mineViewModel.onPurchasePrinterClicked;
                    // read mineViewModel.onWorkmateClicked
                    mineViewModelOnWorkmateClicked = mineViewModel.onWorkmateClicked;
                    // read mineViewModel.onRecommendAppClicked
                    mineViewModelOnRecommendAppClicked = mineViewModel.onRecommendAppClicked;
                    // read mineViewModel.onVipCenterClicked
                    mineViewModelOnVipCenterClicked = mineViewModel.onVipCenterClicked;
                    // read mineViewModel.onInviteStudentClicked
                    mineViewModelOnInviteStudentClicked = mineViewModel.onInviteStudentClicked;
                    // read mineViewModel.onSettingsClicked
                    mineViewModelOnSettingsClicked = mineViewModel.onSettingsClicked;
                    // read mineViewModel.onProfileClicked
                    mineViewModelOnProfileClicked = mineViewModel.onProfileClicked;
                    // read mineViewModel.onContactServiceClicked
                    mineViewModelOnContactServiceClicked = mineViewModel.onContactServiceClicked;
                    // read mineViewModel.onGuideBookClicked
                    mineViewModelOnGuideBookClicked = mineViewModel.onGuideBookClicked;
                }
            }

                // Slot 3, name text, checked against 0x1808; registration and get follow the same
                // null-guarded pattern as above.
                if ((dirtyFlags & 0x1808L) != 0) {
                if (mineViewModel != null) {
                    // read mineViewModel.nameText
                    mineViewModelNameText = mineViewModel.nameText;
                }
                updateRegistration(3, mineViewModelNameText);


                if (mineViewModelNameText != null) {
                    // read mineViewModel.nameText.get()
                    mineViewModelNameTextGet = mineViewModelNameText.get();
                }
            }

                // Slot 4, avatar URL, checked against 0x1810.
                if ((dirtyFlags & 0x1810L) != 0) {
                if (mineViewModel != null) {
                    // read mineViewModel.avatarUrl
                    mineViewModelAvatarUrl = mineViewModel.avatarUrl;
                }
                updateRegistration(4, mineViewModelAvatarUrl);


                if (mineViewModelAvatarUrl != null) {
                    // read mineViewModel.avatarUrl.get()
                    mineViewModelAvatarUrlGet = mineViewModelAvatarUrl.get();
                }
            }

                // Slot 5, invite count visibility, checked against 0x1820; the int is passed
                // straight to setVisibility, so it must hold a View visibility constant.
                if ((dirtyFlags & 0x1820L) != 0) {
                if (mineViewModel != null) {
                    // read mineViewModel.inviteCountVisible
                    mineViewModelInviteCountVisible = mineViewModel.inviteCountVisible;
                }
                updateRegistration(5, mineViewModelInviteCountVisible);


                if (mineViewModelInviteCountVisible != null) {
                    // read mineViewModel.inviteCountVisible.get()
                    mineViewModelInviteCountVisibleGet = mineViewModelInviteCountVisible.get();
                }
            }

                // Slot 6, VIP deadline text, checked against 0x1840.
                if ((dirtyFlags & 0x1840L) != 0) {
                if (mineViewModel != null) {
                    // read mineViewModel.vipDeadlineText
                    mineViewModelVipDeadlineText = mineViewModel.vipDeadlineText;
                }
                updateRegistration(6, mineViewModelVipDeadlineText);


                if (mineViewModelVipDeadlineText != null) {
                    // read mineViewModel.vipDeadlineText.get()
                    mineViewModelVipDeadlineTextGet = mineViewModelVipDeadlineText.get();
                }
            }

                // Slot 7, VIP not-open visibility, checked against 0x1880.
                if ((dirtyFlags & 0x1880L) != 0) {
                if (mineViewModel != null) {
                    // read mineViewModel.vipNotOpenVisible
                    mineViewModelVipNotOpenVisible = mineViewModel.vipNotOpenVisible;
                }
                updateRegistration(7, mineViewModelVipNotOpenVisible);


                if (mineViewModelVipNotOpenVisible != null) {
                    // read mineViewModel.vipNotOpenVisible.get()
                    mineViewModelVipNotOpenVisibleGet = mineViewModelVipNotOpenVisible.get();
                }
            }

                // Slot 8, school text, checked against 0x1900.
                if ((dirtyFlags & 0x1900L) != 0) {
                if (mineViewModel != null) {
                    // read mineViewModel.schoolText
                    mineViewModelSchoolText = mineViewModel.schoolText;
                }
                updateRegistration(8, mineViewModelSchoolText);


                if (mineViewModelSchoolText != null) {
                    // read mineViewModel.schoolText.get()
                    mineViewModelSchoolTextGet = mineViewModelSchoolText.get();
                }
            }

                // Slot 9, VIP deadline visibility, checked against 0x1a00. For example, a change
                // in this field alone sets 0x200: 0x200 & 0x1a00 is nonzero, so it is read here,
                // while the text block for the same view (0x1840) is skipped.
                if ((dirtyFlags & 0x1a00L) != 0) {
                if (mineViewModel != null) {
                    // read mineViewModel.vipDeadlineVisible
                    mineViewModelVipDeadlineVisible = mineViewModel.vipDeadlineVisible;
                }
                updateRegistration(9, mineViewModelVipDeadlineVisible);


                if (mineViewModelVipDeadlineVisible != null) {
                    // read mineViewModel.vipDeadlineVisible.get()
                    mineViewModelVipDeadlineVisibleGet = mineViewModelVipDeadlineVisible.get();
                }
            }

                // Slot 10, recommend input visibility, checked against 0x1c00.
                if ((dirtyFlags & 0x1c00L) != 0) {
                if (mineViewModel != null) {
                    // read mineViewModel.recommendInputVisible
                    mineViewModelRecommendInputVisible = mineViewModel.recommendInputVisible;
                }
                updateRegistration(10, mineViewModelRecommendInputVisible);


                if (mineViewModelRecommendInputVisible != null) {
                    // read mineViewModel.recommendInputVisible.get()
                    mineViewModelRecommendInputVisibleGet = mineViewModelRecommendInputVisible.get();
                }
            }
        }
        // From here each view update reuses the mask of the value it shows, so only views whose
        // inputs were re-read above are touched.
        if ((dirtyFlags & 0x1810L) != 0) {

            // Hands the URL, which is null when the view model or field is null, to the project's
            // avatar adapter; the adapter decides how a null or empty URL is shown.
            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindAvatar(this.avatarImageView, mineViewModelAvatarUrlGet, true);
        }
        // All eleven click bindings share mask 0x1800, so they are reattached together, and with a
        // null view model each one is given a null command.
        if ((dirtyFlags & 0x1800L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contactServiceLayout, mineViewModelOnContactServiceClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.guidebookLayout, mineViewModelOnGuideBookClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.inviteParentLayout, mineViewModelOnInviteStudentClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.printerLayout, mineViewModelOnPurchasePrinterClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.profileLayout, mineViewModelOnProfileClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.recommendAppLayout, mineViewModelOnRecommendAppClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.recommendCodeLayout, mineViewModelOnRecommendCodeInputClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.schoolLayout, mineViewModelOnSchoolClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.settingsLayout, mineViewModelOnSettingsClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.vipLayout, mineViewModelOnVipCenterClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.workmateLayout, mineViewModelOnWorkmateClicked, false);
        }
        // mboundView11 shows the recommend input text from slot 0.
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mineViewModelRecommendInputTextGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, mineViewModelInviteCountTextGet);
        }
        // mboundView14 gets text and visibility under separate masks, 0x1802 and 0x1820, so
        // changing one doesn't re-apply the other.
        if ((dirtyFlags & 0x1820L) != 0) {

            this.mboundView14.setVisibility(mineViewModelInviteCountVisibleGet);
        }
        // mboundView5 only has its visibility bound; with no view model it gets 0 and stays
        // visible.
        if ((dirtyFlags & 0x1880L) != 0) {

            this.mboundView5.setVisibility(mineViewModelVipNotOpenVisibleGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mineViewModelSchoolTextGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mineViewModelVipDeadlineTextGet);
        }
        // mboundView8 is handled like mboundView14: text under 0x1840 above, visibility under
        // 0x1a00 here.
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.mboundView8.setVisibility(mineViewModelVipDeadlineVisibleGet);
        }
        // The text and the icon come from the same VIP flag read, so they always flip together;
        // with no view model the flag stays false and the open-immediately text and disabled icon
        // are shown.
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mineViewModelVipAvailableRenewOrOpenText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vipStatusImageView, mineViewModelVipAvailableVipStatusDrawable);
        }
        // nameTextView shows the name text from slot 3.
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, mineViewModelNameTextGet);
        }
        // Hiding recommendCodeLayout also hides its click target, whose command was attached in
        // the 0x1800 block.
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.recommendCodeLayout.setVisibility(mineViewModelRecommendInputVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineViewModel.recommendInputText
        flag 1 (0x2L): mineViewModel.inviteCountText
        flag 2 (0x4L): mineViewModel.vipAvailable
        flag 3 (0x8L): mineViewModel.nameText
        flag 4 (0x10L): mineViewModel.avatarUrl
        flag 5 (0x20L): mineViewModel.inviteCountVisible
        flag 6 (0x40L): mineViewModel.vipDeadlineText
        flag 7 (0x80L): mineViewModel.vipNotOpenVisible
        flag 8 (0x100L): mineViewModel.schoolText
        flag 9 (0x200L): mineViewModel.vipDeadlineVisible
        flag 10 (0x400L): mineViewModel.recommendInputVisible
        flag 11 (0x800L): mineViewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L), flag 15 (0x8000L): mineViewModel.vipAvailable.get() is false
        flag 14 (0x4000L), flag 16 (0x10000L): mineViewModel.vipAvailable.get() is true
    flag mapping end*/
}
