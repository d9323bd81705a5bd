/*
 * Concrete binding for the teacher topic screen that pushes TeacherTopicViewModel state into
 * views. The constructor maps 20 view slots, assigns the eight views that have no public field and
 * calls invalidateAll to schedule the first pass. Setting the model, or a change in one of its
 * three observed fields (selectedAll, tipVisible, inputTypeText), ORs a bit into mDirtyFlags.
 * executeBindings then takes and clears those bits under the lock and updates only the matching
 * views. Click commands are rebound only when the model itself changes, while the select-all icon,
 * tip visibility and input type text follow their observables.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.teacher.TeacherTopicViewModel;

public class FragmentTeacherTopicBindingImpl extends FragmentTeacherTopicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views looked up by id take slots 11 to 19. Slots 0 to 10 are found through binding tags, and
    // the constructor clears each of those tags with setTag(null).
    sViewsWithIds.put(R.id.toolbarContainer, 11);
    sViewsWithIds.put(R.id.toolbar, 12);
    sViewsWithIds.put(R.id.typeRadioGroup, 13);
    sViewsWithIds.put(R.id.myInputRadio, 14);
    sViewsWithIds.put(R.id.workmateInputRadio, 15);
    sViewsWithIds.put(R.id.editModeToolbar, 16);
    sViewsWithIds.put(R.id.filterRecyclerView, 17);
    sViewsWithIds.put(R.id.webContainer, 18);
    sViewsWithIds.put(R.id.viewPager, 19);
  }
  /**
   * These private fields hold tagged views that have no id; the number in each name is the view's
   * slot in the bindings array.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  /**
   * This icon closes the tip: its clicks run onTipCloseClicked and its visibility always matches
   * tipText.
   */
  @NonNull
  private final android.widget.ImageView mboundView10;

  @NonNull
  private final android.widget.LinearLayout mboundView2;

  @NonNull
  private final android.widget.LinearLayout mboundView4;

  /**
   * Shows the checked or unchecked large icon according to selectedAll.
   */
  @NonNull
  private final android.widget.ImageView mboundView5;

  /**
   * Shows inputTypeText and, like mboundView7, runs onEditCancelClicked on click.
   */
  @NonNull
  private final android.widget.TextView mboundView6;

  @NonNull
  private final android.widget.TextView mboundView7;

  // Bits 0x1-0x4: observable fields of the view model; 0x8: view model itself; 0x10: invalidate all
  private long mDirtyFlags = -1L;

  public FragmentTeacherTopicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 is the slot array size, one more than the highest index, 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentTeacherTopicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observed local fields: selectedAll, tipVisible and inputTypeText,
    // registered at ids 0, 1 and 2 in executeBindings.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RadioButton) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[12]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.RadioGroup) bindings[13]
        , (com.daldalio.navigationbar.view.CustomViewPager) bindings[19]
        , (android.widget.FrameLayout) bindings[18]
        , (android.widget.RadioButton) bindings[15]
        );
    this.filterLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.ImageView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.menuView.setTag(null);
    this.tipText.setTag(null);
    setRootTag(root);
    // Runs last, so every view field is assigned before a rebind can read it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone satisfies every mask tested in executeBindings (0x18, 0x19, 0x1a, 0x1c), so
        // the first pass refreshes every bound view.
        mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 121 is the only id accepted; any other id returns false.
    if (121 == variableId) {
      setTeacherTopicViewModel((TeacherTopicViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTeacherTopicViewModel(@Nullable TeacherTopicViewModel TeacherTopicViewModel) {
    this.mTeacherTopicViewModel = TeacherTopicViewModel;
    synchronized(this) {
      // Every mask in executeBindings contains 0x8, so a new model re-reads all commands and
      // re-registers all three observables.
      mDirtyFlags |= 0x8L;
    }
    // Notifies listeners of the model property; requestRebind then schedules executeBindings.
    notifyPropertyChanged(121);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the index given to updateRegistration. Returning true tells the base
    // class to request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeTeacherTopicViewModelSelectedAll((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeTeacherTopicViewModelTipVisible((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeTeacherTopicViewModelInputTypeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTeacherTopicViewModelSelectedAll(
      androidx.databinding.ObservableBoolean TeacherTopicViewModelSelectedAll, int fieldId) {
    // Only fieldId 0, the id these observables report when their value is set, marks a bit.
    if (fieldId == 0) {
      synchronized(this) {
        // Example: selectedAll flips, bit 0x1 is set, and on the next pass only the 0x19 group
        // reruns and swaps mboundView5's drawable.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTeacherTopicViewModelTipVisible(
      androidx.databinding.ObservableInt TeacherTopicViewModelTipVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x2 reruns only the 0x1a group, which reapplies visibility to the tip and its close
        // icon.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTeacherTopicViewModelInputTypeText(
      androidx.databinding.ObservableField<java.lang.String> TeacherTopicViewModelInputTypeText,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x4 reruns only the 0x1c group, which re-reads inputTypeText and sets mboundView6's
        // text.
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
      // Copying and zeroing inside the lock means a change that arrives during this pass sets
      // fresh bits for the next rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    TeacherTopicViewModel teacherTopicViewModel = mTeacherTopicViewModel;
    BindingCommand teacherTopicViewModelOnSelectAllClicked = null;
    BindingCommand teacherTopicViewModelOnSearchClicked = null;
    BindingCommand teacherTopicViewModelOnEditCancelClicked = null;
    BindingCommand teacherTopicViewModelOnTipCloseClicked = null;
    BindingCommand teacherTopicViewModelOnTipClicked = null;
    BindingCommand teacherTopicViewModelOnFilterClicked = null;
    BindingCommand teacherTopicViewModelOnMenuClicked = null;
    BindingCommand teacherTopicViewModelOnEditModeClicked = null;
    Drawable mboundView5SelectedAllDrawable = null;
    int teacherTopicViewModelTipVisibleGet = 0;
    String teacherTopicViewModelInputTypeTextGet = null;

    // 0x1f covers all five bits; when none is set, no model state is read.
    if ((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x18L) != 0) {
        // Commands are plain fields, not observables, so they are re-read only on a model change
        // (0x8) or full invalidation (0x10). A null model leaves all of them null.
        if (teacherTopicViewModel != null) {
          teacherTopicViewModelOnSelectAllClicked = teacherTopicViewModel.onSelectAllClicked;
          teacherTopicViewModelOnSearchClicked = teacherTopicViewModel.onSearchClicked;
          teacherTopicViewModelOnEditCancelClicked = teacherTopicViewModel.onEditCancelClicked;
          teacherTopicViewModelOnTipCloseClicked = teacherTopicViewModel.onTipCloseClicked;
          teacherTopicViewModelOnTipClicked = teacherTopicViewModel.onTipClicked;
          teacherTopicViewModelOnFilterClicked = teacherTopicViewModel.onFilterClicked;
          teacherTopicViewModelOnMenuClicked = teacherTopicViewModel.onMenuClicked;
          teacherTopicViewModelOnEditModeClicked = teacherTopicViewModel.onEditModeClicked;
        }
      }

      if ((dirtyFlags & 0x19L) != 0) {
        ObservableBoolean teacherTopicViewModelSelectedAll = null;
        if (teacherTopicViewModel != null) {
          teacherTopicViewModelSelectedAll = teacherTopicViewModel.selectedAll;
        }
        // Re-registering at index 0 moves the listener to the current model's selectedAll, or
        // removes it when the model or field is null.
        updateRegistration(0, teacherTopicViewModelSelectedAll);
        boolean teacherTopicViewModelSelectedAllGet = false;
        if (teacherTopicViewModelSelectedAll != null) {
          teacherTopicViewModelSelectedAllGet = teacherTopicViewModelSelectedAll.get();
        }
        dirtyFlags |= teacherTopicViewModelSelectedAllGet ? 0x40L : 0x20L;
        // Example: true loads ic_checked_theme_large; false or a missing observable loads
        // ic_unchecked_gray_large.
        mboundView5SelectedAllDrawable = AppCompatResources.getDrawable(mboundView5.getContext(),
            teacherTopicViewModelSelectedAllGet ? R.drawable.ic_checked_theme_large : R.drawable.ic_unchecked_gray_large);
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        ObservableInt teacherTopicViewModelTipVisible = null;
        if (teacherTopicViewModel != null) {
          teacherTopicViewModelTipVisible = teacherTopicViewModel.tipVisible;
        }
        // tipVisible holds a View visibility value that is passed straight to setVisibility.
        // Without a model it stays 0, which is View.VISIBLE.
        updateRegistration(1, teacherTopicViewModelTipVisible);
        if (teacherTopicViewModelTipVisible != null) {
          teacherTopicViewModelTipVisibleGet = teacherTopicViewModelTipVisible.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        ObservableField<String> teacherTopicViewModelInputTypeText = null;
        if (teacherTopicViewModel != null) {
          teacherTopicViewModelInputTypeText = teacherTopicViewModel.inputTypeText;
        }
        updateRegistration(2, teacherTopicViewModelInputTypeText);
        if (teacherTopicViewModelInputTypeText != null) {
          // A null model or field leaves the text null.
          teacherTopicViewModelInputTypeTextGet = teacherTopicViewModelInputTypeText.get();
        }
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // mboundView6 and mboundView7 share the onEditCancelClicked command; the false argument is
      // passed through unchanged.
      ViewAdapter.onClickCommand(this.filterLayout, teacherTopicViewModelOnFilterClicked, false);
      ViewAdapter.onClickCommand(this.mboundView1, teacherTopicViewModelOnEditModeClicked, false);
      ViewAdapter.onClickCommand(this.mboundView10, teacherTopicViewModelOnTipCloseClicked, false);
      ViewAdapter.onClickCommand(this.mboundView2, teacherTopicViewModelOnSearchClicked, false);
      ViewAdapter.onClickCommand(this.mboundView4, teacherTopicViewModelOnSelectAllClicked, false);
      ViewAdapter.onClickCommand(this.mboundView6, teacherTopicViewModelOnEditCancelClicked, false);
      ViewAdapter.onClickCommand(this.mboundView7, teacherTopicViewModelOnEditCancelClicked, false);
      ViewAdapter.onClickCommand(this.menuView, teacherTopicViewModelOnMenuClicked, false);
      ViewAdapter.onClickCommand(this.tipText, teacherTopicViewModelOnTipClicked, false);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // Both views get the same value, so the close icon always shows and hides together with the
      // tip text.
      this.mboundView10.setVisibility(teacherTopicViewModelTipVisibleGet);
      this.tipText.setVisibility(teacherTopicViewModelTipVisibleGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.mboundView5, mboundView5SelectedAllDrawable);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // TextViewBindingAdapter.setText returns early when the new text equals the current one,
      // avoiding a redundant update.
      TextViewBindingAdapter.setText(this.mboundView6, teacherTopicViewModelInputTypeTextGet);
    }
  }
}
