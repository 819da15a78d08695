/*
 * Marker combining back-press handling with the protocol type; declares nothing itself.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.base;

import back.BackPressable;

public interface BackPressedProtocol extends BackPressable, protocol.Protocol {
}
