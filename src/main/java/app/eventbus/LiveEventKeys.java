package app.eventbus;

import com.obbevo.lorrerix.eventbus.eventmodel.GameScrollControllBean;
import com.obbevo.lorrerix.eventbus.eventmodel.RechargeStatus;

/**
 * EventKey 配置
 */

public class LiveEventKeys {

    /**
     * 登录成功
     */
    public static EventKey<String> LOGIN_SUCCESS = new EventKey<>();
    /** Lets the Messages tab's pages be swiped again (they are locked for a visitor): a login has succeeded. */
    public static EventKey<String> ENABLE_PAGER_SCROLL = LOGIN_SUCCESS;

    /**
     * 关闭登录页: the login pages close once a login has succeeded (UserManager.saveUserInfo posts LOGIN_SUCCESS)
     */
    public static EventKey<String> CLOSE_LOGIN_PAGE = LOGIN_SUCCESS;

    /**
     * 关闭注册页: with the login pages, once a login (a registration's too) has succeeded
     */
    public static EventKey<String> CLOSE_PAGE = LOGIN_SUCCESS;

    /**
     * 余额更新
     */
    public static EventKey<String> balanceUpdate = new EventKey<>();

    /**
     * 房间状态
     */
    public static EventKey<String> roomStatusUpdate = new EventKey<>();

    /**
     * 充值状态
     */
    public static EventKey<RechargeStatus> rechargeStatusEvent= new EventKey<>();

    /**
     * 签到成功
     */
    public static EventKey<String> signInEvent = new EventKey<>();

    /**
     * 商城购买成功(刷新余额等)
     */
    public static EventKey<String> stringEventG = new EventKey<>();

    /**
     * 打开充值页面
     */
    public static EventKey<String> openRechargePage = new EventKey<>();
    /**
     * 游戏展开收起大定时器管控事件
     */
    public static EventKey<String> gameExpandTimerControl = new EventKey<>();
    /**
     * 从本地获取数据刷新UI
     */
    public static EventKey<String> refreshUiFromLocal = new EventKey<>();
    /**
     * 游戏列表展开推荐游戏tab
     */
    public static EventKey<String> expandRecommendGameTab = new EventKey<>();
    /**
     * 游戏弹出窗，更新定位时间戳
     */
    public static EventKey<String> updateGamePopupTimestamp = new EventKey<>();
    /**
     * IMServerSingleModeActivity处理,定时器管理
     */
    public static EventKey<String> singleModeTimerControl = new EventKey<>();
    /**
     * GameChildFragment调用方接口获取是否已处于展开状态
     */
    public static EventKey<String> queryGameExpandState = new EventKey<>();
    /**
     * IMServerSingleModeActivity处理 用户在其他端解绑
     */
    public static EventKey<String> unbindOnOtherDevice = new EventKey<>();
    /**
     * Show主页Y轴移动
     */
    public static EventKey<String> showHomeMoveY = new EventKey<>();
    /**
     * 我的页面刷新房间价格
     */
    public static EventKey<String> refreshRoomPrice = new EventKey<>();
    /**
     * 修改直播金额
     */
    public static EventKey<String> modifyLivePrice = new EventKey<>();
    /**
     * 接听新人状态
     */
    public static EventKey<Integer> newcomerAnswerState = new EventKey<>();
    /**
     * 支付成功 刷新直播用户接听房间价格
     */
    public static EventKey<String> paySuccessRefreshRoomPrice = new EventKey<>();
    /**
     * 修改梦想心愿数据
     */
    public static EventKey<String> modifyWishData = new EventKey<>();
    /**
     * 游戏滚动购买
     */
    public static EventKey<GameScrollControllBean> gameScrollEvent = new EventKey<>();

    /**
     * 空闲状态 切换
     */
    public static EventKey<Integer> idleStateSwitch = new EventKey<>();


    /**
     * 会话界面邀请的事件管理
     */
    public static EventKey<Boolean> conversationInvite = new EventKey<>();


    /**
     * 话题刷新
     */
    public static EventKey<String> topicRefresh = new EventKey<>();


    /**
     * 修改资料后 刷新UI
     */
    public static EventKey<String> profileUpdated = new EventKey<>();

    /**
     * 结束直播
     * 0正常结束1余额不足取消2异常
     */
    public static EventKey<Integer> liveEnd = new EventKey<>();

    /**
     * 结束直播
     */
    public static EventKey<Boolean> liveEndFlag = new EventKey<>();

    /**
     * Live room pager: move on to the next room (value unused).
     */
    public static EventKey<Integer> NOTIFY_NEXT_PAGER = new EventKey<>();

    /**
     * 关注成功 (value: the followed user's id)
     */
    public static EventKey<String> followSuccessEvent = new EventKey<>();

    /**
     * 取消关注 (value: the unfollowed user's id)
     */
    public static EventKey<String> unfollowEvent = new EventKey<>();

    /**
     * 个人资料已更新 (value unused)
     */
    public static EventKey<String> USER_INFO_UPDATE = new EventKey<>();


    /**
     * 游戏页：刷新钱包（值固定为 "1"）
     */
    public static EventKey<String> refreshWalletEvent = new EventKey<>();

    /**
     * 游戏页：刷新页面
     */
    public static EventKey<String> refreshPageEvent = new EventKey<>();

    /**
     * 游戏页：重新加载页面
     */
    public static EventKey<String> reloadPageEvent = new EventKey<>();

    /**
     * 游戏页：主播金豆数（原样字符串）
     */
    public static EventKey<String> anchorGoldBeanEvent = new EventKey<>();
    // Name the host's info panel reads the anchor's gold beans under.
    public static EventKey<String> stringEventN = anchorGoldBeanEvent;

    /**
     * 游戏页：关闭网页（值为来源）
     */
    public static EventKey<Integer> closeWebviewEvent = new EventKey<>();

    /**
     * 游戏页：隐藏加载（值为来源）
     */
    public static EventKey<Integer> hideLoadingEvent = new EventKey<>();

    /**
     * 游戏页：用户游戏状态（原样字符串）
     */
    public static EventKey<String> userStatusEvent = new EventKey<>();
    // Name the host's bottom tools read the card game's playing status under.
    public static EventKey<String> DEZHOU_PLAYING_STATUS = userStatusEvent;

    // Names the live room reads: the same channels as above where one is posted under another name.
    public static EventKey<Integer> nextPageEvent = NOTIFY_NEXT_PAGER;
    public static EventKey<RechargeStatus> RECHARGE_STATUS = rechargeStatusEvent;
    public static EventKey<String> FOLLOW_ANCHOR = followSuccessEvent;
    public static EventKey<String> UNFOLLOW_ANCHOR = unfollowEvent;
    public static EventKey<Integer> HALF_WEB_CLOSE = closeWebviewEvent;
    public static EventKey<Integer> HALF_WEB_VIEW_CLOSE = closeWebviewEvent;
    public static EventKey<Integer> HALF_WEB_LOADED = hideLoadingEvent;
    public static EventKey<Integer> HALF_WEB_VIEW_CHILD = hideLoadingEvent;
    public static EventKey<String> ROOM_ACTIVE = roomStatusUpdate;
    public static EventKey<String> BALANCE_REFRESH = balanceUpdate;
    public static EventKey<String> RECHARGE_REFRESH = refreshWalletEvent;
    public static EventKey<String> stringEventM = userStatusEvent;
    public static EventKey<String> IM_REFRESH = new EventKey<>();
    public static EventKey<String> SHOW_PAY_LIVE = new EventKey<>();
    public static EventKey<Boolean> swipeEnableEvent = new EventKey<>();
    public static EventKey<Integer> gameLoadStatus = new EventKey<>();
    public static EventKey<Integer> integerEventS = new EventKey<>();
}
