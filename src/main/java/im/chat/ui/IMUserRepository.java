/*
 * Declares callback-based observe and load calls for users by id and an update call. Its two
 * Continuation-taking methods return Object, which is how Kotlin suspend functions look from Java.
 */
package im.chat.ui;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.im.contact.UserCallback;

public interface IMUserRepository {
    void observeUser(String userId, UserCallback callback);
    void loadUser(String userId, UserCallback callback);
    void updateUser(IMUser contentModel);
    Object fetchUserNames(String userId, Continuation<? super Pair<String, String>> conversationId);
    Object refreshUser(String userId, Continuation<? super Unit> uid);
}
