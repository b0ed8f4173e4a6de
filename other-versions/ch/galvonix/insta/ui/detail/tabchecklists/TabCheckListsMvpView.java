/*
 * Callbacks the presenter uses to give the checklist tab a tree whose root's children become rows,
 * an error message, or a loaded checklist to open.
 */
package ch.galvonix.insta.ui.detail.tabchecklists;

import ch.galvonix.insta.data.network.model.entity.CheckList;
import ch.galvonix.insta.ui.base.MvpView;
import ch.galvonix.insta.ui.detail.tabchecklists.bean.Check;
import ch.galvonix.insta.ui.detail.tabdocuments.bean.Dir;

import java.util.List;

import tellh.com.recyclertreeview_lib.TreeNode;

public interface TabCheckListsMvpView extends MvpView {
    void setCheckList(TreeNode<Dir> treeNode);

    void onErrorCheckList(String message);

    void setCheckListDetail(Check check, List<CheckList> listCheckList);
}
