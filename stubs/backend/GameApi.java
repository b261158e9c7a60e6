/*
 * Game part of the backend replacement, kept in memory: the game catalogue (each game with its
 * version and the list types it is offered in), the banners of the game tab, the server
 * switches (game entries and the game launched at start). Balances are the wallet's (WalletApi). A game's
 * package is a real zip this server builds itself (a web-mobile folder with index.html and
 * main.js naming the game and version), served as raw bytes from /game/package.
 */
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class GameApi {
    private final ApiServer server;
    /** Games by id, in the order they were added. */
    final Map<Integer, Map<String, Object>> games = new ConcurrentHashMap<>();
    private final List<Integer> order = new CopyOnWriteArrayList<>();
    /** List types each game is offered in (2 = hot list). */
    private final Map<Integer, List<Integer>> listTypes = new ConcurrentHashMap<>();
    final List<Map<String, Object>> banners = new CopyOnWriteArrayList<>();
    /** Game switches by name (android_game, android_live_game, ...). */
    public final Map<String, Boolean> switches = new ConcurrentHashMap<>();
    /** Game the app launches straight away (id 0: none). */
    volatile int launchGameId;
    /** Game panel type (show, im_single_player, im_multiplayer) -> the games it offers. */
    private final Map<String, List<Integer>> panels = new ConcurrentHashMap<>();
    /** How many times each game package was downloaded. */
    final Map<Integer, Integer> downloads = new ConcurrentHashMap<>();

    private GameApi(ApiServer server) {
        this.server = server;
    }

    static GameApi install(ApiServer s) {
        GameApi api = new GameApi(s);
        api.addGame(1001, "Lucky Wheel", "1.0.5", 2);
        api.addGame(1002, "Fruit Party", "2.1.0", 2);
        api.addBanner("https://cdn.example/banner/wheel.png", "https://events.example/wheel", 0);
        for (String key : new String[]{"android_game", "android_live_game", "android_show_game", "android_im_game"}) {
            api.switches.put(key, true);
        }
        api.switches.put("android_pay_live", false);
        s.route("/hall/app/gamelist", api::gameList);
        s.route("/hall/app/banner_list", call -> new ArrayList<>(api.banners));
        s.route("/hall/app/gameinfo", call -> {
            Map<String, Object> game = api.games.get(call.body.has("gameId") ? call.body.get("gameId").getAsInt() : 0);
            return game == null ? new ArrayList<>() : List.of(api.withUrls(game));
        });
        s.route("/setting/switch", call -> {
            Map<String, Object> game = api.games.get(api.launchGameId);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("gameId", api.launchGameId);
            data.put("gameUrl", game == null ? "" : api.withUrls(game).get("downloadUrl"));
            return data;
        });
        s.route("/game/package", api::gamePackage);
        s.route("/game/stream_preview_list", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Integer id : api.order) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("gameId", id);
                item.put("icon", api.games.get(id).get("gameIcon"));
                list.add(item);
            }
            return list;
        });
        s.route("/im/game_switch", call -> new LinkedHashMap<>(api.switches));
        s.route("/im/game_settings", api::panelGames);
        s.gameApi = api;
        return api;
    }

    /** Adds (or replaces) a game offered in the given list type, played full screen. */
    public void addGame(int id, String name, String version, int listType) {
        addGame(id, name, version, listType, 0);
    }

    /** Adds (or replaces) a game whose live shows it on the given screen (0 full, 1 half, 2 small). */
    public void addGame(int id, String name, String version, int listType, int screenType) {
        Map<String, Object> game = new LinkedHashMap<>();
        game.put("gameId", id);
        game.put("gameName", name);
        game.put("gameIcon", "https://cdn.example/game/" + id + "/icon.png");
        game.put("gameVersion", version);
        game.put("gameType", "cocos");
        game.put("description", name);
        game.put("screenType", screenType);
        games.put(id, game);
        if (!order.contains(id)) {
            order.add(id);
        }
        listTypes.computeIfAbsent(id, k -> new CopyOnWriteArrayList<>()).add(listType);
    }

    /** Offers a game in the game panel of the given type. */
    public void offerInPanel(String type, int id) {
        panels.computeIfAbsent(type, k -> new CopyOnWriteArrayList<>()).add(id);
    }

    /** The game a live with a game plays, as the room's info gives it, on the game's own screen type. */
    Map<String, Object> liveGame(int id) {
        Map<String, Object> game = new LinkedHashMap<>();
        game.put("game_id", id);
        game.put("game_version", games.get(id).get("gameVersion"));
        game.put("down_load_url", withUrls(games.get(id)).get("downloadUrl"));
        game.put("screen_type", games.get(id).get("screenType"));
        return game;
    }

    /** The games of one panel type, as the panel's grid shows them. */
    private Object panelGames(ApiServer.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Integer id : panels.getOrDefault(call.query.getOrDefault("type", ""), List.of())) {
            Map<String, Object> game = games.get(id);
            if (game != null) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("game_id", id);
                item.put("game_version", game.get("gameVersion"));
                item.put("download_url", withUrls(game).get("downloadUrl"));
                item.put("name", game.get("gameName"));
                item.put("preview_url", game.get("gameIcon"));
                list.add(item);
            }
        }
        return java.util.Collections.singletonMap("list", list);
    }

    public void removeGame(int id) {
        games.remove(id);
        order.remove(Integer.valueOf(id));
        listTypes.remove(id);
    }

    public void addBanner(String img, String url, int target) {
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("img", img);
        banner.put("url", url);
        banner.put("target", target);
        banners.add(banner);
    }

    public void setLaunchGame(int gameId) {
        launchGameId = gameId;
    }

    public void setBalance(long userId, long bobi, long gold, long coin) {
        server.wallet.set(userId, bobi, gold, coin);
    }

    public int downloads(int gameId) {
        return downloads.getOrDefault(gameId, 0);
    }

    /** The game with the address of its package on this server. */
    private Map<String, Object> withUrls(Map<String, Object> game) {
        Map<String, Object> copy = new LinkedHashMap<>(game);
        String pkg = server.url() + "/game/package?id=" + game.get("gameId") + "&version=" + game.get("gameVersion");
        copy.put("downloadUrl", pkg);
        copy.put("gameUrl", pkg);
        copy.put("previewUrl", game.get("gameIcon"));
        return copy;
    }

    private Object gameList(ApiServer.Call call) {
        int type = call.body.has("game_list_type") ? call.body.get("game_list_type").getAsInt() : 2;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Integer id : order) {
            if (listTypes.getOrDefault(id, List.of()).contains(type)) {
                list.add(withUrls(games.get(id)));
            }
        }
        return list;
    }

    /** The zip of a game version: the bytes go out as they are (no envelope). */
    private Object gamePackage(ApiServer.Call call) {
        Map<String, Object> game = games.get(Integer.parseInt(call.query.getOrDefault("id", "0")));
        String version = call.query.getOrDefault("version", "");
        if (game == null || !version.equals(game.get("gameVersion"))) {
            throw new ApiServer.ApiError(404, "no such game package");
        }
        downloads.merge((Integer) game.get("gameId"), 1, Integer::sum);
        return zip(game);
    }

    private static byte[] zip(Map<String, Object> game) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("web-mobile/"));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("web-mobile/index.html"));
            zip.write(("<html><head><title>" + game.get("gameName") + "</title></head><body>"
                    + "<canvas id=\"GameCanvas\"></canvas><script src=\"main.js\"></script></body></html>")
                    .getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("web-mobile/main.js"));
            zip.write(("window.game = {id: " + game.get("gameId") + ", version: \"" + game.get("gameVersion") + "\"};")
                    .getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
