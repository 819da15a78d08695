// Stand-in for the effect manager SDK's effect panel (channel) model the effect list request returns (a plain data holder; no member of it is read).
package com.ss.android.ugc.effectmanager.effect.model;

import java.io.Serializable;

public class EffectChannelModel implements Serializable {
}
