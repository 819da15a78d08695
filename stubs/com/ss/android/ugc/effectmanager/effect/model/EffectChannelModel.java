// Stand-in for the effect manager SDK's effect panel (channel) model the effect list request returns (a plain data holder).
package com.ss.android.ugc.effectmanager.effect.model;

import java.io.Serializable;

public class EffectChannelModel implements Serializable {
    /** The SDK's own check of a parsed channel; this stand-in holds no fields to check, so a parsed channel counts. */
    public boolean checkValued() {
        return true;
    }
}
