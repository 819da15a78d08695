/*
 * Sets the left side of a session row to a view built from the wrapper's avatar, and does so in
 * the send-state hook. The draft and session hooks do nothing, and the mute and default hooks keep
 * the base class's empty behaviour.
 */
package app.session.handler;

import kotlin.jvm.internal.Intrinsics;

import session.BulletinSessionView;
import session.SessionVO;

import app.chat.vo.left.LeftViewVO;

public final class SessionStatusHandler extends AbstractSessionHandler {

    @Override
    protected void applySendStatePreview(BulletinSessionView bulletinSessionView) {
        Intrinsics.checkNotNullParameter(bulletinSessionView, "sessionVOWrapper");

        // Unlike the other handlers there is no type check here, so every wrapper passed to
        // updateWrapper gets a left view.
        bulletinSessionView.setLeftViewVO(new LeftViewVO(bulletinSessionView.getAvatar()));
    }

    @Override
    protected void handleSessionVO(SessionVO sessionVO) {
        Intrinsics.checkNotNullParameter(sessionVO, "sessionVO");
    }

    @Override
    protected void applyDraftPreview(BulletinSessionView sessionVOWrapper) {
        Intrinsics.checkNotNullParameter(sessionVOWrapper, "sessionVOWrapper");
    }

}
