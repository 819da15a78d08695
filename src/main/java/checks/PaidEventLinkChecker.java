package checks;

import android.net.Uri;

import java.net.URLDecoder;

import params.UriParams;

/** Whether an event's link marks the event as paid: its query parameter (is_paid_event by default) is true. */
public final class PaidEventLinkChecker {
    public static final PaidEventLinkChecker INSTANCE = new PaidEventLinkChecker();

    private PaidEventLinkChecker() {
    }

    public boolean isPaidEventLink(String link, String paramName) {
        if (link == null || link.isEmpty()) {
            return false;
        }
        return UriParams.getBooleanParam(Uri.parse(decodeOrRaw(link)), paramName, false);
    }

    /** The URL-decoded link, or the link as it is when it holds a malformed % escape. */
    public static String decodeOrRaw(String link) {
        try {
            return URLDecoder.decode(link);
        } catch (IllegalArgumentException e) {
            return link;
        }
    }

    /** Bit 2 of mask: paramName takes its default, is_paid_event. */
    public static boolean isPaidEventLink$default(PaidEventLinkChecker checker, String link, String paramName, int mask, Object marker) {
        return checker.isPaidEventLink(link, (mask & 2) != 0 ? "is_paid_event" : paramName);
    }
}
