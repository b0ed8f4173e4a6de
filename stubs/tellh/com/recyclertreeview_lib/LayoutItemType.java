// Stand-in for tellh.com.recyclertreeview_lib.LayoutItemType (RecyclerTreeView): the row layout a tree item is shown with.
package tellh.com.recyclertreeview_lib;

public interface LayoutItemType {

    int getLayoutId();
}
