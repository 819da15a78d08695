/*
 * Defines the streak service contract: checking, counting and removing streaks per conversation,
 * storing and reading inline message records per session, opening the streak panel, and
 * registering conversation observers. The nested DefaultArgs helpers substitute defaults for
 * omitted arguments, then call the matching interface method. Each helper throws when its trailing
 * object argument is non-null.
 */
package im.streak.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.im.contact.ChatTargetType;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.ModelEvent;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Map;


public interface StreakManager {
    void init();

    /** The streak preview (a span object) for a notice's streak key extras; null when the service keeps none. */
    default Object getPreviewData(Map<String, String> extra) {
        return null;
    }

    boolean hasStreak(String outerDirName, ChatTargetType logPosition);

    void reportInlineMsg(String type, String cid, InlineMsgSource uid, String sessionId, Message2 sparkV1);

    void removeStreak(String cid);

    void updateInlineMsgInfo(String sessionId, int inlineMsgType, StreakInlineMsgInfo inlineMsgInfo);

    void openStreakPanel(Activity outerDirName, InlineMsgSource showId, StreakType keyId, String transId, Map<String, String> extraData, String logPosition, ChatTargetType nid);

    boolean canOpenStreakPanel(String uid, ChatTargetType auth, Map<String, String> extraData);

    StreakInlineMsgPreview getInlineMsgInfoPreview(Conversation logPosition, String sessionId);
    
    Map<Integer, StreakInlineMsgInfo> getInlineMsgInfos(String sessionId);
    
    void onModelEvent(ModelEvent eventMsg);

    void refresh();
    
    boolean canShowStreakBtn(PanelLocation location, String conversationId);
    
    int getStreakDays(String cid, ChatTargetType sessionId, boolean force);
    
    void addObserver(ConversationObserver observer);
    
    Object fillStreakInfo(Map<String, String> outputObject);

    PanelOpener createPanelOpener(Context context, PanelLocation extraInfo, Function1<? super View, Unit> listener);
    
    void setInlineMsgSource(InlineMsgSource keyId);

    void removeObserver(ConversationObserver observer);
    
    Pair<String, String> getIdPair(String symbol);

    boolean isStreakMessage(Message2 message);

    void release();

    /**
     * In each helper, the int is a bitmask of omitted parameters, where the k-th parameter after
     * the manager is bit 2^(k-1). For openStreakPanel, transId is the fourth parameter and so is
     * bit 8.
     */
    final class DefaultArgs {
        /**
         * Bit 2 replaces the target with USER. uid and extraData are always passed through
         * unchanged.
         */
        public static boolean canOpenStreakPanel(StreakManager streakManager, String uid, ChatTargetType conversationId, Map extraData, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: canOpenStreakPanel");
            }
            if ((i & 2) != 0) {
                conversationId = ChatTargetType.USER;
            }
            return streakManager.canOpenStreakPanel(uid, conversationId, extraData);
        }

        /**
         * With bit 2 set, the conversation id is passed to the manager as null.
         */
        public static boolean canShowStreakBtn(StreakManager streakManager, PanelLocation panelLocation, String str, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: canShowStreakBtn");
            }
            if ((i & 2) != 0) {
                str = null;
            }
            return streakManager.canShowStreakBtn(panelLocation, str);
        }

        /**
         * Bits 1 and 2 null out the conversation and the string independently. For example, i = 3
         * requests a preview with both set to null.
         */
        public static StreakInlineMsgPreview getInlineMsgInfoPreview(StreakManager streakManager, Conversation conversation, String str, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInlineMsgInfoPreview");
            }
            if ((i & 1) != 0) {
                conversation = null;
            }
            if ((i & 2) != 0) {
                str = null;
            }
            return streakManager.getInlineMsgInfoPreview(conversation, str);
        }

        public static void openStreakPanel(StreakManager streakManager, Activity outerDirName, InlineMsgSource showId, StreakType keyId, String transId, Map extraData, String logPosition, ChatTargetType nid, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openStreakPanel");
            }
            // Bit 8 nulls transId, bit 16 nulls extraData, and bit 64 sets the target to USER. The
            // activity, source, type and logPosition have no defaults. For example, i = 72 (64 +
            // 8) clears transId and defaults the target while keeping extraData.
            streakManager.openStreakPanel(outerDirName, showId, keyId, (i & 8) != 0 ? null : transId, (i & 16) != 0 ? null : extraData, logPosition, (i & 64) != 0 ? ChatTargetType.USER : nid);
        }

        /**
         * Bit 2 sets the target to USER and bit 4 sets force to false. cid is always required.
         */
        public static int getStreakDays(StreakManager condition, String cid, ChatTargetType sessionId, boolean force, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getStreakDays");
            }
            if ((i & 2) != 0) {
                sessionId = ChatTargetType.USER;
            }
            if ((i & 4) != 0) {
                force = false;
            }
            return condition.getStreakDays(cid, sessionId, force);
        }
    }
}
