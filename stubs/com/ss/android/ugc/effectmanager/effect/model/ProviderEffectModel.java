// Stand-in for the effect manager SDK's page of provider effects (a plain data holder; no member of it is read).
package com.ss.android.ugc.effectmanager.effect.model;

import java.io.Serializable;

public class ProviderEffectModel implements Serializable {
}
