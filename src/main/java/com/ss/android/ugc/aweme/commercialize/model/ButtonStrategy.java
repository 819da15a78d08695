package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;

/** An ad button's strategy (ButtonStrategyInfo.button_strategy); read from JSON, no field is read here. */
public final class ButtonStrategy implements Serializable {
}
