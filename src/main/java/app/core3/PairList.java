/*
 * Immutable holder for a named, labeled list of NamePair items plus a count.
 */
package app.core3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PairList {
    private final String mName;
    private final List<NamePair> mItems;
    private final String mLabel;
    private final int mCount;

    public PairList(String name, int count, List<NamePair> items, String label) {
        mName = name;
        // The count is stored as given and is not derived from the size of the item list.
        mCount = count;
        // Because the list is copied first, later changes to the caller's list are not seen. The
        // returned view rejects changes, and a null list throws.
        mItems = Collections.unmodifiableList(new ArrayList<NamePair>(items));
        mLabel = label;
    }

    public String getName() {
        return mName;
    }

    public int getCount() {
        return mCount;
    }

    public List<NamePair> getItems() {
        return mItems;
    }

    public String getLabel() {
        return mLabel;
    }
}
