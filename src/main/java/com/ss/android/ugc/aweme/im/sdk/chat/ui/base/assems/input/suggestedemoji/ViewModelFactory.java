/*
 * Creates a SuggestedEmojiViewModel bound to the notice requester it was given, whatever class is
 * asked for.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.suggestedemoji;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import noticeflow.ChatNoticeRequester;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    final ChatNoticeRequester noticeEngine;

    ViewModelFactory(ChatNoticeRequester chatNoticeRequester) {
        this.noticeEngine = chatNoticeRequester;
    }

    @Override
    public ViewModel create(Class cls, androidx.lifecycle.viewmodel.CreationExtras creationExtras) {
        // Defers to the interface's default, which in androidx forwards to the one-argument create
        // below.
        return ViewModelProvider.Factory.super.create(cls, creationExtras);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // Every call returns a new SuggestedEmojiViewModel, whatever cls is.
        return (T) new SuggestedEmojiViewModel(this.noticeEngine);
    }
}
