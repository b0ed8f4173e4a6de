// Stand-in for the app's REST backend: workflows, their steps and actions, and workflow executions (start, step through, end, history).
package ch.galvonix.insta.stubs.server;

import ch.galvonix.insta.stubs.server.ApiRequest.Failure;
import ch.galvonix.insta.stubs.server.BackendServer.Access;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static ch.galvonix.insta.stubs.server.State.arr;
import static ch.galvonix.insta.stubs.server.State.clean;
import static ch.galvonix.insta.stubs.server.State.found;
import static ch.galvonix.insta.stubs.server.State.list;
import static ch.galvonix.insta.stubs.server.State.num;
import static ch.galvonix.insta.stubs.server.State.obj;
import static ch.galvonix.insta.stubs.server.State.str;

final class WorkflowApi {

    /** Execution status: "1" running, "2" ended. Action codes: 1 first, 2 previous, 3 go to step, 4 next, 5 last, 12 end, 23 open link. */
    private final State state;

    WorkflowApi(BackendServer server, State state) {
        this.state = state;
        server.route("GET", "/workflows/execs", Access.SESSION, this::execs);
        server.route("GET", "/workflows/execs/{id}", Access.SESSION, r -> exec(ownExec(r)));
        server.route("PUT", "/workflows/execs/{id}", Access.SESSION, this::act);
        server.route("GET", "/workflows/steps/{id}", Access.SESSION, r -> clean(found(state.steps.get(r.id("id")), "Step")));
        server.route("GET", "/workflows", Access.SESSION, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (long id : state.workflows.keySet()) out.add(flow(id));
            return arr(out);
        });
        server.route("GET", "/workflows/{id}", Access.SESSION, r -> flow(r.id("id")));
        server.route("POST", "/workflows/{id}/execs", Access.SESSION, this::start);
        server.route("GET", "/workflows/{id}/steps/{no}", Access.SESSION, r -> clean(step(r.id("id"), r.id("no"))));
        server.route("GET", "/workflows/{id}/actions", Access.SESSION, r -> {
            flow(r.id("id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : state.flowActions.values()) if (num(a, "flowId", -1) == r.id("id")) out.add(clean(a));
            return arr(out);
        });
    }

    private List<JsonObject> stepsOf(long flowId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : state.steps.values()) if (num(s, "flowId", -1) == flowId) out.add(s);
        out.sort(Comparator.comparingLong(s -> num(s, "no", 0)));
        return out;
    }

    private JsonObject step(long flowId, long no) {
        for (JsonObject s : stepsOf(flowId)) if (num(s, "no", 0) == no) return s;
        throw new Failure(404, 4, "Step not found");
    }

    /** A workflow as Flow reads it. */
    private JsonObject flow(long id) {
        JsonObject f = clean(found(state.workflows.get(id), "Workflow"));
        f.addProperty("stepsCount", String.valueOf(stepsOf(id).size()));
        return f;
    }

    /** An execution as ExecutedFlow / WorkFlow read it: the workflow's fields with the execution's own. */
    private JsonObject exec(JsonObject e) {
        long flowId = num(e, "flowId", 0);
        JsonObject out = state.workflows.containsKey(flowId) ? flow(flowId) : new JsonObject();
        out.addProperty("baseId", flowId);
        State.merge(out, clean(e));
        out.addProperty("activator", state.name(num(e, "~userId", 0)));
        return out;
    }

    private JsonObject ownExec(ApiRequest r) {
        JsonObject e = state.execs.get(r.id("id"));
        if (e == null || num(e, "~userId", -1) != r.userId()) throw new Failure(404, 4, "Workflow execution not found");
        return e;
    }

    private Object execs(ApiRequest r) {
        List<String> statuses = List.of(String.valueOf(r.query("filter[status]")).split(","));
        String search = r.query("search") == null ? "" : r.query("search").trim().toLowerCase();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : state.execs.values()) {
            if (num(e, "~userId", -1) != r.userId()) continue;
            if (r.query("filter[status]") != null && !statuses.contains(str(e, "status"))) continue;
            JsonObject view = exec(e);
            if (search.isEmpty() || String.valueOf(str(view, "name")).toLowerCase().contains(search)) out.add(view);
        }
        Comparator<JsonObject> byId = Comparator.comparingLong(o -> num(o, "id", 0));
        out.sort("desc".equalsIgnoreCase(r.query("sortOrder")) ? byId.reversed() : byId);
        return State.page(out, r, "items").get("items");
    }

    /** POST /workflows/{id}/execs: starts the workflow at its first step. */
    private Object start(ApiRequest r) {
        long flowId = r.id("id");
        flow(flowId);
        List<JsonObject> steps = stepsOf(flowId);
        long id = state.newId();
        JsonObject e = obj("id", id, "flowId", flowId, "status", "1", "createdAt", String.valueOf(State.now()), "stoppedAt", null,
                "stepNo", steps.isEmpty() ? null : 1, "stepId", steps.isEmpty() ? null : steps.get(0).get("id"));
        e.addProperty("~userId", r.userId());
        state.execs.put(id, e);
        return exec(e);
    }

    /** PUT /workflows/execs/{id} {code} or {hash}: moves the execution as the action says; answers {info}. */
    private Object act(ApiRequest r) {
        JsonObject e = ownExec(r);
        if (!"1".equals(str(e, "status"))) throw new Failure(422, 5, "This workflow has ended");
        JsonObject body = r.json();
        long flowId = num(e, "flowId", 0);
        int code = (int) num(body, "code", 0);
        long jumpTo = 0;
        if (body.has("hash")) {
            JsonObject action = null;
            for (JsonObject a : state.flowActions.values()) {
                if (num(a, "flowId", -1) == flowId && String.valueOf(str(body, "hash")).equals(str(a, "hash"))) action = a;
            }
            if (action == null) throw new Failure(404, 4, "Action not found");
            code = (int) num(action, "code", 0);
            JsonElement data = action.get("data");
            if (data != null && data.isJsonObject()) jumpTo = num(data.getAsJsonObject(), "no", 0);
        }
        List<JsonObject> steps = stepsOf(flowId);
        long no = num(e, "stepNo", 1), last = steps.size();
        switch (code) {
            case 1: no = 1; break;
            case 2: no = Math.max(1, no - 1); break;
            case 3: if (jumpTo >= 1 && jumpTo <= last) no = jumpTo; break;
            case 4: no = Math.min(last, no + 1); break;
            case 5: no = last; break;
            case 12:
                e.addProperty("status", "2");
                e.addProperty("stoppedAt", String.valueOf(State.now()));
                return obj("info", str(flow(flowId), "name") + " finished");
            default:
                break;
        }
        if (no >= 1 && no <= last) {
            e.addProperty("stepNo", no);
            e.add("stepId", steps.get((int) no - 1).get("id"));
        }
        return obj("info", null);
    }
}
