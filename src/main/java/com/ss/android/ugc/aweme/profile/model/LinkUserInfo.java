package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;

/** The linked user of an ad profile (UserAdInfo.link_user_info); read from JSON, no field is read here. */
public final class LinkUserInfo implements Serializable {
}
