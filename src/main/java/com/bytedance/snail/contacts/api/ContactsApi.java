/*
 * Declares the contacts service contract and a companion that finds the implementation once, on
 * the first getInstance call, through ContactsApiProvider and the service locator. The
 * Object-returning methods that take a Continuation follow Kotlin's suspend-function calling
 * convention.
 */
package com.bytedance.snail.contacts.api;

import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.contacts.api.model.ContactsEvent;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import app.feed.model.User2;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.SharedFlow;
import app.im.user.IMUserRepository;
import task.Task;

public interface ContactsApi {
  Companion INSTANCE = Companion.$$INSTANCE;

  public final class Companion {
    static final Companion $$INSTANCE = new Companion();
    /**
     * Kotlin's default lazy is synchronized, so the provider runs at most once even when first
     * calls race, and later calls return the cached value.
     */
    private static final Lazy<ContactsApi> lazyInstance = LazyKt.lazy(ContactsApiProvider.INSTANCE);

    private Companion() {
    }

    public final ContactsApi getInstance() {
      return lazyInstance.getValue();
    }
  }

  /**
   * Returns either the finished list or the coroutine suspension marker, as compiled Kotlin
   * suspend functions do.
   */
  Object fetchContacts(Continuation<? super List<User2>> continuation);

  Object fetchProfile(String str, Continuation<? super Unit> continuation);

  Object fetchUser(String str, int i, Continuation<? super IMUser> continuation);

  IMUserRepository getContactsRepository();

  SharedFlow<ContactsEvent> getEvents();

  Task getPrefs();

  IMUserRepository getRepositoryFor(BusinessID businessID);

  Object getUserId(String str, Continuation<? super Long> continuation);

  void refresh();
}
