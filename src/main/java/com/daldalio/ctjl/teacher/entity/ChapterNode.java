/*
 * Chapter node for a RecyclerView tree list, holding children, codes, level and a selection flag.
 * getLayoutId chooses the parent or leaf layout from the children list, and getParentCode derives
 * the parent from the '!'-separated long code and the level.
 */
package com.daldalio.ctjl.teacher.entity;

import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import tellh.com.recyclertreeview_lib.LayoutItemType;

@Data
@EqualsAndHashCode(callSuper = true)
public class ChapterNode extends Chapter implements LayoutItemType {


    private static final long serialVersionUID = -1017671960127340615L;

    private List<ChapterNode> children;

    private String chapterCode;

    private String chapterLongCode;

    private int chapterLevel;

    private boolean selected;
    private String parentCode;

    @Override
    public int getLayoutId() {
        // A null or empty children list both select the leaf layout.
        return children != null && !children.isEmpty() ?
            R.layout.list_item_chapter_tree_parent : R.layout.list_item_chapter_tree_leaf;
    }

    /**
     * The parent code is the segment before this node's own one in the "!"-separated long code.
     */
    public String getParentCode() {
        // Falls back when the long code is blank, the level is 1 or below, or there are fewer
        // segments than the level.
        if (StringUtil.isTrimEmpty(chapterLongCode) || chapterLevel <= 1 || chapterLongCode.split("!").length < chapterLevel) {
            return "ZJ000000";
        }
        // Example: "A!B!C" at level 3 splits into three segments, and index 1 gives "B".
        return chapterLongCode.split("!")[chapterLevel - 2];
    }
}
