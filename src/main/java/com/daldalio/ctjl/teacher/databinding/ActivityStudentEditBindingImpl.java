/*
 * Two-way binds the student edit screen to a StudentEditViewModel. The name and phone EditTexts
 * write typed text back into the model's ObservableFields through InverseBindingListeners. Grade,
 * group, name and phone text and tip visibility flow from the model to the views. Five observables
 * are watched under local ids 0 to 4 (grade, name, group, tip visibility, phone), with dirty bits
 * 0x1 to 0x10; 0x20 marks a new model and 0x40 a full refresh. Callbacks and the setter only set
 * bits under the lock and request a rebind, and executeBindings applies just the updates whose
 * masks meet the pending bits.
 */
package com.daldalio.ctjl.teacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.student.StudentEditViewModel;

public class ActivityStudentEditBindingImpl extends ActivityStudentEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with no binding expression are mapped by id into slots 10 to 12 of the 13-slot
    // bindings array; the constructor reads the remaining slots by index.
    sViewsWithIds.put(R.id.nameLayout, 10);
    sViewsWithIds.put(R.id.phoneLayout, 11);
    sViewsWithIds.put(R.id.phoneTipText, 12);
  }

  // views
  @NonNull
  private final ScrollView mboundView0;

  /**
   * Shares tipVisible with tipText and runs onTipCloseClicked when clicked.
   */
  @NonNull
  private final ImageView mboundView2;

  /**
   * Name input: shows nameText and writes edits back through mboundView3androidTextAttrChanged.
   */
  @NonNull
  private final EditText mboundView3;

  /**
   * Phone input: shows phoneText and writes edits back through mboundView4androidTextAttrChanged.
   */
  @NonNull
  private final EditText mboundView4;

  /**
   * Shows gradeText; its click command sits on gradeLayout, not on this view.
   */
  @NonNull
  private final TextView mboundView6;

  /**
   * Shows groupText; group selection clicks are bound on groupLayout.
   */
  @NonNull
  private final TextView mboundView8;

  // Inverse Binding Event Handlers
  @NonNull
  private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
    // Runs from the text watcher after the name EditText changes: it reads the text as a String
    // and stores it in nameText, and does nothing when there is no model or the model's nameText
    // is null.
    @Override
    public void onChange() {
      // Inverse of studentEditViewModel.nameText.get()
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
      // localize variables for thread safety
      // studentEditViewModel.nameText != null
      boolean studentEditViewModelNameTextJavaLangObjectNull = false;
      // studentEditViewModel.nameText
      androidx.databinding.ObservableField<java.lang.String> studentEditViewModelNameText = null;
      // studentEditViewModel
      StudentEditViewModel studentEditViewModel = mStudentEditViewModel;
      // studentEditViewModel != null
      boolean studentEditViewModelJavaLangObjectNull = false;

      studentEditViewModelJavaLangObjectNull = (studentEditViewModel) != (null);
      if (studentEditViewModelJavaLangObjectNull) {

        studentEditViewModelNameText = studentEditViewModel.nameText;

        studentEditViewModelNameTextJavaLangObjectNull = (studentEditViewModelNameText) != (null);
        if (studentEditViewModelNameTextJavaLangObjectNull) {
          // The set reaches onFieldChange with id 1 and bit 0x2, and the next pass calls setText
          // on this same EditText; TextViewBindingAdapter.setText leaves the view alone when the
          // text is unchanged, so the round trip stops there.
          studentEditViewModelNameText.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
    // Mirrors the name listener for the phone EditText: the text goes into phoneText only when
    // both the model and phoneText are non-null, which leads to bit 0x10 and a setText of the same
    // text.
    @Override
    public void onChange() {
      // Inverse of studentEditViewModel.phoneText.get()
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
      // localize variables for thread safety
      // studentEditViewModel.phoneText != null
      boolean studentEditViewModelPhoneTextJavaLangObjectNull = false;
      // studentEditViewModel.phoneText
      androidx.databinding.ObservableField<java.lang.String> studentEditViewModelPhoneText = null;
      // studentEditViewModel
      StudentEditViewModel studentEditViewModel = mStudentEditViewModel;
      // studentEditViewModel.phoneText != null
      boolean studentEditViewModelPhoneTextSetCallbackArg_0JavaLangObjectNull = false;
      // studentEditViewModel != null
      boolean studentEditViewModelJavaLangObjectNull = false;
      // studentEditViewModel != null
      boolean studentEditViewModelJavaLangObjectNull1 = false;

      studentEditViewModelJavaLangObjectNull = (studentEditViewModel) != (null);
      studentEditViewModelJavaLangObjectNull1 = (studentEditViewModelJavaLangObjectNull) != (false);
      if (studentEditViewModelJavaLangObjectNull1) {


        studentEditViewModelPhoneText = studentEditViewModel.phoneText;

        studentEditViewModelPhoneTextJavaLangObjectNull = (studentEditViewModelPhoneText) != (null);
        studentEditViewModelPhoneTextSetCallbackArg_0JavaLangObjectNull = (studentEditViewModelPhoneTextJavaLangObjectNull) != (false);
        if (studentEditViewModelPhoneTextSetCallbackArg_0JavaLangObjectNull) {

          studentEditViewModelPhoneText.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  public ActivityStudentEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots cover every view this layout maps; sIncludes is null, so no included layout binding
    // is created.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityStudentEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 is the number of observable local ids, 0 to 4, handled in onFieldChange; the casts must
    // follow the order of the base constructor's view parameters.
    super(bindingComponent, root, 5
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[9]
        , (TextView) bindings[1]
        );
    this.gradeLayout.setTag(null);
    this.groupLayout.setTag(null);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (EditText) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (EditText) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.saveBtn.setTag(null);
    this.tipText.setTag(null);
    setRootTag(root);
    // Leaves only 0x40 set, replacing the all-ones initial value; every mask contains 0x40, and
    // the text watchers are attached only on a pass where it is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x40L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 94 is the only variable id accepted; any other id returns false and changes nothing.
    if (94 == variableId) {
      setStudentEditViewModel((StudentEditViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStudentEditViewModel(@Nullable StudentEditViewModel StudentEditViewModel) {
    this.mStudentEditViewModel = StudentEditViewModel;
    synchronized (this) {
      // Every model-dependent mask contains 0x20, so a new model re-reads all five observables and
      // all five commands, but the text watchers are not attached again because that needs 0x40.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case matches an updateRegistration call in executeBindings: 0 grade, 1 name, 2 group, 3
    // tip visibility, 4 phone; an unknown id returns false and schedules nothing.
    switch (localFieldId) {
      case 0:
        return onChangeStudentEditViewModelGradeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1:
        return onChangeStudentEditViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2:
        return onChangeStudentEditViewModelGroupText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3:
        return onChangeStudentEditViewModelTipVisible((androidx.databinding.ObservableInt) object, fieldId);
      case 4:
        return onChangeStudentEditViewModelPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeStudentEditViewModelGradeText(
      androidx.databinding.ObservableField<java.lang.String> studentEditViewModelGradeText,
      int fieldId) {
    // Only field id 0, sent when the field's whole value is set, marks the bit; the handlers below
    // follow the same rule with bits 0x2, 0x4, 0x8 and 0x10.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStudentEditViewModelNameText(
      androidx.databinding.ObservableField<java.lang.String> studentEditViewModelNameText,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStudentEditViewModelGroupText(
      androidx.databinding.ObservableField<java.lang.String> studentEditViewModelGroupText,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStudentEditViewModelTipVisible(
      androidx.databinding.ObservableInt studentEditViewModelTipVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStudentEditViewModelPhoneText(
      androidx.databinding.ObservableField<java.lang.String> studentEditViewModelPhoneText,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the flags inside the lock lets changes that arrive during this pass
      // set new bits for a later pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String studentEditViewModelGradeTextGet = null;
    com.daldalio.common.mvvm.binding.command.BindingCommand studentEditViewModelOnTipClicked = null;
    java.lang.String studentEditViewModelNameTextGet = null;
    java.lang.String studentEditViewModelGroupTextGet = null;
    int studentEditViewModelTipVisibleGet = 0;
    java.lang.String studentEditViewModelPhoneTextGet = null;
    com.daldalio.common.mvvm.binding.command.BindingCommand studentEditViewModelOnGradeSelectClicked = null;
    com.daldalio.ctjl.teacher.ui.student.StudentEditViewModel studentEditViewModel = mStudentEditViewModel;
    com.daldalio.common.mvvm.binding.command.BindingCommand studentEditViewModelOnTipCloseClicked = null;
    androidx.databinding.ObservableField<java.lang.String> studentEditViewModelGradeText = null;
    androidx.databinding.ObservableField<java.lang.String> studentEditViewModelNameText = null;
    androidx.databinding.ObservableField<java.lang.String> studentEditViewModelGroupText = null;
    androidx.databinding.ObservableInt studentEditViewModelTipVisible = null;
    androidx.databinding.ObservableField<java.lang.String> studentEditViewModelPhoneText = null;
    com.daldalio.common.mvvm.binding.command.BindingCommand studentEditViewModelOnGroupSelectClicked = null;
    com.daldalio.common.mvvm.binding.command.BindingCommand studentEditViewModelOnSaveClicked = null;

    // 0x7f covers all seven bits, so any pending change enters the read block.
    if ((dirtyFlags & 0x7fL) != 0) {


      // Mask 0x61 is gradeText, new model or full refresh; for example, gradeText.set gives flags
      // 0x1, so only this read and the mboundView6 setText run, while 0x1 & 0x60 is 0 and no click
      // command is rebound.
      if ((dirtyFlags & 0x61L) != 0) {

        if (studentEditViewModel != null) {
          // read studentEditViewModel.gradeText
          studentEditViewModelGradeText = studentEditViewModel.gradeText;
        }
        // Moves the id-0 listener onto the current gradeText, or drops it when that is null, so a
        // field of a model that has been replaced stops marking this binding dirty.
        updateRegistration(0, studentEditViewModelGradeText);


        if (studentEditViewModelGradeText != null) {
          // read studentEditViewModel.gradeText.get()
          studentEditViewModelGradeTextGet = studentEditViewModelGradeText.get();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {

        if (studentEditViewModel != null) {
          // read studentEditViewModel.nameText
          studentEditViewModelNameText = studentEditViewModel.nameText;
        }
        updateRegistration(1, studentEditViewModelNameText);


        if (studentEditViewModelNameText != null) {
          // read studentEditViewModel.nameText.get()
          studentEditViewModelNameTextGet = studentEditViewModelNameText.get();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {

        if (studentEditViewModel != null) {
          // read studentEditViewModel.groupText
          studentEditViewModelGroupText = studentEditViewModel.groupText;
        }
        updateRegistration(2, studentEditViewModelGroupText);


        if (studentEditViewModelGroupText != null) {
          // read studentEditViewModel.groupText.get()
          studentEditViewModelGroupTextGet = studentEditViewModelGroupText.get();
        }
      }
      // When there is no model or no tipVisible, the value stays 0, which is View.VISIBLE, so the
      // tip icon and tipText are both shown.
      if ((dirtyFlags & 0x68L) != 0) {

        if (studentEditViewModel != null) {
          // read studentEditViewModel.tipVisible
          studentEditViewModelTipVisible = studentEditViewModel.tipVisible;
        }
        updateRegistration(3, studentEditViewModelTipVisible);


        if (studentEditViewModelTipVisible != null) {
          // read studentEditViewModel.tipVisible.get()
          studentEditViewModelTipVisibleGet = studentEditViewModelTipVisible.get();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {

        if (studentEditViewModel != null) {
          // read studentEditViewModel.phoneText
          studentEditViewModelPhoneText = studentEditViewModel.phoneText;
        }
        updateRegistration(4, studentEditViewModelPhoneText);


        if (studentEditViewModelPhoneText != null) {
          // read studentEditViewModel.phoneText.get()
          studentEditViewModelPhoneTextGet = studentEditViewModelPhoneText.get();
        }
      }
      // The commands are plain fields, not observables, so they are read again only on a new model
      // (0x20) or a full refresh (0x40).
      if ((dirtyFlags & 0x60L) != 0) {

        if (studentEditViewModel != null) {
          // read studentEditViewModel.onGradeSelectClicked
          studentEditViewModelOnGradeSelectClicked = studentEditViewModel.onGradeSelectClicked;
          // read studentEditViewModel.onTipCloseClicked
          studentEditViewModelOnTipCloseClicked = studentEditViewModel.onTipCloseClicked;
          // read studentEditViewModel.onTipClicked
          studentEditViewModelOnTipClicked = studentEditViewModel.onTipClicked;
          // read studentEditViewModel.onGroupSelectClicked
          studentEditViewModelOnGroupSelectClicked = studentEditViewModel.onGroupSelectClicked;
          // read studentEditViewModel.onSaveClicked
          studentEditViewModelOnSaveClicked = studentEditViewModel.onSaveClicked;
        }
      }
    }
    // Every click command is rebound in one step, with whatever command the current model holds,
    // even if it is null.
    if ((dirtyFlags & 0x60L) != 0) {

      com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.gradeLayout, studentEditViewModelOnGradeSelectClicked, false);
      com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.groupLayout, studentEditViewModelOnGroupSelectClicked, false);
      com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, studentEditViewModelOnTipCloseClicked, false);
      com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.saveBtn, studentEditViewModelOnSaveClicked, false);
      com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tipText, studentEditViewModelOnTipClicked, false);
    }
    // Both views take the same value in the same step, so they are shown and hidden together.
    if ((dirtyFlags & 0x68L) != 0) {

      this.mboundView2.setVisibility(studentEditViewModelTipVisibleGet);
      this.tipText.setVisibility(studentEditViewModelTipVisibleGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, studentEditViewModelNameTextGet);
    }
    // Text watchers are attached only on a full refresh, which the constructor's invalidateAll
    // triggers, so they stay in place across model swaps instead of being added again on each
    // change.
    if ((dirtyFlags & 0x40L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView3androidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView4androidTextAttrChanged);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, studentEditViewModelPhoneTextGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, studentEditViewModelGradeTextGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, studentEditViewModelGroupTextGet);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
