/*
 * No-argument function object that opens the named Keva repo for the message page debug options;
 * MessagePageDebugOptions wraps it lazily, so the repo opens on first use.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.debug;

import com.bytedance.keva.Keva;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


final class KevaRepoFactory extends Lambda<Keva> implements Function0<Keva> {
   public static final KevaRepoFactory INSTANCE = new KevaRepoFactory();

   @Override
   public final Keva invoke() {
      return Keva.getRepo("dm_share_panel_debug_options", 1);
   }

   KevaRepoFactory() {
      super(0);
   }
}
