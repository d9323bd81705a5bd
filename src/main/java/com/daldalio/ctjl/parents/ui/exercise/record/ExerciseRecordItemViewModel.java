/*
 * Turns one exercise record into the two strings a list row displays: the practice name as given,
 * and the names of its chapters joined into a single line.
 */
package com.daldalio.ctjl.parents.ui.exercise.record;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.google.common.base.Joiner;
import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.databinding.ListItemExerciseRecordBinding;
import com.daldalio.ctjl.teacher.entity.ChapterNode;
import com.daldalio.ctjl.teacher.entity.ExerciseRecord;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ExerciseRecordItemViewModel extends BaseItemViewModel<ExerciseRecordAdapter, ListItemExerciseRecordBinding, ExerciseRecord> {

    /**
     * Both fields are observed through the row binding and are overwritten on each bind, so the
     * row never shows another record's text.
     */
    public ObservableField<String> nameText = new ObservableField<>();

    public ObservableField<String> chapterText = new ObservableField<>();

    public ExerciseRecordItemViewModel(Context context, ExerciseRecordAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemExerciseRecordBinding mBinding, ExerciseRecord data, int position) {
        // A null record leaves both fields as they were, which for a fresh view model means unset.
        if (data == null) {
            return;
        }

        nameText.set(data.getPracticeName());
        List<ChapterNode> chapterList = data.getChapterList();
        // Stays empty when the record has no chapter list or an empty one, so the chapter text is
        // cleared and not left null.
        String chapterNames = "";
        if (chapterList != null && !chapterList.isEmpty()) {
            List<String> chapterNameList = new ArrayList<>();
            for (ChapterNode chapterNode : chapterList) {
                // Null nodes and names that are blank after trimming are skipped, so no doubled
                // separators appear; for example names A, "  " and B give "A、B".
                if (chapterNode == null || StringUtil.isTrimEmpty(chapterNode.getChapterName())) {
                    continue;
                }
                chapterNameList.add(chapterNode.getChapterName());
            }
            chapterNames = Joiner.on("、").join(chapterNameList);
        }
        chapterText.set(chapterNames);
    }
}
