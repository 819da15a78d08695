/*
 * Hello card payload: a nickname, a greeting text and a sticker list taken from one of two raw
 * lists. The constructor decides which list to use and resolves it against a static LruCache
 * shared by all instances, so that equal stickers share one object. It then drops both raw lists.
 * The getters return the stored results while both raw lists stay null, and they recompute from
 * the raw lists if either is set again. Equality, hashing and preloading all go through those
 * getters, and preloading yields the image URLs of up to three resolved stickers.
 */
package chat.content;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;

import emoji.EmojiModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * 打招呼卡片
 */
public final class SayHelloContent extends BaseContent {

    /**
     * 用户昵称
     */
    @com.google.gson.annotations.SerializedName("nickname")
    public final String nickname;

    /**
     * 打招呼的话术
     */
    @com.google.gson.annotations.SerializedName("hello_text")
    public final String helloText;

    /**
     * Raw list, read when the stickers are resolved and set to null when the constructor finishes.
     */
    @com.google.gson.annotations.SerializedName("joker_stickers")
    private List<? extends EmojiModel> jokerStickers;

    /**
     * This is the preferred list: it is used whenever it holds three or more stickers, and
     * otherwise a non-empty joker list takes over.
     */
    @com.google.gson.annotations.SerializedName("stickers")
    private List<? extends EmojiModel> stickers;

    /**
     * Decided once in the constructor; isUseJokerStickers returns it only while both raw lists are
     * null.
     */
    private final boolean useJokerStickers;

    /**
     * Built in the constructor from the chosen raw list; it is an empty list when that list was
     * null.
     */
    private final List<EmojiModel> resolvedStickers;
    /**
     * Stateless helper holding the sticker choice rule and the cache resolution; the cache it
     * works on is the static one in the outer class.
     */
    public static final class StickerHelper {
        private StickerHelper() {
        }

        public StickerHelper(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        // 用缓存中相同的表情实例替换列表项，未缓存的存入缓存
        public final List<EmojiModel> resolveStickers(List<? extends EmojiModel> stickers) {
            Iterable source;
            // Each sticker is looked up by id in the shared cache. A later sticker equal to the
            // cached one is swapped for the cached instance. One with the same id that is not
            // equal keeps its own object and leaves the cache unchanged. Example: two messages
            // that both carry an equal sticker with id 7 end up holding the same object. A null
            // list gives an empty list, and getId is called on every element, so elements must be
            // non-null.
            if (stickers != null) {
                source = (Iterable)stickers;
                Collection resolved = (Collection)(new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(source, 10)));
                Iterator iterator = source.iterator();

                while(iterator.hasNext()) {
                    EmojiModel sticker = (EmojiModel)iterator.next();
                    EmojiModel cached = SayHelloContent.getCache().get(sticker.getId());
                    if (cached == null) {
                        SayHelloContent.getCache().put(sticker.getId(), sticker);
                    }

                    // On a cache miss, cached is null and this test fails, so a sticker seen for
                    // the first time keeps its own instance.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(cached, sticker)) {
                        sticker = cached;
                    }

                    resolved.add(sticker);
                }

                return (List)resolved;
            } else {
                return kotlin.collections.CollectionsKt.emptyList();
            }
        }

        /**
         * Joker stickers win only when the regular list does not count (it holds fewer than three)
         * and jokers exist; in every other case the regular list is kept.
         */
        public final boolean shouldUseJokerStickers(boolean hasStickers, boolean hasJokerStickers) {
            return !hasStickers && hasJokerStickers;
        }
    }

    /**
     * Shared by all instances and keyed by sticker id. With LruCache's default entry size of one,
     * it holds up to 100 stickers and evicts the least recently used.
     */
    private static final androidx.collection.LruCache<Long, EmojiModel> stickerCache = new androidx.collection.LruCache<>(100);

    public static final SayHelloContent.StickerHelper helper = new SayHelloContent.StickerHelper((kotlin.jvm.internal.DefaultConstructorMarker)null);

    /**
     * Bit 1 drops nickname, bit 2 helloText, bit 4 jokerStickers and bit 8 stickers. The no-arg
     * constructor passes 15, so all four are null.
     */
    public SayHelloContent(String nickname, String helloText, List jokerStickers, List stickers, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : nickname, (mask & 2) != 0 ? null : helloText, (mask & 4) != 0 ? null : jokerStickers, (mask & 8) != 0 ? null : stickers);
    }

    public SayHelloContent(String nickname, String helloText, List<? extends EmojiModel> jokerStickers, List<? extends EmojiModel> stickers) {
        this.nickname = nickname;
        this.helloText = helloText;
        this.jokerStickers = jokerStickers;
        this.stickers = stickers;
        // Must run while the raw lists are still set, because the choice reads their sizes; after
        // the nulling below, every check would pick the regular list.
        this.useJokerStickers = chooseJokerStickers();
        // Example: two regular stickers and one joker give useJokerStickers true, so the resolved
        // list is the single joker. Three regular stickers give the regular list whatever the
        // jokers hold.
        this.resolvedStickers = helper.resolveStickers(this.useJokerStickers ? this.jokerStickers : this.stickers);
        // The raw lists are dropped after resolving. Right after construction, toString
        // therefore sees both as null.
        this.stickers = null;
        this.jokerStickers = null;
    }

    public final List<EmojiModel> getResolvedStickers() {
        // Both raw lists are null right after construction, so the stored result is returned. If
        // either list has been set since, the list is resolved again, and that also reads and
        // fills the shared cache.
        if (this.stickers == null && this.jokerStickers == null) {
            return this.resolvedStickers;
        }
        return helper.resolveStickers(isUseJokerStickers() ? this.jokerStickers : this.stickers);
    }

    public final boolean isUseJokerStickers() {
        // Follows the same rule as getResolvedStickers: the stored choice while both raw lists are
        // null, and a fresh decision otherwise.
        if (this.stickers == null && this.jokerStickers == null) {
            return this.useJokerStickers;
        }
        return chooseJokerStickers();
    }

    /** Whether the joker stickers are shown, decided from the raw lists. */
    private boolean chooseJokerStickers() {
        // A regular list of one or two stickers counts as absent, which lets a non-empty joker
        // list replace it.
        boolean hasStickers = this.stickers != null && this.stickers.size() >= 3;
        boolean hasJokerStickers = this.jokerStickers != null && !this.jokerStickers.isEmpty();
        return helper.shouldUseJokerStickers(hasStickers, hasJokerStickers);
    }

    @Override
    public List<UrlModel> getPreloadUrlList() {
        // Stickers without an image URL are skipped before trimming, so the URLs come from the
        // first three stickers that have one. Example: five stickers where the second has no URL
        // give the URLs of the first, third and fourth.
        Iterable source = (Iterable)getResolvedStickers();
        Collection withUrl = (Collection)(new ArrayList());
        Iterator iterator = source.iterator();

        while(iterator.hasNext()) {
            Object sticker = iterator.next();
            if (((EmojiModel)sticker).getImageUrl() != null) {
                withUrl.add(sticker);
            }
        }

        source = (Iterable)kotlin.collections.CollectionsKt.take((List)withUrl, 3);
        Collection urls = (Collection)(new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(source, 10)));
        Iterator urlIterator = source.iterator();

        while(urlIterator.hasNext()) {
            EmojiModel sticker = (EmojiModel)urlIterator.next();
            urls.add(sticker.getImageUrl());
        }

        return (List)urls;
    }

    public SayHelloContent() {
        this((String)null, (String)null, (List)null, (List)null, 15, (kotlin.jvm.internal.DefaultConstructorMarker)null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SayHelloContent)) {
            return false;
        } else {
            SayHelloContent other = (SayHelloContent)o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nickname, other.nickname)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.helloText, other.helloText)) {
                return false;
            } else if (this.isUseJokerStickers() != other.isUseJokerStickers()) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.getResolvedStickers(), other.getResolvedStickers());
            }
        }
    }

    @Override
    public int hashCode() {
        int hash = this.nickname == null ? 0 : this.nickname.hashCode();
        hash = (hash * 31 + (this.helloText == null ? 0 : this.helloText.hashCode())) * 31;
        // Adds 1 for the joker flag. It uses the same getters as equals, so equal instances hash
        // alike.
        hash += this.isUseJokerStickers() ? 1 : 0;
        return hash * 31 + this.getResolvedStickers().hashCode();
    }

    @Override
    public String toString() {
        return "SayHelloContent(nickname=" + this.nickname + ", helloText=" + this.helloText + ", jockerStickers=" + this.jokerStickers + ", stickers=" + this.stickers + ')';
    }

    /**
     * Gives the helper access to the private static cache; every call returns the same object.
     */
    public static final androidx.collection.LruCache<Long, EmojiModel> getCache() {
        return stickerCache;
    }
}
