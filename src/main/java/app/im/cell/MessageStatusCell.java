/*
 * Renders a message-status area in a reused message-list cell and forwards clicks on its not-sent
 * indicator to a click-handling ability found in the cell's logic scope. onViewCreated runs first:
 * when the read-status guide is enabled it captures the status view as a NotSentBinder and
 * registers the click callback; otherwise it hides the whole cell view. onBind then pushes two
 * events and the message into that binder and binds defaults taken from the lazily resolved
 * SessionState. The session state and click ability are both lazy, so they are resolved on first
 * bind or first click, not at construction.
 */
package app.im.cell;

import android.view.View;

import kotlin.LazyKt;

import assem.vm.HierarchyDataRequests;
import assem.vm.HierarchyDataLazy;

import cell.ReusedCellAssem;

import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.messagelist.api.ability.ClickHandlerAbility;

import app.im.config.ReadStatusGuideController;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import im.member.NotSentBinder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import resources.LayoutIds;
import resources.ViewIds;

import chat.session.SessionState;

import skeleton.SkeletonKey;

import statusmodel.AimojiPanelAdapter;

public final class MessageStatusCell extends ReusedCellAssem<MessageStatusCell, AimojiPanelAdapter> {

    /**
     * Null until onViewCreated finds a NotSentBinder, and stays null when the guide is disabled or
     * the view has another type; every use in onBind checks for null, so binding then does
     * nothing.
     */
    @Nullable
    private NotSentBinder notSentView;
    public Map<Integer, View> viewCache;
    /**
     * Resolved through the hierarchy data request on first access; onBind reads its session info
     * twice per bind.
     */
    private final HierarchyDataLazy<SessionState> chatViewModel$delegate = new HierarchyDataLazy<>(isVmLazySync(), HierarchyDataRequests.create(this, SessionState.class, null));
    /**
     * The logic scope is queried only when a click first needs the ability; the lookup can return
     * null, and the lazy caches that result, null included, so later clicks do not look again.
     */
    private final Lazy<ClickHandlerAbility> clickAbility$delegate;

    static final class ClickAbilityProvider extends Lambda<ClickHandlerAbility> implements Function0<ClickHandlerAbility> {
        final MessageStatusCell this$0;

        @Override
        @Nullable
        public final ClickHandlerAbility invoke() {
            return LogicAssemExtKt.findAbility(LogicAssemExtKt.logicScopeOf(this.this$0), ClickHandlerAbility.class, null);
        }

        ClickAbilityProvider(MessageStatusCell messageStatusCell) {
            super(0);
            this.this$0 = messageStatusCell;
        }
    }

    public MessageStatusCell() {
        super(SkeletonKey.MESSAGE_STATUS);
        this.viewCache = new LinkedHashMap();
        this.clickAbility$delegate = LazyKt.lazy(new ClickAbilityProvider(this));
    }

    /**
     * Static bridge so the nested click callback can read the lazily resolved ability.
     */
    public static final ClickHandlerAbility clickAbilityOf(MessageStatusCell cell) {
        return cell.getClickAbility();
    }

    private final SessionState getChatViewModel() {
        return this.chatViewModel$delegate.getValue();
    }

    private final ClickHandlerAbility getClickAbility() {
        return this.clickAbility$delegate.getValue();
    }

    @Override
    public void onBind(@NotNull Message2 msg, @NotNull AimojiPanelAdapter item) {
        Intrinsics.checkNotNullParameter(msg, "message");
        Intrinsics.checkNotNullParameter(item, "item");
        // The binder field is re-read before each step, and each step is skipped when no binder
        // was captured.
        NotSentBinder notSentBinder = this.notSentView;
        if (notSentBinder != null) {
            notSentBinder.dispatchEvent(50331648, 6);
        }
        NotSentBinder notSentBinder2 = this.notSentView;
        if (notSentBinder2 != null) {
            notSentBinder2.dispatchEvent(134217728, msg);
        }
        NotSentBinder notSentBinder3 = this.notSentView;
        if (notSentBinder3 != null) {
            // The session info is passed whole and again as the source of the business id, along
            // with the message and the bound item.
            NotSentBinder.BindDefaults.bindMessageDefaults(notSentBinder3, getChatViewModel().getSessionInfo(), msg, item, null, getChatViewModel().getSessionInfo().getBusinessId(), 8, null);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.cell_message_status;
    }

    @Override
    public void onViewCreated(@NotNull View view) {
        NotSentBinder notSentBinder;
        Intrinsics.checkNotNullParameter(view, "view");
        // When the guide is off, no binder is captured and the view is set to View.GONE (8), so
        // later binds do nothing.
        if (ReadStatusGuideController.INSTANCE.isGuideEnabled()) {
            View findViewById = view.findViewById(ViewIds.message_status_view);
            // A status view of another type leaves the binder null rather than failing a cast.
            if (findViewById instanceof NotSentBinder) {
                notSentBinder = (NotSentBinder) findViewById;
            } else {
                notSentBinder = null;
            }
            this.notSentView = notSentBinder;
            if (notSentBinder != null) {
                notSentBinder.setOnNotSentClickCallback(new NotSentClickCallback(this));
                return;
            }
            return;
        }
        view.setVisibility(8);
    }

    /**
     * Click callback given to the binder; each click looks up the ability and its listener at that
     * moment and does nothing when either is absent.
     */
    public static final class NotSentClickCallback extends Lambda<Unit> implements Function1<View, Unit> {
        final MessageStatusCell this$0;

        public NotSentClickCallback(MessageStatusCell messageStatusCell) {
            super(1);
            this.this$0 = messageStatusCell;
        }

        @Override
        public Unit invoke(View view) {
            handleClick(view);
            return Unit.INSTANCE;
        }

        public final void handleClick(@NotNull View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            ClickHandlerAbility clickAbility = MessageStatusCell.clickAbilityOf(this.this$0);
            if (clickAbility != null) {
                View.OnClickListener onClickListener = clickAbility.getClickListener();
                if (onClickListener != null) {
                    onClickListener.onClick(it);
                }
            }
        }
    }
}
