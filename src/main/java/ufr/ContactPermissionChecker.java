/*
 * Reads and writes the current user's contact-sync switch and checks the READ_CONTACTS runtime
 * permission. The switch is kept as the sync status of the social platform config whose id is 20,
 * in the account API's current user data. isSyncAvailable requires both the switch and the
 * permission. The class is a singleton reached through INSTANCE.
 */
package ufr;

import android.content.pm.PackageManager;

import app.meta.AppContext;

import com.bytedance.keva.Keva;

import com.bytedance.snail.account.api.AccountApi;
import com.ss.android.ugc.aweme.profile.model.SocialPlatformConfig;

import contacts.ContactSyncService;

import java.util.List;

public final class ContactPermissionChecker implements ContactSyncService {

    @Override
    public boolean isSyncEnabled(){
        AccountApi accountApi = AccountApi.ACCOUNT_API.getApi();
        List<SocialPlatformConfig> _socialList = accountApi.getCurUser().getSocialData().getSocialPlatformConfigs();
        boolean _ret = false;
        if (_socialList != null) {
            for (SocialPlatformConfig it : _socialList) {
                // The first config with id 20 decides; with a null list or no such entry the
                // result is false.
                if (it.getSocialPlatform() == 20) {
                    _ret = it.isSyncStatus();
                    break;

                }
            }
        }
        return _ret;
    }

    @Override
    public void setSyncEnabled(boolean status) {
        AccountApi accountApi = AccountApi.ACCOUNT_API.getApi();
        List<SocialPlatformConfig> _socialList = accountApi.getCurUser().getSocialData().getSocialPlatformConfigs();
        SocialPlatformConfig socialPlatformConfig  = null;
        if (_socialList != null) {
            for (SocialPlatformConfig it : _socialList) {
                if (it.getSocialPlatform() == 20) {
                    socialPlatformConfig = it;
                    break;
                }
            }
            if (socialPlatformConfig != null) {
                socialPlatformConfig.setSyncStatus(status);
            }
        }
        // Reached when the list is null or lacks an id-20 entry; the user's list is then replaced
        // by a one-element list holding only the new config with the given status.
        if (socialPlatformConfig == null) {
            SocialPlatformConfig curList = new SocialPlatformConfig(/* platform  = */ 20, /* syncStatus  = */ status, 0, false, null, false, false, null, 252, null);
            accountApi.getCurUser().getSocialData().setSocialPlatformConfigs(kotlin.collections.CollectionsKt.listOf(curList));
        }
        // Runs after either path, so the account API is released whether the entry was updated or
        // created.
        AccountApi.ACCOUNT_API.getApi().release();
    }

    /** When the contacts were last synced (a sync the server accepted without the contacts permission: contactsync.SyncFlowCollector). */
    public void setLastSyncTime(long time) {
        Keva.getRepo("contact_sync").storeLong("last_sync_time", time);
    }

    @Override
    public boolean hasContactsPermission(){
        boolean hasPermission = false;
        // Any throwable from the check is swallowed and reported as no permission.
        try {
            int status  = androidx.core.content.ContextCompat.checkSelfPermission(AppContext.INSTANCE.getContext(), "android.permission.READ_CONTACTS");
            // Any result other than PERMISSION_DENIED counts as granted.
            hasPermission = status != PackageManager.PERMISSION_DENIED;

        }catch (Throwable ex){}

        return hasPermission;
    }

    @Override
    public boolean isSyncAvailable(){

        // Short-circuits: the permission check runs only when the sync switch is on.
        return isSyncEnabled() && hasContactsPermission();
    }
    public static final ContactPermissionChecker INSTANCE;

    private ContactPermissionChecker() {
    }
    static {
        INSTANCE = new ContactPermissionChecker();
    }
}
