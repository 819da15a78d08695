/*
 * Shows a suggested-reply view under qualifying incoming video messages in a reused message-list
 * cell. Each collaborator is lazy: the PriviDor config ability and the ReplyPresenter and
 * SessionState hierarchy data are resolved on first use, the PrireVelViewModel is obtained from
 * the fragment that hosts the presenter's container view, and the SuggestedReplyView is assembled
 * from all of these plus two lazily inflated views. onBind filters messages by experiment flag,
 * content type, icon type, sender and scene before the reply view is first built and bound.
 * onDetach detaches that view only if some bind already built it.
 */
package app.im.cell;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.subscribe.VMScope;

import assem.vm.HierarchyDataRequests;
import assem.vm.HierarchyDataLazy;
import assem.vm.VMLazyKt;

import cell.ReusedCellAssem;
import cellbase.ReplyPresenter;

import fragments.FragmentResolver;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.sdk.chat.experiment.PrireVelExperiment;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.prirevel.PrireVelViewModel;

import app.component.FallbackIconType;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.im.helper.MessageHelper;

import template.MessageContent;
import msgcontent.SceneType;
import msgcontent.SendMessageRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.feed.lifecycle.ProviderFactory;

import prividor.PriviDor;

import prirevel.PrireVelDiffState;

import replyview.SuggestedReplyView;

import com.bytedance.snail.R;

import resources.ViewIds;

import chat.session.SessionState;

import skeleton.SkeletonKey;

import viewholder.LazyView;
import viewholder.RootViewHolder;

public final class PrireVelCell extends ReusedCellAssem<PrireVelCell, PrireVelDiffState> {
    public Map<Integer, View> viewCache;
    /**
     * The ability is looked up as PriviDor and cast to PriviDor in getSuggestionConfig, so the
     * cast happens only when the config is first read.
     */
    private final Lazy suggestionConfig$delegate = LazyKt.lazy(new ConfigProvider(this));
    /**
     * Lazily resolved presenter whose container view is used both to find the hosting fragment and
     * as the root of the inflated reply view.
     */
    private final HierarchyDataLazy<ReplyPresenter> replyPresenter$delegate = new HierarchyDataLazy<>(isVmLazySync(), HierarchyDataRequests.create(this, ReplyPresenter.class, null));
    /**
     * Supplies the session info whose extra info is passed to every reply-view bind.
     */
    private final HierarchyDataLazy<SessionState> chatViewModelHolder$delegate = new HierarchyDataLazy<>(isVmLazySync(), HierarchyDataRequests.create(this, SessionState.class, null));
    /**
     * Holds null when no fragment hosts the presenter's container view; the lazy caches that null,
     * so later reads return it without retrying.
     */
    private final Lazy<PrireVelViewModel> prireVelViewModel$delegate = LazyKt.lazy(new SuggestedViewModelProvider(this));
    /**
     * Built on the first bind that passes every filter; building throws when the view model is
     * null.
     */
    private final Lazy<SuggestedReplyView> prireVelView$delegate = LazyKt.lazy(new SuggestedViewProvider(this));

    /**
     * Looks up the PriviDor ability in the cell's logic scope; the lookup may return null.
     */
    static final class ConfigProvider extends Lambda<Object> implements Function0<Object> {
        final PrireVelCell this$0;

        @Override
        @Nullable
        public final Object invoke() {
            return LogicAssemExtKt.findAbility(LogicAssemExtKt.logicScopeOf(this.this$0), PriviDor.class, null);
        }

        public ConfigProvider(PrireVelCell prireVelCell) {
            super(0);
            this.this$0 = prireVelCell;
        }
    }

    /**
     * Produces a PrireVelViewModel tied to the fragment found from the presenter's container view.
     */
    public static final class SuggestedViewModelProvider extends Lambda<PrireVelViewModel> implements Function0<PrireVelViewModel> {
        final PrireVelCell this$0;

        @Override
        @Nullable
        public final PrireVelViewModel invoke() {
            AssemVMLazy assemVMLazy;
            // With no fragment there is no view model; the null returned here later makes building
            // the reply view fail.
            Fragment resolve = FragmentResolver.INSTANCE.findFragment(PrireVelCell.presenterOf(this.this$0).getContainerView());
            if (resolve == null) {
                return null;
            }
            VMScope.AssemVmPermissionScope assemVmPermissionScope = VMScope.AssemVmPermissionScope.INSTANCE;
            KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(PrireVelViewModel.class);
            // The view model is tagged "assem_" plus the PrireVelViewModel class name.
            AssemTagProvider tagProvider = new AssemTagProvider(orCreateKotlinClass);
            IdentityFunction identity = IdentityFunction.INSTANCE;
            // The permission scope is compared with the activity scope; a match builds every
            // owner, store, container, assembler and scope provider with the flag true, otherwise
            // the same providers are built with false.
            if (Intrinsics.areEqual(assemVmPermissionScope, VMScope.ActivityScope.INSTANCE)) {
                assemVMLazy = new AssemVMLazy<>(orCreateKotlinClass, tagProvider, VMLazyKt.storeFactoryProvider(), VMLazyKt.ownerProvider(resolve, true), VMLazyKt.ownerViewModelStoreProvider(resolve, true), ProviderFactory.getOwnerProvider(resolve), identity, VMLazyKt.fragmentContainerProvider(resolve, true), VMLazyKt.fragmentAssemblerProvider(resolve, true), VMLazyKt.fragmentScopeProvider(resolve, true));
            } else {
                if (assemVmPermissionScope == null ? false : !Intrinsics.areEqual(assemVmPermissionScope, assemVmPermissionScope)) {
                    throw new IllegalArgumentException("Do not support this scope here.");
                }
                assemVMLazy = new AssemVMLazy<>(orCreateKotlinClass, tagProvider, VMLazyKt.storeFactoryProvider(), VMLazyKt.ownerProvider(resolve, false), VMLazyKt.ownerViewModelStoreProvider(resolve, false), ProviderFactory.getOwnerProvider(resolve), identity, VMLazyKt.fragmentContainerProvider(resolve, false), VMLazyKt.fragmentAssemblerProvider(resolve, false), VMLazyKt.fragmentScopeProvider(resolve, false));
            }
            // Reading the lazy value creates or fetches the view model through the providers
            // above.
            return (PrireVelViewModel) assemVMLazy.getValue();
        }

        public SuggestedViewModelProvider(PrireVelCell prireVelCell) {
            super(0);
            this.this$0 = prireVelCell;
        }
    }

    /**
     * Assembles the reply view from the cell's container view, the config, a lazy view rooted at
     * the presenter's container, the required view model, and a lazy stub rooted at the cell's own
     * container view.
     */
    static final class SuggestedViewProvider extends Lambda<SuggestedReplyView> implements Function0<SuggestedReplyView> {
        final PrireVelCell this$0;

        @Override
        @NotNull
        public final SuggestedReplyView invoke() {
            View cellView = this.this$0.getContainerView();
            PriviDor config = PrireVelCell.configOf(this.this$0);
            LazyView replyView = new LazyView<>(ViewIds.inflated_view, new RootViewHolder(PrireVelCell.presenterOf(this.this$0).getContainerView()));
            PrireVelViewModel viewModel = PrireVelCell.viewModelOf(this.this$0);
            // A missing view model fails here with IllegalArgumentException, which propagates out
            // of the lazy getter into onBind.
            if (viewModel == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            return new SuggestedReplyView(cellView, config, replyView, viewModel, new LazyView<>(ViewIds.suggested_reply_stub, new RootViewHolder(this.this$0.getContainerView())));
        }

        public SuggestedViewProvider(PrireVelCell prireVelCell) {
            super(0);
            this.this$0 = prireVelCell;
        }
    }

    public PrireVelCell() {
        super(SkeletonKey.SUGGESTED_REPLY);
        this.viewCache = new LinkedHashMap();
    }

    /**
     * Static bridges let the nested providers read this cell's lazy values.
     */
    public static final PriviDor configOf(PrireVelCell cell) {
        return cell.getSuggestionConfig();
    }

    public static final ReplyPresenter presenterOf(PrireVelCell cell) {
        return cell.getReplyPresenter();
    }

    public static final PrireVelViewModel viewModelOf(PrireVelCell cell) {
        return cell.getPrireVelViewModel();
    }

    private final PriviDor getSuggestionConfig() {
        return (PriviDor) this.suggestionConfig$delegate.getValue();
    }

    private final ReplyPresenter getReplyPresenter() {
        return this.replyPresenter$delegate.getValue();
    }

    private final SessionState getChatViewModel() {
        return this.chatViewModelHolder$delegate.getValue();
    }

    private final PrireVelViewModel getPrireVelViewModel() {
        return this.prireVelViewModel$delegate.getValue();
    }

    private final SuggestedReplyView getPrireVelView() {
        return this.prireVelView$delegate.getValue();
    }

    @Override
    public void onBind(@NotNull Message2 message, @NotNull PrireVelDiffState item) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(item, "item");
        // Nothing is bound while the experiment is off, so the reply view is never built in that
        // state.
        if (!PrireVelExperiment.isEnabled()) {
            return;
        }
        SendMessageRequest sendMessageRequest = null;
        MessageContent content = MessageHelper.getContent(message);
        // Only SendMessageRequest content qualifies; any other content type ends the bind.
        if (content instanceof SendMessageRequest) {
            sendMessageRequest = (SendMessageRequest) content;
        }
        if (sendMessageRequest == null) {
            return;
        }
        // Continues only for a DEFAULT fallback icon, a message not sent by the current user, and
        // a video scene; for example, a self-sent default-icon message in a video scene returns
        // here.
        if (sendMessageRequest.getPayload().getStyle().getIconType() != FallbackIconType.DEFAULT || MessageHelper.isSelfSent(message) || !isVideoScene(message)) {
            return;
        }
        // The first call here builds the reply view, so it is only built for a message that passed
        // every check above.
        SuggestedReplyView prireVelView = getPrireVelView();
        if (prireVelView != null) {
            // Binds with the extra info of the session from the lazily resolved SessionState.
            prireVelView.bind(message, getChatViewModel().getSessionInfo().getExtraInfo());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.cell_suggested_reply;
    }

    /**
     * True only when the scene equals the value of VIDEO_SUBSCRIPTION or DEFAULT_VIDEO;
     * Intrinsics.areEqual compares a null scene without throwing.
     */
    private final boolean isVideoScene(Message2 message2) {
        String scene = message2.getScene();
        if (Intrinsics.areEqual(scene, SceneType.VIDEO_SUBSCRIPTION.getValue()) || Intrinsics.areEqual(scene, SceneType.DEFAULT_VIDEO.getValue())) {
            return true;
        }
        return false;
    }

    @Override
    public void onDetach() {
        // Only a view that a bind has built is detached: building it needs the presenter and a
        // resolvable fragment.
        SuggestedReplyView prireVelView = this.prireVelView$delegate.isInitialized() ? getPrireVelView() : null;
        if (prireVelView != null) {
            prireVelView.detach();
        }
    }

    @Override
    public void onViewCreated(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
