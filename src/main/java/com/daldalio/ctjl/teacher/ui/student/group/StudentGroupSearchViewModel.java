/*
 * Holds the group list given to initData and filters it by group name each time the search text
 * changes, posting the result on a single-shot event that the activity observes. A blank search
 * gives back the source list object itself. Any other text gives a new list of matches, which is
 * empty when nothing matches or there is no source. Cancel only posts the back-press event.
 */
package com.daldalio.ctjl.teacher.ui.student.group;

import android.app.Application;
import android.text.Editable;

import androidx.annotation.NonNull;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.StudentGroup;
import com.daldalio.ctjl.teacher.support.query.TextQuery;
import com.daldalio.ctjl.teacher.support.query.TextSearcher;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class StudentGroupSearchViewModel extends BaseViewModel<AppRepository> {
    //事件：刷新数据
    private SingleLiveEvent<List<StudentGroup>> refreshDataEvent;

    //数据源
    private List<StudentGroup> sourceData;

    public StudentGroupSearchViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * The field is replaced by whatever createLiveData returns for it, so observers and posters
     * must both go through this getter to reach the same event.
     */
    public SingleLiveEvent<List<StudentGroup>> getRefreshDataEvent() {
        refreshDataEvent = createLiveData(refreshDataEvent);
        return refreshDataEvent;
    }

    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        // postValue delivers on the main thread later; with standard LiveData, several posts made
        // before delivery leave only the last one delivered.
        getRefreshDataEvent().postValue(query(new TextQuery(text)));
    }

    /**
     * Must run before any search text is handled. Without it, sourceData is null, so a blank
     * search posts null and any other search posts an empty list.
     */
    public void initData(List<StudentGroup> studentGroupList) {
        this.sourceData = studentGroupList;
        getRefreshDataEvent().postValue(studentGroupList);
    }

    /**
     * textQuery.t9 is passed straight through to TextSearcher with the text. For example, with
     * source groups A and B where only B's name satisfies TextSearcher.contains, the result is a
     * new list [B], and the source list is left unchanged.
     */
    private List<StudentGroup> query(TextQuery textQuery) {
        if (textQuery == null || StringUtil.isTrimEmpty(textQuery.text)) {
            return sourceData;
        }
        List<StudentGroup> list = new ArrayList<>();
        if (sourceData != null && !sourceData.isEmpty()) {
            for (StudentGroup entity : sourceData) {
                if (TextSearcher.contains(textQuery.t9, entity.getGroupName(), textQuery.text)) {
                    list.add(entity);
                }
            }
        }
        return list;
    }

    //取消
    public BindingCommand onCancelClicked = new BindingCommand<>(() -> {
        // Cancel leaves the screen through the base class back-press event and sets no result
        // here.
        postOnBackPressedEvent();
    });
}
