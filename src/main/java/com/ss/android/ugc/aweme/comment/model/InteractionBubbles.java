/*
 * Snapshot with final fields of the comments and likers shown as interaction bubbles, each with
 * its paging values, plus a CacheState saying which part came from cache. Changes go through
 * toBuilder, whose builder copies every field from a snapshot, or uses defaults when given null.
 * It lets callers replace the comment page, the like page or the cache state, or add or drop one
 * liker by uid, and build produces a new snapshot. Lists are held by reference, not copied, and
 * equals, hashCode and toString cover all seven fields.
 */
package com.ss.android.ugc.aweme.comment.model;

import app.feed.model.Comment;
import com.ss.android.ugc.aweme.profile.model.User;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.compat.CompatHelper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InteractionBubbles implements Serializable {
    /**
     * May be null; the default constructor leaves it null rather than empty.
     */
    private final List<Comment> comments;
    private final long commentCursor;
    private final List<User> likes;
    private final boolean likeHasMore;
    private final long likeCursor;
    private final long likeOffset;
    /**
     * Never null: the primary constructor rejects null, and the masked constructor and the builder
     * fall back to NO_CACHE.
     */
    private final CacheState cacheState;

    public InteractionBubbles() {
        this(null, 0L, null, false, 0L, 0L, null, 127, null);
    }

    /**
     * Initializes an instance of [InteractionBubbles] class with the specified values for all properties.
     */
    public InteractionBubbles(List<? extends Comment> comments, long commentCursor, List<? extends User> likes, boolean likeHasMore, long likeCursor, long likeOffset, CacheState cacheState) {
        Intrinsics.checkNotNullParameter(cacheState, "cacheState");
        // Unchecked cast from the covariant parameter type; the list is stored as passed, so later
        // changes to it by the caller show through.
        this.comments = (List<Comment>) comments;
        this.commentCursor = commentCursor;
        this.likes = (List<User>) likes;
        this.likeHasMore = likeHasMore;
        this.likeCursor = likeCursor;
        this.likeOffset = likeOffset;
        this.cacheState = cacheState;
    }

    /**
     * Creates a new [InteractionBubbles], using default values for the properties marked in the mask.
     */
    public /* synthetic */ InteractionBubbles(List comments, long commentCursor, List likes, boolean likeHasMore, long likeCursor, long likeOffset, CacheState cacheState, int mask, DefaultConstructorMarker marker) {
        // Each of the seven mask bits, 1 through 64, replaces its argument with a default: null
        // lists, zero cursors and offset, false for likeHasMore and NO_CACHE for the state. The
        // no-argument constructor passes 127, with all bits set, so every field takes its default.
        this((mask & 1) != 0 ? null : comments, (mask & 2) != 0 ? 0L : commentCursor, (mask & 4) == 0 ? likes : null, (mask & 8) != 0 ? false : likeHasMore, (mask & 16) != 0 ? 0L : likeCursor, (mask & 32) == 0 ? likeOffset : 0L, (mask & 64) != 0 ? CacheState.NO_CACHE : cacheState);
    }

    public final List<Comment> getComments() {
        return this.comments;
    }

    public final long getCommentCursor() {
        return this.commentCursor;
    }

    public final List<User> getLikes() {
        return this.likes;
    }

    public final boolean isLikeHasMore() {
        return this.likeHasMore;
    }

    public final long getLikeCursor() {
        return this.likeCursor;
    }

    public final long getLikeOffset() {
        return this.likeOffset;
    }

    public final CacheState getCacheState() {
        return this.cacheState;
    }

    /**
     * Starting point for edits; the snapshot itself is never changed.
     */
    public final InteractionBubblesBuilder toBuilder() {
        return new InteractionBubblesBuilder(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InteractionBubbles)) {
            return false;
        }
        InteractionBubbles interactionBubbles = (InteractionBubbles) obj;
        // Lists compare with null-safe Intrinsics.areEqual, so element equality depends on the
        // element types' own equals.
        if (!Intrinsics.areEqual(this.comments, interactionBubbles.comments)) {
            return false;
        }
        if (this.commentCursor != interactionBubbles.commentCursor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.likes, interactionBubbles.likes)) {
            return false;
        }
        if (this.likeHasMore != interactionBubbles.likeHasMore) {
            return false;
        }
        if (this.likeCursor != interactionBubbles.likeCursor) {
            return false;
        }
        if (this.likeOffset != interactionBubbles.likeOffset) {
            return false;
        }
        return this.cacheState == interactionBubbles.cacheState;
    }

    @Override
    public int hashCode() {
        List<Comment> commentList = this.comments;
        // Fields fold in declaration order with multiplier 31; the long fields go through
        // CompatHelper.longToHash and likeHasMore adds 1 or 0.
        int commentsHash = (((commentList == null ? 0 : commentList.hashCode()) * 31) + CompatHelper.longToHash(this.commentCursor)) * 31;
        List<User> likeList = this.likes;
        int likesHash = (commentsHash + (likeList != null ? likeList.hashCode() : 0)) * 31;
        boolean hasMore = this.likeHasMore;
        if (hasMore) {
            hasMore = true;
        }
        return ((((((likesHash + (hasMore ? 1 : 0)) * 31) + CompatHelper.longToHash(this.likeCursor)) * 31) + CompatHelper.longToHash(this.likeOffset)) * 31) + this.cacheState.hashCode();
    }

    @Override
    public String toString() {
        return "InteractionBubbles(commentData=" + this.comments + ", commentCursor=" + this.commentCursor + ", likeData=" + this.likes + ", likeHasMore=" + this.likeHasMore + ", likeCursor=" + this.likeCursor + ", likeOffset=" + this.likeOffset + ", cacheState=" + this.cacheState + ')';
    }

    /**
     * Builder for [InteractionBubbles]
     */
    public static final class InteractionBubblesBuilder {
        private List<? extends Comment> commentData;
        private long commentCursor;
        private List<? extends User> likes;
        private long likeCursor;
        private boolean likeHasMore;
        private long likeOffset;
        private CacheState cacheState;

        /**
         * A null source gives an empty builder: null lists, zero cursors and false likeHasMore.
         */
        public InteractionBubblesBuilder(InteractionBubbles bubbles) {
            this.commentData = bubbles != null ? bubbles.getComments() : null;
            this.commentCursor = bubbles != null ? bubbles.getCommentCursor() : 0L;
            this.likes = bubbles != null ? bubbles.getLikes() : null;
            this.likeCursor = bubbles != null ? bubbles.getLikeCursor() : 0L;
            this.likeHasMore = bubbles != null ? bubbles.isLikeHasMore() : false;
            this.likeOffset = bubbles != null ? bubbles.getLikeOffset() : 0L;
            this.cacheState = bubbles != null ? bubbles.getCacheState() : null;
            // Fallback for a null source, so build never hands null to the constructor, which
            // would throw.
            if (this.cacheState == null) {
                this.cacheState = CacheState.NO_CACHE;
            }
        }

        /**
         * Replaces the whole comment page and its cursor; the like fields are untouched.
         */
        public final InteractionBubblesBuilder withComments(List<? extends Comment> comments, long commentCursor) {
            this.commentData = comments;
            this.commentCursor = commentCursor;
            return this;
        }

        /**
         * Replaces the like page and all three of its paging values together.
         */
        public final InteractionBubblesBuilder withLikes(List<? extends User> likes, boolean likeHasMore, long likeCursor, long likeOffset) {
            this.likes = likes;
            this.likeHasMore = likeHasMore;
            this.likeCursor = likeCursor;
            this.likeOffset = likeOffset;
            return this;
        }

        public final InteractionBubblesBuilder withCacheState(CacheState cacheState) {
            Intrinsics.checkNotNullParameter(cacheState, "state");
            this.cacheState = cacheState;
            return this;
        }

        /**
         * Adds or removes one liker by uid without mutating the current list; it works on a
         * mutable copy and stores the result in likes. For likes [A(uid 1)], liked=true with B(uid
         * 2) gives [A, B], liked=true with another uid-1 user leaves [A], and liked=false with uid
         * 1 gives [].
         */
        public final InteractionBubblesBuilder updateLikeUser(boolean liked, User user) {
            Intrinsics.checkNotNullParameter(user, "user");
            List<? extends User> list = this.likes;
            List likeList;
            if (list != null) {
                likeList = CollectionsKt.toMutableList((Collection) list);
                if (likeList != null) {
                    Iterable<User> iterable = likeList;
                    // the entry with the same uid as the given user, if any
                    User existingUser = null;
                    // Linear search; only the first entry with a matching uid is found, and any
                    // later duplicates stay.
                    Iterator<User> it = iterable.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        User next = it.next();
                        if (Intrinsics.areEqual(next.getUid(), user.getUid())) {
                            existingUser = next;
                            break;
                        }
                    }

                    if (liked) {
                        if (existingUser == null) {
                            likeList.add(user);
                            // After a change the mutable copy is replaced by a fresh list copy of
                            // it; with no change the mutable copy itself is stored.
                            likeList = CollectionsKt.toList(iterable);
                        }
                    } else if (existingUser != null) {
                        likeList.remove(existingUser);
                        likeList = CollectionsKt.toList(iterable);
                    }

                    if (likeList == null) {
                        likeList = liked ? CollectionsKt.listOf(user) : CollectionsKt.emptyList();
                    }
                } else {
                    likeList = liked ? CollectionsKt.listOf(user) : CollectionsKt.emptyList();
                }
            } else {
                // With no current list, a like starts a one-item list and an unlike gives an empty
                // list instead of null.
                likeList = liked ? CollectionsKt.listOf(user) : CollectionsKt.emptyList();
            }
            this.likes = likeList;
            return this;
        }

        /**
         * Can be called repeatedly; each call makes a new snapshot from the builder's current
         * fields.
         */
        public final InteractionBubbles build() {
            return new InteractionBubbles(this.commentData, this.commentCursor, this.likes, this.likeHasMore, this.likeCursor, this.likeOffset, this.cacheState);
        }
    }
}
