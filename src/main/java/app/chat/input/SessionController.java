package app.chat.input;

import com.ss.android.ugc.aweme.im.sdk.chat.feature.quickinteraction.titlebar.QuickTitleBarCenterSingleAssem;

import app.assem.SlotRegistry;
import app.assem.TitleBarSlots;
import app.groupinfo.ui.ToolbarFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * The single chat's title bar in the title slot: the back button, which returns to the page the
 * chat was opened from, and in the centre the other user's name (QuickTitleBarCenterSingleAssem,
 * whose tap opens the chat's settings).
 */
public final class SessionController extends ToolbarFragment {
    @Override
    public void setupSlots() {
        super.setupSlots();
        bindSlot(TitleBarSlots.SLOT_CENTER, registry -> {
            SlotRegistry.register$default(registry, Reflection.getOrCreateKotlinClass(QuickTitleBarCenterSingleAssem.class), null, 2, null);
            return Unit.INSTANCE;
        });
    }
}
