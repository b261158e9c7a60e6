/*
 * Holds the base address of each backend gateway in mutable static fields that start on the
 * production set and are swapped as a group by three switch methods. Request code elsewhere reads
 * these fields when it builds a request (GiftBiz returns liveUrl from getBaseUrl), so a switch
 * only affects requests built after it runs.
 */
package app.config;

public class ServerUrls {
    /**
     * These startup values match what useProdUrls assigns, so with no switch call the app uses
     * production; a host change must be made in both places to keep them equal.
     */
    public static String liveUrl = "https://live.gate.streamco.example";// 直播url----线上
    public static String userUrl = "https://user.gate.streamco.example";// 用户url----线上
    public static String imUrl = "https://im.gate.streamco.example";// im_url----线上
    public static String giftUrl = "https://gift.gate.streamco.example";// 礼物url----线上
    public static String accountUrl = "https://account.gate.streamco.example";// 账户url----线上
    public static String thingsUrl = "https://things.gate.streamco.example";// things url----线上
    public static String gameUrl = "https://game-online.streamco.example";// 游戏url----线上
    public static String superStarUrl = "https://super-star.streamco.example";// super star url----线上

    // dev开发环境
    public static void useDevUrls() {
        // Every one of the eight fields is reassigned, so no production host survives the switch;
        // the dev gateways use plain http while the game and super-star hosts stay on https.
        liveUrl = "http://live.gatedev.devhost.example";// 直播url----dev
        userUrl = "http://user.gatedev.devhost.example";// 用户url----dev
        imUrl = "http://im.gatedev.devhost.example";// im_url----dev
        giftUrl = "http://gift.gatedev.devhost.example";// 礼物url----dev
        accountUrl = "http://account.gatedev.devhost.example";// 账户url----dev
        thingsUrl = "http://things.gatedev.devhost.example";// things url----dev
        gameUrl = "https://game-dev.devhost.example";// 游戏url----dev
        superStarUrl = "https://web-test.devhost.example";// super star url----dev
    }

    // test测试环境
    public static void useTestUrls() {
        // Overwrites the same eight fields as the dev switch, so when switches are called in
        // sequence only the last one takes effect.
        liveUrl = "http://live.gatetest.devhost.example";// 直播url----test
        userUrl = "http://user.gatetest.devhost.example";// 用户url----test
        imUrl = "http://im.gatetest.devhost.example";// im_url----test
        giftUrl = "http://gift.gatetest.devhost.example";// 礼物url----test
        accountUrl = "http://account.gatetest.devhost.example";// 账户url----test
        thingsUrl = "http://things.gatetest.devhost.example";// things url----test
        gameUrl = "https://game-test.streamco.example";// 游戏url----test
        superStarUrl = "https://web-test.streamco.example";// super star url----test
    }

    // prod线上环境
    public static void useProdUrls() {
        // Puts back the startup values, undoing an earlier dev or test switch.
        liveUrl = "https://live.gate.streamco.example";// 直播url----线上
        userUrl = "https://user.gate.streamco.example";// 用户url----线上
        imUrl = "https://im.gate.streamco.example";// im_url----线上
        giftUrl = "https://gift.gate.streamco.example";// 礼物url----线上
        accountUrl = "https://account.gate.streamco.example";// 账户url----线上
        thingsUrl = "https://things.gate.streamco.example";// things url----线上
        gameUrl = "https://game-online.streamco.example";// 游戏url----线上
        superStarUrl = "https://super-star.streamco.example";// super star url----线上
    }

    /**
     * The system property chatlive.server (for example http://127.0.0.1:8080) points every
     * gateway at one server on this machine, the backend replacement the launcher and tests start.
     */
    static {
        String server = System.getProperty("chatlive.server");
        if (server != null && !server.isEmpty()) {
            liveUrl = userUrl = imUrl = giftUrl = accountUrl = thingsUrl = gameUrl = superStarUrl = server;
        }
    }
}
