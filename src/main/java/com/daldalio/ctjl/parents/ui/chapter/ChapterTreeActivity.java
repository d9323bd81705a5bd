/*
 * Lets the user pick chapters of a textbook from an expandable tree and returns the picks to the
 * caller. Chapters passed in are loaded into a map keyed by chapter id, and the view model is
 * asked for the tree along with that map. Its show event builds the adapter with the parent and
 * leaf binders. Leaf clicks flip a chapter's selection and add or remove it in the map, which
 * drives the submit button's enabled state and count. The submit event returns the map's values as
 * the result and closes the screen.
 */
package com.daldalio.ctjl.parents.ui.chapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityChapterTreeBinding;
import com.daldalio.ctjl.teacher.entity.ChapterNode;
import com.daldalio.ctjl.teacher.entity.Textbook;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewAdapter;

public class ChapterTreeActivity extends BaseMVVMActivity<ActivityChapterTreeBinding, ChapterTreeViewModel> {

    /**
     * The context is cast to Activity, so it must be one or a ClassCastException follows. The
     * result comes back to its onActivityResult under requestCode.
     */
    public static void start(Context context, Textbook textbook, List<ChapterNode> selectedChapterNodes, int requestCode) {
        Intent intent = new Intent(context, ChapterTreeActivity.class);
        intent.putExtra("EXTRA_KEY_TEXTBOOK", textbook);
        intent.putExtra("EXTRA_KEY_SELECTED_CHAPTERS", (Serializable) selectedChapterNodes);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int getBindingVariable() {
        return 9;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chapter_tree;
    }

    private TreeViewAdapter adapter;
    /**
     * Keyed by chapter id, so a chapter listed twice in the input is held once, and the submit
     * count is the number of distinct ids.
     */
    private Map<Long, ChapterNode> selectedNodeMap;

    @Override
    public ChapterTreeViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ChapterTreeViewModel.class);
    }

    @Override
    public void initView() {
        // The semi-transparent backdrop is applied after a 350 ms delay; finish resets it to
        // transparent before closing.
        getHandler().postDelayed(() -> getWindow().setBackgroundDrawableResource(R.color.lightGrayTransparent), 350);
    }

    @Override
    public void initData() {
        selectedNodeMap = new HashMap<>();
        Textbook textbook = (Textbook) getIntent().getSerializableExtra("EXTRA_KEY_TEXTBOOK");
        // Without a textbook there is nothing to load, so the screen closes at once.
        if (textbook == null) {
            finish();
            return;
        }
        List<ChapterNode> selected = (List<ChapterNode>) getIntent().getSerializableExtra("EXTRA_KEY_SELECTED_CHAPTERS");
        if (selected != null && !selected.isEmpty()) {
            for (ChapterNode chapterNode : selected) {
                if (chapterNode != null) {
                    selectedNodeMap.put(chapterNode.getChapterId(), chapterNode);
                }
            }
        }
        mViewModel.getData(textbook, selectedNodeMap);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getShowTreeEvent().observe(this, this::setTreeView);
        mViewModel.getSubmitEvent().observe(this, integer -> submit());
    }

    private void setTreeView(List<TreeNode<ChapterNode>> data) {
        // An empty or null tree leaves the list without an adapter and the button state untouched.
        if (data == null || data.isEmpty()) {
            return;
        }
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new TreeViewAdapter(Collections.unmodifiableList(data), Arrays.asList(
                new ChapterParentNodeBinder(), new ChapterLeafNodeBinder()
        ));
        adapter.setPadding(ScreenUtil.dip2px(24.0F));
        adapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode node, RecyclerView.ViewHolder holder) {
                if (!node.isLeaf()) {
                    //Update and toggle the node.
                    onToggle(!node.isExpand(), holder);
                } else if (holder instanceof ChapterLeafNodeBinder.ViewHolder) {
                    ChapterNode chapterNode = (ChapterNode) node.getContent();
                    // The node's own flag, its icon and the map are all updated here, so the row
                    // shows the change without rebinding.
                    chapterNode.setSelected(!chapterNode.isSelected());
                    ((ChapterLeafNodeBinder.ViewHolder) holder).checkImageView
                            .setImageResource(chapterNode.isSelected() ? R.drawable.ic_checked_theme
                                    : R.drawable.ic_unchecked_gray);
                    if (chapterNode.isSelected()) {
                        selectedNodeMap.put(chapterNode.getChapterId(), chapterNode);
                    } else {
                        selectedNodeMap.remove(chapterNode.getChapterId());
                    }
                    onSelectedChanged();
                }
                return false;
            }

            @Override
            public void onToggle(boolean expand, RecyclerView.ViewHolder holder) {
                ChapterParentNodeBinder.ViewHolder dirViewHolder = (ChapterParentNodeBinder.ViewHolder) holder;
                // The rotation is relative: expanding turns the arrow from 0 to 180, and
                // collapsing turns it back by -180 to 0, matching the absolute angles the parent
                // binder sets.
                int rotateDegree = -180;
                if (expand) {
                    rotateDegree = 180;
                }
                dirViewHolder.arrowImageView.animate().rotationBy(rotateDegree).start();
            }
        });
        mViewDataBinding.recyclerView.setAdapter(adapter);
        onSelectedChanged();
    }

    private void onSelectedChanged() {
        int count = selectedNodeMap.size();
        mViewModel.submitEnable.set(count > 0);
        // Example: three chapters selected gives an enabled button reading 确定(3); none selected
        // disables it and shows plain 确定.
        mViewModel.submitText.set(count > 0 ? "确定(" + count + ")" : "确定");
    }

    private void submit() {
        if (selectedNodeMap == null || selectedNodeMap.isEmpty()) {
            return;
        }
        Intent data = new Intent();
        // The values come from a HashMap, so the returned list's order is not tied to the tree
        // order.
        data.putExtra("EXTRA_KEY_SELECTED_CHAPTERS", new ArrayList<>(selectedNodeMap.values()));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void finish() {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        super.finish();
    }
}
