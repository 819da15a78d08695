/*
 * Supplies a fragment's arguments bundle as a no-argument function, which is the bundle source for
 * parsing navigation arguments. The bundle is read again on every invoke, and a fragment without
 * arguments makes invoke throw IllegalStateException naming that fragment.
 */
package com.bytedance.snail.chatroom.impl.ui.chat;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {

   final Fragment fragment;

   @Override
   public final Bundle invoke() {
      Bundle arguments = this.fragment.getArguments();
      if (arguments == null) {
         throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
      } else {
         return arguments;
      }
   }

   public FragmentArgumentsProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
