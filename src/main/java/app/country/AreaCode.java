/*
 * One entry of the phone area-code list: the country's display name, its ISO 3166 short code
 * (nameCode, e.g. "JP"), its dialling code without the plus (code, e.g. "81") and the drawable of
 * its flag (0 when the app has none).
 */
package app.country;

import androidx.annotation.Keep;

@Keep
public class AreaCode {
    private final String name;
    private final String nameCode;
    private final String code;
    private final int flag;

    public AreaCode(String name, String nameCode, String code, int flag) {
        this.name = name;
        this.nameCode = nameCode;
        this.code = code;
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public String getNameCode() {
        return nameCode;
    }

    public String getCode() {
        return code;
    }

    public int getFlag() {
        return flag;
    }
}
