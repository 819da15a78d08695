package com.ss.ugc.solvivo.model;

import java.io.Serializable;

/** An effect of the effect platform, as a scanned QR code names it (no member is read yet). */
public class PlatformEffect implements Serializable {
}
