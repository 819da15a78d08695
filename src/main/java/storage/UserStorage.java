package storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.snail.common.base.appinst.App;

import im.util.AccountUtil;

/**
 * The signed-in user's own key-value store: one preferences file per user id, so counts kept for one
 * account (how often a prompt was shown to it...) do not carry over to another.
 */
public final class UserStorage {
    public static final Companion Companion = new Companion();

    private final String uid;

    private UserStorage(String uid) {
        this.uid = uid;
    }

    public SharedPreferences getPreferences() {
        return App.get().getSharedPreferences("user_storage_" + uid, Context.MODE_PRIVATE);
    }

    public static final class Companion {
        private Companion() {
        }

        /** The store of the user signed in now. */
        public UserStorage get() {
            return new UserStorage(AccountUtil.getCurrentUid());
        }
    }
}
