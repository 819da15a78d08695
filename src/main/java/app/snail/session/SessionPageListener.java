/*
 * Contract for reacting to a session page being shown, hidden, closed or refreshed, and for
 * receiving two callbacks. The three page events default to static helpers in the nested class. An
 * implementation that overrides them can still reach the default behaviour by calling those
 * helpers directly, as the adapter does.
 */
package app.snail.session;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.im.session2.SessionPage;



import datasource.DataSourceListener;
import datasource.DataSourceOperation;

public interface SessionPageListener {

    /**
     * 页面展示
     */
    public default void onPageShown(SessionPage sessionPage) {
        // Delegates so that the default body lives in one place, which overriding classes can also
        // call.
        PageListenerDefaults.onPageShownDefault(this, sessionPage);
    }

    /**
     * 页面失活
     */
    public default void onPageHidden(SessionPage sessionPage) {
        PageListenerDefaults.onPageHiddenDefault(this, sessionPage);
    }

    /**
     * 页面关闭
     */
    public default void onPageClosed(SessionPage sessionPage) {
        PageListenerDefaults.onPageClosedDefault(this, sessionPage);
    }

    /**
     * The page's data changed: the listener loads it again. Nothing by default.
     */
    public default void refresh(SessionPage sessionPage) {
    }

    /**
     * 设置页面回调
     * @param callback 回调
     */
    public void setPageCallback(Function1<? super DataSourceOperation, Unit> callback);

    /**
     * 设置会话回调
     * @param callback 回调
     */
    public void setSessionCallback(Function1<? super DataSourceListener, Unit> callback);

    /**
     * Holds the bodies of the default methods; each one only rejects a null page and ignores self.
     */
    final class PageListenerDefaults {

        public static void onPageClosedDefault(SessionPageListener self, SessionPage sessionPage) {
            Intrinsics.checkNotNullParameter(sessionPage, "sessionPage");
        }

        public static void onPageHiddenDefault(SessionPageListener self, SessionPage sessionPage) {
            Intrinsics.checkNotNullParameter(sessionPage, "sessionPage");
        }

        public static void onPageShownDefault(SessionPageListener self, SessionPage sessionPage) {
            Intrinsics.checkNotNullParameter(sessionPage, "sessionPage");
        }
    }
}
