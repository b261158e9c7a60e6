/*
 * The backend replacement's configuration part (installed by ApiServer): the app versions on
 * offer, the country and area-code lists in English and Chinese, and the device reports the app
 * sends (/track/device). State in memory; a test publishes a newer version with publish().
 */
package backend;


import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConfigApi {
    /** ISO 3166 code and dialling code of each country the lists offer. */
    private static final String COUNTRIES = "AF93 AL355 DZ213 AD376 AO244 AR54 AM374 AU61 AT43 AZ994 BH973 BD880 "
            + "BY375 BE32 BO591 BA387 BR55 BG359 KH855 CM237 CA1 CL56 CN86 CO57 CR506 HR385 CU53 CY357 CZ420 "
            + "DK45 DO1809 EC593 EG20 SV503 EE372 ET251 FI358 FR33 GE995 DE49 GH233 GR30 GT502 HN504 HK852 HU36 "
            + "IS354 IN91 ID62 IR98 IQ964 IE353 IL972 IT39 JM1876 JP81 JO962 KZ7 KE254 KR82 KW965 LA856 LV371 "
            + "LB961 LY218 LT370 LU352 MO853 MY60 MV960 MT356 MX52 MD373 MN976 ME382 MA212 MM95 NP977 NL31 NZ64 "
            + "NI505 NG234 NO47 OM968 PK92 PA507 PY595 PE51 PH63 PL48 PT351 QA974 RO40 RU7 SA966 SN221 RS381 "
            + "SG65 SK421 SI386 ZA27 ES34 LK94 SE46 CH41 SY963 TW886 TZ255 TH66 TN216 TR90 UG256 UA380 AE971 "
            + "GB44 US1 UY598 UZ998 VE58 VN84 YE967 ZM260 ZW263";

    /** The countries on offer (ISO code and dialling code, as in COUNTRIES); an operator may add one. */
    public final List<String> countries = new java.util.concurrent.CopyOnWriteArrayList<>(COUNTRIES.split(" "));
    /** Newest version name, and the version up to which an update is forced. */
    private volatile String latestVersion = "1.0.0";
    private volatile String ignoreReminderVersion = "0.0.0";
    /** Device reports by device token (Android ID): the last query the device sent, plus its user. */
    public final Map<String, Map<String, String>> devices = new ConcurrentHashMap<>();

    static ConfigApi install(ApiServer s) {
        ConfigApi api = new ConfigApi();
        s.route("/app/version", call -> api.versionInfo());
        // data only when the caller's version is older than the newest one
        s.route("/config/version", call -> compare(call.query.get("version"), api.latestVersion) < 0 ? api.versionInfo() : null);
        s.route("/config/country_code/en", call -> api.countries(Locale.ENGLISH));
        s.route("/config/country_code/zh", call -> api.countries(Locale.SIMPLIFIED_CHINESE));
        s.route("/track/device", call -> {
            Map<String, String> device = new LinkedHashMap<>(call.query);
            Long user = call.token == null ? null : s.tokens.get(call.token);
            device.put("user_id", String.valueOf(user));
            api.devices.put(call.query.getOrDefault("device_token", ""), device);
            return null;
        });
        return api;
    }

    /** Publishes a new app version; versions up to ignoreReminderVersion must update. */
    public void publish(String version, String ignoreReminderVersion) {
        this.latestVersion = version;
        this.ignoreReminderVersion = ignoreReminderVersion;
    }

    private Object versionInfo() {
        Map<String, Object> android = new LinkedHashMap<>();
        android.put("version", latestVersion);
        android.put("ignore_reminder_version", ignoreReminderVersion);
        return Collections.singletonMap("android_setting", android);
    }

    private List<Map<String, String>> countries(Locale language) {
        List<Map<String, String>> list = new ArrayList<>();
        for (String entry : countries) {
            Map<String, String> country = new LinkedHashMap<>();
            country.put("name", new Locale("", entry.substring(0, 2)).getDisplayCountry(language));
            country.put("code", entry.substring(2));
            country.put("lg", entry.substring(0, 2));
            list.add(country);
        }
        list.sort((a, b) -> java.text.Collator.getInstance(language).compare(a.get("name"), b.get("name")));
        return list;
    }

    private static int compare(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }
}
