package com.ss.android.ugc.aweme.base.share;

import java.io.Serializable;

/** How a server item is shared (link, title, description); an item starts with an empty one. */
public class ShareInfo implements Serializable {
}
