/*
 * Zero-argument function invoked once per MultiSessionMapper through its viewDataLazy to create
 * that mapper's GroupChatViewData; later getViewData calls reuse the same object.
 */
package app.im.session3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import viewdata.GroupChatViewData;

final class MultiViewDataFactory extends Lambda<GroupChatViewData> implements Function0<GroupChatViewData> {

    public static final MultiViewDataFactory INSTANCE = new MultiViewDataFactory();

    MultiViewDataFactory() {
        super(0);
    }

    @Override
    public final GroupChatViewData invoke() {
        return new GroupChatViewData();
    }
}
