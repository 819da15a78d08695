package com.ss.android.ugc.aweme.im.common.model;

/** The recommendations of an inbox data response; read from JSON, no field is read here. */
public final class Recommendations {
}
