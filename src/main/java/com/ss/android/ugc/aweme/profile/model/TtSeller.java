package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;

/** The seller block of a profile ("tt_seller"); nothing reads its fields. */
public final class TtSeller implements Serializable {
}
