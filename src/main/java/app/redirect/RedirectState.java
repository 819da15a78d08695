package app.redirect;

import java.util.Locale;

/** What the email route keeps: the form an email address takes before its route is looked up. */
public final class RedirectState {
    /** Addresses differ only by case and surrounding spaces for the same account. */
    public String encodeEmail(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }
}
