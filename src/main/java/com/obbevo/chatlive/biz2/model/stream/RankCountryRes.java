/*
 * One country of the platform rank picker: its code (the rank query's country filter, "ALL" for
 * the global rank) and its display name.
 */
package com.obbevo.chatlive.biz2.model.stream;

import androidx.annotation.Keep;

@Keep
public class RankCountryRes {
    public String country;
    public String country_name;

    public RankCountryRes(String country, String country_name) {
        this.country = country;
        this.country_name = country_name;
    }

    public String getCountry() {
        return country;
    }

    public String getCountry_name() {
        return country_name;
    }
}
