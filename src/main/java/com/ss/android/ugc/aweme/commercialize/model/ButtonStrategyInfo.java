package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;

/**
 * Wraps one ButtonStrategy. No equals override, so instances compare by identity.
 */
public final class ButtonStrategyInfo implements Serializable {
    @com.google.gson.annotations.SerializedName("button_strategy")
    private ButtonStrategy buttonStrategy;
}
