/*
 * A TuxButton whose pressed shadow is never drawn. Its constructors fill in missing arguments in
 * the style of Kotlin default parameters.
 */
package com.bytedance.snail.friend.impl.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.bytedance.tux.button.TuxButton;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import buttonstyle.Defaults;

public final class NoPressedShadowTuxButton extends TuxButton {
    public Map<Integer, View> viewCache;

    public NoPressedShadowTuxButton(Context context, AttributeSet attributeSet, int i13) {
        super(context, attributeSet, i13);
        this.viewCache = new LinkedHashMap();
    }

    public NoPressedShadowTuxButton(Context context, AttributeSet attributeSet, int i13, int i14, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 2 replaces attributeSet with null and bit 4 replaces the style with
        // Defaults.defaultStyle. The two-argument constructor passes 4, keeping its attributes but
        // using the default style.
        this(context, (i14 & 2) != 0 ? null : attributeSet, (i14 & 4) != 0 ? Defaults.defaultStyle : i13);
    }

    public NoPressedShadowTuxButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    @Override // com.bytedance.tux.button.TuxButton
    protected boolean shouldDrawPressedShadow() {
        return false;
    }
}
