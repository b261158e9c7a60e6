/*
 * The wallet part of the backend replacement (installed by ApiServer's constructor): per user
 * balances of BoBi (bought with Google Play), gold beans and gold coins (bought with BoBi), the
 * store's goods, the backpack with its expiry times, recharge orders and their verification, the
 * first-recharge gift bag and the daily sign-in. State lives in memory. A BoBi order is credited
 * only once Play's record (the PlayDeveloperApi stand-in, which knows no purchase unless a test
 * paid) shows its purchase token paid for the order's product, and each token credits one order.
 */
package backend;

import com.android.billingclient.api.PlayDeveloperApi;
import backend.ApiServer.ApiError;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class WalletApi {
    /** errCode of a purchase the balance can't pay for (the app then offers the recharge page). */
    static final int SHORT_BALANCE = 13331000;
    static final long DAY_MS = 24L * 3600 * 1000;

    /** Play products on sale for BoBi: product id, BoBi amount, price in USD. */
    private static final Object[][] BOBI_SKUS = {{"bobi_60", 60, "0.99"}, {"bobi_300", 300, "4.99"}, {"bobi_1200", 1200, "19.99"}};
    /** Gold beans and gold coins on sale for BoBi: product id, amount, price in BoBi. */
    private static final Object[][] BEAN_SKUS = {{"bean_100", 100, 10}, {"bean_1000", 1000, 100}};
    private static final Object[][] COIN_SKUS = {{"coin_100", 100, 10}, {"coin_1000", 1000, 100}};
    /** Store goods: id, category (1 car, 2 avatar frame), name, then (price in BoBi, days) pairs. */
    private static final Object[][] GOODS = {
            {1L, 1, "Red Roadster", 100L, 7, 300L, 30},
            {2L, 1, "Night Rider", 200L, 7, 600L, 30},
            {3L, 2, "Gold Frame", 50L, 7, 150L, 30},
            {4L, 2, "Star Frame", 80L, 7, 240L, 30}};
    /** The first-recharge gift bag: its own Play product, price, and the goods it holds (7 days each). */
    static final long GIFT_BAG_ID = 900L;
    static final String GIFT_BAG_SKU = "gift_bag_first";
    private static final long[] GIFT_BAG_GOODS = {1L, 3L};
    private static final int GIFT_BAG_BOBI = 60;
    /** Sign-in wheel: 9 cells, the middle one (site 0) is the button; chests at these total days. */
    private static final int[] CHEST_DAYS = {3, 7, 14, 21, 28, 30};

    static final class Wallet {
        long bobi;
        long goldBean;
        long goldCoin;
        boolean firstRechargeBought;
        final List<Map<String, Object>> pack = new ArrayList<>();
        int signInDays;
        LocalDate lastSignIn;
        final List<Integer> chestsReceived = new ArrayList<>();
    }

    static final class Order {
        final long userId;
        final String productType;
        final String productId;
        final String sku;
        String token;

        Order(long userId, String productType, String productId, String sku) {
            this.userId = userId;
            this.productType = productType;
            this.productId = productId;
            this.sku = sku;
        }
    }

    final Map<Long, Wallet> wallets = new ConcurrentHashMap<>();
    final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(1);
    private final Random random = new Random();

    static WalletApi install(ApiServer s) {
        WalletApi w = new WalletApi();
        s.route("/account/balance", c -> {
            Wallet wl = w.wallet(c);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("bobiBalance", wl.bobi);
            m.put("goldBalance", wl.goldBean);
            m.put("coinBalance", wl.goldCoin);
            return m;
        });
        s.route("/recharge_info", w::rechargeInfo);
        s.route("/bobi/recharge_sku", c -> map("bobi_balance", w.wallet(c).bobi, "bobi_sku", bobiSku()));
        s.route("/bobi/recharge", w::bobiRecharge);
        s.route("/bobi/recharge_result", w::rechargeResult);
        s.route("/gold_bean/recharge", c -> w.exchange(c, BEAN_SKUS, true));
        s.route("/gold_coin/recharge", c -> w.exchange(c, COIN_SKUS, false));
        s.route("/store/goods_list", w::goodsList);
        s.route("/store/goods_detail", w::goodsDetail);
        s.route("/store/goods_buy", w::goodsBuy);
        s.route("/pack/goods_list", w::packList);
        s.route("/pack/goods_use", c -> w.use(c, true));
        s.route("/pack/goods_stop_use", c -> w.use(c, false));
        s.route("/store/gift_bag/first_recharge", w::firstRecharge);
        s.route("/store/gift_bag/use_all", w::useAll);
        s.route("/sign_in/init_data", w::signInData);
        s.route("/sign_in/mark", w::signInMark);
        s.route("/sign_in/reward/detail", w::chestDetail);
        s.route("/sign_in/reward/receive", w::chestReceive);
        return w;
    }

    /** A user's BoBi balance (what a test checks after a purchase). */
    public long bobi(long userId) {
        Wallet w = wallets.get(userId);
        return w == null ? 0 : w.bobi;
    }

    /** Sets a user's balances (BoBi, gold beans, gold coins), as the game tests need them. */
    public void set(long userId, long bobi, long goldBean, long goldCoin) {
        Wallet w = wallets.computeIfAbsent(userId, id -> new Wallet());
        w.bobi = bobi;
        w.goldBean = goldBean;
        w.goldCoin = goldCoin;
    }

    /** Lets time pass for a user's backpack: every item's start and end move back by ms. */
    public void elapse(long userId, long ms) {
        for (Map<String, Object> item : wallets.get(userId).pack) {
            item.put("start_time", (Long) item.get("start_time") - ms);
            item.put("end_time", (Long) item.get("end_time") - ms);
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    Wallet wallet(ApiServer.Call c) {
        return wallet((Long) c.user().get("user_id"));
    }

    Wallet wallet(long userId) {
        return wallets.computeIfAbsent(userId, id -> new Wallet());
    }

    private static String param(ApiServer.Call c, String key) {
        if (c.body.has(key) && !c.body.get(key).isJsonNull()) {
            return c.body.get(key).getAsString();
        }
        String v = c.query.get(key);
        return v == null ? "" : v;
    }

    private static long num(ApiServer.Call c, String key) {
        String v = param(c, key);
        try {
            return v.isEmpty() ? -1 : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static List<Object> products(Object[][] skus, boolean usd) {
        List<Object> list = new ArrayList<>();
        for (Object[] p : skus) {
            list.add(map("product_id", p[0], "price_unit", usd ? "USD" : "BoBi", "price_amount", String.valueOf(p[2]),
                    "added_info", "", "amount", String.valueOf(p[1])));
        }
        return list;
    }

    private static Object bobiSku() {
        List<Object> channels = new ArrayList<>();
        channels.add(map("channel_key", "google_pay", "channel_name", "Google Play", "products", products(BOBI_SKUS, true)));
        return map("default_channel_key", "google_pay", "channel", channels);
    }

    private Object rechargeInfo(ApiServer.Call c) {
        Map<String, Object> user = c.user();
        Wallet w = wallet(c);
        return map("user_id", user.get("user_id"), "bobi_id", user.get("user_id"), "nickname", user.get("nickname"),
                "avatar", user.get("avatar"), "bobi_balance", w.bobi, "gold_coin_balance", w.goldCoin,
                "gold_bean_balance", w.goldBean, "bobi_sku", bobiSku(), "gold_coin_sku", products(COIN_SKUS, false),
                "gold_bean_sku", products(BEAN_SKUS, false));
    }

    /** A new order for a BoBi product or the gift bag; the app pays it with Play under outer_product_id. */
    private Object bobiRecharge(ApiServer.Call c) {
        long userId = (Long) c.user().get("user_id");
        String type = param(c, "product_type");
        String productId = param(c, "product_id");
        String sku = null;
        if ("gift_bag".equals(type)) {
            if (String.valueOf(GIFT_BAG_ID).equals(productId) && !wallet(c).firstRechargeBought) {
                sku = GIFT_BAG_SKU;
            }
        } else if (find(BOBI_SKUS, productId) != null) {
            sku = productId;
        }
        if (sku == null || !"google_pay".equals(param(c, "channel_key"))) {
            throw new ApiError(13331001, "This product is not on sale");
        }
        String orderId = "R" + System.currentTimeMillis() + nextId.getAndIncrement();
        orders.put(orderId, new Order(userId, type, productId, sku));
        return map("order_id", orderId, "outer_product_id", sku);
    }

    private static Object[] find(Object[][] skus, String productId) {
        for (Object[] p : skus) {
            if (p[0].equals(productId)) {
                return p;
            }
        }
        return null;
    }

    /**
     * Verifies a paid order: the caller's order, and a token Play knows as paid for the order's
     * product that no other order used. The first verification credits it; a repeat (a missed
     * order sent again) answers the same without crediting twice.
     */
    private synchronized Object rechargeResult(ApiServer.Call c) {
        long userId = (Long) c.user().get("user_id");
        Order order = orders.get(param(c, "order_id"));
        String token = param(c, "purchase_token");
        if (order == null || order.userId != userId) {
            throw new ApiError(13332001, "Order does not exist");
        }
        if (!order.sku.equals(PlayDeveloperApi.purchasedProduct(token))) {
            throw new ApiError(13332002, "Payment not verified");
        }
        for (Order o : orders.values()) {
            if (o != order && token.equals(o.token)) {
                throw new ApiError(13332003, "Purchase already used");
            }
        }
        Wallet w = wallets.computeIfAbsent(userId, id -> new Wallet());
        List<Object> goods = new ArrayList<>();
        boolean giftBag = "gift_bag".equals(order.productType);
        if (order.token == null) {
            order.token = token;
            if (giftBag) {
                w.firstRechargeBought = true;
                w.bobi += GIFT_BAG_BOBI;
                for (long id : GIFT_BAG_GOODS) {
                    Map<String, Object> item = addToPack(w, goods(id), 7);
                    item.put("order_id", param(c, "order_id"));
                }
            } else {
                w.bobi += ((Number) find(BOBI_SKUS, order.productId)[1]).longValue();
            }
        }
        if (giftBag) {
            goods.add(map("item_cover", "", "item_num", GIFT_BAG_BOBI, "item_type", 0));
            for (long id : GIFT_BAG_GOODS) {
                goods.add(map("item_cover", goods(id)[2], "item_num", 7, "item_type", goods(id)[1]));
            }
        }
        return map("goods", goods);
    }

    /** Gold beans or coins bought with BoBi. */
    private synchronized Object exchange(ApiServer.Call c, Object[][] skus, boolean bean) {
        Wallet w = wallet(c);
        Object[] p = find(skus, param(c, "product_id"));
        if (p == null) {
            throw new ApiError(13331001, "This product is not on sale");
        }
        long price = ((Number) p[2]).longValue();
        if (w.bobi < price) {
            throw new ApiError(SHORT_BALANCE, "Insufficient balance");
        }
        w.bobi -= price;
        if (bean) {
            w.goldBean += ((Number) p[1]).longValue();
            return map("bobi_balance", w.bobi, "gold_bean_balance", w.goldBean);
        }
        w.goldCoin += ((Number) p[1]).longValue();
        return map("bobi_balance", w.bobi, "gold_coin_balance", w.goldCoin);
    }

    private static Object[] goods(long id) {
        for (Object[] g : GOODS) {
            if ((Long) g[0] == id) {
                return g;
            }
        }
        return null;
    }

    private static Map<String, Object> goodsBean(Object[] g) {
        return map("goods_id", g[0], "goods_cate_id", g[1], "goods_name", g[2], "goods_cover", "", "goods_animation_zip", "");
    }

    private static List<Object> skus(Object[] g) {
        List<Object> list = new ArrayList<>();
        for (int i = 3; i < g.length; i += 2) {
            list.add(map("price", g[i], "term", g[i + 1]));
        }
        return list;
    }

    private static Map<String, Object> owned(Wallet w, long goodsId) {
        for (Map<String, Object> item : w.pack) {
            if ((Long) item.get("goods_id") == goodsId) {
                return item;
            }
        }
        return null;
    }

    private static Object page(int cate, long page, long size, List<Object> all) {
        int from = (int) Math.min(all.size(), Math.max(0, page - 1) * size);
        int to = (int) Math.min(all.size(), from + size);
        return map("goods_cate_id", cate, "page", page, "size", size,
                "page_total", (all.size() + size - 1) / size, "list", all.subList(from, to));
    }

    private Object goodsList(ApiServer.Call c) {
        Wallet w = wallet(c);
        int cate = (int) num(c, "goods_cate_id");
        List<Object> all = new ArrayList<>();
        for (Object[] g : GOODS) {
            if ((Integer) g[1] == cate) {
                all.add(map("goods", goodsBean(g), "goods_sku", skus(g).get(0), "have_buy", owned(w, (Long) g[0]) != null));
            }
        }
        return page(cate, Math.max(1, num(c, "page")), Math.max(1, num(c, "size") < 1 ? 20 : num(c, "size")), all);
    }

    private Object goodsDetail(ApiServer.Call c) {
        Wallet w = wallet(c);
        Object[] g = goods(num(c, "goods_id"));
        if (g == null) {
            throw new ApiError(13333001, "Goods do not exist");
        }
        Map<String, Object> item = owned(w, (Long) g[0]);
        return map("goods", goodsBean(g), "goods_sku", skus(g), "have_buy", item != null,
                "renew_id", item == null ? 0 : item.get("detail_id"), "bobi_balance", w.bobi);
    }

    private Map<String, Object> addToPack(Wallet w, Object[] g, int days) {
        long now = System.currentTimeMillis();
        Map<String, Object> item = owned(w, (Long) g[0]);
        if (item != null) {
            item.put("end_time", Math.max(now, (Long) item.get("end_time")) + days * DAY_MS);
            item.put("term", days);
            return item;
        }
        item = map("detail_id", nextId.getAndIncrement(), "goods_id", g[0], "is_in_use", false, "term", days,
                "start_time", now, "end_time", now + days * DAY_MS);
        w.pack.add(item);
        return item;
    }

    /** Buys (or, with renew_id, renews) one SKU of a goods item: the price must be one on offer and the balance must cover it. */
    private synchronized Object goodsBuy(ApiServer.Call c) {
        Wallet w = wallet(c);
        Object[] g = goods(num(c, "goods_id"));
        long price = num(c, "price");
        Object sku = null;
        if (g != null) {
            for (Object s : skus(g)) {
                if (((Long) ((Map<?, ?>) s).get("price")) == price) {
                    sku = s;
                }
            }
        }
        if (sku == null) {
            throw new ApiError(13333001, "Goods do not exist");
        }
        long renewId = num(c, "renew_id");
        Map<String, Object> item = owned(w, (Long) g[0]);
        if (renewId != -1 && (item == null || (Long) item.get("detail_id") != renewId)) {
            throw new ApiError(13333002, "Nothing to renew");
        }
        if (w.bobi < price) {
            throw new ApiError(SHORT_BALANCE, "Insufficient balance");
        }
        w.bobi -= price;
        addToPack(w, g, (Integer) ((Map<?, ?>) sku).get("term"));
        return null;
    }

    /** The backpack of one category; an item past its end time is expired (status 2) and no longer in use. */
    private Object packList(ApiServer.Call c) {
        Wallet w = wallet(c);
        int cate = (int) num(c, "goods_cate_id");
        long now = System.currentTimeMillis();
        List<Object> all = new ArrayList<>();
        for (Map<String, Object> item : w.pack) {
            Object[] g = goods((Long) item.get("goods_id"));
            if ((Integer) g[1] != cate) {
                continue;
            }
            boolean expired = (Long) item.get("end_time") <= now;
            if (expired) {
                item.put("is_in_use", false);
            }
            Map<String, Object> row = new LinkedHashMap<>(item);
            row.put("status", expired ? 2 : 1);
            row.put("is_on_sale", true);
            row.put("goods", goodsBean(g));
            all.add(row);
        }
        return page(cate, Math.max(1, num(c, "page")), num(c, "size") < 1 ? 20 : num(c, "size"), all);
    }

    /** Equips an unexpired item (unequipping the others of its category) or takes one off. */
    private synchronized Object use(ApiServer.Call c, boolean on) {
        Wallet w = wallet(c);
        long detailId = num(c, "detail_id");
        Map<String, Object> item = null;
        for (Map<String, Object> i : w.pack) {
            if ((Long) i.get("detail_id") == detailId) {
                item = i;
            }
        }
        if (item == null) {
            throw new ApiError(13334001, "Item not in your backpack");
        }
        if (on) {
            if ((Long) item.get("end_time") <= System.currentTimeMillis()) {
                throw new ApiError(13334002, "This item has expired");
            }
            equip(w, item);
        } else {
            item.put("is_in_use", false);
        }
        return null;
    }

    private static void equip(Wallet w, Map<String, Object> item) {
        Object cate = goods((Long) item.get("goods_id"))[1];
        for (Map<String, Object> i : w.pack) {
            if (goods((Long) i.get("goods_id"))[1].equals(cate)) {
                i.put("is_in_use", false);
            }
        }
        item.put("is_in_use", true);
    }

    private Object firstRecharge(ApiServer.Call c) {
        Wallet w = wallet(c);
        List<Object> goods = new ArrayList<>();
        goods.add(map("item_cover", "", "item_num", GIFT_BAG_BOBI, "item_type", 0));
        for (long id : GIFT_BAG_GOODS) {
            goods.add(map("item_cover", "", "item_num", 7, "item_type", goods(id)[1]));
        }
        return map("show_tip_time", 3, "is_have_buy", w.firstRechargeBought, "goods_title", "First recharge gift bag",
                "price", "0.99", "normal_price", "4.99", "order_id", "", "goods_id", GIFT_BAG_ID, "goods", goods);
    }

    /** One-key equip: every unexpired item the gift-bag order brought is put on. */
    private synchronized Object useAll(ApiServer.Call c) {
        Wallet w = wallet(c);
        String orderId = param(c, "order_id");
        Order order = orders.get(orderId);
        if (order == null || order.token == null || order.userId != (Long) c.user().get("user_id")) {
            throw new ApiError(13332001, "Order does not exist");
        }
        for (Map<String, Object> item : w.pack) {
            if (orderId.equals(item.get("order_id")) && (Long) item.get("end_time") > System.currentTimeMillis()) {
                equip(w, item);
            }
        }
        return null;
    }

    /** Reward of sign-in wheel cell i (0..8; 4 is the button): site i+1, alternately BoBi and gold beans. */
    private static Map<String, Object> cell(int i) {
        return map("type", i % 2 == 0 ? 1 : 2, "amount", String.valueOf(i == 4 ? 0 : (i + 1) * 5), "site", i == 4 ? 0 : i + 1, "icon", "");
    }

    private Object signInData(ApiServer.Call c) {
        boolean visitor = Boolean.TRUE.equals(c.user().get("is_visitor"));
        Wallet w = wallet(c);
        List<Object> cells = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            cells.add(cell(i));
        }
        List<Object> chests = new ArrayList<>();
        for (int d : CHEST_DAYS) {
            chests.add(map("icon", "", "site", d, "state", w.chestsReceived.contains(d) ? 1 : 0));
        }
        return map("sign_in_day", w.signInDays, "day", LocalDate.now().getDayOfMonth(),
                "signin_state", LocalDate.now().equals(w.lastSignIn) ? 1 : 0, "signin_open_state", visitor ? 0 : 1,
                "sign_in_reward", cells, "total_sign_in_reward", chests);
    }

    /** Today's sign-in: once a day, not for visitors; the wheel lands on a random cell whose reward is credited. */
    private synchronized Object signInMark(ApiServer.Call c) {
        if (Boolean.TRUE.equals(c.user().get("is_visitor"))) {
            throw new ApiError(13335001, "Please log in to sign in");
        }
        Wallet w = wallet(c);
        if (LocalDate.now().equals(w.lastSignIn)) {
            throw new ApiError(13335002, "Already signed in today");
        }
        int i = random.nextInt(8);
        i = i >= 4 ? i + 1 : i;
        Map<String, Object> cell = cell(i);
        long amount = Long.parseLong((String) cell.get("amount"));
        if ((Integer) cell.get("type") == 1) {
            w.bobi += amount;
        } else {
            w.goldBean += amount;
        }
        w.lastSignIn = LocalDate.now();
        w.signInDays++;
        return map("site", cell.get("site"));
    }

    /** A chest: state 0 ready to receive (hash names it), 1 received, 2 not reached yet. */
    private Object chestDetail(ApiServer.Call c) {
        Wallet w = wallet(c);
        int site = (int) num(c, "site");
        if (Arrays.stream(CHEST_DAYS).noneMatch(d -> d == site)) {
            throw new ApiError(13335003, "No such reward");
        }
        int state = w.chestsReceived.contains(site) ? 1 : w.signInDays >= site ? 0 : 2;
        List<Object> detail = new ArrayList<>();
        detail.add(map("icon", "", "amount", String.valueOf(site * 10)));
        return map("state", state, "hash", (long) site, "detail", detail);
    }

    private synchronized Object chestReceive(ApiServer.Call c) {
        Wallet w = wallet(c);
        int site = (int) num(c, "hash");
        if (Arrays.stream(CHEST_DAYS).noneMatch(d -> d == site) || w.signInDays < site || w.chestsReceived.contains(site)) {
            throw new ApiError(13335004, "This reward can't be received");
        }
        w.chestsReceived.add(site);
        w.bobi += site * 10L;
        return null;
    }
}
