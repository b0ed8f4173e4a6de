/*
 * Reports a conversion's resulting file or the exception that stopped it.
 */
package ch.galvonix.insta.ui.base.listener;

import java.io.File;

public interface IConvertCallback {
    void onSuccess(File file);
    void onFailure(Exception outOfMemoryError);
}
