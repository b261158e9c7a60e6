/*
 * Converts chat messages in both directions between the io.rong Message and MessageContent types
 * and the app's BaseMsg envelope. On receipt, parseMessage or parseContent takes a JSON string out
 * of a TextMessage, GroupNotificationMessage or CommandMessage. parseBaseMsg then reads the
 * envelope and uses its action string to read the "body" object again as the matching concrete
 * MsgBody subclass. On send, the toRongMessage methods fill a BaseMsg envelope, name its action
 * through getActionName, and wrap the GsonUtils.toJson string of the envelope in one of the same three content
 * kinds. Every name getActionName returns, apart from "unknown_msg", is a string parseBaseMsg
 * tests, so a body sent through toRongMessageWithFrom is read back as its own class.
 */
package app.chat.message.convert;

import android.text.TextUtils;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.AnnounceMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.FanLightSignMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.FullSiteGiftMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.GameSwitchMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.GroupKickMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LikeAnchorMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.SytaToApplyNumMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveAudienceNotificationMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveEndMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveGameMarqueeMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveHotMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveJoinRoomMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveKeepAliveMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveKickPeopleMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveLeaveRoomMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveLikeNumMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveLockMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveMicUpdateMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveMixStreamStartMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveOptmicMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LivePasterMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveRpmicMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveStartMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.SuspendedAccountMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.UserLevelMsg;
import com.obbevo.chatlive.biz2.model.im.msg.ntfmsg.BannedMsg;
import com.obbevo.chatlive.biz2.model.im.msg.ntfmsg.GroupInfoMsg;
import com.obbevo.chatlive.biz2.model.im.msg.ntfmsg.GroupUserMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.FollowMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.GifMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.GiftMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.ImgMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.LiveShareMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.PayMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.RichTextMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.TxtMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.UnKnownMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.VisitorMsg;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.google.gson.JsonParseException;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LanguageUtils;

import app.logging.file.LogUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.CommandMessage;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.TextMessage;

import java.util.Locale;

import org.json.JSONObject;

/**
 * Description: 消息的解析器
 */

public class RcMessageConverter {

    /**
     * Log tag for every LogUtils.logDebug call here, so incoming content, outgoing messages and
     * parse failures can be filtered together.
     */
    private static final String TAG = "RcMessageConverter";

    /**
     * 从融云Message里解出BaseMsg。
     */
    public static BaseMsg parseMessage(Message message) {
        // Only the content is used; the target id, conversation type and other Message metadata
        // are not consulted, so two messages with equal content give equal results.
        return parseContent(message.getContent());
    }

    /**
     * Content of an unsupported type, or content that carries an empty string, never reaches
     * parseBaseMsg. It yields a freshly constructed BaseMsg rather than one with an UnKnownMsg
     * body.
     */
    public static BaseMsg parseContent(MessageContent rcMsgContent) {
        // Logged before any check, so every incoming content appears in the debug log even when it
        // is later discarded.
        LogUtils.logDebug(TAG, "RcMsgContent json ---> " + GsonUtils.toJson(rcMsgContent));

        String json = extractContentJson(rcMsgContent);
        // TextUtils.isEmpty treats both null, which comes from an unsupported content type, and ""
        // as empty.
        if (!TextUtils.isEmpty(json)) {
            return parseBaseMsg(json);
        } else {
            return new BaseMsg();
        }
    }



    /**
     * 将融云Message的content解成json字串
     */
    private static String extractContentJson(MessageContent rcMsgContent) {
        // The three supported content kinds keep the envelope in different fields: the content
        // text for TextMessage and the data for the other two. Any other MessageContent subclass,
        // or a null argument, fails every instanceof test and returns null.
        if (rcMsgContent instanceof TextMessage) {
            return ((TextMessage) rcMsgContent).getContent();
        } else if (rcMsgContent instanceof GroupNotificationMessage) {
            return ((GroupNotificationMessage) rcMsgContent).getData();
        } else if (rcMsgContent instanceof CommandMessage) {
            return ((CommandMessage) rcMsgContent).getData();
        }
        return null;
    }

    /**
     * Maps a concrete body to the action string written into an outgoing envelope; when a body
     * type is added, this chain and the one in parseBaseMsg have to change together. The chain
     * uses instanceof, so if one of these types extends another, the first matching branch wins
     * and the order matters.
     */
    private static String getActionName(BaseMsg.MsgBody msgBody) {
        if (msgBody instanceof TxtMsg) {
            return "txt_msg";
        } else if (msgBody instanceof ImgMsg) {
            return "img_msg";
        } else if (msgBody instanceof RichTextMsg) {
            return "rich_msg";
        } else if (msgBody instanceof GifMsg) {
            return "gif_msg";
        } else if (msgBody instanceof GiftMsg) {
            return "gift_msg";
        } else if (msgBody instanceof FollowMsg) {
            return "follow_msg";
        } else if (msgBody instanceof VisitorMsg) {
            return "visit_msg";
        } else if (msgBody instanceof PayMsg) {
            return "pay_msg";
        } else if (msgBody instanceof GroupUserMsg) {
            return "group_user_msg";
        } else if (msgBody instanceof GroupInfoMsg) {
            return "group_info_msg";
        } else if (msgBody instanceof AnnounceMsg) {
            return "announce_msg";
        } else if (msgBody instanceof BannedMsg) {
            return "banned_msg";
        } else if (msgBody instanceof LiveJoinRoomMsg) {
            return "live_join_msg";
        } else if (msgBody instanceof LiveOptmicMsg) {
            return "live_optmic_msg";
        } else if (msgBody instanceof LiveRpmicMsg) {
            return "live_rpmic_msg";
        } else if (msgBody instanceof LiveMicUpdateMsg) {
            return "live_mic_msg";
        } else if (msgBody instanceof LikeAnchorMsg) {
            return "like_anchor_msg";
        } else if (msgBody instanceof LivePasterMsg) {
            return "live_paster_msg";
        } else if (msgBody instanceof LiveEndMsg) {
            return "live_end_msg";
        } else if (msgBody instanceof LiveStartMsg) {
            return "live_start_msg";
        } else if (msgBody instanceof LiveHotMsg) {
            return "live_hot_msg";
        } else if (msgBody instanceof FullSiteGiftMsg) {
            // The action name need not match the class name: FullSiteGiftMsg goes out as
            // "station_gift_msg", and parseBaseMsg maps that string back to FullSiteGiftMsg.
            return "station_gift_msg";
        } else if (msgBody instanceof LiveKeepAliveMsg) {
            return "live_keep_msg";
        } else if (msgBody instanceof FanLightSignMsg) {
            return "fans_light_msg";
        } else if (msgBody instanceof LiveKickPeopleMsg) {
            return "live_kick_msg";
        } else if (msgBody instanceof LiveLikeNumMsg) {
            return "like_num_msg";
        } else if (msgBody instanceof LiveLeaveRoomMsg) {
            return "live_leave_msg";
        } else if (msgBody instanceof LiveLockMsg) {
            return "live_lock_msg";
        } else if (msgBody instanceof GroupKickMsg) {
            return "group_kick_msg";
        } else if (msgBody instanceof LiveMixStreamStartMsg) {
            // LiveMixStreamStartMsg is sent as "live_link_audience_msg"; parseBaseMsg maps that
            // string back to the same class.
            return "live_link_audience_msg";
        } else if (msgBody instanceof GameSwitchMsg) {
            return "chatroom_game_switch";
        } else if (msgBody instanceof LiveAudienceNotificationMsg) {
            return "live_audience_notification";
        } else if (msgBody instanceof LiveGameMarqueeMsg) {
            return "live_game_marquee";
        } else if (msgBody instanceof LiveShareMsg) {
            return "live_share_msg";
        } else if (msgBody instanceof SytaToApplyNumMsg) {
            return "live_link_apply_total";
        } else {
            // Reached for UnKnownMsg, for any type not listed, and for a null body, because
            // instanceof is false on null.
            return "unknown_msg";
        }
    }

    /**
     * 从融云Message里解出消息体
     */
    public static BaseMsg.MsgBody getMsgBody(Message message) {
        // Discards the envelope fields such as action, schema and language, and returns only the
        // body.
        return parseMessage(message).body;
    }

    /**
     * 从msgJson解成baseMsg（只解baseMsg中的元数据，再根据action解出不同类型的具体msg body)
     */
    private static BaseMsg parseBaseMsg(String msgJson) {
        BaseMsg baseMsg;
        try {
            // First pass: the whole string is read as a plain BaseMsg, which supplies the action
            // and the generic body whose from is kept below.
            baseMsg = GsonUtils.fromJson(msgJson, BaseMsg.class);
            // Input for the second pass: the "body" value is taken out through JsonUtils.getJSONObject, with a new
            // empty JSONObject as the third argument. It is turned back into a string so it can be
            // read again as a specific class.
            String bodyJson = JsonUtils.getJSONObject(msgJson, "body", new JSONObject()).toString();
            // Dispatch on the action string. For example, an envelope whose action is "gift_msg"
            // has its body read again as GiftMsg, while an unlisted action such as "foo" reaches
            // the final else and gets an UnKnownMsg body.
            if (baseMsg.body == null) {
                baseMsg.body = new UnKnownMsg();
            }
            if (baseMsg.action == null) {
                baseMsg.body = new UnKnownMsg();
            } else if (baseMsg.action.equals("txt_msg")) {
                TxtMsg txtMsg = (TxtMsg) GsonUtils.fromJson(bodyJson, TxtMsg.class);
                // The typed body is read from the body JSON alone, so the from read in the first
                // pass is copied onto it before the generic body is replaced. The branches below
                // repeat this copy-then-replace step unless noted.
                txtMsg.from = baseMsg.body.from;
                baseMsg.body = txtMsg;
            } else if (baseMsg.action.equals("img_msg")) {
                ImgMsg imgMsg = (ImgMsg) GsonUtils.fromJson(bodyJson, ImgMsg.class);
                imgMsg.from = baseMsg.body.from;
                baseMsg.body = imgMsg;
            } else if (baseMsg.action.equals("rich_msg")) {
                RichTextMsg richTextMsg = (RichTextMsg) GsonUtils.fromJson(bodyJson, RichTextMsg.class);
                richTextMsg.from = baseMsg.body.from;
                baseMsg.body = richTextMsg;
            } else if (baseMsg.action.equals("gif_msg")) {
                GifMsg gifMsg = (GifMsg) GsonUtils.fromJson(bodyJson, GifMsg.class);
                gifMsg.from = baseMsg.body.from;
                baseMsg.body = gifMsg;
            } else if (baseMsg.action.equals("gift_msg")) {
                GiftMsg giftMsg = (GiftMsg) GsonUtils.fromJson(bodyJson, GiftMsg.class);
                giftMsg.from = baseMsg.body.from;
                baseMsg.body = giftMsg;
            } else if (baseMsg.action.equals("follow_msg")) {
                FollowMsg followMsg = (FollowMsg) GsonUtils.fromJson(bodyJson, FollowMsg.class);
                followMsg.from = baseMsg.body.from;
                baseMsg.body = followMsg;
            } else if (baseMsg.action.equals("visit_msg")) {
                VisitorMsg visitorMsg = (VisitorMsg) GsonUtils.fromJson(bodyJson, VisitorMsg.class);
                visitorMsg.from = baseMsg.body.from;
                baseMsg.body = visitorMsg;
            } else if (baseMsg.action.equals("pay_msg")) {
                PayMsg payMsg = (PayMsg) GsonUtils.fromJson(bodyJson, PayMsg.class);
                payMsg.from = baseMsg.body.from;
                baseMsg.body = payMsg;
            } else if (baseMsg.action.equals("group_user_msg")) {
                GroupUserMsg groupUserMsg = (GroupUserMsg) GsonUtils.fromJson(bodyJson, GroupUserMsg.class);
                groupUserMsg.from = baseMsg.body.from;
                baseMsg.body = groupUserMsg;
            } else if (baseMsg.action.equals("group_info_msg")) {
                GroupInfoMsg groupInfoMsg = (GroupInfoMsg) GsonUtils.fromJson(bodyJson, GroupInfoMsg.class);
                groupInfoMsg.from = baseMsg.body.from;
                baseMsg.body = groupInfoMsg;
            } else if (baseMsg.action.equals("announce_msg")) {
                AnnounceMsg announceMsg = (AnnounceMsg) GsonUtils.fromJson(bodyJson, AnnounceMsg.class);
                announceMsg.from = baseMsg.body.from;
                baseMsg.body = announceMsg;
            } else if (baseMsg.action.equals("banned_msg")) {
                BannedMsg bannedMsg = (BannedMsg) GsonUtils.fromJson(bodyJson, BannedMsg.class);
                bannedMsg.from = baseMsg.body.from;
                baseMsg.body = bannedMsg;
            } else if (baseMsg.action.equals("live_join_msg")) {
                LiveJoinRoomMsg liveJoinRoomMsg = (LiveJoinRoomMsg) GsonUtils.fromJson(bodyJson, LiveJoinRoomMsg.class);
                liveJoinRoomMsg.from = baseMsg.body.from;
                baseMsg.body = liveJoinRoomMsg;
            } else if (baseMsg.action.equals("live_optmic_msg")) {
                LiveOptmicMsg liveOptmicMsg = (LiveOptmicMsg) GsonUtils.fromJson(bodyJson, LiveOptmicMsg.class);
                liveOptmicMsg.from = baseMsg.body.from;
                baseMsg.body = liveOptmicMsg;
            } else if (baseMsg.action.equals("live_rpmic_msg")) {
                LiveRpmicMsg liveRpmicMsg = (LiveRpmicMsg) GsonUtils.fromJson(bodyJson, LiveRpmicMsg.class);
                liveRpmicMsg.from = baseMsg.body.from;
                baseMsg.body = liveRpmicMsg;
            } else if (baseMsg.action.equals("live_mic_msg")) {
                LiveMicUpdateMsg liveMicUpdateMsg = (LiveMicUpdateMsg) GsonUtils.fromJson(bodyJson, LiveMicUpdateMsg.class);
                liveMicUpdateMsg.from = baseMsg.body.from;
                baseMsg.body = liveMicUpdateMsg;
            } else if (baseMsg.action.equals("like_anchor_msg")) {
                LikeAnchorMsg likeAnchorMsg = (LikeAnchorMsg) GsonUtils.fromJson(bodyJson, LikeAnchorMsg.class);
                likeAnchorMsg.from = baseMsg.body.from;
                baseMsg.body = likeAnchorMsg;
            } else if (baseMsg.action.equals("live_paster_msg")) {
                LivePasterMsg livePasterMsg = (LivePasterMsg) GsonUtils.fromJson(bodyJson, LivePasterMsg.class);
                livePasterMsg.from = baseMsg.body.from;
                baseMsg.body = livePasterMsg;
            } else if (baseMsg.action.equals("live_end_msg")) {
                LiveEndMsg liveEndMsg = (LiveEndMsg) GsonUtils.fromJson(bodyJson, LiveEndMsg.class);
                liveEndMsg.from = baseMsg.body.from;
                baseMsg.body = liveEndMsg;
            } else if (baseMsg.action.equals("live_start_msg")) {
                LiveStartMsg liveStartMsg = (LiveStartMsg) GsonUtils.fromJson(bodyJson, LiveStartMsg.class);
                liveStartMsg.from = baseMsg.body.from;
                baseMsg.body = liveStartMsg;
            } else if (baseMsg.action.equals("live_hot_msg")) {
                LiveHotMsg liveHotMsg = (LiveHotMsg) GsonUtils.fromJson(bodyJson, LiveHotMsg.class);
                liveHotMsg.from = baseMsg.body.from;
                baseMsg.body = liveHotMsg;
            } else if (baseMsg.action.equals("station_gift_msg")) {
                FullSiteGiftMsg fullGiftMsg = (FullSiteGiftMsg) GsonUtils.fromJson(bodyJson, FullSiteGiftMsg.class);
                fullGiftMsg.from = baseMsg.body.from;
                baseMsg.body = fullGiftMsg;
            } else if (baseMsg.action.equals("live_keep_msg")) {
                LiveKeepAliveMsg liveKeepAliveMsg = (LiveKeepAliveMsg) GsonUtils.fromJson(bodyJson, LiveKeepAliveMsg.class);
                liveKeepAliveMsg.from = baseMsg.body.from;
                baseMsg.body = liveKeepAliveMsg;
            } else if (baseMsg.action.equals("fans_light_msg")) {
                FanLightSignMsg fanLightSignMsg = (FanLightSignMsg) GsonUtils.fromJson(bodyJson, FanLightSignMsg.class);
                fanLightSignMsg.from = baseMsg.body.from;
                baseMsg.body = fanLightSignMsg;
            } else if (baseMsg.action.equals("live_kick_msg")) {
                LiveKickPeopleMsg liveKickPeopleMsg = (LiveKickPeopleMsg) GsonUtils.fromJson(bodyJson, LiveKickPeopleMsg.class);
                liveKickPeopleMsg.from = baseMsg.body.from;
                baseMsg.body = liveKickPeopleMsg;
            } else if (baseMsg.action.equals("like_num_msg")) {
                LiveLikeNumMsg liveLikeNumMsg = (LiveLikeNumMsg) GsonUtils.fromJson(bodyJson, LiveLikeNumMsg.class);
                liveLikeNumMsg.from = baseMsg.body.from;
                baseMsg.body = liveLikeNumMsg;
            } else if (baseMsg.action.equals("live_leave_msg")) {
                LiveLeaveRoomMsg liveLeaveRoomMsg = (LiveLeaveRoomMsg) GsonUtils.fromJson(bodyJson, LiveLeaveRoomMsg.class);
                liveLeaveRoomMsg.from = baseMsg.body.from;
                baseMsg.body = liveLeaveRoomMsg;
            } else if (baseMsg.action.equals("live_lock_msg")) {
                LiveLockMsg liveLockMsg = (LiveLockMsg) GsonUtils.fromJson(bodyJson, LiveLockMsg.class);
                liveLockMsg.from = baseMsg.body.from;
                baseMsg.body = liveLockMsg;
            } else if (baseMsg.action.equals("group_kick_msg")) {
                GroupKickMsg groupKickMsg = (GroupKickMsg) GsonUtils.fromJson(bodyJson, GroupKickMsg.class);
                groupKickMsg.from = baseMsg.body.from;
                baseMsg.body = groupKickMsg;
            } else if (baseMsg.action.equals("live_link_audience_msg")) {
                LiveMixStreamStartMsg liveMixStreamStartMsg = (LiveMixStreamStartMsg) GsonUtils.fromJson(bodyJson, LiveMixStreamStartMsg.class);
                liveMixStreamStartMsg.from = baseMsg.body.from;
                baseMsg.body = liveMixStreamStartMsg;
            } else if (baseMsg.action.equals("user_level_change")) {
                UserLevelMsg userLevelMsg = (UserLevelMsg) GsonUtils.fromJson(bodyJson, UserLevelMsg.class);
                userLevelMsg.from = baseMsg.body.from;
                baseMsg.body = userLevelMsg;
            } else if (baseMsg.action.equals("suspended_account")) {
                SuspendedAccountMsg suspendedAccountMsg = (SuspendedAccountMsg) GsonUtils.fromJson(bodyJson, SuspendedAccountMsg.class);
                suspendedAccountMsg.from = baseMsg.body.from;
                baseMsg.body = suspendedAccountMsg;
            } else if (baseMsg.action.equals("chatroom_game_switch")) {
                GameSwitchMsg gameSwitchMsg = (GameSwitchMsg) GsonUtils.fromJson(bodyJson, GameSwitchMsg.class);
                gameSwitchMsg.from = baseMsg.body.from;
                baseMsg.body = gameSwitchMsg;
            } else if (baseMsg.action.equals("live_audience_notification")) {
                LiveAudienceNotificationMsg msg = (LiveAudienceNotificationMsg) GsonUtils.fromJson(bodyJson, LiveAudienceNotificationMsg.class);
                msg.from = baseMsg.body.from;
                baseMsg.body = msg;
            } else if (baseMsg.action.equals("live_game_marquee")) {
                // This branch copies no from from the first pass, so the body keeps whatever the
                // typed read produced.
                LiveGameMarqueeMsg msg = (LiveGameMarqueeMsg) GsonUtils.fromJson(bodyJson, LiveGameMarqueeMsg.class);
                baseMsg.body = msg;
            } else if (baseMsg.action.equals("live_share_msg")) {
                LiveShareMsg msg = (LiveShareMsg) GsonUtils.fromJson(bodyJson, LiveShareMsg.class);
                msg.from = baseMsg.body.from;
                baseMsg.body = msg;
            } else if (baseMsg.action.equals("live_link_apply_total")) {
                SytaToApplyNumMsg msg = (SytaToApplyNumMsg) GsonUtils.fromJson(bodyJson, SytaToApplyNumMsg.class);
                msg.from = baseMsg.body.from;
                baseMsg.body = msg;
            } else {
                // The envelope fields from the first pass stay as read and only the body is
                // replaced, so callers can still inspect the unrecognised action.
                baseMsg.body = new UnKnownMsg();
            }
        } catch (JsonParseException e) {
            // Only JsonParseException is caught; any other exception from the two passes reaches
            // the caller. For a read that fails this way, the caller gets a new envelope whose
            // body is a non-null UnKnownMsg.
            LogUtils.logDebug(TAG, "msgJson JsonParseException ---> " + e);
            baseMsg = new BaseMsg();
            baseMsg.body = new UnKnownMsg();
        }

        return baseMsg;
    }

    /**
     * Builds the envelope schema from the fixed scheme prefix, a path segment chosen by
     * conversation type, and "?id=" followed by the target. For example, ("group", "42") gives the
     * prefix then "group?id=42", and ("private", "7") gives the prefix then "chat?id=7". A type
     * outside the three adds no segment, leaving the prefix then "?id=42".
     */
    private static String buildConversationUri(String conversationType, String targetId) {
        StringBuilder builder = new StringBuilder();
        builder.append("bobilive://");
        // conversationType has to be non-null because equals is called on it directly;
        // toRongMessageWithFrom calls this only after its isEmpty check.
        if (conversationType.equals("private")) {
            builder.append("chat");
        } else if (conversationType.equals("group")) {
            builder.append("group");
        } else if (conversationType.equals("chatroom")) {
            builder.append("room");
        }
        builder.append("?id=" + targetId);
        return builder.toString();
    }

    /**
     * 自己发送的消息转成融云消息。
     */
    public static Message toRongMessage(String targetId, BaseMsg msgModel) {
        // Sends the caller's envelope as it stands: unlike toRongMessageWithFrom, this sets no
        // schema, action or language, so those fields go out with whatever values msgModel already
        // holds.
        BaseMsg.MsgBody msgBody = msgModel.body;
        Message message = new Message();
        message.setTargetId(targetId);

        // Returns null when the envelope has no conversation type, and the Message built above is
        // dropped.
        if (TextUtils.isEmpty(msgModel.conversationType)) {
            return null;
        }
        // Only "private" and "group" set a conversation type; any other value, "chatroom"
        // included, leaves it unset while the Message is still returned.
        if (msgModel.conversationType.equals("private")) {
            message.setConversationType(Conversation.ConversationType.PRIVATE);
        } else if (msgModel.conversationType.equals("group")) {
            message.setConversationType(Conversation.ConversationType.GROUP);
        }

        // The full envelope, not just the body, becomes the payload, which is the form
        // parseContent reads on the receiving side.
        String json = GsonUtils.toJson(msgModel);

        // Only four body kinds get content: text and image bodies as a TextMessage, AnnounceMsg as
        // a CommandMessage and GroupUserMsg as a group notification. Any other body returns a
        // Message with no content set.
        if (msgBody instanceof TxtMsg || msgBody instanceof ImgMsg) {
            message.setContent(TextMessage.obtain(json));
        } else if (msgBody instanceof AnnounceMsg) {
            message.setContent(CommandMessage.obtain("announce_msg", json));
        } else if (msgBody instanceof GroupUserMsg) {
            // The envelope string goes in the third argument and the other three are empty
            // strings; extractContentJson reads group notifications through getData.
            message.setContent(GroupNotificationMessage
                    .obtain("", "", json, ""));
        }

        // Logged after the content is set, so the log shows the Message as it is returned.
        LogUtils.logDebug(TAG, "Rong Message json ---> " + GsonUtils.toJson(message));

        return message;
    }

    /**
     * 根据一个body创建融消息，body的From
     *
     * @param targetId         接收者
     * @param conversationType 私聊private 群聊group 聊天室chatroom
     * @param body             消息主体
     */
    public static Message toRongMessageFromBody(String targetId, String conversationType, BaseMsg.MsgBody body) {
        // body has to be non-null because its from is read directly, and that from is passed on as
        // it is, null included.
        return toRongMessageWithFrom(targetId, conversationType, body, body.from);
    }

    /**
     * 根据一个body创建融云消息; from是外部传入的
     *
     * @param conversationType 私聊private 群聊group 聊天室chatroom
     */
    private static Message toRongMessageWithFrom(String targetId, String conversationType,
                                                 BaseMsg.MsgBody body, BaseMsg.MsgBody.From from) {
        // Allocated before validation, then dropped if either of the null returns below is taken.
        Message message = new Message();
        // Validation order: an empty target id returns null before the conversation type is
        // examined.
        if (TextUtils.isEmpty(targetId)) {
            return null;
        }
        message.setTargetId(targetId);

        if (TextUtils.isEmpty(conversationType)) {
            return null;
        }
        // Unlike toRongMessage, "chatroom" is mapped here too. Any other non-empty type leaves the
        // conversation type unset, but the message is still built.
        if (conversationType.equals("private")) {
            message.setConversationType(Conversation.ConversationType.PRIVATE);
        } else if (conversationType.equals("group")) {
            message.setConversationType(Conversation.ConversationType.GROUP);
        } else if (conversationType.equals("chatroom")) {
            message.setConversationType(Conversation.ConversationType.CHATROOM);
        }

        // Writes the sender into the caller's body object, so that body keeps this from after the
        // call returns.
        body.from = from;

        BaseMsg baseMsg = new BaseMsg();
        // Schema, action and language are all derived here; callers cannot supply their own
        // values.
        baseMsg.schema = buildConversationUri(conversationType, targetId);
        baseMsg.conversationType = conversationType;
        baseMsg.action = getActionName(body);
        // The language tag joins language and country with a hyphen: a Locale with language "en"
        // and country "US" gives "en-US", and one with an empty country gives "en-".
        Locale locale = LanguageUtils.getAppContextLanguage();
        baseMsg.language = locale.getLanguage() + "-" + locale.getCountry();
        baseMsg.body = body;

        // The whole envelope is the payload, so parseContent on the receiving side can recover
        // both the action and the body from it.
        String json = GsonUtils.toJson(baseMsg);

        // The content kind decides which accessor extractContentJson uses on receipt: the first
        // list becomes a TextMessage, the second a group notification and the third a command. A
        // body of any other type, such as SytaToApplyNumMsg or UnKnownMsg, leaves the content
        // unset while the Message is still returned.
        if (body instanceof TxtMsg ||
                body instanceof ImgMsg ||
                body instanceof RichTextMsg ||
                body instanceof GifMsg ||
                body instanceof GiftMsg ||
                body instanceof FollowMsg ||
                body instanceof VisitorMsg ||
                body instanceof PayMsg ||
                body instanceof LiveShareMsg) {
            message.setContent(TextMessage.obtain(json));
        } else if (body instanceof GroupUserMsg ||
                body instanceof GroupInfoMsg ||
                body instanceof BannedMsg) {
            message.setContent(GroupNotificationMessage
                    .obtain("", "", json, ""));
        } else if (body instanceof AnnounceMsg ||
                body instanceof LiveJoinRoomMsg ||
                body instanceof LiveOptmicMsg ||
                body instanceof LiveRpmicMsg ||
                body instanceof LiveMicUpdateMsg ||
                body instanceof LikeAnchorMsg ||
                body instanceof LivePasterMsg ||
                body instanceof LiveEndMsg ||
                body instanceof LiveStartMsg ||
                body instanceof LiveHotMsg ||
                body instanceof FullSiteGiftMsg ||
                body instanceof LiveKeepAliveMsg ||
                body instanceof FanLightSignMsg ||
                body instanceof LiveKickPeopleMsg ||
                body instanceof LiveLikeNumMsg ||
                body instanceof LiveLeaveRoomMsg ||
                body instanceof LiveLockMsg ||
                body instanceof GroupKickMsg ||
                body instanceof LiveMixStreamStartMsg ||
                body instanceof GameSwitchMsg ||
                body instanceof LiveAudienceNotificationMsg ||
                body instanceof LiveGameMarqueeMsg) {
            // all command-type bodies are sent as a CommandMessage named "announce_msg"
            message.setContent(CommandMessage.obtain("announce_msg", json));
        }

        LogUtils.logDebug(TAG, "Rong Message json ---> " + GsonUtils.toJson(message));

        return message;
    }

    /**
     * 根据一个body创建融云消息; from是自己
     *
     * @param conversationType 私聊private 群聊group 聊天室chatroom
     */
    public static Message toRongMessageWithUser(String targetId, String conversationType,
                                                BaseMsg.MsgBody body, UserInfo info) {
        // Builds the sender from the given user info. info and its user_info have to be non-null,
        // because both are dereferenced without checks.
        BaseMsg.MsgBody.From from = new BaseMsg.MsgBody.From();
        UserInfo.UserInfoBean user_info = info.getUser_info();
        // String.valueOf turns the id into its decimal text; for example, an id of 1234 becomes
        // "1234".
        from.userId = String.valueOf(user_info.getUserId());
        from.nickname = user_info.getNickname();
        from.avatar = user_info.getAvatar();
        // The (int) casts narrow whatever numeric type the level getters return; if that type is
        // floating-point, a value such as 3.9 is truncated to 3.
        from.level = (int) info.getUser_info().getUser_level();
        from.anchorLevel = (int) info.getUser_info().getAnchor_level();
        from.gender = user_info.getGender();
        from.realcertStatus = user_info.realcert_status;
        // toRongMessageWithFrom writes the same from into the body again, so the caller's body
        // holds this sender after the call either way.
        body.from = from;
        return toRongMessageWithFrom(targetId, conversationType, body, from);
    }
}
