package com.ss.android.ugc.aweme.im.common.model;

import java.io.Serializable;

/**
 * Extra details a chat session is opened with; carried whole.
 */
public class ChatExtraInfo implements Serializable {
}
