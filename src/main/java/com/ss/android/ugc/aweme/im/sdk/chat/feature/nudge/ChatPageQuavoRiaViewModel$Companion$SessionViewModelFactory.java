/*
 * ViewModelProvider.Factory that builds a ChatPageQuavoRiaViewModel for one conversation, keeping
 * the ImConversation it was given and passing it to every view model it creates.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.nudge;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

import app.im.session.ImConversation;

public final class ChatPageQuavoRiaViewModel$Companion$SessionViewModelFactory implements ViewModelProvider.Factory {
	final ImConversation sessionInfo;

	ChatPageQuavoRiaViewModel$Companion$SessionViewModelFactory(ImConversation imConversation) {
		sessionInfo = imConversation;
	}

	@Override
	public <T extends ViewModel> T create(Class<T> cls) {
		Intrinsics.checkNotNullParameter(cls, "modelClass");
		// isAssignableFrom also accepts supertypes, so a request for ViewModel itself succeeds;
		// any unrelated class throws IllegalArgumentException.
		if (cls.isAssignableFrom(ChatPageQuavoRiaViewModel.class)) {
			return (T) new ChatPageQuavoRiaViewModel(sessionInfo);
		}
		throw new IllegalArgumentException("ChatPageNudgeViewModel.get(): Unknown ViewModel class");
	}

	@Override
	public <T extends ViewModel> T create(Class<T> cls, CreationExtras creationExtras) {
		return ViewModelProvider.Factory.super.create(cls, creationExtras);
	}
}
