package com.ss.android.ugc.aweme.discover.model;

import java.io.Serializable;

/** A challenge (hashtag) of a quick shop's challenge list; read from JSON, no field is read here. */
public class Challenge implements Serializable {
}
