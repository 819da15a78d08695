/*
 * Gives the emoji button panel its layout, then fills one UI slot once the view exists. After the
 * base view setup, it runs the Assembler DSL with a local lambda. That lambda registers
 * EmojiButtonSlot for this panel.
 */
package chatroom.emoji;

import android.view.View;

import assem.vm.AssemblyKt;

import assem.BaseAssem;

import com.bytedance.assem.arch.core.Assembler;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import resources.Layouts;

public final class EmojiButtonPanel extends BaseAssem {
    public Map<Integer, View> viewsById;

    public EmojiButtonPanel() {
        viewsById = new LinkedHashMap<>();
    }

    @Override
    public int getLayoutId() {
        return Layouts.emojiButtonPanel;
    }

    @Override
    public void onViewCreated(View view) {
        // Kotlin's null check throws at once if the view is null, before any base setup runs.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        // Puts the emoji button assem into its slot of this panel
        final class AssembleSlots extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                assemble((Assembler) obj);
                return Unit.INSTANCE;
            }

            public final void assemble(Assembler assemble) {
                Intrinsics.checkNotNullParameter(assemble, "$this$assemble");
                // This panel hosts the slot. EmojiButtonSlot configures which container it fills
                // and which assem class goes there.
                assemble.uiSlotAssem(EmojiButtonPanel.this, EmojiButtonSlot.INSTANCE);
            }

            AssembleSlots() {
                super(1);
            }
        }
        // assemble passes an Assembler to AssembleSlots.invoke, which casts it and registers the
        // slot.
        AssemblyKt.assemble(this, new AssembleSlots());
    }
}
