// Stand-in for a company's identity provider (an OpenID Connect sign-in service, not rebuilt): an HTTPS server on 127.0.0.1 with a discovery document, a sign-in form and a token endpoint, for the app's company login.
package ch.galvonix.insta.stubs.signin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The sign-in stand-in. {@link #start(int)} serves https://127.0.0.1:&lt;port&gt; (0 = a free port), which is its
 * issuer, with the key and certificate of the key store named by the setting {@code insta.signin.keystore}
 * (password {@code insta.signin.password}; the build makes both on this machine, and the test JVM trusts the
 * certificate). It answers:
 * <ul>
 * <li>GET /.well-known/openid-configuration: the discovery document;</li>
 * <li>GET /authorize?response_type=code&amp;client_id&amp;redirect_uri&amp;state&amp;nonce…: a form for e-mail and
 * password, posted back to the same address; right credentials redirect to redirect_uri with a new code and the
 * state, wrong ones with error=access_denied and the state;</li>
 * <li>POST /token (grant_type=authorization_code, code, redirect_uri, client_id): a code works once, for the client
 * and redirect URI it was given to, and yields an ID token (issuer, subject and e-mail of the user, audience the client
 * id, the nonce of the sign-in, iat and exp) and an access token. The tokens are not signed (alg none).</li>
 * </ul>
 */
public final class SignInServer {

    /** The company directory: e-mail and password of its users. */
    public static final Map<String, String> ACCOUNTS = Map.of("anna.muster@example.com", "Muster-SSO-24");

    private static final long TOKEN_SECONDS = 3600;
    private static SignInServer running;

    private final HttpsServer https;
    private final String issuer;
    private final SecureRandom random = new SecureRandom();
    /** Codes not yet exchanged: client_id, redirect_uri, nonce, email of their sign-in. */
    private final Map<String, Map<String, String>> codes = new ConcurrentHashMap<>();

    private SignInServer(int port) throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        char[] password = setting("insta.signin.password", "").toCharArray();
        try (InputStream in = new FileInputStream(setting("insta.signin.keystore", "signin-keystore.p12"))) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", this::serve);
        https.start();
        issuer = "https://127.0.0.1:" + https.getAddress().getPort();
    }

    /** Starts the stand-in (replacing one already running) on 127.0.0.1:port, 0 = a free port; returns its issuer. */
    public static synchronized String start(int port) throws Exception {
        stop();
        running = new SignInServer(port);
        return running.issuer;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.https.stop(0);
            running = null;
        }
    }

    /** The issuer URL, e.g. https://127.0.0.1:8443; null when stopped. */
    public static synchronized String issuer() {
        return running == null ? null : running.issuer;
    }

    private static String setting(String name, String fallback) {
        String v = System.getProperty(name);
        if (v == null || v.isEmpty()) v = System.getenv(name.toUpperCase().replace('.', '_'));
        return v == null || v.isEmpty() ? fallback : v;
    }

    private void serve(HttpExchange ex) throws IOException {
        Map<String, String> p = form(ex.getRequestURI().getRawQuery());
        boolean post = "POST".equals(ex.getRequestMethod());
        if (post) {
            try (InputStream in = ex.getRequestBody()) {
                p.putAll(form(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            }
        }
        switch (ex.getRequestURI().getPath()) {
            case "/.well-known/openid-configuration" -> {
                JsonObject doc = new JsonObject();
                doc.addProperty("issuer", issuer);
                doc.addProperty("authorization_endpoint", issuer + "/authorize");
                doc.addProperty("token_endpoint", issuer + "/token");
                doc.addProperty("jwks_uri", issuer + "/jwks");
                doc.add("response_types_supported", array("code"));
                doc.add("subject_types_supported", array("public"));
                // Only none is offered here, and /jwks answers an empty key set. An OpenID Connect
                // provider lists RS256 here and publishes the public keys that its signed ID
                // tokens can be checked against.
                doc.add("id_token_signing_alg_values_supported", array("none"));
                doc.add("scopes_supported", array("openid", "profile", "email"));
                reply(ex, 200, "application/json", doc.toString());
            }
            case "/jwks" -> reply(ex, 200, "application/json", "{\"keys\":[]}");
            case "/authorize" -> authorize(ex, p, post);
            case "/token" -> token(ex, p);
            default -> reply(ex, 404, "text/plain", "not found");
        }
    }

    private void authorize(HttpExchange ex, Map<String, String> p, boolean post) throws IOException {
        String redirect = p.get("redirect_uri");
        // Any client_id and redirect_uri pass, and scope is never read. A real provider redirects
        // only to URIs registered for the client and needs the openid scope for an OpenID Connect
        // sign-in.
        if (!"code".equals(p.get("response_type")) || p.get("client_id") == null || redirect == null) {
            reply(ex, 400, "text/plain", "response_type=code, client_id and redirect_uri are needed");
            return;
        }
        if (!post) {
            String hint = p.getOrDefault("login_hint", "").replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
            reply(ex, 200, "text/html; charset=utf-8", "<html><body><h1>Company sign-in</h1><form method=\"post\">"
                    + "<input name=\"email\" type=\"email\" value=\"" + hint + "\"><input name=\"password\" type=\"password\">"
                    + "<button type=\"submit\">Sign in</button></form></body></html>");
            return;
        }
        String email = p.getOrDefault("email", "").trim().toLowerCase();
        String answer;
        if (p.getOrDefault("password", "").equals(ACCOUNTS.get(email))) {
            String code = token();
            Map<String, String> grant = new HashMap<>();
            grant.put("client_id", p.get("client_id"));
            grant.put("redirect_uri", redirect);
            grant.put("nonce", p.get("nonce"));
            grant.put("email", email);
            // Codes stay usable until they are exchanged or the server stops, whereas real
            // providers let an unused code expire after a short time.
            codes.put(code, grant);
            answer = "code=" + enc(code);
        } else {
            answer = "error=access_denied&error_description=" + enc("Wrong e-mail or password");
        }
        if (p.get("state") != null) answer += "&state=" + enc(p.get("state"));
        ex.getResponseHeaders().set("Location", redirect + (redirect.contains("?") ? "&" : "?") + answer);
        reply(ex, 302, "text/plain", "");
    }

    private void token(HttpExchange ex, Map<String, String> p) throws IOException {
        Map<String, String> grant = p.get("code") == null ? null : codes.remove(p.get("code"));
        if (!"authorization_code".equals(p.get("grant_type")) || grant == null
                || !grant.get("redirect_uri").equals(p.get("redirect_uri")) || !grant.get("client_id").equals(p.get("client_id"))) {
            reply(ex, 400, "application/json", "{\"error\":\"invalid_grant\",\"error_description\":\"Unknown or used code\"}");
            return;
        }
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", issuer);
        claims.addProperty("sub", grant.get("email"));
        claims.addProperty("aud", grant.get("client_id"));
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + TOKEN_SECONDS);
        if (grant.get("nonce") != null) claims.addProperty("nonce", grant.get("nonce"));
        claims.addProperty("email", grant.get("email"));
        claims.addProperty("email_verified", true);
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String idToken = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
        JsonObject out = new JsonObject();
        out.addProperty("access_token", token());
        out.addProperty("token_type", "Bearer");
        out.addProperty("expires_in", TOKEN_SECONDS);
        out.addProperty("id_token", idToken);
        reply(ex, 200, "application/json", out.toString());
    }

    private String token() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static JsonArray array(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
