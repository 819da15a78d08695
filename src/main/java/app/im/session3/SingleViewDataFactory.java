/*
 * Zero-argument function invoked once per SingleSessionMapper through its viewDataLazy to create
 * that mapper's BulletinSubscriberViewData, which later getViewData calls reuse.
 */
package app.im.session3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import viewdata.BulletinSubscriberViewData;

final class SingleViewDataFactory extends Lambda<BulletinSubscriberViewData>
        implements Function0<BulletinSubscriberViewData> {

    public static final SingleViewDataFactory INSTANCE = new SingleViewDataFactory();

    SingleViewDataFactory() {
        super(0);
    }

    @Override
    public final BulletinSubscriberViewData invoke() {
        return new BulletinSubscriberViewData();
    }
}
