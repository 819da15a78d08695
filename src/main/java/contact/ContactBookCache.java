/*
 * Persists per-user contact sync data in a Keva repository: two long timestamps and a
 * JSON-serialized ContactModel. Every key is the current account's uid, a slash, then a fixed
 * suffix, so each signed-in user reads and writes separate entries. The single INSTANCE keeps no
 * per-user state. The uid is looked up again on every call, so switching accounts changes which
 * entries are seen without reinitializing anything.
 */
package contact;

import app.contacts.ContactModel;

import com.bytedance.keva.Keva;
import com.bytedance.snail.account.api.AccountApi;

import app.ext.GsonExtKt;

import kotlin.jvm.internal.Intrinsics;

public final class ContactBookCache {
    public static final ContactBookCache INSTANCE = new ContactBookCache();

    private static final Keva cacheRepo;

    static {
        Keva repo = Keva.getRepo("contact_book_cache_keva");
        Intrinsics.checkNotNullExpressionValue(repo, "getRepo(REPO_NAME)");
        cacheRepo = repo;
    }

    private ContactBookCache() {}

    private final String getCurrentUserId() {
        return AccountApi.ACCOUNT_API.getApi().getCurUser().getUid();
    }

    public final void setCacheExpireTimestamp(long timestamp) {
        cacheRepo.storeLong(getCurrentUserId() + '/' + "_cache_expire_timestamp", timestamp);
    }

    public final long getCacheExpireTimestamp() {
        // Returns 0 when nothing has been stored for this user; the upload timestamp getter below
        // behaves the same way.
        return cacheRepo.getLong(getCurrentUserId() + '/' + "_cache_expire_timestamp", 0);
    }

    public final void setPreviousUploadTimestamp(long timestamp) {
        cacheRepo.storeLong(getCurrentUserId() + '/' + "_previous_upload_timestamp", timestamp);
    }

    public final long getPreviousUploadTimestamp() {
        return cacheRepo.getLong(getCurrentUserId() + '/' + "_previous_upload_timestamp", 0);
    }

    public final ContactModel getCachedContactModel() {
        ContactModel contactModel = null;
        // A missing key yields the empty default, which skips parsing and makes the method return
        // null.
        String string = cacheRepo.getString(getCurrentUserId() + '/' + "_cache_contact_model", "");
        Intrinsics.checkNotNullExpressionValue(string, "modelJsonString");
        if (string.length() > 0) {
            Object parsed = null;
            try {
                // Malformed JSON is swallowed and leaves parsed null, so a corrupt entry reads as
                // no cached model.
                parsed = GsonExtKt.getGson().fromJson(string, ContactModel.class);
            } catch (Exception ignored) {
            }
            contactModel = (ContactModel) parsed;
        }
        return contactModel;
    }

    public final void saveContactModel(ContactModel contactModel) {
        Intrinsics.checkNotNullParameter(contactModel, "contactModel");
        cacheRepo.storeString(getCurrentUserId() + '/' + "_cache_contact_model", GsonExtKt.toJson(contactModel));
    }
}
