/*
 * Callback a channel gets with deliver, reporting when the notice appears and hides.
 */
package notice2;

public interface NoticeCallback {
    /** 真正开始显示 */
    void onShow();

    /** 已经隐藏 */
    void onHide();
}
