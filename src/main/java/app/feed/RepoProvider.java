/*
 * Opens the key-value repository named "feed_friends_card_frequency", where the card frequency
 * record is stored.
 */
package app.feed;

import com.bytedance.keva.Keva;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class RepoProvider extends Lambda<Keva> implements Function0<Keva> {
    /**
     * Used as the initializer of a lazy delegate, so the repository is opened on first use.
     */
    public static final RepoProvider INSTANCE = new RepoProvider();

    RepoProvider() {
        super(0);
    }

    @Override
    public final Keva invoke() {
        return Keva.getRepo("feed_friends_card_frequency");
    }
}
