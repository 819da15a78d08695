/*
 * Single result callback that receives a CacheStrategy, a Message2 and a MemberLoader.
 */
package im.chat.ui;

import app.chat2.CacheStrategy;
import app.chat2.MemberLoader;

import com.bytedance.im.core.model.Message2;

public interface StreakMessageCallback {
    void onResult(CacheStrategy strategy, Message2 message, MemberLoader reason);
}
