package app.usersource;

import java.util.List;

import app.ugmodel.UserEntry;

/** Where the UG account list comes from: the signed-in account's sec uid and the list of accounts. */
public interface UserListSource {
    String getSecUid();

    void fetchUserList(UserListCallback callback);

    /** Answers the list of accounts. */
    interface UserListCallback {
        void onResult(List<UserEntry> users);
    }
}
