/*
 * Callback set: titles for an id or an IMUser, selecting a uid, and start and close hooks.
 */
package im.user;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

public interface ImSessionCallback {
    String getTitleForId(String id);

    String getUserTitle(IMUser user);

    void select(String uid);

    void start();

    void close();
}
