/*
 * Lists the callbacks the presenter uses to answer the checklist tab: show the episode's tree,
 * deliver one checklist's detail lists, or report a failed request.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog.tabchecklist;

import ch.galvonix.insta.data.network.model.entity.CheckList;
import ch.galvonix.insta.ui.base.MvpView;
import ch.galvonix.insta.ui.detail.tabchecklists.bean.Check;

import java.util.List;

import tellh.com.recyclertreeview_lib.TreeNode;

public interface TabPostLogChecklistMvpView extends MvpView {

    void onErrorCheckList(String error);

    void setCheckListDetail(Check check, List<CheckList> checkLists);

    void showCheckListOfEpisode(List<TreeNode> rootNodes);
}
