/*
 * Static helpers over one shared Gson: deserialisation that yields null on any failure, and
 * readers for single members of a JsonObject.
 */
package cn.solreren.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class GsonTools {
    private static final Gson GSON = new Gson();

    /**
     * null when the text is null or does not parse.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Folds a null object, an absent member and an explicit JSON null into one null result, so
     * each reader below needs only one check.
     */
    private static JsonElement node(JsonObject object, String name) {
        JsonElement element = object == null ? null : object.get(name);
        return element == null || element.isJsonNull() ? null : element;
    }

    public static Integer parseJsonNodeAsInt(JsonObject object, String name) {
        JsonElement element = node(object, name);
        // getAsInt still throws for a non-numeric string or an object member; only absence and
        // JSON null become null.
        return element == null ? null : element.getAsInt();
    }

    public static String parseJsonNodeAsString(JsonObject object, String name) {
        JsonElement element = node(object, name);
        return element == null ? null : element.getAsString();
    }

    public static JsonObject parseJsonNodeAsObject(JsonObject object, String name) {
        JsonElement element = node(object, name);
        // A present member that is not an object yields null instead of throwing.
        return element == null || !element.isJsonObject() ? null : element.getAsJsonObject();
    }
}
