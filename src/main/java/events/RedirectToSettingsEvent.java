package events;

/** Bus event: open the settings new page in the onboarding flow (OnboardingActivity navigates there). */
public final class RedirectToSettingsEvent {
}
