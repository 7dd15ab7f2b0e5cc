package com.google.symgson.reflect;

/**
 * This package is a repackaged Gson: the served com.google.gson.reflect.TypeToken does the work.
 * A subclass made as {@code new TypeToken<T>() {}} reads T from its generic superclass.
 */
public class TypeToken<T> extends com.google.gson.reflect.TypeToken<T> {
    protected TypeToken() {
    }
}
