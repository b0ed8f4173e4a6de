// Stand-in for the app's REST backend: its in-memory state (tenant, users, events, running alarms, files, sessions, sent messages …) and the views built from it.
package ch.galvonix.insta.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Everything the stand-in backend knows. Documents are JSON objects in the shapes the app's models read;
 * keys starting with "~" are the server's own bookkeeping and are left out of every answer. URLs of
 * served files are stored as "{base}/files/…" and get the server's address when answered.
 */
final class State {

    static final long SESSION_SECONDS = 3600;

    static final class Session {
        final String id;
        final long userId;
        long expiresAt;
        String bearer;
        String deviceId;

        Session(String id, long userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    static final class StoredFile {
        final String name;
        final String contentType;
        final byte[] bytes;

        StoredFile(String name, String contentType, byte[] bytes) {
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** The api key logins must carry; null = any non-empty key (the app's key is then made at random). */
    final String apiKey;
    final SecureRandom random = new SecureRandom();
    boolean verbose;

    JsonObject tenant = new JsonObject();
    final Map<Long, JsonObject> users = new LinkedHashMap<>();
    final Map<Long, String> passwords = new HashMap<>();
    final Map<Long, JsonObject> contacts = new LinkedHashMap<>();
    final Map<Long, String> contactCodes = new HashMap<>();
    final Map<Long, JsonObject> events = new LinkedHashMap<>();
    final Map<Long, String> eventCodes = new HashMap<>();
    final Map<Long, JsonObject> groups = new LinkedHashMap<>();
    final Map<Long, JsonObject> tasks = new LinkedHashMap<>();
    final Map<Long, JsonObject> episodes = new LinkedHashMap<>();
    final Map<Long, JsonObject> checklists = new LinkedHashMap<>();
    final Map<Long, JsonObject> documentSets = new LinkedHashMap<>();
    final Map<Long, JsonObject> documents = new LinkedHashMap<>();
    final Map<String, StoredFile> files = new LinkedHashMap<>();
    final Map<Long, JsonObject> workflows = new LinkedHashMap<>();
    final Map<Long, JsonObject> steps = new LinkedHashMap<>();
    final Map<Long, JsonObject> flowActions = new LinkedHashMap<>();
    final Map<Long, JsonObject> execs = new LinkedHashMap<>();
    final Map<Long, JsonObject> points = new LinkedHashMap<>();
    final Map<Long, JsonObject> pointTasks = new LinkedHashMap<>();
    final Map<Long, JsonObject> taskGroups = new LinkedHashMap<>();
    final Map<String, JsonObject> locationActions = new LinkedHashMap<>();
    final Map<Long, JsonObject> areas = new LinkedHashMap<>();
    final Map<String, JsonObject> dutyRequests = new LinkedHashMap<>();
    final List<JsonObject> images = new ArrayList<>();
    final List<JsonObject> identityProviders = new ArrayList<>();
    final List<String> beaconUuids = new ArrayList<>();
    final List<JsonObject> userActions = new ArrayList<>();
    final Map<String, List<JsonObject>> chatMessages = new LinkedHashMap<>();
    final Map<String, JsonObject> passwordTokens = new LinkedHashMap<>();
    final Map<String, JsonObject> registrationTokens = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    JsonArray dataSets = new JsonArray();
    JsonObject firebaseConfig;
    final List<String> outbox = new ArrayList<>();
    private long nextId = 1000;

    State(String apiKey) {
        this.apiKey = apiKey;
    }

    // ---- ids, time, JSON ----------------------------------------------------------------------

    long newId() {
        return nextId++;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    String token(int length, String alphabet) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) b.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return b.toString();
    }

    String hexId() {
        return token(24, "0123456789abcdef");
    }

    static JsonObject parse(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) o.add((String) keyValues[i], json(keyValues[i + 1]));
        return o;
    }

    static JsonArray arr(Collection<?> values) {
        JsonArray a = new JsonArray();
        for (Object v : values) a.add(json(v));
        return a;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) return arr((Collection<?>) v);
        return new JsonPrimitive(v.toString());
    }

    /** A copy without the "~" bookkeeping keys. */
    static JsonObject clean(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().startsWith("~")) c.add(e.getKey(), e.getValue().deepCopy());
        }
        return c;
    }

    /** Puts each key of patch into target; objects are merged key by key, everything else replaced. */
    static void merge(JsonObject target, JsonObject patch) {
        for (Map.Entry<String, JsonElement> e : patch.entrySet()) {
            if (e.getKey().startsWith("~")) continue;
            JsonElement old = target.get(e.getKey());
            if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) {
                merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else {
                target.add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String key, long fallback) {
        try {
            String s = str(o, key);
            return s == null || s.isEmpty() ? fallback : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static JsonArray list(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            o.add(key, e);
        }
        return e.getAsJsonArray();
    }

    static JsonObject child(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            o.add(key, e);
        }
        return e.getAsJsonObject();
    }

    static Set<Long> ids(JsonArray a) {
        Set<Long> out = new LinkedHashSet<>();
        if (a != null) for (JsonElement e : a) {
            try {
                out.add(e.getAsLong());
            } catch (RuntimeException ignored) {
                // not a number: not an id
            }
        }
        return out;
    }

    /** Pages a list by the offset/limit query values and wraps it as {count, <key>, offset, pageSize}. */
    static JsonObject page(List<JsonObject> all, ApiRequest r, String key) {
        int offset = Math.max(0, r.queryInt("offset", 0));
        int limit = r.queryInt("limit", all.size());
        if (limit <= 0) limit = all.size();
        List<JsonObject> slice = all.subList(Math.min(offset, all.size()), Math.min(all.size(), offset + limit));
        return obj("count", all.size(), key, arr(slice), "offset", offset, "pageSize", slice.size());
    }

    static <T> T found(T value, String what) {
        if (value == null) throw new ApiRequest.Failure(404, 4, what + " not found");
        return value;
    }

    // ---- sent messages ------------------------------------------------------------------------

    /** What the backend sends out (e-mail, SMS, push): kept in the outbox, printed when verbose. */
    void send(String channel, String to, String text) {
        String line = channel + " to " + to + ": " + text;
        outbox.add(line);
        if (verbose) System.out.println("[server] " + line);
    }

    /** A push to every registered device of the user, with the data the app's messaging service reads. */
    void push(long userId, JsonObject data) {
        JsonObject u = users.get(userId);
        if (u == null) return;
        for (JsonElement d : list(u, "~devices")) {
            send("push", str(d.getAsJsonObject(), "token"), data.toString());
        }
    }

    // ---- sessions -----------------------------------------------------------------------------

    Session openSession(long userId, String deviceId) {
        Session s = new Session(token(32, "abcdef0123456789"), userId);
        s.expiresAt = now() + SESSION_SECONDS;
        s.deviceId = deviceId;
        sessions.put(s.id, s);
        return s;
    }

    boolean online(long userId) {
        long now = now();
        return sessions.values().stream().anyMatch(s -> s.userId == userId && s.expiresAt > now);
    }

    Long userByEmail(String email) {
        if (email == null) return null;
        for (JsonObject u : users.values()) {
            if (email.trim().equalsIgnoreCase(str(u, "email"))) return u.get("id").getAsLong();
        }
        return null;
    }

    // ---- files --------------------------------------------------------------------------------

    /** Keeps a file and gives its URL (with the {base} placeholder). */
    String store(String name, String contentType, byte[] bytes) {
        String id = newId() + "-" + (name == null ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_"));
        files.put(id, new StoredFile(name, contentType, bytes));
        return "{base}/files/" + id;
    }

    // ---- views shared by several areas --------------------------------------------------------

    JsonObject user(long id) {
        return found(users.get(id), "User " + id);
    }

    String name(long userId) {
        JsonObject u = users.get(userId);
        return u == null ? "?" : str(u, "firstName") + " " + str(u, "lastName");
    }

    /** A user as Recipient / AdHocUserResponse / User read it. */
    JsonObject person(long id) {
        JsonObject u = user(id);
        return obj("id", id, "firstName", u.get("firstName"), "lastName", u.get("lastName"), "email", u.get("email"),
                "status", u.get("status"), "photo", u.get("photo"), "phones", u.get("phones"));
    }

    String photoUrl(long id) {
        JsonElement p = user(id).get("photo");
        return p != null && p.isJsonObject() ? str(p.getAsJsonObject(), "url") : null;
    }

    JsonArray userChannels(long userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : contacts.values()) if (num(c, "userId", -1) == userId) out.add(clean(c));
        return arr(out);
    }

    /** The user's settings as UserSetting reads them (GET /users/{id}, the login's "user"). */
    JsonObject userSetting(long id, boolean withEvents) {
        JsonObject u = clean(user(id));
        u.add("userChannels", userChannels(id));
        if (withEvents) {
            List<JsonObject> ev = new ArrayList<>();
            for (long e : events.keySet()) ev.add(event(e));
            u.add("events", arr(ev));
        }
        return u;
    }

    /** An alarm group (event) as Event reads it. */
    JsonObject event(long id) {
        return clean(found(events.get(id), "Event " + id));
    }

    /** Users an event alarms: its own users and the members of its groups. */
    Set<Long> eventRecipients(JsonObject event) {
        Set<Long> out = new LinkedHashSet<>(ids(list(event, "~userIds")));
        for (long g : ids(list(event, "~groupIds"))) {
            JsonObject group = groups.get(g);
            if (group != null) out.addAll(ids(list(group, "~userIds")));
        }
        return out;
    }

    /**
     * Starts an alarm (episode) of an event: records it with its recipients and pushes it to their devices
     * as the app's messaging service expects (type 0 = episode).
     */
    JsonObject raiseEpisode(long eventId, long activatorId, String message, JsonElement location,
                            Collection<Long> extraRecipients, JsonElement tasks) {
        JsonObject event = found(events.get(eventId), "Event " + eventId);
        long id = newId();
        long now = now();
        Set<Long> recipients = eventRecipients(event);
        recipients.addAll(extraRecipients);
        recipients.remove(activatorId);
        JsonObject episode = obj("id", id, "eventId", eventId, "name", event.get("name"),
                "message", message == null || message.isEmpty() ? event.get("defaultAlarmMessage") : message,
                "status", 1, "createdAt", String.valueOf(now), "startedAt", String.valueOf(now), "stoppedAt", null,
                "icon", event.get("icon"), "description", event.get("description"), "settings", event.get("settings"),
                "notificationContentType", str(child(event, "settings"), "notificationContentType"),
                "location", location == null ? JsonNull.INSTANCE : location);
        episode.addProperty("~activatorId", activatorId);
        episode.add("~recipients", arr(recipients));
        episode.add("~reactions", new JsonObject());
        episode.add("~tasks", tasks == null ? new JsonArray() : tasks);
        episode.add("~history", arr(List.of(obj("code", 1, "time", now, "info", "Started by " + name(activatorId)))));
        JsonObject notifications = new JsonObject();
        JsonObject push = obj("type", "0", "id", String.valueOf(id), "episodeId", String.valueOf(id),
                "eventId", String.valueOf(eventId), "name", event.get("name"), "message", episode.get("message"),
                "alert", episode.get("message"), "status", "1", "reaction", "0");
        for (long r : recipients) {
            JsonArray sent = new JsonArray();
            JsonObject u = users.get(r);
            if (u != null) for (JsonElement d : list(u, "~devices")) {
                sent.add(obj("id", String.valueOf(newId()), "channel", 3, "recipient", str(d.getAsJsonObject(), "name"), "data", null,
                        "details", arr(List.of(obj("status", 1, "comment", "sent", "dateTime", String.valueOf(now))))));
            }
            if (sent.isEmpty() && u != null) {   // no phone of theirs is registered: they are alarmed by e-mail (channel 8)
                sent.add(obj("id", String.valueOf(newId()), "channel", 8, "recipient", str(u, "email"), "data", null,
                        "details", arr(List.of(obj("status", 1, "comment", "sent", "dateTime", String.valueOf(now))))));
            }
            notifications.add(String.valueOf(r), sent);
            push(r, push);
        }
        episode.add("~notifications", notifications);
        episodes.put(id, episode);
        return episode;
    }
}
