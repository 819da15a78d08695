/*
 * Same error shape as ListCallback, but success carries no payload.
 */
package app.callback;

// 通用回调：成功/失败
public interface ResultCallback {
    void onSuccess();
    void onError(int errorCode, String errorMsg);
}
