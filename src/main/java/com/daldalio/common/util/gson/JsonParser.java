package com.daldalio.common.util.gson;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * JSON to and from objects with one shared Gson.
 */
public class JsonParser {

    private static final Gson gson = new Gson();

    private JsonParser() {
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * @return the object, or null for a null or empty string or text that is not such JSON (a
     * scanned QR code may hold any text)
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            return gson.fromJson(json, classOfT);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * For generic types, e.g. {@code new TypeToken<List<X>>(){}.getType()}.
     *
     * @return the object, or null for a null or empty string
     */
    public static <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
