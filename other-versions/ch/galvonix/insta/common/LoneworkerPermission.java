/*
 * Checks a template's flag bits against a permission; PAUSE is bit 0, value 1.
 */
package ch.galvonix.insta.common;

import ch.galvonix.insta.data.network.model.entity.LWTemplateModel;

public final class LoneworkerPermission {

    public static final int PAUSE = (int) Math.pow(2,0);

    public static boolean isGranted(LWTemplateModel lwTemplate, int permission) {
        // A null template throws here. The masked result must equal 1, so flags 5 & 1 = 1 returns
        // true.
        int matchTest = lwTemplate.getFlags() & permission;
        return matchTest == 1;
    }
}
