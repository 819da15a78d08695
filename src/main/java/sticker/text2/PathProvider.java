/*
 * Supplies the bubble path that the drawer creates lazily, then resets and refills it on each
 * layout.
 */
package sticker.text2;

import android.graphics.Path;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * The single shared instance serves as the initializer that the drawer's lazy path needs.
 */
final class PathProvider extends Lambda<Path> implements Function0<Path> {
    public static final PathProvider INSTANCE = new PathProvider();

    @Override
    public final Path invoke() {
        return new Path();
    }

    PathProvider() {
        super(0);
    }
}
