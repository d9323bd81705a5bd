package com.daldalio.common.util.gson;

import com.google.gson.Gson;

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
     * @return the object, or null for a null or empty string
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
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
