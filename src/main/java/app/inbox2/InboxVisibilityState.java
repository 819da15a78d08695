/*
 * Singleton holding an inbox visibility flag and text; the text is exposed only while the flag is
 * on, and loading the class registers with the inbox visibility change manager.
 */
package app.inbox2;

import service.locator.ServiceLocator;

import com.ss.android.ugc.aweme.im.service.service.IInboxVisibilityChangeManager;

import im.chat.ui.ChatModuleMarker;

public final class InboxVisibilityState {
    public static final InboxVisibilityState INSTANCE = new InboxVisibilityState();
    private static boolean visibilityEnabled;
    private static String visibilityText = "";

    private InboxVisibilityState() {
    }

    /**
     * Returns null, not the empty default text, while the flag is off.
     */
    public final String getVisibleText() {
        if (visibilityEnabled) {
            return visibilityText;
        }
        return null;
    }

    static {
        // 向收件箱可见性变化管理器注册
        IInboxVisibilityChangeManager manager = ServiceLocator.instance().get(IInboxVisibilityChangeManager.class);
        manager.register(new ChatModuleMarker() {});
    }
}
