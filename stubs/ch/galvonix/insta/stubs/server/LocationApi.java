// Stand-in for the app's REST backend: waypoint tracking (location points with their tasks, work orders, location actions: scans, comments, complaints, task results, work-order logs) and presence perimeters (areas, join/leave).
package ch.galvonix.insta.stubs.server;

import ch.galvonix.insta.stubs.server.ApiRequest.Failure;
import ch.galvonix.insta.stubs.server.BackendServer.Access;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static ch.galvonix.insta.stubs.server.State.arr;
import static ch.galvonix.insta.stubs.server.State.child;
import static ch.galvonix.insta.stubs.server.State.clean;
import static ch.galvonix.insta.stubs.server.State.found;
import static ch.galvonix.insta.stubs.server.State.ids;
import static ch.galvonix.insta.stubs.server.State.list;
import static ch.galvonix.insta.stubs.server.State.num;
import static ch.galvonix.insta.stubs.server.State.obj;
import static ch.galvonix.insta.stubs.server.State.str;

final class LocationApi {

    /** Presence action codes (type 3), and the work-order log codes with the status each one sets. */
    private static final int JOIN = 3001, LEAVE = 3002;
    private static final Map<Long, Integer> WORK_ORDER_STATUS = Map.of(1001L, 1, 1002L, 2, 1003L, 1, 1004L, 3);

    private final State state;

    LocationApi(BackendServer server, State state) {
        this.state = state;
        server.route("GET", "/location/points/tasks/groups", Access.SESSION, this::workOrders);
        server.route("GET", "/location/points/tasks/groups/{id}", Access.SESSION, this::workOrder);
        server.route("GET", "/location/points/tasks", Access.SESSION, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : state.pointTasks.values()) out.add(offlineTask(t));
            return State.page(out, r, "tasks");
        });
        server.route("GET", "/location/points", Access.SESSION, this::assets);
        server.route("GET", "/location/points/{id}", Access.SESSION, this::point);
        server.route("GET", "/location/points/{id}/tasks", Access.SESSION, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : tasksOf(found(state.points.get(r.id("id")), "Location point"))) out.add(task(t));
            return State.page(out, r, "tasks");
        });
        server.route("GET", "/location/points/{id}/tasks/{taskId}", Access.SESSION, r -> {
            JsonObject t = state.pointTasks.get(r.id("taskId"));
            if (t == null || num(t, "~pointId", -1) != r.id("id")) throw new Failure(404, 4, "Task not found");
            return task(t);
        });
        server.route("POST", "/location/actions", Access.SESSION, r -> {
            return record(r.json(), r.query, r.userId()).deepCopy();
        });
        server.route("POST", "/location/actions/bulk.json", Access.SESSION, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement item : list(r.json(), "items")) out.add(record(item.getAsJsonObject(), Map.of(), r.userId()).deepCopy());
            return out;
        });
        server.route("GET", "/location/actions", Access.SESSION, this::actions);
        server.route("GET", "/location/actions/{id}", Access.SESSION, r -> found(state.locationActions.get(r.value("id")), "Location action").deepCopy());
        server.route("GET", "/location/areas", Access.SESSION, this::areas);
        server.route("GET", "/location/areas/{id}", Access.SESSION, r -> area(ownArea(r), r.userId()));
        server.route("GET", "/location/areas/{id}/users", Access.SESSION, this::areaUsers);
    }

    // ---- points and tasks ---------------------------------------------------------------------

    private List<JsonObject> tasksOf(JsonObject point) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : state.pointTasks.values()) if (num(t, "~pointId", -1) == num(point, "id", 0)) out.add(t);
        return out;
    }

    /** A task as WPTaskResponse reads it (workTime: whether it has work times). */
    private JsonObject task(JsonObject t) {
        JsonObject o = clean(t);
        o.addProperty("workTime", list(t, "~workTime").size() > 0);
        return o;
    }

    /** A task as WPOFTaskResponse reads it (workTime: the times). */
    private JsonObject offlineTask(JsonObject t) {
        JsonObject o = clean(t);
        o.add("workTime", list(t, "~workTime").deepCopy());
        return o;
    }

    /** GET /location/points/{id}?barcode=&scope=tasks: a point by id, or by its barcode when the id is 0. */
    private Object point(ApiRequest r) {
        JsonObject point = null;
        if (r.id("id") == 0) {
            for (JsonObject p : state.points.values()) if (String.valueOf(r.query("barcode")).equals(str(p, "~barcode"))) point = p;
        } else {
            point = state.points.get(r.id("id"));
        }
        found(point, "Location point");
        JsonObject o = obj("id", point.get("id"), "name", point.get("name"), "parentId", point.get("parentId"), "sort", point.get("sort"),
                "status", point.get("status"));
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonObject t : tasksOf(point)) tasks.add(task(t));
        o.add("tasks", arr(tasks));
        return o;
    }

    /** GET /location/points?scope=tasks,namePath,textBlocks: every point as WPAssetItem (for offline rounds), paged. */
    private Object assets(ApiRequest r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : state.points.values()) {
            JsonObject o = clean(p);
            o.add("data", obj("note", p.get("~note"), "code", p.get("~barcode"), "barcode", p.get("~barcode")));
            List<String> path = new ArrayList<>();
            for (JsonObject at = p; at != null; at = state.points.get(num(at, "parentId", -1))) path.add(0, str(at, "name"));
            o.add("namePath", arr(path));
            long children = state.points.values().stream().filter(c -> num(c, "parentId", -1) == num(p, "id", 0)).count();
            o.addProperty("childCount", children);
            List<JsonObject> tasks = new ArrayList<>();
            for (JsonObject t : tasksOf(p)) tasks.add(offlineTask(t));
            o.add("tasks", arr(tasks));
            out.add(o);
        }
        return State.page(out, r, "points");
    }

    // ---- work orders --------------------------------------------------------------------------

    private boolean assigned(JsonObject group, long userId) {
        return ids(list(group, "~userIds")).contains(userId);
    }

    private Object workOrders(ApiRequest r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : state.taskGroups.values()) if (assigned(g, r.userId())) out.add(clean(g));
        out.sort(Comparator.comparingLong(o -> num(o, "activeFrom", 0)));
        return State.page(out, r, "groups");
    }

    private Object workOrder(ApiRequest r) {
        JsonObject g = state.taskGroups.get(r.id("id"));
        if (g == null || !assigned(g, r.userId())) throw new Failure(404, 4, "Work order not found");
        JsonObject o = clean(g);
        List<JsonObject> points = new ArrayList<>();
        for (long p : ids(list(g, "pointIds"))) {
            JsonObject point = state.points.get(p);
            if (point != null) points.add(obj("id", p, "name", point.get("name")));
        }
        List<JsonObject> tasks = new ArrayList<>();
        for (long t : ids(list(g, "taskIds"))) {
            JsonObject task = state.pointTasks.get(t);
            if (task == null) continue;
            JsonObject point = state.points.get(num(task, "~pointId", -1));
            tasks.add(obj("id", t, "name", task.get("name"), "comment", task.get("comment"),
                    "point", point == null ? null : obj("id", point.get("id"), "name", point.get("name"))));
        }
        o.remove("pointIds");
        o.remove("taskIds");
        o.remove("pointTaskIds");
        o.add("points", arr(points));
        o.add("tasks", arr(tasks));
        return o;
    }

    // ---- location actions ---------------------------------------------------------------------

    /**
     * Records a location action (body {type, code, locationPointId, time, data}, query values type, code,
     * locationPointId, task taking precedence) and applies it: presence join/leave, a task's result, a work
     * order's start/pause/resume/finish. Scans, comments and complaints are kept as they are.
     */
    private JsonObject record(JsonObject body, Map<String, String> query, long userId) {
        long type = query.containsKey("type") ? Long.parseLong(query.get("type")) : num(body, "type", 0);
        long code = query.containsKey("code") ? Long.parseLong(query.get("code")) : num(body, "code", 0);
        long pointId = query.containsKey("locationPointId") ? Long.parseLong(query.get("locationPointId")) : num(body, "locationPointId", 0);
        long time = num(body, "time", State.now());
        if (time > 100_000_000_000L) time /= 1000;
        if (time < 1_000_000_000L) time = State.now(); // no real time given (online comments send 1): recorded now
        JsonObject data = body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data").deepCopy() : new JsonObject();
        JsonObject point = state.points.get(pointId);
        JsonObject user = state.user(userId);
        String id = state.hexId();
        JsonObject action = obj("_id", id, "code", code, "type", type,
                "point", point == null ? null : obj("id", pointId, "name", obj("DEF", point.get("name"))),
                "createdBy", obj("id", userId, "firstName", user.get("firstName"), "lastName", user.get("lastName")),
                "createdAt", time, "data", data, "files", data.has("files") ? data.get("files") : new JsonArray());
        if (body.has("areaId")) action.add("areaId", body.get("areaId"));
        state.locationActions.put(id, action);

        if (type == 3 && (code == JOIN || code == LEAVE)) {
            presence(found(state.areas.get(num(body, "areaId", -1)), "Area"), userId, code, time, num(data, "duration", 0));
        } else if (code == 2) {
            long taskId = query.containsKey("task") ? Long.parseLong(query.get("task")) : num(data, "id", -1);
            JsonObject task = state.pointTasks.get(taskId);
            if (task != null) {
                task.addProperty("status", 1);
                for (JsonElement given : list(data, "items")) {
                    JsonObject g = given.getAsJsonObject();
                    for (JsonElement item : list(task, "items")) {
                        if (num(item.getAsJsonObject(), "id", -1) == num(g, "id", -2)) item.getAsJsonObject().add("value", g.get("value"));
                    }
                }
            }
        } else if (WORK_ORDER_STATUS.containsKey(code)) {
            JsonObject group = state.taskGroups.get(num(data, "taskGroupId", -1));
            if (group != null) group.addProperty("status", WORK_ORDER_STATUS.get(code));
        }
        return action;
    }

    /** GET /location/actions?filter[code]=3,1000&filter[locationPointId]=&sortOrder=DESC&offset&limit as WPCommentsResponse. */
    private Object actions(ApiRequest r) {
        List<String> codes = r.query("filter[code]") == null ? null : List.of(r.query("filter[code]").split(","));
        String pointId = r.query("filter[locationPointId]");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : state.locationActions.values()) {
            if (codes != null && !codes.contains(str(a, "code"))) continue;
            JsonElement point = a.get("point");
            if (pointId != null && (point == null || point.isJsonNull() || !pointId.equals(str(point.getAsJsonObject(), "id")))) continue;
            out.add(a.deepCopy());
        }
        Comparator<JsonObject> byTime = Comparator.comparingLong(o -> num(o, "createdAt", 0));
        out.sort("ASC".equalsIgnoreCase(r.query("sortOrder")) ? byTime : byTime.reversed());
        return State.page(out, r, "points");
    }

    // ---- presence -----------------------------------------------------------------------------

    private JsonObject ownArea(ApiRequest r) {
        JsonObject a = state.areas.get(r.id("id"));
        if (a == null || !ids(list(a, "~userIds")).contains(r.userId())) throw new Failure(404, 4, "Area not found");
        return a;
    }

    private void presence(JsonObject area, long userId, long code, long time, long duration) {
        if (!ids(list(area, "~userIds")).contains(userId)) throw new Failure(422, 5, "You are not a member of this area");
        JsonObject members = child(area, "~members");
        if (code == JOIN) {
            members.add(String.valueOf(userId), obj("state", 1, "timeTill", duration > 0 ? time + duration : null));
        } else {
            members.remove(String.valueOf(userId));
        }
    }

    /** The member's presence in the area, or null when not joined (a limited stay ends at its time). */
    private JsonObject membership(JsonObject area, long userId) {
        JsonElement m = child(area, "~members").get(String.valueOf(userId));
        if (m == null) return null;
        long till = num(m.getAsJsonObject(), "timeTill", 0);
        if (till != 0 && till < State.now()) {
            child(area, "~members").remove(String.valueOf(userId));
            return null;
        }
        return m.getAsJsonObject();
    }

    /** A user as PresencePerimeterUserEntity reads it. */
    private JsonObject presenceUser(JsonObject area, long userId) {
        JsonObject u = state.user(userId);
        JsonObject m = membership(area, userId);
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject g : state.groups.values()) if (ids(list(g, "~userIds")).contains(userId)) groups.add(obj("id", g.get("id"), "name", g.get("name")));
        return obj("id", userId, "firstName", u.get("firstName"), "lastName", u.get("lastName"), "photo", state.photoUrl(userId),
                "state", m == null ? null : m.get("state"), "timeTill", m == null ? null : m.get("timeTill"),
                "actions", arr(List.of(m == null ? obj("code", JOIN, "name", "Join") : obj("code", LEAVE, "name", "Leave"))),
                "groups", arr(groups));
    }

    private JsonObject area(JsonObject a, long userId) {
        int active = 0;
        for (long u : ids(list(a, "~userIds"))) if (membership(a, u) != null) active++;
        return obj("id", a.get("id"), "name", a.get("name"), "type", a.get("type"), "logo", a.has("logo") ? a.get("logo") : JsonNull.INSTANCE,
                "status", a.get("status"), "activeUsers", active, "user", presenceUser(a, userId));
    }

    private Object areas(ApiRequest r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : state.areas.values()) {
            if (!ids(list(a, "~userIds")).contains(r.userId())) continue;
            if (r.query("filter[status]") != null && !r.query("filter[status]").equals(str(a, "status"))) continue;
            out.add(area(a, r.userId()));
        }
        return State.page(out, r, "locationAreas");
    }

    private Object areaUsers(ApiRequest r) {
        JsonObject a = ownArea(r);
        List<JsonObject> out = new ArrayList<>();
        for (long u : ids(list(a, "~userIds"))) if (state.users.containsKey(u) && membership(a, u) != null) out.add(presenceUser(a, u));
        return State.page(out, r, "items");
    }
}
