/*
 * Function object bound to one BulletinBoardSessionListAssemVM, used by the session list model as
 * its session filter. invoke throws on a null session, then forwards through the static
 * checkSessionInPage bridge and boxes the answer.
 */
package com.ss.android.ugc.aweme.im.chatlist.impl.feature.bulletin.viewmodel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import session.BaseSession;

final class IsSessionInPageFunction extends FunctionReferenceImpl implements Function1<BaseSession, Boolean> {
    @Override
    public final Boolean invoke(BaseSession session) {
        Intrinsics.checkNotNullParameter(session, "p0");
        return Boolean.valueOf(BulletinBoardSessionListAssemVM.checkSessionInPage((BulletinBoardSessionListAssemVM) this.receiver, session));
    }

    /**
     * Receiver is typed Object, so the cast in invoke requires the view model passed here.
     */
    IsSessionInPageFunction(Object obj) {
        super(1, obj, BulletinBoardSessionListAssemVM.class, "isSessionInPage", "isSessionInPage(Lcom/ss/android/ugc/aweme/im/chatlist/api/model/BaseSession;)Z", 0);
    }
}
