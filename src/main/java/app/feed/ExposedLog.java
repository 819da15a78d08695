/*
 * Supplies the fixed debug log message written when a card showing is counted.
 */
package app.feed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ExposedLog extends Lambda<String> implements Function0<String> {
    /**
     * Stateless, so one shared instance serves every log call.
     */
    public static final ExposedLog INSTANCE = new ExposedLog();

    ExposedLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "onCardExposed";
    }
}
