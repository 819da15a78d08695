// Stand-in for the XBridge SDK's host user dependency (an outside hybrid-bridge SDK): what web and
// Lynx pages may ask the host app about its signed-in user, and how they ask it to log in or out.
package com.bytedance.ies.xbridge.base.runtime.depend;

import android.app.Activity;

import java.util.List;
import java.util.Map;

public interface IHostUserDepend {
    String getAvatarURL();

    String getBoundEmail();

    String getBoundPhone();

    String getNickname();

    String getSecUid();

    String getUniqueID();

    String getUserId();

    UserModelExt getUserModelExt();

    boolean hasLogin();

    List<String> getBoundThirdPartyPlatforms();

    void login(Activity activity, LoginStatusCallback callback, Map<String, String> params);

    void login(Activity activity, LoginStatusCallback callback, Map<String, String> params, LoginParamsExt paramsExt);

    void logout(Activity activity, LogoutStatusCallback callback, Map<String, String> params);

    interface LoginStatusCallback {
        void onSuccess();

        void onFail();
    }

    interface LogoutStatusCallback {
        void onSuccess();

        void onFail();
    }

    /** More about the user than the getters give. */
    class UserModelExt {
        private String shortID;

        public String getShortID() {
            return shortID;
        }

        public void setShortID(String shortID) {
            this.shortID = shortID;
        }
    }

    /** More login parameters than the params map gives. */
    class LoginParamsExt {
    }
}
