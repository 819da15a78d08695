/*
 * Stands in for the streak manager with no behaviour: every query answers false, 0, null or an
 * empty string, and every action returns at once. Most methods first check their non-null
 * arguments, so a caller still fails fast on a null argument even though nothing is recorded. The
 * class has no fields, so calls share no state and may come in any order.
 */
package app.im.lightinteract;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.im.contact.ChatTargetType;

import com.bytedance.im.core.model.ModelEvent;
import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;

import kotlin.Pair;
import kotlin.Unit;

import im.streak.api.ConversationObserver;
import im.streak.api.InlineMsgSource;
import im.streak.api.PanelLocation;
import im.streak.api.PanelOpener;
import im.streak.api.StreakInlineMsgInfo;
import im.streak.api.StreakInlineMsgPreview;
import im.streak.api.StreakManager;
import im.streak.api.StreakType;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NoopImService implements StreakManager {
    /**
     * Nothing is set up here, so release has nothing to undo.
     */
    @Override
    public void init() {
    }

    @Override
    public void release() {
    }

    @Override
    public boolean hasStreak(String id, ChatTargetType targetType) {
        // A null id or target type throws before the answer is given, even though no streak is
        // ever reported.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(targetType, "targetType");
        return false;
    }

    /**
     * The boolean flag is ignored; the day count is 0 for every id and target type.
     */
    @Override
    public int getStreakDays(String id, ChatTargetType targetType, boolean z) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(targetType, "targetType");
        return 0;
    }

    @Override
    public void reportInlineMsg(String conversationId, String deduplicateId, InlineMsgSource enterFrom, String messageScene, Message2 message) {
        // Only the four identifier and context arguments are checked; message may be null and is
        // never read.
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(deduplicateId, "deduplicateId");
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(messageScene, "messageScene");
    }

    @Override
    public boolean canShowStreakBtn(PanelLocation scene, String userId) {
        // userId is not checked, so a null user is accepted; the answer is always false.
        Intrinsics.checkNotNullParameter(scene, "scene");
        return false;
    }

    @Override
    public boolean isStreakMessage(Message2 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        return false;
    }

    @Override
    public void removeStreak(String convId) {
        Intrinsics.checkNotNullParameter(convId, "convId");
    }

    @Override
    public void updateInlineMsgInfo(String convId, int i2, StreakInlineMsgInfo streakInlineMsgInfo) {
        // Only convId is checked; the index and info are dropped, so getInlineMsgInfos still
        // returns null afterwards.
        Intrinsics.checkNotNullParameter(convId, "convId");
    }

    @Override
    public void openStreakPanel(Activity activity, InlineMsgSource enterFrom, StreakType panelType, String source, Map<String, String> map, String id, ChatTargetType targetType) {
        // source and map are not checked; the other five arguments must be non-null, yet no panel
        // is opened.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(panelType, "panelType");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(targetType, "targetType");
    }

    @Override
    public PanelOpener createPanelOpener(Context context, PanelLocation scene, Function1<? super View, Unit> callback) {
        // The callback is checked but never invoked, and callers get null instead of an opener.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return null;
    }

    @Override
    public boolean canOpenStreakPanel(String id, ChatTargetType targetType, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(targetType, "targetType");
        return false;
    }

    @Override
    public Object fillStreakInfo(Map<String, String> map) {
        // No argument check is done, and the same empty string comes back whatever the map holds.
        return "";
    }

    @Override
    public StreakInlineMsgPreview getInlineMsgInfoPreview(Conversation conversation, String extra) {
        // Neither argument is checked; the preview is always null.
        return null;
    }

    @Override
    public void onModelEvent(ModelEvent msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    @Override
    public Map<Integer, StreakInlineMsgInfo> getInlineMsgInfos(String convId) {
        Intrinsics.checkNotNullParameter(convId, "convId");
        return null;
    }

    @Override
    public void addObserver(ConversationObserver observer) {
        // Observers are not stored, so removeObserver has nothing to remove and no observer is
        // ever notified.
        Intrinsics.checkNotNullParameter(observer, "observer");
    }

    @Override
    public void removeObserver(ConversationObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
    }

    @Override
    public void setInlineMsgSource(InlineMsgSource enterFrom) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
    }

    @Override
    public Pair<String, String> getIdPair(String convId) {
        // Returns null instead of a pair for any conversation id.
        Intrinsics.checkNotNullParameter(convId, "convId");
        return null;
    }

    @Override
    public void refresh() {
    }
}
