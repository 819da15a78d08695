/*
 * Reads bulletin-board facts from IM messages and conversations. A message counts as a
 * bulletin-board message when its "a:src" extension equals "bulletin_board", and its bulletin id
 * comes from the extras of the parsed template's query data. The conversation helpers first let
 * ChatTypeChecker confirm a bulletin board, then split the conversation id on colons. Role and
 * state names come from the checker's creator and subscriber tests and from the conversation's
 * membership flag. The id helpers return an empty string rather than null when a lookup fails.
 */
package bulletinboard;

import bulletinstate.BulletinBoardBizState;
import bulletinstate.BulletinBoardRole;

import app.im.sayhi.ChatTypeChecker;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;

import template.MessageContent;

import app.component.MessageExtra;
import app.component.QueryDataComponent;

import im.util.IMLog;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.message.parser.MessageContentParser;

public final class BulletinBoardExtKt {
    public static final boolean isBulletinBoardMessage(Message2 message) {
        // A null message gives null on the left side, which is not equal to the literal, so the
        // result is false rather than an exception.
        return Intrinsics.areEqual(message != null ? message.getExtValue("a:src") : null, "bulletin_board");
    }

    public static final String getBulletinIdFromMessage(Message2 message) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        MessageContent messageContent = MessageContentParser.parseTemplate(message);
        if (messageContent != null) {
            MessageExtra extra = messageContent.getMessageExtra();
            if (extra != null) {
                QueryDataComponent comp = extra.getQueryData();
                if (comp != null) {
                    // A missing "bulletin_id" key gives null and falls through to the empty
                    // result.
                    String bulletinId = (String) comp.getExtras().get("bulletin_id");
                    if (bulletinId != null) {
                        return bulletinId;
                    }
                }
            }
        }
        // Reached when the template, its extra, its query data or the id is missing.
        return "";
    }

    public static final String getBulletinIdFromConversation(Conversation conversation) {
        Intrinsics.checkNotNullParameter(conversation, "<this>");
        String convId = conversation.getConversationId();
        Intrinsics.checkNotNullExpressionValue(convId, "conversationId");
        return parseBulletinId(convId);
    }

    public static final String parseBulletinId(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        ChatTypeChecker chatTypeChecker = ChatTypeChecker.INSTANCE;
        if (!chatTypeChecker.isBulletinBoard(str)) {
            return "";
        }
        // The bulletin id is the fourth part of the conversation id.
        String str2 = (String) CollectionsKt.getOrNull(StringsKt.split(str, new char[]{':'}, false, 0), 3);
        // getOrNull gives null when the id has too few colon-separated parts. For example, "a:b:c"
        // splits into three parts, index 3 is absent, and the result becomes "".
        if (str2 == null) {
            str2 = "";
        }
        return str2;
    }

    public static final String parseCreatorId(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        ChatTypeChecker chatTypeChecker = ChatTypeChecker.INSTANCE;
        if (!chatTypeChecker.isBulletinBoard(str)) {
            return "";
        }
        // The creator id is the fifth part of the conversation id.
        String str2 = (String) CollectionsKt.getOrNull(StringsKt.split(str, new char[]{':'}, false, 0), 4);
        // An id with exactly four parts yields a bulletin id from parseBulletinId but an empty
        // creator id here.
        if (str2 == null) {
            str2 = "";
        }
        return str2;
    }

    public static final String getRoleName(Conversation conversation) {
        Intrinsics.checkNotNullParameter(conversation, "<this>");
        ChatTypeChecker chatTypeChecker = ChatTypeChecker.INSTANCE;
        // The creator test runs first, so an id that passes both tests is reported as CREATOR. An
        // id that fails both is UNKNOWN.
        BulletinBoardRole role = chatTypeChecker.isCreator(conversation.getConversationId()) ? BulletinBoardRole.CREATOR : chatTypeChecker.isSubscriber(conversation.getConversationId()) ? BulletinBoardRole.SUBSCRIBER : BulletinBoardRole.UNKNOWN;
        return role.getValue();
    }

    public static final String getBizStateName(Conversation conversation) {
        Intrinsics.checkNotNullParameter(conversation, "<this>");
        IMLog.info("BulletinBoardExt", "getBizState convId = " + conversation.getConversationId() + " isMember = " + conversation.isMember());
        // The type test comes before membership, so a conversation that is not a bulletin board is
        // UNKNOWN even when isMember is true.
        BulletinBoardBizState state = !ChatTypeChecker.INSTANCE.isBulletinBoard(conversation.getConversationId()) ? BulletinBoardBizState.UNKNOWN : conversation.isMember() ? BulletinBoardBizState.BULLETIN_BOARD_SUBSCRIBE : BulletinBoardBizState.BULLETIN_BOARD_UNSUBSCRIBE;
        return state.getValue();
    }
}
