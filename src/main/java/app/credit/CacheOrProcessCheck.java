/*
 * Deferred check used by Credit.cancel: with verified true it reports whether the credit's owner
 * was verified, otherwise whether its owner changed.
 */
package app.credit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CacheOrProcessCheck extends Lambda implements Function0 {

    final boolean verified;

    final Credit credit;

    CacheOrProcessCheck(boolean verified, Credit credit) {
        super(0);
        this.verified = verified;
        this.credit = credit;
    }

    @Override
    public final Boolean invoke() {
        return verified ? credit.isOwnerVerified() : credit.isOwnerChanged();
    }
}
