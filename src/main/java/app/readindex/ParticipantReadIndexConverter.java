/*
 * Converts per-conversation participant read indexes into read index entries for conversations
 * whose last shown message was sent by the host user. For each conversation it loads that
 * conversation from the conversation store. It then collects the other participants whose read
 * index has reached that message's index, and tags each entry with the configured source.
 */
package app.readindex;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.ConversationParticipantReadIndex;
import com.bytedance.im.core.proto.ParticipantReadIndex;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import app.readreceipt.ReadReceiptCache;

import im.core.client.ImClientCore;

import readreceipt.ReadIndexEntry;

import kotlin.jvm.internal.Intrinsics;

public final class ParticipantReadIndexConverter implements ReadIndexHandler {
	private final String source;
	private final ImClientCore clientContext;

	public ParticipantReadIndexConverter(String source, ImClientCore clientContext) {
		Intrinsics.checkNotNullParameter(clientContext, "clientContext");
		this.source = source;
		this.clientContext = clientContext;
	}

	@Override
	public List buildReadIndexes(ReadReceiptCache cache, Object data) {
		// The payload is cast unchecked to a List; a non-list payload throws ClassCastException
		// here.
		return toReadIndexList(cache, (List) data);
	}

	public List<ReadIndexEntry> toReadIndexList(ReadReceiptCache cache, List<ConversationParticipantReadIndex> data) {
		Intrinsics.checkNotNullParameter(cache, "cache");
		Intrinsics.checkNotNullParameter(data, "data");
		ArrayList<ReadIndexEntry> resultReadIndexList = new ArrayList();
		ArrayList cacheParticipantReadIndexList = new ArrayList();
		cacheParticipantReadIndexList.addAll(data);

		// Iterates over a snapshot copy rather than over the caller's list itself.
		Iterator iterator = CollectionsKt.toList(cacheParticipantReadIndexList).iterator();
		while(iterator.hasNext()) {
			ConversationParticipantReadIndex conversationReadIndex = (ConversationParticipantReadIndex) iterator.next();
			ArrayList cacheReadIndexList = new ArrayList();
			List<ParticipantReadIndex> hisParticipantReadIndexList = conversationReadIndex.participantReadIndex;
			// A conversation with no participant list yields no entry at all.
			if (hisParticipantReadIndexList == null) {
				continue;
			}

			cacheReadIndexList.addAll((Collection)hisParticipantReadIndexList);
			List participantList = CollectionsKt.toList(cacheReadIndexList);
			Conversation conversationInfo = this.clientContext.getServices().getConversationStore().getConversation(conversationReadIndex.conversation_id);
			// Conversations unknown to the local store, or those without a last shown message, are
			// skipped.
			if (conversationInfo == null) {
				continue;
			}

			Message2 lastMessage = conversationInfo.getLastShowMessage();
			if (lastMessage == null) {
				continue;
			}

			// An entry is produced only when the host user sent the last shown message; other
			// conversations produce nothing.
			if (lastMessage.isSelf(clientContext.getHost().getUid())) {
				long lastMessageIndex = lastMessage.getIndex();
				LinkedHashSet usersWhoReadLatest = new LinkedHashSet();

				// find those users that have read the latest message index
				for (ParticipantReadIndex participantReadIndex : (List<ParticipantReadIndex>) participantList) {
					Long user_id = participantReadIndex.user_id;
					long ourUserId = clientContext.getHost().getUid();
					// Skips the host's own read index; an entry with a null user id still passes
					// this check.
					if (user_id == null || user_id != ourUserId) {
						// When the message's local ext marks its index as local ("1"), nobody is
						// counted, yet the entry is still added with an empty reader set.
						// Otherwise, with a last index of 100, a participant at 100 counts and one
						// at 99 does not.
						boolean isLocalMessageIndex = Intrinsics.areEqual("1", lastMessage.getLocalExt().get("s:message_index_is_local"));
						if (!isLocalMessageIndex && participantReadIndex.index.longValue() >= lastMessageIndex) {
							usersWhoReadLatest.add(participantReadIndex.user_id);
						}
					}
				}

				String conversationId = conversationReadIndex.conversation_id;
				Intrinsics.checkNotNullExpressionValue(conversationId, "it.conversation_id");
				String source = this.source;
				resultReadIndexList.add(new ReadIndexEntry(
						conversationId,
						lastMessageIndex,
						usersWhoReadLatest,
						source
				));
			}
		}

		return resultReadIndexList;
	}
}
