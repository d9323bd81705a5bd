/*
 * Holds the display state of the video screen and calls the repository to change view, like and
 * forward counts. init copies the entity into bindable fields, asks the activity to draw the
 * collapsed introduction and reports one view. operateVideo sends an add or reduce request; on
 * success it updates the local entity and counter text, and a failed like makes the activity roll
 * back. Clicks bound in the layout become single-fire events that the activity observes.
 */
package com.daldalio.ctjl.parents.ui.knowledge.video;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.constant.enumeration.VideoOperationTypeEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.KnowledgeExplain;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.KnowledgeExplainOperationRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;

import java.text.DecimalFormat;

public class KnowledgeExplainVideoPlayViewModel extends BaseViewModel<AppRepository> {
    //转发数
    public ObservableField<String> forwardCountText = new ObservableField<>();
    //点赞数
    public ObservableField<String> thumbsUpCountText = new ObservableField<>();
    //头像路径
    public ObservableField<String> avatarUrl = new ObservableField<>();
    //内容
    public ObservableField<String> introductionText = new ObservableField<>();
    //名称
    public ObservableField<String> nameText = new ObservableField<>();
    //时间
    public ObservableField<String> timeText = new ObservableField<>();
    //简介是否展开
    public ObservableBoolean expandedObservable = new ObservableBoolean(false);
    //是否隐藏所有内容
    public ObservableBoolean hideAllObservable = new ObservableBoolean(false);
    //展开文本的显示
    public ObservableInt expandTextVisible = new ObservableInt(View.GONE);

    //当前数据实体
    private KnowledgeExplain knowledgeExplain;

    /**
     * Each event is created lazily by its getter through createLiveData. It is first built when
     * the activity observes it or a command fires it.
     */
    private SingleLiveEvent<Void> thumbsUpEvent;
    private SingleLiveEvent<Void> forwardEvent;
    private SingleLiveEvent<Boolean> thumbsUpFailedEvent;
    private SingleLiveEvent<Boolean> expandStatusChangedEvent;
    //是否修改过点赞数量
    private boolean thumbsUpCountUpdated;

    public KnowledgeExplainVideoPlayViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public KnowledgeExplain getKnowledgeExplain() {
        return knowledgeExplain;
    }

    public boolean isThumbsUpCountUpdated() {
        return thumbsUpCountUpdated;
    }

    public SingleLiveEvent<Void> getThumbsUpEvent() {
        return thumbsUpEvent = createLiveData(thumbsUpEvent);
    }

    public SingleLiveEvent<Void> getForwardEvent() {
        return forwardEvent = createLiveData(forwardEvent);
    }

    public SingleLiveEvent<Boolean> getThumbsUpFailedEvent() {
        return thumbsUpFailedEvent = createLiveData(thumbsUpFailedEvent);
    }

    public SingleLiveEvent<Boolean> getExpandStatusChangedEvent() {
        return expandStatusChangedEvent = createLiveData(expandStatusChangedEvent);
    }

    /**
     * 分享按钮点击事件
     */
    public BindingCommand onForwardClicked = new BindingCommand(() -> {
        getForwardEvent().call();
    });

    /**
     * 点赞按钮点击事件
     */
    public BindingCommand onThumbsUpClicked = new BindingCommand(() -> {
        getThumbsUpEvent().call();
    });

    /**
     * 展开/收起简介点击事件
     */
    public BindingCommand onExpandClicked = new BindingCommand(() -> {
        // Toggles first, then posts the new value. A click from collapsed therefore delivers true.
        expandedObservable.set(!expandedObservable.get());
        getExpandStatusChangedEvent().postValue(expandedObservable.get());
    });

    /**
     * 隐藏/显示所有按钮点击事件
     */
    public BindingCommand onHideAllClicked = new BindingCommand(() -> {
        // No event is sent; only bindings to this flag react.
        hideAllObservable.set(!hideAllObservable.get());
    });

    /**
     * Expects a non-null entity; the activity skips this call when the screen is finishing. The
     * false posted below makes the activity draw the collapsed introduction, and one view is then
     * reported.
     */
    public void init(KnowledgeExplain knowledgeExplain) {
        this.knowledgeExplain = knowledgeExplain;

        // Counts go through getNumberString, so large values are shown in abbreviated form.
        forwardCountText.set(getNumberString(knowledgeExplain.getForwards()));
        thumbsUpCountText.set(getNumberString(knowledgeExplain.getSupports()));
        avatarUrl.set(knowledgeExplain.getUserUrl());
        introductionText.set(knowledgeExplain.getIntroduction());
        nameText.set(knowledgeExplain.getUserName());
        timeText.set(DateTimeUtil.getDateString(DateTimeUtil.getTimeFromFormatString(knowledgeExplain.getCreateTime())));

        //设置简介
        getExpandStatusChangedEvent().postValue(false);

        //修改播放量
        operateVideo(VideoOperationTypeEnum.VIEW, true);
    }

    /**
     * 操作视频数量-增加和减少
     */
    public void operateVideo(VideoOperationTypeEnum operationTypeEnum, boolean increase) {
        // Does nothing before init, because the request needs the entity id.
        if (knowledgeExplain == null) {
            return;
        }

        KnowledgeExplainOperationRequest request = new KnowledgeExplainOperationRequest();
        request.setId(knowledgeExplain.getId());
        // Both endpoints get the same body. increase only picks add versus reduce.
        request.setOperationType(operationTypeEnum.getCode());
        (increase ? model.addKnowledgeExplainOperation(RequestUtils.createRequestBody(request))
                : model.reduceKnowledgeExplainOperation(RequestUtils.createRequestBody(request)))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, false) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // Local counts change only after the server accepts the request. On
                        // failure the text keeps its old value.
                        dealOperationResult(operationTypeEnum, increase);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only likes are rolled back on error. The thumbs view has already
                        // toggled, so the activity restores it from this flag.
                        if (operationTypeEnum == VideoOperationTypeEnum.THUMBS_UP) {
                            getThumbsUpFailedEvent().postValue(increase);
                        }
                    }
                });
    }

    private void dealOperationResult(VideoOperationTypeEnum operationTypeEnum, boolean increase) {
        switch (operationTypeEnum) {
            case THUMBS_UP:
                int count = knowledgeExplain.getSupports();
                // Example: 5 supports with increase false gives 4. hasSupport is set to match
                // increase.
                int finalCount = increase ? count + 1 : count - 1;

                knowledgeExplain.setHasSupport(increase);
                knowledgeExplain.setSupports(finalCount);
                thumbsUpCountText.set(getNumberString(knowledgeExplain.getSupports()));
                thumbsUpCountUpdated = true;
                break;
            case FORWARD:
                // A forward always adds one, whatever increase was.
                knowledgeExplain.setForwards(knowledgeExplain.getForwards() + 1);
                forwardCountText.set(getNumberString(knowledgeExplain.getForwards()));
                break;
            case VIEW:
                // Only the entity's view count changes; no bound field shows it.
                knowledgeExplain.setViews(knowledgeExplain.getViews() + 1);
                break;
            default:
                break;
        }
    }

    private String getNumberString(int number) {
        // Values from 10000 up are shown in units of ten thousand, with at most one decimal, plus
        // a suffix. 12345 becomes 1.2345 and formats as 1.2. 20000 gives 2, because "#.#" drops a
        // zero fraction. Smaller values print unchanged.
        if (number >= 10000) {
            return new DecimalFormat("#.#").format(number / 10000F) + "万";
        }
        return String.valueOf(number);
    }
}
