// Stand-in for Fast Android Networking's rx2-android-networking: Rx2ANRequest and its builders; each subscription sends the request over AndroidNetworking's OkHttp client and parses the reply with its Gson parser factory.
package com.rx2androidnetworking;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Maybe;
import io.reactivex.Single;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class Rx2ANRequest {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final Builder<?> builder;

    private Rx2ANRequest(Builder<?> builder) {
        this.builder = builder;
    }

    public <T> Single<T> getObjectSingle(Class<T> objectClass) {
        return single(body -> AndroidNetworking.getParserFactory().fromJson(body, objectClass));
    }

    public <T> Single<List<T>> getObjectListSingle(Class<T> objectClass) {
        Type type = TypeToken.getParameterized(List.class, objectClass).getType();
        return single(body -> AndroidNetworking.getParserFactory().<List<T>>fromJson(body, type));
    }

    public Single<String> getStringSingle() {
        return single(body -> body);
    }

    public <T> Maybe<T> getObjectMaybe(Class<T> objectClass) {
        return maybe(body -> AndroidNetworking.getParserFactory().fromJson(body, objectClass));
    }

    public <T> Maybe<List<T>> getObjectListMaybe(Class<T> objectClass) {
        Type type = TypeToken.getParameterized(List.class, objectClass).getType();
        return maybe(body -> AndroidNetworking.getParserFactory().<List<T>>fromJson(body, type));
    }

    /** Emits the whole reply body as text (an empty body gives ""). */
    public Maybe<String> getStringMaybe() {
        return maybe(body -> body);
    }

    /** Streams the reply into dirPath/fileName and emits "success" once it is written. */
    public Single<String> getDownloadSingle() {
        return Single.create(emitter -> {
            Call call = newCall();
            emitter.setCancellable(call::cancel);
            try (Response response = send(call)) {
                File dir = new File(builder.dirPath);
                dir.mkdirs();
                try (InputStream in = response.body().byteStream()) {
                    Files.copy(in, new File(dir, builder.fileName).toPath(), StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException e) {
                    throw connectionError(e, call);
                }
                emitter.onSuccess("success");
            } catch (ANError e) {
                emitter.tryOnError(e);
            }
        });
    }

    private interface Parse<T> {
        T apply(String body) throws Exception;
    }

    private <T> Single<T> single(Parse<T> parse) {
        return Single.create(emitter -> {
            Call call = newCall();
            emitter.setCancellable(call::cancel);
            try {
                T value = fetch(call, parse, false);
                emitter.onSuccess(value);
            } catch (ANError e) {
                emitter.tryOnError(e);
            }
        });
    }

    private <T> Maybe<T> maybe(Parse<T> parse) {
        return Maybe.create(emitter -> {
            Call call = newCall();
            emitter.setCancellable(call::cancel);
            try {
                T value = fetch(call, parse, true);
                if (value == null) emitter.onComplete(); else emitter.onSuccess(value);
            } catch (ANError e) {
                emitter.tryOnError(e);
            }
        });
    }

    private <T> T fetch(Call call, Parse<T> parse, boolean nullAllowed) throws ANError {
        try (Response response = send(call)) {
            String body;
            try {
                body = response.body().string();
            } catch (IOException e) {
                throw connectionError(e, call);
            }
            T value;
            try {
                value = parse.apply(body);
            } catch (Exception e) {
                throw new ANError(e, response, 0, body, "parseError");
            }
            if (value == null && !nullAllowed) {
                throw new ANError(null, response, 0, body, "parseError");
            }
            return value;
        }
    }

    /** Runs the call; a status of 400 or more becomes an ANError carrying code, body and response. */
    private static Response send(Call call) throws ANError {
        Response response;
        try {
            response = call.execute();
        } catch (IOException e) {
            throw connectionError(e, call);
        }
        if (response.code() >= 400) {
            String errorBody = null;
            try (ResponseBody body = response.body()) {
                if (body != null) errorBody = body.string();
            } catch (IOException ignored) {
                // The status alone still describes the failure.
            }
            throw new ANError(null, response, response.code(), errorBody, "responseFromServerError");
        }
        return response;
    }

    private static ANError connectionError(IOException e, Call call) {
        return new ANError(e, null, 0, null, call.isCanceled() ? "requestCancelledError" : "connectionError");
    }

    private Call newCall() throws ANError {
        Request request;
        try {
            String url = builder.url;
            for (Map.Entry<String, String> entry : builder.pathParameters.entrySet()) {
                url = url.replace("{" + entry.getKey() + "}", String.valueOf(entry.getValue()));
            }
            HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
            for (String[] query : builder.queryParameters) {
                httpUrl.addQueryParameter(query[0], query[1]);
            }
            Request.Builder requestBuilder = new Request.Builder().url(httpUrl.build());
            for (Map.Entry<String, String> header : builder.headers.entrySet()) {
                requestBuilder.addHeader(header.getKey(), header.getValue());
            }
            requestBuilder.method(builder.method, builder.body());
            request = requestBuilder.build();
        } catch (IllegalArgumentException e) {
            throw new ANError(e, null, 0, null, "connectionError");
        }
        return AndroidNetworking.getClient().newCall(request);
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        final String method;
        final String url;
        final Map<String, String> headers = new LinkedHashMap<>();
        final Map<String, String> pathParameters = new LinkedHashMap<>();
        final List<String[]> queryParameters = new java.util.ArrayList<>();
        String dirPath;
        String fileName;

        Builder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        public B addHeaders(String key, String value) {
            headers.put(key, value);
            return (B) this;
        }

        public B addHeaders(Map<String, String> headerMap) {
            if (headerMap != null) headers.putAll(headerMap);
            return (B) this;
        }

        /** The object's JSON fields, as the parser factory writes them, become headers. */
        public B addHeaders(Object object) {
            if (object != null) headers.putAll(AndroidNetworking.getParserFactory().toStringMap(object));
            return (B) this;
        }

        public B addPathParameter(String key, String value) {
            pathParameters.put(key, value);
            return (B) this;
        }

        public B addQueryParameter(String key, String value) {
            queryParameters.add(new String[]{key, value});
            return (B) this;
        }

        RequestBody body() {
            return null;
        }

        public Rx2ANRequest build() {
            return new Rx2ANRequest(this);
        }
    }

    public static class GetRequestBuilder extends Builder<GetRequestBuilder> {
        GetRequestBuilder(String url) {
            super("GET", url);
        }
    }

    public static class PostRequestBuilder extends Builder<PostRequestBuilder> {
        private String json;
        private final Map<String, String> form = new LinkedHashMap<>();

        PostRequestBuilder(String method, String url) {
            super(method, url);
        }

        public PostRequestBuilder addApplicationJsonBody(Object object) {
            json = AndroidNetworking.getParserFactory().toJson(object);
            return this;
        }

        /** The object's JSON fields become form-encoded body parameters. */
        public PostRequestBuilder addBodyParameter(Object object) {
            if (object != null) form.putAll(AndroidNetworking.getParserFactory().toStringMap(object));
            return this;
        }

        @Override
        RequestBody body() {
            if (json != null) return RequestBody.create(JSON, json);
            if (!form.isEmpty() || !"DELETE".equals(method)) {
                FormBody.Builder formBody = new FormBody.Builder();
                for (Map.Entry<String, String> entry : form.entrySet()) formBody.add(entry.getKey(), entry.getValue());
                return formBody.build();
            }
            return null;
        }
    }

    public static class MultiPartBuilder extends Builder<MultiPartBuilder> {
        private final MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);

        MultiPartBuilder(String url) {
            super("POST", url);
        }

        public MultiPartBuilder addMultipartFile(String key, File file) {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
            multipart.addFormDataPart(key, file.getName(), RequestBody.create(mediaType, file));
            return this;
        }

        @Override
        RequestBody body() {
            return multipart.build();
        }
    }

    public static class DownloadBuilder extends Builder<DownloadBuilder> {
        DownloadBuilder(String url, String dirPath, String fileName) {
            super("GET", url);
            this.dirPath = dirPath;
            this.fileName = fileName;
        }
    }
}
