/*
 * Binds the chat EditText once the input-field slot supplies its view. Text-watcher events are
 * always attached. Draft, camera text-sticker and search bindings are then added depending on
 * feature flags and the view's runtime type. SingleChatroomInputAssem registers this as the
 * input-field slot's view config, and the conversation id comes from that assem's session state.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import android.widget.EditText;

import store.AssemFragment;

import app.assembly.ChatAssemblerExtensionsKt;

import app.chat.input.ChatInputExtKt;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.ChatroomEditTextExtKt;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera.InputCameraExtKt;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.FetchLogger;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.SearchableEditText;

import app.im.config.CameraTextStickerHolder;
import app.im.config.DraftBehaviorHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EditTextBinder extends Lambda implements Function2 {
    final SingleChatroomInputAssem assem;

    public final void bindEditText(AssemFragment fragment, EditText editText) {
        Intrinsics.checkNotNullParameter(fragment, "$this$uiStateUISlotAssem");
        Intrinsics.checkNotNullParameter(editText, "");
        // This runs unconditionally and before every optional binding.
        ChatInputExtKt.subscribeToTextWatcherEvents(fragment, editText);
        // Drafts need both the flag and a FetchLogger view; a plain EditText skips draft binding
        // even when drafts are enabled.
        if (DraftBehaviorHolder.INSTANCE.isDraftEnabled() && editText instanceof FetchLogger) {
            ChatAssemblerExtensionsKt.bindEditText(fragment, (FetchLogger) editText);
        }

        if (CameraTextStickerHolder.INSTANCE.isEnabled()) {
            // Binding goes to the fragment's view lifecycle, not the fragment's own. chatVmOf
            // resolves the session state lazily here, on first bind.
            InputCameraExtKt.bindEditTextToLifecycle(fragment.getViewLifecycleOwner().getLifecycle(), SingleChatroomInputAssem.chatVmOf(this.assem).getSessionInfo().getConversationId(), editText);
        }

        // Search binding depends only on the view type; there is no flag check.
        SearchableEditText searchable = editText instanceof SearchableEditText ? (SearchableEditText) editText : null;
        if (searchable != null) {
            ChatroomEditTextExtKt.bindEditTextToLifecycle(fragment.getViewLifecycleOwner().getLifecycle(), searchable);
        }
    }

    @Override
    public Object invoke(Object fragment, Object editText) {
        this.bindEditText((AssemFragment) fragment, (EditText) editText);
        return Unit.INSTANCE;
    }

    EditTextBinder(SingleChatroomInputAssem assem) {
        super(2);
        this.assem = assem;
    }
}
