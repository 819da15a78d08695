// Stand-in for the UG SDK's user-list request (the accounts the UG server keeps for this device): there is no
// UG server here, so the request fails and the caller falls back to the signed-in account.
package app.userlist;

import app.callback.ListCallback;

public final class UserListService {
    private UserListService() {
    }

    public static void requestUserList(ListCallback callback) {
        callback.onError(-1, "no user-list server");
    }
}
