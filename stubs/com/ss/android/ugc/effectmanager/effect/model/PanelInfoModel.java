// Stand-in for the effect manager SDK's panel information model (a plain data holder; no member of it is read).
package com.ss.android.ugc.effectmanager.effect.model;

import java.io.Serializable;

public class PanelInfoModel implements Serializable {
}
