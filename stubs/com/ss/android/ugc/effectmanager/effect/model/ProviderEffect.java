// Stand-in for the effect manager SDK's third-party provider effect (e.g. a GIF) model (a plain data holder; no member of it is read).
package com.ss.android.ugc.effectmanager.effect.model;

import java.io.Serializable;

public class ProviderEffect implements Serializable {
}
