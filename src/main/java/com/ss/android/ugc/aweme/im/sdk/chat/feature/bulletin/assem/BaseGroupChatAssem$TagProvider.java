/*
 * Produces the view model tag as assem_ plus the Java class name, for example
 * assem_com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem.BaseGroupChatVM for
 * BaseGroupChatVM.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KClass;

public final class BaseGroupChatAssem$TagProvider extends Lambda<String>
    implements kotlin.jvm.functions.Function0<String> {
  public BaseGroupChatAssem$TagProvider(KClass kclass) {
    super(0);
    this.viewModelClass = kclass;
  }

  @Override
  public final String invoke() {
    return "assem_" + kotlin.jvm.JvmClassMappingKt.getJavaClass(viewModelClass).getName();
  }

  final KClass viewModelClass;
}
