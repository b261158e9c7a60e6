/*
 * Holds two shared Gson instances plus thin wrappers for converting between JSON text and Java
 * objects. The general instance reads and writes dates as yyyy-MM-dd HH:mm:ss. The second has a
 * custom adapter so android.net.Uri fields travel as plain strings. getJsonString reads one
 * top-level field with org.json instead of Gson and never throws.
 */
package com.obbevo.chatlive.util;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import app.logging.BlLog;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class GsonUtils {
    public static final Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create();

    /**
     * Uri is abstract, so Gson cannot build it reflectively. The registered adapter is what lets
     * fromJsonWithUri and toJsonWithUri handle Uri fields. This instance does not carry the date
     * format of gson.
     */
    private static Gson uriGson = new GsonBuilder()
            .registerTypeAdapter(Uri.class, new UriInOut())
            .create();

    public static <T> T fromJson(String json, Class<T> classType) {
        return gson.fromJson(json, classType);
    }

    public static <T> T fromJsonType(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    public static String toJson(Object src) {
        return gson.toJson(src);
    }

    public static String getJsonString(String json, String key) {
        String value = "";
        try {
            // Any failure, such as malformed JSON or a missing key, is logged and leaves the empty
            // default. A non-string value such as 5 comes back as its text "5".
            JSONObject jsonObject = new JSONObject(json);
            value = jsonObject.getString(key);
        } catch (Exception e) {
            BlLog.logThrowable("RIM", "get " + key + " error!");
        }
        return value;
    }

    public static class UriInOut implements JsonSerializer<Uri>, JsonDeserializer<Uri> {
        @Override
        public Uri deserialize(final JsonElement src,
                               final Type srcType,
                               final JsonDeserializationContext context) throws JsonParseException {
            // Expects a JSON string primitive and rebuilds the Uri with Uri.parse, the inverse of
            // serialize.
            return Uri.parse(src.getAsString());
        }

        @Override
        public JsonElement serialize(Uri src, Type typeOfSrc, JsonSerializationContext context) {
            // Writes the Uri's full string form as a JSON string primitive.
            return new JsonPrimitive(src.toString());
        }
    }

    public static <T> T fromJsonWithUri(String json, Type typeOfT) {
        return uriGson.fromJson(json, typeOfT);
    }

    public static String toJsonWithUri(Object object) {
        return uriGson.toJson(object);
    }
}
