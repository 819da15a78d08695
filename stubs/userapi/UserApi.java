// Stand-in for the UG bus SDK's user service (the host's signed-in account, looked up through
// com.ss.android.ug.bus.UgServiceManager): the signed-in user's sec uid.
package userapi;

public interface UserApi {
    String getSecUid();
}
