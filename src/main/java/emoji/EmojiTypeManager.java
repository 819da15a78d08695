/*
 * Keeps the ordered list of emoji types shown in an emoji panel and tracks which one is selected.
 * The constructor adds only the small system type, when the params enable it, and selects index 0.
 * refresh rebuilds the list with that system type first, followed by one big-emoji type per entry
 * in the BigEmojiRepository cache. Index lookups tolerate out-of-range values: selection ignores
 * them and getType returns null.
 */
package emoji;

import selvirio.SelvirioPanelAdapter;

import bigemoji.BigEmojiRepository;
import bigemoji.BigEmojiType;

import emojimodel.EmojiType;

import app.model.ResourceModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EmojiTypeManager {

    public static final Companion Companion;

    /**
     * Created at most once and reused by later refresh calls, so the same system type object is
     * re-added after each rebuild.
     */
    private SelvirioPanelAdapter systemEmojiType;

    private EmojiType selectedType;

    private final EmojiChooseParams params;

    private final List<EmojiType> types;

    private int selectedIndex;

    public EmojiTypeManager(
            EmojiChooseParams params
    ) {
        Intrinsics.checkNotNullParameter(params, "emojiChooseParams");
        this.params = params;
        this.types = new ArrayList<>();

        addSystemEmojiType();
        // When the list is empty, as when buildSystemSmallEmoji is false, this does nothing,
        // leaving selectedType null and selectedIndex 0.
        selectIndex(0);
    }

    public final EmojiType getSelectedType() {
        return this.selectedType;
    }

    public final int getTypeCount() {
        return this.types.size();
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final int getCurrentIndex() {
        return this.selectedIndex;
    }

    /**
     * Out-of-range indices are ignored. With two types, selectIndex(2) or selectIndex(-1) keeps
     * the previous selection.
     */
    public final void selectIndex(int index) {
        boolean isValidIndex = index >= 0 && index < getTypeCount();

        if (isValidIndex && !this.types.isEmpty()) {
            this.selectedIndex = index;
            this.selectedType = this.types.get(index);
        }
    }

    private final void addSystemEmojiType() {
        EmojiChooseParams localParams = this.params;

        if (localParams.buildSystemSmallEmoji) {
            if (this.systemEmojiType == null) {
                this.systemEmojiType = new SelvirioPanelAdapter(localParams.businessType);
            }

            if (this.systemEmojiType != null) {
                addType(this.systemEmojiType);
            }
        }
    }

    private final void addCachedTypes() {
        EmojiChooseParams localParams = this.params;

        if (localParams.isBuildSystemBigEmojis()) {
            // A null or empty cache map stops here, so the list keeps only the system type, if
            // any.
            Map map = BigEmojiRepository.getInstance().getCache().getEmojiMap();
            boolean isNull = map == null || map.isEmpty();

            if (isNull) {
                return;
            }

            Set<Map.Entry> entrySet = map.entrySet();

            // Entries are added in the map's iteration order; each key becomes a type's resource
            // and each value its emoji list.
            for (Map.Entry entry : entrySet) {
                ResourceModel resource = (ResourceModel) entry.getKey();
                List emojiTypes = (List) entry.getValue();
                BigEmojiType adapter = new BigEmojiType();

                adapter.setResource(resource);
                adapter.setEmojis(emojiTypes);
                addType(adapter);
            }
        }
    }

    /**
     * selectedIndex and selectedType are not changed here, so they keep the values chosen before
     * the rebuild.
     */
    public void refresh() {
        this.types.clear();
        addSystemEmojiType();
        addCachedTypes();
    }

    public final void addType(
            EmojiType emojiType
    ) {
        Intrinsics.checkNotNullParameter(emojiType, "emojiType");
        this.types.add(emojiType);
    }

    /**
     * Returns null instead of throwing for an index outside the list.
     */
    public final EmojiType getType(int index) {
        return CollectionsKt.getOrNull(this.types, index);
    }

    static {
        Companion = new Companion(null);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(
                DefaultConstructorMarker constructorMarker
        ) {
            this();
        }
    }
}
