/*
 * Zero-argument function that GroupSessionMapper's viewDataLazy invokes once per mapper to create
 * that mapper's DefaultViewData, which later getViewData calls reuse.
 */
package app.im.session3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import viewdata.DefaultViewData;

final class GroupViewDataFactory extends Lambda<DefaultViewData> implements Function0<DefaultViewData> {

    public static final GroupViewDataFactory INSTANCE = new GroupViewDataFactory();

    GroupViewDataFactory() {
        super(0);
    }

    @Override
    public final DefaultViewData invoke() {
        return new DefaultViewData();
    }
}
