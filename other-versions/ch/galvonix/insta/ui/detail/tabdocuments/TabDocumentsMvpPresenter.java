/*
 * Presenter contract: load the folder structure for a list of strings from the network or from
 * cache, and show one document with a password.
 */
package ch.galvonix.insta.ui.detail.tabdocuments;

import android.content.Context;

import ch.galvonix.insta.data.db.model.DocumentFile;
import ch.galvonix.insta.ui.base.MvpPresenter;

import java.util.List;

public interface TabDocumentsMvpPresenter<V extends TabDocumentsMvpView> extends MvpPresenter<V> {

    void onGetStructureAPI(List<String> instas);

    void onGetStructureCache(List<String> instas);

    void showDocument(Context context, DocumentFile file, String password);
}
