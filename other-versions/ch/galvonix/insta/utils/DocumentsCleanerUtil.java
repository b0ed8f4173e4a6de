/*
 * Deletes each stored document whose hash matches no event document, removing both its PDF in the
 * app files directory and its database record; both methods lock on the class, so calls run one at
 * a time.
 */
package ch.galvonix.insta.utils;

import android.content.Context;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.db.model.DocumentFile;

import java.io.File;
import java.util.List;

public class DocumentsCleanerUtil {
    /**
     * Hashes compare case-insensitively, event entries with a null hash never match, and a null or
     * empty event list means no match.
     */
    private synchronized static boolean isEventDocument(List<DocumentFile> eventDocumentFiles, DocumentFile documentFile) {
        if (eventDocumentFiles != null && !eventDocumentFiles.isEmpty()) {
            for (DocumentFile eventDocument : eventDocumentFiles)
                if (eventDocument.getHash() != null && eventDocument.getHash().equalsIgnoreCase(documentFile.getHash()))
                    return true;
            return false;
        }
        return false;
    }

    public synchronized static void removeUnusedDocuments(final Context context, final DataManager dm, List<DocumentFile> eventDocumentFiles, List<DocumentFile> ds) {
        if (ds == null)
            return;

        String path = context.getFilesDir().getAbsolutePath();

        for (DocumentFile document : ds) {
            if (document != null && !isEventDocument(eventDocumentFiles, document)) {
                // The stored name is id_hash.pdf, e.g. id 7 with hash ab12 gives "7_ab12.pdf".
                String fileName = document.getId() + "_" + document.getHash() + ".pdf";
                FileUtils.removeFile(path + File.separator + fileName);

                // The record is deleted even if the file removal failed, since removeFile only
                // logs.
                dm.deleteDocumentFile(document);
            }
        }
    }
}
