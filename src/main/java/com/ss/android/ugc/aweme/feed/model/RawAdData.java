package com.ss.android.ugc.aweme.feed.model;

import java.io.Serializable;

/** The raw ad payload that a server item (a comment, ...) may carry; kept as received. */
public class RawAdData implements Serializable {
}
