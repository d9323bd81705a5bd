/*
 * Binds each directory row of the knowledge-point tree. It shows the node's name and an arrow that
 * turns with the expand state. It hides rows outside the current search by giving them zero
 * height. The rule matches the leaf binder: a blank cached query key shows every row at 54dp.
 * Otherwise only rows whose id is in the cached query node set stay visible. Expand state and leaf
 * status come from the library's TreeNode, while the id and name come from its KnowledgePointNode
 * content.
 */
package com.daldalio.ctjl.teacher.ui.topic.knowledge.treeview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.entity.KnowledgePointNode;
import com.daldalio.ctjl.teacher.util.StringUtil;

import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewBinder;

public class ParentNodeBinder extends TreeViewBinder<ParentNodeBinder.ViewHolder> {

    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        // Content must be a KnowledgePointNode or the cast throws.
        KnowledgePointNode dirNode = (KnowledgePointNode) node.getContent();

        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Example: with key "abc" and query set {3}, node 3 stays 54dp tall and node 4 collapses
        // to 0. A blank key shows all rows no matter what the set holds.
        if (StringUtil.isTrimEmpty(AppCache.getQueryNodeKey())
                || (AppCache.getQueryNodeSet() != null
                && !AppCache.getQueryNodeSet().isEmpty()
                && AppCache.getQueryNodeSet().contains(dirNode.getId()))) {
            layoutParams.height = ScreenUtil.dip2px(54);
        } else {
            layoutParams.height = 0;
        }
        holder.itemView.setLayoutParams(layoutParams);

        holder.textView.setText(getContentWithQuery(dirNode.getKnowledgeName()));

        // Rotation and drawable are reset on every bind because views are recycled between rows in
        // different states.
        holder.arrowImageView.setRotation(0);
        holder.arrowImageView.setImageResource(R.drawable.ic_arrow_right_black_small);

        // An expanded node turns the arrow 90 degrees, and a collapsed one leaves it at 0.
        int rotateDegree = node.isExpand() ? 90 : 0;
        holder.arrowImageView.setRotation(rotateDegree);
        // A node with no children hides its arrow with INVISIBLE rather than GONE, so the arrow
        // still takes its space in the row layout.
        if (node.isLeaf()) {
            holder.arrowImageView.setVisibility(View.INVISIBLE);
        } else {
            holder.arrowImageView.setVisibility(View.VISIBLE);
        }
    }

    private CharSequence getContentWithQuery(String content) {
        return content;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_knowledge_point_tree_parent;
    }

    public class ViewHolder extends TreeViewBinder.ViewHolder {
        public TextView textView;
        public ImageView arrowImageView;

        public ViewHolder(View rootView) {
            super(rootView);
            this.textView = rootView.findViewById(R.id.textView);
            this.arrowImageView = rootView.findViewById(R.id.arrowImageView);
        }
    }
}
