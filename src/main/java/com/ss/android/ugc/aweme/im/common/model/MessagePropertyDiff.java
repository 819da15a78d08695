package com.ss.android.ugc.aweme.im.common.model;

/** The property changes (such as reactions) that come with a changed message. */
public final class MessagePropertyDiff {
}
