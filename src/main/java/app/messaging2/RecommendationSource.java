/*
 * Declares a source keyed by strings, with a nested store that reads and writes previously
 * recommended user ids and a long value through a Keva instance and a user id. Ids are kept in two
 * shapes, a single String and a List of Strings, each with its own getter and setter. The nested
 * Defaults helpers let callers omit the Keva and the user id: each helper fills a missing one from
 * the store's own getKeva() or from AccountUtil.getCurrentUid() at call time, then delegates to
 * the matching store method.
 */
package app.messaging2;

import com.bytedance.keva.Keva;

import im.util.AccountUtil;

import java.util.List;

public interface RecommendationSource {
    interface RecommendationStore {
        /**
         * Static helpers that stand in for default arguments: bit flags in i mark which trailing
         * arguments were omitted, and a non-null obj makes the call throw
         * UnsupportedOperationException. The uid default is read each time a helper runs, so if
         * the current account changes between calls, a different user's entries are read or
         * written.
         */
        final class Defaults {
            /**
             * Bit 1 replaces keva with getKeva() and bit 2 replaces str with the current uid; for
             * example i = 3 fills both, while i = 2 keeps the given Keva but uses the current
             * account.
             */
            public static String getPreviousRecommendedUserIds$default(RecommendationStore recommendationStore, Keva keva, String str, int i, Object obj) {
                if (obj != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPreviousRecommendedUserIds");
                }
                if ((i & 1) != 0) {
                    keva = recommendationStore.getKeva();
                }
                if ((i & 2) != 0) {
                    str = AccountUtil.getCurrentUid();
                }
                return recommendationStore.getPreviousRecommendedUserIds(keva, str);
            }

            /**
             * Same flag layout as the string getter: bit 1 for keva, bit 2 for str.
             */
            public static long getRecommendedChatsAppearedFromLastTime$default(RecommendationStore recommendationStore, Keva keva, String str, int i, Object obj) {
                if (obj != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRecommendedChatsAppearedFromLastTime");
                }
                if ((i & 1) != 0) {
                    keva = recommendationStore.getKeva();
                }
                if ((i & 2) != 0) {
                    str = AccountUtil.getCurrentUid();
                }
                return recommendationStore.getRecommendedChatsAppearedFromLastTime(keva, str);
            }

            /**
             * Same flag layout again; the list comes straight from the store method.
             */
            public static List getPreviousRecommendedUserIdsWithin14Days$default(RecommendationStore recommendationStore, Keva keva, String str, int i, Object obj) {
                if (obj != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPreviousRecommendedUserIdsWithin14Days");
                }
                if ((i & 1) != 0) {
                    keva = recommendationStore.getKeva();
                }
                if ((i & 2) != 0) {
                    str = AccountUtil.getCurrentUid();
                }
                return recommendationStore.getPreviousRecommendedUserIdsWithin14Days(keva, str);
            }

            /**
             * The ids string has no default, so the flags shift up: bit 2 selects the default
             * Keva, bit 4 the current uid, and bit 1 is ignored; i = 6 fills both.
             */
            public static void setPreviousRecommendedUserIds$default(RecommendationStore recommendationStore, String str, Keva keva, String str2, int i, Object obj) {
                if (obj != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setPreviousRecommendedUserIds");
                }
                if ((i & 2) != 0) {
                    keva = recommendationStore.getKeva();
                }
                if ((i & 4) != 0) {
                    str2 = AccountUtil.getCurrentUid();
                }
                recommendationStore.setPreviousRecommendedUserIds(str, keva, str2);
            }

            /**
             * Same flag layout as the string setter, bit 2 for keva and bit 4 for str; the list is
             * always passed through as given.
             */
            public static void setPreviousRecommendedUserIdsWithin14Days$default(RecommendationStore recommendationStore, List list, Keva keva, String str, int i, Object obj) {
                if (obj != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setPreviousRecommendedUserIdsWithin14Days");
                }
                if ((i & 2) != 0) {
                    keva = recommendationStore.getKeva();
                }
                if ((i & 4) != 0) {
                    str = AccountUtil.getCurrentUid();
                }
                recommendationStore.setPreviousRecommendedUserIdsWithin14Days(list, keva, str);
            }
        }

        /**
         * Both arguments are explicit here; go through Defaults to get the store's own Keva and
         * the current uid.
         */
        long getRecommendedChatsAppearedFromLastTime(Keva keva, String str);

        List<String> getPreviousRecommendedUserIdsWithin14Days(Keva keva, String str);

        /**
         * Supplies the Keva used when a Defaults helper has bit 1 (getters) or bit 2 (setters)
         * set.
         */
        Keva getKeva();

        void setPreviousRecommendedUserIdsWithin14Days(List<String> list, Keva keva, String str);

        String getPreviousRecommendedUserIds(Keva keva, String str);

        void setPreviousRecommendedUserIds(String str, Keva keva, String str2);
    }

    boolean hasKey(String str);

    void clear();

    long getTimestamp(String str);
}
