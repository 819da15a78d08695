/*
 * Creates a new SessionViewConverter on each invoke(); SessionViewConverter's static lazy field
 * runs it once, so callers share that single converter.
 */
package app.im.session3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SessionViewConverterFactory extends Lambda<SessionViewConverter> implements Function0<SessionViewConverter> {

    public static final SessionViewConverterFactory instance = new SessionViewConverterFactory();

    @Override
    public final SessionViewConverter invoke() {
        return new SessionViewConverter(null);
    }

    SessionViewConverterFactory() {
        super(0);
    }
}
