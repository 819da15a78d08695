/*
 * Supplies a typeface loader, font config and font callback to FontSetup and then FontEnvironment
 * through apply, passing itself as the TypefaceProvider. Each getter first runs the pending init
 * block, so fields that block assigns are visible on the first read; the block runs once and is
 * cleared only after it returns, so one that throws is retried.
 */
package app.lanvetix.config;

import android.graphics.Typeface;

import core.FontEnvironment;

import font.FontConfig;
import font.FontSetup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TypefaceHolder implements TypefaceProvider {
    /**
     * Only the function is stored; this class never invokes it, so no Typeface is created here.
     */
    private Function0<? extends Typeface> typefaceLoader;
    private FontConfig fontConfig;
    private Function1<? super FontEnvironment, Unit> fontCallback;
    private Function1<? super TypefaceProvider, Unit> pendingInit;

    private final FontConfig requireFontConfig() {
        runPendingInit();
        return fontConfig;
    }

    /**
     * Narrowing ? extends Typeface to Typeface is sound: whatever the loader returns is a
     * Typeface.
     */
    private final Function0<Typeface> requireTypefaceLoader() {
        runPendingInit();
        return (Function0<Typeface>) typefaceLoader;
    }

    /**
     * Narrowing ? super FontEnvironment is sound for invoking, since that function accepts any
     * FontEnvironment.
     */
    private final Function1<FontEnvironment, Unit> requireFontCallback() {
        runPendingInit();
        return (Function1<FontEnvironment, Unit>) fontCallback;
    }

    @Override
    public Function0<Typeface> getTypefaceLoader() {
        return requireTypefaceLoader();
    }

    @Override
    public FontConfig getFontConfig() {
        return requireFontConfig();
    }

    @Override
    public Function1<FontEnvironment, Unit> getFontCallback() {
        return requireFontCallback();
    }

    /**
     * FontSetup receives this provider before FontEnvironment, both with the same async flag.
     */
    public void apply(boolean async) {
        FontSetup.Companion.applyTypeface(this, async);
        FontEnvironment.Companion.applyTypeface(this, async);
    }

    // Runs the deferred configuration block once, before the first read.
    private final void runPendingInit() {
        if (this.pendingInit != null) {
            synchronized (this) {
                Function1<? super TypefaceProvider, Unit> pending = this.pendingInit;
                if (pending != null) {
                    pending.invoke(this);
                }
                this.pendingInit = null;
            }
        }
    }
}
