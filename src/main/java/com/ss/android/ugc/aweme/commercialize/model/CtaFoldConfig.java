package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;

/**
 * Two flags, both false by default. No equals override, so identity comparison applies.
 */
public final class CtaFoldConfig implements Serializable {
    @q21.c_2("disable_fold_cta")
    private boolean disableFoldCta;

    @q21.c_2("should_show")
    private boolean shouldShow;
}
