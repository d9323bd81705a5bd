/*
 * Binds a chapter leaf row in the tree list. It shows the trimmed chapter name and a checked or
 * unchecked icon taken from the node's selection flag. It hides rows that don't match an active
 * search by shrinking them to zero height. The selection itself is toggled by the hosting
 * activity's click listener, which also updates the same icon directly.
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

public class ChapterLeafNodeBinder extends TreeViewBinder<ChapterLeafNodeBinder.ViewHolder> {
    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        ChapterNode chapterNode = (ChapterNode) node.getContent();
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // With a blank query key, every row is 54dp tall. Otherwise a row stays visible only if
        // the query node set contains its chapter id. Example: with a key set and a set of {5, 8},
        // chapter 5 shows and chapter 7 gets height 0.
        if (StringUtil.isTrimEmpty(AppCache.getQueryNodeKey())
                || (AppCache.getQueryNodeSet() != null && !AppCache.getQueryNodeSet().isEmpty()
                && AppCache.getQueryNodeSet().contains(chapterNode.getChapterId()))) {
            params.height = ScreenUtil.dip2px(54.0F);
        } else {
            params.height = 0;
        }
        holder.itemView.setLayoutParams(params);
        holder.textView.setText(getContentWithQuery(chapterNode.getChapterName()));
        holder.checkImageView.setImageResource(chapterNode.isSelected()
                ? R.drawable.ic_checked_theme : R.drawable.ic_unchecked_gray);
    }

    public class ViewHolder extends TreeViewBinder.ViewHolder {
        public TextView textView;
        public ImageView checkImageView;
        public ViewHolder(View rootView) {
            super(rootView);
            this.textView = rootView.findViewById(R.id.textView);
            this.checkImageView = rootView.findViewById(R.id.checkImageView);
        }
    }

    private CharSequence getContentWithQuery(String name) {
        // A null name shows as empty text instead of failing.
        return name == null ? "" : name.trim();
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_chapter_tree_leaf;
    }
}
