/*
 * Stateless helpers, each taking its receiver as the first argument, that translate pull data into
 * protocol terms: the response status and body, presence of an entry in a SparseArray, and int
 * reason codes turned into PullScene values or a priority test.
 */
package dravivio;

import android.util.SparseArray;

import com.bytedance.im.core.proto.MessagePerUserInboxResponse;
import com.bytedance.im.core.proto.MessagesPerUserResponseBody;
import com.bytedance.im.core.proto.PullScene;

import kotlin.jvm.internal.Intrinsics;

/**
 * 扩展函数集合
 *
 * 包含协议响应转换、SparseArray 工具、场景转换等扩展函数。
 */
public final class PullExtensionsKt {

    public static final boolean isSuccess(MessagePerUserInboxResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        Integer num = response.status_code;
        // Success means a status_code that is present and exactly 0; a missing code counts as
        // failure.
        return num != null && num.intValue() == 0;
    }

    public static final MessagesPerUserResponseBody toResponseBody(MessagePerUserInboxResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        // Copies only next_cursor, messages and messages_pb into the new body; every other
        // response field is dropped.
        MessagesPerUserResponseBody build = new MessagesPerUserResponseBody.Builder()
                .next_cursor(response.next_cursor)
                .messages(response.messages)
                .messages_pb(response.messages_pb)
                .build();
        Intrinsics.checkNotNullExpressionValue(build, "Builder()\n        .next_…ages_pb)\n        .build()");
        return build;
    }

    public static final <T> boolean hasValueAt(SparseArray<T> sparseArray, int requestId) {
        Intrinsics.checkNotNullParameter(sparseArray, "<this>");
        // Presence is judged by a non-null get, so an entry stored with a null value reads as
        // absent.
        return sparseArray.get(requestId) != null;
    }

    public static final PullScene toPullScene(int reason) {
        // Reasons without a scene of their own, namely 3, 5, 7, 9 and any value outside 0 to 12,
        // fall through to PULL_SCENE_UNKNOWN; for example, 4 gives MANUAL and 6 gives TOKEN.
        switch (reason) {
            case 0:
                return PullScene.PULL_SCENE_INIT;
            case 1:
                return PullScene.PULL_SCENE_HAS_MORE;
            case 2:
                return PullScene.PULL_SCENE_CURSOR;
            case 3:
            case 5:
            case 7:
            case 9:
            default:
                return PullScene.PULL_SCENE_UNKNOWN;
            case 4:
                return PullScene.PULL_SCENE_MANUAL;
            case 6:
                return PullScene.PULL_SCENE_TOKEN;
            case 8:
                return PullScene.PULL_SCENE_POLLING;
            case 10:
                return PullScene.PULL_SCENE_FOREGROUND;
            case 11:
                return PullScene.PULL_SCENE_WS_REC;
            case 12:
                return PullScene.PULL_SCENE_STRANGER;
        }
    }

    public static final boolean isPriorityScene(int pullReason) {
        // Priority is tested on the raw reason, not on the scene. Reason 3 counts as priority even
        // though toPullScene maps it to UNKNOWN, while 8, 10 and 11 map to POLLING, FOREGROUND and
        // WS_REC.
        return pullReason == 3 || pullReason == 8 || pullReason == 10 || pullReason == 11;
    }
}
