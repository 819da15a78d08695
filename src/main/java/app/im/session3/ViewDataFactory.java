/*
 * Zero-argument function invoked once per BaseSessionMapper through its viewDataLazy to create
 * that mapper's BulletinCreatorViewData, reused by later getViewData calls.
 */
package app.im.session3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import viewdata.BulletinCreatorViewData;

final class ViewDataFactory extends Lambda<BulletinCreatorViewData> implements Function0<BulletinCreatorViewData> {

    public static final ViewDataFactory INSTANCE = new ViewDataFactory();

    ViewDataFactory() {
        super(0);
    }

    @Override
    public final BulletinCreatorViewData invoke() {
        return new BulletinCreatorViewData();
    }
}
