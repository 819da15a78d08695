package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;

/**
 * Wraps one LaunchConfig. No equals override, so instances compare by identity.
 */
public final class ButtonStrategyInfo implements Serializable {
    @q21.c_2("button_strategy")
    private LaunchConfig buttonStrategy;
}
