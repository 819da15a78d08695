package com.ss.android.ugc.aweme.im.common.model;

import java.io.Serializable;

/** A chat session's status details, as the session keeps them (nothing reads its parts yet). */
public final class SessionStatusInfo implements Serializable {
}
