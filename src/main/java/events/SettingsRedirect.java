package events;

import org.greenrobot.eventbus.EventBus;

/**
 * Sends a settings new-page link to the onboarding screen that is on top: report() posts a
 * RedirectToSettingsEvent on the event bus.
 */
public final class SettingsRedirect {
    public final void report() {
        EventBus.getDefault().post(new RedirectToSettingsEvent());
    }
}
