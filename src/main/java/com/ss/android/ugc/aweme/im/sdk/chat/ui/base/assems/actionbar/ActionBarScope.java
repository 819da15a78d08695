/*
 * Declares an empty final class with no fields or methods, so it holds no state and does nothing.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar;

public final class ActionBarScope {}
