/*
 * Builds a new SimpleSessionConverter per invoke(); SimpleSessionConverter's static lazy field
 * runs it once, and Companion.getInstance() returns that shared result.
 */
package app.im.session3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SimpleSessionConverterFactory extends Lambda<SimpleSessionConverter> implements Function0<SimpleSessionConverter> {

    public static final SimpleSessionConverterFactory instance = new SimpleSessionConverterFactory();

    @Override
    public final SimpleSessionConverter invoke() {
        return new SimpleSessionConverter(null);
    }

    SimpleSessionConverterFactory() {
        super(0);
    }
}
