/*
 * Returns a new SessionTipRepo from every invoke() call; SimpleSessionConverter wraps it in a lazy
 * field, so each converter builds its repo on first use.
 */
package app.im.session3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.im.repo.SessionTipRepo;

final class SimpleProviderFactory extends Lambda<SessionTipRepo> implements Function0<SessionTipRepo> {

    public static final SimpleProviderFactory instance = new SimpleProviderFactory();

    @Override
    public final SessionTipRepo invoke() {
        return new SessionTipRepo();
    }

    SimpleProviderFactory() {
        super(0);
    }
}
