/*
 * Keeps the student homepage views in step with one StudentHomePageViewModel. The constructor
 * finds each view in the inflated layout, setStudentHomePageViewModel stores the model, and
 * executeBindings copies the model's observable texts, visibilities, avatar URL and click commands
 * onto those views. The shared state is the 64-bit mask mDirtyFlags: bits 0 to 17 each stand for
 * one observable field of the model, bit 18 for a new model and bit 19 for a full refresh.
 * onFieldChange and the setters only set bits and ask for a rebind; executeBindings later takes
 * and clears the mask under the object's lock and writes only the views whose bits are set. During
 * that pass each observable is registered under its bit number, which is how later changes come
 * back through onFieldChange.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.R;

/**
 * Binding for the student homepage layout. The base type exposes the named views passed to its
 * constructor, and this subclass adds fields for the other bound views plus all the update logic
 * driven by the dirty mask.
 */
public class ActivityStudentHomepageBindingImpl extends ActivityStudentHomepageBinding  {

    /**
     * No included layouts are used, so mapBindings gets null here and finds every view directly in
     * the root hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that carry no binding expression to their slot in the
     * bindings array. Slots 25 to 49 are filled this way; slots 0 to 24 hold the views that do
     * carry expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example R.id.smartRefreshLayout goes to slot 25, and the private constructor casts
        // bindings[25] to SmartRefreshLayout. A slot number changed here must also change in that
        // cast list.
        sViewsWithIds.put(R.id.smartRefreshLayout, 25);
        sViewsWithIds.put(R.id.scrollView, 26);
        sViewsWithIds.put(R.id.headerImageView, 27);
        sViewsWithIds.put(R.id.contentLayout, 28);
        sViewsWithIds.put(R.id.statLayout, 29);
        sViewsWithIds.put(R.id.studentTopicBookTitle, 30);
        sViewsWithIds.put(R.id.studentTopicBookIcon, 31);
        sViewsWithIds.put(R.id.topicStatBanner, 32);
        sViewsWithIds.put(R.id.bannerIndicator, 33);
        sViewsWithIds.put(R.id.reviewPlanLayout, 34);
        sViewsWithIds.put(R.id.reviewStatLayout, 35);
        sViewsWithIds.put(R.id.countLayout, 36);
        sViewsWithIds.put(R.id.studentTopicCountIcon, 37);
        sViewsWithIds.put(R.id.studentTopicCountTitle, 38);
        sViewsWithIds.put(R.id.inputTextLayout, 39);
        sViewsWithIds.put(R.id.inputCountLabel, 40);
        sViewsWithIds.put(R.id.inputCountTipText, 41);
        sViewsWithIds.put(R.id.centerVerticalLine, 42);
        sViewsWithIds.put(R.id.outputTextLayout, 43);
        sViewsWithIds.put(R.id.outputCountLabel, 44);
        sViewsWithIds.put(R.id.outputCountTipText, 45);
        sViewsWithIds.put(R.id.studentTopicPaperIcon, 46);
        sViewsWithIds.put(R.id.studentTopicPaperTitle, 47);
        sViewsWithIds.put(R.id.paperRecyclerView, 48);
        sViewsWithIds.put(R.id.toolbar, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows contactText. It is written only when bit 16, 18 or 19 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows totalCountText. It is written when bit 15, 18 or 19 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Has no bound text or visibility; it only receives onTopicPrintClicked as its click command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Shows todayIncreaseCountText, selected by bit 17 together with bits 18 and 19.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shows toReviewCountText, selected by bit 5.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Shows reviewedCountText, selected by bit 10.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Only receives the onRemovedTopicClicked command, which is rebound when the model is replaced
     * or everything is refreshed.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView19;
    /**
     * Carries two bindings on separate bits: bit 11 sets its text to the student name, and bit 7
     * sets its visibility from topTitleVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Receives the onMenuClicked command, and bit 8 sets its visibility from menuVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    /**
     * Only its visibility is bound, from inviteStudentVisible under bit 12.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Only its visibility is bound, from appIconVisible under bit 14.
     */
    @NonNull
    private final com.daldalio.ctjl.teacher.widget.RoundImageView mboundView6;
    /**
     * Only its visibility is bound, from weChatIconVisible under bit 6.
     */
    @NonNull
    private final com.daldalio.ctjl.teacher.widget.RoundImageView mboundView7;

    /**
     * Used when the layout is inflated. mapBindings walks root and fills a 50-slot array, one slot
     * per bound or id-bearing view, and the private constructor then casts each slot.
     */
    public ActivityStudentHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the widget class the layout is expected to hold. If a layout edit
     * changes a view's class, the mismatch shows up here as a ClassCastException.
     */
    private ActivityStudentHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 passed to the base type is the number of observables this binding can register,
        // matching local field ids 0 to 17 in onFieldChange and the updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 18
            , (android.widget.TextView) bindings[9]
            , (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (com.youth.banner.indicator.RectangleIndicator) bindings[33]
            , (android.view.View) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[49]
            , (com.youth.banner.Banner) bindings[32]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Each of the 25 views in slots 0 to 24 has its tag cleared, removing the marker that
        // mapBindings used to locate it. That covers these named base fields and the mboundView
        // fields assigned below.
        this.alisaText.setTag(null);
        this.avatarImage.setTag(null);
        this.backIcon.setTag(null);
        this.inputCountText.setTag(null);
        this.inviteParentLayout.setTag(null);
        // Slots the base type does not expose are stored in mboundView fields named after their
        // slot number, so bindings[10] becomes mboundView10.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.daldalio.ctjl.teacher.widget.RoundImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.nameText.setTag(null);
        this.outputCountText.setTag(null);
        this.profileLayout.setTag(null);
        this.reviewLayout.setTag(null);
        this.studentTopicPaperLayout.setTag(null);
        this.studentTopicStatLayout.setTag(null);
        this.unAuthorizationLayout.setTag(null);
        // Links root back to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Must come last, after every field is assigned. It sets the full-refresh bit and
        // schedules the first executeBindings, which writes to the views stored above.
        invalidateAll();
    }

    /**
     * Forces a full refresh by replacing the mask with bit 19 alone. Every test in executeBindings
     * includes bit 19, so all views are rewritten, all commands rebound and all observables
     * re-registered.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which onFieldChange and setStudentHomePageViewModel also
        // change.
        synchronized(this) {
                // This assigns rather than ORs, so other pending bits are dropped. Nothing is
                // lost, because bit 19 on its own already selects every block.
                mDirtyFlags = 0x80000L;
        }
        // Runs after the lock is released, when the new mask is already in place for the pass it
        // schedules.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. That includes the all-ones value the field holds
     * from its initializer until the constructor reaches invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock its writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 100 is recognised, the same id the setter passes to notifyPropertyChanged.
     * Any other id leaves all state untouched and returns false. Id 100 with an object of another
     * class throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Passing null with id 100 is accepted and clears the model through the setter.
        if (100 == variableId) {
            setStudentHomePageViewModel((com.daldalio.ctjl.teacher.ui.student.StudentHomePageViewModel) variable);
        }
        else {
            // An unknown id is reported back to the caller rather than raising an error.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. In that case executeBindings reads no model fields, so every bound text is set
     * to null, every bound visibility gets 0 (View.VISIBLE), and every command passed on is null.
     */
    public void setStudentHomePageViewModel(@Nullable com.daldalio.ctjl.teacher.ui.student.StudentHomePageViewModel StudentHomePageViewModel) {
        // The model is stored before the flag is raised, so a pass started by that flag reads the
        // new model and not the old one.
        this.mStudentHomePageViewModel = StudentHomePageViewModel;
        synchronized(this) {
            // Bit 18 appears in every mask in executeBindings. A new model therefore re-reads all
            // eighteen observables, moves their registrations to the new instances and rebinds all
            // ten click commands.
            mDirtyFlags |= 0x40000L;
        }
        // Tells callbacks registered on this binding that property 100 changed.
        notifyPropertyChanged(100);
        // Schedules the pass that acts on bit 18.
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the number that executeBindings
     * passed to updateRegistration, and it picks the handler that turns the event into one dirty
     * bit. The casts depend on that numbering: for example id 3 was registered with alisaText, an
     * ObservableField of String.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case n sets bit n, so local field id and bit position are the same number, from 0 to 17.
        switch (localFieldId) {
            case 0 :
                return onChangeStudentHomePageViewModelTodayReviewVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStudentHomePageViewModelOutputCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStudentHomePageViewModelAlisaVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStudentHomePageViewModelAlisaText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStudentHomePageViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStudentHomePageViewModelToReviewCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStudentHomePageViewModelWeChatIconVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeStudentHomePageViewModelTopTitleVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeStudentHomePageViewModelMenuVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeStudentHomePageViewModelInputCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeStudentHomePageViewModelReviewedCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeStudentHomePageViewModelStudentNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeStudentHomePageViewModelInviteStudentVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeStudentHomePageViewModelUnAuthorizationVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeStudentHomePageViewModelAppIconVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeStudentHomePageViewModelTotalCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeStudentHomePageViewModelContactText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeStudentHomePageViewModelTodayIncreaseCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 17 match no case; nothing is marked and false is returned.
        return false;
    }
    /**
     * Every handler has this shape. fieldId 0 means the whole observable changed, which is what
     * set on ObservableInt and ObservableField reports. The handler then ORs its single bit into
     * the mask and returns true; any other fieldId is ignored and returns false.
     */
    private boolean onChangeStudentHomePageViewModelTodayReviewVisible(androidx.databinding.ObservableInt StudentHomePageViewModelTodayReviewVisible, int fieldId) {
        // Bit 0 (0x1) selects the block that reads todayReviewVisible and the one that sets
        // reviewLayout's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) causes outputCountText to be read again and written to the outputCountText view.
     */
    private boolean onChangeStudentHomePageViewModelOutputCountText(androidx.databinding.ObservableField<java.lang.String> StudentHomePageViewModelOutputCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) changes only alisaText's visibility, not its text.
     */
    private boolean onChangeStudentHomePageViewModelAlisaVisible(androidx.databinding.ObservableInt StudentHomePageViewModelAlisaVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) changes only alisaText's text.
     */
    private boolean onChangeStudentHomePageViewModelAlisaText(androidx.databinding.ObservableField<java.lang.String> StudentHomePageViewModelAlisaText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) makes executeBindings read avatarUrl again and hand it to bindAvatar.
     */
    private boolean onChangeStudentHomePageViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> StudentHomePageViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) sends toReviewCountText to mboundView15.
     */
    private boolean onChangeStudentHomePageViewModelToReviewCountText(androidx.databinding.ObservableField<java.lang.String> StudentHomePageViewModelToReviewCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) drives mboundView7's visibility.
     */
    private boolean onChangeStudentHomePageViewModelWeChatIconVisible(androidx.databinding.ObservableInt StudentHomePageViewModelWeChatIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) drives mboundView23's visibility while leaving its text alone.
     */
    private boolean onChangeStudentHomePageViewModelTopTitleVisible(androidx.databinding.ObservableInt StudentHomePageViewModelTopTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) drives mboundView24's visibility. Its click command is not affected.
     */
    private boolean onChangeStudentHomePageViewModelMenuVisible(androidx.databinding.ObservableInt StudentHomePageViewModelMenuVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) sends inputCountText to the inputCountText view.
     */
    private boolean onChangeStudentHomePageViewModelInputCountText(androidx.databinding.ObservableField<java.lang.String> StudentHomePageViewModelInputCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) sends reviewedCountText to mboundView16.
     */
    private boolean onChangeStudentHomePageViewModelReviewedCountText(androidx.databinding.ObservableField<java.lang.String> StudentHomePageViewModelReviewedCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) rewrites both views that show the student name.
     */
    private boolean onChangeStudentHomePageViewModelStudentNameText(androidx.databinding.ObservableField<java.lang.String> StudentHomePageViewModelStudentNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) drives mboundView5's visibility.
     */
    private boolean onChangeStudentHomePageViewModelInviteStudentVisible(androidx.databinding.ObservableInt StudentHomePageViewModelInviteStudentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) drives unAuthorizationLayout's visibility.
     */
    private boolean onChangeStudentHomePageViewModelUnAuthorizationVisible(androidx.databinding.ObservableInt StudentHomePageViewModelUnAuthorizationVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) drives mboundView6's visibility.
     */
    private boolean onChangeStudentHomePageViewModelAppIconVisible(androidx.databinding.ObservableInt StudentHomePageViewModelAppIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) sends totalCountText to mboundView11.
     */
    private boolean onChangeStudentHomePageViewModelTotalCountText(androidx.databinding.ObservableField<java.lang.String> StudentHomePageViewModelTotalCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 is 0x10000. Combined with bits 18 and 19 it gives the mask 0xd0000 tested for
     * contactText.
     */
    private boolean onChangeStudentHomePageViewModelContactText(androidx.databinding.ObservableField<java.lang.String> StudentHomePageViewModelContactText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) is the highest per-field bit. Its mask is 0x20000 | 0xc0000 = 0xe0000.
     */
    private boolean onChangeStudentHomePageViewModelTodayIncreaseCountText(androidx.databinding.ObservableField<java.lang.String> StudentHomePageViewModelTodayIncreaseCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: it reads the model for every dirty group, then writes
     * the views for the same groups.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed inside the lock. A change that arrives while views are
        // being written sets fresh bits and is picked up by the next pass instead of being cleared
        // unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or an observable is null: 0 for visibility values and null
        // for strings.
        int studentHomePageViewModelTodayReviewVisibleGet = 0;
        java.lang.String studentHomePageViewModelOutputCountTextGet = null;
        int studentHomePageViewModelAlisaVisibleGet = 0;
        java.lang.String studentHomePageViewModelAlisaTextGet = null;
        java.lang.String studentHomePageViewModelAvatarUrlGet = null;
        java.lang.String studentHomePageViewModelToReviewCountTextGet = null;
        // Read once into a local, so the whole pass works against a single model even if the
        // setter runs in the meantime.
        com.daldalio.ctjl.teacher.ui.student.StudentHomePageViewModel studentHomePageViewModel = mStudentHomePageViewModel;
        int studentHomePageViewModelWeChatIconVisibleGet = 0;
        int studentHomePageViewModelTopTitleVisibleGet = 0;
        int studentHomePageViewModelMenuVisibleGet = 0;
        java.lang.String studentHomePageViewModelInputCountTextGet = null;
        java.lang.String studentHomePageViewModelReviewedCountTextGet = null;
        java.lang.String studentHomePageViewModelStudentNameTextGet = null;
        int studentHomePageViewModelInviteStudentVisibleGet = 0;
        int studentHomePageViewModelUnAuthorizationVisibleGet = 0;
        int studentHomePageViewModelAppIconVisibleGet = 0;
        java.lang.String studentHomePageViewModelTotalCountTextGet = null;
        java.lang.String studentHomePageViewModelContactTextGet = null;
        java.lang.String studentHomePageViewModelTodayIncreaseCountTextGet = null;
        // Holders for the observable objects themselves. Each is passed to updateRegistration even
        // when null, and registering under a number replaces whatever was registered under it
        // before.
        androidx.databinding.ObservableInt studentHomePageViewModelTodayReviewVisible = null;
        androidx.databinding.ObservableField<java.lang.String> studentHomePageViewModelOutputCountText = null;
        androidx.databinding.ObservableInt studentHomePageViewModelAlisaVisible = null;
        androidx.databinding.ObservableField<java.lang.String> studentHomePageViewModelAlisaText = null;
        androidx.databinding.ObservableField<java.lang.String> studentHomePageViewModelAvatarUrl = null;
        androidx.databinding.ObservableField<java.lang.String> studentHomePageViewModelToReviewCountText = null;
        // Click commands are plain fields of the model, not observables. Nothing notices if the
        // model reassigns them later; they are read again only when bit 18 or 19 is set.
        com.daldalio.common.mvvm.binding.command.BindingCommand studentHomePageViewModelOnBackClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentHomePageViewModelOnInviteStudentClicked = null;
        androidx.databinding.ObservableInt studentHomePageViewModelWeChatIconVisible = null;
        androidx.databinding.ObservableInt studentHomePageViewModelTopTitleVisible = null;
        androidx.databinding.ObservableInt studentHomePageViewModelMenuVisible = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentHomePageViewModelOnTopicPrintClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentHomePageViewModelOnRemovedTopicClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentHomePageViewModelOnMenuClicked = null;
        androidx.databinding.ObservableField<java.lang.String> studentHomePageViewModelInputCountText = null;
        androidx.databinding.ObservableField<java.lang.String> studentHomePageViewModelReviewedCountText = null;
        androidx.databinding.ObservableField<java.lang.String> studentHomePageViewModelStudentNameText = null;
        androidx.databinding.ObservableInt studentHomePageViewModelInviteStudentVisible = null;
        androidx.databinding.ObservableInt studentHomePageViewModelUnAuthorizationVisible = null;
        androidx.databinding.ObservableInt studentHomePageViewModelAppIconVisible = null;
        androidx.databinding.ObservableField<java.lang.String> studentHomePageViewModelTotalCountText = null;
        androidx.databinding.ObservableField<java.lang.String> studentHomePageViewModelContactText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentHomePageViewModelOnProfileClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentHomePageViewModelOnReviewPlanClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentHomePageViewModelOnPaperListClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentHomePageViewModelOnTopicStatClicked = null;
        androidx.databinding.ObservableField<java.lang.String> studentHomePageViewModelTodayIncreaseCountText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand studentHomePageViewModelOnAuthorizationClicked = null;

        // 0xfffff covers bits 0 to 19, so the read phase is skipped only when no bit is dirty.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Each block tests its field bit plus bits 18 and 19 (0xc0000). Example:
            // todayReviewVisible.set fires, onFieldChange sets 0x1, and with dirtyFlags equal to
            // 0x1 only the 0xc0001 blocks run. A new model gives 0x40000, which every block
            // matches.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    // With no model the holder stays null, and the registration below then
                    // detaches any earlier observable under id 0.
                    if (studentHomePageViewModel != null) {
                        // read studentHomePageViewModel.todayReviewVisible
                        studentHomePageViewModelTodayReviewVisible = studentHomePageViewModel.todayReviewVisible;
                    }
                    // Registering under id 0 ties this observable to onFieldChange case 0 and so
                    // to bit 0.
                    updateRegistration(0, studentHomePageViewModelTodayReviewVisible);


                    // With no observable, the visibility value keeps its default of 0.
                    if (studentHomePageViewModelTodayReviewVisible != null) {
                        // read studentHomePageViewModel.todayReviewVisible.get()
                        studentHomePageViewModelTodayReviewVisibleGet = studentHomePageViewModelTodayReviewVisible.get();
                    }
            }
            // Bit 1 block; registration id 1 matches onFieldChange case 1.
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (studentHomePageViewModel != null) {
                        // read studentHomePageViewModel.outputCountText
                        studentHomePageViewModelOutputCountText = studentHomePageViewModel.outputCountText;
                    }
                    updateRegistration(1, studentHomePageViewModelOutputCountText);


                    if (studentHomePageViewModelOutputCountText != null) {
                        // read studentHomePageViewModel.outputCountText.get()
                        studentHomePageViewModelOutputCountTextGet = studentHomePageViewModelOutputCountText.get();
                    }
            }
            // Bit 2 block for the visibility of alisaText.
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (studentHomePageViewModel != null) {
                        // read studentHomePageViewModel.alisaVisible
                        studentHomePageViewModelAlisaVisible = studentHomePageViewModel.alisaVisible;
                    }
                    updateRegistration(2, studentHomePageViewModelAlisaVisible);


                    if (studentHomePageViewModelAlisaVisible != null) {
                        // read studentHomePageViewModel.alisaVisible.get()
                        studentHomePageViewModelAlisaVisibleGet = studentHomePageViewModelAlisaVisible.get();
                    }
            }
            // Bit 3 block for the text of alisaText. A null result from get is passed to setText
            // unchanged.
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (studentHomePageViewModel != null) {
                        // read studentHomePageViewModel.alisaText
                        studentHomePageViewModelAlisaText = studentHomePageViewModel.alisaText;
                    }
                    updateRegistration(3, studentHomePageViewModelAlisaText);


                    if (studentHomePageViewModelAlisaText != null) {
                        // read studentHomePageViewModel.alisaText.get()
                        studentHomePageViewModelAlisaTextGet = studentHomePageViewModelAlisaText.get();
                    }
            }
            // avatarUrl.get may return null, which goes to bindAvatar unchanged.
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (studentHomePageViewModel != null) {
                        // read studentHomePageViewModel.avatarUrl
                        studentHomePageViewModelAvatarUrl = studentHomePageViewModel.avatarUrl;
                    }
                    updateRegistration(4, studentHomePageViewModelAvatarUrl);


                    if (studentHomePageViewModelAvatarUrl != null) {
                        // read studentHomePageViewModel.avatarUrl.get()
                        studentHomePageViewModelAvatarUrlGet = studentHomePageViewModelAvatarUrl.get();
                    }
            }
            // Bit 5 block, registered under id 5.
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (studentHomePageViewModel != null) {
                        // read studentHomePageViewModel.toReviewCountText
                        studentHomePageViewModelToReviewCountText = studentHomePageViewModel.toReviewCountText;
                    }
                    updateRegistration(5, studentHomePageViewModelToReviewCountText);


                    if (studentHomePageViewModelToReviewCountText != null) {
                        // read studentHomePageViewModel.toReviewCountText.get()
                        studentHomePageViewModelToReviewCountTextGet = studentHomePageViewModelToReviewCountText.get();
                    }
            }
            // The mask 0xc0000 matches only a new model or a full refresh; no field bit selects
            // the command reads.
            if ((dirtyFlags & 0xc0000L) != 0) {



                    // With a null model all ten commands stay null and are handed to
                    // onClickCommand as null.
                    if (studentHomePageViewModel != null) {
                        // read studentHomePageViewModel.onBackClicked
                        studentHomePageViewModelOnBackClicked = studentHomePageViewModel.onBackClicked;
                        // read studentHomePageViewModel.onInviteStudentClicked
                        studentHomePageViewModelOnInviteStudentClicked = studentHomePageViewModel.onInviteStudentClicked;
                        // read studentHomePageViewModel.onTopicPrintClicked
                        studentHomePageViewModelOnTopicPrintClicked = studentHomePageViewModel.onTopicPrintClicked;
                        // read studentHomePageViewModel.onRemovedTopicClicked
                        studentHomePageViewModelOnRemovedTopicClicked = studentHomePageViewModel.onRemovedTopicClicked;
                        // read studentHomePageViewModel.onMenuClicked
                        studentHomePageViewModelOnMenuClicked = studentHomePageViewModel.onMenuClicked;
                        // read studentHomePageViewModel.onProfileClicked
                        studentHomePageViewModelOnProfileClicked = studentHomePageViewModel.onProfileClicked;
                        // read studentHomePageViewModel.onReviewPlanClicked
                        studentHomePageViewModelOnReviewPlanClicked = studentHomePageViewModel.onReviewPlanClicked;
                        // read studentHomePageViewModel.onPaperListClicked
                        studentHomePageViewModelOnPaperListClicked = studentHomePageViewModel.onPaperListClicked;
                        // read studentHomePageViewModel.onTopicStatClicked
                        studentHomePageViewModelOnTopicStatClicked = studentHomePageViewModel.onTopicStatClicked;
                        // read studentHomePageViewModel.onAuthorizationClicked
                        studentHomePageViewModelOnAuthorizationClicked = studentHomePageViewModel.onAuthorizationClicked;
                    }
            }
            // Bit 6 block for the WeChat icon visibility.
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (studentHomePageViewModel != null) {
                        // read studentHomePageViewModel.weChatIconVisible
                        studentHomePageViewModelWeChatIconVisible = studentHomePageViewModel.weChatIconVisible;
                    }
                    updateRegistration(6, studentHomePageViewModelWeChatIconVisible);


                    if (studentHomePageViewModelWeChatIconVisible != null) {
                        // read studentHomePageViewModel.weChatIconVisible.get()
                        studentHomePageViewModelWeChatIconVisibleGet = studentHomePageViewModelWeChatIconVisible.get();
                    }
            }
            // Bit 7 block for the top title visibility.
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (studentHomePageViewModel != null) {
                        // read studentHomePageViewModel.topTitleVisible
                        studentHomePageViewModelTopTitleVisible = studentHomePageViewModel.topTitleVisible;
                    }
                    updateRegistration(7, studentHomePageViewModelTopTitleVisible);


                    if (studentHomePageViewModelTopTitleVisible != null) {
                        // read studentHomePageViewModel.topTitleVisible.get()
                        studentHomePageViewModelTopTitleVisibleGet = studentHomePageViewModelTopTitleVisible.get();
                    }
            }
            // Bit 8 block for the menu visibility.
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (studentHomePageViewModel != null) {
                        // read studentHomePageViewModel.menuVisible
                        studentHomePageViewModelMenuVisible = studentHomePageViewModel.menuVisible;
                    }
                    updateRegistration(8, studentHomePageViewModelMenuVisible);


                    if (studentHomePageViewModelMenuVisible != null) {
                        // read studentHomePageViewModel.menuVisible.get()
                        studentHomePageViewModelMenuVisibleGet = studentHomePageViewModelMenuVisible.get();
                    }
            }
            // Bit 9 block, registered under id 9.
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (studentHomePageViewModel != null) {
                        // read studentHomePageViewModel.inputCountText
                        studentHomePageViewModelInputCountText = studentHomePageViewModel.inputCountText;
                    }
                    updateRegistration(9, studentHomePageViewModelInputCountText);


                    if (studentHomePageViewModelInputCountText != null) {
                        // read studentHomePageViewModel.inputCountText.get()
                        studentHomePageViewModelInputCountTextGet = studentHomePageViewModelInputCountText.get();
                    }
            }
            // Bit 10 block, registered under id 10.
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (studentHomePageViewModel != null) {
                        // read studentHomePageViewModel.reviewedCountText
                        studentHomePageViewModelReviewedCountText = studentHomePageViewModel.reviewedCountText;
                    }
                    updateRegistration(10, studentHomePageViewModelReviewedCountText);


                    if (studentHomePageViewModelReviewedCountText != null) {
                        // read studentHomePageViewModel.reviewedCountText.get()
                        studentHomePageViewModelReviewedCountTextGet = studentHomePageViewModelReviewedCountText.get();
                    }
            }
            // A single read of studentNameText feeds two views in the write phase.
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (studentHomePageViewModel != null) {
                        // read studentHomePageViewModel.studentNameText
                        studentHomePageViewModelStudentNameText = studentHomePageViewModel.studentNameText;
                    }
                    updateRegistration(11, studentHomePageViewModelStudentNameText);


                    if (studentHomePageViewModelStudentNameText != null) {
                        // read studentHomePageViewModel.studentNameText.get()
                        studentHomePageViewModelStudentNameTextGet = studentHomePageViewModelStudentNameText.get();
                    }
            }
            // Bit 12 block for inviteStudentVisible.
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (studentHomePageViewModel != null) {
                        // read studentHomePageViewModel.inviteStudentVisible
                        studentHomePageViewModelInviteStudentVisible = studentHomePageViewModel.inviteStudentVisible;
                    }
                    updateRegistration(12, studentHomePageViewModelInviteStudentVisible);


                    if (studentHomePageViewModelInviteStudentVisible != null) {
                        // read studentHomePageViewModel.inviteStudentVisible.get()
                        studentHomePageViewModelInviteStudentVisibleGet = studentHomePageViewModelInviteStudentVisible.get();
                    }
            }
            // Bit 13 block for unAuthorizationVisible.
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (studentHomePageViewModel != null) {
                        // read studentHomePageViewModel.unAuthorizationVisible
                        studentHomePageViewModelUnAuthorizationVisible = studentHomePageViewModel.unAuthorizationVisible;
                    }
                    updateRegistration(13, studentHomePageViewModelUnAuthorizationVisible);


                    if (studentHomePageViewModelUnAuthorizationVisible != null) {
                        // read studentHomePageViewModel.unAuthorizationVisible.get()
                        studentHomePageViewModelUnAuthorizationVisibleGet = studentHomePageViewModelUnAuthorizationVisible.get();
                    }
            }
            // Bit 14 block for appIconVisible.
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (studentHomePageViewModel != null) {
                        // read studentHomePageViewModel.appIconVisible
                        studentHomePageViewModelAppIconVisible = studentHomePageViewModel.appIconVisible;
                    }
                    updateRegistration(14, studentHomePageViewModelAppIconVisible);


                    if (studentHomePageViewModelAppIconVisible != null) {
                        // read studentHomePageViewModel.appIconVisible.get()
                        studentHomePageViewModelAppIconVisibleGet = studentHomePageViewModelAppIconVisible.get();
                    }
            }
            // Bit 15 block, registered under id 15.
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (studentHomePageViewModel != null) {
                        // read studentHomePageViewModel.totalCountText
                        studentHomePageViewModelTotalCountText = studentHomePageViewModel.totalCountText;
                    }
                    updateRegistration(15, studentHomePageViewModelTotalCountText);


                    if (studentHomePageViewModelTotalCountText != null) {
                        // read studentHomePageViewModel.totalCountText.get()
                        studentHomePageViewModelTotalCountTextGet = studentHomePageViewModelTotalCountText.get();
                    }
            }
            // 0xd0000 is bit 16 (0x10000) plus 0xc0000.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (studentHomePageViewModel != null) {
                        // read studentHomePageViewModel.contactText
                        studentHomePageViewModelContactText = studentHomePageViewModel.contactText;
                    }
                    updateRegistration(16, studentHomePageViewModelContactText);


                    if (studentHomePageViewModelContactText != null) {
                        // read studentHomePageViewModel.contactText.get()
                        studentHomePageViewModelContactTextGet = studentHomePageViewModelContactText.get();
                    }
            }
            // 0xe0000 is bit 17 (0x20000) plus 0xc0000. This is the last observable, registered
            // under id 17.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (studentHomePageViewModel != null) {
                        // read studentHomePageViewModel.todayIncreaseCountText
                        studentHomePageViewModelTodayIncreaseCountText = studentHomePageViewModel.todayIncreaseCountText;
                    }
                    updateRegistration(17, studentHomePageViewModelTodayIncreaseCountText);


                    if (studentHomePageViewModelTodayIncreaseCountText != null) {
                        // read studentHomePageViewModel.todayIncreaseCountText.get()
                        studentHomePageViewModelTodayIncreaseCountTextGet = studentHomePageViewModelTodayIncreaseCountText.get();
                    }
            }
        }
        // The write phase uses exactly the masks of the read phase, so a view is written only when
        // its value was just read. Writing a group that was not read would overwrite the view with
        // the local's default.
        if ((dirtyFlags & 0xc0008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alisaText, studentHomePageViewModelAlisaTextGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            // The value goes straight to setVisibility, so the model is expected to hold a View
            // visibility constant such as VISIBLE, INVISIBLE or GONE.
            this.alisaText.setVisibility(studentHomePageViewModelAlisaVisibleGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            // The URL and a null third argument go to bindAvatar, which decides what to show for a
            // null URL.
            com.daldalio.ctjl.teacher.binding.image.ViewAdapter.bindAvatar(this.avatarImage, studentHomePageViewModelAvatarUrlGet, null);
        }
        // All ten clickable views get their commands in this one block. Each call passes false as
        // the third argument.
        if ((dirtyFlags & 0xc0000L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backIcon, studentHomePageViewModelOnBackClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.inviteParentLayout, studentHomePageViewModelOnInviteStudentClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, studentHomePageViewModelOnTopicPrintClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView19, studentHomePageViewModelOnRemovedTopicClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView24, studentHomePageViewModelOnMenuClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.profileLayout, studentHomePageViewModelOnProfileClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.reviewLayout, studentHomePageViewModelOnReviewPlanClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.studentTopicPaperLayout, studentHomePageViewModelOnPaperListClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.studentTopicStatLayout, studentHomePageViewModelOnTopicStatClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.unAuthorizationLayout, studentHomePageViewModelOnAuthorizationClicked, false);
        }
        // The bit 9 write mirrors the bit 9 read above.
        if ((dirtyFlags & 0xc0200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputCountText, studentHomePageViewModelInputCountTextGet);
        }
        // The contact text is written when bit 16, 18 or 19 is set.
        if ((dirtyFlags & 0xd0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, studentHomePageViewModelContactTextGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, studentHomePageViewModelTotalCountTextGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, studentHomePageViewModelTodayIncreaseCountTextGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, studentHomePageViewModelToReviewCountTextGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, studentHomePageViewModelReviewedCountTextGet);
        }
        // Both views get the same value in the same pass, so after each pass they show the same
        // name.
        if ((dirtyFlags & 0xc0800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, studentHomePageViewModelStudentNameTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, studentHomePageViewModelStudentNameTextGet);
        }
        // Runs independently of the text block above, so a title visibility change leaves the name
        // text untouched.
        if ((dirtyFlags & 0xc0080L) != 0) {

            this.mboundView23.setVisibility(studentHomePageViewModelTopTitleVisibleGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            this.mboundView24.setVisibility(studentHomePageViewModelMenuVisibleGet);
        }
        // mboundView5 shows or hides according to inviteStudentVisible.
        if ((dirtyFlags & 0xc1000L) != 0) {

            this.mboundView5.setVisibility(studentHomePageViewModelInviteStudentVisibleGet);
        }
        // mboundView6 shows or hides according to appIconVisible.
        if ((dirtyFlags & 0xc4000L) != 0) {

            this.mboundView6.setVisibility(studentHomePageViewModelAppIconVisibleGet);
        }
        // mboundView7 shows or hides according to weChatIconVisible.
        if ((dirtyFlags & 0xc0040L) != 0) {

            this.mboundView7.setVisibility(studentHomePageViewModelWeChatIconVisibleGet);
        }
        // The bit 1 write to the outputCountText view.
        if ((dirtyFlags & 0xc0002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outputCountText, studentHomePageViewModelOutputCountTextGet);
        }
        // reviewLayout is also a click target bound above, and its visibility comes from
        // todayReviewVisible under bit 0.
        if ((dirtyFlags & 0xc0001L) != 0) {

            this.reviewLayout.setVisibility(studentHomePageViewModelTodayReviewVisibleGet);
        }
        // unAuthorizationLayout has both a command and a visibility binding. Changing its
        // visibility under bit 13 does not call onClickCommand again, so its command stays as last
        // bound.
        if ((dirtyFlags & 0xc2000L) != 0) {

            this.unAuthorizationLayout.setVisibility(studentHomePageViewModelUnAuthorizationVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studentHomePageViewModel.todayReviewVisible
        flag 1 (0x2L): studentHomePageViewModel.outputCountText
        flag 2 (0x4L): studentHomePageViewModel.alisaVisible
        flag 3 (0x8L): studentHomePageViewModel.alisaText
        flag 4 (0x10L): studentHomePageViewModel.avatarUrl
        flag 5 (0x20L): studentHomePageViewModel.toReviewCountText
        flag 6 (0x40L): studentHomePageViewModel.weChatIconVisible
        flag 7 (0x80L): studentHomePageViewModel.topTitleVisible
        flag 8 (0x100L): studentHomePageViewModel.menuVisible
        flag 9 (0x200L): studentHomePageViewModel.inputCountText
        flag 10 (0x400L): studentHomePageViewModel.reviewedCountText
        flag 11 (0x800L): studentHomePageViewModel.studentNameText
        flag 12 (0x1000L): studentHomePageViewModel.inviteStudentVisible
        flag 13 (0x2000L): studentHomePageViewModel.unAuthorizationVisible
        flag 14 (0x4000L): studentHomePageViewModel.appIconVisible
        flag 15 (0x8000L): studentHomePageViewModel.totalCountText
        flag 16 (0x10000L): studentHomePageViewModel.contactText
        flag 17 (0x20000L): studentHomePageViewModel.todayIncreaseCountText
        flag 18 (0x40000L): studentHomePageViewModel
        flag 19 (0x80000L): null
    flag mapping end*/
}
