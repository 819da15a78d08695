package com.ss.android.ugc.aweme.im.common.model;

import java.io.Serializable;

/** The core kind of a chat session, as the session keeps it (nothing reads its parts yet). */
public final class SessionCoreType implements Serializable {
}
