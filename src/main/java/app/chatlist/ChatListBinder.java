/*
 * A one-argument function reference to PowerListBinding.bind, used by ChatListAssem as its binding
 * factory. invoke rejects a null argument through Kotlin's parameter check, casts it to View and
 * binds it.
 */
package app.chatlist;

import android.view.View;

import binding.PowerListBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ChatListBinder extends FunctionReferenceImpl implements Function1 {
    public static final ChatListBinder INSTANCE = new ChatListBinder();

    ChatListBinder() {
        super(1, PowerListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bytedance/snail/inbox/impl/databinding/InboxChatListFragmentBinding;", 0);
    }

    @Override
    public final PowerListBinding invoke(Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return PowerListBinding.bind((View) p0);
    }
}
