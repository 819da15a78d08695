/*
 * Wraps the chat screen's popup callback so the handler's state follows the popup. Show start sets
 * the state flow to SHOWN before forwarding. Dismissal clears the handling flag and sets HIDDEN
 * before forwarding the result, which lets the next press through. The other two callbacks pass
 * straight to the same listener.
 */
package app.chat.follow;

import actionsheet.ReactionPopup;

public final class PopupListenerWrapper implements ReactionPopup.Callback2 {
    final ReactionPopup.Callback2 listener;
    final LongClickHandler handler;
    private final ReactionPopup.Callback2 delegate;

    PopupListenerWrapper(ReactionPopup.Callback2 listener, LongClickHandler handler) {
        this.listener = listener;
        this.handler = handler;
        this.delegate = listener;
    }

    @Override
    public void onDismissed(int result) {
        LongClickHandler.access$setHandling(this.handler, false);
        LongClickHandler.access$getPopupStateFlow(this.handler).setValue(LongClickHandler.PopupState.HIDDEN);
        this.listener.onDismissed(result);
    }

    @Override
    public void onShowStart() {
        LongClickHandler.access$getPopupStateFlow(this.handler).setValue(LongClickHandler.PopupState.SHOWN);
        this.listener.onShowStart();
    }

    @Override
    public void onDismissStart() {
        this.delegate.onDismissStart();
    }

    @Override
    public boolean canDismiss() {
        return this.delegate.canDismiss();
    }
}
