package app.config;

// SharedPreferences 键
public class SpKeys {

    // 用户信息
    public static final String userKey ="sp_user";

    // 用户存储
    public static final String saveKey = "sp_save";

}
