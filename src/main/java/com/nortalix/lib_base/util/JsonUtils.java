/*
 * Parses JSON text into objects of a given class through one Gson instance shared by a single
 * JsonUtils object.
 */
package com.nortalix.lib_base.util;

import com.google.gson.Gson;

public class JsonUtils {

    private static final JsonUtils INSTANCE = new JsonUtils();

    private final Gson mGson = new Gson();

    private JsonUtils() {
    }

    public static JsonUtils getIns() {
        return INSTANCE;
    }

    /** Parses json with Gson (fields by name). */
    public <T> T jsonStr2Obj(String json, Class<T> cls) {
        return mGson.fromJson(json, cls);
    }
}
