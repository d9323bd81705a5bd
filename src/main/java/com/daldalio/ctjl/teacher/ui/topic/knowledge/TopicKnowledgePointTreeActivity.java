/*
 * Shows a knowledge-point tree so the user can tick leaf points, search them by name and send the
 * chosen points back to the caller. `start` packs the ids and origin flags into the intent, and
 * `initData` reads them and asks the ViewModel to load the tree. When the ViewModel posts the
 * tree, `setTreeView` builds the adapter. Leaf clicks add or remove points in `selectedNodeMap`,
 * keyed by id, and update the submit button. Each text change reruns `queryNodes`, which writes
 * its results to `AppCache`. That search state is cleared on entry and on destroy, and submit
 * returns the selection, logs an event for the caller's origin and finishes.
 */
package com.daldalio.ctjl.teacher.ui.topic.knowledge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicKnowledgePointTreeBinding;
import com.daldalio.ctjl.teacher.entity.KnowledgePointNode;
import com.daldalio.ctjl.teacher.ui.topic.knowledge.treeview.LeafNodeBinder;
import com.daldalio.ctjl.teacher.ui.topic.knowledge.treeview.ParentNodeBinder;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewAdapter;

public class TopicKnowledgePointTreeActivity extends BaseMVVMActivity<ActivityTopicKnowledgePointTreeBinding, TopicKnowledgePointTreeViewModel> {

    /**
     * Ticked leaf points keyed by id, so ticking two nodes with the same id keeps one entry; its
     * size drives the submit button and its values become the result.
     */
    private Map<Long, KnowledgePointNode> selectedNodeMap = new HashMap<>();

    private boolean fromTopicInput;

    private boolean fromGroupPaper;

    private boolean fromStudentBook;

    /**
     * The root list last posted by the ViewModel; it stays null until loading succeeds, and
     * `queryNodes` does nothing until then.
     */
    private List<TreeNode<KnowledgePointNode>> nodeData;

    private TreeViewAdapter adapter;

    /**
     * Ids of the nodes matched by the current search, their ancestors and their descendants; it is
     * rebuilt on every query and handed to `AppCache`.
     */
    private Set<Long> queryNodeSet = new HashSet<>();

    /**
     * The context must be an Activity because it is cast to start this screen for a result, and
     * the result comes back under `requestCode`.
     */
    public static void start(Context context, long periodId, long polarisSubjectId, long subjectId, boolean fromTopicInput,
                             boolean fromGroupPaper, boolean fromStudentBook, int requestCode) {
        Intent intent = new Intent(context, TopicKnowledgePointTreeActivity.class);
        intent.putExtra("EXTRA_KEY_PERIOD_ID", periodId);
        intent.putExtra("EXTRA_KEY_POLARIS_SUBJECT_ID", polarisSubjectId);
        intent.putExtra("EXTRA_KEY_SUBJECT_ID", subjectId);
        intent.putExtra("EXTRA_KEY_OPERATE_FROM_TOPIC_INPUT", fromTopicInput);
        intent.putExtra("EXTRA_KEY_OPERATE_FROM_GROUP_PAPER", fromGroupPaper);
        intent.putExtra("EXTRA_KEY_OPERATE_FROM_STUDENT_BOOK", fromStudentBook);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public int getBindingVariable() {
        return 137;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_knowledge_point_tree;
    }

    @Override
    public TopicKnowledgePointTreeViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TopicKnowledgePointTreeViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
    }

    @Override
    public void initData() {
        AppCache.clearNodeQuery();
        long periodId = getIntent().getLongExtra("EXTRA_KEY_PERIOD_ID", 0);
        long polarisSubjectId = getIntent().getLongExtra("EXTRA_KEY_POLARIS_SUBJECT_ID", 0);
        long subjectId = getIntent().getLongExtra("EXTRA_KEY_SUBJECT_ID", 0);
        fromTopicInput = getIntent().getBooleanExtra("EXTRA_KEY_OPERATE_FROM_TOPIC_INPUT", false);
        fromGroupPaper = getIntent().getBooleanExtra("EXTRA_KEY_OPERATE_FROM_GROUP_PAPER", false);
        fromStudentBook = getIntent().getBooleanExtra("EXTRA_KEY_OPERATE_FROM_STUDENT_BOOK", false);
        // A positive Polaris subject id picks both the id and the endpoint. For example, polaris 5
        // and subject 9 load subject 5 through the Polaris tree, while polaris 0 and subject 9
        // load subject 9 by subject id.
        mViewModel.getData(periodId, polarisSubjectId > 0 ? polarisSubjectId : subjectId, polarisSubjectId > 0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getShowTreeEvent().observe(this, this::setTreeView);

        mViewModel.getSubmitEvent().observe(this, aVoid -> submit());

        mViewModel.getQueryEvent().observe(this, this::queryNodes);
    }

    /**
     * 设置Toolbar
     */
    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.self_select))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build());
    }

    /**
     * Keeps the posted roots for searching and shows them through an adapter given a read-only
     * view of the same list, with one binder for parent rows and one for leaf rows.
     */
    private void setTreeView(List<TreeNode<KnowledgePointNode>> nodes) {
        nodeData = nodes;
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false));
        adapter = new TreeViewAdapter(Collections.unmodifiableList(nodes),
                Arrays.asList(new ParentNodeBinder(), new LeafNodeBinder()));
        adapter.setPadding(ScreenUtil.dip2px(24f));
        adapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode node, RecyclerView.ViewHolder holder) {
                // Parent rows only rotate their arrow, using the opposite of the node's current
                // expand state. Leaf rows flip their selection, swap the check icon and keep
                // `selectedNodeMap` in step.
                if (!node.isLeaf()) {
                    onToggle(!node.isExpand(), holder);
                } else {
                    KnowledgePointNode nodeContent = (KnowledgePointNode) node.getContent();
                    nodeContent.setSelected(!nodeContent.isSelected());
                    ((LeafNodeBinder.ViewHolder) holder).checkImageView.setImageResource(nodeContent.isSelected() ?
                            R.drawable.ic_checked_theme : R.drawable.ic_unchecked_gray);
                    if (nodeContent.isSelected()) {
                        selectedNodeMap.put(nodeContent.getId(), nodeContent);
                    } else {
                        selectedNodeMap.remove(nodeContent.getId());
                    }
                    onSelectedChanged();
                }
                return false;
            }

            @Override
            public void onToggle(boolean isExpand, RecyclerView.ViewHolder holder) {
                ParentNodeBinder.ViewHolder nodeHolder = (ParentNodeBinder.ViewHolder) holder;
                // The arrow turns 90 degrees per toggle, clockwise when expanding and back when
                // collapsing, so repeated toggles return it to its start.
                nodeHolder.arrowImageView.animate().rotationBy(isExpand ? 90 : -90).start();
            }
        });
        mViewDataBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // Clears the search key and match set kept in `AppCache` so they do not carry over to
        // another screen.
        AppCache.clearNodeQuery();
        super.onDestroy();
    }

    //查询
    private void queryNodes(String key) {
        // A search typed before the tree arrives is ignored; it is not replayed later.
        if (adapter == null || nodeData == null || nodeData.isEmpty()) {
            return;
        }
        queryNodeSet.clear();
        // Every search starts from a fully collapsed tree, so only the branches leading to matches
        // are opened again below.
        collapseAllNodes(nodeData);
        // A blank or whitespace-only key leaves the match set empty, but the key and the empty set
        // are still stored before the refresh.
        if (!StringUtil.isTrimEmpty(key)) {
            for (TreeNode<KnowledgePointNode> node : nodeData) {
                checkQueryNode(node, key);
            }
        }
        AppCache.setQueryNodeKey(key);
        AppCache.setQueryNodeSet(queryNodeSet);
        adapter.refresh(Collections.unmodifiableList(nodeData));

    }

    //收起所有
    private void collapseAllNodes(List<TreeNode<KnowledgePointNode>> nodes) {
        for (TreeNode<KnowledgePointNode> node : nodes) {
            // Top-level nodes are collapsed here as well.
            if (node != null && node.isExpand()) {
                node.toggle();
            }
            if (!node.isLeaf()) {
                collapseAllNodes((List<TreeNode<KnowledgePointNode>>) (List) node.getChildList());
            }
        }
    }

    /**
     * Tests a node's name with case-sensitive `String.contains`. On a match it records the node,
     * its ancestors and all its descendants, and it does not search further inside the matched
     * subtree. Otherwise it recurses into the children. For example, with roots A > B > C and only
     * B matching, the set becomes {B, A, C}, A is expanded and B stays collapsed.
     */
    private void checkQueryNode(TreeNode node, String key) {
        if (node == null || node.getContent() == null) {
            return;
        }

        KnowledgePointNode nodeContent = (KnowledgePointNode) node.getContent();

        if (!StringUtil.isTrimEmpty(nodeContent.getKnowledgeName()) && nodeContent.getKnowledgeName().contains(key)) {
            addNodeWithParent(node, true, key);
            addNodeChildren(node, key);
        } else {
            List<TreeNode> children = node.getChildList();
            if (children != null && !children.isEmpty()) {
                for (TreeNode item : children) {
                    checkQueryNode(item, key);
                }
            }
        }
    }

    private void addNodeWithParent(TreeNode node, boolean addParent, String key) {
        if (node == null || node.getContent() == null) {
            return;
        }
        KnowledgePointNode nodeContent = (KnowledgePointNode) node.getContent();
        queryNodeSet.add(nodeContent.getId());
        // Ancestors are both recorded and expanded so the match is visible, while the node itself
        // keeps its expand state.
        if (addParent && node.getParent() != null) {
            if (!node.getParent().isExpand()) {
                node.getParent().toggle();
            }
            addNodeWithParent(node.getParent(), true, key);
        }
    }

    /**
     * Descendants are recorded with `addParent` false, so they are marked without opening any
     * further levels.
     */
    private void addNodeChildren(TreeNode node, String key) {
        if (node == null) {
            return;
        }

        List<TreeNode> children = node.getChildList();
        if (children != null && !children.isEmpty()) {
            for (TreeNode item : children) {
                addNodeWithParent(item, false, key);
                addNodeChildren(item, key);
            }
        }
    }

    /**
     * 选值变化时调用
     */
    private void onSelectedChanged() {
        // Drives the button text from the selection count: with 3 ticked the text becomes 确定(3),
        // and with none the button is disabled and reads 确定.
        int selectedCount = selectedNodeMap.size();
        mViewModel.submitEnable.set(selectedCount > 0);
        mViewModel.submitText.set(selectedCount > 0 ? "确定(" + selectedCount + ")" : "确定");
    }

    /**
     * 确定
     */
    private void submit() {
        // Guards against submitting an empty selection, since the button's enabled state is not
        // the only way `submitEvent` can fire.
        if (selectedNodeMap == null || selectedNodeMap.isEmpty()) {
            return;
        }
        Intent intent = new Intent();
        // The result is a new list of the ticked nodes in `HashMap` iteration order, not the order
        // the user ticked them.
        intent.putExtra("EXTRA_KEY_TOPIC_KNOWLEDGE_POINTS", new ArrayList<>(selectedNodeMap.values()));
        //log
        logEvent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void logEvent() {
        // Logs exactly one event, or two for topic input. Topic input takes precedence over group
        // paper, and the student-book flag only matters within group paper.
        if (fromTopicInput) {
            EventLogUtil.logEvent(LogEventEnum.luti_shou_dong);
            EventLogUtil.logEvent(LogEventEnum.p_luti_shou_dong);
        } else if (fromGroupPaper) {
            if (fromStudentBook) {
                EventLogUtil.logEvent(LogEventEnum.zujuan_xuanti_shoudong);
            } else {
                EventLogUtil.logEvent(LogEventEnum.zujuan_zujuan_shoudong);
            }
        } else {
            EventLogUtil.logEvent(LogEventEnum.cuoti_guanli_shou_dong);
        }
    }
}
