/*
 * Fragment that builds a title bar's left side with a back button. When shouldShowLeft allows it,
 * setupSlots supplies createLeftConfig as hierarchy data through TitleBarLeftHierarchyBinder and
 * binds the left slot through TitleBarLeftSlotRegistration. bindViews routes back-button taps to
 * onBackClicked and registers a TitleBarLeftAbility that updates the button's icon and
 * description. Subclasses customise behaviour by overriding shouldShowLeft, createLeftConfig and
 * onBackClicked.
 */
package app.titlebar;

import android.view.View;

import app.assem.BaseAssemFragment;
import app.assem.TitleBarResIds;
import app.assem.TitleBarSlots;

import assem.vm.AssemblyKt;

import com.bytedance.assem.arch.core.Assembler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.Map;

public class TitleBarLeftFragment extends BaseAssemFragment {
    public Map<Integer, View> views = new LinkedHashMap();

    private static final void onLeftClick(TitleBarLeftFragment fragment, View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.onBackClicked();
    }

    @Override
    public void setupSlots() {
        // When this returns false, no hierarchy data is supplied and the left slot is never bound.
        if (shouldShowLeft()) {
            final class AssembleSlots extends Lambda implements Function1 {
                AssembleSlots() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    assemble((Assembler) obj);
                    return Unit.INSTANCE;
                }

                public final void assemble(Assembler assembler) {
                    Intrinsics.checkNotNullParameter(assembler, "$this$assemble");
                    assembler.hierarchyData(TitleBarLeftFragment.this, new TitleBarLeftHierarchyBinder(TitleBarLeftFragment.this));
                }
            }
            AssemblyKt.assemble(this, new AssembleSlots());
            // Hierarchy data is assembled before the slot is bound, so whatever fills the slot can
            // find the config.
            bindSlot(TitleBarSlots.SLOT_LEFT, TitleBarLeftSlotRegistration.INSTANCE);
        }
    }

    @Override
    public void bindViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base class binds its views first, then the back button is wired on top.
        super.bindViews(view);
        final TitleBarLeftFragment titleBarLeftFragment = this;
        View viewFindViewById = view.findViewById(TitleBarResIds.backButton);
        viewFindViewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                TitleBarLeftFragment.onLeftClick(titleBarLeftFragment, view2);
            }
        });
        // The back button's icon and description can change later (TitleBarLeftAbility).
        final com.bytedance.tux.icon.TuxIconView back = (com.bytedance.tux.icon.TuxIconView) viewFindViewById;
        com.bytedance.assem.provider.LogicAssemExtKt.registerAbility(this, (com.ss.android.ugc.aweme.im.chatroom.common.titlebar.TitleBarLeftAbility) (iconRes, text) -> {
            // Each call through the ability replaces both the icon and the description at once.
            back.setIconRes(iconRes);
            back.setContentDescription(text);
        }, com.ss.android.ugc.aweme.im.chatroom.common.titlebar.TitleBarLeftAbility.class);
    }

    @Override
    public int getLayoutId() {
        return TitleBarResIds.layout;
    }

    public void onBackClicked() {
        throw null;
    }

    /**
     * Mask 3 selects both the default icon and the default description.
     */
    public TitleBarLeftConfig createLeftConfig() {
        return new TitleBarLeftConfig(0, null, 3, null);
    }

    public boolean shouldShowLeft() {
        return true;
    }
}
