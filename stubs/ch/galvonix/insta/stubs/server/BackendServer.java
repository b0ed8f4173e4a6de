// Stand-in for the app's REST backend (the server behind <url>/api/v2, which also commands other devices): a local HTTP server on 127.0.0.1 answering the app's calls from its own in-memory state.
package ch.galvonix.insta.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend stand-in. {@link #start(int)} serves http://127.0.0.1:&lt;port&gt;/api/v2 (port 0 = a free
 * port) with fresh seeded state (see {@link Seed}); point the app at that URL through its own settings
 * (system property {@code insta.server.url} / env {@code INSTA_SERVER_URL} read by the keys stand-in, or
 * the server URL of AdvancedConfigActivity). Logins carry the header {@code api_key}: when the setting
 * {@code insta.server.apikey} / {@code INSTA_SERVER_APIKEY} is given it must match, else any key is taken.
 * Later calls carry {@code sessionId} (or {@code Authorization: Bearer}); without a known session they get
 * 401 (unknown session: code 2, the app logs in again) or 403 when it has expired (the app renews it
 * with PUT /system/session).
 */
public final class BackendServer {

    enum Access { OPEN, API_KEY, SESSION }

    interface Handler {
        Object handle(ApiRequest r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Access access;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Access access, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.access = access;
            this.handler = handler;
        }
    }

    private static final String API = "/api/v2";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static BackendServer running;

    private final HttpServer http;
    private final ExecutorService pool;
    private final State state;
    private final List<Route> routes = new ArrayList<>();

    private BackendServer(int port, boolean verbose) throws IOException {
        state = new State(setting("insta.server.apikey"));
        state.verbose = verbose;
        Seed.fill(state);
        new AccountApi(this, state);
        new AlarmApi(this, state);
        new WorkflowApi(this, state);
        new LocationApi(this, state);
        new OnDutyApi(this, state);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the server (replacing one already running) on 127.0.0.1:port, 0 = a free port; returns its URL. */
    public static synchronized String start(int port) throws IOException {
        stop();
        running = new BackendServer(port, false);
        return url();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.pool.shutdownNow();
            running = null;
        }
    }

    /** The base URL the app takes as its server URL, e.g. http://127.0.0.1:8080/api/v2; null when stopped. */
    public static synchronized String url() {
        return running == null ? null : "http://127.0.0.1:" + running.http.getAddress().getPort() + API;
    }

    /** What the server has sent out so far (one-time passwords, channel codes, pushes), one line each. */
    public static synchronized List<String> sentMessages() {
        if (running == null) return List.of();
        synchronized (running.state) {
            return new ArrayList<>(running.state.outbox);
        }
    }

    /** The user actions the server has received (PUT /users/{id}/action), as JSON, oldest first. */
    public static synchronized List<String> userActions() {
        if (running == null) return List.of();
        synchronized (running.state) {
            List<String> out = new ArrayList<>();
            for (JsonObject a : running.state.userActions) out.add(GSON.toJson(a));
            return out;
        }
    }

    /** Runs the server on its own: port from the first argument (default 8080, as the keys stand-in expects). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        synchronized (BackendServer.class) {
            stop();
            running = new BackendServer(port, true);
        }
        System.out.println(url());
        System.out.println("Users: " + String.join(", ", Seed.LOGINS));
    }

    private static String setting(String name) {
        String v = System.getProperty(name);
        if (v == null || v.isEmpty()) v = System.getenv(name.toUpperCase().replace('.', '_'));
        return v == null || v.isEmpty() ? null : v;
    }

    /** Registers a handler for METHOD and a path template such as /episodes/{id}/history.{type}. */
    void route(String method, String template, Access access, Handler handler) {
        StringBuilder regex = new StringBuilder();
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(template.substring(last)));
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, access, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        String path = ex.getRequestURI().getRawPath();
        if (path.startsWith(API)) path = path.substring(API.length());
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "127.0.0.1:" + http.getAddress().getPort()) + API;
        try {
            ApiRequest r = new ApiRequest(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders(), ApiRequest.readAll(ex.getRequestBody()), base);
            Object result;
            synchronized (state) {
                result = dispatch(r);
            }
            if (result instanceof ApiRequest.Download) {
                out = ((ApiRequest.Download) result).bytes;
                type = ((ApiRequest.Download) result).contentType;
            } else {
                out = GSON.toJson((JsonElement) result).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiRequest.Failure f) {
            status = f.status;
            out = GSON.toJson(State.obj("code", f.code, "errorCode", f.code, "message", f.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            out = GSON.toJson(State.obj("code", 500, "errorCode", 500, "message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
            if (state.verbose) e.printStackTrace();
        }
        if (state.verbose) System.out.println("[server] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object dispatch(ApiRequest r) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            for (int i = 0; i < route.names.size(); i++) {
                r.pathValues.put(route.names.get(i), java.net.URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            }
            authenticate(r, route.access);
            return route.handler.handle(r);
        }
        throw pathKnown ? new ApiRequest.Failure(405, 5, r.method + " not allowed on " + r.path)
                : new ApiRequest.Failure(404, 4, "No such resource: " + r.path);
    }

    private void authenticate(ApiRequest r, Access access) {
        if (access == Access.OPEN) return;
        if (access == Access.API_KEY) {
            checkApiKey(r.header("api_key"));
            return;
        }
        String sessionId = r.header("sessionId");
        String auth = r.header("Authorization");
        long now = State.now();
        State.Session s;
        if (sessionId != null && !sessionId.isEmpty()) {
            s = state.sessions.get(sessionId);
            if (s == null) throw new ApiRequest.Failure(401, 2, "Unknown session, please log in again");
            if (s.expiresAt <= now) throw new ApiRequest.Failure(403, 3, "Session expired");
        } else if (auth != null && auth.startsWith("Bearer ")) {
            String token = auth.substring(7).trim();
            s = state.sessions.values().stream().filter(x -> token.equals(x.bearer) && x.expiresAt > now).findFirst().orElse(null);
            if (s == null) throw new ApiRequest.Failure(401, 3, "Unknown or expired token");
        } else {
            throw new ApiRequest.Failure(401, 1, "Missing sessionId or Authorization header");
        }
        s.expiresAt = now + State.SESSION_SECONDS;
        r.session = s;
    }

    void checkApiKey(String key) {
        if (key == null || key.isEmpty() || (state.apiKey != null && !state.apiKey.equals(key))) {
            throw new ApiRequest.Failure(401, 105, "Invalid api key");
        }
    }
}
