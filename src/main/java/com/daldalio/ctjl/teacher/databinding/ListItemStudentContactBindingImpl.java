/*
 * Binds one student-contact list row to a StudentContactItemViewModel. The constructor resolves
 * the row's views into fields. Each observable read from the view model gets a local slot from 0
 * to 8, with the view model itself at slot 5, and a change on a slot sets one bit of mDirtyFlags.
 * setItemViewModel and the change handlers only set bits and ask for a rebind. executeBindings
 * later takes and clears the bits, re-reads only the observables whose masks match, and writes the
 * avatar, four visibility values and three texts. Every read or write of mDirtyFlags happens under
 * the instance lock, so a change that lands during a pass is kept for the next one.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.binding.image.ViewAdapter;
import com.daldalio.ctjl.teacher.ui.student.StudentContactItemViewModel;
import com.daldalio.ctjl.teacher.widget.RoundImageView;

/**
 * Concrete contact-row binding; avatarImage, nameText, topicCountText and topicIOText are fields
 * of the parent class, filled through the super call below.
 */
public class ListItemStudentContactBindingImpl extends ListItemStudentContactBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build for this row.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to binding slots 9 to 11; these views are found by id only, carry no
     * expressions, and so are never tag-cleared or rebound here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inviteParentLayout, 9);
        sViewsWithIds.put(R.id.wrongTopicBookText, 10);
        sViewsWithIds.put(R.id.dividerLine, 11);
    }
    /**
     * Bound views the parent does not expose; the number in each name is the view's slot in the
     * bindings array.
     */
    private final ConstraintLayout mboundView0;
    private final TextView mboundView2;
    private final LinearLayout mboundView4;
    private final RoundImageView mboundView5;
    private final RoundImageView mboundView6;

    public ListItemStudentContactBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills 12 slots: 0 to 8 from the binding tags in the layout, 9
        // to 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemStudentContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable slots, matching cases 0 to 8 in onFieldChange; the
        // casts rely on each slot index matching the layout, so a layout change needs both the
        // array size and these indices updated.
        super(bindingComponent, root, 9
            , (RoundImageView) bindings[1]
            , (View) bindings[11]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            );
        // Clearing the tag removes the binding marker mapBindings used to find this view, leaving
        // the view's tag free for other code.
        this.avatarImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RoundImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RoundImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.nameText.setTag(null);
        this.topicCountText.setTag(null);
        this.topicIOText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the row later
        // instead of building another.
        setRootTag(root);
        // Replaces the all-ones starting value with just bit 0x200 and schedules the first pass;
        // since 0x200 is in every mask, that pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 32 is the itemViewModel variable id
        if (32 == variableId) {
            setItemViewModel((StudentContactItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(StudentContactItemViewModel ItemViewModel) {
        updateRegistration(5, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelAvatarUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemViewModelNameText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelUnAuthorizationVisible((ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemViewModelInviteParentVisible((ObservableInt) object, fieldId);
            case 4 :
                return onChangeItemViewModelIoText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeItemViewModel((StudentContactItemViewModel) object, fieldId);
            case 6 :
                return onChangeItemViewModelAppIconVisible((ObservableInt) object, fieldId);
            case 7 :
                return onChangeItemViewModelWeChatIconVisible((ObservableInt) object, fieldId);
            case 8 :
                return onChangeItemViewModelCountText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField and ObservableInt report a set through notifyChange with field id 0, so only
     * id 0 marks the bit. For example, avatarUrl.set(url) sets 0x1, and the next pass enters the
     * 0x221 block and reloads the avatar.
     */
    private boolean onChangeItemViewModelAvatarUrl(ObservableField<String> ItemViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNameText(ObservableField<String> ItemViewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelUnAuthorizationVisible(ObservableInt ItemViewModelUnAuthorizationVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelInviteParentVisible(ObservableInt ItemViewModelInviteParentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelIoText(ObservableField<String> ItemViewModelIoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any other field id, such as a single property notification from the view model, is ignored;
     * a whole-object change sets 0x20, which refreshes all views.
     */
    private boolean onChangeItemViewModel(StudentContactItemViewModel ItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelAppIconVisible(ObservableInt ItemViewModelAppIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelWeChatIconVisible(ObservableInt ItemViewModelWeChatIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelCountText(ObservableField<String> ItemViewModelCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives after this point sets fresh
        // bits for the next pass instead of being wiped by a later reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0, so with no view model or no observable the texts are set to
        // null and the visibility values are 0, which is View.VISIBLE.
        ObservableField<String> itemViewModelAvatarUrl = null;
        int itemViewModelAppIconVisibleInt = 0;
        String itemViewModelNameTextGet = null;
        String itemViewModelCountTextGet = null;
        ObservableInt itemViewModelAppIconVisible = null;
        ObservableField<String> itemViewModelCountText = null;
        ObservableInt itemViewModelWeChatIconVisible = null;
        int itemViewModelInviteParentVisibleInt = 0;
        String itemViewModelIoTextGet = null;
        String itemViewModelAvatarUrlGet = null;
        int itemViewModelWeChatIconVisibleInt = 0;
        int itemViewModelUnAuthorizationVisibleInt = 0;
        ObservableInt itemViewModelUnAuthorizationVisible = null;
        ObservableInt itemViewModelInviteParentVisible = null;
        ObservableField<String> itemViewModelNameText = null;
        // Read once, so the whole pass uses the same model even if the field is replaced
        // meanwhile.
        StudentContactItemViewModel itemViewModel = mItemViewModel;
        ObservableField<String> itemViewModelIoText = null;

        // 0x3ff covers bits 0 to 9, so any set bit enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x221 is avatarUrl 0x1, itemViewModel 0x20 and all bindings 0x200; dirty 0x1 passes,
            // while dirty 0x2 (name only) fails and leaves the avatar alone.
            if ((dirtyFlags & 0x221L) != 0) {
                if (itemViewModel != null) {
                        // read itemViewModel.avatarUrl
                        itemViewModelAvatarUrl = itemViewModel.avatarUrl;
                }
                // Re-registers slot 0 even with null, which removes the listener from an old
                // model's field so stale changes stop marking this row.
                updateRegistration(0, itemViewModelAvatarUrl);
                if (itemViewModelAvatarUrl != null) {
                        // read itemViewModel.avatarUrl.get()
                        itemViewModelAvatarUrlGet = itemViewModelAvatarUrl.get();
                }
            }
            if ((dirtyFlags & 0x222L) != 0) {
                if (itemViewModel != null) {
                        // read itemViewModel.nameText
                        itemViewModelNameText = itemViewModel.nameText;
                }
                updateRegistration(1, itemViewModelNameText);
                if (itemViewModelNameText != null) {
                        // read itemViewModel.nameText.get()
                        itemViewModelNameTextGet = itemViewModelNameText.get();
                }
            }
            if ((dirtyFlags & 0x224L) != 0) {
                if (itemViewModel != null) {
                        // read itemViewModel.unAuthorizationVisible
                        itemViewModelUnAuthorizationVisible = itemViewModel.unAuthorizationVisible;
                }
                updateRegistration(2, itemViewModelUnAuthorizationVisible);
                if (itemViewModelUnAuthorizationVisible != null) {
                        // read itemViewModel.unAuthorizationVisible.get()
                        itemViewModelUnAuthorizationVisibleInt = itemViewModelUnAuthorizationVisible.get();
                }
            }
            // 0x228 adds inviteParentVisible 0x8 to the shared 0x220; the same pattern gives 0x224
            // for unAuthorizationVisible and 0x230 for ioText.
            if ((dirtyFlags & 0x228L) != 0) {
                if (itemViewModel != null) {
                        // read itemViewModel.inviteParentVisible
                        itemViewModelInviteParentVisible = itemViewModel.inviteParentVisible;
                }
                updateRegistration(3, itemViewModelInviteParentVisible);
                if (itemViewModelInviteParentVisible != null) {
                        // read itemViewModel.inviteParentVisible.get()
                        itemViewModelInviteParentVisibleInt = itemViewModelInviteParentVisible.get();
                }
            }
            if ((dirtyFlags & 0x230L) != 0) {
                if (itemViewModel != null) {
                        // read itemViewModel.ioText
                        itemViewModelIoText = itemViewModel.ioText;
                }
                updateRegistration(4, itemViewModelIoText);
                if (itemViewModelIoText != null) {
                        // read itemViewModel.ioText.get()
                        itemViewModelIoTextGet = itemViewModelIoText.get();
                }
            }
            // 0x260 is appIconVisible 0x40 plus the shared bits 0x220.
            if ((dirtyFlags & 0x260L) != 0) {
                if (itemViewModel != null) {
                        // read itemViewModel.appIconVisible
                        itemViewModelAppIconVisible = itemViewModel.appIconVisible;
                }
                updateRegistration(6, itemViewModelAppIconVisible);
                if (itemViewModelAppIconVisible != null) {
                        // read itemViewModel.appIconVisible.get()
                        itemViewModelAppIconVisibleInt = itemViewModelAppIconVisible.get();
                }
            }
            // 0x2a0 is weChatIconVisible 0x80 plus 0x220.
            if ((dirtyFlags & 0x2a0L) != 0) {
                if (itemViewModel != null) {
                        // read itemViewModel.weChatIconVisible
                        itemViewModelWeChatIconVisible = itemViewModel.weChatIconVisible;
                }
                updateRegistration(7, itemViewModelWeChatIconVisible);
                if (itemViewModelWeChatIconVisible != null) {
                        // read itemViewModel.weChatIconVisible.get()
                        itemViewModelWeChatIconVisibleInt = itemViewModelWeChatIconVisible.get();
                }
            }
            // 0x320 is countText 0x100 plus 0x220.
            if ((dirtyFlags & 0x320L) != 0) {
                if (itemViewModel != null) {
                        // read itemViewModel.countText
                        itemViewModelCountText = itemViewModel.countText;
                }
                updateRegistration(8, itemViewModelCountText);
                if (itemViewModelCountText != null) {
                        // read itemViewModel.countText.get()
                        itemViewModelCountTextGet = itemViewModelCountText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x221L) != 0) {
            // Uses the same 0x221 mask as the read block, so the URL passed is always the one just
            // read; it is null when the model or its field is unset.
            ViewAdapter.bindAvatar(this.avatarImage, itemViewModelAvatarUrlGet, null);
        }
        if ((dirtyFlags & 0x224L) != 0) {
            // The ObservableInt value goes straight to setVisibility, so the model must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView2.setVisibility(itemViewModelUnAuthorizationVisibleInt);
        }
        if ((dirtyFlags & 0x228L) != 0) {
            this.mboundView4.setVisibility(itemViewModelInviteParentVisibleInt);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            this.mboundView5.setVisibility(itemViewModelAppIconVisibleInt);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            this.mboundView6.setVisibility(itemViewModelWeChatIconVisibleInt);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            // Write blocks reuse their read masks, so each setText only runs with a freshly read
            // value.
            TextViewBindingAdapter.setText(this.nameText, itemViewModelNameTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.topicCountText, itemViewModelCountTextGet);
        }
        if ((dirtyFlags & 0x230L) != 0) {
            TextViewBindingAdapter.setText(this.topicIOText, itemViewModelIoTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.avatarUrl
        flag 1 (0x2L): itemViewModel.nameText
        flag 2 (0x4L): itemViewModel.unAuthorizationVisible
        flag 3 (0x8L): itemViewModel.inviteParentVisible
        flag 4 (0x10L): itemViewModel.ioText
        flag 5 (0x20L): itemViewModel
        flag 6 (0x40L): itemViewModel.appIconVisible
        flag 7 (0x80L): itemViewModel.weChatIconVisible
        flag 8 (0x100L): itemViewModel.countText
        flag 9 (0x200L): all bindings
    flag mapping end*/
}
