/*
 * Wraps ChatRoomFragmentBinding.inflate as a three-argument function object that the fragment
 * hands to its base class as the binding inflater. The one shared INSTANCE has no state. Its
 * invoke casts the untyped arguments and unboxes the Boolean before delegating to the static
 * inflate.
 */
package com.bytedance.snail.chatroom.impl.ui.chat;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bytedance.snail.chatroom.impl.databinding.ChatRoomFragmentBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ChatRoomFragmentInflater extends FunctionReferenceImpl implements Function3 {
   public static final ChatRoomFragmentInflater INSTANCE = new ChatRoomFragmentInflater();

   ChatRoomFragmentInflater() {
      // Describes the referenced method by its arity 3, owner class, name and JVM signature.
      super(3, ChatRoomFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/bytedance/snail/chatroom/impl/databinding/ChatRoomFragmentBinding;", 0);
   }

   @Override
   public Object invoke(Object inflater, Object parent, Object attachToParent) {
      return this.inflate((LayoutInflater)inflater, (ViewGroup)parent, (Boolean)attachToParent);
   }

   public final ChatRoomFragmentBinding inflate(LayoutInflater p0, ViewGroup parent, boolean attachToParent) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ChatRoomFragmentBinding.inflate(p0, parent, attachToParent);
   }
}
