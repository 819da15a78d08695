package contacts;

/** The contacts sync switch of the signed-in user and the contacts permission it needs (ufr.ContactPermissionChecker). */
public interface ContactSyncService {
    boolean isSyncEnabled();

    void setSyncEnabled(boolean enabled);

    boolean hasContactsPermission();

    boolean isSyncAvailable();
}
