/*
 * Request identifying a document by id, directory path and file name, together with a password,
 * each sent under the JSON key of the same name.
 */
package ch.galvonix.insta.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocumentRequest {

  @SerializedName("id")
  @Expose
  private String id;
  @SerializedName("dirPath")
  @Expose
  private String dirPath;
  @SerializedName("fileName")
  @Expose
  private String fileName;
  @SerializedName("password")
  @Expose
  private String password;

  /**
   * Takes every field at once. The setters can change any of them later, and nothing here checks
   * for null or empty values.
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
