/*
 * Callback for a user lookup: onSuccess gets the user, and onError by default only checks that the
 * throwable is not null and otherwise ignores it.
 */
package app.im.contact;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import kotlin.jvm.internal.Intrinsics;

public interface UserCallback {
    void onSuccess(IMUser user);

    default void onError(Throwable th) {
        DefaultImpls.onError(this, th);
    }

    final class DefaultImpls {
        public static void onError(UserCallback userCallback, Throwable th) {
            Intrinsics.checkNotNullParameter(th, "throwable");
        }
    }
}
