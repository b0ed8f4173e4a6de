// Stand-in for the app's REST backend: sessions, passwords, registration, users (settings, devices, contacts, photo, actions), tenant, system and served files.
package ch.galvonix.insta.stubs.server;

import ch.galvonix.insta.stubs.server.ApiRequest.Failure;
import ch.galvonix.insta.stubs.server.BackendServer.Access;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static ch.galvonix.insta.stubs.server.State.arr;
import static ch.galvonix.insta.stubs.server.State.child;
import static ch.galvonix.insta.stubs.server.State.clean;
import static ch.galvonix.insta.stubs.server.State.found;
import static ch.galvonix.insta.stubs.server.State.list;
import static ch.galvonix.insta.stubs.server.State.num;
import static ch.galvonix.insta.stubs.server.State.obj;
import static ch.galvonix.insta.stubs.server.State.str;

final class AccountApi {

    /** Lone-worker detector names the app sends, and the template item type each one belongs to. */
    private static final Map<String, Integer> DETECTORS = Map.of("vertical", 1, "noMoving", 2, "wifi", 3, "noAction", 8, "sos", 0);

    private final BackendServer server;
    private final State state;
    private final byte[] tokenSecret;

    AccountApi(BackendServer server, State state) {
        this.server = server;
        this.state = state;
        this.tokenSecret = state.token(32, "abcdefghijklmnopqrstuvwxyz0123456789").getBytes(StandardCharsets.UTF_8);
        server.route("POST", "/system/session", Access.OPEN, this::login);
        server.route("PUT", "/system/session", Access.API_KEY, this::renewSession);
        server.route("DELETE", "/system/session", Access.SESSION, this::logout);
        server.route("GET", "/system/identity-providers", Access.OPEN, this::identityProviders);
        server.route("GET", "/system/version", Access.OPEN, r -> obj("version", "2", "name", "backend stand-in", "time", State.now()));
        server.route("GET", "/system/config/firebase.json", Access.SESSION, r -> found(state.firebaseConfig, "Firebase configuration"));
        server.route("POST", "/password/tokens", Access.OPEN, this::newPasswordToken);
        server.route("PUT", "/password/tokens/{token}", Access.OPEN, this::verifyPasswordToken);
        server.route("POST", "/users/password", Access.API_KEY, this::changePassword);
        server.route("GET", "/registration/tokens/{token}/user", Access.OPEN, this::invitedUser);
        server.route("PUT", "/registration/tokens/{token}", Access.API_KEY, this::register);
        server.route("GET", "/users", Access.SESSION, this::users);
        server.route("POST", "/users/actions/bulk.json", Access.SESSION, this::bulkActions);
        server.route("POST", "/users/contacts/{id}/tests", Access.SESSION, this::testContact);
        server.route("PUT", "/users/contacts/{id}/tests", Access.SESSION, this::confirmContact);
        server.route("GET", "/users/{id}", Access.SESSION, r -> state.userSetting(r.id("id"), String.valueOf(r.query("embedded")).contains("events")));
        server.route("PUT", "/users/{id}", Access.SESSION, this::updateUser);
        server.route("PUT", "/users/{id}/action", Access.SESSION, r -> {
            userAction(own(r), r.json(), State.now(), r.session);
            return new JsonObject();
        });
        server.route("PUT", "/users/{id}/devices", Access.SESSION, this::registerDevice);
        server.route("GET", "/users/{id}/contacts", Access.SESSION, r -> state.userChannels(r.id("id")));
        server.route("POST", "/users/{id}/photo", Access.SESSION, this::uploadPhoto);
        server.route("DELETE", "/users/{id}/photo", Access.SESSION, r -> {
            state.user(own(r)).add("photo", JsonNull.INSTANCE);
            return new JsonObject();
        });
        server.route("GET", "/tenant/images", Access.SESSION, this::tenantImages);
        server.route("POST", "/files", Access.SESSION, this::upload);
        server.route("GET", "/files/{name}", Access.OPEN, this::file);
        server.route("GET", "/information.html", Access.OPEN, r -> new ApiRequest.Download(
                String.valueOf(str(state.tenant, "~information")).getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8"));
    }

    // ---- session ------------------------------------------------------------------------------

    /** POST /system/session?embedded=user,tenant: e-mail + password with api_key, or an identity provider's Bearer id_token. */
    private Object login(ApiRequest r) {
        JsonObject body = r.json();
        String auth = r.header("Authorization");
        String bearer = null;
        Long userId;
        if (auth != null && auth.startsWith("Bearer ")) {
            bearer = auth.substring(7).trim();
            userId = userOfIdToken(bearer);
        } else {
            server.checkApiKey(r.header("api_key"));
            userId = state.userByEmail(str(body, "email"));
            String password = str(body, "password");
            if (userId == null || password == null || !password.equals(state.passwords.get(userId))) {
                throw new Failure(401, 1, "Wrong e-mail or password");
            }
        }
        JsonObject user = state.user(userId);
        if (num(user, "status", 1) != 1) throw new Failure(401, 1, "This account is not active");
        State.Session session = state.openSession(userId, str(body, "deviceId"));
        session.bearer = bearer;
        JsonObject device = registerDevice(user, str(body, "firebaseToken"), str(body, "deviceId"), null, null);
        List<String> embedded = List.of(String.valueOf(r.query("embedded")).split(","));
        return obj("code", 0, "status", 0, "sessionId", session.id, "userId", userId,
                "deviceId", device == null ? null : device.get("id"),
                "language", str(user, "~language") != null ? str(user, "~language") : str(state.tenant, "~language"),
                "time", State.now(), "expiresIn", State.SESSION_SECONDS,
                "user", embedded.contains("user") ? state.userSetting(userId, true) : null,
                "tenant", embedded.contains("tenant") ? clean(state.tenant) : null,
                "firebase", obj("token", customToken(userId)), "pubnub", null);
    }

    /** The user an identity provider's id_token names: its issuer must be one of the tenant's providers, its e-mail a user. */
    private Long userOfIdToken(String idToken) {
        JsonObject claims;
        try {
            String[] parts = idToken.split("\\.");
            claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Failure(401, 1, "The token is not a JWT");
        }
        boolean knownIssuer = state.identityProviders.stream().anyMatch(p -> String.valueOf(str(p, "issuer")).equals(str(claims, "iss")));
        Long userId = state.userByEmail(str(claims, "email"));
        if (!knownIssuer || userId == null) throw new Failure(401, 1, "No user for this identity");
        return userId;
    }

    /** A Firebase custom token (JWT with the user's uid) for the chat sign-in, signed with this server's secret. */
    private String customToken(long userId) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        long now = State.now();
        // Firebase custom tokens are RS256-signed with a service-account key, but this one is
        // HS256 over a secret made when this server starts, so Firebase itself would not accept
        // it.
        String head = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String claims = b64.encodeToString(obj("uid", String.valueOf(userId), "iat", now, "exp", now + State.SESSION_SECONDS,
                "iss", "backend-stand-in").toString().getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(tokenSecret, "HmacSHA256"));
            return head + "." + claims + "." + b64.encodeToString(mac.doFinal((head + "." + claims).getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** PUT /system/session: keeps a known session alive; an unknown one answers code 2 (log in again). */
    private Object renewSession(ApiRequest r) {
        JsonObject body = r.json();
        String id = str(body, "sessionId") != null ? str(body, "sessionId") : r.header("sessionId");
        State.Session s = id == null ? null : state.sessions.get(id);
        if (s == null) throw new Failure(401, 2, "Session not found, please log in again");
        String email = str(body, "email"), password = str(body, "password");
        boolean credentialsGiven = email != null && !email.isEmpty() && password != null && !password.isEmpty();
        if (credentialsGiven && (!Long.valueOf(s.userId).equals(state.userByEmail(email)) || !password.equals(state.passwords.get(s.userId)))) {
            throw new Failure(401, 1, "Wrong e-mail or password");
        }
        s.expiresAt = State.now() + State.SESSION_SECONDS;
        return obj("sessionId", s.id, "expiresIn", State.SESSION_SECONDS);
    }

    private Object logout(ApiRequest r) {
        state.sessions.remove(r.session.id);
        return new JsonObject();
    }

    private Object identityProviders(ApiRequest r) {
        String email = String.valueOf(r.query("email"));
        String domain = email.substring(email.indexOf('@') + 1).toLowerCase();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : state.identityProviders) if (domain.equals(str(p, "~domain"))) out.add(clean(p));
        return arr(out);
    }

    // ---- passwords and registration ------------------------------------------------------------

    /** POST /password/tokens {email, channel}: sends a one-time password by e-mail or SMS. */
    private Object newPasswordToken(ApiRequest r) {
        JsonObject body = r.json();
        Long userId = found(state.userByEmail(str(body, "email")), "User with this e-mail");
        sendOneTimePassword(userId, str(body, "channel"));
        return new JsonObject();
    }

    /** Makes a one-time password for the user, good for 15 minutes, and sends it by SMS when asked and a phone is known, else by e-mail. */
    private void sendOneTimePassword(long userId, String channel) {
        String code = state.token(6, "0123456789");
        state.passwordTokens.put(code, obj("userId", userId, "expiresAt", State.now() + 900, "verified", false));
        JsonObject user = state.user(userId);
        String phone = firstPhone(user);
        if ("sms".equalsIgnoreCase(channel) && phone != null) {
            state.send("sms", phone, "Your one-time password is " + code);
        } else {
            state.send("email", str(user, "email"), "Your one-time password is " + code);
        }
    }

    private Object verifyPasswordToken(ApiRequest r) {
        JsonObject t = state.passwordTokens.get(r.value("token"));
        Long userId = state.userByEmail(str(r.json(), "email"));
        if (t == null || userId == null || num(t, "userId", -1) != userId || num(t, "expiresAt", 0) < State.now()) {
            throw new Failure(422, 5, "Invalid or expired one-time password");
        }
        t.addProperty("verified", true);
        return new JsonObject();
    }

    /** POST /users/password (form currentPassword, newPassword): the current password is a verified one-time password, or the caller's own password. */
    private Object changePassword(ApiRequest r) {
        Map<String, String> form = r.form();
        String current = form.get("currentPassword"), fresh = form.get("newPassword");
        if (fresh == null || fresh.length() < 6) throw new Failure(422, 5, "The new password must have at least 6 characters");
        JsonObject t = current == null ? null : state.passwordTokens.get(current);
        Long userId = null;
        if (t != null && t.get("verified").getAsBoolean() && num(t, "expiresAt", 0) >= State.now()) {
            userId = num(t, "userId", -1);
            state.passwordTokens.remove(current);
        } else {
            State.Session s = r.header("sessionId") == null ? null : state.sessions.get(r.header("sessionId"));
            if (s != null && current != null && current.equals(state.passwords.get(s.userId))) userId = s.userId;
        }
        if (userId == null) throw new Failure(422, 1, "The current password is not valid");
        state.passwords.put(userId, fresh);
        return new JsonObject();
    }

    private Object invitedUser(ApiRequest r) {
        JsonObject t = state.registrationTokens.get(r.value("token"));
        if (t == null || t.get("~used").getAsBoolean()) throw new Failure(404, 4, "Invitation not found");
        return clean(t);
    }

    /** PUT /registration/tokens/{token} {email, firstName, lastName}: makes the invited user's account and e-mails a one-time password for choosing a password. */
    private Object register(ApiRequest r) {
        JsonObject t = state.registrationTokens.get(r.value("token"));
        if (t == null || t.get("~used").getAsBoolean()) throw new Failure(404, 4, "Invitation not found");
        JsonObject body = r.json();
        String email = str(body, "email") != null ? str(body, "email") : str(t, "email");
        if (state.userByEmail(email) != null) throw new Failure(422, 5, "This e-mail is already registered");
        long id = state.newId();
        JsonObject user = state.user(num(t, "~template", 1)).deepCopy();
        for (String key : new String[]{"~devices", "photo", "phones", "template"}) user.remove(key);
        State.merge(user, obj("id", id, "email", email, "firstName", str(body, "firstName"), "lastName", str(body, "lastName"),
                "status", 1, "allowLwViewer", 0, "flagLoneWorker", 0, "permissionLoneWorker", 0, "lwTemplateId", 0, "phones", new JsonArray()));
        state.users.put(id, user);
        t.addProperty("~used", true);
        sendOneTimePassword(id, "email");
        return state.userSetting(id, false);
    }

    // ---- users --------------------------------------------------------------------------------

    /** The path's user id; only the caller's own id is accepted for changes. */
    private long own(ApiRequest r) {
        long id = r.id("id");
        if (id != r.userId()) throw new Failure(422, 5, "Only your own account can be changed");
        return id;
    }

    /** GET /users: ?id=1,2 (chat profiles) or ?filter[lwView]=1 (the supervisor's lone-worker view, paged). */
    private Object users(ApiRequest r) {
        if (r.query("filter[lwView]") != null) {
            boolean viewer = num(state.user(r.userId()), "allowLwViewer", 0) == 1;
            String types = r.query("filter[deviceType]") == null ? "APS,GCM" : r.query("filter[deviceType]");
            List<JsonObject> out = new ArrayList<>();
            if (viewer) for (JsonObject u : state.users.values()) {
                if (num(u, "permissionLoneWorker", 0) != 1) continue;
                long id = u.get("id").getAsLong();
                List<JsonObject> devices = new ArrayList<>();
                for (JsonElement d : list(u, "~devices")) {
                    JsonObject dev = d.getAsJsonObject();
                    if (List.of(types.split(",")).contains(str(dev, "pnsType"))) {
                        devices.add(obj("id", dev.get("id"), "agent", dev.get("agent"), "pnsType", dev.get("pnsType"),
                                "batteryLevel", dev.get("batteryLevel"), "version", dev.get("version"), "name", dev.get("name")));
                    }
                }
                List<JsonObject> contacts = new ArrayList<>();
                for (JsonElement c : state.userChannels(id)) {
                    JsonObject ch = c.getAsJsonObject();
                    contacts.add(obj("id", ch.get("id"), "status", ch.get("status"), "userId", id, "channelId", ch.get("channelId"),
                            "data", ch.get("data"), "channelName", ch.get("name"), "channelType", ch.get("type"), "flagTested", ch.get("flagTested")));
                }
                out.add(obj("id", id, "firstName", u.get("firstName"), "lastName", u.get("lastName"), "lwState", u.get("lwState"),
                        "photo", state.photoUrl(id), "mboStatus", state.online(id) ? 1 : 0, "lastPingAt", u.get("lastPingAt"),
                        "devices", arr(devices), "contacts", arr(contacts)));
            }
            return State.page(out, r, "users");
        }
        List<JsonObject> out = new ArrayList<>();
        for (String id : String.valueOf(r.query("id")).split(",")) {
            try {
                long userId = Long.parseLong(id.trim());
                if (!state.users.containsKey(userId)) continue;
                JsonObject p = state.person(userId);
                p.addProperty("online", state.online(userId));
                out.add(p);
            } catch (NumberFormatException ignored) {
                // not a user id
            }
        }
        return arr(out);
    }

    /** PUT /users/{id}: settings, profile, lone-worker switches, disarm window … are merged into the user; a {type, value} body is an action. */
    private Object updateUser(ApiRequest r) {
        long id = own(r);
        JsonObject body = r.json();
        if (body.has("type") && body.get("type").isJsonPrimitive()) {
            userAction(id, body, State.now(), r.session);
        } else {
            JsonObject user = state.user(id);
            long before = num(user, "flagLoneWorker", 0);
            State.merge(user, body);
            long after = num(user, "flagLoneWorker", 0);
            if (before != after) {
                user.addProperty("lwState", after);
                user.add("lwStartedAt", after == 1 ? State.json(State.now()) : JsonNull.INSTANCE);
            }
        }
        return obj("code", 0, "status", 0, "user", state.userSetting(id, false));
    }

    /**
     * A user's action (PUT /users/{id}/action, cached ones in bulk): pings with device info and location,
     * pause of the lone-worker session, beacons, sensor tests, and detections / SOS, which start the alarm
     * of the user's lone-worker template.
     */
    private void userAction(long userId, JsonObject body, long time, State.Session session) {
        JsonObject user = state.user(userId);
        JsonObject record = body.deepCopy();
        record.addProperty("userId", userId);
        record.addProperty("time", time);
        state.userActions.add(record);
        if (body.has("sensors")) user.add("~sensors", body.get("sensors"));
        String type = str(body, "type");
        if (type == null) return;
        for (String t : type.split(",")) {
            switch (t.trim()) {
                case "ping":
                    user.addProperty("lastPingAt", time);
                    break;
                case "deviceInfo":
                    for (JsonElement d : list(user, "~devices")) {
                        JsonObject dev = d.getAsJsonObject();
                        if (session != null && String.valueOf(session.deviceId).equals(str(dev, "deviceId")) && body.has("batteryLevel")) {
                            dev.add("batteryLevel", body.get("batteryLevel"));
                        }
                    }
                    break;
                case "location":
                    user.add("~location", obj("latitude", body.get("latitude"), "longitude", body.get("longitude"),
                            "accuracy", body.get("accuracy")));
                    break;
                case "loneWorkerPause":
                    user.addProperty("lwState", num(body, "value", 0) == 1 ? 2 : num(user, "flagLoneWorker", 0));
                    break;
                case "beacons":
                    user.add("~beacons", body.get("beacons"));
                    break;
                default:
                    if (DETECTORS.containsKey(t.trim())) raiseLoneWorkerAlarm(userId, DETECTORS.get(t.trim()));
            }
        }
    }

    /** Starts the alarm the user's lone-worker template names for the detector (its own event, else the template's). */
    private void raiseLoneWorkerAlarm(long userId, int detectorType) {
        JsonObject user = state.user(userId);
        JsonElement template = user.get("template");
        if (template == null || !template.isJsonObject()) return;
        long eventId = num(template.getAsJsonObject(), "lwEventId", 0);
        String message = "SOS: " + state.name(userId);
        for (JsonElement item : list(template.getAsJsonObject(), "items")) {
            JsonObject it = item.getAsJsonObject();
            if (detectorType != 0 && num(it, "type", -1) == detectorType) {
                if (num(it, "eventId", 0) != 0) eventId = num(it, "eventId", 0);
                message = str(child(it, "data"), "title") + ": " + state.name(userId);
            }
        }
        if (!state.events.containsKey(eventId)) return;
        state.raiseEpisode(eventId, userId, message, user.get("~location"), List.of(), null);
    }

    private Object bulkActions(ApiRequest r) {
        for (JsonElement item : list(r.json(), "items")) {
            JsonObject it = item.getAsJsonObject();
            userAction(r.userId(), it, num(it, "startedAt", State.now()), r.session);
        }
        return new JsonObject();
    }

    /** PUT /users/{id}/devices {token, deviceId, model, os}: the device that pushes go to. */
    private Object registerDevice(ApiRequest r) {
        JsonObject body = r.json();
        JsonObject device = registerDevice(state.user(own(r)), str(body, "token"), str(body, "deviceId"), str(body, "model"), str(body, "os"));
        return device == null ? new JsonObject() : clean(device);
    }

    private JsonObject registerDevice(JsonObject user, String token, String deviceId, String model, String os) {
        if (token == null || token.isEmpty()) return null;
        JsonArray devices = list(user, "~devices");
        JsonObject device = null;
        for (JsonElement d : devices) {
            JsonObject o = d.getAsJsonObject();
            if (deviceId != null ? deviceId.equals(str(o, "deviceId")) : token.equals(str(o, "token"))) device = o;
        }
        if (device == null) {
            device = obj("id", state.newId(), "pnsType", "GCM", "batteryLevel", null);
            devices.add(device);
        }
        device.addProperty("token", token);
        device.addProperty("deviceId", deviceId);
        if (model != null) device.addProperty("name", model);
        if (os != null) {
            device.addProperty("agent", "Android " + os);
            device.addProperty("version", os);
        }
        return device;
    }

    /** POST /users/contacts/{id}/tests: sends a 4-digit code over the channel. */
    private Object testContact(ApiRequest r) {
        JsonObject contact = ownContact(r);
        String code = state.token(4, "0123456789");
        state.contactCodes.put(r.id("id"), code);
        String to = str(contact, "data");
        switch ((int) num(contact, "type", 4)) {
            case 1:
                state.send("sms", to, "Your verification code is " + code);
                break;
            case 2:
                state.send("call", to, "Your verification code is " + code);
                break;
            case 3:
                state.push(r.userId(), obj("type", "6", "contactId", String.valueOf(r.id("id")), "message", "Your verification code is " + code));
                break;
            default:
                state.send("email", to, "Your verification code is " + code);
        }
        return new JsonObject();
    }

    private Object confirmContact(ApiRequest r) {
        JsonObject contact = ownContact(r);
        String code = state.contactCodes.get(r.id("id"));
        if (code == null || !code.equals(str(r.json(), "code"))) throw new Failure(422, 5, "Wrong verification code");
        state.contactCodes.remove(r.id("id"));
        contact.addProperty("tested", 1);
        contact.addProperty("flagTested", 1);
        return clean(contact);
    }

    private JsonObject ownContact(ApiRequest r) {
        JsonObject contact = found(state.contacts.get(r.id("id")), "Contact");
        if (num(contact, "userId", -1) != r.userId()) throw new Failure(404, 4, "Contact not found");
        return contact;
    }

    private Object uploadPhoto(ApiRequest r) {
        long id = own(r);
        ApiRequest.Part p = r.part("photo");
        JsonObject image = obj("url", state.store(p.fileName, p.contentType, p.bytes), "type", 1, "timestamp", State.now());
        state.user(id).add("photo", image);
        return image;
    }

    private static String firstPhone(JsonObject user) {
        for (JsonElement p : list(user, "phones")) return str(p.getAsJsonObject(), "phone");
        return null;
    }

    // ---- tenant, files ------------------------------------------------------------------------

    private Object tenantImages(ApiRequest r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject image : state.images) {
            if (r.query("type") == null || String.valueOf(num(image, "type", 0)).equals(r.query("type"))) out.add(clean(image));
        }
        return arr(out);
    }

    /** POST /files (multipart "file"): keeps the upload; answers TaskFile {path, type}. */
    private Object upload(ApiRequest r) {
        ApiRequest.Part p = r.part("file");
        return obj("path", state.store(p.fileName, p.contentType, p.bytes), "type", p.contentType);
    }

    private Object file(ApiRequest r) {
        State.StoredFile f = found(state.files.get(r.value("name")), "File");
        return new ApiRequest.Download(f.bytes, f.contentType);
    }
}
