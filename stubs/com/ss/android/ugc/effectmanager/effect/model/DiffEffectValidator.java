// Stand-in for the effect platform SDK's diff effect check: an effect is a valid diff when it names both packages.
package com.ss.android.ugc.effectmanager.effect.model;

import com.ss.ugc.solvivo.model.DiffEffect;

public final class DiffEffectValidator {
    private DiffEffectValidator() {
    }

    public static boolean isValid(Effect effect) {
        DiffEffect diff = effect == null ? null : effect.getFile_diff();
        return diff != null && diff.getBase_url() != null && diff.getDiff_url() != null;
    }
}
