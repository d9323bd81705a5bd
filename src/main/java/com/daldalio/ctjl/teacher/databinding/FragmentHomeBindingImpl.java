/*
 * Binds the home screen layout to a HomeViewModel by copying eight observable values (four
 * strings, four visibility ints) and nine click commands from the model into views. Work is
 * tracked as bits in mDirtyFlags. Bits 0x1 to 0x80 are set by onFieldChange, one for each
 * observable slot. Bit 0x100 is set by setHomeViewModel, and 0x200 by invalidateAll.
 * executeBindings takes the whole mask and clears it, then re-reads and rewrites only the values
 * whose masks overlap the taken bits. The setters and the binding pass share the mask, so every
 * read and write of it happens inside synchronized(this).
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

/**
 * Fields such as captureMenuImageView and recyclerView come from the superclass constructor. The
 * six mboundView fields hold bound views that are not passed to that constructor, so only this
 * class can reach them.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * A null sIncludes tells mapBindings there are no included-layout slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots 17 through 32 of the bindings array, which mapBindings
        // fills by matching ids. Slots 0 to 16 hold the views that carry binding expressions. For
        // example, R.id.toolbar maps to slot 17, which the private constructor casts to Toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.smartRefreshLayout, 18);
        sViewsWithIds.put(R.id.nestedScrollView, 19);
        sViewsWithIds.put(R.id.collapsingContentLayout, 20);
        sViewsWithIds.put(R.id.cameraBtnShadowLayout, 21);
        sViewsWithIds.put(R.id.recommendToolsTitle, 22);
        sViewsWithIds.put(R.id.topicExplainTitle, 23);
        sViewsWithIds.put(R.id.groupPaperIcon, 24);
        sViewsWithIds.put(R.id.groupPaperTitle, 25);
        sViewsWithIds.put(R.id.reviewPlanIcon, 26);
        sViewsWithIds.put(R.id.reviewPlanTitle, 27);
        sViewsWithIds.put(R.id.statRecentTitle, 28);
        sViewsWithIds.put(R.id.statInfoLayout, 29);
        sViewsWithIds.put(R.id.topicTotalLayout, 30);
        sViewsWithIds.put(R.id.explainTotalLayout, 31);
        sViewsWithIds.put(R.id.paperTotalLayout, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final com.daldalio.ctjl.teacher.widget.RoundImageView mboundView6;

    /**
     * mapBindings walks the tree under root into a 33-element array. The length must stay one
     * above the highest slot used, here 32, or the casts in the private constructor go out of
     * bounds.
     */
    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable slots, matching cases 0 to 7 in onFieldChange
        // and the updateRegistration indices in executeBindings. Each cast index must match the
        // slot mapBindings assigned; for example, bindings[21] is the ShadowLayout whose id maps
        // to 21 above.
        super(bindingComponent, root, 8
            , (com.lihang.ShadowLayout) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.LinearLayout) bindings[32]
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            );
        // Views found through their layout tags (slots 0 to 16) have those tags cleared once
        // captured, so the tag is free for other use.
        this.captureMenuImageView.setTag(null);
        this.containerLayout.setTag(null);
        this.groupPaperLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView6 = (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.messageCountText.setTag(null);
        this.messageImageView.setTag(null);
        this.printerBannerView.setTag(null);
        this.recyclerView.setTag(null);
        this.reviewPlanLayout.setTag(null);
        this.scanImageView.setTag(null);
        this.topTenTitle.setTag(null);
        this.topicExplainLayout.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x200 and schedules the first pass. Because
        // every mask in executeBindings includes 0x200, that first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 appears in every mask tested in executeBindings (each is 0x300 ORed
                // with one field bit), so this single bit forces every read and write. Assigning
                // rather than ORing drops any finer bits, but the full pass covers them anyway.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set, including bits that observables set after the
        // last pass. Only executeBindings puts the mask back to zero.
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
        // Only variable id 29 is accepted, the same id that setHomeViewModel announces through
        // notifyPropertyChanged. Any other id leaves all state untouched and returns false. A
        // value of the wrong type for id 29 throws ClassCastException at the cast.
        if (29 == variableId) {
            setHomeViewModel((com.daldalio.ctjl.teacher.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable com.daldalio.ctjl.teacher.ui.home.HomeViewModel HomeViewModel) {
        // The reference is stored before the flag is set, so the pass requested below sees the new
        // model. A null model is accepted; that pass then writes null texts and visibility 0 into
        // the views.
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // Bit 0x100 is in every mask of executeBindings. Swapping models therefore re-reads
            // every observable, moves all eight listeners to the new model's fields and rebinds
            // every click command.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. Each case
        // casts object to the type registered in that slot, so slot numbers in both places must
        // agree or the cast fails. A slot outside 0 to 7 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelQuestionInputCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHomeViewModelExplainRecordCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHomeViewModelPaperGroupCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHomeViewModelTopTenVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeHomeViewModelMessageCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHomeViewModelPrinterBannerVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeHomeViewModelMessageCountVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeHomeViewModelCaptureMenuVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelQuestionInputCountText(androidx.databinding.ObservableField<java.lang.String> HomeViewModelQuestionInputCountText, int fieldId) {
        // A change reported with field id 0, which ObservableField and ObservableInt send when
        // their value changes, sets bit 0x1 and returns true. Any other id returns false and
        // leaves the mask alone. For example, questionInputCountText.set("12") arrives here with
        // fieldId 0, the mask gains 0x1, and the next pass updates only mboundView12.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelExplainRecordCountText(androidx.databinding.ObservableField<java.lang.String> HomeViewModelExplainRecordCountText, int fieldId) {
        // Same rule as slot 0; bit 0x2 makes the next pass refresh only the text of mboundView13.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelPaperGroupCountText(androidx.databinding.ObservableField<java.lang.String> HomeViewModelPaperGroupCountText, int fieldId) {
        // Same rule; bit 0x4 makes the next pass refresh only the text of mboundView14.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelTopTenVisible(androidx.databinding.ObservableInt HomeViewModelTopTenVisible, int fieldId) {
        // Same rule; bit 0x8 refreshes the visibility of recyclerView and topTenTitle together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelMessageCountText(androidx.databinding.ObservableField<java.lang.String> HomeViewModelMessageCountText, int fieldId) {
        // Same rule; bit 0x10 refreshes only the text of messageCountText, whose visibility
        // belongs to slot 6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelPrinterBannerVisible(androidx.databinding.ObservableInt HomeViewModelPrinterBannerVisible, int fieldId) {
        // Same rule; bit 0x20 refreshes the visibility of both mboundView11 and printerBannerView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelMessageCountVisible(androidx.databinding.ObservableInt HomeViewModelMessageCountVisible, int fieldId) {
        // Same rule; bit 0x40 refreshes only the visibility of messageCountText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelCaptureMenuVisible(androidx.databinding.ObservableInt HomeViewModelCaptureMenuVisible, int fieldId) {
        // Same rule; bit 0x80 refreshes the visibility of captureMenuImageView. mboundView6 shares
        // its click command but not its visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and zeroed under the lock. A change that arrives during this pass
            // then sets a fresh bit for the next pass, instead of being lost or wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.daldalio.ctjl.teacher.ui.home.HomeViewModel.onGuideClicked
        com.daldalio.common.mvvm.binding.command.BindingCommand homeViewModelOnGuideClicked = null;
        // field com.daldalio.ctjl.teacher.ui.home.HomeViewModel.onPurchasePrinterClicked
        com.daldalio.common.mvvm.binding.command.BindingCommand homeViewModelOnPurchasePrinterClicked = null;
        // field com.daldalio.ctjl.teacher.ui.home.HomeViewModel.questionInputCountText
        androidx.databinding.ObservableField<java.lang.String> homeViewModelQuestionInputCountText = null;
        // field com.daldalio.ctjl.teacher.ui.home.HomeViewModel.onCaptureTopicRecognitionClicked
        com.daldalio.common.mvvm.binding.command.BindingCommand homeViewModelOnCaptureTopicRecognitionClicked = null;
        // field com.daldalio.ctjl.teacher.ui.home.HomeViewModel.explainRecordCountText
        androidx.databinding.ObservableField<java.lang.String> homeViewModelExplainRecordCountText = null;
        // field com.daldalio.ctjl.teacher.ui.home.HomeViewModel.onReviewPlanClicked
        com.daldalio.common.mvvm.binding.command.BindingCommand homeViewModelOnReviewPlanClicked = null;
        // field com.daldalio.ctjl.teacher.ui.home.HomeViewModel.onGroupPaperClicked
        com.daldalio.common.mvvm.binding.command.BindingCommand homeViewModelOnGroupPaperClicked = null;
        // field com.daldalio.ctjl.teacher.ui.home.HomeViewModel.onMessageCenterClicked
        com.daldalio.common.mvvm.binding.command.BindingCommand homeViewModelOnMessageCenterClicked = null;
        // field com.daldalio.ctjl.teacher.ui.home.HomeViewModel.onPrinterBannerCloseClicked
        com.daldalio.common.mvvm.binding.command.BindingCommand homeViewModelOnPrinterBannerCloseClicked = null;
        // field com.daldalio.ctjl.teacher.ui.home.HomeViewModel.paperGroupCountText
        androidx.databinding.ObservableField<java.lang.String> homeViewModelPaperGroupCountText = null;
        // field com.daldalio.ctjl.teacher.ui.home.HomeViewModel.topTenVisible
        androidx.databinding.ObservableInt homeViewModelTopTenVisible = null;
        // field com.daldalio.ctjl.teacher.ui.home.HomeViewModel.onQrCodeScanClicked
        com.daldalio.common.mvvm.binding.command.BindingCommand homeViewModelOnQrCodeScanClicked = null;
        // field com.daldalio.ctjl.teacher.ui.home.HomeViewModel.messageCountText
        androidx.databinding.ObservableField<java.lang.String> homeViewModelMessageCountText = null;
        // field com.daldalio.ctjl.teacher.ui.home.HomeViewModel.printerBannerVisible
        androidx.databinding.ObservableInt homeViewModelPrinterBannerVisible = null;
        // field com.daldalio.ctjl.teacher.ui.home.HomeViewModel.onTopicExplainClicked
        com.daldalio.common.mvvm.binding.command.BindingCommand homeViewModelOnTopicExplainClicked = null;
        // Locals start at null or 0. A null model, or a null observable, therefore reaches the
        // views as null text or visibility 0.
        java.lang.String homeViewModelQuestionInputCountTextGet = null;
        // field com.daldalio.ctjl.teacher.ui.home.HomeViewModel.messageCountVisible
        androidx.databinding.ObservableInt homeViewModelMessageCountVisible = null;
        int homeViewModelMessageCountVisibleGet = 0;
        java.lang.String homeViewModelExplainRecordCountTextGet = null;
        int homeViewModelTopTenVisibleGet = 0;
        java.lang.String homeViewModelPaperGroupCountTextGet = null;
        // field com.daldalio.ctjl.teacher.ui.home.HomeViewModel.captureMenuVisible
        androidx.databinding.ObservableInt homeViewModelCaptureMenuVisible = null;
        int homeViewModelPrinterBannerVisibleGet = 0;
        int homeViewModelCaptureMenuVisibleGet = 0;
        // The model is read once into a local, so this pass works with one model throughout. A
        // later setHomeViewModel sets 0x100, and the next pass rebinds with the new model.
        com.daldalio.ctjl.teacher.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
        java.lang.String homeViewModelMessageCountTextGet = null;

        // Each read block tests its own field bit plus 0x300 (model replaced or everything
        // invalidated). For example, with mask 0x1: 0x1 & 0x301 = 0x1, so this block runs, while
        // 0x1 & 0x302 = 0, so the next block is skipped.
        if ((dirtyFlags & 0x301L) != 0) {

                if (homeViewModel != null) {
                    // read homeViewModel.questionInputCountText
                    homeViewModelQuestionInputCountText = homeViewModel.questionInputCountText;
                }
                // Ties slot 0 to the current observable and drops the listener on any earlier one.
                // With a null model, null is registered, so the old model's field no longer
                // reaches onFieldChange.
                updateRegistration(0, homeViewModelQuestionInputCountText);


                // A null observable leaves the text null.
                if (homeViewModelQuestionInputCountText != null) {
                    // read homeViewModel.questionInputCountText.get()
                    homeViewModelQuestionInputCountTextGet = homeViewModelQuestionInputCountText.get();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {

                if (homeViewModel != null) {
                    // read homeViewModel.explainRecordCountText
                    homeViewModelExplainRecordCountText = homeViewModel.explainRecordCountText;
                }
                updateRegistration(1, homeViewModelExplainRecordCountText);


                if (homeViewModelExplainRecordCountText != null) {
                    // read homeViewModel.explainRecordCountText.get()
                    homeViewModelExplainRecordCountTextGet = homeViewModelExplainRecordCountText.get();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {

                if (homeViewModel != null) {
                    // read homeViewModel.paperGroupCountText
                    homeViewModelPaperGroupCountText = homeViewModel.paperGroupCountText;
                }
                updateRegistration(2, homeViewModelPaperGroupCountText);


                if (homeViewModelPaperGroupCountText != null) {
                    // read homeViewModel.paperGroupCountText.get()
                    homeViewModelPaperGroupCountTextGet = homeViewModelPaperGroupCountText.get();
                }
        }
        // Visibility ints default to 0 when the model or its observable is null.
        if ((dirtyFlags & 0x308L) != 0) {

                if (homeViewModel != null) {
                    // read homeViewModel.topTenVisible
                    homeViewModelTopTenVisible = homeViewModel.topTenVisible;
                }
                updateRegistration(3, homeViewModelTopTenVisible);


                if (homeViewModelTopTenVisible != null) {
                    // read homeViewModel.topTenVisible.get()
                    homeViewModelTopTenVisibleGet = homeViewModelTopTenVisible.get();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {

                if (homeViewModel != null) {
                    // read homeViewModel.messageCountText
                    homeViewModelMessageCountText = homeViewModel.messageCountText;
                }
                updateRegistration(4, homeViewModelMessageCountText);


                if (homeViewModelMessageCountText != null) {
                    // read homeViewModel.messageCountText.get()
                    homeViewModelMessageCountTextGet = homeViewModelMessageCountText.get();
                }
        }
        if ((dirtyFlags & 0x320L) != 0) {

                if (homeViewModel != null) {
                    // read homeViewModel.printerBannerVisible
                    homeViewModelPrinterBannerVisible = homeViewModel.printerBannerVisible;
                }
                updateRegistration(5, homeViewModelPrinterBannerVisible);


                if (homeViewModelPrinterBannerVisible != null) {
                    // read homeViewModel.printerBannerVisible.get()
                    homeViewModelPrinterBannerVisibleGet = homeViewModelPrinterBannerVisible.get();
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {

                if (homeViewModel != null) {
                    // read homeViewModel.messageCountVisible
                    homeViewModelMessageCountVisible = homeViewModel.messageCountVisible;
                }
                updateRegistration(6, homeViewModelMessageCountVisible);


                if (homeViewModelMessageCountVisible != null) {
                    // read homeViewModel.messageCountVisible.get()
                    homeViewModelMessageCountVisibleGet = homeViewModelMessageCountVisible.get();
                }
        }
        if ((dirtyFlags & 0x380L) != 0) {

                if (homeViewModel != null) {
                    // read homeViewModel.captureMenuVisible
                    homeViewModelCaptureMenuVisible = homeViewModel.captureMenuVisible;
                }
                updateRegistration(7, homeViewModelCaptureMenuVisible);


                if (homeViewModelCaptureMenuVisible != null) {
                    // read homeViewModel.captureMenuVisible.get()
                    homeViewModelCaptureMenuVisibleGet = homeViewModelCaptureMenuVisible.get();
                }
        }
        // Click commands are plain fields, not observables, so they have no slot. They are re-read
        // only when the model changes or everything is invalidated (0x300). Replacing a command on
        // the same model without calling setHomeViewModel or invalidateAll leaves the old command
        // bound.
        if ((dirtyFlags & 0x300L) != 0) {

                if (homeViewModel != null) {
                    // read homeViewModel.onGuideClicked
                    homeViewModelOnGuideClicked = homeViewModel.onGuideClicked;
                    // read homeViewModel.onPurchasePrinterClicked
                    homeViewModelOnPurchasePrinterClicked = homeViewModel.onPurchasePrinterClicked;
                    // read homeViewModel.onCaptureTopicRecognitionClicked
                    homeViewModelOnCaptureTopicRecognitionClicked = homeViewModel.onCaptureTopicRecognitionClicked;
                    // read homeViewModel.onReviewPlanClicked
                    homeViewModelOnReviewPlanClicked = homeViewModel.onReviewPlanClicked;
                    // read homeViewModel.onGroupPaperClicked
                    homeViewModelOnGroupPaperClicked = homeViewModel.onGroupPaperClicked;
                    // read homeViewModel.onMessageCenterClicked
                    homeViewModelOnMessageCenterClicked = homeViewModel.onMessageCenterClicked;
                    // read homeViewModel.onPrinterBannerCloseClicked
                    homeViewModelOnPrinterBannerCloseClicked = homeViewModel.onPrinterBannerCloseClicked;
                    // read homeViewModel.onQrCodeScanClicked
                    homeViewModelOnQrCodeScanClicked = homeViewModel.onQrCodeScanClicked;
                    // read homeViewModel.onTopicExplainClicked
                    homeViewModelOnTopicExplainClicked = homeViewModel.onTopicExplainClicked;
                }
        }
        // Views are written only after all reads finish. Each write is guarded by the same mask as
        // the read that fed it.
        if ((dirtyFlags & 0x380L) != 0) {

            this.captureMenuImageView.setVisibility(homeViewModelCaptureMenuVisibleGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // captureMenuImageView and mboundView6 both receive onCaptureTopicRecognitionClicked,
            // so either view starts the same action.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.captureMenuImageView, homeViewModelOnCaptureTopicRecognitionClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.groupPaperLayout, homeViewModelOnGroupPaperClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, homeViewModelOnGuideClicked, false);
            // mboundView11 gets the close command and printerBannerView gets the purchase command.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, homeViewModelOnPrinterBannerCloseClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, homeViewModelOnCaptureTopicRecognitionClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.messageImageView, homeViewModelOnMessageCenterClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.printerBannerView, homeViewModelOnPurchasePrinterClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.reviewPlanLayout, homeViewModelOnReviewPlanClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.scanImageView, homeViewModelOnQrCodeScanClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.topicExplainLayout, homeViewModelOnTopicExplainClicked, false);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // One value drives both banner views, so the close control shows and hides with the
            // banner.
            this.mboundView11.setVisibility(homeViewModelPrinterBannerVisibleGet);
            this.printerBannerView.setVisibility(homeViewModelPrinterBannerVisibleGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, homeViewModelQuestionInputCountTextGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, homeViewModelExplainRecordCountTextGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, homeViewModelPaperGroupCountTextGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageCountText, homeViewModelMessageCountTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.messageCountText.setVisibility(homeViewModelMessageCountVisibleGet);
        }
        // One ObservableInt controls both the list and its title, so they always share visibility.
        if ((dirtyFlags & 0x308L) != 0) {

            this.recyclerView.setVisibility(homeViewModelTopTenVisibleGet);
            this.topTenTitle.setVisibility(homeViewModelTopTenVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel.questionInputCountText
        flag 1 (0x2L): homeViewModel.explainRecordCountText
        flag 2 (0x4L): homeViewModel.paperGroupCountText
        flag 3 (0x8L): homeViewModel.topTenVisible
        flag 4 (0x10L): homeViewModel.messageCountText
        flag 5 (0x20L): homeViewModel.printerBannerVisible
        flag 6 (0x40L): homeViewModel.messageCountVisible
        flag 7 (0x80L): homeViewModel.captureMenuVisible
        flag 8 (0x100L): homeViewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
