// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking): AndroidNetworking, holding the OkHttp client and the parser factory every request uses.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.gsonparserfactory.GsonParserFactory;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

public final class AndroidNetworking {

    private static volatile OkHttpClient client;
    private static volatile GsonParserFactory parserFactory;

    private AndroidNetworking() {
    }

    /**
     * The context is ignored here. Given a null client, the library builds one with a disk cache
     * in the context's cache directory.
     */
    public static void initialize(Context context, OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void setParserFactory(GsonParserFactory factory) {
        parserFactory = factory;
    }

    /** The client handed to initialize; a plain client until then. */
    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (AndroidNetworking.class) {
                if (client == null) client = new OkHttpClient();
            }
        }
        return client;
    }

    /** The factory handed to setParserFactory; a plain Gson one until then. */
    public static GsonParserFactory getParserFactory() {
        if (parserFactory == null) {
            synchronized (AndroidNetworking.class) {
                if (parserFactory == null) parserFactory = new GsonParserFactory(new Gson());
            }
        }
        return parserFactory;
    }
}
