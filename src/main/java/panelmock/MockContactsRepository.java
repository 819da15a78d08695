package panelmock;

import app.contacts.ContactsRepository;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import kotlin.coroutines.Continuation;

/** The mock share panel's contacts: it knows no relation between two users (an empty familiar type). */
public final class MockContactsRepository implements ContactsRepository {
    @Override
    public Object getFamiliarReType(String secUid, String toUserSecUid, IMUser toUser, Continuation<? super String> continuation) {
        return "";
    }
}
