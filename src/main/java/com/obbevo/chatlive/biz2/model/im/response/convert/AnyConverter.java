/*
 * Room converter that stores a list as a single JSON text column through Gson and parses it back;
 * no state is kept between calls.
 */
package com.obbevo.chatlive.biz2.model.im.response.convert;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AnyConverter {
    @TypeConverter
    @NotNull
    public final String objectToString(@NotNull List<? extends Object> list) {
        String json = new Gson().toJson(list);
        return json;
    }

    @TypeConverter
    @NotNull
    public final List<Object> stringToObject(@NotNull String value) {
        // Elements are typed only as Object, so Gson yields Doubles for numbers and maps for JSON
        // objects.
        Type listType = new TypeToken<List<? extends Object>>() {}.getType();
        Object fromJson = new Gson().fromJson(value, listType);
        return (List) fromJson;
    }
}
