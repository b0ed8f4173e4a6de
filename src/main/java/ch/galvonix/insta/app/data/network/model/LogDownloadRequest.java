/*
 * Plain holder read through getters by the download code; nothing here is annotated for Gson.
 */
package ch.galvonix.insta.app.data.network.model;

import java.util.TimeZone;

/**
 * Download of an episode's history file of the given type into dirPath/fileName. The history is
 * rendered in the device's time zone.
 */
public class LogDownloadRequest {
    protected String id;
    protected String dirPath;
    protected String fileName;
    protected String type;

    public LogDownloadRequest(String id, String dirPath, String fileName, String type) {
        this.id = id;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getDirPath() {
        return dirPath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getType() {
        return type;
    }

    /**
     * Reads the default zone on every call, so a zone change between building and sending is
     * picked up; the result is a zone ID such as "Europe/Zurich".
     */
    public String getTimeZone() {
        return TimeZone.getDefault().getID();
    }
}
