/*
 * Answer to the rank countries query: the countries the platform rank can be filtered by.
 */
package com.obbevo.chatlive.biz2.model.stream;

import androidx.annotation.Keep;

import com.obbevo.chatlive.net2.BaseModel;

import java.util.ArrayList;
import java.util.List;

@Keep
public class RankCountryData extends BaseModel {
    public List<RankCountryRes> data = new ArrayList<>();

    public List<RankCountryRes> getData() {
        return data;
    }
}
