package com.ss.android.ugc.aweme.discover.model;

import java.io.Serializable;

/** The disclaimer shown with a commercial sticker. */
public class DisclaimerInfo implements Serializable {
}
