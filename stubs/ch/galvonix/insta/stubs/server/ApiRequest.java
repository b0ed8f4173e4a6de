// Stand-in for the app's REST backend: one request as the backend stand-in sees it (path values, query, headers, JSON/form/multipart body, the caller's session).
package ch.galvonix.insta.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ApiRequest {

    /** An error answer: HTTP status and the body {code, errorCode, message} the app reads as ApiError. */
    static final class Failure extends RuntimeException {
        final int status;
        final int code;

        Failure(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** A non-JSON answer (a downloaded or served file). */
    static final class Download {
        final byte[] bytes;
        final String contentType;

        Download(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    /** One part of a multipart/form-data body. */
    static final class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    final String method;
    final String path;
    /** The server's own base URL as the caller reached it, e.g. http://127.0.0.1:8080/api/v2. */
    final String base;
    final Map<String, String> query;
    final Map<String, String> pathValues = new LinkedHashMap<>();
    private final Headers headers;
    private final byte[] body;
    State.Session session;

    ApiRequest(String method, String path, String rawQuery, Headers headers, byte[] body, String base) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body;
        this.base = base;
        this.query = decodePairs(rawQuery);
    }

    String header(String name) {
        return headers.getFirst(name);
    }

    /** A path value, e.g. {id} of /episodes/{id}. */
    String value(String name) {
        return pathValues.get(name);
    }

    long id(String name) {
        try {
            return Long.parseLong(value(name));
        } catch (NumberFormatException e) {
            throw new Failure(404, 4, "No such " + name + ": " + value(name));
        }
    }

    String query(String name) {
        return query.get(name);
    }

    int queryInt(String name, int fallback) {
        try {
            String v = query.get(name);
            return v == null || v.isEmpty() ? fallback : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    long userId() {
        return session.userId;
    }

    /** The JSON body; an empty body is {}. */
    JsonElement jsonElement() {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            return JsonParser.parseString(text);
        } catch (JsonParseException e) {
            throw new Failure(400, 5, "Body is not JSON");
        }
    }

    JsonObject json() {
        JsonElement e = jsonElement();
        if (!e.isJsonObject()) throw new Failure(400, 5, "Body is not a JSON object");
        return e.getAsJsonObject();
    }

    /** An application/x-www-form-urlencoded body, or the JSON body's top-level strings. */
    Map<String, String> form() {
        String type = String.valueOf(header("Content-Type"));
        if (type.startsWith("application/json")) {
            Map<String, String> out = new LinkedHashMap<>();
            json().entrySet().forEach(e -> out.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            return out;
        }
        return decodePairs(new String(body, StandardCharsets.UTF_8));
    }

    /** The parts of a multipart/form-data body. */
    List<Part> parts() {
        String type = String.valueOf(header("Content-Type"));
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/") || at < 0) throw new Failure(400, 5, "Expected a multipart body");
        String boundary = type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headerStart = start + delimiter.length;
            if (headerStart + 1 < body.length && body[headerStart] == '-' && body[headerStart + 1] == '-') break;
            headerStart += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            int next = indexOf(body, delimiter, headerEnd < 0 ? headerStart : headerEnd);
            if (headerEnd < 0 || next < 0) break;
            String partHeaders = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            String name = null, fileName = null, contentType = "application/octet-stream";
            for (String line : partHeaders.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    fileName = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    contentType = line.substring(13).trim();
                }
            }
            parts.add(new Part(name, fileName, contentType, content));
            start = next;
        }
        return parts;
    }

    Part part(String name) {
        for (Part p : parts()) if (name.equals(p.name)) return p;
        throw new Failure(400, 5, "Missing part '" + name + "'");
    }

    private static String attribute(String line, String key) {
        for (String piece : line.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    static Map<String, String> decodePairs(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return out;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String val = eq < 0 ? "" : decode(pair.substring(eq + 1));
            out.merge(key, val, (a, b) -> a + "," + b);
        }
        return out;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
