/*
 * Tracks the signed-in account's sec uid by listening to the SDK account client and turning its
 * events into login, logout and switch events posted to UgCallbackCenter. It also acts as a
 * UserListSource, fetching a user list and making sure the current account appears in it when one
 * is signed in. hasSecUid and secUid are the shared state: onLogin sets both, onLogout clears
 * both, and onSecUidChanged replaces only the id.
 */
package app.user;

import android.text.TextUtils;

import com.ss.android.ug.bus.UgCallbackCenter;

import java.util.ArrayList;
import java.util.List;

import accountapi.AccountClient;
import account2.SdkFacade;
import app.account.AccountEvent;
import app.account.AccountListener;
import app.callback.ListCallback;
import app.ugmodel.UserEntry;
import app.content.ContentItem;
import app.userlist.UserListService;
import app.usersource.UserListSource;

import userevent.UserLoginEvent;
import userevent.UserLogoutEvent;
import userevent.UserSwitchEvent;

public class SecUidManager implements UserListSource, AccountListener {
    private static volatile SecUidManager instance;
    private boolean hasSecUid = false;

    private String secUid = "";

    /**
     * Registers as a listener, then seeds state from the current id. A non-empty id at creation
     * therefore counts as already logged in, and onLogin will not post a login event for it.
     */
    private SecUidManager() {
        SdkFacade.getAccountClient(AccountSdkInit.getApp().getApplicationContext()).addListener(this);
        this.secUid = getSecUid();
        this.hasSecUid = !TextUtils.isEmpty(this.secUid);
    }

    public static SecUidManager getInstance() {
        if (instance == null) {
            synchronized (SecUidManager.class) {
                if (instance == null) {
                    instance = new SecUidManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void onAccountEvent(AccountEvent event) {
        // Event types 1 and 2 lead to logout. Any other type counts as a login while no id is
        // held, and otherwise as a possible account switch.
        if (event.type == 1 || event.type == 2) {
            onLogout();
        } else {
            if (!hasSecUid) {
                onLogin(getSecUid());
            } else {
                onSecUidChanged(getSecUid());
            }
        }
    }

    @Override
    public String getSecUid() {
        return SdkFacade.getAccountClient(AccountSdkInit.getApp().getApplicationContext()).getSecUid();
    }

    @Override
    public void fetchUserList(UserListCallback callback) {
        UserListService.requestUserList(new ListCallback() {
            @Override
            public void onSuccess(List<ContentItem> usersData) {
                List<UserEntry> users = new ArrayList<>();
                AccountClient client = SdkFacade.getAccountClient(AccountSdkInit.getApp().getApplicationContext());

                boolean containsUser = false;
                if (usersData != null) {
                    // Every item is copied into a UserEntry. The comparison against the client's
                    // current id runs only until the first match is found.
                    for (ContentItem user : usersData) {
                        if (!containsUser && !TextUtils.isEmpty(user.getSecUid())
                                && user.getSecUid().equals(client.getSecUid())) {
                            containsUser = true;
                        }
                        users.add(new UserEntry(user.getUserId(), user.getSecUid(), user.getAvatarUrl(), user.getName()));
                    }
                }
                // A null usersData leaves the list empty, so a signed-in user still receives a
                // one-entry list holding their own account.
                if (!containsUser && hasSecUid) {
                    // 如果登录了但是列表中没有该账号，则把当前用户插入到列表中
                    users.add(new UserEntry(client.getUserId(), client.getSecUid(), client.getAvatarUrl(), client.getName()));
                }

                callback.onResult(users);
            }

            @Override
            public void onError(int errorCode, String msg) {
                // 接口请求失败，如果已登录，则构造一个用户。
                AccountClient client = SdkFacade.getAccountClient(AccountSdkInit.getApp().getApplicationContext());
                List<UserEntry> users = new ArrayList<>();
                // When nobody is signed in, the callback gets an empty list rather than an error;
                // errorCode and msg are dropped.
                if (hasSecUid) {
                    users.add(new UserEntry(client.getUserId(), client.getSecUid(), client.getAvatarUrl(), client.getName()));
                }
                callback.onResult(users);
            }
        });
    }

    public void onLogin(String secUid) {
        // Empty ids and repeated calls while already logged in are ignored, so only the first
        // login after a logout posts an event.
        if (hasSecUid || TextUtils.isEmpty(secUid)) {
            return;
        }
        UgCallbackCenter.post(new UserLoginEvent(secUid));
        this.secUid = secUid;
        hasSecUid = true;
    }

    /**
     * Posts a logout event on every call, even when no one is logged in.
     */
    public void onLogout() {
        hasSecUid = false;
        secUid = "";
        UgCallbackCenter.post(new UserLogoutEvent());
    }

    public void onSecUidChanged(String secUid) {
        // An id equal to the held one posts nothing. A different id is stored and announced, while
        // hasSecUid stays unchanged.
        if (this.secUid.equals(secUid)) {
            return;
        }
        this.secUid = secUid;
        UgCallbackCenter.post(new UserSwitchEvent(secUid));
    }
}
