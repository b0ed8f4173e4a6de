/*
 * Request body that identifies a document by id, directory path and file name, and supplies a
 * password with it. All four values are strings mapped to JSON keys of the same names.
 */
package ch.galvonix.insta.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocumentRequest {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("dirPath")
    private String dirPath;

    @Expose
    @SerializedName("fileName")
    private String fileName;

    @Expose
    @SerializedName("password")
    private String password;

    /**
     * Takes all four values at once. There is no empty constructor, so Gson has to create
     * instances without one when deserializing.
     */
    public DocumentRequest(String id, String dirPath, String fileName, String password) {
        this.id = id;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.password = password;
    }

    public String getDirPath() {
        return dirPath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
