/*
 * Fills a chat detail header with an avatar, the display name and a subtitle that opens the user's
 * profile. The data comes from a NewSingleDetailViewModel requested with the same "assem_" plus
 * class name key that MuteBlockAssem uses. When the view is attached, it reapplies the avatar's
 * config and looks up the conversation's user in the local SNAIL_IM repository. Only when that
 * user is found does it bind the avatar, set the name and wire the subtitle tap. The tap caches
 * the converted profile user and navigates to the profile using an id parsed from the conversation
 * id.
 */
package chatdetail.ui;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import chatres.ChatViewIds;
import app.ext.UserExtKt;
import app.subscribe.VMScope;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.avatar.SnailAvatarView;
import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.bytedance.snail.common.base.model.ProfileMobParam;
import com.bytedance.snail.contacts.api.ContactsApi;
import com.bytedance.snail.profile.api.ProfileApi;
import com.bytedance.tux.input.TuxTextView;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ChatDetailAnalytics;
import com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.detailpage.viewmodel.single.NewSingleDetailViewModel;
import com.ss.android.ugc.aweme.profile.model.User;


import animation.MainFragmentDirections;

import java.util.LinkedHashMap;
import java.util.Map;

import assem.BaseAssem;
import assem.vm.VMLazyKt;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class SingleDetailHeaderAssem extends BaseAssem {
    public Map<Integer, View> views = new LinkedHashMap();
    private final AssemVMLazy viewModelLazy;

    private final NewSingleDetailViewModel getViewModel() {
        return (NewSingleDetailViewModel) this.viewModelLazy.getValue();
    }

    public SingleDetailHeaderAssem() {
        super();
        VMScope.AssemVmPermissionScope assemVmPermissionScope = VMScope.AssemVmPermissionScope.INSTANCE;
        final kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(NewSingleDetailViewModel.class);
        // The arguments are the permission scope, a key provider that yields "assem_" plus the
        // view model class name, the identity function over AssemFragmentState, and a trailing
        // null.
        this.viewModelLazy = VMLazyKt.assemViewModels(this, viewModelClass, assemVmPermissionScope, new HeaderVmKeyProvider(viewModelClass), HeaderIdentityLambda.INSTANCE, null);
    }

    @Override // assem.BaseAssem
    public void onAttachView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onAttachView(view);
        SnailAvatarView avatarView = getAvatar();
        avatarView.getConfig();
        // Applies the avatar's own current config back to it before any user is bound.
        avatarView.applyConfig(avatarView.getConfig());
        IMUser user = ContactsApi.INSTANCE.getInstance().getRepositoryFor(BusinessID.SNAIL_IM).getLocalUser(getViewModel().getStateConversationId());
        // With no local user, nothing below runs: the avatar stays unbound, the name keeps its
        // text, and the subtitle gets no click listener.
        if (user != null) {
            // Converted once, so the same User object is bound to the avatar and captured by the
            // subtitle listener for the profile cache.
            final User profileUser = IMUser.toUser(user);
            SnailAvatarView avatar = getAvatar();
            String uid = user.getUid();
            // A null uid is bound as an empty string.
            if (uid == null) {
                uid = "";
            }
            avatar.bindUser(uid, profileUser, this);
            getName().setText(user.getDisplayName());
            getSubTitle().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    SingleDetailHeaderAssem.navigateToProfile(profileUser, SingleDetailHeaderAssem.this, it);
                }
            });
        }
    }

    /**
     * Each view holder looks up its id in the container view on first access and keeps the result.
     * Its getter throws if that lookup returned null.
     */
    private final Lazy avatarHolder = LazyKt.lazy(new kotlin.jvm.functions.Function0<SnailAvatarView>() {
        @Override
        public final SnailAvatarView invoke() {
            return (SnailAvatarView) SingleDetailHeaderAssem.this.getContainerView().findViewById(ChatViewIds.avatar);
        }
    });
    private final SnailAvatarView getAvatar() {
        Object value = this.avatarHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-avatar>(...)");
        return (SnailAvatarView) value;
    }

    private final Lazy nameHolder = LazyKt.lazy(new kotlin.jvm.functions.Function0<TuxTextView>() {
        @Override
        public final TuxTextView invoke() {
            return (TuxTextView) SingleDetailHeaderAssem.this.getContainerView().findViewById(ChatViewIds.name);
        }
    });
    private final TuxTextView getName() {
        Object value = this.nameHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-name>(...)");
        return (TuxTextView) value;
    }

    private final Lazy subTitleHolder = LazyKt.lazy(new kotlin.jvm.functions.Function0<TuxTextView>() {
        @Override
        public final TuxTextView invoke() {
            return (TuxTextView) SingleDetailHeaderAssem.this.getContainerView().findViewById(ChatViewIds.subTitle);
        }
    });
    private final TuxTextView getSubTitle() {
        Object value = this.subTitleHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-subTitle>(...)");
        return (TuxTextView) value;
    }

    /**
     * Puts the user into the profile service's user cache before navigating. The NavController is
     * found from the subtitle view, so that view must sit inside a navigation host.
     */
    private static final void navigateToProfile(User user, SingleDetailHeaderAssem singleDetailHeaderAssem, View it) {
        Intrinsics.checkNotNullParameter(user, "$user");
        Intrinsics.checkNotNullParameter(singleDetailHeaderAssem, "this$0");
        ProfileApi.Companion.get().profileService().userCache().cacheUser(user);
        NavController navController = Navigation.findNavController(singleDetailHeaderAssem.getSubTitle());
        MainFragmentDirections.Companion actionFactory = MainFragmentDirections.Companion;
        String stateConversationId = singleDetailHeaderAssem.getViewModel().getStateConversationId();
        Long longOrNull;
        // The conversation id is parsed as a long, and a null or non-numeric id becomes 0; for
        // example, "123" gives 123 and "abc" gives 0. The second argument is true when
        // hasSnailAccountUser returns false for this user. The mob param sets enter-from to
        // homepage_message and the enter method from the view model's business id, with all other
        // fields null.
        navController.navigate(actionFactory.actionToProfile((stateConversationId == null || (longOrNull = StringsKt.toLongOrNull(stateConversationId)) == null) ? 0L : longOrNull.longValue(), !UserExtKt.hasSnailAccountUser(user), new ProfileMobParam(SnailEnterFrom.homepage_message.toString(), null, ChatDetailAnalytics.instance.enterMethodOf(singleDetailHeaderAssem.getViewModel().getBusinessId()), null, null, null, null, null, null, null, null, null)));
    }
}
