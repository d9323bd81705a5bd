/*
 * Loads and changes the wrong topics for the subject list fragment. getData builds a query from
 * the page, subject, unallocated flag and filter, then runs the repository call on RxUtil's
 * schedulers. It routes each result to the first-page or append event according to the page state,
 * and signals failures through the error event. allocateTopics and deleteTopics send the selected
 * topics to the server and, on success, notify screens through EventBus; deleteTopics also fires
 * the event that removes the stems from the page.
 */
package com.daldalio.ctjl.teacher.ui.topic.tab;

import android.app.Application;
import android.util.Log;

import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.constant.enumeration.TopicFilterTypeEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.AllocateTopicsRequest;
import com.daldalio.ctjl.teacher.entity.api.request.QueryWrongTopicRequest;
import com.daldalio.ctjl.teacher.entity.api.request.RemoveQuestionsRequest;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.base.BaseTopicListViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 移动-错题库列表页面
 */
public class TopicInSubjectCommonViewModel extends BaseTopicListViewModel {

  /**
   * Created lazily by createLiveData in its getter, so callers must always go through
   * getRemoveTopicsViewEvent.
   */
  private SingleLiveEvent<Void> removeTopicsViewEvent;

  public SingleLiveEvent<Void> getRemoveTopicsViewEvent() {
    return removeTopicsViewEvent = createLiveData(removeTopicsViewEvent);
  }

  public TopicInSubjectCommonViewModel(Application application, AppRepository repository) {
    super(application, repository);
  }

  /**
   * 错题列表
   */
  public void getData(PageQuery pageQuery, long subjectId,
      TopicFilterTypeEnum topicFilterType,
      boolean unallocatedChecked, boolean isLoading) {

    // A null page, as before the fragment's initData runs, makes the call a silent no-op.
    if (pageQuery == null) {
      return;
    }

    QueryWrongTopicRequest request = new QueryWrongTopicRequest(pageQuery);
    // A subject id of 0 or below leaves the subject unset, which queries across all subjects.
    if (subjectId > 0) {
      request.setSubjectId(subjectId);
    }
    // When the flag is unchecked, allocate is left unset rather than set to another value.
    if (unallocatedChecked) {
      request.setAllocate(0);
    }
    // others is 1 only for WORKMATE_INPUT; any other filter, including null, gives 0.
    request.setOthers(
        topicFilterType == TopicFilterTypeEnum.WORKMATE_INPUT ? 1 : 0);

    model.queryInputTopicList(RequestUtils.createRequestBody(request))
        .compose(RxUtil.applySchedulers())
        .map(BaseResponse::getData)
        .subscribe(
            new BaseObserver<List<WrongTopic>>(this, isLoading) {
              @Override
              public void onNext(List<WrongTopic> wrongTopics) {
                super.onNext(wrongTopics);
                // This reads the same PageQuery object that the fragment advances after handling a
                // page. Example: after a reset the page is first, so the result goes to the
                // first-page event; after nextPage it goes to the append event.
                if (pageQuery.isFirstPage()) {
                  getShowFirstPageDataEvent().postValue(wrongTopics);
                }
                else {
                  getShowAppendPageDataEvent().postValue(wrongTopics);
                }
              }

              @Override
              public void onError(Throwable throwable) {
                super.onError(throwable);
                // Lets the fragment stop its refresh or load-more indicator as failed.
                getLoadDataErrorEvent().call();
              }
            });
  }

  /**
   * 分配错题给学生
   */
  public void allocateTopics(List<Long> studentIds, List<WrongTopic> wrongTopics, long subjectId) {
    Log.d("dev", "studentIds size = " + studentIds.size());
    Log.d("dev", "wrongTopics size = " + wrongTopics.size());
    // Null entries are skipped. Allocation uses each topic's questionRelationId, whereas deletion
    // uses questionId. studentIds must be non-null, since its size is logged first.
    List<Long> questionRelationIds = new ArrayList<>();
    for (WrongTopic wrongTopic : wrongTopics) {
      if (wrongTopic == null) {
        continue;
      }
      questionRelationIds.add(wrongTopic.getQuestionRelationId());
    }

    AllocateTopicsRequest request = new AllocateTopicsRequest();
    request.setQuestionRelationIds(questionRelationIds);
    request.setStudentIds(studentIds);
    model.allocateTopics(RequestUtils.createRequestBody(request))
        .compose(RxUtil.applySchedulers())
        .subscribe(new BaseObserver<BaseResponse>(this, true) {
          @Override
          public void onNext(BaseResponse baseResponse) {
            // On success, posts code 35 with the subject id; the fragment's handler reloads every
            // registered list on code 35.
            super.onNext(baseResponse);

            // 发送消息通知所有页面刷新
            EventBus.getDefault()
                .post(new EventMsg<>(35, subjectId));
          }
        });
  }

  public void deleteTopics(final List<WrongTopic> wrongTopics) {
    // A null or empty list sends no request.
    if (wrongTopics != null && !wrongTopics.isEmpty()) {
      List<Long> questionIds = new ArrayList<>();
      for (WrongTopic wrongTopic : wrongTopics) {
        if (wrongTopic == null) {
          continue;
        }
        questionIds.add(wrongTopic.getQuestionId());
      }

      RemoveQuestionsRequest removeQueRequest = new RemoveQuestionsRequest();
      removeQueRequest.setQuestionIds(questionIds);

      model.teacherRemoveQuestions(RequestUtils.createRequestBody(removeQueRequest))
          .compose(RxUtil.applySchedulers())
          .subscribe(new BaseObserver<BaseResponse>(this, true) {
            @Override
            public void onNext(BaseResponse baseResponse) {
              super.onNext(baseResponse);

              // Fires the fragment's removeChooseStems, which drops the selected stems from the
              // page, then posts code 9 with true.
              getRemoveTopicsViewEvent().call();

              EventBus.getDefault()
                  .post(new EventMsg<>(9, true));
            }
          });
    }
  }
}
