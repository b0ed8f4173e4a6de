/*
 * Declares the requests the documents tab makes: load the folder tree for path IDs from the API or
 * from cache, and open a document with a password.
 */
package ch.galvonix.insta.app.screens.events.detail.tabdocuments;

import android.content.Context;

import ch.galvonix.insta.app.data.db.model.DocumentFile;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

import java.util.List;

public interface TabDocumentsMvpPresenter<V extends TabDocumentsMvpView> extends MvpPresenter<V> {

    void onGetStructureAPI(List<String> pathIDs);

    void onGetStructureCache(List<String> pathIDs);

    void showDocument(Context context, DocumentFile documentFile, String password);


}
