/*
 * Connects a ParentMineViewModel to this layout. It reads six observable values and thirteen click
 * commands from the view model and pushes them into the layout's views. Changes arrive in two
 * ways: the whole view model is swapped through setVariable or setParentMineViewModel, or one of
 * six registered observables fires onFieldChange. Either way, the code only sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, then refreshes only the views whose bits were set, re-registering listeners on the
 * current observables as it reads them. The constructor ends with invalidateAll so that the first
 * pass binds every view.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

/**
 * The view references passed to the base class and the mboundView fields below together cover
 * every bindings slot the layout uses, except slots 0 to 19 that are only needed for setup.
 */
public class FragmentParentMineBindingImpl extends FragmentParentMineBinding  {

    /**
     * Kept null because the layout includes no nested binding layouts, so mapBindings has no
     * included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no binding expression, keyed by id, with their slot in the
     * bindings array as the value.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 20 to 23 follow the expression-bearing slots 0 to 19, and the constructor reads
        // them back by number; for example, slot 21 becomes the ImageView passed to the base
        // class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 20);
        sViewsWithIds.put(R.id.arrowImageView, 21);
        sViewsWithIds.put(R.id.vipLayout, 22);
        sViewsWithIds.put(R.id.menuTopPart, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views that carry binding expressions but are not exposed by the base class are held only
     * here. mboundView10, mboundView5 and mboundView7 receive text, while mboundView4 and
     * mboundView8 receive click commands.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public FragmentParentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 24-slot array: slots 0 to 19 plus
        // the four id-only views in slots 20 to 23. The private constructor then unpacks that
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentParentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local observable fields, matching ids 0 to 5 used by
        // updateRegistration and onFieldChange. Each cast must match the view type found at that
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[21]
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[22]
            );
        // Resets the tag to null on each view whose slot is below 20; the four id-only views in
        // slots 20 to 23 are left as they are.
        this.avatarImageView.setTag(null);
        this.contactServiceLayout.setTag(null);
        this.guidebookLayout.setTag(null);
        this.inviteOfficialAccountLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.nameTextView.setTag(null);
        this.paperLayout.setTag(null);
        this.profileLayout.setTag(null);
        this.purchaseLayout.setTag(null);
        this.recommendAppLayout.setTag(null);
        this.recommendCodeLayout.setTag(null);
        this.settingsLayout.setTag(null);
        this.suggestionLayout.setTag(null);
        this.teacherManageLayout.setTag(null);
        this.vipCenterLayout.setTag(null);
        // setRootTag associates the root view with this binding. invalidateAll then sets flag
        // 0x80, so the first executeBindings refreshes every view even before any view model is
        // set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x80 is part of every mask tested in
                // executeBindings (0xc0, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so this one bit
                // forces all bindings to run. It also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports only this binding's own flags, because there are no included child bindings
            // to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 is the id this layout's view model variable is known by, and setParentMineViewModel
        // notifies with the same id. Any other id returns false, telling the caller the variable
        // does not belong to this layout. A value of the wrong type throws ClassCastException at
        // the cast.
        if (56 == variableId) {
            setParentMineViewModel((com.daldalio.ctjl.parents.ui.mine.ParentMineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentMineViewModel(@Nullable com.daldalio.ctjl.parents.ui.mine.ParentMineViewModel ParentMineViewModel) {
        // Bit 0x40 is inside every mask in executeBindings, so a new view model, or null, rereads
        // all six observables and all thirteen commands on the next pass.
        this.mParentMineViewModel = ParentMineViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners on this binding that variable 56 changed, before the rebind is
        // queued.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. Ids 0 to 5 map
        // one to one onto flag bits 0x1 to 0x20, and each cast assumes the matching observable
        // type was registered under that id. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeParentMineViewModelRecommendInputVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeParentMineViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeParentMineViewModelRecommendInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeParentMineViewModelChildText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeParentMineViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeParentMineViewModelVipDeadlineText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParentMineViewModelRecommendInputVisible(androidx.databinding.ObservableInt ParentMineViewModelRecommendInputVisible, int fieldId) {
        // Only a notification with field id 0 marks the value dirty. Any other field id returns
        // false and sets no bit. The other five handlers below follow the same rule for their own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentMineViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ParentMineViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentMineViewModelRecommendInputText(androidx.databinding.ObservableField<java.lang.String> ParentMineViewModelRecommendInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentMineViewModelChildText(androidx.databinding.ObservableField<java.lang.String> ParentMineViewModelChildText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentMineViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ParentMineViewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentMineViewModelVipDeadlineText(androidx.databinding.ObservableField<java.lang.String> ParentMineViewModelVipDeadlineText, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while this pass runs
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or an observable is null:
        // 0 for the visibility int, null for texts and commands.
        int parentMineViewModelRecommendInputVisibleGet = 0;
        java.lang.String parentMineViewModelAvatarUrlGet = null;
        java.lang.String parentMineViewModelRecommendInputTextGet = null;
        // The view model is read once into a local, so the whole pass works on one instance even
        // if setParentMineViewModel runs during it.
        com.daldalio.ctjl.parents.ui.mine.ParentMineViewModel parentMineViewModel = mParentMineViewModel;
        java.lang.String parentMineViewModelChildTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> parentMineViewModelNameText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentMineViewModelOnTeacherManageClickedCommand = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentMineViewModelOnContactServiceClickedCommand = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentMineViewModelOnSettingsClickedCommand = null;
        java.lang.String parentMineViewModelVipDeadlineTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentMineViewModelOnChildClickedCommand = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentMineViewModelOnPaperListClickedCommand = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentMineViewModelOnGuideBookClickedCommand = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentMineViewModelOnPurchasePrinterClickedCommand = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentMineViewModelOnVipCenterClickedCommand = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentMineViewModelOnSuggestionClickedCommand = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentMineViewModelOnRecommendCodeInputClickedCommand = null;
        java.lang.String parentMineViewModelNameTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentMineViewModelOnProfileClickedCommand = null;
        androidx.databinding.ObservableField<java.lang.String> parentMineViewModelVipDeadlineText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentMineViewModelOnInviteOfficialAccountClickedCommand = null;
        androidx.databinding.ObservableField<java.lang.String> parentMineViewModelRecommendInputText = null;
        androidx.databinding.ObservableInt parentMineViewModelRecommendInputVisible = null;
        androidx.databinding.ObservableField<java.lang.String> parentMineViewModelChildText = null;
        androidx.databinding.ObservableField<java.lang.String> parentMineViewModelAvatarUrl = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand parentMineViewModelOnRecommendAppClickedCommand = null;

        // 0xff covers all eight flags. Each inner mask is one value's own bit plus 0xc0, meaning
        // the view model was replaced or everything was invalidated.
        if ((dirtyFlags & 0xffL) != 0) {


            // Click commands are plain fields, not observables, so they are reread only when the
            // view model changes or everything is invalidated, never on an observable's own flag.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (parentMineViewModel != null) {
                        // read parentMineViewModel.onTeacherManageClicked
                        parentMineViewModelOnTeacherManageClickedCommand = parentMineViewModel.onTeacherManageClicked;
                        // read parentMineViewModel.onContactServiceClicked
                        parentMineViewModelOnContactServiceClickedCommand = parentMineViewModel.onContactServiceClicked;
                        // read parentMineViewModel.onSettingsClicked
                        parentMineViewModelOnSettingsClickedCommand = parentMineViewModel.onSettingsClicked;
                        // read parentMineViewModel.onChildClicked
                        parentMineViewModelOnChildClickedCommand = parentMineViewModel.onChildClicked;
                        // read parentMineViewModel.onPaperListClicked
                        parentMineViewModelOnPaperListClickedCommand = parentMineViewModel.onPaperListClicked;
                        // read parentMineViewModel.onGuideBookClicked
                        parentMineViewModelOnGuideBookClickedCommand = parentMineViewModel.onGuideBookClicked;
                        // read parentMineViewModel.onPurchasePrinterClicked
                        parentMineViewModelOnPurchasePrinterClickedCommand = parentMineViewModel.onPurchasePrinterClicked;
                        // read parentMineViewModel.onVipCenterClicked
                        parentMineViewModelOnVipCenterClickedCommand = parentMineViewModel.onVipCenterClicked;
                        // read parentMineViewModel.onSuggestionClicked
                        parentMineViewModelOnSuggestionClickedCommand = parentMineViewModel.onSuggestionClicked;
                        // read parentMineViewModel.onRecommendCodeInputClicked
                        parentMineViewModelOnRecommendCodeInputClickedCommand = parentMineViewModel.onRecommendCodeInputClicked;
                        // read parentMineViewModel.onProfileClicked
                        parentMineViewModelOnProfileClickedCommand = parentMineViewModel.onProfileClicked;
                        // read parentMineViewModel.onInviteOfficialAccountClicked
                        parentMineViewModelOnInviteOfficialAccountClickedCommand = parentMineViewModel.onInviteOfficialAccountClicked;
                        // read parentMineViewModel.onRecommendAppClicked
                        parentMineViewModelOnRecommendAppClickedCommand = parentMineViewModel.onRecommendAppClicked;
                    }

            }
            if ((dirtyFlags & 0xc1L) != 0) {



                        if (parentMineViewModel != null) {
                            // read parentMineViewModel.recommendInputVisible
                            parentMineViewModelRecommendInputVisible = parentMineViewModel.recommendInputVisible;
                        }
                        // Moves the listener for local field 0 onto the observable the current
                        // view model holds, so an observable from a replaced view model no longer
                        // triggers rebinds. With a null view model, null is passed and nothing
                        // stays registered for that id.
                        updateRegistration(0, parentMineViewModelRecommendInputVisible);


                        // With no view model or observable, the int stays 0, which is
                        // View.VISIBLE, so the recommend code row is shown.
                        if (parentMineViewModelRecommendInputVisible != null) {
                            // read parentMineViewModel.recommendInputVisible.get()
                            parentMineViewModelRecommendInputVisibleGet = parentMineViewModelRecommendInputVisible.get();
                        }
            }
            // The avatar URL is reread on its own flag 0x2 or on a view-model change, and the
            // result feeds bindAvatar further down.
            if ((dirtyFlags & 0xc2L) != 0) {



                        if (parentMineViewModel != null) {
                            // read parentMineViewModel.avatarUrl
                            parentMineViewModelAvatarUrl = parentMineViewModel.avatarUrl;
                        }
                        updateRegistration(1, parentMineViewModelAvatarUrl);


                        if (parentMineViewModelAvatarUrl != null) {
                            // read parentMineViewModel.avatarUrl.get()
                            parentMineViewModelAvatarUrlGet = parentMineViewModelAvatarUrl.get();
                        }
            }
            if ((dirtyFlags & 0xc4L) != 0) {



                        if (parentMineViewModel != null) {
                            // read parentMineViewModel.recommendInputText
                            parentMineViewModelRecommendInputText = parentMineViewModel.recommendInputText;
                        }
                        updateRegistration(2, parentMineViewModelRecommendInputText);


                        if (parentMineViewModelRecommendInputText != null) {
                            // read parentMineViewModel.recommendInputText.get()
                            parentMineViewModelRecommendInputTextGet = parentMineViewModelRecommendInputText.get();
                        }
            }
            if ((dirtyFlags & 0xc8L) != 0) {



                        if (parentMineViewModel != null) {
                            // read parentMineViewModel.childText
                            parentMineViewModelChildText = parentMineViewModel.childText;
                        }
                        updateRegistration(3, parentMineViewModelChildText);


                        if (parentMineViewModelChildText != null) {
                            // read parentMineViewModel.childText.get()
                            parentMineViewModelChildTextGet = parentMineViewModelChildText.get();
                        }
            }
            // Example: calling nameText.set on the current view model gives onFieldChange(4,
            // observable, 0), which sets 0x10. Here 0x10 & 0xd0 is non-zero, so this block and the
            // nameTextView update run, while the 0xc0 command block and the other five values are
            // skipped.
            if ((dirtyFlags & 0xd0L) != 0) {



                        if (parentMineViewModel != null) {
                            // read parentMineViewModel.nameText
                            parentMineViewModelNameText = parentMineViewModel.nameText;
                        }
                        updateRegistration(4, parentMineViewModelNameText);


                        if (parentMineViewModelNameText != null) {
                            // read parentMineViewModel.nameText.get()
                            parentMineViewModelNameTextGet = parentMineViewModelNameText.get();
                        }
            }
            if ((dirtyFlags & 0xe0L) != 0) {



                        if (parentMineViewModel != null) {
                            // read parentMineViewModel.vipDeadlineText
                            parentMineViewModelVipDeadlineText = parentMineViewModel.vipDeadlineText;
                        }
                        updateRegistration(5, parentMineViewModelVipDeadlineText);


                        if (parentMineViewModelVipDeadlineText != null) {
                            // read parentMineViewModel.vipDeadlineText.get()
                            parentMineViewModelVipDeadlineTextGet = parentMineViewModelVipDeadlineText.get();
                        }
            }
        }
        // The writes below use the same masks as the reads above, so a view is touched only when
        // the value feeding it was reread in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindAvatar(this.avatarImageView, parentMineViewModelAvatarUrlGet, false);
        }
        // Both mboundView8 and recommendAppLayout receive onRecommendAppClicked. With no view
        // model, every command here is null when handed to onClickCommand.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contactServiceLayout, parentMineViewModelOnContactServiceClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.guidebookLayout, parentMineViewModelOnGuideBookClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.inviteOfficialAccountLayout, parentMineViewModelOnInviteOfficialAccountClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, parentMineViewModelOnChildClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, parentMineViewModelOnRecommendAppClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.paperLayout, parentMineViewModelOnPaperListClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.profileLayout, parentMineViewModelOnProfileClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.purchaseLayout, parentMineViewModelOnPurchasePrinterClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.recommendAppLayout, parentMineViewModelOnRecommendAppClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.recommendCodeLayout, parentMineViewModelOnRecommendCodeInputClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.settingsLayout, parentMineViewModelOnSettingsClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.suggestionLayout, parentMineViewModelOnSuggestionClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.teacherManageLayout, parentMineViewModelOnTeacherManageClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.vipCenterLayout, parentMineViewModelOnVipCenterClickedCommand, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Receives null when there is no view model or recommendInputText observable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, parentMineViewModelRecommendInputTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, parentMineViewModelChildTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, parentMineViewModelVipDeadlineTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, parentMineViewModelNameTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The observable int is applied directly as a View visibility value, so the view model
            // must store constants such as View.VISIBLE or View.GONE. With no view model, 0
            // (VISIBLE) is applied.
            this.recommendCodeLayout.setVisibility(parentMineViewModelRecommendInputVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentMineViewModel.recommendInputVisible
        flag 1 (0x2L): parentMineViewModel.avatarUrl
        flag 2 (0x4L): parentMineViewModel.recommendInputText
        flag 3 (0x8L): parentMineViewModel.childText
        flag 4 (0x10L): parentMineViewModel.nameText
        flag 5 (0x20L): parentMineViewModel.vipDeadlineText
        flag 6 (0x40L): parentMineViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
