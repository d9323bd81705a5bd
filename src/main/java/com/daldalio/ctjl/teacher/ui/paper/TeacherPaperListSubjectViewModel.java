/*
 * Loads one subject's paper list for the signed-in teacher and handles the actions on a single
 * paper: opening its linked students, renaming it and deleting it. Each action sends a request
 * through the repository and switches threads with RxUtil.applySchedulers. Results go back to the
 * page through SingleLiveEvent fields that are created on first access. A successful fetch posts
 * the list and a failed fetch fires an error event. A rename posts the edited paper, a delete
 * posts the list position and broadcasts an EventBus message, and the first request to open
 * students shows a tip instead of querying.
 */
package com.daldalio.ctjl.teacher.ui.paper;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.PaperRelateStudent;
import com.daldalio.ctjl.teacher.entity.TopicPaper;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.DeletePaperRequest;
import com.daldalio.ctjl.teacher.entity.api.request.PaperRenameRequest;
import com.daldalio.ctjl.teacher.entity.api.request.QueryPaperRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 老师端卷子列表ViewModel
 */
public class TeacherPaperListSubjectViewModel extends BaseViewModel<AppRepository> {

    /**
     * 刷新数据事件
     */
    private SingleLiveEvent<List<TopicPaper>> refreshDataEvent;
    /**
     * 刷新数据错误事件
     */
    private SingleLiveEvent<Void> refreshDataErrorEvent;
    /**
     * 更新数据事件
     */
    private SingleLiveEvent<TopicPaper> updateDataEvent;
    /**
     * 展示推送试卷提示事件
     */
    private SingleLiveEvent<Long> pushPaperTipEvent;
    /**
     * 移除试卷item事件
     */
    private SingleLiveEvent<Integer> removePaperItemEvent;


    /**
     * 构造方法
     *
     * @param application 应用
     * @param model       数据仓库
     */
    public TeacherPaperListSubjectViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * 获取刷新数据事件
     *
     * @return 刷新数据事件LiveData
     */
    public SingleLiveEvent<List<TopicPaper>> getRefreshDataEvent() {
        // The result of createLiveData is stored back into the field, so every later call passes
        // the stored instance in instead of null; the other event getters follow the same pattern.
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    /**
     * 获取刷新数据错误事件
     *
     * @return 刷新数据错误事件LiveData
     */
    public SingleLiveEvent<Void> getRefreshDataErrorEvent() {
        return refreshDataErrorEvent = createLiveData(refreshDataErrorEvent);
    }

    /**
     * 获取更新数据事件
     *
     * @return 更新数据事件LiveData
     */
    public SingleLiveEvent<TopicPaper> getUpdateDataEvent() {
        return updateDataEvent = createLiveData(updateDataEvent);
    }

    /**
     * 获取展示推送试卷提示事件
     *
     * @return 展示推送试卷提示事件
     */
    public SingleLiveEvent<Long> getPushPaperTipEvent() {
        return pushPaperTipEvent = createLiveData(pushPaperTipEvent);
    }

    /**
     * 获取移除试卷item事件
     *
     * @return 移除试卷item事件
     */
    public SingleLiveEvent<Integer> getRemovePaperItemEvent() {
        return removePaperItemEvent = createLiveData(removePaperItemEvent);
    }

    /**
     * 获取数据
     *
     * @param pageQuery   页查询
     * @param subjectId   科目ID
     * @param showLoading 显示加载对话框
     */
    public void getData(PageQuery pageQuery, long subjectId, boolean showLoading) {
        // The request takes its paging from pageQuery, then adds the current teacher's id from the
        // repository and the chosen subject id.
        QueryPaperRequest queryPaperRequest = new QueryPaperRequest(pageQuery);
        queryPaperRequest.setTeacherId(model.getTeacherUser().getId());
        queryPaperRequest.setSubjectId(subjectId);
        model.getPaperList(RequestUtils.createRequestBody(queryPaperRequest))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<TopicPaper>>(this, showLoading) {
                    @Override
                    public void onNext(List<TopicPaper> topicPapers) {
                        super.onNext(topicPapers);

                        // Delivers the whole fetched page to the observer, which decides how to
                        // show it.
                        getRefreshDataEvent().postValue(topicPapers);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // call() fires the event with no payload, which is why this event is typed
                        // Void; the page only needs to know that the fetch failed.
                        getRefreshDataErrorEvent().call();
                    }
                });
    }

    /**
     * 查询卷子关联学生
     *
     * @param paperId 卷子ID
     */
    public void checkPaperStudents(long paperId) {
        // The flag is set before the tip is posted, so it shows only once per repository flag
        // state. For example, the first tap posts the paperId and returns without any request, and
        // the second tap fetches the students.
        if (!model.isPaperPushTipLoaded()) {
            model.setPaperPushTipLoaded(true);

            getPushPaperTipEvent().postValue(paperId);
            return;
        }

        model.getPaperRelateStudents(paperId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<PaperRelateStudent>>(this, true) {
                    @Override
                    public void onNext(List<PaperRelateStudent> students) {
                        super.onNext(students);

                        // A successful lookup passes the student list on to the navigation step.
                        routePaperStudents(paperId, students);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // On failure the student page is still opened, with the paper id but a
                        // null student list.
                        routePaperStudents(paperId, null);
                    }
                });

    }

    /**
     * Packs the paper id and students into a Bundle and asks the base view model to start
     * PaperStudentActivity with it.
     */
    private void routePaperStudents(long paperId, List<PaperRelateStudent> students) {
        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_KEY_PAPER_ID", paperId);
        // The cast compiles because List is an interface; at runtime it succeeds only for a
        // serializable list implementation, or for null on the error path.
        bundle.putSerializable("EXTRA_KEY_PAPER_STUDENTS", (Serializable) students);
        postStartActivityEvent(PaperStudentActivity.class, bundle);

    }

    /**
     * 重命名试卷名称
     *
     * @param editTopicPaper 编辑topic卷子
     * @param titleName      标题名称
     */
    public void updateName(TopicPaper editTopicPaper, String titleName) {
        PaperRenameRequest paperRenameRequest = new PaperRenameRequest();
        paperRenameRequest.setPaperId(editTopicPaper.getPaperId());
        paperRenameRequest.setPaperName(titleName);
        model.renamePaper(RequestUtils.createRequestBody(paperRenameRequest))
                .compose(RxUtil.<BaseResponse>applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);

                        // The name is changed in place on the caller's object only after the
                        // server acknowledges the rename. That same object is then posted so the
                        // page can redraw its row.
                        editTopicPaper.setPaperName(titleName);
                        getUpdateDataEvent().postValue(editTopicPaper);
                    }
                });
    }

    /**
     * 删除试卷
     *
     * @param paperId  试卷id
     * @param position 在列表中的位置
     */
    public void deletePaper(long paperId, int position) {
        DeletePaperRequest paperRequest = new DeletePaperRequest();
        paperRequest.setPaperId(paperId);
        model.teacherDeletePaper(RequestUtils.createRequestBody(paperRequest))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);

                        // The position captured when deletePaper was called is posted so the page
                        // removes that row, and then other EventBus subscribers are notified.
                        getRemovePaperItemEvent().postValue(position);
                        EventBus.getDefault().post(new EventMsg<>(38));
                    }
                });
    }

}
