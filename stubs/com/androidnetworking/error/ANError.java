// Stand-in for Fast Android Networking (com.androidnetworking.error.ANError): a failed request, with HTTP code, error body, detail and the OkHttp response.
package com.androidnetworking.error;

import okhttp3.Response;

public class ANError extends Exception {

    private final int errorCode;
    private final String errorBody;
    private final String errorDetail;
    private final Response response;

    /**
     * The library has no such constructor and fills code, body and detail through setters.
     */
    public ANError(Throwable cause, Response response, int errorCode, String errorBody, String errorDetail) {
        super(cause);
        this.response = response;
        this.errorCode = errorCode;
        this.errorBody = errorBody;
        this.errorDetail = errorDetail;
    }

    /** The HTTP status, or 0 when no usable reply came. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    /** "responseFromServerError", "connectionError", "requestCancelledError" or "parseError". */
    public String getErrorDetail() {
        return errorDetail;
    }

    public Response getResponse() {
        return response;
    }
}
