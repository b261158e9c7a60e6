/*
 * Generic Room converter that writes a list of T to a JSON string with Gson and reads that string
 * back into a list; Room uses the two methods as a pair for one column.
 */
package com.obbevo.chatlive.biz2.model.im.response.convert;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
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
        Type listType = new TypeToken<List<T>>() {}.getType();
        Object fromJson = new Gson().fromJson(value, listType);
        return (List) fromJson;
    }
}
