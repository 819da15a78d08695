/*
 * Builds a read index entry from a single pushed read event. It looks up the pushed message to get
 * its index, then consults the cache for the conversation's current entry. If the cached entry is
 * at the same index, the new reader is merged into its users. Otherwise a fresh entry containing
 * only that reader is returned.
 */
package app.readindex;

import com.bytedance.im.core.model.Message2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import app.compat.CompatHelper;
import app.readreceipt.ReadReceiptCache;

import im.core.client.ImClientCore;

import readreceipt.ReadIndexEntry;

import kotlin.jvm.internal.Intrinsics;

public final class PushReadIndexHandler implements ReadIndexHandler<PushReadIndexHandler.PushReadIndexData> {
	private final ImClientCore clientContext;

	public PushReadIndexHandler(ImClientCore clientContext) {
		Intrinsics.checkNotNullParameter(clientContext, "clientContext");
		this.clientContext = clientContext;
	}

	@Override
	public List<ReadIndexEntry> buildReadIndexes(ReadReceiptCache cache, PushReadIndexHandler.PushReadIndexData data) {
		Intrinsics.checkNotNullParameter(cache, "cache");
		Intrinsics.checkNotNullParameter(data, "data");
		Message2 message = this.clientContext.getServices().getMessageDao().getMessageById(data.getMsgId());
		// An unknown message id produces an empty list, leaving the cache untouched.
		if (message == null) {
			return CollectionsKt.emptyList();
		}

		long messageIndex = message.getIndex();
		ReadIndexEntry cachedEntry = cache.getReadReceipt(data.getConversationId());
		if (cachedEntry == null) {
			// The 8 is a default-argument mask selecting the fourth parameter (the source), so the
			// null passed for it is ignored and the default applies.
			return CollectionsKt.listOf(new ReadIndexEntry(
					data.getConversationId(),
					messageIndex,
					SetsKt.linkedSetOf(new Long[]{data.getUserId()}),
					null,
					8,
					null
			));
		} else if (cachedEntry.getIndex() == messageIndex) {
			// Builds a fresh set, so this method never adds to the cached entry's own set.
			LinkedHashSet readUserIds = new LinkedHashSet();
			readUserIds.addAll((Collection)cachedEntry.getUserIds());
			readUserIds.add(data.getUserId());
			Unit unit = Unit.INSTANCE;
			// Mask 11 (1+2+8) keeps the cached conversation id, index and source, and replaces
			// only the user ids with the merged set.
			return CollectionsKt.listOf(ReadIndexEntry.copy$default(cachedEntry, (String) null, 0L, readUserIds, null, 11, null));
		} else {
			return CollectionsKt.listOf(new ReadIndexEntry(
					data.getConversationId(),
					messageIndex,
					SetsKt.linkedSetOf(new Long[]{data.getUserId()}),
					null,
					8,
					null
			));
		}
	}

	/**
	 * The pushed read event. readIndex is stored and takes part in equals, hashCode and toString,
	 * but buildReadIndexes uses the looked-up message index instead.
	 */
	public static final class PushReadIndexData {
		private final long userId;
		private final long readIndex;
		private final String conversationId;
		private final long msgId;

		public PushReadIndexData(long userId, long readIndex, String conversationId, long msgId) {
			Intrinsics.checkNotNullParameter(conversationId, "conversationId");
			this.userId = userId;
			this.readIndex = readIndex;
			this.conversationId = conversationId;
			this.msgId = msgId;
		}

		public final long getUserId() {
			return this.userId;
		}

		public final String getConversationId() {
			return this.conversationId;
		}

		public final long getMsgId() {
			return this.msgId;
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof PushReadIndexHandler.PushReadIndexData)) {
				return false;
			} else {
				PushReadIndexHandler.PushReadIndexData data = (PushReadIndexHandler.PushReadIndexData)other;
				if (this.userId != data.userId) {
					return false;
				} else if (this.readIndex != data.readIndex) {
					return false;
				} else if (!Intrinsics.areEqual(this.conversationId, data.conversationId)) {
					return false;
				} else {
					return this.msgId == data.msgId;
				}
			}
		}

		public int hashCode() {
			// Combines the hashes of all four fields in declaration order with multiplier 31, with
			// the longs reduced to ints by the helper.
			return ((CompatHelper.longToHash(this.userId) * 31 + CompatHelper.longToHash(this.readIndex)) * 31 + this.conversationId.hashCode()) * 31 + CompatHelper.longToHash(this.msgId);
		}

		public String toString() {
			return "PushReadIndexData(userId=" + this.userId + ", readIndex=" + this.readIndex + ", conversationId=" + this.conversationId + ", msgId=" + this.msgId + ")";
		}

	}
}
