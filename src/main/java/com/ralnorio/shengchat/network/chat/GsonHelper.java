/*
 * Builds Gson parameterized types by hand so JSON can be parsed into a BaseEntry wrapper around a
 * model or around an ArrayList of models, and turns objects back into JSON. getType is the base:
 * it makes a ParameterizedType from a raw class and type arguments, and the getNet helpers nest
 * those calls. Each method makes a new Gson instance, so no state is shared between calls.
 */
package com.ralnorio.shengchat.network.chat;

import com.sdk.work.common.BaseEntry;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class GsonHelper {
    /**
     * Parses into BaseEntry<ArrayList<classType>>; for JsonMessage that is
     * BaseEntry<ArrayList<JsonMessage>>. T is inferred from the caller's assignment, so a type
     * mismatch only shows up as a ClassCastException where the result is used.
     */
    public static <T> T fromJsonToList(Class classType, String json) {
        ParameterizedType type = getNetArrayModelType(classType);
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }

    public static <T> T fromJsonToObject(Class classType, String json) {
        ParameterizedType type = getNetModelType(classType);
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }

    /**
     * Any exception during type building or parsing is printed and null is returned, so callers
     * must check for null.
     */
    public static <T> T fromJsonToObjectNomal(Class classType, String json) {
        try {
            ParameterizedType type = getType(classType);
            Gson gson = new Gson();
            return gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static GenericArrayType getArrayType(final Type rawType) {
        return new GenericArrayType() {
            @Override
            public Type getGenericComponentType() {
                return rawType;
            }
        };
    }

    public static ParameterizedType getNetArrayModelType(Type ...rawType) {
        return getType(BaseEntry.class, getType(ArrayList.class, rawType));
    }

    public static ParameterizedType getNetModelType(Type ...rawType) {
        return getType(BaseEntry.class, rawType);
    }

    public static ParameterizedType getType(final Class rawClass, final Type ...args) {
        return new ParameterizedType() {
            @Override
            public Type getRawType() {
                return rawClass;
            }

            @Override
            public Type[] getActualTypeArguments() {
                return args;
            }

            @Override
            public Type getOwnerType() {
                // A null owner marks the type as top-level rather than a member of another class.
                return null;
            }
        };
    }

    public static <T> T trasformJson(String json) {
        Gson gson = new Gson();
        Type type = new TypeToken<T>(){}.getType();
        return gson.fromJson(json, type);
    }

    public static String toJson(Object obj) {
        Gson gson = new Gson();
        return gson.toJson(obj);

    }
}
