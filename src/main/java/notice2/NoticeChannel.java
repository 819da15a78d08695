/*
 * Contract for one notification channel: accept judges whether a push id with its extras fits the
 * channel, and deliver hands over a payload with a NoticeCallback for show and hide; tags,
 * category and priority describe it.
 */
package notice2;

import android.os.Bundle;

import java.util.Set;

/** 单个渠道的通知 */
public interface NoticeChannel {
    enum Category {
        BLOCKING,
        NOTICE;

        /**
         * True only for NOTICE; BLOCKING gives false.
         */
        public final boolean isNotice() {
            return this == NOTICE;
        }
    }

    /**
     * Fixed fallback values, category BLOCKING and priority 1; the channel argument is not read.
     */
    final class ChannelDefaults {
        public static Category defaultCategory(NoticeChannel channel) {
            return Category.BLOCKING;
        }

        public static int defaultPriority(NoticeChannel channel) {
            return 1;
        }
    }

    Set<String> tags();

    NoticeChannel.Category category();

    int priority();

    boolean accept(String pushId, Bundle ext);

    void deliver(String payload, Bundle ext, NoticeCallback callback);

    String name();
}
