/*
 * Holds the navigation route strings that modules use to reach each other's screens and fragments,
 * all as constants on one interface. Every path has the form /group/name, where the first segment
 * names a module group such as obbevo_login or obbevo_center, and some names carry extra segments
 * like /update/password. Interface fields are implicitly public static final compile-time
 * constants, so callers inline the values. Changing a string therefore needs every user
 * recompiled, and the path registered on the target must match character for character.
 */
package app.router2;

// ------------------ 各个模块间可能互相访问的接口 ------------------

public interface RouterPaths {

    /**
     * QF游戏Cocos模块
     */
    String QF_COCOS = "/obbevo_lorrerix/cocos";

    /**
     * QF游戏Web模块
     */
    String QF_WEB = "/obbevo_lorrerix/web";

    /**
     * Shares the obbevo_lorrerix group with QF_COCOS and QF_WEB, and adds a third segment under js.
     */
    String QF_JS_TEST = "/obbevo_lorrerix/js/test";

    // ------------------ 登陆模块对外提供的界面 ------------------

    //登陆
    String LOGIN = "/obbevo_login/login";
    //注册
    String REGISTER = "/obbevo_login/register";
    /**
     * Sits under update in the login group, alongside the portrait and sex entries below.
     */
    String UPDATE_PASSWORD = "/obbevo_login/update/password";

    String UPDATE_PORTRAIT = "/obbevo_login/update/portrait";

    String UPDATE_SEX = "/obbevo_login/update/sex";

    //公告
    String ANNOUNCEMENT = "/obbevo_stream/announcement";
    //忘记密码
    String FORGET_PASSWORD = "/obbevo_login/forget/password";

    /**
     * Differs from LOGIN only by its path, so the two route to separate targets.
     */
    String START_LOGIN = "/obbevo_login/start/login";

    // ------------------ 消息模块对外提供的界面 ------------------

    /**
     * 消息会话列表片段
     */
    String CONVERSATION_LIST_FRAGMENT = "/obbevo_message/conversation_list_fragment";

    /**
     * Message group entries end in _activity or _fragment, matching the naming of the list
     * fragment above.
     */
    String CONVERSATION_ACTIVITY = "/obbevo_message/conversation_activity";

    String OFFICIAL_ACTIVITY = "/obbevo_message/official_activity";

    String SYSTEM_ACTIVITY = "/obbevo_message/system_activity";

    // ------------------ 直播模块对外提供的界面 ------------------

    String STREAM_END_ACTIVITY = "/obbevo_stream/stream_end_activity";
    /**
     * Separate path from STREAM_END_ACTIVITY, and only the live_ segment tells them apart.
     */
    String STREAM_LIVE_END_ACTIVITY = "/obbevo_stream/stream_live_end_activity";
    // ------------------ 个人中心模块对外提供的界面 ------------------

    /**
     * 商城
     */
    String SHOP = "/obbevo_center/shop";

    /**
     * 用户信息
     */
    String USER_INFO = "/obbevo_center/user/info";

    /**
     * 背包
     */
    String BACK_PACK = "/obbevo_center/back/pack";

    /**
     * 编辑用户信息
     */
    String EDIT_USER = "/obbevo_center/edit/user";

    /**
     * 充值
     */
    String RECHARGE = "/obbevo_center/recharge";

    /**
     * 礼物盒
     */
    String GIFT_DIALOG_ACTIVITY = "/obbevo_gift/GiftDialogActivity";

    /**
     * 个人中心
     */
    String ACCOUNT_USER = "/obbevo_center/account/user";

    /**
     * 礼物列表
     */
    String GIFT_LIST = "/obbevo_stream/giflist";
    /**
     * 连麦
     */
    String LINK_MIC = "/obbevo_stream/sytaTo";

    String PRODUCT_DETAIL = "/obbevo_center/product/detail";

    /**
     * 启动页
     */
    String SPLASH = "/obbevo_home/splash";
    /**
     * 会话
     */
    String CHAT_CONVERSATION = "/obbevo_chat/conversation";

    /**
     * Its group is obbevo_main1, not obbevo_main, so it is a different group from paths such as
     * GAME_COCOS and MAIN_SEARCH.
     */
    String MAIN_ACTIVITY = "/obbevo_main1/main_activity";
    /**
     * 聊天群管理
     */
    String CHAT_GROUP_MANAGER = "/obbevo_chat/group/manager";
    String PLATFORM_LIST_ACTIVITY = "/obbevo_main1/platform_list_activity";
    /**
     * Uses the obbevo_main group and a camel-case name, which makes it a different path from
     * QF_COCOS.
     */
    String GAME_COCOS = "/obbevo_main/gameCocos";
    String DEVELOPER = "/obbevo_home/developer";

    String QF_WEB_DIALOG = "/obbevo_lorrerix/web_dialog";

    String TEST = "/obbevo_home/test";

    //查看大图
    String CHAT_PICTURE_BIG = "/obbevo_chat/picture_big";

    //设置
    String SETTING = "/obbevo_center/setting";
    // 主页搜索
    String MAIN_SEARCH = "/obbevo_main/main_search";
    String GAME_FRAGMENT = "/obbevo_main/game_fragment";
    //礼物说明
    String GIFT_DESC_ACTIVITY = "/obbevo_gift/GiftDescActivity";
    /**
     * The only entry in the obbevo_live group, while the other stream screens use obbevo_stream.
     */
    String LIVE_FRAGMENT = "/obbevo_live/live_fragment";
    String ACCOUNT_RANK = "/obbevo_center/account/rank";
    /**
     * 我的界面
     */
    String MINE_FRAGMENT = "/obbevo_center/mine_fragment";

    /**
     * 连麦房
     */
    String LINK_MIC_LIVE = "/obbevo_stream/sytaTo_live";
    /**
     * 联系人列表
     */
    String CONTACT_LIST_ACTIVITY = "/obbevo_center/contact_list_activity";
    /**
     * Spelled contactlist_fragment without the middle underscore, unlike contact_list_activity, so
     * callers must use this constant rather than rebuild the string.
     */
    String CONTACT_LIST_FRAGMENT = "/obbevo_center/contactlist_fragment";
    //粉丝团列表
    String FANSGROUP_LIST_ACTIVITY = "/obbevo_center/fansgroup_list_activity";
    //黑名单
    String BLACK_LIST_ACTIVITY = "/obbevo_center/black_list_activity";
    //实名认证
    String REGISTER_AUTH_EDIT = "/obbevo_login/register_auth_edit";
    //第三方登录绑定手机号界面
    String THIRD_BIND_PHONE_ACTIVITY = "/obbevo_login/third_bind_phone_activity";
    //常规直播房
    String STREAM_ACTIVITY = "/obbevo_stream/stream_activity";
    //直播间
    String LIVE_ROOM_ACTIVITY = "/obbevo_stream/live_room_activity";
    //全屏包装WebView
    String WEBVIEW_ACTIVITY = "/obbevo_main/webView_activity";
    //半屏包装WebView
    String HALFSCREEN_WEBVIEW_ACTIVITY = "/obbevo_main/halfscreen_webView_activity";
    //多语制主播列表
    String MULTI_COUNTRY_HOST_LIST_ACTIVITY = "/obbevo_main/multi_country_host_list_activity";
    //单语制主播列表
    String SINGLE_COUNTRY_HOST_LIST_ACTIVITY = "/obbevo_main/single_country_host_list_activity";
    //分享 - 选择联系人
    String SELECT_CONTACTS = "/obbevo_share/select_contacts";
    //第三方支付
    String OPEN_3RD_PAY = "/obbevo_pay/open3rdpay";
    //代金券充值
    String GOLD_DIALOG = "/obbevo_pay/gold/dialog";
    //礼物弹窗界面
    String SENDGIFT_ACTIVITY = "/both_live_gift/sendgift_activity";
}
