/*
 * Loads a textbook's chapter list and turns it into expandable tree rows for a chapter picker.
 * getData fetches the flat list, then transformChildrenData marks chapters already in the caller's
 * selection map and keeps only the group under the fixed root parent code. transformData wraps
 * each top-level chapter in a TreeNode and builds its subtree through the recursive traverseChild,
 * which opens any branch holding a selection. The finished rows go out through showTreeEvent, and
 * the submit and close buttons only raise events for the view to handle.
 */
package com.daldalio.ctjl.parents.ui.chapter;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.ChapterNode;
import com.daldalio.ctjl.teacher.entity.Textbook;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tellh.com.recyclertreeview_lib.TreeNode;

public class ChapterTreeViewModel extends BaseViewModel<AppRepository> {

    public ObservableBoolean submitEnable = new ObservableBoolean(false);
    public ObservableField<String> submitText = new ObservableField<>("确定");
    /**
     * 展示章节树
     */
    private SingleLiveEvent<List<TreeNode<ChapterNode>>> showTreeEvent;
    /**
     * 提交
     */
    private SingleLiveEvent<Void> submitEvent;

    public BindingCommand onSubmitClicked = new BindingCommand<>(() ->
            ChapterTreeViewModel.this.getSubmitEvent().call());
    public BindingCommand onCloseClicked = new BindingCommand<>(this::postFinishActivityEvent);

    public ChapterTreeViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Passes the current field to createLiveData and stores the result back, so repeated calls
     * reuse the event that is returned.
     */
    public SingleLiveEvent<List<TreeNode<ChapterNode>>> getShowTreeEvent() {
        return showTreeEvent = createLiveData(showTreeEvent);
    }

    public SingleLiveEvent<Void> getSubmitEvent() {
        return submitEvent = createLiveData(submitEvent);
    }

    /**
     * Pipeline order matters: selection flags must be set before the tree is built, because
     * traverseChild reads isSelected to decide which branches to open. An empty or missing
     * response ends up posting null to the view.
     */
    public void getData(Textbook textbook, final Map<Long, ChapterNode> selectedNodeMap) {
        model.getBookChapterList(textbook.getBookCode(), textbook.getGradeCode(), textbook.getSubjectCode())
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<ChapterNode>>(ChapterTreeViewModel.this, true) {
                    @Override
                    public void onNext(List<ChapterNode> chapterNodes) {
                        super.onNext(chapterNodes);
                        chapterNodes = transformChildrenData(chapterNodes, selectedNodeMap);
                        final List<TreeNode<ChapterNode>> listData = transformData(chapterNodes);
                        // postValue hands the rows to observers on the main thread whatever thread
                        // this callback runs on.
                        getShowTreeEvent().postValue(listData);
                    }
                });
    }


    /**
     * 按父节点分组章节，并标记已选中的章节
     *
     * @param chapterNodes    章节
     * @param selectedNodeMap 已选章节
     * @return 顶层章节
     */
    private List<ChapterNode> transformChildrenData(List<ChapterNode> chapterNodes, final Map<Long, ChapterNode> selectedNodeMap) {
        // A null or empty response yields null, and transformData then passes that null through.
        if (chapterNodes == null || chapterNodes.isEmpty()) {
            return null;
        }
        Map<String, List<ChapterNode>> tempMap = new HashMap<>();
        for (ChapterNode chapterNode : chapterNodes) {
            // Nodes without a parent code are dropped, so they can neither be marked nor reach the
            // tree.
            if (chapterNode == null || StringUtil.isTrimEmpty(chapterNode.getParentCode())) {
                continue;
            }
            // The selection map is keyed by chapter id, so only the keys matter here.
            if (selectedNodeMap != null && selectedNodeMap.containsKey(chapterNode.getChapterId())) {
                Log.d("zhou", "setSelected = " + chapterNode.getChapterName());
                chapterNode.setSelected(true);
            }
            if (tempMap.containsKey(chapterNode.getParentCode())) {
                List<ChapterNode> tempChildrenList = tempMap.get(chapterNode.getParentCode());
                if (tempChildrenList == null) {
                    tempChildrenList = new ArrayList<>();
                }
                tempChildrenList.add(chapterNode);
            } else {
                List<ChapterNode> tempChildrenList = new ArrayList<>();
                tempChildrenList.add(chapterNode);
                tempMap.put(chapterNode.getParentCode(), tempChildrenList);
            }
        }
        // Only children of the fixed root code are returned as top-level chapters. Deeper levels
        // come from each node's own getChildren list, not from this map. If no node has that
        // parent code, the result is null.
        return tempMap.get("ZJ000000");
    }

    /**
     * Wraps each top-level chapter in its own TreeNode with its sections below it (traverseChild);
     * a chapter holding a selection starts expanded.
     */
    private List<TreeNode<ChapterNode>> transformData(List<ChapterNode> chapterNodes) {
        if (chapterNodes == null || chapterNodes.isEmpty()) {
            return null;
        }
        List<TreeNode<ChapterNode>> tempList = new ArrayList<>();
        for (ChapterNode chapterNode : chapterNodes) {
            TreeNode<ChapterNode> root = new TreeNode<>(chapterNode);
            // A true result means some descendant is selected, and toggling the fresh node flips
            // it to expanded.
            if (traverseChild(chapterNode, root)) {
                root.toggle();
            }
            tempList.add(root);
        }
        return tempList;
    }

    /**
     * Returns true when any direct child is selected or any deeper branch holds a selection; the
     * node's own flag is not checked. For example, chapter A with sections B (selected, no
     * children) and C: B gives false from recursion but isSelected is true, so A returns true and
     * is opened. A null node or one without children returns false.
     */
    private boolean traverseChild(ChapterNode chapterNode, TreeNode<ChapterNode> root) {
        boolean childSelected = false;
        if (chapterNode == null || root == null || chapterNode.getChildren() == null || chapterNode.getChildren().isEmpty()) {
            return false;
        }
        for (ChapterNode item : chapterNode.getChildren()) {
            final TreeNode<ChapterNode> child = new TreeNode<>(item);
            // Intermediate levels are opened the same way as top-level ones, so every ancestor of
            // a selected leaf is expanded.
            if (traverseChild(item, child)) {
                child.toggle();
                childSelected = true;
            }
            child.setParent(root);
            // Once a selection has been found, later children skip this check, but they are still
            // added to the tree.
            if (!childSelected && item.isSelected()) {
                Log.d("zhou", "isSelected = " + item.getChapterName());
                childSelected = true;
            }
            root.addChild(child);
        }
        return childSelected;
    }
}
