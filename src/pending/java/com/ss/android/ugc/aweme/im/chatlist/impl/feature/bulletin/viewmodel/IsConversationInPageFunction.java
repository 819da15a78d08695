/*
 * Function object bound to one BulletinBoardSessionListAssemVM, handed to the session list model
 * as its conversation filter. invoke rejects a null argument, casts the bound receiver back to the
 * view model and forwards through checkConversationInPage, boxing the result.
 */
package com.ss.android.ugc.aweme.im.chatlist.impl.feature.bulletin.viewmodel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class IsConversationInPageFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Boolean invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return Boolean.valueOf(BulletinBoardSessionListAssemVM.checkConversationInPage((BulletinBoardSessionListAssemVM) this.receiver, obj));
    }

    IsConversationInPageFunction(Object obj) {
        super(1, obj, BulletinBoardSessionListAssemVM.class, "isConversationInPage", "isConversationInPage(Ljava/lang/Object;)Z", 0);
    }
}
