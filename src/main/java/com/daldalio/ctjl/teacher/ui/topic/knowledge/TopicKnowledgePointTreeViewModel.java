/*
 * Loads the knowledge-point tree for a period and subject, wraps it in `TreeNode` objects and
 * posts it through `showTreeEvent` to the Activity. It also turns submit clicks and search-box
 * edits into the `submitEvent` and `queryEvent` events. `submitEnable` and `submitText` are
 * written by the Activity as the selection changes, and the layout reads them.
 */
package com.daldalio.ctjl.teacher.ui.topic.knowledge;

import android.app.Application;
import android.text.Editable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.KnowledgePointNode;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import java.util.ArrayList;
import java.util.List;

import tellh.com.recyclertreeview_lib.TreeNode;

public class TopicKnowledgePointTreeViewModel extends BaseViewModel<AppRepository> {

    /**
     * Bound to the submit button. The Activity sets these from the selection count, and both start
     * as disabled and 确定.
     */
    public ObservableBoolean submitEnable = new ObservableBoolean(false);
    public ObservableField<String> submitText = new ObservableField<>("确定");

    private SingleLiveEvent<List<TreeNode<KnowledgePointNode>>> showTreeEvent;
    private SingleLiveEvent<Void> submitEvent;
    private SingleLiveEvent<String> queryEvent;

    public TopicKnowledgePointTreeViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<List<TreeNode<KnowledgePointNode>>> getShowTreeEvent() {
        return showTreeEvent = createLiveData(showTreeEvent);
    }

    public SingleLiveEvent<Void> getSubmitEvent() {
        return submitEvent = createLiveData(submitEvent);
    }

    public SingleLiveEvent<String> getQueryEvent() {
        return queryEvent = createLiveData(queryEvent);
    }

    /**
     * `polaris` chooses between the two repository calls, and the same `subjectId` goes to
     * whichever is chosen. The response body's data is converted on `onNext` and posted, which the
     * Activity handles in `setTreeView`.
     */
    public void getData(long periodId, long subjectId, boolean polaris) {
        (polaris ? model.getKnowledgePointTree(periodId, subjectId)
                : model.getKnowledgeTreeBySubjectId(periodId, subjectId))
        .compose(RxUtil.applySchedulers())
        .map(BaseResponse::getData)
        .subscribe(new BaseObserver<List<KnowledgePointNode>>(this, true) {
            @Override
            public void onNext(List<KnowledgePointNode> knowledgePointNodes) {
                super.onNext(knowledgePointNodes);
                List<TreeNode<KnowledgePointNode>> nodes = transformData(knowledgePointNodes);
                getShowTreeEvent().postValue(nodes);
            }
        });
    }

    /**
     * Returns null for a null or empty list, not an empty list. Otherwise it builds each root's
     * full subtree first and then toggles that root once, changing the initial expand state of
     * roots only.
     */
    private List<TreeNode<KnowledgePointNode>> transformData(List<KnowledgePointNode> nodes) {
        if (nodes == null || nodes.isEmpty()) {
            return null;
        }

        List<TreeNode<KnowledgePointNode>> nodeList = new ArrayList<>();
        for (KnowledgePointNode node : nodes) {
            TreeNode<KnowledgePointNode> treeNode = new TreeNode<>(node);
            traverseChild(node, treeNode);
            treeNode.toggle();
            nodeList.add(treeNode);
        }
        return nodeList;
    }

    /**
     * Depth-first copy of the entity's children into `TreeNode` children, in source order. Each
     * child's own subtree is built before the child is attached to its parent.
     */
    private void traverseChild(KnowledgePointNode node, TreeNode<KnowledgePointNode> parent) {
        if (node == null || parent == null ||
                node.getChildren() == null || node.getChildren().isEmpty()) {
            return;
        }

        for (KnowledgePointNode child : node.getChildren()) {
            TreeNode<KnowledgePointNode> childNode = new TreeNode<>(child);
            traverseChild(child, childNode);
            parent.addChild(childNode);
        }
    }

    public BindingCommand onSubmitClicked = new BindingCommand<>(() -> getSubmitEvent().call());

    /**
     * Posts the whole current text on every edit, so each search is a fresh query over the full
     * tree rather than an incremental one.
     */
    public void afterTextChanged(Editable editable) {
        String key = editable.toString();
        getQueryEvent().postValue(key);
    }
}
