package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;

/**
 * The mutual-friend hint a user or a notice label carries; it travels whole (parcelled as Serializable).
 */
public class MatchedFriendStruct implements Serializable {
}
