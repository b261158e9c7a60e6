package com.obbevo.chatlive.chat;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.chat.message.convert.RcMessageConverter;
import io.rong.imlib.model.Message;

/**
 * A second user on another device: logs in as a visitor at the backend replacement, takes an IM
 * token and then sends and polls IM messages through the backend's HTTP endpoints, with content
 * built by the app's own converter.
 */
public final class ImPeer {
    private static final Gson GSON = new Gson();
    final String url;
    public final String userId;
    final String imToken;
    /** The peer's session token, for the backend's other endpoints. */
    final String token;
    /** Every message this peer has received so far. */
    final List<JsonObject> received = new ArrayList<>();

    public ImPeer(String url) throws Exception {
        this.url = url;
        JsonObject login = new JsonObject();
        login.addProperty("login_type", 0);
        JsonObject session = post("/user/login", login, null).getAsJsonObject();
        token = session.get("token").getAsString();
        JsonObject im = post("/im/token", new JsonObject(), token).getAsJsonObject();
        userId = im.get("userId").getAsString();
        imToken = im.get("token").getAsString();
    }

    JsonElement post(String path, JsonObject body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        try (OutputStream os = c.getOutputStream()) {
            os.write(GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(answer.toString(), 0, answer.get("errCode").getAsInt());
        return answer.get("data");
    }

    public JsonElement im(String path, JsonObject body) throws Exception {
        body.addProperty("token", imToken);
        return post(path, body, null);
    }

    /** The SDK's wire form of a body, as the app's converter wraps it. */
    static JsonObject content(String type, String targetId, BaseMsg.MsgBody body) {
        Message m = RcMessageConverter.toRongMessageFromBody(targetId, type.toLowerCase(), body);
        JsonObject content = new JsonObject();
        content.addProperty("type", m.getContent().getClass().getSimpleName());
        content.add("fields", GSON.toJsonTree(m.getContent()));
        return content;
    }

    public void send(String type, String targetId, BaseMsg.MsgBody body) throws Exception {
        JsonObject req = new JsonObject();
        req.addProperty("type", type);
        req.addProperty("targetId", targetId);
        req.add("content", content(type, targetId, body));
        im("/rc/send", req);
    }

    public List<JsonObject> poll() throws Exception {
        for (JsonElement e : (JsonArray) im("/rc/poll", new JsonObject())) {
            received.add(e.getAsJsonObject());
        }
        return received;
    }
}
