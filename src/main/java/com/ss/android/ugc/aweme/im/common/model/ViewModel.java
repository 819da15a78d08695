package com.ss.android.ugc.aweme.im.common.model;

import java.io.Serializable;

/**
 * The contact state a chat session holds for its peer; carried whole.
 */
public class ViewModel implements Serializable {
}
