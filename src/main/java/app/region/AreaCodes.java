/*
 * The list of phone area codes the login and registration screens offer: the country-code list
 * the backend serves in the app's language (Chinese for "zh", else English), one AreaCode per
 * country in the server's order. refresh fetches both lists (ConfigBizV2) and keeps them under
 * the COUNTRY_CODE_EN / COUNTRY_CODE_CN settings. Until the first fetch it is the ITU dialling-code
 * table below, named in the app's language and sorted by that name. A flag
 * is the drawable "flag_<iso code>" when the app has one, otherwise 0.
 */
package app.region;

import android.content.Context;
import android.text.TextUtils;

import com.obbevo.chatlive.databus.CountryCodeModel;
import com.obbevo.chatlive.net2.RequestListener;
import com.obbevo.chatlive.util.GsonUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.biz.config.ConfigBizV2;
import app.country.AreaCode;
import app.room.storage.PrefsStorage;
import app.sp.SPConstants;

/**
 * All access goes through the static Companion; the fetched lists are stored in PrefsStorage, not
 * here.
 */
public final class AreaCodes {
    public static final Companion Companion = new Companion();

    /**
     * ISO 3166 code followed by the dialling code, entries separated by spaces.
     */
    private static final String TABLE = "AF93 AL355 DZ213 AS1684 AD376 AO244 AI1264 AG1268 AR54 AM374 AW297 AU61 AT43 "
            + "AZ994 BS1242 BH973 BD880 BB1246 BY375 BE32 BZ501 BJ229 BM1441 BT975 BO591 BA387 BW267 BR55 BN673 "
            + "BG359 BF226 BI257 KH855 CM237 CA1 CV238 KY1345 CF236 TD235 CL56 CN86 CO57 KM269 CG242 CD243 CK682 "
            + "CR506 CI225 HR385 CU53 CY357 CZ420 DK45 DJ253 DM1767 DO1809 EC593 EG20 SV503 GQ240 ER291 EE372 "
            + "ET251 FJ679 FI358 FR33 GF594 PF689 GA241 GM220 GE995 DE49 GH233 GI350 GR30 GL299 GD1473 GP590 "
            + "GU1671 GT502 GN224 GW245 GY592 HT509 HN504 HK852 HU36 IS354 IN91 ID62 IR98 IQ964 IE353 IL972 IT39 "
            + "JM1876 JP81 JO962 KZ7 KE254 KI686 KP850 KR82 KW965 KG996 LA856 LV371 LB961 LS266 LR231 LY218 "
            + "LI423 LT370 LU352 MO853 MK389 MG261 MW265 MY60 MV960 ML223 MT356 MH692 MQ596 MR222 MU230 MX52 "
            + "FM691 MD373 MC377 MN976 ME382 MS1664 MA212 MZ258 MM95 NA264 NR674 NP977 NL31 NC687 NZ64 NI505 "
            + "NE227 NG234 NO47 OM968 PK92 PW680 PS970 PA507 PG675 PY595 PE51 PH63 PL48 PT351 PR1787 QA974 RE262 "
            + "RO40 RU7 RW250 KN1869 LC1758 VC1784 WS685 SM378 ST239 SA966 SN221 RS381 SC248 SL232 SG65 SK421 "
            + "SI386 SB677 SO252 ZA27 SS211 ES34 LK94 SD249 SR597 SZ268 SE46 CH41 SY963 TW886 TJ992 TZ255 TH66 "
            + "TL670 TG228 TO676 TT1868 TN216 TR90 TM993 TC1649 TV688 UG256 UA380 AE971 GB44 US1 UY598 UZ998 "
            + "VU678 VE58 VN84 VG1284 VI1340 YE967 ZM260 ZW263";

    private AreaCodes() {
    }

    /**
     * getAreaCodes reads the stored list on every call, so the result of a finished refresh shows
     * up on the next call.
     */
    public static final class Companion {
        private Companion() {
        }

        public final List<AreaCode> getAreaCodes(Context context) {
            // Only the language part of the locale counts: "zh" with any region reads the Chinese
            // list, and every other language reads the English one.
            boolean zh = "zh".equals(context.getResources().getConfiguration().locale.getLanguage());
            String json = PrefsStorage.getInstance().getString(zh ? SPConstants.StringConstants.COUNTRY_CODE_CN
                    : SPConstants.StringConstants.COUNTRY_CODE_EN);
            List<AreaCode> list = new ArrayList<>();
            String pkg = context.getPackageName();
            // Missing or empty stored JSON, as before the first successful refresh, falls back to
            // the built-in table.
            if (TextUtils.isEmpty(json)) {
                Locale language = context.getResources().getConfiguration().locale;
                // Each entry starts with a two-letter ISO code and the rest is the dialling code,
                // so "CA1" becomes iso "CA" and code "1".
                for (String entry : TABLE.split(" ")) {
                    String iso = entry.substring(0, 2);
                    // A Locale built from the region code alone gives the country's name in the
                    // app's language.
                    String name = new Locale("", iso).getDisplayCountry(language);
                    // getIdentifier returns 0 when no such drawable exists; Locale.ROOT keeps the
                    // lowercasing free of the user's locale rules.
                    int flag = context.getResources().getIdentifier("flag_" + iso.toLowerCase(Locale.ROOT), "drawable", pkg);
                    list.add(new AreaCode(name, iso, entry.substring(2), flag));
                }
                // Collator orders names by the language's own alphabet rather than by raw
                // character codes.
                Collator collator = Collator.getInstance(language);
                Collections.sort(list, (a, b) -> collator.compare(a.getName(), b.getName()));
                return list;
            }
            // A stored list keeps the server's names and order; only the flag is looked up on the
            // device.
            for (CountryCodeModel.CountryEntry entry : GsonUtils.fromJson(json, CountryCodeModel.CountryEntry[].class)) {
                int flag = context.getResources().getIdentifier("flag_" + entry.getLg().toLowerCase(Locale.ROOT), "drawable", pkg);
                list.add(new AreaCode(entry.getName(), entry.getLg(), entry.getCode(), flag));
            }
            return list;
        }

        /**
         * The two fetches run independently and each writes only its own key, so one failing
         * leaves the other list as it was.
         */
        public final void refresh() {
            ConfigBizV2.INSTANCE.fetchCountryCodeEn(keepAs(SPConstants.StringConstants.COUNTRY_CODE_EN), null);
            ConfigBizV2.INSTANCE.fetchCountryCodeZh(keepAs(SPConstants.StringConstants.COUNTRY_CODE_CN), null);
        }

        private RequestListener<CountryCodeModel> keepAs(final String key) {
            return new RequestListener<CountryCodeModel>() {
                @Override
                public void onSuccess(String reqId, CountryCodeModel result) {
                    // A null answer or an empty list leaves the previously stored list untouched.
                    if (result != null && !result.data.isEmpty()) {
                        PrefsStorage.getInstance().setString(key, GsonUtils.toJson(result.data));
                    }
                }

                @Override
                public void onFailure(String reqId, String errCode, String msg) {
                }
            };
        }
    }
}
