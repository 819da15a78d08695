package com.ss.ugc.solvivo.model;

import java.io.Serializable;

/** A page of GIF provider effects the effect platform returns (no member is read yet). */
public class GifProviderEffectModel implements Serializable {
}
