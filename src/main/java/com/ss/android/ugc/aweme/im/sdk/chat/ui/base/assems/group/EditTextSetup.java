/*
 * Configures the chat EditText for the input-field slot, where ViewStateBinder stores it as the
 * view config. The untyped two-argument invoke casts its arguments and calls setupEditText. That
 * method subscribes text-watcher events, binds drafts when they are enabled, attaches mention
 * input, and ties searchable edit texts to the view lifecycle.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import android.widget.EditText;

import app.assembly.ChatAssemblerExtensionsKt;

import app.chat.input.ChatInputExtKt;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.ChatroomEditTextExtKt;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.edittext.ChatRoomMentionInputAbilityKt;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.FetchLogger;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.SearchableEditText;

import kotlin.jvm.functions.Function2;

import app.im.config.DraftBehaviorHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import store.AssemFragment;

final class EditTextSetup extends Lambda implements Function2 {
    public static final EditTextSetup INSTANCE = new EditTextSetup();

    EditTextSetup() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Casts fail if the slot passes anything other than a fragment and an EditText.
        setupEditText((AssemFragment) p1, (EditText) p2);
        return Unit.INSTANCE;
    }

    public final void setupEditText(AssemFragment setting, EditText editText) {
        Intrinsics.checkNotNullParameter(setting, "$this$uiStateUISlotAssem");
        Intrinsics.checkNotNullParameter(editText, "");

        ChatInputExtKt.subscribeToTextWatcherEvents(setting, editText);

        boolean isDraftEnabled = DraftBehaviorHolder.INSTANCE.isDraftEnabled();
        // Draft binding needs both the global switch and a FetchLogger view; a plain EditText
        // skips it even when drafts are on.
        if (isDraftEnabled && editText instanceof FetchLogger) {
            ChatAssemblerExtensionsKt.bindEditText(setting, (FetchLogger) editText);
        }

        // Mention input is bound for every EditText, whatever its subtype.
        ChatRoomMentionInputAbilityKt.bindMentionInputAbility(setting, editText);

        // The type check avoids a cast failure; an EditText that is not a SearchableEditText gets
        // no lifecycle binding.
        SearchableEditText searchableEditText = editText instanceof SearchableEditText ? (SearchableEditText) editText : null;
        if (searchableEditText != null) {
            // Uses the fragment's view lifecycle rather than the fragment's own, so the binding
            // follows the view.
            ChatroomEditTextExtKt.bindEditTextToLifecycle(setting.getViewLifecycleOwner().getLifecycle(), searchableEditText);
        }
    }
}
