/*
 * A view model for one subject's wrong topics that a teacher has removed from a student's
 * wrong-topic book. It loads these topics page by page and can either delete selected topics or
 * move them back into the book. Each request is built from the caller's arguments and the
 * repository's current teacher, sent through an Rx chain, and answered through single-shot events:
 * first-page or appended-page data, a load error, or a removal signal. The move-in and delete
 * buttons share one event and differ only in the Boolean they post.
 */
package com.daldalio.ctjl.teacher.ui.student.removed;

import android.app.Application;

import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.ClearRemovedTopicRequest;
import com.daldalio.ctjl.teacher.entity.api.request.MoveInTopicRequest;
import com.daldalio.ctjl.teacher.entity.api.request.QueryWrongTopicRequest;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.base.BaseTopicListViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：查看学生移出错题本某一学科的错题数据
 */
public class StudentRemovedTopicSubjectViewModel extends BaseTopicListViewModel {
    /**
     * Shared by both buttons: true means move-in was clicked and false means delete was clicked.
     */
    private SingleLiveEvent<Boolean> moveInOrDeleteTopicsEvent;
    /**
     * Fired only after a clear or move-in request succeeds, so the view can drop the affected
     * topics.
     */
    private SingleLiveEvent<Void> removeTopicsViewEvent;

    public SingleLiveEvent<Boolean> getMoveInOrDeleteTopicsEvent() {
        // The result of createLiveData is stored back in the field, so later calls pass the stored
        // value in again.
        return moveInOrDeleteTopicsEvent = createLiveData(moveInOrDeleteTopicsEvent);
    }

    public SingleLiveEvent<Void> getRemoveTopicsViewEvent() {
        return removeTopicsViewEvent = createLiveData(removeTopicsViewEvent);
    }

    public StudentRemovedTopicSubjectViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * 移入题本的 UI 事件处理
     */
    public BindingCommand onMoveInClicked = new BindingCommand<>(() -> {
        // Only posts the choice; the actual request happens when moveInTopicBook is called with
        // the chosen topics.
        getMoveInOrDeleteTopicsEvent().postValue(true);
    });

    /**
     * 删除题目的 UI 事件处理
     */
    public BindingCommand onDeleteTopicsClicked = new BindingCommand<>(() -> {
        // Posts false on the same event the move-in button uses, so observers must branch on the
        // value.
        getMoveInOrDeleteTopicsEvent().postValue(false);
    });

    /**
     * 获取错题本数据
     *
     * @param pageQuery 分页信息
     */
    public void getData(PageQuery pageQuery, long studentId, long subjectId) {
        // A null page query sends no request and fires no event, not even the load error event.
        if (pageQuery == null) {
            return;
        }
        QueryWrongTopicRequest request = new QueryWrongTopicRequest(pageQuery);
        request.setStudentId(studentId);
        // Every query from this method sends the same fixed status value of 1.
        request.setWrongTopicStatus(1);
        // A subjectId of 0 or below leaves the subject unset, so for example getData(page, 5, 0)
        // sends no subject filter.
        if (subjectId > 0) {
            request.setSubjectId(subjectId);
        }
        //获取学生错题本某一学科错题列表
        model.getStudentWrongTopicList(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<WrongTopic>>(this, false) {
                    @Override
                    public void onNext(List<WrongTopic> list) {
                        super.onNext(list);
                        // The page query decides the event: the first page posts to the
                        // replace-list event, and any later page posts to the append event.
                        if (pageQuery.isFirstPage()) {
                            getShowFirstPageDataEvent().postValue(list);
                        } else {
                            getShowAppendPageDataEvent().postValue(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer handles the error first, then the view gets the
                        // generic load error signal.
                        super.onError(e);
                        getLoadDataErrorEvent().call();
                    }
                });
    }

    /**
     * 删除题目
     */
    public void clearRemovedTopics(long studentId, long subjectId, List<WrongTopic> removeTopics) {
        // With a null or empty selection, no request is sent and the removal event never fires.
        if (removeTopics == null || removeTopics.isEmpty()) {
            return;
        }
        List<Long> removeTopicIds = new ArrayList<>();
        for (WrongTopic wrongTopic : removeTopics) {
            // Null entries are skipped, so the selection [t1, null, t2] sends two ids.
            if (wrongTopic == null) {
                continue;
            }
            removeTopicIds.add(wrongTopic.getWrongTopicId());
        }
        ClearRemovedTopicRequest request = new ClearRemovedTopicRequest();
        request.setTeacherId(model.getTeacherUser().getId());
        request.setStudentId(studentId);
        // Unlike getData, the subject id is sent here even when it is 0 or negative.
        request.setSubjectId(subjectId);
        request.setWrongTopicIds(removeTopicIds);
        model.clearRemovedWrongTopics(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // The removal event fires only on success; failures are left entirely to
                        // BaseObserver.
                        getRemoveTopicsViewEvent().call();
                    }
                });
    }

    /**
     * 移入学生错题本
     */
    public void moveInTopicBook(long subjectId, List<WrongTopic> moveInTopics) {
        if (moveInTopics == null || moveInTopics.isEmpty()) {
            return;
        }
        List<Long> moveInTopicIds = new ArrayList<>();
        for (WrongTopic wrongTopic : moveInTopics) {
            if (wrongTopic == null) {
                continue;
            }
            moveInTopicIds.add(wrongTopic.getWrongTopicId());
        }
        MoveInTopicRequest request = new MoveInTopicRequest();
        // The request carries only the teacher and topic ids, and subjectId is not sent to the
        // server.
        request.setTeacherId(model.getTeacherUser().getId());
        request.setWrongTopicIds(moveInTopicIds);
        model.moveInWrongTopicBook(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // The subject id is broadcast on the default EventBus with code 12, before
                        // the toast and the removal event.
                        EventBus.getDefault().post(new EventMsg<>(12, subjectId));
                        postShowToastEvent("已移入学生错题本");
                        //移入错题本，删除错题本内的学科错题列表
                        getRemoveTopicsViewEvent().call();
                    }
                });
    }
}
