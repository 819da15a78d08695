/*
 * Wraps a SeekBar so that a drag start, a user-made progress change and a drag end are each passed
 * to the reporter, when one is set, with the bar's progress as the position.
 */
package seeker;

import android.content.Context;
import android.widget.SeekBar;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The seek bar of the Lynx seeker element (LynxSeekerManager): reports "seekbegin", "seekchanged" (a
 * change the user makes) and "seekend", each with the current position in ms ("currentDuration").
 */
public class SeekerView extends SeekBar {
    /**
     * Receives the state name, a one-entry map holding the position, and this view; while it is
     * null, reports are dropped.
     */
    private Function3<String, Map<String, ? extends Object>, SeekerView, Unit> stateReporter;

    public SeekerView(Context context) {
        super(context);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Changes made by code, such as setProgress, are not reported, so only user drags
                // produce seekchanged.
                if (fromUser) {
                    report("seekchanged");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                report("seekbegin");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                report("seekend");
            }
        });
    }

    public void setStateReporter(Function3<String, Map<String, ? extends Object>, SeekerView, Unit> stateReporter) {
        this.stateReporter = stateReporter;
    }

    private void report(String state) {
        if (stateReporter != null) {
            // The map holds the progress as an Integer under currentDuration and cannot be
            // modified.
            stateReporter.invoke(state, Collections.singletonMap("currentDuration", getProgress()), this);
        }
    }
}
