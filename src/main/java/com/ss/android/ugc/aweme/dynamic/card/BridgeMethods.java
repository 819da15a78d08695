/*
 * A zero-argument Kotlin function object that returns the six message bridge method classes.
 * SyriBexServiceImpl hands its single instance to LazyKt.lazy, so the list is built on first use
 * and the same list is passed to every HybridCard.
 */
package com.ss.android.ugc.aweme.dynamic.card;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import idl.IDLBridgeMethod;


import java.util.List;

import cardbridge.SendLocalMsgDataMethod;
import bridge.message.GetLocalMsgDataMethod;
import bridge.message.RemoveLocalMsgDataMethod;
import bridge.message.RequestServerMsgDataMethodIDL;
import bridge.message.RewriteMsgDataMethod;
import bridge.message.SetLocalMsgDataMethod;

import kotlin.jvm.internal.Lambda;

final class BridgeMethods extends Lambda<List<? extends Class<? extends IDLBridgeMethod<?, ?>>>>
  implements Function0<List<? extends Class<? extends IDLBridgeMethod<?, ?>>>> {

  public static final BridgeMethods instance = new BridgeMethods();

  @Override
  public final List<Class<? extends IDLBridgeMethod<?, ?>>> invoke() {
    // Each call builds a new list, and the classes keep the order written here.
    return CollectionsKt.listOf(new Class[]{
      SendLocalMsgDataMethod.class,
      GetLocalMsgDataMethod.class,
      RemoveLocalMsgDataMethod.class,
      RequestServerMsgDataMethodIDL.class,
      RewriteMsgDataMethod.class,
      SetLocalMsgDataMethod.class,
    });
  }

  BridgeMethods() {
    super(0);
  }
}
