/*
 * Stand-in for the RecyclerTreeView library: the layout a tree row's content is shown with.
 */
package tellh.com.recyclertreeview_lib;

/**
 * Content of a tree node, or a binder, naming its row layout.
 */
public interface LayoutItemType {

    int getLayoutId();
}
