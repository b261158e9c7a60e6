/*
 * A code → name list as stored in the country.json and language.json assets: data holds one
 * item per country (or language).
 */
package com.obbevo.chatlive.biz2.config;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class EditCountryModel {
    public List<Item> data = new ArrayList<>();

    public List<Item> getData() {
        return data;
    }

    @Keep
    public static class Item {
        public String code;
        public String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
