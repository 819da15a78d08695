package checks;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.util.Collections;
import java.util.Set;

/** Whether an event's organizer is a paid one, known by its avatar's uri (no paid organizers are listed in this build). */
public final class PaidOrganizerChecker {
    public static final PaidOrganizerChecker INSTANCE = new PaidOrganizerChecker();

    private PaidOrganizerChecker() {
    }

    public boolean isPaidOrganizer(UrlModel avatar, Set<String> paidUris) {
        return avatar != null && avatar.getUri() != null && paidUris.contains(avatar.getUri());
    }

    /** Bit 2 of mask: paidUris takes its default, the empty list. */
    public static boolean isPaidOrganizer$default(PaidOrganizerChecker checker, UrlModel avatar, Set<String> paidUris, int mask, Object marker) {
        return checker.isPaidOrganizer(avatar, (mask & 2) != 0 ? Collections.<String>emptySet() : paidUris);
    }
}
