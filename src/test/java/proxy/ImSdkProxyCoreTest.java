/*
 * Runs the IM SDK proxy against a local messaging server fed from a JSON data file. It checks what
 * the conversation and message managers hold after the login pull: chat messages, senders and
 * unread count; group info; a sticker's reply and reaction; a stranger's flags; and a sent text's
 * server answer. Each test writes a fresh data file, sets the properties, starts the server, signs
 * in and builds a proxy, and teardown undoes each step. Data arrives in the background, so every
 * test polls with await before it asserts.
 */
package proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.app.SignedInUser;

import im.callback.Listener;
import im.core.client.TestImHosts;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import imserver.ImServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * With the messaging server set, the IM SDK proxy starts the business's IM core for the signed-in user
 * (uid 11): the core's login pull brings the server's conversations and messages into the SDK's stores,
 * and a text sent through the SDK's message manager goes out through the core and comes back with the
 * server's id.
 */
@RunWith(RobolectricTestRunner.class)
public class ImSdkProxyCoreTest {
    /**
     * The sender check in the first test (42, 11, 42) shows that this id holds the data file's
     * chat with peer 42.
     */
    private static final String CHAT = "0:1:11:42";
    private ImSdkProxy proxy;

    @Before
    public void start() throws Exception {
        File data = File.createTempFile("imdata", ".json");
        // Senders given as "me" are expected back as uid 11. The group's second message has no id
        // and replies to g1. The stranger's chat has one message with a risky mark in its ext.
        Files.write(data.toPath(), ("{\"users\": [], \"conversations\": [{\"id\": \"c\", \"peer\": \"42\", \"messages\": ["
                + "{\"id\": \"m1\", \"from\": \"42\", \"text\": \"Hello\", \"create_time\": 1765000300},"
                + "{\"id\": \"m2\", \"from\": \"me\", \"text\": \"Hi Ann\", \"create_time\": 1765000400},"
                + "{\"id\": \"m3\", \"from\": \"42\", \"text\": \"Lunch?\", \"create_time\": 1765000500}]},"
                + "{\"type\": \"group\", \"name\": \"Climbers\", \"owner\": \"me\", \"members\": [\"me\", \"42\", \"43\"], \"messages\": ["
                + "{\"id\": \"g1\", \"from\": \"42\", \"text\": \"Saturday?\", \"create_time\": 1765000600},"
                + "{\"from\": \"43\", \"type\": 5, \"content\": {\"sticker_id\": \"9\"}, \"reply_to\": \"g1\", "
                + "\"properties\": {\"e:\\uD83D\\uDE02\": [{\"uid\": \"me\"}]}, \"create_time\": 1765000610}]},"
                + "{\"peer\": \"46\", \"stranger\": true, \"messages\": ["
                + "{\"from\": \"46\", \"text\": \"Hi\", \"ext\": {\"risky\": \"1\"}, \"create_time\": 1765000700}]}]}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("snail.data", data.getPath());
        System.setProperty("snail.im.host", ImServer.start());
        SignedInUser.signIn();
        proxy = new ImSdkProxy(BusinessID.SNAIL_IM);
    }

    @After
    public void stop() throws Exception {
        // The core is checked for null, and only a started core is logged out.
        if (proxy != null && proxy.getCore() != null) {
            proxy.getCore().getImClient().logout();
        }
        TestImHosts.forgetClients();
        System.clearProperty("snail.im.host");
        System.clearProperty("snail.data");
        ImServer.stop();
        SignedInUser.signOut();
    }

    /**
     * Polls up to 250 times, 20 ms apart (about 5 s), and idles the main looper each round so that
     * callbacks posted there run. It returns without failing, so a timeout shows up as a failed
     * assert.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theLoginPullBringsTheServersChatWithItsLastMessageAndUnreadCount() throws Exception {
        // Waits for the chat and for all three of its data-file messages, so the asserts below see
        // the whole pull.
        await(() -> proxy.getConversationManager().getConversation(CHAT) != null
                && proxy.getMessageManager().getLatestMessages(CHAT, 10, Collections.emptyList()).size() == 3);

        Conversation chat = proxy.getConversationManager().getConversation(CHAT);
        assertNotNull(chat);
        // With count 1, getLatestMessages gives the newest message: "Lunch?", the last one in the
        // data file, whose text is expected as JSON content.
        assertEquals("{\"text\":\"Lunch?\"}", proxy.getMessageManager().getLatestMessages(CHAT, 1, Collections.emptyList()).get(0).getContent());
        // The expected 2 matches the two messages from 42 in the data. The user's own message is
        // not among them.
        assertEquals(2, chat.getUnreadCount());
        // The senders follow the data file's order, with "me" given back as 11.
        assertEquals(List.of(42L, 11L, 42L), senders(proxy.getMessageManager().queryMessages(CHAT, 0, 0, 0, true, null, false, false)));
    }

    /** A group of the data file comes to the SDK through its info from the server: its type, name, owner and members. */
    @Test
    public void aGroupOfTheServerComesWithItsNameOwnerAndMembers() throws Exception {
        String group = "0:2:11:2";
        await(() -> proxy.getConversationManager().getConversation(group) != null
                && proxy.getConversationManager().getConversation(group).getLastShowMessage() != null);

        Conversation chat = proxy.getConversationManager().getConversation(group);
        assertEquals(2, chat.getConversationType());
        assertEquals("Climbers", chat.getCoreInfo().getName());
        assertEquals(11L, chat.getCoreInfo().getOwner());
        assertEquals(List.of(11L, 42L, 43L), chat.getMemberIds());
    }

    /** A message given as the app receives it keeps its type, content, the message it replies to and its reactions. */
    @Test
    public void aMessageComesWithItsTypeContentReplyAndReactions() throws Exception {
        String group = "0:2:11:2";
        await(() -> proxy.getConversationManager().getConversation(group) != null
                && proxy.getMessageManager().getLatestMessages(group, 10, Collections.emptyList()).size() == 2);

        // Newest first: index 0 of a one-message fetch is the sticker, and index 1 of a
        // two-message fetch is the question before it.
        Message2 sticker = proxy.getMessageManager().getLatestMessages(group, 1, Collections.emptyList()).get(0);
        Message2 question = proxy.getMessageManager().getLatestMessages(group, 2, Collections.emptyList()).get(1);
        assertEquals(5, sticker.getMsgType());
        assertEquals("{\"sticker_id\":\"9\"}", sticker.getContent());
        // The sticker's reply to "g1" is expected to point at the question's SDK message id, not
        // at its data-file id.
        assertEquals(question.getMsgId(), (long) sticker.getReferenceInfo().referenced_message_id);
        // The reaction's "me" user comes back as uid 11 under the same key.
        assertEquals("11", sticker.getPropertyItemListMap().get("e:\uD83D\uDE02").get(0).uid);
    }

    /** A stranger's chat that the server marks comes as a message request: a stranger's, risky by its message's mark. */
    @Test
    public void aStrangersChatComesMarkedAsAMessageRequest() throws Exception {
        String chat = "0:1:11:46";
        await(() -> proxy.getConversationManager().getConversation(chat) != null
                && proxy.getConversationManager().getConversation(chat).getLastShowMessage() != null);

        // Both flags come from the data file: stranger from the chat entry, risky from its
        // message's ext mark.
        assertTrue(proxy.getConversationManager().getConversation(chat).isStranger());
        assertTrue(proxy.getConversationManager().getConversation(chat).isRisky());
    }

    private static List<Long> senders(List<Message2> messages) {
        List<Long> senders = new ArrayList<>();
        for (Message2 m : messages) {
            senders.add(m.getSender());
        }
        return senders;
    }

    @Test
    public void aSentTextGoesThroughTheCoreAndComesBackWithTheServersId() throws Exception {
        // Only the chat has to be present. The send does not wait for the pulled messages.
        await(() -> proxy.getConversationManager().getConversation(CHAT) != null);
        // Built like the chat's other texts: conversation type 1, message type 7, JSON content,
        // sender 11.
        Message2 text = new Message2();
        text.setConversationId(CHAT);
        text.setConversationType(1);
        text.setMsgType(7);
        text.setSender(11L);
        text.setContent("{\"text\":\"On my way\"}");
        text.setOrderIndex(4);
        List<Message2> sent = new ArrayList<>();

        proxy.getMessageManager().send(text, new Listener<Message2>() {
            @Override
            public void onItem(Message2 data) {
                sent.add(data);
            }

            @Override
            public void onStatus(IMError error) {
                throw new AssertionError("send failed: " + error.getCode());
            }
        });
        await(() -> !sent.isEmpty());

        assertEquals(1, sent.size());
        assertEquals(2, sent.get(0).getMsgStatus());
        assertEquals(7L, sent.get(0).getMsgId());
        // The uuid check shows that the sent message became the chat's last shown message.
        assertEquals(text.getUuid(), proxy.getConversationManager().getConversation(CHAT).getLastShowMessage().getUuid());
    }
}
