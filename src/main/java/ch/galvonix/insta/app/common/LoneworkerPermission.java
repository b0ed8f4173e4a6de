/*
 * Bit-flag permissions for a lone-worker template, tested against the template's flags.
 */
package ch.galvonix.insta.app.common;

import ch.galvonix.insta.app.data.network.model.entity.LWTemplateModel;

/**
 * define permission of Lone worker template
 */
public final class LoneworkerPermission {

    /**
     * False for a null model; PAUSE is 2^0 = 1, and flags 5 & 1 gives 1, true.
     */
    public static boolean isGranted(LWTemplateModel lwTemplateModel, int flag) {
        return lwTemplateModel != null && (lwTemplateModel.getFlags() & flag) == 1;
    }

    public static final int PAUSE = (int) Math.pow(2, 0);

}
