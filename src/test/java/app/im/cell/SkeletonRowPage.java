package app.im.cell;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.im.core.model.Message2;
import com.bytedance.ies.powerlist.PowerCell;
import com.bytedance.ies.powerlist.PowerList;
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.data.SkeletonLayoutAbility;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.base.SkeletonLayoutAssembler;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols.TextBigEmojiPowerCellReceive;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols.TextBigEmojiProtocol;

import java.util.Collections;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import app.im.session.ImConversation;
import assem.vm.AssemblyKt;
import chat.content.ChatContentParser;
import chat.session.SessionState;
import kotlin.Unit;
import diff.DiffItem;
import skeleton.SkeletonResult;

/** The page the cell tests show chat rows in: a PowerList in a started activity, with the skeleton layout ability the chat page registers. */
public final class SkeletonRowPage extends Fragment {
    PowerList list;
    private static long unknownSender = 1000L;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        list = new PowerList(inflater.getContext());
        return list;
    }

    static SkeletonRowPage open() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SkeletonRowPage page = new SkeletonRowPage();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        LogicAssemExtKt.registerAbility(page, new SkeletonLayoutAssembler(), SkeletonLayoutAbility.class, null);
        return page;
    }

    /** Shows one row (the item its cell draws) in the list, laid out on a 480x800 page, and gives the row's view. */
    View show(Class<? extends PowerCell<?>> cell, DiffItem item) {
        list.registerCell(cell);
        list.getState().add(item, null);
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(0);
    }

    /** A row received in the conversation from Ann (uid 42), shown on its own page. */
    static View receivedRow(String conversationId) {
        SkeletonRowPage page = chat(conversationId);
        return page.show(TextBigEmojiPowerCellReceive.class, row(message(conversationId, 42L)));
    }

    /**
     * A row first shown for a sender not known yet (a new uid each time), so it looks the sender
     * up, and bound again to Ann's message while that lookup runs, as a reused row is. The lookup
     * then ends, the sender known by then as Bob. Gives the row's view.
     */
    static View rowReboundWhileItsSenderLoads(String conversationId) {
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            SkeletonRowPage page = chat(conversationId);
            long sender = unknownSender++;
            View view = page.show(TextBigEmojiPowerCellReceive.class, row(message(conversationId, sender)));
            page.show(TextBigEmojiPowerCellReceive.class, row(message(conversationId, 42L)));
            ((RecyclerView.Adapter) page.list.getAdapter()).bindViewHolder(page.list.getChildViewHolder(view), 1);
            IMUser bob = new IMUser();
            bob.setUid(String.valueOf(sender));
            bob.setNickName("Bob");
            IMContactApi.get().getUserService().updateUsers(Collections.singletonList(bob));
            io.triggerActions();
            ShadowLooper.idleMainLooper();
            return view;
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    /** A page showing the conversation, Ann (uid 42) known to it. */
    private static SkeletonRowPage chat(String conversationId) {
        SkeletonRowPage page = SkeletonRowPage.open();
        // The chat page hands its cells the session it shows (as ChatAssembler does).
        AssemblyKt.assemble(page, assembler -> {
            assembler.hierarchyData(page, data -> {
                data.set(new SessionState(new ImConversation(conversationId), true, null, null));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        IMUser ann = new IMUser();
        ann.setUid("42");
        ann.setNickName("Ann");
        IMContactApi.get().getUserService().updateUsers(Collections.singletonList(ann));
        return page;
    }

    private static Message2 message(String conversationId, long sender) {
        Message2 message = new Message2();
        message.setMsgType(7);
        message.setSender(sender);
        message.setConversationId(conversationId);
        message.setContent("{\"text\":\"\uD83D\uDE00\uD83D\uDE00\"}");
        return message;
    }

    private static DiffItem row(Message2 message) {
        return new TextBigEmojiProtocol().buildReceiveSkeleton(Collections.singletonList(message),
                message, 0, new SkeletonResult(message, ChatContentParser.parse(message)));
    }
}
