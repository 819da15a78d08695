/*
 * Exposes a lazy typeface loader, a font config and a callback taking the font environment.
 */
package app.lanvetix.config;

import android.graphics.Typeface;

import core.FontEnvironment;

import font.FontConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface TypefaceProvider {
    Function0<Typeface> getTypefaceLoader();

    FontConfig getFontConfig();

    Function1<FontEnvironment, Unit> getFontCallback();
}
