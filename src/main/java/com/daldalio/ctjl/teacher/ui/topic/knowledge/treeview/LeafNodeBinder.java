/*
 * Binds each leaf row of the knowledge-point tree: it shows the node's name and a checked or
 * unchecked icon that follows the node's selected flag. It hides rows that don't match the current
 * search by changing the row's height. When the cached query key is blank, every row is 54dp tall.
 * Otherwise only rows whose id is in the cached query node set keep that height, and the rest
 * collapse to 0.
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

public class LeafNodeBinder extends TreeViewBinder<LeafNodeBinder.ViewHolder> {

    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        // The node content must be a KnowledgePointNode, or this cast throws ClassCastException.
        KnowledgePointNode leaf = (KnowledgePointNode) node.getContent();

        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Example: a key of "  " trims to empty, so the row shows even if the set is null. With
        // key "abc" and set {5, 7}, id 7 gets 54dp and id 9 gets 0. A non-blank key with a null or
        // empty set hides every row.
        if (StringUtil.isTrimEmpty(AppCache.getQueryNodeKey())
                || (AppCache.getQueryNodeSet() != null
                && !AppCache.getQueryNodeSet().isEmpty()
                && AppCache.getQueryNodeSet().contains(leaf.getId()))) {
            layoutParams.height = ScreenUtil.dip2px(54);
        } else {
            layoutParams.height = 0;
        }
        // Both branches assign a height, so a recycled holder never keeps the previous row's
        // height.
        holder.itemView.setLayoutParams(layoutParams);

        holder.textView.setText(getContentWithQuery(leaf.getKnowledgeName()));

        // Both branches set an image so a recycled row never shows the last node's check state.
        if (leaf.isSelected()) {
            holder.checkImageView.setImageResource(R.drawable.ic_checked_theme);
        } else {
            holder.checkImageView.setImageResource(R.drawable.ic_unchecked_gray);
        }
    }

    private CharSequence getContentWithQuery(String content) {
        return content;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_knowledge_point_tree_leaf;
    }

    /**
     * Caches the two child views once per inflated row so bindView doesn't search for them again.
     */
    public class ViewHolder extends TreeViewBinder.ViewHolder {
        public TextView textView;
        public ImageView checkImageView;

        public ViewHolder(View rootView) {
            super(rootView);
            this.textView = rootView.findViewById(R.id.textView);
            this.checkImageView = rootView.findViewById(R.id.checkImageView);
        }
    }
}
