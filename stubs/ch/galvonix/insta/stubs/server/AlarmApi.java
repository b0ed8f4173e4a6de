// Stand-in for the app's REST backend: alarm groups (events), running alarms (episodes) with reactions, live log, tasks and checklists, the alarm history, documents, arm/disarm, data sets, beacons and chat messages.
package ch.galvonix.insta.stubs.server;

import ch.galvonix.insta.stubs.server.ApiRequest.Failure;
import ch.galvonix.insta.stubs.server.BackendServer.Access;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static ch.galvonix.insta.stubs.server.State.arr;
import static ch.galvonix.insta.stubs.server.State.child;
import static ch.galvonix.insta.stubs.server.State.clean;
import static ch.galvonix.insta.stubs.server.State.found;
import static ch.galvonix.insta.stubs.server.State.ids;
import static ch.galvonix.insta.stubs.server.State.list;
import static ch.galvonix.insta.stubs.server.State.num;
import static ch.galvonix.insta.stubs.server.State.obj;
import static ch.galvonix.insta.stubs.server.State.str;

final class AlarmApi {

    /** Episode status: running, stopped, restarted. Reactions: 1 working, 2 confirm (stop), 3 reject, 4 restart. */
    private static final int RUNNING = 1, STOPPED = 2, RESTARTED = 5;

    private final State state;

    AlarmApi(BackendServer server, State state) {
        this.state = state;
        server.route("GET", "/events/users", Access.SESSION, this::allUsers);
        server.route("GET", "/events", Access.SESSION, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (long id : state.events.keySet()) out.add(state.event(id));
            return arr(out);
        });
        server.route("GET", "/events/{id}", Access.SESSION, r -> eventDetail(r.id("id")));
        server.route("PUT", "/events/{id}", Access.SESSION, this::armDisarm);
        server.route("GET", "/events/{id}/groups", Access.SESSION, this::eventGroups);
        server.route("GET", "/events/{id}/users", Access.SESSION, this::eventUsers);
        server.route("GET", "/events/{id}/tasks", Access.SESSION, r -> tasks(found(state.events.get(r.id("id")), "Event"), new JsonObject()));
        server.route("POST", "/events/{id}/episodes", Access.SESSION, this::fire);
        server.route("GET", "/episodes", Access.SESSION, this::running);
        server.route("GET", "/episodes/history", Access.SESSION, this::history);
        server.route("GET", "/episodes/{id}", Access.SESSION, r -> detail(episode(r), r.userId()));
        server.route("GET", "/episodes/{id}/history", Access.SESSION, r -> liveLog(episode(r)));
        server.route("GET", "/episodes/{id}/history.{type}", Access.SESSION, this::exportLog);
        server.route("PUT", "/episodes/{id}/action", Access.SESSION, this::react);
        server.route("GET", "/episodes/{id}/tasks", Access.SESSION, r -> {
            JsonObject ep = episode(r);
            return tasks(found(state.events.get(num(ep, "eventId", 0)), "Event"), child(ep, "~taskValues"));
        });
        server.route("GET", "/episodes/{id}/users", Access.SESSION, this::checklistUsers);
        server.route("GET", "/episodes/{id}/checklists/{cid}", Access.SESSION, this::answers);
        server.route("PUT", "/episodes/{id}/checklists/{cid}", Access.SESSION, this::answer);
        server.route("GET", "/checklists/{id}", Access.SESSION, r -> items(checklist(r.id("id"), r.query("password")), new JsonObject()));
        server.route("GET", "/document_sets/structure", Access.SESSION, this::structure);
        server.route("GET", "/documents", Access.SESSION, this::documentList);
        server.route("GET", "/documents/{id}", Access.SESSION, this::document);
        server.route("GET", "/inputs/data_sets", Access.SESSION, r -> state.dataSets);
        server.route("GET", "/beacons/uuids", Access.SESSION, r -> arr(state.beaconUuids));
        server.route("GET", "/armDisarmGroupList", Access.SESSION, this::armDisarmGroups);
        server.route("GET", "/armDisarmUserList", Access.SESSION, this::armDisarmUser);
        server.route("POST", "/chats/{chatId}/messages", Access.SESSION, this::chatMessage);
    }

    // ---- events -------------------------------------------------------------------------------

    private Object allUsers(ApiRequest r) {
        List<JsonObject> out = new ArrayList<>();
        for (long id : state.users.keySet()) if (num(state.users.get(id), "status", 1) == 1) out.add(state.person(id));
        JsonObject page = State.page(out, r, "items");
        return obj("items", page.get("items"), "count", out.size());
    }

    /** An event as EventDetail reads it. */
    private JsonObject eventDetail(long id) {
        JsonObject e = state.event(id);
        e.addProperty("eventId", String.valueOf(id));
        e.addProperty("isProtectedByCode", state.eventCodes.containsKey(id));
        if (!e.has("message")) e.add("message", e.get("defaultAlarmMessage"));
        return e;
    }

    /** PUT /events/{id} {disarmStatus, startDisarmAt, finishDisarmAt, code}: arms or disarms the group. */
    private Object armDisarm(ApiRequest r) {
        long id = r.id("id");
        JsonObject event = found(state.events.get(id), "Event");
        JsonObject body = r.json();
        JsonObject disarm = child(event, "disarm");
        if (num(disarm, "allowed", 0) != 1) throw new Failure(422, 5, "This group cannot be disarmed");
        if (num(disarm, "codeRequired", 0) == 1 && state.eventCodes.containsKey(id) && !state.eventCodes.get(id).equals(str(body, "code"))) {
            throw new Failure(422, 5, "Wrong code");
        }
        long status = num(body, "disarmStatus", 0);
        event.addProperty("disarmStatus", status);
        disarm.addProperty("status", status);
        disarm.addProperty("startAt", status == 1 ? String.valueOf(num(body, "startDisarmAt", State.now())) : null);
        disarm.addProperty("finishAt", status == 1 ? String.valueOf(num(body, "finishDisarmAt", 0)) : null);
        return state.event(id);
    }

    private Object eventGroups(ApiRequest r) {
        JsonObject event = found(state.events.get(r.id("id")), "Event");
        boolean withUsers = String.valueOf(r.query("embedded")).contains("users");
        List<JsonObject> out = new ArrayList<>();
        for (long g : ids(list(event, "~groupIds"))) {
            JsonObject group = state.groups.get(g);
            if (group == null) continue;
            Set<Long> members = ids(list(group, "~userIds"));
            JsonObject o = obj("id", g, "name", group.get("name"), "status", group.get("status"), "createdAt", group.get("createdAt"),
                    "totalUsers", members.size());
            if (withUsers) {
                List<JsonObject> users = new ArrayList<>();
                for (long u : members) if (state.users.containsKey(u)) users.add(state.person(u));
                o.add("users", arr(users));
            }
            out.add(o);
        }
        return arr(out);
    }

    private Object eventUsers(ApiRequest r) {
        JsonObject event = found(state.events.get(r.id("id")), "Event");
        Set<Long> ids = "1".equals(r.query("excludeGroups")) ? ids(list(event, "~userIds")) : state.eventRecipients(event);
        List<JsonObject> out = new ArrayList<>();
        for (long u : ids) if (state.users.containsKey(u)) out.add(state.person(u));
        return arr(out);
    }

    /** The event's task forms, each item with the value given so far (values by item id). */
    private JsonArray tasks(JsonObject event, JsonObject values) {
        List<JsonObject> out = new ArrayList<>();
        for (long t : ids(list(event, "taskIds"))) {
            JsonObject task = state.tasks.get(t);
            if (task == null) continue;
            JsonObject copy = clean(task);
            for (JsonElement item : list(copy, "items")) {
                JsonObject it = item.getAsJsonObject();
                JsonElement v = values.get(str(it, "id"));
                if (v != null) it.add("value", v);
            }
            out.add(copy);
        }
        return arr(out);
    }

    // ---- episodes -----------------------------------------------------------------------------

    /** POST /events/{id}/episodes {message, userId[], groupUserIds{group: [users]}, tasks, location}: raises the alarm. */
    private Object fire(ApiRequest r) {
        long eventId = r.id("id");
        JsonObject event = found(state.events.get(eventId), "Event");
        if (num(child(event, "disarm"), "status", 0) == 1) throw new Failure(422, 5, "This group is disarmed");
        JsonObject body = r.json();
        Set<Long> extra = new LinkedHashSet<>(ids(list(body, "userId")));
        JsonElement groupUsers = body.get("groupUserIds");
        if (groupUsers != null && groupUsers.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : groupUsers.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonArray()) extra.addAll(ids(e.getValue().getAsJsonArray()));
            }
        }
        JsonObject ep = state.raiseEpisode(eventId, r.userId(), str(body, "message"), body.get("location"), extra, body.get("tasks"));
        keepTaskValues(ep, body.get("tasks"));
        return alarm(ep, r.userId());
    }

    private void keepTaskValues(JsonObject ep, JsonElement tasks) {
        if (tasks == null || !tasks.isJsonArray()) return;
        JsonObject values = child(ep, "~taskValues");
        for (JsonElement t : tasks.getAsJsonArray()) {
            for (JsonElement item : list(t.getAsJsonObject(), "items")) {
                JsonObject it = item.getAsJsonObject();
                if (it.has("id") && it.has("value")) values.add(str(it, "id"), it.get("value"));
            }
        }
    }

    private JsonObject episode(ApiRequest r) {
        JsonObject ep = state.episodes.get(r.id("id"));
        if (ep == null || !involved(ep, r.userId())) throw new Failure(404, 4, "Alarm not found");
        return ep;
    }

    private boolean involved(JsonObject ep, long userId) {
        return num(ep, "~activatorId", -1) == userId || ids(list(ep, "~recipients")).contains(userId);
    }

    private static boolean running(JsonObject ep) {
        long s = num(ep, "status", 0);
        return s == RUNNING || s == RESTARTED;
    }

    private JsonObject reactionOf(JsonObject ep, long userId) {
        JsonElement e = child(ep, "~reactions").get(String.valueOf(userId));
        return e == null ? null : e.getAsJsonObject();
    }

    /** An episode as ActiveAlarm / Log read it, with the user's own reaction. */
    private JsonObject alarm(JsonObject ep, long userId) {
        JsonObject reaction = reactionOf(ep, userId);
        JsonObject a = clean(ep);
        a.remove("location");
        a.addProperty("reaction", reaction == null ? 0 : num(reaction, "reaction", 0));
        return a;
    }

    private Object running(ApiRequest r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ep : state.episodes.values()) if (running(ep) && involved(ep, r.userId())) out.add(alarm(ep, r.userId()));
        return arr(out);
    }

    /** GET /episodes/history?offset&search&sortOrder&sort=stoppedAt&limit: ended alarms as PostLogResponse. */
    private Object history(ApiRequest r) {
        String search = r.query("search") == null ? "" : r.query("search").trim().toLowerCase();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ep : state.episodes.values()) {
            if (running(ep) || !involved(ep, r.userId())) continue;
            String text = (str(ep, "name") + " " + str(ep, "message")).toLowerCase();
            if (search.isEmpty() || text.contains(search)) out.add(alarm(ep, r.userId()));
        }
        Comparator<JsonObject> order = Comparator.comparingLong(o -> num(o, "stoppedAt", 0));
        out.sort("asc".equalsIgnoreCase(r.query("sortOrder")) ? order : order.reversed());
        JsonObject page = State.page(out, r, "episodes");
        page.remove("count");
        return page;
    }

    /** An episode as ActiveAlarmDetail reads it: the event's details with activator, reactions and status history. */
    private JsonObject detail(JsonObject ep, long userId) {
        long eventId = num(ep, "eventId", 0);
        JsonObject d = state.events.containsKey(eventId) ? eventDetail(eventId) : new JsonObject();
        State.merge(d, alarm(ep, userId));
        d.add("location", ep.get("location"));
        long activatorId = num(ep, "~activatorId", 0);
        JsonObject activator = state.users.containsKey(activatorId) ? state.person(activatorId) : obj("id", activatorId);
        activator.addProperty("online", state.online(activatorId) ? 1 : 0);
        JsonArray gps = new JsonArray();
        if (ep.get("location") != null && ep.get("location").isJsonObject()) {
            gps.add(obj("name", "GPS", "timestamp", num(ep, "createdAt", 0), "data", ep.get("location")));
        }
        activator.add("location", obj("gps", gps, "ble", new JsonArray(), "cmx", new JsonArray()));
        activator.add("callForwarding", JsonNull.INSTANCE);
        d.add("activator", activator);
        d.addProperty("allowLiveLog", true);
        d.add("reactionSummary", summary(ep, userId));
        long end = running(ep) ? State.now() : num(ep, "stoppedAt", State.now());
        d.add("statusHistory", obj("duration", end - num(ep, "createdAt", end), "history", list(ep, "~history")));
        return d;
    }

    private JsonObject summary(JsonObject ep, long userId) {
        int[] counts = new int[5];
        for (Map.Entry<String, JsonElement> e : child(ep, "~reactions").entrySet()) {
            int code = (int) num(e.getValue().getAsJsonObject(), "reaction", 0);
            if (code > 0 && code < counts.length) counts[code]++;
        }
        JsonObject event = state.events.getOrDefault(num(ep, "eventId", 0), new JsonObject());
        List<JsonObject> activity = new ArrayList<>();
        int total = 0;
        for (int code = 1; code < counts.length; code++) {
            total += counts[code];
            if (counts[code] > 0) activity.add(obj("code", code, "name", actionName(event, code), "activityCount", counts[code]));
        }
        JsonObject own = reactionOf(ep, userId);
        int mine = own == null ? 0 : (int) num(own, "reaction", 0);
        return obj("userCount", list(ep, "~recipients").size(), "workCount", counts[1], "stopCount", counts[2], "skipCount", counts[3],
                "stopLimit", num(event, "~stopLimit", 1), "activity", arr(activity), "code", mine, "name", actionName(event, mine),
                "activityCount", total);
    }

    private static String actionName(JsonObject event, int code) {
        for (JsonElement a : list(event, "actions")) if (num(a.getAsJsonObject(), "code", -1) == code) return str(a.getAsJsonObject(), "name");
        return null;
    }

    /** GET /episodes/{id}/history: each recipient's reaction and notifications, as AlarmDetailLiveLog reads it. */
    private JsonObject liveLog(JsonObject ep) {
        int[] counts = new int[5];
        List<JsonObject> users = new ArrayList<>();
        for (long u : ids(list(ep, "~recipients"))) {
            JsonObject reaction = reactionOf(ep, u);
            int code = reaction == null ? 0 : (int) num(reaction, "reaction", 0);
            if (code > 0 && code < counts.length) counts[code]++;
            JsonObject person = state.users.containsKey(u) ? state.person(u) : obj("id", u);
            users.add(obj("id", String.valueOf(u), "firstName", person.get("firstName"), "lastName", person.get("lastName"),
                    "reaction", code, "dateTime", reaction == null ? ep.get("createdAt") : reaction.get("dateTime"),   // not yet reacted: alarmed at the start
                    "action", reaction == null ? null : reaction.get("action"),
                    "notifications", child(ep, "~notifications").get(String.valueOf(u))));
        }
        return obj("episodeId", String.valueOf(num(ep, "id", 0)), "confirmed", String.valueOf(counts[2]),
                "toConfirm", String.valueOf(users.size() - counts[2]), "working", counts[1], "skipped", counts[3],
                "users", arr(users), "equipments", new JsonArray());
    }

    /** PUT /episodes/{id}/action (AlarmAction): the user's reaction; enough stops end the alarm, restart starts it again. */
    private Object react(ApiRequest r) {
        JsonObject ep = episode(r);
        JsonObject action = r.json();
        int code = (int) num(action, "code", 0);
        long eventId = num(ep, "eventId", 0);
        if (code != 4 && !running(ep)) throw new Failure(422, 5, "This alarm has ended");
        if (state.eventCodes.containsKey(eventId) && !state.eventCodes.get(eventId).equals(str(action, "securityCode"))) {
            throw new Failure(422, 5, "Wrong code");
        }
        long now = State.now();
        JsonObject stored = action.deepCopy();
        stored.remove("securityCode");
        if (!stored.has("dateTime")) stored.addProperty("dateTime", String.valueOf(now));
        child(ep, "~reactions").add(String.valueOf(r.userId()), obj("reaction", code, "dateTime", String.valueOf(now), "action", stored));
        keepTaskValues(ep, action.get("tasks"));
        JsonObject event = state.events.getOrDefault(eventId, new JsonObject());
        String what = actionName(event, code) != null ? actionName(event, code) : str(action, "name");
        list(ep, "~history").add(obj("code", code, "time", now, "info", state.name(r.userId()) + ": " + what));
        if (code == 2 && num(summary(ep, r.userId()), "stopCount", 0) >= num(event, "~stopLimit", 1)) {
            setStatus(ep, STOPPED, now, "Stopped by " + state.name(r.userId()));
        } else if (code == 4) {
            setStatus(ep, RESTARTED, now, "Restarted by " + state.name(r.userId()));
        }
        return obj("code", 0, "status", 0);
    }

    private void setStatus(JsonObject ep, int status, long now, String info) {
        ep.addProperty("status", status);
        ep.addProperty("stoppedAt", status == STOPPED ? String.valueOf(now) : null);
        list(ep, "~history").add(obj("code", status, "time", now, "info", info));
        Set<Long> notify = new LinkedHashSet<>(ids(list(ep, "~recipients")));
        notify.add(num(ep, "~activatorId", 0));
        for (long u : notify) {
            state.push(u, obj("type", "0", "id", str(ep, "id"), "episodeId", str(ep, "id"), "eventId", str(ep, "eventId"),
                    "name", ep.get("name"), "message", info, "status", String.valueOf(status)));
        }
    }

    /** GET /episodes/{id}/history.{csv|xml|pdf}?timeZone=: the alarm's log as a file. */
    private Object exportLog(ApiRequest r) {
        JsonObject ep = episode(r);
        ZoneId zone;
        try {
            zone = ZoneId.of(r.query("timeZone") == null ? "UTC" : r.query("timeZone"));
        } catch (RuntimeException e) {
            zone = ZoneId.of("UTC");
        }
        DateTimeFormatter f = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss").withZone(zone);
        List<String[]> rows = new ArrayList<>();
        for (JsonElement h : list(ep, "~history")) {
            JsonObject o = h.getAsJsonObject();
            rows.add(new String[]{f.format(Instant.ofEpochSecond(num(o, "time", 0))), str(o, "info")});
        }
        JsonObject event = state.events.getOrDefault(num(ep, "eventId", 0), new JsonObject());
        for (JsonElement u : list(liveLog(ep), "users")) {
            JsonObject o = u.getAsJsonObject();
            String reaction = actionName(event, (int) num(o, "reaction", 0));
            rows.add(new String[]{o.get("dateTime").isJsonNull() ? "" : f.format(Instant.ofEpochSecond(num(o, "dateTime", 0))),
                    str(o, "firstName") + " " + str(o, "lastName") + ": " + (reaction == null ? "no reaction" : reaction)});
        }
        String title = "Alarm " + str(ep, "name") + " #" + str(ep, "id") + ": " + str(ep, "message");
        switch (String.valueOf(r.value("type"))) {
            case "csv": {
                StringBuilder b = new StringBuilder("time;entry\n");
                for (String[] row : rows) b.append(row[0]).append(';').append(row[1].replace(';', ',')).append('\n');
                return new ApiRequest.Download(b.toString().getBytes(StandardCharsets.UTF_8), "text/csv");
            }
            case "xml": {
                StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<episode id=\"" + str(ep, "id") + "\">\n");
                for (String[] row : rows) b.append("  <entry time=\"").append(row[0]).append("\">").append(xml(row[1])).append("</entry>\n");
                return new ApiRequest.Download(b.append("</episode>\n").toString().getBytes(StandardCharsets.UTF_8), "application/xml");
            }
            case "pdf": {
                List<String> lines = new ArrayList<>(List.of(title, ""));
                for (String[] row : rows) lines.add(row[0] + "  " + row[1]);
                return new ApiRequest.Download(Generated.pdf(lines), "application/pdf");
            }
            default:
                throw new Failure(404, 4, "Unknown log format " + r.value("type"));
        }
    }

    private static String xml(String s) {
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- checklists and documents ---------------------------------------------------------------

    private JsonObject checklist(long id, String password) {
        JsonObject c = found(state.checklists.get(id), "Checklist");
        if (c.get("flagProtected").getAsBoolean() && !String.valueOf(str(c, "~password")).equals(password)) {
            throw new Failure(422, 5, "Wrong password");
        }
        return c;
    }

    /** The checklist's items with the answers given (answers by item id). */
    private JsonArray items(JsonObject checklist, JsonObject answers) {
        JsonArray out = new JsonArray();
        for (JsonElement item : list(checklist, "~items")) {
            JsonObject it = item.getAsJsonObject().deepCopy();
            JsonElement a = answers.get(str(it, "id"));
            if (a != null) {
                for (String key : new String[]{"mainAnswer", "radioAnswer", "checkAnswer", "moreAnswer", "comment"}) {
                    if (a.getAsJsonObject().has(key)) it.add(key, a.getAsJsonObject().get(key));
                }
            }
            out.add(it);
        }
        return out;
    }

    private JsonObject answersOf(JsonObject ep, long checklistId, long userId) {
        return child(child(child(ep, "~checklists"), String.valueOf(checklistId)), String.valueOf(userId));
    }

    private Object answers(ApiRequest r) {
        JsonObject ep = episode(r);
        long cid = r.id("cid");
        JsonObject c = checklist(cid, r.query("password"));
        long userId = r.query("userId") == null || r.query("userId").isEmpty() ? r.userId() : Long.parseLong(r.query("userId"));
        return items(c, answersOf(ep, cid, userId));
    }

    /** PUT /episodes/{id}/checklists/{cid} {itemId, folderId, mainAnswer, radioAnswer, checkAnswer, moreAnswer, comment}. */
    private Object answer(ApiRequest r) {
        JsonObject ep = episode(r);
        long cid = r.id("cid");
        found(state.checklists.get(cid), "Checklist");
        JsonObject body = r.json();
        answersOf(ep, cid, r.userId()).add(String.valueOf(str(body, "itemId")), body);
        child(ep, "~checklistTimes").addProperty(String.valueOf(r.userId()), State.now());
        return new JsonObject();
    }

    /** GET /episodes/{id}/users?embedded=checklist: who answered which checklists. */
    private Object checklistUsers(ApiRequest r) {
        JsonObject ep = episode(r);
        List<JsonObject> out = new ArrayList<>();
        Set<Long> people = new LinkedHashSet<>();
        people.add(num(ep, "~activatorId", 0));
        people.addAll(ids(list(ep, "~recipients")));
        for (long u : people) {
            if (!state.users.containsKey(u)) continue;
            JsonArray answered = new JsonArray();
            for (Map.Entry<String, JsonElement> c : child(ep, "~checklists").entrySet()) {
                if (!c.getValue().getAsJsonObject().has(String.valueOf(u))) continue;
                JsonObject checklist = state.checklists.get(Long.parseLong(c.getKey()));
                if (checklist != null) answered.add(obj("id", c.getKey(), "name", checklist.get("name"), "flagProtected", checklist.get("flagProtected")));
            }
            if (answered.size() == 0) continue;
            JsonObject person = state.person(u);
            JsonObject reaction = reactionOf(ep, u);
            out.add(obj("id", String.valueOf(u), "firstName", person.get("firstName"), "lastName", person.get("lastName"),
                    "photo", person.get("photo"), "reaction", reaction == null ? 0 : num(reaction, "reaction", 0),
                    "dateTime", num(child(ep, "~checklistTimes"), String.valueOf(u), 0), "checklists", answered));
        }
        return arr(out);
    }

    private Object structure(ApiRequest r) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : String.valueOf(r.query("id")).split(",")) {
            try {
                JsonObject set = state.documentSets.get(Long.parseLong(id.trim()));
                if (set != null) out.add(clean(set));
            } catch (NumberFormatException ignored) {
                // not a set id
            }
        }
        return arr(out);
    }

    private Object documentList(ApiRequest r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : state.documents.values()) out.add(obj("id", d.get("id"), "hash", d.get("hash"), "docName", d.get("name")));
        return State.page(out, r, "items").get("items");
    }

    private Object document(ApiRequest r) {
        JsonObject d = found(state.documents.get(r.id("id")), "Document");
        if (d.get("flagProtected").getAsBoolean() && !String.valueOf(str(d, "~password")).equals(r.query("password"))) {
            throw new Failure(422, 5, "Wrong password");
        }
        State.StoredFile f = found(state.files.get(str(d, "~file")), "Document file");
        return new ApiRequest.Download(f.bytes, f.contentType);
    }

    // ---- arm/disarm lists, chat -----------------------------------------------------------------

    private Object armDisarmGroups(ApiRequest r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : state.events.values()) {
            JsonObject disarm = child(e, "disarm");
            out.add(obj("id", e.get("id"), "name", e.get("name"), "disarmStatus", num(disarm, "status", 0) == 1,
                    "startDisarmAt", disarm.get("startAt"), "finishDisarmAt", disarm.get("finishAt"), "code", null));
        }
        return obj("code", 0, "status", 0, "data", arr(out));
    }

    private Object armDisarmUser(ApiRequest r) {
        JsonObject u = state.user(r.userId());
        Set<Long> disarmed = ids(list(u, "disarmEventId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : state.events.values()) {
            out.add(obj("id", e.get("id"), "name", e.get("name"), "disarmStatus", disarmed.contains(e.get("id").getAsLong())));
        }
        return obj("code", 0, "status", 0, "data", obj("disarm_from", u.get("startDisarmAt"), "disarm_until", u.get("finishDisarmAt"), "list", arr(out)));
    }

    /** POST /chats/{chatId}/messages {body, type}: kept; an alarm's chat is pushed to the others in the alarm. */
    private Object chatMessage(ApiRequest r) {
        JsonObject body = r.json();
        String chatId = r.value("chatId");
        state.chatMessages.computeIfAbsent(chatId, k -> new ArrayList<>())
                .add(obj("userId", r.userId(), "body", body.get("body"), "type", body.get("type"), "time", State.now()));
        try {
            JsonObject ep = state.episodes.get(Long.parseLong(chatId));
            if (ep != null && involved(ep, r.userId())) {
                Set<Long> others = new LinkedHashSet<>(ids(list(ep, "~recipients")));
                others.add(num(ep, "~activatorId", 0));
                others.remove(r.userId());
                for (long u : others) {
                    state.push(u, obj("type", "2", "groupId", chatId, "groupName", ep.get("name"), "message", body.get("body"),
                            "user", state.name(r.userId())));
                }
            }
        } catch (NumberFormatException ignored) {
            // a chat that is not an alarm: its members live in the chat store, not here
        }
        return new JsonObject();
    }
}
