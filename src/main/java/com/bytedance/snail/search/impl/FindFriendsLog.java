/*
 * Supplies the fixed debug message for the find-friends branch of SearchImpl.enterSearchPage. It
 * is passed to SnailLogger as a Function0, so the logger decides whether invoke is called.
 */
package com.bytedance.snail.search.impl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FindFriendsLog extends Lambda<String> implements Function0<String> {
  public static final FindFriendsLog instance = new FindFriendsLog();

  FindFriendsLog() {
    super(0);
  }

  @Override
  public final String invoke() {
    return "enterSearchPage: enter_from = find_friends_page";
  }
}
