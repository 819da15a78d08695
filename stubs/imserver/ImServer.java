// Stand-in for the messaging server (an outside host): a small HTTP server on this machine's loopback
// that the IM core's HTTP path (DefaultRemoteFetcher → HttpBridge) posts its protobuf requests to,
// one path per command (protocol.CommandNames). It holds the conversations of the run's data file
// (system property snail.data: "conversations", each with its peer and messages; "from" is the peer's
// uid or "me") for whoever signs in (the request's expected_user_id), plus every message sent in the
// run, and answers from them: SEND_MESSAGE stores the text and answers its server id;
// GET_MESSAGES_BY_USER answers the messages after the cursor (each message's version);
// GET_MESSAGES_BY_CONVERSATION a page of one conversation around its anchor index; RECALL_MESSAGE
// marks a message recalled; the other commands (create conversation, conversation info list, acks, read
// indexes, check info) answer success with an empty body (their answers hold no fields the core reads). start() gives its URL,
// which the system property snail.im.host hands to the core's httpHost.
package imserver;

import com.bytedance.im.core.proto.IMCMD;
import com.bytedance.im.core.proto.MessageBody;
import com.bytedance.im.core.proto.MessageDirection;
import com.bytedance.im.core.proto.MessagesInConversationRequestBody;
import com.bytedance.im.core.proto.MessagesInConversationResponseBody;
import com.bytedance.im.core.proto.MessagesPerUserResponseBody;
import com.bytedance.im.core.proto.Request;
import com.bytedance.im.core.proto.Response;
import com.bytedance.im.core.proto.ResponseBody;
import com.bytedance.im.core.proto.SendMessageRequestBody;
import com.bytedance.im.core.proto.SendMessageResponseBody;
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
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ImServer {
    private static HttpServer server;
    private static String url;
    private static final List<Conv> conversations = new ArrayList<>();
    private static long lastVersion;

    private static final class Conv {
        final long peer;
        final List<Msg> messages = new ArrayList<>();

        Conv(long peer) {
            this.peer = peer;
        }

        String id(long me) {
            return "0:1:" + Math.min(me, peer) + ":" + Math.max(me, peer);
        }

        long shortId() {
            return conversations.indexOf(this) + 1;
        }
    }

    private static final class Msg {
        final long version = ++lastVersion;
        final String from;
        final String content;
        final int type;
        final long createTime;
        final Map<String, String> ext;
        boolean recalled;

        Msg(String from, String content, int type, long createTime, Map<String, String> ext) {
            this.from = from;
            this.content = content;
            this.type = type;
            this.createTime = createTime;
            this.ext = ext;
        }
    }

    private ImServer() {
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
            Conv conv = new Conv(Long.parseLong(c.getString("peer")));
            JSONArray msgs = c.optJSONArray("messages");
            for (int j = 0; msgs != null && j < msgs.length(); j++) {
                JSONObject m = msgs.getJSONObject(j);
                conv.messages.add(new Msg(m.getString("from"), new JSONObject().put("text", m.getString("text")).toString(),
                        7, m.optLong("create_time") * 1000, Collections.emptyMap()));
            }
            conversations.add(conv);
        }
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
        long me = user == null || user.isEmpty() ? 0 : Long.parseLong(user);
        IMCMD cmd = IMCMD.fromValue(request.cmd);
        ResponseBody.Builder body = new ResponseBody.Builder();
        int status = 0;
        if (cmd == IMCMD.SEND_MESSAGE) {
            SendMessageRequestBody send = request.body.send_message_body;
            Conv conv = find(me, send.conversation_id);
            if (conv == null) {
                conv = new Conv(peerOf(me, send.conversation_id));
                conversations.add(conv);
            }
            Map<String, String> ext = new java.util.HashMap<>(send.ext);
            ext.put("s:client_message_id", send.client_message_id);
            Msg msg = new Msg(String.valueOf(me), send.content, send.message_type == null ? 7 : send.message_type,
                    System.currentTimeMillis(), ext);
            conv.messages.add(msg);
            body.send_message_body(new SendMessageResponseBody.Builder().server_message_id(msg.version).status(0).build());
        } else if (cmd == IMCMD.GET_MESSAGES_BY_USER) {
            Long cursor = request.body.messages_per_user_body.cursor;
            List<MessageBody> found = new ArrayList<>();
            for (Conv conv : conversations) {
                for (Msg msg : conv.messages) {
                    if (msg.version > (cursor == null ? 0 : cursor)) {
                        found.add(body(me, conv, msg));
                    }
                }
            }
            body.messages_per_user_body(new MessagesPerUserResponseBody.Builder().messages(found)
                    .next_cursor(lastVersion).has_more(false).build());
        } else if (cmd == IMCMD.GET_MESSAGES_BY_CONVERSATION) {
            MessagesInConversationRequestBody page = request.body.messages_in_conversation_body;
            Conv conv = find(me, page.conversation_id);
            List<MessageBody> found = new ArrayList<>();
            long anchor = page.anchor_index == null || page.anchor_index <= 0 ? Long.MAX_VALUE : page.anchor_index;
            boolean older = page.direction != MessageDirection.NEWER;
            for (int i = conv == null ? 0 : conv.messages.size(); i > 0 && (page.limit == null || found.size() < page.limit); i--) {
                Msg msg = conv.messages.get(older ? i - 1 : conv.messages.size() - i);
                long index = conv.messages.indexOf(msg) + 1;
                if (older ? index < anchor : index > anchor) {
                    found.add(body(me, conv, msg));
                }
            }
            body.messages_in_conversation_body(new MessagesInConversationResponseBody.Builder().messages(found).has_more(false).build());
        } else if (cmd == IMCMD.RECALL_MESSAGE) {
            Conv conv = find(me, request.body.recall_message_body.conversation_id);
            Msg msg = conv == null ? null : byId(conv, request.body.recall_message_body.server_message_id);
            if (msg != null) {
                msg.recalled = true;
            } else {
                status = 1;
            }
        } else if (cmd == null) {
            status = 1;
        }
        return new Response.Builder().cmd(request.cmd).sequence_id(request.sequence_id).status_code(status)
                .error_desc(status == 0 ? "" : "not found").inbox_type(request.inbox_type).log_id(String.valueOf(request.sequence_id))
                .body(body.build()).build();
    }

    private static Conv find(long me, String conversationId) {
        for (Conv conv : conversations) {
            if (conv.id(me).equals(conversationId)) {
                return conv;
            }
        }
        return null;
    }

    private static Msg byId(Conv conv, Long serverId) {
        for (Msg msg : conv.messages) {
            if (serverId != null && msg.version == serverId) {
                return msg;
            }
        }
        return null;
    }

    /** The member of a single chat's id ("0:1:uid:uid") that is not me. */
    private static long peerOf(long me, String conversationId) {
        String[] parts = conversationId.split(":");
        long first = Long.parseLong(parts[2]);
        return first == me ? Long.parseLong(parts[3]) : first;
    }

    private static long sender(long me, Msg msg) {
        return "me".equals(msg.from) ? me : Long.parseLong(msg.from);
    }

    private static MessageBody body(long me, Conv conv, Msg msg) {
        long index = conv.messages.indexOf(msg) + 1;
        return new MessageBody.Builder().conversation_id(conv.id(me)).conversation_type(1).conversation_short_id(conv.shortId())
                .server_message_id(msg.version).index_in_conversation(index).order_in_conversation(index)
                .message_type(msg.type).sender(sender(me, msg)).content(msg.content).ext(msg.ext)
                .create_time(msg.createTime).version(msg.version).status(msg.recalled ? 1 : 0).build();
    }
}
