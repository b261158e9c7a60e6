/*
 * Maps a code to a display name by reading a JSON asset, parsing it with Gson into
 * EditCountryModel and scanning its items in order for the first exact code match; countries and
 * languages share the same model and differ only in which asset is read.
 */
package app.live.locale;

import android.content.Context;

import com.obbevo.chatlive.biz2.config.EditCountryModel;
import com.obbevo.chatlive.util.GsonUtils;

import app.drawable.AssetReader;

/**
 * 国家/语言名称查找器
 * 通过代码在 country.json / language.json 中查找名称，找不到时返回代码本身
 */
public class CountryLookup {

    public static String getCountryName(Context context, String isoCode) {
        // The asset is read and parsed again on every call; nothing is cached between lookups.
        String json = AssetReader.readAsset(context, "country.json");
        EditCountryModel model = GsonUtils.fromJson(json, EditCountryModel.class);
        for (EditCountryModel.Item country : model.getData()) {
            if (country.getCode().equals(isoCode)) {
                return country.getName();
            }
        }
        // Matching uses case-sensitive equals, so a code that differs only in letter case also
        // ends here.
        return isoCode;
    }

    public static String getLanguageName(Context context, String isoCode) {
        String json = AssetReader.readAsset(context, "language.json");
        EditCountryModel model = GsonUtils.fromJson(json, EditCountryModel.class);
        for (EditCountryModel.Item lang : model.getData()) {
            if (lang.getCode().equals(isoCode)) {
                return lang.getName();
            }
        }
        return isoCode;
    }
}
