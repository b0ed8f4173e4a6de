package ch.galvonix.insta.app.screens.events.detail.tabdocuments;

import ch.galvonix.insta.app.screens.events.detail.tabdocuments.bean.Dir;
import ch.galvonix.insta.app.ui.base.MvpView;

import tellh.com.recyclertreeview_lib.TreeNode;

public interface TabDocumentsMvpView extends MvpView {

    void onErrorDocument(String error);

    void onSuccessDocument();

    /**
     * The fragment treats id as the path ID and id2 as the default password handed to
     * DocumentDetailActivity.
     */
    void openDocument(String id, String id2);


    void setDocument(TreeNode<Dir> data);


}
