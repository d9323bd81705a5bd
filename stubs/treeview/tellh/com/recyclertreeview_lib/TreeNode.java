/*
 * Stand-in for the RecyclerTreeView library: a node of the tree shown by TreeViewAdapter, with
 * its content, parent, children and expanded state.
 */
package tellh.com.recyclertreeview_lib;

import java.util.ArrayList;
import java.util.List;

/**
 * Tree node; new nodes are collapsed.
 */
public class TreeNode<T extends LayoutItemType> {

    private final T content;
    private TreeNode parent;
    private List<TreeNode> childList = new ArrayList<>();
    private boolean isExpand;

    public TreeNode(T content) {
        this.content = content;
    }

    /**
     * Appends node as a child and makes this node its parent.
     */
    public TreeNode addChild(TreeNode node) {
        childList.add(node);
        node.parent = this;
        return this;
    }

    public List<TreeNode> getChildList() {
        return childList;
    }

    public T getContent() {
        return content;
    }

    public TreeNode getParent() {
        return parent;
    }

    public void setParent(TreeNode parent) {
        this.parent = parent;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * True when the node has no children.
     */
    public boolean isLeaf() {
        return childList == null || childList.isEmpty();
    }

    /**
     * True when the node has no parent.
     */
    public boolean isRoot() {
        return parent == null;
    }

    /**
     * Flips the expanded state; returns the new state.
     */
    public boolean toggle() {
        isExpand = !isExpand;
        return isExpand;
    }

    /**
     * Number of ancestors.
     */
    int getHeight() {
        int height = 0;
        for (TreeNode node = parent; node != null; node = node.parent) {
            height++;
        }
        return height;
    }
}
