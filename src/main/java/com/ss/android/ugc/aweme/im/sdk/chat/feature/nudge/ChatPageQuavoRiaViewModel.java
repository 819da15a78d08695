/*
 * Per-conversation view model for a chat page that exposes a StreakUiState flow for nudge and like
 * indicators and routes new messages to an interaction helper. The constructor takes a one-time
 * snapshot of the conversation, its last shown message, id and read index; later refreshes reuse
 * that snapshot and react only to contact changes and StreakEvent posts. handleNewMessage tries
 * platform, sticker, nudge and like handling in that order, and each handler prepares the helper,
 * creates a result, then skips or applies it.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.nudge;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import im.chat.ui.ConversationStateStore;

import im.client2.ImClient;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.common.model.BaseContact;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.lightinteract.api.IMLightInteractApi;
import com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService;

import app.im.contact.UserCallback;

import template.MessageContent;
import template.StickerContent;

import flags.ExperimentFlags;

import interaction.InteractionResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import service.locator.ServiceLocator;

import helper.MessageHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import im.streak.api.PanelLocation;
import im.streak.api.StreakManager;

import app.im.session.ImConversation;

import settings.ChatSettings;

import sticker.QuadeMex;
import sticker.StickerFeature;

import streak.StreakChecks;
import streak.StreakEvent;
import streak.StreakUiState;

public final class ChatPageQuavoRiaViewModel extends ViewModel implements DefaultLifecycleObserver {
	public static final Companion Companion;
	/**
	 * Both event flags are set to true only by onEvent and never reset in this class, so after a
	 * matching event buildUiState keeps taking the event branch.
	 */
	private boolean hasLikeEvent;
	private boolean hasNudgeEvent;
	private final ImConversation sessionInfo;
	/**
	 * Starts at -1 and only grows: an applied result raises it to the message index if that is
	 * larger, and a skipped one leaves it alone. Example: at 5, applying index 8 sets 8, and a
	 * later index 7 is then skipped.
	 */
	private long lastHandledIndex;
	private final UserCallback userCallback;
	private IMUser contact;
	private final Conversation conversation;
	private final Message2 lastShowMessage;
	private final String conversationId;
	/**
	 * Set to -1 when no conversation is found, so any message with index 0 or above passes the
	 * read check.
	 */
	private final long readIndex;
	private final MutableStateFlow<StreakUiState> uiState;

	static {
		Companion = new Companion((DefaultConstructorMarker) null);
	}

	public ChatPageQuavoRiaViewModel(ImConversation imConversation) {
		super();
		Intrinsics.checkNotNullParameter(imConversation, "sessionInfo");
		sessionInfo = imConversation;
		lastHandledIndex = -1L;
		// Users whose uid isSpecialUid flags never replace the contact; any other user goes
		// through updateContact, which also refreshes the state.
		userCallback = new UserCallback() {
			@Override
			public void onError(Throwable e) {
				UserCallback.DefaultImpls.onError(this, e);
			}

			@Override
			public void onSuccess(IMUser result) {
				Intrinsics.checkNotNullParameter(result, "result");
				if (IMUser.Companion.isSpecialUid(result.getUid())) {
					return;
				}
				ChatPageQuavoRiaViewModel.this.updateContact(result);
			}
		};
		contact = imConversation.getImUser();
		// Looked up through the business-specific client and may be null; each field derived below
		// has a fallback for that case.
		conversation = ImClient.companion.forBusiness(imConversation.getBusinessId()).getConversation(imConversation.getConversationId());
		lastShowMessage = conversation != null ? conversation.getLastShowMessage() : null;
		String id = conversation != null ? conversation.getConversationId() : null;
		conversationId = id == null ? "" : id;
		readIndex = conversation != null ? conversation.getReadIndex() : -1L;
		// Built last because buildUiState reads contact, conversation and lastShowMessage; called
		// earlier, those final fields would still be null.
		uiState = StateFlowKt.MutableStateFlow(buildUiState());
	}

	private final IQuavoRiaPlatformService getQuavoRiaService() {
		return ServiceLocator.instance().get(IQuavoRiaPlatformService.class);
	}

	public final StateFlow<StreakUiState> getUiState() {
		return uiState;
	}

	@Override
	public void onCreate(LifecycleOwner lifecycleOwner) {
		Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
		DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
		// Registration follows the observed owner's create and destroy, so onEvent fires only
		// while this object observes a live lifecycle; registering twice makes EventBus throw.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroy(LifecycleOwner lifecycleOwner) {
		Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
		DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onResume(LifecycleOwner lifecycleOwner) {
		Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
		DefaultLifecycleObserver.super.onResume(lifecycleOwner);
	}

	/**
	 * Eligibility depends on the contact's uid, so the state is rebuilt at once.
	 */
	public final void updateContact(IMUser iMUser) {
		Intrinsics.checkNotNullParameter(iMUser, "user");
		contact = iMUser;
		refreshUiState();
	}

	public final void handleNewMessage(Message2 message2) {
		Intrinsics.checkNotNullParameter(message2, "msg");
		// The first handler that returns true claims the message and later ones are not tried; the
		// like handler's result is unused because nothing follows it.
		if (tryPlatformInteraction(message2)) {
			return;
		}
		if (tryStickerInteraction(message2)) {
			return;
		}
		if (tryNudgeInteraction(message2)) {
			return;
		}
		tryLikeInteraction(message2);
	}

	private final boolean tryPlatformInteraction(Message2 message) {
		// A platform message is claimed here whether it is applied or skipped, so later handlers
		// never see it.
		if (!getQuavoRiaService().isPlatformMessage(message)) {
			return false;
		}
		getQuavoRiaService().getInteractionHelper().prepare(message, readIndex, lastHandledIndex);
		InteractionResult createResult = getQuavoRiaService().getInteractionHelper().createResult(message);
		if (isMessageSkipped(message, createResult)) {
			createResult.skip();
			return true;
		}
		createResult.apply();
		lastHandledIndex = lastHandledIndex < message.getIndex() ? message.getIndex() : lastHandledIndex;
		return true;
	}

	private final boolean tryStickerInteraction(Message2 message) {
		if (!StickerFeature.INSTANCE.isEnabled()) {
			return false;
		}
		MessageContent content = MessageHelper.getContent(message);
		if (content == null) {
			return false;
		}
		if (!(content instanceof StickerContent)) {
			return false;
		}
		// The sticker id in the query extras is compared as a string, so the current sticker id is
		// converted first; for example, extras "42" matches a current id of 42.
		boolean isCurrentSticker = Intrinsics.areEqual(content.getMessageExtra().getQueryData().getExtras().get("a:sticker_id"), String.valueOf(QuadeMex.INSTANCE.getCurrent().getStickerId()));
		StreakChecks checks = StreakChecks.INSTANCE;
		boolean isNudge = checks.isNudge(message) || checks.isNudgeReply(message);
		// A sticker that is neither the current one nor a nudge or nudge reply is left for the
		// next handlers.
		if (!isCurrentSticker && !isNudge) {
			return false;
		}
		getQuavoRiaService().getInteractionHelper().prepare(message, readIndex, lastHandledIndex);
		InteractionResult createResult = getQuavoRiaService().getInteractionHelper().createResult(message);
		if (isMessageSkipped(message, createResult)) {
			createResult.skip();
			return true;
		}
		createResult.apply();
		lastHandledIndex = lastHandledIndex < message.getIndex() ? message.getIndex() : lastHandledIndex;
		return true;
	}

	private final boolean tryNudgeInteraction(Message2 message) {
		StreakChecks checks = StreakChecks.INSTANCE;
		// Accepts nudges, nudge replies and platform messages; anything else returns false so the
		// like handler runs.
		if (!checks.isNudge(message)) {
			if (!checks.isNudgeReply(message)) {
				if (!getQuavoRiaService().isPlatformMessage(message)) {
					return false;
				}
			}
		}
		getQuavoRiaService().getInteractionHelper().prepare(message, readIndex, lastHandledIndex);
		InteractionResult createResult = getQuavoRiaService().getInteractionHelper().createResult(message);
		if (isMessageSkipped(message, createResult)) {
			createResult.skip();
			return true;
		}
		createResult.apply();
		lastHandledIndex = lastHandledIndex < message.getIndex() ? message.getIndex() : lastHandledIndex;
		return true;
	}

	private final boolean tryLikeInteraction(Message2 message) {
		StreakChecks checks = StreakChecks.INSTANCE;
		if (!checks.isLike(message)) {
			if (!checks.isLikeReply(message)) {
				return false;
			}
		}
		getQuavoRiaService().getInteractionHelper().prepare(message, readIndex, lastHandledIndex);
		InteractionResult createResult = getQuavoRiaService().getInteractionHelper().createResult(message);
		if (isMessageSkipped(message, createResult)) {
			createResult.skip();
			return true;
		}
		createResult.apply();
		lastHandledIndex = lastHandledIndex < message.getIndex() ? message.getIndex() : lastHandledIndex;
		return true;
	}

	private final boolean isMessageSkipped(Message2 message2, InteractionResult interactionResult) {
		// Applies only when the index is above readIndex and above lastHandledIndex and the result
		// is pending. Example: with readIndex 10, lastHandledIndex 12 and a pending result, index
		// 13 applies while 11 or 12 is skipped.
		if (isNewerThanReadIndex(message2, readIndex) && isNewerThanLastIndex(message2, lastHandledIndex) && interactionResult.isPending()) {
			return false;
		}
		return true;
	}

	private final void refreshUiState() {
		// MutableStateFlow ignores a value equal to the current one, so collectors see an update
		// only when the rebuilt state differs.
		uiState.setValue(buildUiState());
	}

	// Nudge flags come from the first state, like flags from the second.
	private final StreakUiState buildUiState() {
		StreakUiState nudgeState;
		// Not eligible clears every flag; an event or a last message that is not a nudge both set
		// the second flag, and only an incoming nudge as last message, with no event yet, sets the
		// first.
		if (!isNudgeEligible()) {
			nudgeState = new StreakUiState(false, false, false, false, 12, null);
		} else if (hasNudgeEvent) {
			nudgeState = new StreakUiState(false, true, false, false, 12, null);
		} else if (isNudgeMessage(lastShowMessage)) {
			nudgeState = new StreakUiState(true, false, false, false, 12, null);
		} else {
			nudgeState = new StreakUiState(false, true, false, false, 12, null);
		}

		StreakUiState likeState;
		// Only when enabled, with no like event and an incoming like as last message, is the third
		// flag set; every other path passes all false.
		if (!isQuavoRiaEnabled()) {
			likeState = new StreakUiState(false, false, false, false, 3, null);
		} else if (hasLikeEvent) {
			likeState = new StreakUiState(false, false, false, false, 3, null);
		} else if (isLikeMessage(lastShowMessage)) {
			likeState = new StreakUiState(false, false, true, false, 3, null);
		} else {
			likeState = new StreakUiState(false, false, false, false, 3, null);
		}

		return new StreakUiState(nudgeState.getShowBadge(), nudgeState.getShowAttention(), likeState.getShowActive(), likeState.getShowTip());
	}

	private final boolean isNudgeEligible() {
		ChatSettings.ImServicesCompanion companion = ChatSettings.Companion;
		boolean eligible = false;
		// All three must hold: isConversationHidden is true for the contact's uid (null when there
		// is no contact), the chat is single, and the uid is not special.
		ConversationStateStore stateStore = ChatSettings.ImServicesCompanion.getSettings$default(companion, false, 1, null).getStateStore();
		BaseContact user = contact;
		if (stateStore.isConversationHidden(user != null ? user.getUid() : null)) {
			Conversation current = conversation;
			if (current != null && current.isSingleChat()) {
				BaseContact user2 = contact;
				if (!IMUser.Companion.isSpecialUid(user2 != null ? user2.getUid() : null)) {
					eligible = true;
				}
			}
		}
		return eligible;
	}

	private final boolean isQuavoRiaEnabled() {
		Conversation current = conversation;
		if (current != null && current.isSingleChat()) {
			BaseContact user = contact;
			// Because && short-circuits, canShowStreakBtn is asked for the chat-page panel only
			// after the single-chat and uid checks pass.
			if (!IMUser.Companion.isSpecialUid(user != null ? user.getUid() : null)
					&& StreakManager.DefaultArgs.canShowStreakBtn(IMLightInteractApi.INSTANCE.getApi().getStreakManager(), PanelLocation.CHAT_PAGE, null, 2, null)) {
				return true;
			}
		}
		return false;
	}

	private final boolean isNewerThanReadIndex(Message2 message2, long j) {
		if (message2.getIndex() > j) {
			return true;
		}
		return false;
	}

	private final boolean isNudgeMessage(Message2 message) {
		// A null message gives false, and messages sent by the current user never count, so only
		// incoming nudges qualify.
		if (message != null) {
			if (StreakChecks.INSTANCE.isNudge(message)) {
				if (!MessageHelper.isOwnMessage(message)) {
					return true;
				}
			}
		}
		return false;
	}

	private final boolean isLikeMessage(Message2 message) {
		if (message != null) {
			if (StreakChecks.INSTANCE.isLike(message)) {
				if (!MessageHelper.isOwnMessage(message)) {
					return true;
				}
			}
		}
		return false;
	}

	private final boolean isNewerThanLastIndex(Message2 message2, long j) {
		long index;
		if (message2 != null) {
			index = message2.getIndex();
		} else {
			// A null message maps to Long.MIN_VALUE, which is never greater than lastHandledIndex
			// because that starts at -1 and only rises.
			index = Long.MIN_VALUE;
		}
		if (index > j) {
			return true;
		}
		return false;
	}

	/**
	 * POSTING mode runs this on the thread that posts the event, so the state flow can be updated
	 * off the main thread.
	 */
	@Subscribe(threadMode = ThreadMode.POSTING)
	public final void onEvent(StreakEvent streakEvent) {
		Intrinsics.checkNotNullParameter(streakEvent, "event");
		boolean disabled = ExperimentFlags.INSTANCE.isDisabled();
		if (disabled) {
			return;
		}
		// Events for other conversations are dropped; the id compared is the one captured at
		// construction.
		if (!Intrinsics.areEqual(streakEvent.getConversationId(), this.conversationId)) {
			return;
		}
		// Type 1 sets the nudge flag and type 2 the like flag; any other type sets nothing but
		// still rebuilds the state.
		if (streakEvent.getEventType() == 1) {
			hasNudgeEvent = true;
		} else if (streakEvent.getEventType() == 2) {
			hasLikeEvent = true;
		}
		refreshUiState();
	}

	@Override
	public void onStart(LifecycleOwner lifecycleOwner) {
		DefaultLifecycleObserver.super.onStart(lifecycleOwner);
	}

	@Override
	public void onStop(LifecycleOwner lifecycleOwner) {
		DefaultLifecycleObserver.super.onStop(lifecycleOwner);
	}

	@Override
	public void onPause(LifecycleOwner lifecycleOwner) {
		DefaultLifecycleObserver.super.onPause(lifecycleOwner);
	}

	public final static class Companion {
		/**
		 * ViewModelProviders keeps one instance per fragment, so a later call for the same
		 * fragment returns the existing view model and the new conversation passed here goes
		 * unused.
		 */
		public static ChatPageQuavoRiaViewModel create(Fragment fragment, ImConversation imConversation) {
			Intrinsics.checkNotNullParameter(fragment, "fragment");
			Intrinsics.checkNotNullParameter(imConversation, "sessionInfo");
			return ViewModelProviders.of(fragment, new ChatPageQuavoRiaViewModel$Companion$SessionViewModelFactory(imConversation))
					.get(ChatPageQuavoRiaViewModel.class);
		}

		private Companion() {}

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}
}
