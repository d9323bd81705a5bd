/*
 * Binds an expandable chapter row in the tree list: the trimmed chapter name, visibility based on
 * search, and an arrow whose angle shows whether the node is expanded. The arrow is set to an
 * absolute angle here. The activity's toggle listener animates it by a relative plus or minus 180,
 * so both must agree that 0 means collapsed and 180 means expanded.
 */
package com.daldalio.ctjl.parents.ui.chapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.entity.ChapterNode;
import com.daldalio.ctjl.teacher.util.StringUtil;

import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewBinder;

public class ChapterParentNodeBinder extends TreeViewBinder<ChapterParentNodeBinder.ViewHolder> {
    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        ChapterNode chapterNode = (ChapterNode) node.getContent();
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // A blank query key shows every row at 54dp. With a key, only rows whose chapter id is in
        // the query node set keep their height; the rest collapse to 0.
        if (StringUtil.isTrimEmpty(AppCache.getQueryNodeKey())
                || (AppCache.getQueryNodeSet() != null && !AppCache.getQueryNodeSet().isEmpty()
                && AppCache.getQueryNodeSet().contains(chapterNode.getChapterId()))) {
            params.height = ScreenUtil.dip2px(54.0F);
        } else {
            params.height = 0;
        }
        holder.itemView.setLayoutParams(params);
        holder.textView.setText(getContentWithQuery(chapterNode.getChapterName()));
        // Rotation is reset absolutely because a recycled holder may still carry the angle left by
        // an earlier toggle animation.
        holder.arrowImageView.setRotation(0);
        holder.arrowImageView.setImageResource(R.drawable.ic_arrow_up_black_small);
        int rotateDegree = 0;
        if (node.isExpand()) {
            rotateDegree = 180;
        }
        holder.arrowImageView.setRotation(rotateDegree);
        // INVISIBLE rather than GONE keeps the arrow's space, so childless nodes stay aligned with
        // expandable ones.
        if (node.isLeaf()) {
            holder.arrowImageView.setVisibility(View.INVISIBLE);
        } else {
            holder.arrowImageView.setVisibility(View.VISIBLE);
        }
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

    private CharSequence getContentWithQuery(String name) {
        return name == null ? "" : name.trim();
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_chapter_tree_parent;
    }
}
