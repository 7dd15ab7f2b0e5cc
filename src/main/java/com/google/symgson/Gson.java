package com.google.symgson;

import java.io.Reader;
import java.lang.reflect.Type;

/**
 * This package is a repackaged Gson. The JSON work is handed on to the served com.google.gson.Gson
 * (a final class, so it is wrapped), with the members the callers use.
 */
public final class Gson {
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public <T> T fromJson(Reader json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
