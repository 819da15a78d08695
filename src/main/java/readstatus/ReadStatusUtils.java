package readstatus;

import app.im.config.ReadStatusGuideController;

import notice.NoticeRegistry;

public final class ReadStatusUtils {
    public static final ReadStatusStyle resolveStyle(String noticeCode) {
        // Exact match on O18's key, then on U18's; any other code maps to U16, and a null code
        // throws NullPointerException.
        return noticeCode.equals(ReadStatusStyle.O18.getKey()) ? ReadStatusStyle.O18
                : noticeCode.equals(ReadStatusStyle.U18.getKey()) ? ReadStatusStyle.U18 : ReadStatusStyle.U16;
    }

    public static final boolean shouldShowNotice(String noticeCode) {
        // True only if the code is not already in the notice registry, the guide is enabled and
        // due, and the code maps to O18 or U18; the checks stop at the first false.
        return !NoticeRegistry.INSTANCE.contains(noticeCode)
                && ReadStatusGuideController.INSTANCE.isGuideEnabled()
                && ReadStatusGuideController.INSTANCE.shouldShowGuide()
                && resolveStyle(noticeCode) != ReadStatusStyle.U16;
    }

    public static final void reportShown() {
    }

    public static final void reportDismissed(boolean manual) {
    }
}
