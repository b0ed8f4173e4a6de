/*
 * Deletes stored PDF documents that no event document refers to. For each input document, it
 * compares hashes case-insensitively against the event documents. For each unmatched document, it
 * deletes the file named from its id and hash in the app files directory and then removes its
 * record through DataManager.
 */
package ch.galvonix.insta.app.utils;

import android.content.Context;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.db.model.DocumentFile;

import java.io.File;
import java.util.List;

public class DocumentsCleanerUtil {

    /**
     * Returns true when any event document has a hash equal to the input document's hash, ignoring
     * case. An event document with a null hash never matches.
     */
    private synchronized static boolean isEventDocument(List<DocumentFile> eventDocuments, DocumentFile inputDocuments) {
        if (eventDocuments == null || eventDocuments.isEmpty()) {
            return false;
        }
        for (DocumentFile document : eventDocuments) {
            if (document.getHash() != null && document.getHash().equalsIgnoreCase(inputDocuments.getHash())) {
                return true;
            }
        }
        return false;
    }

    /**
     * If eventDocuments is null or empty, every non-null input document is removed.
     */
    public synchronized static void removeUnusedDocuments(Context context, DataManager dataManager, List<DocumentFile> eventDocuments, List<DocumentFile> inputDocuments) {
        if (inputDocuments == null) {
            return;
        }
        String filesDir = context.getFilesDir().getAbsolutePath();
        for (DocumentFile document : inputDocuments) {
            if (document != null && !isEventDocument(eventDocuments, document)) {
                // For id 7 and hash AB12, the name is "7_AB12.pdf".
                String fileName = document.getId() + "_" + document.getHash() + ".pdf";
                FileUtils.removeFile(filesDir + File.separator + fileName);
                dataManager.deleteDocumentFile(document);
            }
        }
    }
}
