/*
 * Implements the page listener by storing two callbacks, one taking a DataSourceOperation and one
 * taking a DataSourceListener. It passes the three page events to the interface's static helpers,
 * which only check that the page is non-null, and it inherits refresh as a no-op.
 */
package app.snail.session;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.im.session2.SessionPage;



import datasource.DataSourceListener;
import datasource.DataSourceOperation;

public class SessionPageAdapter implements SessionPageListener {

    private Function1<? super DataSourceOperation, Unit> pageCallback;

    private Function1<? super DataSourceListener, Unit> sessionCallback;

    @Override
    public void onPageShown(SessionPage sessionPage){
        // Calls the shared helper rather than the default method; the effect is the same null
        // check on the page.
        SessionPageListener.PageListenerDefaults.onPageShownDefault(this, sessionPage);
    }

    /**
     * 页面失活
     */
    @Override
    public void onPageHidden(SessionPage sessionPage){
        SessionPageListener.PageListenerDefaults.onPageHiddenDefault(this, sessionPage);
    }

    /**
     * 页面关闭
     */
    @Override
    public void onPageClosed(SessionPage sessionPage){
        SessionPageListener.PageListenerDefaults.onPageClosedDefault(this, sessionPage);
    }

    /**
     * Unchecked cast from the wildcard field; the result is null until setPageCallback is called.
     */
    public final Function1<DataSourceOperation, Unit> getPageCallback() {
        return (Function1<DataSourceOperation, Unit>) this.pageCallback;
    }

    public final Function1<DataSourceListener, Unit> getSessionCallback() {
        return (Function1<DataSourceListener, Unit>) this.sessionCallback;
    }

    /**
     * 设置页面回调
     * @param callback 回调
     */
    @Override
    public void setPageCallback(Function1<? super DataSourceOperation, Unit> callback) {
        // Null is rejected, so once a callback is set this setter cannot reset the field to null.
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.pageCallback = callback;
    }

    /**
     * 设置会话回调
     * @param callback 回调
     */
    @Override
    public void setSessionCallback(Function1<? super DataSourceListener, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.sessionCallback = callback;
    }
}
