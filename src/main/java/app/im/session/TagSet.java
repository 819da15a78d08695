package app.im.session;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps tags unique in insertion order; the getter returns the live set.
 */
public final class TagSet implements Serializable {
    private final Set<String> tags = new LinkedHashSet<>();

    public final Set<String> getTags() {
        return tags;
    }

    /**
     * Where the conversation's contact came from, as its tags tell it: the first tag that names a
     * load source (e.g. "maf", "recent_chat"), else UNKNOWN; a "maf" tag marks a maybe-a-friend.
     */
    public final app.im.contact.ContactInfo contactInfo() {
        app.im.contact.ContactInfo.LoadSource source = app.im.contact.ContactInfo.LoadSource.UNKNOWN;
        for (String tag : tags) {
            for (app.im.contact.ContactInfo.LoadSource candidate : app.im.contact.ContactInfo.LoadSource.values()) {
                if (candidate.name().equalsIgnoreCase(tag)) {
                    source = candidate;
                    break;
                }
            }
            if (source != app.im.contact.ContactInfo.LoadSource.UNKNOWN) {
                break;
            }
        }
        return new app.im.contact.ContactInfo(source, tags.contains("maf"), app.im.contact.ContactInfo.RecentShareFlag.Default.INSTANCE,
                app.im.contact.ContactInfo.RecentSendFlag.Default.INSTANCE, app.im.contact.ContactInfo.SortGroup.Default.INSTANCE);
    }
}
