/*
 * Retrofit interface of the country-code lists (ConfigBizV2), one call per display language.
 */
package com.obbevo.chatlive.biz2.config;

import com.obbevo.chatlive.databus.CountryCodeModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ConfigServerV2 {
    @GET("/config/country_code/en")
    Call<CountryCodeModel> getCountryCodeEN();

    @GET("/config/country_code/zh")
    Call<CountryCodeModel> getCountryCodeZH();
}
