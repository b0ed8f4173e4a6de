// Stand-in for the app's REST backend: on-duty groups and the requests to go on or off duty (create, accept, reject, cancel, expire).
package ch.galvonix.insta.stubs.server;

import ch.galvonix.insta.stubs.server.ApiRequest.Failure;
import ch.galvonix.insta.stubs.server.BackendServer.Access;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static ch.galvonix.insta.stubs.server.State.arr;
import static ch.galvonix.insta.stubs.server.State.child;
import static ch.galvonix.insta.stubs.server.State.ids;
import static ch.galvonix.insta.stubs.server.State.list;
import static ch.galvonix.insta.stubs.server.State.num;
import static ch.galvonix.insta.stubs.server.State.obj;
import static ch.galvonix.insta.stubs.server.State.str;

final class OnDutyApi {

    /** Request types (1 off, 2 on), statuses (0 new … 4 expired) and actions (1 accept, 2 reject, 3 cancel), as the app's domain names them. */
    private static final int OFF = 1, NEW = 0, ACCEPTED = 1, REJECTED = 2, CANCELLED = 3, EXPIRED = 4, ACCEPT = 1, REJECT = 2, CANCEL = 3;
    private static final long REQUEST_SECONDS = 3600;

    private final State state;

    OnDutyApi(BackendServer server, State state) {
        this.state = state;
        server.route("GET", "/groups", Access.SESSION, this::groups);
        server.route("GET", "/groups/users/requests", Access.SESSION, this::requests);
        server.route("POST", "/groups/users/requests/actions", Access.SESSION, this::react);
        server.route("GET", "/groups/{id}", Access.SESSION, this::group);
        server.route("POST", "/groups/{id}/users/requests", Access.SESSION, this::create);
    }

    private JsonObject members(JsonObject group) {
        return child(group, "~members");
    }

    private JsonObject ownGroup(long id, long userId) {
        JsonObject g = state.groups.get(id);
        if (g == null || num(g, "type", 0) != 2 || !members(g).has(String.valueOf(userId))) throw new Failure(404, 4, "Group not found");
        return g;
    }

    private int active(JsonObject group) {
        int n = 0;
        for (Map.Entry<String, JsonElement> m : members(group).entrySet()) if (m.getValue().getAsInt() == 1) n++;
        return n;
    }

    /** Ends a new request whose time is up. */
    private void expire(JsonObject req) {
        if (num(req, "status", NEW) == NEW && num(req, "expiredAt", Long.MAX_VALUE) < State.now()) req.addProperty("status", EXPIRED);
    }

    /** A request as OnDutyRequestEntity reads it, with the actions open to the viewer. */
    private JsonObject view(JsonObject req, long viewer) {
        expire(req);
        JsonObject o = State.clean(req);
        List<JsonObject> actions = new ArrayList<>();
        if (num(req, "status", NEW) == NEW) {
            JsonObject data = child(req, "data");
            if (num(req, "userId", -1) == viewer) actions.add(obj("code", CANCEL, "name", "Cancel"));
            if (ids(list(data, "target")).contains(viewer) && !ids(list(data, "reject")).contains(viewer)) {
                actions.add(obj("code", ACCEPT, "name", "Accept"));
                actions.add(obj("code", REJECT, "name", "Reject"));
            }
        }
        o.add("actions", arr(actions));
        return o;
    }

    private boolean concerns(JsonObject req, long userId) {
        return num(req, "userId", -1) == userId || ids(list(child(req, "data"), "target")).contains(userId);
    }

    private Object groups(ApiRequest r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : state.groups.values()) {
            if (num(g, "type", 0) != 2 || !members(g).has(String.valueOf(r.userId()))) continue;
            int mine = 0, toAnswer = 0;
            for (JsonObject req : state.dutyRequests.values()) {
                expire(req);
                if (num(req, "groupId", -1) != num(g, "id", 0) || num(req, "status", NEW) != NEW) continue;
                if (num(req, "userId", -1) == r.userId()) mine++;
                else if (view(req, r.userId()).getAsJsonArray("actions").size() > 0) toAnswer++;
            }
            out.add(obj("id", g.get("id"), "name", g.get("name"), "icon", g.get("icon"), "status", g.get("status"), "createdAt", g.get("createdAt"),
                    "totalUsers", members(g).size(), "activeUsers", active(g),
                    "user", obj("id", r.userId(), "status", members(g).get(String.valueOf(r.userId())),
                            "requestStat", obj("active", mine, "answer", toAnswer))));
            if (out.size() == r.queryInt("limit", Integer.MAX_VALUE)) break;
        }
        return arr(out);
    }

    private Object group(ApiRequest r) {
        JsonObject g = ownGroup(r.id("id"), r.userId());
        List<JsonObject> users = new ArrayList<>();
        for (Map.Entry<String, JsonElement> m : members(g).entrySet()) {
            long u = Long.parseLong(m.getKey());
            if (!state.users.containsKey(u)) continue;
            List<JsonObject> requests = new ArrayList<>();
            for (JsonObject req : state.dutyRequests.values()) {
                expire(req);
                if (num(req, "groupId", -1) == r.id("id") && num(req, "userId", -1) == u && num(req, "status", NEW) == NEW) requests.add(view(req, r.userId()));
            }
            JsonObject person = state.person(u);
            users.add(obj("id", u, "firstName", person.get("firstName"), "lastName", person.get("lastName"), "photo", state.photoUrl(u),
                    "status", m.getValue(), "requests", arr(requests)));
        }
        return obj("id", g.get("id"), "name", g.get("name"), "status", g.get("status"), "createdAt", g.get("createdAt"),
                "totalUsers", members(g).size(), "activeUsers", active(g), "icon", g.get("icon"), "users", arr(users));
    }

    /** GET /groups/users/requests (?status=0&limit=2, or ?filter[createdAt]=&limit=): the requests that concern the caller. */
    private Object requests(ApiRequest r) {
        List<JsonObject> out = new ArrayList<>();
        long since = r.query("filter[createdAt]") == null ? 0 : Long.parseLong(r.query("filter[createdAt]"));
        for (JsonObject req : state.dutyRequests.values()) {
            if (!concerns(req, r.userId()) || num(req, "createdAt", 0) < since) continue;
            JsonObject v = view(req, r.userId());
            if (r.query("status") != null && !r.query("status").equals(str(v, "status"))) continue;
            out.add(v);
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> num(o, "createdAt", 0)).reversed());
        return State.page(out, r, "items");
    }

    /** POST /groups/{id}/users/requests {type, comment, data: {userIds}}: asks colleagues to take over (off) or make room (on). */
    private Object create(ApiRequest r) {
        long groupId = r.id("id");
        JsonObject g = ownGroup(groupId, r.userId());
        JsonObject body = r.json();
        Set<Long> targets = ids(list(child(body, "data"), "userIds"));
        targets.remove(r.userId());
        targets.removeIf(u -> !members(g).has(String.valueOf(u)));
        if (targets.isEmpty()) throw new Failure(422, 5, "Choose at least one member of the group");
        long type = num(body, "type", OFF);
        long now = State.now();
        String id = String.valueOf(state.newId());
        String info = str(body, "comment") != null && !str(body, "comment").isEmpty() ? str(body, "comment")
                : state.name(r.userId()) + (type == OFF ? " asks to go off duty in " : " asks to go on duty in ") + str(g, "name");
        JsonObject req = obj("id", id, "name", state.name(r.userId()), "userId", r.userId(), "type", type, "status", NEW,
                "data", obj("target", arr(targets), "reject", arr(List.of())), "createdAt", now, "expiredAt", now + REQUEST_SECONDS,
                "info", info, "groupId", groupId);
        state.dutyRequests.put(id, req);
        for (long u : targets) state.push(u, obj("type", "8", "id", id, "groupId", String.valueOf(groupId), "groupName", g.get("name"), "message", info));
        return view(req, r.userId());
    }

    /** POST /groups/users/requests/actions {requestId, code}: accept (statuses swap), reject, or cancel. */
    private Object react(ApiRequest r) {
        JsonObject body = r.json();
        JsonObject req = State.found(state.dutyRequests.get(str(body, "requestId")), "Request");
        if (!concerns(req, r.userId())) throw new Failure(404, 4, "Request not found");
        int code = (int) num(body, "code", 0);
        boolean allowed = false;
        for (JsonElement a : view(req, r.userId()).getAsJsonArray("actions")) allowed |= num(a.getAsJsonObject(), "code", -1) == code;
        if (!allowed) throw new Failure(422, 5, "This request cannot be answered so");
        JsonObject g = state.groups.get(num(req, "groupId", -1));
        long requester = num(req, "userId", -1);
        JsonObject data = child(req, "data");
        if (code == ACCEPT) {
            req.addProperty("status", ACCEPTED);
            boolean off = num(req, "type", OFF) == OFF;
            if (g != null) {
                members(g).addProperty(String.valueOf(requester), off ? 0 : 1);
                members(g).addProperty(String.valueOf(r.userId()), off ? 1 : 0);
            }
        } else if (code == REJECT) {
            list(data, "reject").add(r.userId());
            if (ids(list(data, "reject")).containsAll(ids(list(data, "target")))) req.addProperty("status", REJECTED);
        } else {
            req.addProperty("status", CANCELLED);
        }
        long notify = r.userId() == requester ? -1 : requester;
        if (notify > 0) {
            state.push(notify, obj("type", "8", "id", str(req, "id"), "groupId", str(req, "groupId"),
                    "message", state.name(r.userId()) + (code == ACCEPT ? " accepted your request" : " rejected your request")));
        }
        return view(req, r.userId());
    }
}
