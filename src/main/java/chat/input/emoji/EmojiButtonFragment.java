/*
 * Assembly unit that shows the emoji button layout and, after its view is created, attaches one UI
 * slot configured by EmojiButtonSlot through an assemble block.
 */
package chat.input.emoji;

import android.view.View;

import resources.Layouts;

import assem.vm.AssemblyKt;

import com.bytedance.assem.arch.core.Assembler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

import assem.BaseAssem;

public final class EmojiButtonFragment extends BaseAssem {
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public int getLayoutId() {
        return Layouts.emojiButtonFragment;
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        // Function object handed to AssemblyKt.assemble; invoke casts its argument to Assembler,
        // runs assemble and returns Unit.
        final class AssembleBlock extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                assemble((Assembler) obj);
                return Unit.INSTANCE;
            }

            public final void assemble(Assembler assembler) {
                Intrinsics.checkNotNullParameter(assembler, "$this$assemble");
                // Registers this unit as the host of the slot whose id and UI assem class
                // EmojiButtonSlot sets.
                assembler.uiSlotAssem(EmojiButtonFragment.this, EmojiButtonSlot.INSTANCE);
            }

            AssembleBlock() {
                super(1);
            }
        }
        AssemblyKt.assemble(this, new AssembleBlock());
    }
}
