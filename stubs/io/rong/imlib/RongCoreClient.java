/*
 * Replacement of the RongCloud IM SDK core (not served by any Maven registry): the part the other
 * io.rong classes share. It talks to the IM endpoints of the backend replacement (stubs/backend/
 * ImApi, /rc/*) at the app's IM gateway address (app.config.ServerUrls.imUrl, read at each call),
 * with the IM token it connected with. While connected, a background thread polls the backend for
 * the messages waiting for this user and hands each to the receive listeners on the main thread.
 * It keeps the app key, the connected user id, the connection status and the registered listeners;
 * every listener and callback is told on the main thread.
 */
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.CommandMessage;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class RongCoreClient {
    static volatile Context context;
    static volatile String currentUserId;
    static volatile String token;
    static volatile IRongCoreListener.ConnectionStatusListener.ConnectionStatus status =
            IRongCoreListener.ConnectionStatusListener.ConnectionStatus.DISCONNECTED;

    /** How often the client asks the backend for new messages while connected. */
    static final long POLL_MILLIS = 200;
    private static final Gson GSON = new Gson();
    private static final Class<?>[] CONTENT_TYPES = {TextMessage.class, CommandMessage.class,
            GroupNotificationMessage.class, RecallNotificationMessage.class};

    private static final List<IRongCoreListener.ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private static final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private static final ExecutorService io = Executors.newSingleThreadExecutor(daemon("rong-io"));
    private static final ScheduledExecutorService poller = Executors.newSingleThreadScheduledExecutor(daemon("rong-poll"));
    private static ScheduledFuture<?> polling;
    private static Handler mainHandler;

    /** The application context RongIMClient.init was given (null before init). */
    public static Context getContext() {
        return context;
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (listener != null && !receiveListeners.contains(listener)) {
            receiveListeners.add(listener);
        }
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.remove(listener);
    }

    public static void addConnectionStatusListener(IRongCoreListener.ConnectionStatusListener listener) {
        if (listener != null && !statusListeners.contains(listener)) {
            statusListeners.add(listener);
        }
    }

    public static void removeConnectionStatusListener(IRongCoreListener.ConnectionStatusListener listener) {
        statusListeners.remove(listener);
    }

    private static java.util.concurrent.ThreadFactory daemon(String name) {
        return r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        };
    }

    /** Runs r on the main thread (posted, so callers never re-enter themselves). */
    static void runOnMain(Runnable r) {
        synchronized (RongCoreClient.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(r);
    }

    /** Stores the new status and tells every status listener. */
    static void setStatus(final IRongCoreListener.ConnectionStatusListener.ConnectionStatus newStatus) {
        status = newStatus;
        for (final IRongCoreListener.ConnectionStatusListener l : statusListeners) {
            runOnMain(() -> l.onChanged(newStatus));
        }
    }

    /** Hands a received message to every receive listener. */
    static void deliver(final Message message) {
        for (final OnReceiveMessageWrapperListener l : receiveListeners) {
            runOnMain(() -> l.onReceivedMessage(message, new ReceivedProfile()));
        }
    }

    /** A backend call that failed: its errCode (or -1 when the backend could not be reached). */
    static final class CallFailed extends IOException {
        final int code;

        CallFailed(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** What a call does in the background; its result goes to the main thread. */
    interface Work<T> {
        T run() throws IOException;
    }

    interface Done<T> {
        void done(T result, CallFailed failure);
    }

    /** Runs work on the IO thread and reports its result (or failure) on the main thread. */
    static <T> void async(Work<T> work, Done<T> done) {
        io.execute(() -> {
            T result = null;
            CallFailed failure = null;
            try {
                result = work.run();
            } catch (CallFailed e) {
                failure = e;
            } catch (IOException | RuntimeException e) {
                failure = new CallFailed(-1, String.valueOf(e));
            }
            final T r = result;
            final CallFailed f = failure;
            if (done != null) {
                runOnMain(() -> done.done(r, f));
            }
        });
    }

    /** The IM gateway: the app's ServerUrls.imUrl, else the chatlive.server system property. */
    private static String server() {
        try {
            return (String) Class.forName("app.config.ServerUrls").getField("imUrl").get(null);
        } catch (ReflectiveOperationException e) {
            return System.getProperty("chatlive.server");
        }
    }

    /** POSTs body (with the IM token) to the backend and returns the "data" of its answer. */
    static JsonElement call(String path, JsonObject body) throws IOException {
        if (!body.has("token")) {
            body.addProperty("token", token);
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server() + path).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(10000);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream os = c.getOutputStream()) {
            os.write(GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer;
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        int code = answer.get("errCode").getAsInt();
        if (code != 0) {
            throw new CallFailed(code, answer.get("errMsg").getAsString());
        }
        return answer.get("data");
    }

    /** Starts (or restarts) polling the backend for this user's messages. */
    static synchronized void startPolling() {
        stopPolling();
        polling = poller.scheduleWithFixedDelay(() -> {
            if (status != IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                return;
            }
            try {
                for (JsonElement e : call("/rc/poll", new JsonObject()).getAsJsonArray()) {
                    deliver(fromWire(e.getAsJsonObject()));
                }
            } catch (IOException | RuntimeException e) {
                // the backend is away for a moment: ask again at the next turn
            }
        }, 0, POLL_MILLIS, TimeUnit.MILLISECONDS);
    }

    static synchronized void stopPolling() {
        if (polling != null) {
            polling.cancel(false);
            polling = null;
        }
    }

    /** The content as the backend stores it: its type's simple name and its fields. */
    static JsonObject contentToWire(MessageContent content) {
        JsonObject o = new JsonObject();
        o.addProperty("type", content.getClass().getSimpleName());
        o.add("fields", GSON.toJsonTree(content));
        return o;
    }

    static MessageContent contentFromWire(JsonElement e) {
        if (e == null || !e.isJsonObject()) {
            return null;
        }
        String type = e.getAsJsonObject().get("type").getAsString();
        for (Class<?> c : CONTENT_TYPES) {
            if (c.getSimpleName().equals(type)) {
                return (MessageContent) GSON.fromJson(e.getAsJsonObject().get("fields"), c);
            }
        }
        return null;
    }

    /** A message as the backend hands it to this user. */
    static Message fromWire(JsonObject o) {
        Message m = new Message();
        m.setMessageId(o.get("messageId").getAsInt());
        m.setConversationType(Conversation.ConversationType.valueOf(o.get("conversationType").getAsString()));
        m.setTargetId(o.get("targetId").getAsString());
        m.setSenderUserId(o.get("senderUserId").getAsString());
        m.setSentTime(o.get("sentTime").getAsLong());
        m.setReceivedTime(System.currentTimeMillis());
        m.setMessageDirection(Message.MessageDirection.valueOf(o.get("direction").getAsString()));
        m.setSentStatus(Message.SentStatus.SENT);
        m.setContent(contentFromWire(o.get("content")));
        return m;
    }

    static List<Message> messagesFromWire(JsonElement data) {
        List<Message> list = new ArrayList<>();
        for (JsonElement e : (JsonArray) data) {
            list.add(fromWire(e.getAsJsonObject()));
        }
        return list;
    }

    /** Joins or quits (path) a chat room at the backend and tells callback on the main thread. */
    public static void roomCall(String path, String roomId, final IRongCoreCallback.OperationCallback callback) {
        JsonObject body = new JsonObject();
        body.addProperty("roomId", roomId);
        async(() -> call(path, body), (data, failure) -> {
            if (callback != null && failure != null) {
                callback.onError(failure.code == -1 ? IRongCoreEnum.CoreErrorCode.RC_NET_CHANNEL_INVALID
                        : IRongCoreEnum.CoreErrorCode.UNKNOWN);
            } else if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public static void roomFailed(final IRongCoreCallback.OperationCallback callback) {
        runOnMain(() -> callback.onError(IRongCoreEnum.CoreErrorCode.RC_NET_CHANNEL_INVALID));
    }

    /** Body naming one conversation. */
    static JsonObject conversation(Conversation.ConversationType type, String targetId) {
        JsonObject body = new JsonObject();
        body.addProperty("type", type == null ? "" : type.name());
        body.addProperty("targetId", targetId);
        return body;
    }
}
