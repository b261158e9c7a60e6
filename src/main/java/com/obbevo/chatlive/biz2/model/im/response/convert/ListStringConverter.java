/*
 * Room converter for a list of strings (a group's member avatar urls): writes the list as one JSON
 * text column through Gson and parses it back. A null list is stored as NULL and a NULL column
 * reads back as null.
 */
package com.obbevo.chatlive.biz2.model.im.response.convert;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ListStringConverter {
    private final Gson gson = new Gson();

    @TypeConverter
    public String objectToString(List<String> list) {
        if (list == null) {
            return null;
        }
        return gson.toJson(list);
    }

    @TypeConverter
    public List<String> stringToObject(String value) {
        if (value == null) {
            return null;
        }
        Type listType = new TypeToken<List<String>>() {}.getType();
        return gson.fromJson(value, listType);
    }
}
