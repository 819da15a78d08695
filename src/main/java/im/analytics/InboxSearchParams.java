/*
 * Copies up to three inbox-search analytics values into a Bundle or a string map, taken either
 * from a key lookup function or from a conversation. All four methods follow one pattern: read a
 * value, treat null or empty as absent, and write only non-empty values. A blank source therefore
 * never overwrites an existing entry, and a key with no value stays absent. The shared instance
 * holds no state.
 */
package im.analytics;

import android.os.Bundle;

import app.im.session.ImConversation;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class InboxSearchParams {

    /**
     * Stateless shared instance; the private constructor keeps it the only one.
     */
    public static final InboxSearchParams instance = new InboxSearchParams();

    private InboxSearchParams() {
    }

    /**
     * getParam is invoked once per key with the key name itself, so the lookup must answer exactly
     * these three strings. For example, a lookup returning "top" for the position and "" for the
     * cell type puts only inbox_search_position=top.
     */
    public final void putInboxSearchToBundle(Bundle bundle, Function1<? super String, String> getParam) {
        String position = (String) getParam.invoke("inbox_search_position");
        // An empty string is turned into null so that the single null check below decides whether
        // to write.
        if (position == null || position.length() == 0) {
            position = null;
        }
        if (position != null) {
            bundle.putString("inbox_search_position", position);
        }
        String cellType = (String) getParam.invoke("inbox_search_cell_type");
        if (cellType == null || cellType.length() == 0) {
            cellType = null;
        }
        if (cellType != null) {
            bundle.putString("inbox_search_cell_type", cellType);
        }
        String rawTabName = (String) getParam.invoke("inbox_search_tab_name");
        String tabName = (rawTabName == null || rawTabName.length() == 0) ? null : rawTabName;
        if (tabName != null) {
            bundle.putString("inbox_search_tab_name", tabName);
        }
    }

    /**
     * Same lookups and rules as the Bundle variant, but the values go into the map, so the map
     * must accept put.
     */
    public final void putInboxSearchToMap(Map<String, String> map, Function1<? super String, String> getParam) {
        String position = (String) getParam.invoke("inbox_search_position");
        if (position == null || position.length() == 0) {
            position = null;
        }
        if (position != null) {
            map.put("inbox_search_position", position);
        }
        String cellType = (String) getParam.invoke("inbox_search_cell_type");
        if (cellType == null || cellType.length() == 0) {
            cellType = null;
        }
        if (cellType != null) {
            map.put("inbox_search_cell_type", cellType);
        }
        String rawTabName = (String) getParam.invoke("inbox_search_tab_name");
        String tabName = (rawTabName == null || rawTabName.length() == 0) ? null : rawTabName;
        if (tabName != null) {
            map.put("inbox_search_tab_name", tabName);
        }
    }

    /**
     * A null conversation is accepted: each getter read falls back to null, so nothing is written
     * and the map is unchanged.
     */
    public final void fillInboxSearchMap(Map<String, String> map, ImConversation imConversation) {
        String remark = imConversation != null ? imConversation.getRemark() : null;
        if (remark == null || remark.length() == 0) {
            remark = null;
        }
        if (remark != null) {
            map.put("inbox_search_position", remark);
        }
        String nickname = imConversation != null ? imConversation.getNickname() : null;
        if (nickname == null || nickname.length() == 0) {
            nickname = null;
        }
        if (nickname != null) {
            map.put("inbox_search_cell_type", nickname);
        }
        String avatarUrl = imConversation != null ? imConversation.getAvatarUrl() : null;
        if (avatarUrl == null || avatarUrl.length() == 0) {
            avatarUrl = null;
        }
        if (avatarUrl != null) {
            map.put("inbox_search_tab_name", avatarUrl);
        }
    }

    /**
     * Uses the same getters and target keys as the map variant, writing the values into the bundle
     * instead.
     */
    public final void fillInboxSearchBundle(Bundle bundle, ImConversation imConversation) {
        String nickname;
        String remark = imConversation != null ? imConversation.getRemark() : null;
        if (remark == null || remark.length() == 0) {
            remark = null;
        }
        if (remark != null) {
            bundle.putString("inbox_search_position", remark);
        }
        if (imConversation != null) {
            nickname = imConversation.getNickname();
        } else {
            nickname = null;
        }
        if (nickname == null || nickname.length() == 0) {
            nickname = null;
        }
        if (nickname != null) {
            bundle.putString("inbox_search_cell_type", nickname);
        }
        String avatarUrl = imConversation != null ? imConversation.getAvatarUrl() : null;
        if (avatarUrl == null || avatarUrl.length() == 0) {
            avatarUrl = null;
        }
        if (avatarUrl != null) {
            bundle.putString("inbox_search_tab_name", avatarUrl);
        }
    }
}
