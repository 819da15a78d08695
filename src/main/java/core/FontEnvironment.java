package core;

import app.lanvetix.config.TypefaceProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** What a font callback is told once fonts are set up (app.lanvetix.config.TypefaceProvider). */
public class FontEnvironment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** Fonts are set up once the provider is applied: its font callback, if any, is told the environment. */
        public void applyTypeface(TypefaceProvider provider, boolean async) {
            Function1<FontEnvironment, Unit> callback = provider.getFontCallback();
            if (callback != null) {
                callback.invoke(new FontEnvironment());
            }
        }
    }
}
