/*
 * Gson writes the three flags as ints under their server names; the constructor takes them in the
 * same order as the JSON fields, and the getters return them unchanged.
 */
package ch.galvonix.insta.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Switches the lone-worker, must-be-online and offline-warning flags of the user together
 * (1 on, 0 off).
 */
public class LWInfoRequest {
    @Expose
    @SerializedName("flagLoneWorker")
    protected int flagLoneWorker;
    @Expose
    @SerializedName("flagMustBeOnline")
    protected int flagMustBeOnline;
    @Expose
    @SerializedName("flagOfflineWarning")
    protected int flagOfflineWarning;

    /**
     * All three must be given together, so changing one flag means passing the current values of
     * the other two; for example, (1, 0, 0) turns on only lone-worker.
     */
    public LWInfoRequest(int flagLoneWorker, int flagMustBeOnline, int flagOfflineWarning) {
        this.flagLoneWorker = flagLoneWorker;
        this.flagMustBeOnline = flagMustBeOnline;
        this.flagOfflineWarning = flagOfflineWarning;
    }

    public int getFlagLoneWorker() {
        return flagLoneWorker;
    }

    public int getFlagMustBeOnline() {
        return flagMustBeOnline;
    }

    public int getFlagOfflineWarning() {
        return flagOfflineWarning;
    }
}
