/*
 * Gson fills the three exposed fields from a failed response body, and the getters return them
 * unchanged; a field missing from the body stays 0 or null.
 */
package ch.galvonix.insta.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body of a failed request: the app-level code, the HTTP-like error code and a
 * message to show.
 */
public class ApiError {
    @Expose
    @SerializedName("code")
    protected int code;
    @Expose
    @SerializedName("errorCode")
    protected int errorCode;
    @Expose
    @SerializedName("message")
    protected String message;

    /**
     * The empty constructor gives Gson an instance to fill before it sets the fields.
     */
    public ApiError() {
    }

    public int getCode() {
        return code;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
