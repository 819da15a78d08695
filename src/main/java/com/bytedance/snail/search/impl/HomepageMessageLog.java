/*
 * Fixed debug message that SnailLogger receives, as a no-argument Function0, when
 * SearchImpl.enterSearchPage handles the homepage_message entry. One shared instance is reused.
 */
package com.bytedance.snail.search.impl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HomepageMessageLog extends Lambda<String> implements Function0<String> {
  public static final HomepageMessageLog instance = new HomepageMessageLog();

  HomepageMessageLog() {
    super(0);
  }

  @Override
  public final String invoke() {
    return "enterSearchPage: enter_from = homepage_message";
  }
}
