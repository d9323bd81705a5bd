/*
 * Binds a VIP center screen's views to a VipCenterViewModel. The model's observable name, avatar
 * URL, deadline text, description text and VIP-available flag drive the texts, colors, images and
 * background of the views. Four of the model's command fields become click handlers. Changes
 * arrive through setVipCenterViewModel or, for the five observables, through onFieldChange, and
 * each of these only sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock, updates only the views whose bits are set, and
 * re-registers listeners on whichever observables the current model holds.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.vip.VipCenterViewModel;

/**
 * The abstract parent declares the public view fields and mVipCenterViewModel, which this class
 * fills and reads, because neither is declared here.
 */
public class ActivityVipCenterBindingImpl extends ActivityVipCenterBinding  {

    /**
     * Null because no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views that get an id but no bound value fixed slots 12 to 18 in the bindings
        // array, after slots 0 to 11 used by the bound views. No view in slots 12 to 18 is written
        // by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vipRightsGridLayout, 12);
        sViewsWithIds.put(R.id.vipRenewTitle, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.vipRightsTitle, 15);
        sViewsWithIds.put(R.id.vipTipText, 16);
        sViewsWithIds.put(R.id.bottomControlLayout, 17);
        sViewsWithIds.put(R.id.progressPointView, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These fields hold slots 0 and 5 to 11 of the bindings array, views the parent has no field
     * for. All of them except mboundView0 and mboundView9 receive values or click handlers in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;

    /**
     * mapBindings walks the root view and fills a 19-slot array (indexes 0 to 18), using
     * sViewsWithIds for the id-only views. The private constructor then unpacks that array.
     */
    public ActivityVipCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityVipCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observables this binding tracks, matching slots 0 to 4 used by
        // updateRegistration and onFieldChange. Each index cast here must match the view stored at
        // that slot, and for slots 12 to 18 that means matching sViewsWithIds.
        super(bindingComponent, root, 5
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.lihang.ShadowLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Each bound view's tag is reset to null once the view has been stored.
        this.avatarImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.nameTextView.setTag(null);
        this.profileLayout.setTag(null);
        this.tipText.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then schedules the first
        // full bind, so the views show the model's values, or their null defaults, before any
        // change arrives.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them, leaving bit 6 alone, and every
                // write-out mask in executeBindings (0x60, 0x61, 0x62, 0x64, 0x68, 0x70) includes
                // that bit. The next pass therefore rewrites every bound view. Called from the
                // constructor, this also overwrites the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit raised by a changed observable, a new model or invalidateAll counts as
            // pending until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 155 is the variable id this binding accepts for the view model. Any other id changes
        // nothing and returns false. A non-VipCenterViewModel object passed with id 155 fails the
        // cast.
        if (155 == variableId) {
            setVipCenterViewModel((VipCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipCenterViewModel(@Nullable VipCenterViewModel VipCenterViewModel) {
        // The new model is stored without comparing it to the old one. Null is accepted: the next
        // pass registers null in every observable slot and binds null texts, null commands and the
        // disabled look.
        this.mVipCenterViewModel = VipCenterViewModel;
        synchronized(this) {
            // Bit 5 (0x20) is part of every mask in executeBindings, so a new model refreshes all
            // views, just as invalidateAll does.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 deadline, 1
        // description, 2 avatar URL, 3 name, 4 VIP flag. A true result means a dirty bit was set
        // and a rebind is wanted. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVipCenterViewModelVipDeadlineText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVipCenterViewModelVipDescText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVipCenterViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVipCenterViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVipCenterViewModelVipAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVipCenterViewModelVipDeadlineText(androidx.databinding.ObservableField<java.lang.String> VipCenterViewModelVipDeadlineText, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports, and other property
        // ids are ignored. Bit 0 makes mask 0x61 match, so only mboundView6's text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVipCenterViewModelVipDescText(androidx.databinding.ObservableField<java.lang.String> VipCenterViewModelVipDescText, int fieldId) {
        // Bit 1 (0x2) makes mask 0x62 match, which rewrites only mboundView7's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVipCenterViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> VipCenterViewModelAvatarUrl, int fieldId) {
        // Bit 2 (0x4) makes mask 0x64 match, which reloads only the avatar image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVipCenterViewModelNameText(androidx.databinding.ObservableField<java.lang.String> VipCenterViewModelNameText, int fieldId) {
        // Bit 3 (0x8) makes mask 0x68 match, which resets only nameTextView's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVipCenterViewModelVipAvailable(androidx.databinding.ObservableBoolean VipCenterViewModelVipAvailable, int fieldId) {
        // Bit 4 (0x10) makes mask 0x70 match, which recomputes every color and drawable that
        // depends on VIP availability but leaves the texts alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The first half reads model values only for the sections whose masks match. The second half
     * writes views under the same masks, so a view is written only when its inputs were just
     * recomputed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that lands while views are being set
        // raises fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on one model even if
        // setVipCenterViewModel runs meanwhile.
        VipCenterViewModel vipCenterViewModel = mVipCenterViewModel;
        java.lang.String vipCenterViewModelVipDeadlineTextGet = null;
        android.graphics.drawable.Drawable vipCenterViewModelVipAvailableBooleanProfileLayoutAndroidDrawableIcVipCenterUserBgEnabledProfileLayoutAndroidDrawableIcVipCenterUserBgDisable = null;
        java.lang.String vipCenterViewModelVipDescTextGet = null;
        int vipCenterViewModelVipAvailableBooleanIntColorTextColorVipMboundView7AndroidColorTextColorVipDeepDisable = 0;
        java.lang.String vipCenterViewModelAvatarUrlGet = null;
        int vipCenterViewModelVipAvailableBooleanIntColorTextColorVipMboundView6AndroidColorTextColorVipDisable = 0;
        com.daldalio.common.mvvm.binding.command.BindingCommand vipCenterViewModelOnPayClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand vipCenterViewModelOnMultiRenewClicked = null;
        int vipCenterViewModelVipAvailableBooleanIntColorTextColorVip = 0;
        java.lang.String vipCenterViewModelNameTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand vipCenterViewModelOnContactServiceClicked = null;
        android.graphics.drawable.Drawable vipCenterViewModelVipAvailableBooleanMboundView5AndroidDrawableIcVipSimpleEnabledMboundView5AndroidDrawableIcVipSimpleDisabled = null;
        boolean vipCenterViewModelVipAvailableGet = false;
        com.daldalio.common.mvvm.binding.command.BindingCommand vipCenterViewModelOnInviteClicked = null;
        int vipCenterViewModelVipAvailableBooleanIntColorTextColorVipNameTextViewAndroidColorTextColorPrimary = 0;
        androidx.databinding.ObservableField<java.lang.String> vipCenterViewModelVipDeadlineText = null;
        androidx.databinding.ObservableField<java.lang.String> vipCenterViewModelAvatarUrl = null;
        androidx.databinding.ObservableField<java.lang.String> vipCenterViewModelNameText = null;
        androidx.databinding.ObservableBoolean vipCenterViewModelVipAvailable = null;
        androidx.databinding.ObservableField<java.lang.String> vipCenterViewModelVipDescText = null;

        // 0x7f covers bits 0 to 6, every flag that the setters and invalidateAll can raise. With
        // none set, all write-out masks below also miss and nothing is touched.
        if ((dirtyFlags & 0x7fL) != 0) {



                // The four click commands are plain fields, not observables, so they are reread
                // only when the model itself is replaced (bit 5) or everything is invalidated (bit
                // 6). Assigning a new command to a model already bound does not reach the views
                // until one of those happens.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (vipCenterViewModel != null) {
                            // read vipCenterViewModel.onPayClicked
                            vipCenterViewModelOnPayClicked = vipCenterViewModel.onPayClicked;
                            // read vipCenterViewModel.onMultiRenewClicked
                            vipCenterViewModelOnMultiRenewClicked = vipCenterViewModel.onMultiRenewClicked;
                            // read vipCenterViewModel.onContactServiceClicked
                            vipCenterViewModelOnContactServiceClicked = vipCenterViewModel.onContactServiceClicked;
                            // read vipCenterViewModel.onInviteClicked
                            vipCenterViewModelOnInviteClicked = vipCenterViewModel.onInviteClicked;
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {

                        if (vipCenterViewModel != null) {
                            // read vipCenterViewModel.vipDeadlineText
                            vipCenterViewModelVipDeadlineText = vipCenterViewModel.vipDeadlineText;
                        }
                        // This points listener slot 0 at the current model's deadline field, so
                        // after a model swap, changes to the old field no longer reach
                        // onFieldChange. With a null model or field, the slot gets null and the
                        // text binds as null.
                        updateRegistration(0, vipCenterViewModelVipDeadlineText);


                        if (vipCenterViewModelVipDeadlineText != null) {
                            // read vipCenterViewModel.vipDeadlineText.get()
                            vipCenterViewModelVipDeadlineTextGet = vipCenterViewModelVipDeadlineText.get();
                        }
                }
                // Example: a description change sets bit 1, so 0x62 matches here while 0x61, 0x64,
                // 0x68 and 0x70 do not, and only mboundView7's text is rewritten.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (vipCenterViewModel != null) {
                            // read vipCenterViewModel.vipDescText
                            vipCenterViewModelVipDescText = vipCenterViewModel.vipDescText;
                        }
                        updateRegistration(1, vipCenterViewModelVipDescText);


                        if (vipCenterViewModelVipDescText != null) {
                            // read vipCenterViewModel.vipDescText.get()
                            vipCenterViewModelVipDescTextGet = vipCenterViewModelVipDescText.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (vipCenterViewModel != null) {
                            // read vipCenterViewModel.avatarUrl
                            vipCenterViewModelAvatarUrl = vipCenterViewModel.avatarUrl;
                        }
                        updateRegistration(2, vipCenterViewModelAvatarUrl);


                        if (vipCenterViewModelAvatarUrl != null) {
                            // read vipCenterViewModel.avatarUrl.get()
                            vipCenterViewModelAvatarUrlGet = vipCenterViewModelAvatarUrl.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (vipCenterViewModel != null) {
                            // read vipCenterViewModel.nameText
                            vipCenterViewModelNameText = vipCenterViewModel.nameText;
                        }
                        updateRegistration(3, vipCenterViewModelNameText);


                        if (vipCenterViewModelNameText != null) {
                            // read vipCenterViewModel.nameText.get()
                            vipCenterViewModelNameTextGet = vipCenterViewModelNameText.get();
                        }
                }
                // Example: vipAvailable true gives nameTextView, mboundView6 and mboundView7 the
                // textColorVip color, plus the enabled drawables. False, or a null model or field,
                // picks textColorPrimary, textColorVipDisable, textColorVipDeepDisable and the
                // disabled drawables. Each color or drawable is resolved with the context of the
                // view it goes on.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (vipCenterViewModel != null) {
                            // read vipCenterViewModel.vipAvailable
                            vipCenterViewModelVipAvailable = vipCenterViewModel.vipAvailable;
                        }
                        updateRegistration(4, vipCenterViewModelVipAvailable);


                        if (vipCenterViewModelVipAvailable != null) {
                            // read vipCenterViewModel.vipAvailable.get()
                            vipCenterViewModelVipAvailableGet = vipCenterViewModelVipAvailable.get();
                        }
                    if((dirtyFlags & 0x70L) != 0) {
                        if(vipCenterViewModelVipAvailableGet) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read vipCenterViewModel.vipAvailable.get() ? @drawable/ic_vip_center_user_bg_enabled : @drawable/ic_vip_center_user_bg_disabled
                        vipCenterViewModelVipAvailableBooleanProfileLayoutAndroidDrawableIcVipCenterUserBgEnabledProfileLayoutAndroidDrawableIcVipCenterUserBgDisable = ((vipCenterViewModelVipAvailableGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(profileLayout.getContext(), R.drawable.ic_vip_center_user_bg_enabled)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(profileLayout.getContext(), R.drawable.ic_vip_center_user_bg_disabled)));
                        // read vipCenterViewModel.vipAvailable.get() ? @color/textColorVip : @color/textColorVipDeepDisable
                        vipCenterViewModelVipAvailableBooleanIntColorTextColorVipMboundView7AndroidColorTextColorVipDeepDisable = ((vipCenterViewModelVipAvailableGet) ? (getColorFromResource(mboundView7, R.color.textColorVip)) : (getColorFromResource(mboundView7, R.color.textColorVipDeepDisable)));
                        // read vipCenterViewModel.vipAvailable.get() ? @color/textColorVip : @color/textColorVipDisable
                        vipCenterViewModelVipAvailableBooleanIntColorTextColorVipMboundView6AndroidColorTextColorVipDisable = ((vipCenterViewModelVipAvailableGet) ? (getColorFromResource(mboundView6, R.color.textColorVip)) : (getColorFromResource(mboundView6, R.color.textColorVipDisable)));
                        // read vipCenterViewModel.vipAvailable.get() ? @color/textColorVip : @color/textColorPrimary
                        vipCenterViewModelVipAvailableBooleanIntColorTextColorVip = ((vipCenterViewModelVipAvailableGet) ? (getColorFromResource(nameTextView, R.color.textColorVip)) : (getColorFromResource(nameTextView, R.color.textColorPrimary)));
                        // read vipCenterViewModel.vipAvailable.get() ? @drawable/ic_vip_simple_enabled : @drawable/ic_vip_simple_disabled
                        vipCenterViewModelVipAvailableBooleanMboundView5AndroidDrawableIcVipSimpleEnabledMboundView5AndroidDrawableIcVipSimpleDisabled = ((vipCenterViewModelVipAvailableGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_vip_simple_enabled)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_vip_simple_disabled)));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // The avatar goes through the app's own image adapter. A null URL from a missing model
            // or field is passed on unchanged.
            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindAvatar(this.avatarImageView, vipCenterViewModelAvatarUrlGet, true);
        }
        // The pay, contact, renew and invite commands go to mboundView10, mboundView11,
        // mboundView8 and tipText. With no model, each receives null.
        if ((dirtyFlags & 0x60L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, vipCenterViewModelOnPayClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, vipCenterViewModelOnContactServiceClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, vipCenterViewModelOnMultiRenewClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tipText, vipCenterViewModelOnInviteClicked, false);
        }
        // The icon, both text colors, the name color and the profile background were picked from
        // the same flag value, and they are applied together under one mask.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, vipCenterViewModelVipAvailableBooleanMboundView5AndroidDrawableIcVipSimpleEnabledMboundView5AndroidDrawableIcVipSimpleDisabled);
            this.mboundView6.setTextColor(vipCenterViewModelVipAvailableBooleanIntColorTextColorVipMboundView6AndroidColorTextColorVipDisable);
            this.mboundView7.setTextColor(vipCenterViewModelVipAvailableBooleanIntColorTextColorVipMboundView7AndroidColorTextColorVipDeepDisable);
            this.nameTextView.setTextColor(vipCenterViewModelVipAvailableBooleanIntColorTextColorVip);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.profileLayout, vipCenterViewModelVipAvailableBooleanProfileLayoutAndroidDrawableIcVipCenterUserBgEnabledProfileLayoutAndroidDrawableIcVipCenterUserBgDisable);
        }
        // mboundView6 shows the deadline and mboundView7 the description. Their texts and their
        // colors are set under separate masks, so either can change without the other.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vipCenterViewModelVipDeadlineTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vipCenterViewModelVipDescTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, vipCenterViewModelNameTextGet);
        }
    }
    // dirty flag
    // bits 0-4: observable fields of the view model, bit 5: the view model itself, bit 6: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
