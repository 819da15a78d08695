package com.ss.android.ugc.aweme.im.service.chat;

import java.util.List;

/**
 * The inbox's social-publish status queries: user ids are queued and fetched in batches; a flag
 * keeps an id in the set of all queried ids.
 */
public interface InboxSocPubStatusViewModel {
    void queueUserIds(String[] queryList, boolean keepInQuerySet);

    void queueUserId(String uid, boolean keepInQuerySet);

    /** Fetches the given users' status again. */
    void refreshByUserIds(List<String> userIdList);

    /** Registered in the ServiceLocator; the view model itself comes per activity. */
    interface Factory {
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** Bit 2 of mask takes the default flag, true. */
        public static void queueUserIds$default(InboxSocPubStatusViewModel vm, String[] queryList, boolean keepInQuerySet, int mask, Object marker) {
            vm.queueUserIds(queryList, (mask & 2) != 0 || keepInQuerySet);
        }
    }
}
