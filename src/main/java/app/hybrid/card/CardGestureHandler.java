/*
 * Turns interaction events from an event bus into gesture callbacks for one message card.
 * bindMessage records the message id and subscribes this handler. onEvent drops every event whose
 * name or message_id does not match, runs the double-tap callback for type 0 and runs the
 * long-click callback with a screen-pixel position for type 1. The view is used only to find where
 * the card sits on screen.
 */
package app.hybrid.card;

import android.graphics.Rect;
import android.view.View;

import bridge.BridgeDefinition;
import bridge.BridgeParams;

import event.bridge.EventBus;
import event.bridge.EventSubscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import util.DimensionUtils;

public final class CardGestureHandler implements BridgeDefinition.EventListener {
    private static final GestureHolder Companion = new GestureHolder(null);
    private final Function0<Unit> doubleTapAction;
    private final Function2<Float, Float, Unit> longClickAction;
    /**
     * Set by bindMessage and null until then, so no event can match before binding, because a
     * missing message_id is compared as an empty string.
     */
    private String messageId;
    private final View view;


    public final void bindMessage(String msgId) {
        this.messageId = msgId;
        EventBus.register(
                this.createEvent(),
                "dm_msg_card_interaction_event");
    }

    public final void unbindMessage() {
        EventBus.unregister(
                this.createEvent(),
                "dm_msg_card_interaction_event");
    }

    private final EventSubscription createEvent() {
        // Each call builds a new subscription from this handler's toString and the current time,
        // with this handler as the listener.
        return new EventSubscription(this.toString(), System.currentTimeMillis(), this, null);
    }

    @Override
    public void onEvent(String eventName, BridgeParams params) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        if (!Intrinsics.areEqual(eventName, "dm_msg_card_interaction_event")) {
            return;
        }
        // A null params or an absent message_id becomes an empty string, so such an event matches
        // only a handler bound to an empty id.
        String msgUuid = params != null ? params.getString("message_id") : null;
        if (msgUuid == null) {
            msgUuid = "";
        }
        if (!Intrinsics.areEqual(msgUuid, this.messageId)) {
            return;
        }
        if (params != null) {
            String type = params.getString("type");
            if (type != null) {
                Integer parsedType = StringsKt.toIntOrNull(type);
                if (parsedType != null) {
                    int action = parsedType;
                    // Missing or unparseable coordinates fall back to 0, so a long click without x
                    // and y lands on the card's top-left corner.
                    Float parsedX = StringsKt.toFloatOrNull(params.getString("x"));
                    float x = parsedX != null ? parsedX : 0.0F;
                    Float parsedY = StringsKt.toFloatOrNull(params.getString("y"));
                    float y = parsedY != null ? parsedY : 0.0F;
                    // Other types, and a type that is not an integer, are ignored.
                    switch (action) {
                        case 0:
                            this.doubleTapAction.invoke();
                            break;
                        case 1:
                            // x and y are dp offsets inside the card; turn them into screen pixels
                            Rect visibleRect = new Rect();
                            View cardView = this.view;
                            if (cardView != null) {
                                // Without a view the rect stays all zero, so the offsets are
                                // measured from the screen origin. For example, a rect starting at
                                // left 100 with dpToPx(x) returning 30 gives touchX 130.
                                cardView.getGlobalVisibleRect(visibleRect);
                            }

                            float touchX = visibleRect.left + DimensionUtils.dpToPx(x);
                            float touchY = visibleRect.top + DimensionUtils.dpToPx(y);
                            this.longClickAction.invoke(touchX, touchY);
                    }
                }
            }
        }

    }



    private static final class GestureHolder {
        private GestureHolder() {
        }

        public GestureHolder(DefaultConstructorMarker marker) {
            this();
        }
    }

    public CardGestureHandler(View view,
                              Function2<? super Float, ? super Float, Unit> performLongClick, Function0<Unit> performDoubleTap) {
        Intrinsics.checkNotNullParameter(performLongClick, "performLongClick");
        Intrinsics.checkNotNullParameter(performDoubleTap, "performDoubleTap");
        this.view = view;
        this.longClickAction = (Function2<Float, Float, Unit>) performLongClick;
        this.doubleTapAction = performDoubleTap;
    }
}
