// Stand-in for Fast Android Networking's gson-parser-factory: GsonParserFactory, turning bodies into objects and objects into JSON or string maps with the given Gson.
package com.androidnetworking.gsonparserfactory;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The library's factory implements Parser.Factory, with getObject, getString and getStringMap in
 * place of these methods.
 */
public final class GsonParserFactory {

    private final Gson gson;

    public GsonParserFactory(Gson gson) {
        this.gson = gson;
    }

    public <T> T fromJson(String body, Type type) {
        return gson.fromJson(body, type);
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    /** The object's top-level JSON fields as strings (headers, form fields). */
    public Map<String, String> toStringMap(Object object) {
        Map<String, String> map = new LinkedHashMap<>();
        JsonElement tree = gson.toJsonTree(object);
        if (tree != null && tree.isJsonObject()) {
            JsonObject json = tree.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                JsonElement value = entry.getValue();
                if (value == null || value.isJsonNull()) continue;
                map.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        return map;
    }
}
