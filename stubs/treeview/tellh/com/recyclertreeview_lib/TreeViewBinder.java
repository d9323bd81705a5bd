/*
 * Stand-in for the RecyclerTreeView library: makes and fills the rows of one layout for
 * TreeViewAdapter.
 */
package tellh.com.recyclertreeview_lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binder of the rows whose content names {@link #getLayoutId()}.
 */
public abstract class TreeViewBinder<VH extends RecyclerView.ViewHolder> implements LayoutItemType {

    /**
     * Wraps an inflated row.
     */
    public abstract VH provideViewHolder(View itemView);

    /**
     * Fills holder with node.
     */
    public abstract void bindView(VH holder, int position, TreeNode node);

    /**
     * Row view holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View rootView) {
            super(rootView);
        }
    }
}
