/*
 * Wraps a SeekerView as a Lynx UI element. createView attaches a state reporter that turns the
 * view's seekbegin, seekchanged and seekend states into custom events. Each event is tagged with
 * this element's sign and carries the view's data as its detail. The currentDuration and duration
 * props set the view's progress and maximum, and setting duration also enables the view.
 */
package com.bytedance.ies.xelement;

import android.content.Context;

import lynxevent.CustomDetailEvent;

import com.lynx.tasm.EventEmitter;
import com.lynx.tasm.behavior.LynxContext;
import com.lynx.tasm.behavior.LynxProp;
import com.lynx.tasm.behavior.ui.LynxUI;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;

import seeker.SeekerView;

import java.util.Map;

/**
 * The Seeker UI component.
 *
 */
public final class LynxSeekerManager extends LynxUI<SeekerView> {
    @Override
    protected SeekerView createView(Context context) {
        final SeekerView view = new SeekerView(context);
        view.setStateReporter(new Function3<String, Map<String, ? extends Object>, SeekerView, Unit>() {
            @Override
            public Unit invoke(String state, Map<String, ? extends Object> data, SeekerView view) {
                String eventName = "";
                Map<String, ? extends Object> detail = MapsKt.emptyMap();
                // The switch picks a case by hash, then confirms the name with equals, so a
                // different string with the same hash still produces no event.
                switch (state.hashCode()) {
                    case 831845681:
                        if (state.equals("seekbegin")) {
                            eventName = "seekbegin";
                            detail = data;
                        }
                        break;
                    case 1507777852:
                        if (state.equals("seekchanged")) {
                            eventName = "seekchanged";
                            detail = data;
                        }
                        break;
                    case 1971816291:
                        if (state.equals("seekend")) {
                            eventName = "seekend";
                            detail = data;
                        }
                        break;
                    default:
                        break;
                }
                EventEmitter eventEmitter;
                // Either the context or its emitter may be null, and in both cases the event is
                // dropped without error.
                LynxContext lynxContext = getLynxContext();
                // Unknown states leave the event name empty and send nothing
                if (lynxContext != null && (eventEmitter = lynxContext.getEventEmitter()) != null && eventName.length() > 0) {
                    CustomDetailEvent event = new CustomDetailEvent(getSign(), eventName);
                    // Each data entry is copied into the event detail under its own key.
                    for (Map.Entry<String, ? extends Object> entry : detail.entrySet()) {
                        event.putDetail(entry.getKey(), entry.getValue());
                    }
                    eventEmitter.sendCustomEvent(event);
                }
                // The Kotlin function type requires a Unit return, and this value carries no
                // result.
                return Unit.INSTANCE;
            }
        });
        return view;
    }

    /**
     * The current time of this media.

     */
    @LynxProp(name = "currentDuration")
    public final void setProgress(int milliseconds) {
        // Progress is in milliseconds, on the same scale as the max set by setDuration.
        mView.setProgress(milliseconds);
    }

    /**
     * The duration of this media.

     */
    @LynxProp(name = "duration")
    public final void setDuration(int milliseconds) {
        // Setting any duration, including 0, enables the view before its max is updated.
        mView.setEnabled(true);
        mView.setMax(milliseconds);
    }

    protected LynxSeekerManager(Context context) {
        super(context);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * A single shared Companion instance, built through the marker constructor with null.
     */
    public static final Companion Companion = new Companion(null);
}
