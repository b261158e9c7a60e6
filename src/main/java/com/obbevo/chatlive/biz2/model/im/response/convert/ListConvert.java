/*
 * Generic Room converter that writes a list of T to a JSON string with Gson and reads that string
 * back into a list; Room uses the two methods as a pair for one column.
 */
package com.obbevo.chatlive.biz2.model.im.response.convert;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ListConvert<T> {
    @TypeConverter
    @NotNull
    public final String objectToString(@NotNull List<? extends T> list) {
        String json = new Gson().toJson(list);
        return json;
    }

    @TypeConverter
    @NotNull
    public final List<T> stringToObject(@NotNull String value) {
        Type listType = TypeToken.getParameterized(List.class, elementType()).getType();
        Object fromJson = new Gson().fromJson(value, listType);
        return (List) fromJson;
    }

    private Type elementType() {
        Class<?> c = getClass();
        while (c.getSuperclass() != null && c.getSuperclass() != ListConvert.class) {
            c = c.getSuperclass();
        }
        Type superType = c.getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
            if (!(arg instanceof TypeVariable)) {
                return arg;
            }
        }
        return Object.class;
    }
}
