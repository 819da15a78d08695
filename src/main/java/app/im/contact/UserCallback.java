package app.im.contact;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import kotlin.jvm.internal.Intrinsics;

public interface UserCallback {
    void onSuccess(IMUser user);

    void onError(Throwable th);

    /**
     * The default onError does nothing beyond rejecting a null throwable.
     */
    final class DefaultImpls {
        public static void onError(UserCallback userCallback, Throwable th) {
            Intrinsics.checkNotNullParameter(th, "throwable");
        }
    }
}
