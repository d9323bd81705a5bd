/*
 * Adds tree data to a knowledge point: child nodes, codes, level and a selection flag. It also
 * tells the recycler tree view which row layout to use.
 */
package com.daldalio.ctjl.teacher.entity;

import com.daldalio.ctjl.teacher.R;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import tellh.com.recyclertreeview_lib.LayoutItemType;

/**
 * With callSuper set, equality also compares the inherited id, name and type.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class KnowledgePointNode extends KnowledgePoint implements LayoutItemType {

    private static final long serialVersionUID = -868060920751230136L;

    private List<KnowledgePointNode> children;
    private String knowledgeCode;
    private String longCode;
    private int knowledgeLevel;
    /**
     * 是否选择
     */
    private boolean selected;

    @Override
    public int getLayoutId() {
        // A node with at least one child gets the parent layout, and null or empty children give
        // the leaf layout.
        return children != null && !children.isEmpty() ? R.layout.list_item_knowledge_point_tree_parent : R.layout.list_item_knowledge_point_tree_leaf;
    }

}
