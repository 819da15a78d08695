/*
 * Click handler for the unsend-for-everyone item of the delete sheet. It calls recallForEveryone
 * with the message, pressed view and FragmentManager captured when the sheet was built. invoke
 * casts its argument to View and returns Unit.
 */
package app.chat.follow;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bytedance.im.core.model.Message2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RecallEveryoneClickListener extends Lambda implements Function1 {
    final LongClickListener listener;
    final Message2 message;
    final View view;
    final FragmentManager fragmentManager;

    @Override
    public Object invoke(Object o) {
        onClick((View) o);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        LongClickListener.access$recallForEveryone(listener, message, view, fragmentManager);
    }

    RecallEveryoneClickListener(LongClickListener listener, Message2 message, View view, FragmentManager fragmentManager) {
        super(1);
        this.listener = listener;
        this.message = message;
        this.view = view;
        this.fragmentManager = fragmentManager;
    }
}
