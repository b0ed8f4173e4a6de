/*
 * Reports a conversion's result file, or the exception that stopped it.
 */
package ch.galvonix.insta.app.ui.base.listener;

import java.io.File;

public interface IConvertCallback {
    void onSuccess(File file);

    void onFailure(Exception e);
}
