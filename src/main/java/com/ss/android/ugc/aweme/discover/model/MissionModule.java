package com.ss.android.ugc.aweme.discover.model;

import java.io.Serializable;

/** The mission (brand task) that a commercial sticker belongs to. */
public class MissionModule implements Serializable {
}
