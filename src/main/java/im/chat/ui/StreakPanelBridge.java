/*
 * Declares conversation queries (names, ban state, streak text, and group, blocked and muted
 * checks) and a BanState type with five variants. Four variants are stateless singletons with
 * private constructors. BanTemporarily carries a long seconds value and compares, hashes and
 * prints by it.
 */
package im.chat.ui;

import android.content.Context;

import com.bytedance.im.core.model.Conversation;

public interface StreakPanelBridge {
    BanState getBanState(Conversation conversation);
    String getConversationName(Conversation conversation);
    boolean isStreakEnabled(Conversation conversation);
    String buildStreakText(Context context, Conversation conversation, BanState banState);
    String getDisplayName(Conversation conversation);
    boolean isGroupChat(Conversation conversation);
    boolean isBlocked(Conversation conversation);
    boolean isMuted(Conversation conversation);

    /**
     * Each singleton variant has a private constructor, so its INSTANCE is the only object of that
     * class and == identifies it. BanTemporarily has to be matched by type or equals.
     */
    interface BanState {
        final class UnbannedState implements BanState {
            public static final UnbannedState INSTANCE = new UnbannedState();

            private UnbannedState() {}
        }

        final class BanTemporarily implements BanState {
            private final long banExpirySeconds;

            /**
             * Any long is accepted, including zero or a negative value; no range check is made.
             */
            public BanTemporarily(long banExpirySeconds) {
                this.banExpirySeconds = banExpirySeconds;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof BanTemporarily)) {
                    return false;
                }
                BanTemporarily that = (BanTemporarily) other;
                // Two temporary bans are equal exactly when their stored seconds match.
                return this.banExpirySeconds == that.banExpirySeconds;
            }

            @Override
            public int hashCode() {
                // Long.hashCode folds the high and low 32 bits with XOR, which stays consistent
                // with equals on the raw value.
                return Long.hashCode(this.banExpirySeconds);
            }

            @Override
            public String toString() {
                return "BanTemporarily(banExpirySeconds=" + this.banExpirySeconds + ")";
            }
        }

        final class BanPermanentlyState implements BanState {
            public static final BanPermanentlyState INSTANCE = new BanPermanentlyState();

            private BanPermanentlyState() {}
        }

        final class BanUnknownState implements BanState {
            public static final BanUnknownState INSTANCE = new BanUnknownState();

            private BanUnknownState() {}
        }

        final class ActiveBanState implements BanState {
            public static final ActiveBanState INSTANCE = new ActiveBanState();

            private ActiveBanState() {}
        }
    }
}
