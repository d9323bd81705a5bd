/*
 * Hosts the random-exercise settings screen and hands every user choice to
 * ExerciseSettingsViewModel. When the view model fires its dialog events, it opens XPopup bottom
 * sheets for the period, subject and term picker or the textbook list. The picks come back through
 * listener callbacks. The chosen chapter range arrives as an activity result from the chapter
 * picker that the view model launches. The toolbar's text menu opens the exercise record list.
 */
package com.daldalio.ctjl.parents.ui.exercise;

import android.content.Intent;

import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.parents.ui.exercise.record.ExerciseRecordListActivity;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.databinding.ActivityExerciseSettingsBinding;
import com.daldalio.ctjl.teacher.entity.ChapterNode;
import com.daldalio.ctjl.teacher.entity.PeriodSubject;
import com.daldalio.ctjl.teacher.entity.PeriodTerm;
import com.daldalio.ctjl.teacher.entity.Textbook;
import com.daldalio.ctjl.teacher.widget.dialog.PeriodSubjectTermBottomDialog;
import com.daldalio.ctjl.teacher.widget.dialog.TextbookBottomListDialog;

import java.util.List;

public class ExerciseSettingsActivity extends BaseMVVMActivity<ActivityExerciseSettingsBinding, ExerciseSettingsViewModel> implements PeriodSubjectTermBottomDialog.OnSubjectTermListener, TextbookBottomListDialog.OnTextbookSelectListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_exercise_settings;
    }

    @Override
    public int getBindingVariable() {
        return 19;
    }

    @Override
    public ExerciseSettingsViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ExerciseSettingsViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both observers use the activity as lifecycle owner, so the dialogs open only while the
        // screen is active and the observers are dropped with it.
        mViewModel.getShowGradeSubjectDialogEvent().observe(this, v -> showGradeSubjectDialog());
        mViewModel.getShowTextbookDialogEvent().observe(this, this::showTextbookDialog);
    }

    @Override
    public void initData() {

    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorLight)
                .setToolbarColor(R.color.backgroundColorLight)
                .setTitle(getString(R.string.random_exercise))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .setShowMenu(true)
                .setMenuTxt(getString(R.string.exercise_record))
                .setMenuTxtColor(com.daldalio.common.web.R.color.textColorPrimary)
                .setMenuTxtSizeSp(14)
                .setOnTxtMenuClickListener(this::goRecord)
                .build());
    }

    private void goRecord() {
        ExerciseRecordListActivity.start(this, 0);
    }

    private void showGradeSubjectDialog() {
        // Seeds the picker with the view model's current period subject and term, which are null
        // until something has been chosen or restored. The pick comes back through
        // onSubjectTermSubmit.
        PeriodSubjectTermBottomDialog dialog = new PeriodSubjectTermBottomDialog(this)
                .setDefaultPeriodSubject(mViewModel.periodSubject)
                .setDefaultPeriodTerm(mViewModel.periodTerm)
                .setOnSubjectTermListener(this);
        // isDestroyOnDismiss(true) has XPopup release the dialog when it closes, so each tap
        // builds a new one with the current defaults.
        new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(dialog).show();
    }

    /**
     * The list is the one the view model just fetched from the server. The current textbook is
     * preselected, and the choice returns through onSelected.
     */
    private void showTextbookDialog(List<Textbook> textbooks) {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(new TextbookBottomListDialog(this)
                        .setDataList(textbooks)
                        .setSelected(mViewModel.textbook)
                        .setSelectListener(this))
                .show();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass. A cancelled picker, a different request code or a missing
        // intent leave the current chapter selection as it is.
        if (resultCode == RESULT_OK && requestCode == RequestCode.REQUEST_CODE_EXERCISE_SELECT_CHAPTERS && data != null) {
            // Same key the view model uses when it launches the picker with the previous
            // selection. The unchecked cast assumes the extra is a serialized list of ChapterNode.
            List<ChapterNode> selectedChapters = (List<ChapterNode>) data.getSerializableExtra("EXTRA_KEY_SELECTED_CHAPTERS");
            // A null list is ignored rather than treated as clearing the selection.
            if (selectedChapters != null && mViewModel != null) {
                mViewModel.onChapterSelected(selectedChapters);
            }
        }
    }

    @Override
    public void onSubjectTermSubmit(PeriodSubject periodSubject, PeriodTerm periodTerm) {
        if (mViewModel != null) {
            mViewModel.onSubjectTermSelected(periodSubject, periodTerm);
        }
    }

    @Override
    public void onSelected(Textbook textbook) {
        if (mViewModel != null) {
            mViewModel.onTextbookSelected(textbook);
        }
    }
}
