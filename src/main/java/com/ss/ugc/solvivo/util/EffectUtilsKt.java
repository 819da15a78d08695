package com.ss.ugc.solvivo.util;

import java.io.File;

/** Effect folder checks. */
public final class EffectUtilsKt {
    private EffectUtilsKt() {
    }

    /** An unpacked effect is ready when its folder holds files. */
    public static boolean isEffectDirReady(String dir) {
        String[] names = dir == null ? null : new File(dir).list();
        return names != null && names.length > 0;
    }
}
