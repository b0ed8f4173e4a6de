// Stand-in for Fast Android Networking's rx2-android-networking: Rx2AndroidNetworking, the entry points that start a request builder.
package com.rx2androidnetworking;

public final class Rx2AndroidNetworking {

    private Rx2AndroidNetworking() {
    }

    public static Rx2ANRequest.GetRequestBuilder get(String url) {
        return new Rx2ANRequest.GetRequestBuilder(url);
    }

    public static Rx2ANRequest.PostRequestBuilder post(String url) {
        return new Rx2ANRequest.PostRequestBuilder("POST", url);
    }

    public static Rx2ANRequest.PostRequestBuilder put(String url) {
        return new Rx2ANRequest.PostRequestBuilder("PUT", url);
    }

    public static Rx2ANRequest.PostRequestBuilder delete(String url) {
        return new Rx2ANRequest.PostRequestBuilder("DELETE", url);
    }

    public static Rx2ANRequest.MultiPartBuilder upload(String url) {
        return new Rx2ANRequest.MultiPartBuilder(url);
    }

    public static Rx2ANRequest.DownloadBuilder download(String url, String dirPath, String fileName) {
        return new Rx2ANRequest.DownloadBuilder(url, dirPath, fileName);
    }
}
