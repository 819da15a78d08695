// Stand-in for the messaging server (an outside host): a small HTTP server on this machine's loopback
// that the IM core's HTTP path (DefaultRemoteFetcher → HttpBridge) posts its protobuf requests to,
// one path per command (protocol.CommandNames). It holds the conversations of the run's data file
// (system property snail.data: "conversations") for whoever signs in (the request's expected_user_id),
// plus every message sent in the run, and answers from them. A conversation is a single chat with its
// "peer", or a group ("type": "group") with its "members", "name", "owner" and pending "applies" (applications
// to join it: each one's "id", "applicant" and the member who invited them, "inviter"); either may carry an "ext",
// the mark of a stranger's conversation (message request, "stranger": true) or belong to the other
// app's message box ("other_app": true: served to that business's core only, which tells itself by its
// request's version_code, RequestFactory). A uid may be "me", the signed-in user. A message is from
// ("from") a uid, and is either a "text" (type 7) or the message as the app receives it: its "type",
// "content" (a JSON object, or its text), a template card's "card" (the card message, app.message.card.MessageContent,
// as JSON: sent encoded as the message's content_pb), "ext", "properties" (key → [{uid, value}]: the reactions), a
// "status" (recalled, deleted, violative) and the message it replies to ("reply_to": its "id", with the
// reply's "hint"). Each command has its answer in COMMANDS (register more with on()): SEND_MESSAGE keeps
// the message (with the message it refers to) and answers its server id; GET_MESSAGES_BY_USER answers the
// messages after the cursor (each message's version) of the conversations the user is in;
// GET_MESSAGES_BY_CONVERSATION a page of one conversation around its anchor index; RECALL_MESSAGE marks a
// message recalled; GET_CONVERSATION_INFO_LIST_V2 each asked conversation's info (type, short id, its
// members as the first page of participants, a group's name, owner and ext, the stranger mark);
// MODIFY_MESSAGE_PROPERTY adds or removes the caller's items under a message's property keys (its reactions),
// and the message comes again in the next pull by user (its version moves on);
// ADD_CONVERSATION_PARTICIPANTS adds users to a group the caller is in, LEAVE_CONVERSATION takes the caller
// out of a group, SET_CONVERSATION_CORE_INFO gives a group a new name (not a blank one), SET_CONVERSATION_SETTING_INFO
// mutes or unmutes a conversation for the caller (its info then says so to the caller);
// GET_CONVERSATION_APPLY_LIST answers a group's applications to its owner, ACK_CONVERSATION_APPLY settles one
// of them (approved, the applicant becomes a member). The other
// commands (create conversation, acks, read indexes, check info) answer success with an empty body
// (their answers hold no fields the core reads). start() gives its URL, which the system property
// snail.im.host hands to the core's httpHost.
package imserver;

import com.bytedance.im.core.proto.AckConversationApplyRequestBody;
import com.bytedance.im.core.proto.ApplyStatusCode;
import com.bytedance.im.core.proto.ConversationAddParticipantsRequestBody;
import com.bytedance.im.core.proto.ConversationApplyInfo;
import com.bytedance.im.core.proto.GetConversationApplyListRequestBody;
import com.bytedance.im.core.proto.GetConversationApplyListResponseBody;
import com.bytedance.im.core.proto.ConversationCoreInfo;
import com.bytedance.im.core.proto.ConversationLeaveRequestBody;
import com.bytedance.im.core.proto.ConversationSettingInfo;
import com.bytedance.im.core.proto.ConversationInfoV2;
import com.bytedance.im.core.proto.GetConversationInfoListV2ResponseBody;
import com.bytedance.im.core.proto.GetConversationInfoV2RequestBody;
import com.bytedance.im.core.proto.IMCMD;
import com.bytedance.im.core.proto.MessageBody;
import com.bytedance.im.core.proto.MessageDirection;
import com.bytedance.im.core.proto.MessageStatus;
import com.bytedance.im.core.proto.MessagesInConversationRequestBody;
import com.bytedance.im.core.proto.MessagesInConversationResponseBody;
import com.bytedance.im.core.proto.MessagesPerUserResponseBody;
import com.bytedance.im.core.proto.ModifyMessagePropertyRequestBody;
import com.bytedance.im.core.proto.ModifyPropertyContent;
import com.bytedance.im.core.proto.OPERATION_TYPE;
import com.bytedance.im.core.proto.Participant;
import com.bytedance.im.core.proto.ParticipantsPage;
import com.bytedance.im.core.proto.ReferenceInfo;
import com.bytedance.im.core.proto.Request;
import com.bytedance.im.core.proto.Response;
import com.bytedance.im.core.proto.ResponseBody;
import com.bytedance.im.core.proto.SendMessageRequestBody;
import com.bytedance.im.core.proto.SendMessageResponseBody;
import com.bytedance.im.core.proto.SetConversationCoreInfoRequestBody;
import com.bytedance.im.core.proto.SetConversationSettingInfoRequestBody;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ImServer {
    /** The version_code that the IM core of the other app's message box sends (RequestFactory). */
    private static final String OTHER_APP_VERSION_CODE = "2023306000";

    /** The answer to one command: fills the response body from what the server holds; returns the status code (0: success). */
    public interface Command {
        int answer(Caller caller, Request request, ResponseBody.Builder body);
    }

    /** Who sent a request: the signed-in user, and whether the request comes from the other app's message box. */
    public static final class Caller {
        public final long me;
        public final boolean otherApp;

        Caller(long me, boolean otherApp) {
            this.me = me;
            this.otherApp = otherApp;
        }
    }

    private static final Map<IMCMD, Command> COMMANDS = new EnumMap<>(IMCMD.class);
    private static HttpServer server;
    private static String url;
    private static final List<Conv> conversations = new ArrayList<>();
    private static long lastVersion;

    static {
        on(IMCMD.SEND_MESSAGE, ImServer::send);
        on(IMCMD.GET_MESSAGES_BY_USER, ImServer::messagesByUser);
        on(IMCMD.GET_MESSAGES_BY_CONVERSATION, ImServer::messagesByConversation);
        on(IMCMD.RECALL_MESSAGE, ImServer::recall);
        on(IMCMD.MODIFY_MESSAGE_PROPERTY, ImServer::modifyProperty);
        on(IMCMD.GET_CONVERSATION_INFO_LIST_V2, ImServer::conversationInfo);
        on(IMCMD.ADD_CONVERSATION_PARTICIPANTS, ImServer::addParticipants);
        on(IMCMD.LEAVE_CONVERSATION, ImServer::leave);
        on(IMCMD.SET_CONVERSATION_CORE_INFO, ImServer::setCoreInfo);
        on(IMCMD.SET_CONVERSATION_SETTING_INFO, ImServer::setSettingInfo);
        on(IMCMD.GET_CONVERSATION_APPLY_LIST, ImServer::applyList);
        on(IMCMD.ACK_CONVERSATION_APPLY, ImServer::ackApply);
    }

    /** A conversation the server holds. */
    public static final class Conv {
        public final boolean group;
        /** A single chat's other member. */
        public final String peer;
        /** A group's members ("me" or uids). */
        public final List<String> members = new ArrayList<>();
        public String name;
        public String owner;
        public final Map<String, String> ext = new HashMap<>();
        public boolean stranger;
        public boolean otherApp;
        /** The users who muted it. */
        final Set<Long> mutedBy = new HashSet<>();
        /** The id the app gave a group the server first heard of in a message sent to it; null for the others. */
        String givenId;
        public final List<Msg> messages = new ArrayList<>();
        /** A group's applications to join it, pending or settled. */
        final List<ConversationApplyInfo> applies = new ArrayList<>();

        Conv(boolean group, String peer) {
            this.group = group;
            this.peer = peer;
        }

        /** "0:1:lower uid:higher uid" for a single chat, so both members name it alike; "0:2:owner:short id" for a group. */
        public String id(long me) {
            if (givenId != null) {
                return givenId;
            }
            if (group) {
                return "0:2:" + uid(owner, me) + ":" + shortId();
            }
            long peerUid = uid(peer, me);
            return "0:1:" + Math.min(me, peerUid) + ":" + Math.max(me, peerUid);
        }

        public long shortId() {
            return conversations.indexOf(this) + 1;
        }

        /** The members' uids, the signed-in user's as me. */
        public List<Long> memberUids(long me) {
            List<Long> uids = new ArrayList<>();
            if (!group) {
                uids.add(me);
                uids.add(uid(peer, me));
            }
            for (String member : members) {
                uids.add(uid(member, me));
            }
            return uids;
        }

        /** Whether the caller sees it: the caller's business's, and for a group one the caller is a member of. */
        boolean servedTo(Caller caller) {
            return otherApp == caller.otherApp && (!group || memberUids(caller.me).contains(caller.me));
        }
    }

    /** A message the server holds. */
    public static final class Msg {
        /** Its server id; its version is the last change's, which a pull by user after it gives again. */
        final long id = ++lastVersion;
        long version = id;
        final String key;
        final String from;
        final String content;
        final int type;
        final long createTime;
        final Map<String, String> ext;
        /** A template card message's card (app.message.card.MessageContent, encoded), or null. */
        okio.ByteString contentPb;
        /** The message's property items under their keys: the users ("me" or uids) with their values. */
        final Map<String, List<String[]>> properties = new HashMap<>();
        MessageStatus status = MessageStatus.AVAILABLE;
        Msg replyTo;
        String hint;

        Msg(String key, String from, String content, int type, long createTime, Map<String, String> ext) {
            this.key = key;
            this.from = from;
            this.content = content;
            this.type = type;
            this.createTime = createTime;
            this.ext = ext;
        }
    }

    private ImServer() {
    }

    /** Sets the answer to a command (a command with none answers success with an empty body). */
    public static synchronized void on(IMCMD cmd, Command command) {
        COMMANDS.put(cmd, command);
    }

    /** Starts the server once (any free port) over the data file and returns its base URL. */
    public static synchronized String start() throws IOException {
        if (url == null) {
            String data = System.getProperty("snail.data");
            if (data != null) {
                try {
                    load(data);
                } catch (JSONException e) {
                    throw new IOException("bad data file " + data, e);
                }
            }
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", ImServer::handle);
            server.start();
            url = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
        }
        return url;
    }

    private static void load(String data) throws IOException, JSONException {
        JSONArray convs = new JSONObject(new String(Files.readAllBytes(Paths.get(data)), StandardCharsets.UTF_8))
                .optJSONArray("conversations");
        for (int i = 0; convs != null && i < convs.length(); i++) {
            JSONObject c = convs.getJSONObject(i);
            Conv conv = new Conv("group".equals(c.optString("type")), c.optString("peer", null));
            JSONArray members = c.optJSONArray("members");
            for (int j = 0; members != null && j < members.length(); j++) {
                conv.members.add(members.getString(j));
            }
            conv.name = c.optString("name", null);
            conv.owner = c.optString("owner", "me");
            conv.ext.putAll(strings(c.optJSONObject("ext")));
            conv.stranger = c.optBoolean("stranger");
            JSONArray applies = c.optJSONArray("applies");
            for (int j = 0; applies != null && j < applies.length(); j++) {
                JSONObject a = applies.getJSONObject(j);
                ConversationApplyInfo apply = new ConversationApplyInfo(a.getLong("id"), (long) conversations.size() + 1, null, ApplyStatusCode.APPLYING);
                apply.applicant = a.getLong("applicant");
                apply.inviter = a.has("inviter") ? a.getLong("inviter") : null;
                conv.applies.add(apply);
            }
            conv.otherApp = c.optBoolean("other_app");
            Map<String, Msg> byKey = new HashMap<>();
            JSONArray msgs = c.optJSONArray("messages");
            for (int j = 0; msgs != null && j < msgs.length(); j++) {
                JSONObject m = msgs.getJSONObject(j);
                Object content = m.has("type") ? m.opt("content") : new JSONObject().put("text", m.getString("text"));
                Msg msg = new Msg(m.optString("id", null), m.getString("from"), content == null ? "" : content.toString(),
                        m.optInt("type", 7), m.optLong("create_time") * 1000, strings(m.optJSONObject("ext")));
                if (m.has("card")) {
                    msg.contentPb = ((com.squareup.wire.Message<?, ?>) wire(app.message.card.MessageContent.class, m.getJSONObject("card"))).encodeByteString();
                }
                JSONObject properties = m.optJSONObject("properties");
                for (Iterator<String> keys = properties == null ? null : properties.keys(); keys != null && keys.hasNext(); ) {
                    String key = keys.next();
                    JSONArray items = properties.getJSONArray(key);
                    for (int k = 0; k < items.length(); k++) {
                        JSONObject item = items.getJSONObject(k);
                        property(msg, key, item.getString("uid"), item.optString("value", null));
                    }
                }
                if (m.has("status")) {
                    msg.status = MessageStatus.valueOf(m.getString("status").toUpperCase(Locale.ROOT));
                }
                msg.replyTo = byKey.get(m.optString("reply_to"));
                msg.hint = m.optString("hint", null);
                byKey.put(msg.key, msg);
                conv.messages.add(msg);
            }
            conversations.add(conv);
        }
    }

    /**
     * The JSON form of a card (its fields by their names, nested cards as objects, lists as arrays, enums by
     * constant name) as the card's message: built through its builder, as the card's sender does.
     */
    private static Object wire(java.lang.reflect.Type type, Object json) throws JSONException {
        Class<?> raw = type instanceof java.lang.reflect.ParameterizedType
                ? (Class<?>) ((java.lang.reflect.ParameterizedType) type).getRawType() : (Class<?>) type;
        try {
            if (com.squareup.wire.Message.class.isAssignableFrom(raw)) {
                Class<?> builderType = null;
                for (Class<?> nested : raw.getDeclaredClasses()) {
                    if (com.squareup.wire.Message.Builder.class.isAssignableFrom(nested)) {
                        builderType = nested;
                    }
                }
                java.lang.reflect.Constructor<?> make = builderType.getDeclaredConstructor();
                make.setAccessible(true);
                Object builder = make.newInstance();
                JSONObject fields = (JSONObject) json;
                for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    java.lang.reflect.Field field = builderType.getField(key);
                    field.set(builder, wire(field.getGenericType(), fields.get(key)));
                }
                return builderType.getMethod("build").invoke(builder);
            }
            if (List.class.isAssignableFrom(raw)) {
                java.lang.reflect.Type item = ((java.lang.reflect.ParameterizedType) type).getActualTypeArguments()[0];
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < ((JSONArray) json).length(); i++) {
                    list.add(wire(item, ((JSONArray) json).get(i)));
                }
                return list;
            }
            if (raw.isEnum()) {
                return raw.getMethod("valueOf", String.class).invoke(null, json.toString());
            }
            if (raw == Long.class || raw == long.class) {
                return ((Number) json).longValue();
            }
            if (raw == Integer.class || raw == int.class) {
                return ((Number) json).intValue();
            }
            if (raw == Double.class || raw == Float.class) {
                return raw == Double.class ? (Object) ((Number) json).doubleValue() : (Object) ((Number) json).floatValue();
            }
            return json instanceof String && raw == okio.ByteString.class ? okio.ByteString.encodeUtf8((String) json) : json;
        } catch (ReflectiveOperationException e) {
            throw new JSONException("no card field for " + json + ": " + e);
        }
    }

    private static Map<String, String> strings(JSONObject object) throws JSONException {
        Map<String, String> map = new HashMap<>();
        for (Iterator<String> keys = object == null ? null : object.keys(); keys != null && keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, object.getString(key));
        }
        return map;
    }

    private static void property(Msg msg, String key, String uid, String value) {
        msg.properties.computeIfAbsent(key, k -> new ArrayList<>()).add(new String[]{uid, value});
    }

    /** Stops the server and forgets all it holds. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
        }
        server = null;
        url = null;
        conversations.clear();
        lastVersion = 0;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Request request = Request.ADAPTER.decode(exchange.getRequestBody().readAllBytes());
        Response response;
        synchronized (ImServer.class) {
            response = answer(request);
        }
        byte[] out = response.encode();
        exchange.getResponseHeaders().set("Content-Type", "application/x-protobuf");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static Response answer(Request request) {
        String user = request.headers == null ? null : request.headers.get("expected_user_id");
        Caller caller = new Caller(user == null || user.isEmpty() ? 0 : Long.parseLong(user),
                OTHER_APP_VERSION_CODE.equals(request.version_code));
        IMCMD cmd = IMCMD.fromValue(request.cmd);
        ResponseBody.Builder body = new ResponseBody.Builder();
        Command command = cmd == null ? null : COMMANDS.get(cmd);
        int status = cmd == null ? 1 : command == null ? 0 : command.answer(caller, request, body);
        return new Response.Builder().cmd(request.cmd).sequence_id(request.sequence_id).status_code(status)
                .error_desc(status == 0 ? "" : "not found").inbox_type(request.inbox_type).log_id(String.valueOf(request.sequence_id))
                .body(body.build()).build();
    }

    private static int send(Caller caller, Request request, ResponseBody.Builder body) {
        SendMessageRequestBody send = request.body.send_message_body;
        Conv conv = find(caller, send.conversation_id);
        if (conv == null) {
            String[] parts = send.conversation_id.split(":");
            boolean group = !"1".equals(parts[1]);
            long first = Long.parseLong(parts[2]);
            conv = new Conv(group, group ? null : String.valueOf(first == caller.me ? Long.parseLong(parts[3]) : first));
            if (group) {
                conv.givenId = send.conversation_id;
                conv.owner = String.valueOf(caller.me);
                conv.members.add(String.valueOf(caller.me));
            }
            conv.otherApp = caller.otherApp;
            conversations.add(conv);
        }
        Map<String, String> ext = new HashMap<>(send.ext);
        ext.put("s:client_message_id", send.client_message_id);
        Msg msg = new Msg(null, String.valueOf(caller.me), send.content, send.message_type == null ? 7 : send.message_type,
                System.currentTimeMillis(), ext);
        if (send.ref_msg_info != null) {
            msg.replyTo = byId(conv, send.ref_msg_info.referenced_message_id);
            msg.hint = send.ref_msg_info.hint;
        }
        conv.messages.add(msg);
        body.send_message_body(new SendMessageResponseBody.Builder().server_message_id(msg.id).status(0).build());
        return 0;
    }

    private static int messagesByUser(Caller caller, Request request, ResponseBody.Builder body) {
        Long cursor = request.body.messages_per_user_body.cursor;
        List<MessageBody> found = new ArrayList<>();
        for (Conv conv : conversations) {
            for (Msg msg : conv.messages) {
                if (conv.servedTo(caller) && msg.version > (cursor == null ? 0 : cursor)) {
                    found.add(body(caller.me, conv, msg));
                }
            }
        }
        body.messages_per_user_body(new MessagesPerUserResponseBody.Builder().messages(found)
                .next_cursor(lastVersion).has_more(false).build());
        return 0;
    }

    private static int messagesByConversation(Caller caller, Request request, ResponseBody.Builder body) {
        MessagesInConversationRequestBody page = request.body.messages_in_conversation_body;
        Conv conv = find(caller, page.conversation_id);
        List<MessageBody> found = new ArrayList<>();
        long anchor = page.anchor_index == null || page.anchor_index <= 0 ? Long.MAX_VALUE : page.anchor_index;
        boolean older = page.direction != MessageDirection.NEWER;
        for (int i = conv == null ? 0 : conv.messages.size(); i > 0 && (page.limit == null || found.size() < page.limit); i--) {
            Msg msg = conv.messages.get(older ? i - 1 : conv.messages.size() - i);
            long index = conv.messages.indexOf(msg) + 1;
            if (older ? index < anchor : index > anchor) {
                found.add(body(caller.me, conv, msg));
            }
        }
        body.messages_in_conversation_body(new MessagesInConversationResponseBody.Builder().messages(found).has_more(false).build());
        return 0;
    }

    private static int recall(Caller caller, Request request, ResponseBody.Builder body) {
        Conv conv = find(caller, request.body.recall_message_body.conversation_id);
        Msg msg = conv == null ? null : byId(conv, request.body.recall_message_body.server_message_id);
        if (msg == null) {
            return 1;
        }
        msg.status = MessageStatus.RECALLED;
        return 0;
    }

    /** The caller's operations, in order, on a message's property items: an add puts the caller's item under the key, a remove drops the caller's items there. */
    private static int modifyProperty(Caller caller, Request request, ResponseBody.Builder body) {
        ModifyMessagePropertyRequestBody modify = request.body.modify_message_property_body;
        Conv conv = modify == null ? null : find(caller, modify.conversation_id);
        Msg msg = conv == null ? null : byId(conv, modify.server_message_id);
        if (msg == null) {
            return 1;
        }
        for (ModifyPropertyContent op : modify.modify_property_content) {
            List<String[]> items = msg.properties.get(op.key);
            if (items != null && items.removeIf(item -> uid(item[0], caller.me) == caller.me) && items.isEmpty()) {
                msg.properties.remove(op.key);
            }
            if (op.operation_type == OPERATION_TYPE.ADD_PROPERTY_ITEM) {
                property(msg, op.key, String.valueOf(caller.me), op.value);
            }
        }
        msg.version = ++lastVersion;
        return 0;
    }

    private static int conversationInfo(Caller caller, Request request, ResponseBody.Builder body) {
        List<ConversationInfoV2> infos = new ArrayList<>();
        for (GetConversationInfoV2RequestBody asked : request.body.get_conversation_info_list_v2_body.conversation_info_list) {
            Conv conv = find(caller, asked.conversation_id);
            if (conv == null) {
                continue;
            }
            List<Participant> participants = new ArrayList<>();
            for (Long uid : conv.memberUids(caller.me)) {
                participants.add(new Participant.Builder().user_id(uid).build());
            }
            ConversationCoreInfo core = new ConversationCoreInfo.Builder().name(conv.name)
                    .owner(conv.group ? uid(conv.owner, caller.me) : null).ext(conv.ext).build();
            infos.add(new ConversationInfoV2.Builder().conversation_id(conv.id(caller.me)).conversation_type(conv.group ? 2 : 1)
                    .conversation_short_id(conv.shortId()).is_stranger(conv.stranger).conversation_core_info(core)
                    .conversation_setting_info(new ConversationSettingInfo.Builder().mute(conv.mutedBy.contains(caller.me)).build())
                    .first_page_participants(new ParticipantsPage.Builder().participants(participants).has_more(false).build()).build());
        }
        body.get_conversation_info_list_v2_body(new GetConversationInfoListV2ResponseBody.Builder().conversation_info_list(infos).build());
        return 0;
    }

    /** Adds the users to a group the caller is in (each once). */
    private static int addParticipants(Caller caller, Request request, ResponseBody.Builder body) {
        ConversationAddParticipantsRequestBody add = request.body.conversation_add_participants_body;
        Conv conv = add == null ? null : find(caller, add.conversation_id);
        if (conv == null || !conv.group) {
            return 1;
        }
        for (Long uid : add.participants) {
            if (!conv.memberUids(caller.me).contains(uid)) {
                conv.members.add(String.valueOf(uid));
            }
        }
        return 0;
    }

    /** The caller leaves a group: no longer among its members, who alone are served it. */
    private static int leave(Caller caller, Request request, ResponseBody.Builder body) {
        ConversationLeaveRequestBody leave = request.body.leave_conversation_body;
        Conv conv = leave == null ? null : find(caller, leave.conversation_id);
        if (conv == null || !conv.group) {
            return 1;
        }
        conv.members.removeIf(member -> uid(member, caller.me) == caller.me);
        return 0;
    }

    /** A group's new name, from one of its members; a blank name is refused. */
    private static int setCoreInfo(Caller caller, Request request, ResponseBody.Builder body) {
        SetConversationCoreInfoRequestBody set = request.body.set_conversation_core_info_body;
        Conv conv = set == null ? null : find(caller, set.conversation_id);
        if (conv == null || !conv.group || set.name == null || set.name.trim().isEmpty()) {
            return 1;
        }
        conv.name = set.name;
        return 0;
    }

    /** The caller mutes or unmutes a conversation that it is served. */
    private static int setSettingInfo(Caller caller, Request request, ResponseBody.Builder body) {
        SetConversationSettingInfoRequestBody set = request.body.set_conversation_setting_info_body;
        Conv conv = set == null ? null : find(caller, set.conversation_id);
        if (conv == null || set.mute == null) {
            return 1;
        }
        if (set.mute) {
            conv.mutedBy.add(caller.me);
        } else {
            conv.mutedBy.remove(caller.me);
        }
        return 0;
    }

    /** Up to count applications to join a group that the caller owns. */
    private static int applyList(Caller caller, Request request, ResponseBody.Builder body) {
        GetConversationApplyListRequestBody get = request.body.get_conversation_apply_list_body;
        for (Conv conv : conversations) {
            if (get != null && conv.group && conv.servedTo(caller) && conv.shortId() == get.conversation_short_id
                    && uid(conv.owner, caller.me) == caller.me) {
                int count = get.count == null ? conv.applies.size() : Math.min(get.count, conv.applies.size());
                body.addExtension(GetConversationApplyListResponseBody.EXTENSION_ID, GetConversationApplyListResponseBody.ADAPTER,
                        new GetConversationApplyListResponseBody.Builder().applies(new ArrayList<>(conv.applies.subList(0, count)))
                                .has_more(count < conv.applies.size()).build());
                return 0;
            }
        }
        return 1;
    }

    /** The owner settles a pending application: approved, the applicant joins the group. */
    private static int ackApply(Caller caller, Request request, ResponseBody.Builder body) {
        AckConversationApplyRequestBody ack = request.body.ack_conversation_apply_body;
        for (Conv conv : conversations) {
            if (ack == null || !conv.group || !conv.servedTo(caller) || uid(conv.owner, caller.me) != caller.me) {
                continue;
            }
            for (ConversationApplyInfo apply : conv.applies) {
                if (apply.apply_id.equals(ack.apply_id) && apply.apply_status == ApplyStatusCode.APPLYING) {
                    boolean agree = Boolean.TRUE.equals(ack.agree);
                    apply.apply_status = agree ? ApplyStatusCode.AGREED : ApplyStatusCode.REJECTED;
                    if (agree && !conv.memberUids(caller.me).contains(apply.applicant)) {
                        conv.members.add(String.valueOf(apply.applicant));
                    }
                    return 0;
                }
            }
        }
        return 1;
    }

    /** The conversation of that id that the caller sees. */
    public static Conv find(Caller caller, String conversationId) {
        for (Conv conv : conversations) {
            if (conv.servedTo(caller) && conv.id(caller.me).equals(conversationId)) {
                return conv;
            }
        }
        return null;
    }

    private static Msg byId(Conv conv, Long serverId) {
        for (Msg msg : conv.messages) {
            if (serverId != null && msg.id == serverId) {
                return msg;
            }
        }
        return null;
    }

    /** The uid a data-file user stands for: "me" is the signed-in user. */
    public static long uid(String user, long me) {
        return "me".equals(user) ? me : Long.parseLong(user);
    }

    private static MessageBody body(long me, Conv conv, Msg msg) {
        long index = conv.messages.indexOf(msg) + 1;
        List<String> properties = new ArrayList<>();
        for (Map.Entry<String, List<String[]>> items : msg.properties.entrySet()) {
            for (String[] item : items.getValue()) {
                try {
                    properties.add(new JSONObject().put("key", items.getKey()).put("uid", String.valueOf(uid(item[0], me)))
                            .put("value", item[1]).put("create_time", msg.createTime * 1000).toString());
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        ReferenceInfo reference = msg.replyTo == null ? null : new ReferenceInfo.Builder().referenced_message_id(msg.replyTo.id)
                .ref_message_type((long) msg.replyTo.type).referenced_message_status(msg.replyTo.status)
                .sender(uid(msg.replyTo.from, me)).hint(msg.hint).build();
        return new MessageBody.Builder().conversation_id(conv.id(me)).conversation_type(conv.group ? 2 : 1).conversation_short_id(conv.shortId())
                .server_message_id(msg.id).index_in_conversation(index).order_in_conversation(index)
                .message_type(msg.type).sender(uid(msg.from, me)).sec_sender("sec." + uid(msg.from, me)).content(msg.content).ext(msg.ext)
                .create_time(msg.createTime).version(msg.version).status(msg.status.getValue())
                .property_list(properties).reference_info(reference).content_pb(msg.contentPb).build();
    }
}
