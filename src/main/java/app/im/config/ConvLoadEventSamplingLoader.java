/*
 * Decides once per process whether this run reports conversation load events, based on the
 * im_conv_load_event_sample percentage.
 */
package app.im.config;

import com.bytedance.ies.abmock.SettingsManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConvLoadEventSamplingLoader extends Lambda<Boolean>
    implements Function0<Boolean> {
    public static final ConvLoadEventSamplingLoader INSTANCE =
        new ConvLoadEventSamplingLoader();

    ConvLoadEventSamplingLoader() { super(0); }

    @Override
    public final Boolean invoke() {
        int sampleRate = SettingsManager.getInstance()
            .getIntValue("im_conv_load_event_sample", ConvLoadEventSampling.SAMPLE_RATE);
        // The current time modulo 100 picks roughly sampleRate percent of processes.
        return System.currentTimeMillis() % ConvLoadEventSampling.SAMPLE_RATE
            < sampleRate;
    }
}
