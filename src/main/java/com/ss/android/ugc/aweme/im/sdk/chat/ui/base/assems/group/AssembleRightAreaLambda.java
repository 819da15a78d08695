/*
 * Function object that, when invoked on an Assembler, registers hierarchy data for the captured
 * group chat input assem using the shared HierarchyDataLambda configuration. GroupChatInputAssem
 * creates a fresh one each time its right-area slot is built, capturing itself.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import com.bytedance.assem.arch.core.Assembler;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AssembleRightAreaLambda extends Lambda implements Function1 {

  @Override
  public Object invoke(Object assembler) {
    this.assembleRightArea((Assembler) assembler);
    return Unit.INSTANCE;
  }

  public final void assembleRightArea(Assembler assembler) {
    Intrinsics.checkNotNullParameter(assembler, "$this$assemble");
    assembler.hierarchyData(assem, HierarchyDataLambda.INSTANCE);
  }

  AssembleRightAreaLambda(GroupChatInputAssem assem) {
    super(1);
    this.assem = assem;
  }

  private final GroupChatInputAssem assem;

}
