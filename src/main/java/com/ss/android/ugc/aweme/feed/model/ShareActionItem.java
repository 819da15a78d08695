package com.ss.android.ugc.aweme.feed.model;

import java.io.Serializable;

/** One action or platform of the share panel config; read from JSON, no field is read here. */
public final class ShareActionItem implements Serializable {
}
