/*
 * Zero-argument function invoked once per StrangerSessionMapper through its viewDataLazy to create
 * that mapper's MessageRequestViewData, reused by later getViewData calls.
 */
package app.im.session3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import viewdata.MessageRequestViewData;

final class StrangerViewDataFactory extends Lambda<MessageRequestViewData> implements Function0<MessageRequestViewData> {

    public static final StrangerViewDataFactory INSTANCE = new StrangerViewDataFactory();

    StrangerViewDataFactory() {
        super(0);
    }

    @Override
    public final MessageRequestViewData invoke() {
        return new MessageRequestViewData();
    }
}
