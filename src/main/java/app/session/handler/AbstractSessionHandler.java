/*
 * Base for the handlers that fill in parts of a session row. updateWrapper passes one wrapper
 * through four hooks in a fixed order: draft, send state, mute, then default. updateSessionVO
 * hands a plain session value to handleSessionVO. Subclasses must supply the draft, send-state and
 * session hooks, while the mute and default hooks do nothing unless overridden. isSpecialSession
 * lets subclasses pick out TiktokMessageCellVO and MessageRequestCellVO values.
 */
package app.session.handler;

import kotlin.jvm.internal.Intrinsics;

import app.bulletin.MessageRequestCellVO;
import app.bulletin.TiktokMessageCellVO;

import session.BulletinSessionView;
import session.SessionVO;

public abstract class AbstractSessionHandler implements SessionHandler {

    @Override
    public void updateWrapper(BulletinSessionView sessionVOWrapper) {
        Intrinsics.checkNotNullParameter(sessionVOWrapper, "sessionVOWrapper");
        // Every hook receives the same wrapper. If more than one hook writes the same view field,
        // the one that runs later wins, so reordering these calls can change the result.
        applyDraftPreview(sessionVOWrapper);
        applySendStatePreview(sessionVOWrapper);
        applyMutePreview(sessionVOWrapper);
        applyDefaultPreview(sessionVOWrapper);
    }

    @Override
    public void updateSessionVO(SessionVO sessionVO) {
        Intrinsics.checkNotNullParameter(sessionVO, "sessionVO");

        handleSessionVO(sessionVO);
    }

    protected abstract void handleSessionVO(SessionVO sessionVO);

    protected abstract void applyDraftPreview(BulletinSessionView sessionVOWrapper);

    protected abstract void applySendStatePreview(BulletinSessionView sessionVOWrapper);

    protected void applyMutePreview(BulletinSessionView sessionVOWrapper) {
        Intrinsics.checkNotNullParameter(sessionVOWrapper, "sessionVOWrapper");
    }

    protected void applyDefaultPreview(BulletinSessionView sessionVOWrapper) {
        Intrinsics.checkNotNullParameter(sessionVOWrapper, "sessionVOWrapper");
    }

    protected final boolean isSpecialSession(SessionVO sessionVO) {
        // The null check reports the argument as "<this>", the receiver name Kotlin uses for an
        // extension function.
        Intrinsics.checkNotNullParameter(sessionVO, "<this>");
        return sessionVO instanceof TiktokMessageCellVO
                || sessionVO instanceof MessageRequestCellVO;
    }
}
