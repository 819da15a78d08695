/*
 * Stateless shared configurer for the pipeline's analytics tracker; each call tags the event with
 * category privacy_setting and action click, the same for every contact-sync flow.
 */
package contactsync;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import tracking.TrackerConfig;

final class TrackerConfigurer extends Lambda implements Function1 {
    public static final TrackerConfigurer INSTANCE = new TrackerConfigurer();

    @Override
    public Object invoke(Object config) {
        invoke((TrackerConfig) config);
        return Unit.INSTANCE;
    }

    public final void invoke(TrackerConfig config) {
        config.category("privacy_setting");
        config.action("click");
    }

    TrackerConfigurer() {
        super(1);
    }
}
