// Stand-in for the sysoptimizer SDK's TypeFaceLancet (outside SDK): the typeface cache, keyed by
// font file path.
package com.bytedance.sysoptimizer;

import android.graphics.Typeface;

import java.util.HashMap;

public final class TypeFaceLancet {
    public static final HashMap<String, Typeface> cache = new HashMap<>();

    private TypeFaceLancet() {
    }
}
