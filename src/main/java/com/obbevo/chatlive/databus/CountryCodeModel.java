/*
 * Gson-mapped response whose data list holds country entries, each filled from the JSON keys name,
 * code and lg; the list starts empty rather than null.
 */
package com.obbevo.chatlive.databus;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import com.obbevo.chatlive.net2.BaseModel;

public class CountryCodeModel extends BaseModel {
    @SerializedName("data")
    public List<CountryEntry> data = new ArrayList<>();

    /**
     * Fields are private, so they are filled by Gson through the SerializedName keys or by the
     * setters below.
     */
    public static class CountryEntry {
        @SerializedName("name")
        private String name;
        @SerializedName("code")
        private String code;
        @SerializedName("lg")
        private String lg;

        public String getCode() {
            return code;
        }

        public String getLg() {
            return lg;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setLg(String lg) {
            this.lg = lg;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
