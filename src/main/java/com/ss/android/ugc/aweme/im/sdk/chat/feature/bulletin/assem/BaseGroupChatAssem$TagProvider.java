package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import kotlin.jvm.internal.Lambda;

import yf2.c_2;

public final class BaseGroupChatAssem$TagProvider extends Lambda<String>
    implements qf2.a_2<String> {
  public BaseGroupChatAssem$TagProvider(c_2 kclass) {
    super(0);
    this.viewModelClass = kclass;
  }

  @Override
  public final String c() {
    // For BaseGroupChatVM this yields "assem_" followed by the class name.
    return "assem_" + pf2.a_2.a(viewModelClass).getName();
  }

  final c_2 viewModelClass;
}
