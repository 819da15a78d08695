/*
 * Marker protocol for the message list; it adds no members.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist;

import protocol.Protocol;

public interface MessageListProtocol extends Protocol {
}
