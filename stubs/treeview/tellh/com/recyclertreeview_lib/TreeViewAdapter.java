/*
 * Stand-in for the RecyclerTreeView library: a RecyclerView adapter that shows a tree as rows,
 * indented by depth, and expands or collapses a node on click by inserting or removing the rows
 * of its visible descendants.
 */
package tellh.com.recyclertreeview_lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tree adapter. Each row uses the binder whose layout matches the node content's layout.
 */
public class TreeViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<? extends TreeViewBinder> viewBinders;
    private final List<TreeNode> displayNodes = new ArrayList<>();
    private final Map<View, Integer> basePadding = new WeakHashMap<>();
    private int padding = 30;
    private OnTreeNodeListener onTreeNodeListener;

    /**
     * Shows nodes (the top level) and the descendants of expanded nodes. The list is only read.
     */
    public TreeViewAdapter(List<TreeNode> nodes, List<? extends TreeViewBinder> viewBinders) {
        this.viewBinders = viewBinders;
        fill(nodes);
    }

    /**
     * Indent in pixels per tree level.
     */
    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setOnTreeNodeListener(OnTreeNodeListener onTreeNodeListener) {
        this.onTreeNodeListener = onTreeNodeListener;
    }

    /**
     * Shows nodes again from scratch, following each node's current expanded state.
     */
    public void refresh(List<TreeNode> nodes) {
        fill(nodes);
        notifyDataSetChanged();
    }

    private void fill(List<TreeNode> nodes) {
        displayNodes.clear();
        if (nodes == null) {
            return;
        }
        for (TreeNode node : nodes) {
            displayNodes.add(node);
            if (node.isExpand()) {
                displayNodes.addAll(visibleDescendants(node));
            }
        }
    }

    /**
     * The rows below node when it is expanded: its children and, under each expanded child,
     * that child's rows.
     */
    private static List<TreeNode> visibleDescendants(TreeNode node) {
        List<TreeNode> result = new ArrayList<>();
        List<TreeNode> children = node.getChildList();
        if (children == null) {
            return result;
        }
        for (TreeNode child : children) {
            result.add(child);
            if (child.isExpand()) {
                result.addAll(visibleDescendants(child));
            }
        }
        return result;
    }

    @Override
    public int getItemViewType(int position) {
        return displayNodes.get(position).getContent().getLayoutId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        basePadding.put(view, view.getPaddingStart());
        return binderFor(viewType).provideViewHolder(view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TreeNode node = displayNodes.get(position);
        View itemView = holder.itemView;
        Integer start = basePadding.get(itemView);
        itemView.setPaddingRelative((start == null ? 0 : start) + node.getHeight() * padding,
                itemView.getPaddingTop(), itemView.getPaddingEnd(), itemView.getPaddingBottom());
        itemView.setOnClickListener(v -> onRowClicked(holder));
        binderFor(holder.getItemViewType()).bindView(holder, position, node);
    }

    private void onRowClicked(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        TreeNode node = displayNodes.get(position);
        if (onTreeNodeListener != null && onTreeNodeListener.onClick(node, holder)) {
            return;
        }
        if (node.isLeaf()) {
            return;
        }
        boolean wasExpanded = node.isExpand();
        node.toggle();
        List<TreeNode> rows = visibleDescendants(node);
        if (rows.isEmpty()) {
            return;
        }
        if (wasExpanded) {
            displayNodes.subList(position + 1, position + 1 + rows.size()).clear();
            notifyItemRangeRemoved(position + 1, rows.size());
        } else {
            displayNodes.addAll(position + 1, rows);
            notifyItemRangeInserted(position + 1, rows.size());
        }
    }

    private TreeViewBinder binderFor(int layoutId) {
        for (TreeViewBinder binder : viewBinders) {
            if (binder.getLayoutId() == layoutId) {
                return binder;
            }
        }
        throw new IllegalStateException("No TreeViewBinder for layout " + layoutId);
    }

    @Override
    public int getItemCount() {
        return displayNodes.size();
    }

    /**
     * Row clicks.
     */
    public interface OnTreeNodeListener {

        /**
         * A row was clicked; return true to stop the adapter from expanding or collapsing it.
         */
        boolean onClick(TreeNode node, RecyclerView.ViewHolder holder);

        /**
         * Hook for the app's expand or collapse feedback; the adapter itself does not call it.
         */
        void onToggle(boolean isExpand, RecyclerView.ViewHolder holder);
    }
}
