package com.bytedance.snail.app;

import android.graphics.Paint;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPaint;

/**
 * The device's fonts, as the host stands in for them: Robolectric draws no text and loads no font,
 * so a Paint has no glyph at all; a phone's font chain (with its emoji font) has one for every
 * character, emoji included. Otherwise Robolectric's own Paint shadow.
 */
@Implements(Paint.class)
public class DeviceFont extends ShadowPaint {
    @Implementation
    protected boolean hasGlyph(String text) {
        return text != null && !text.isEmpty();
    }
}
