// Stand-in for the effect manager SDK's category entry of an effect list response (type only; nothing reads it).
package com.ss.android.ugc.effectmanager.effect.model;

import java.io.Serializable;

public class EffectCategoryModel implements Serializable {
}
