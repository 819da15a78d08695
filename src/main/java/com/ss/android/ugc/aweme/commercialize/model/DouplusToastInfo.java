package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;

/** The promotion toast of an item's commerce info (douplus_toast); read from JSON, no field is read here. */
public final class DouplusToastInfo implements Serializable {
}
