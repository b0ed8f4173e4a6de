// Stand-in for com.iamkamrul.expandablerecyclerviewlist.model.ParentListItem (expandablerecyclerviewlist): a parent row and its child items.
package com.iamkamrul.expandablerecyclerviewlist.model;

import java.util.List;

public interface ParentListItem {

    List<?> getChildItemList();

    boolean isInitiallyExpanded();
}
