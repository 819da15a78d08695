/*
 * Shows the current user's avatar on the edit-profile screen, opens the avatar picker on click,
 * and mirrors the view model's pending avatar URL and bitmap into the image. The view model and
 * picker helper are created lazily; onViewCreated binds the avatar view, builds the placeholder
 * drawable and applies the current state through AvatarBitmapSelector, then subscribes URL and
 * bitmap changes to UrlSubscriber and BitmapSubscriber. Every update path goes through
 * updateAvatarUrl or updateAvatarBitmap, which read avatarView and placeholderDrawable, so
 * bindAvatarView must run first.
 */
package profile.avatar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.snail.account.api.AccountApi;
import com.bytedance.snail.avatar.SnailAvatarView;
import com.bytedance.snail.common.base.widget.SuxAvatarView;
import com.bytedance.snail.profile.impl.edit.vm.base.EditProfileBaseVM;
import com.ss.android.ugc.aweme.base.model.UrlModel;

import store.AssemFragment;

import almelix.AlmeLixHolder;

import avatar.picker.EditAvatarHelper;

import avatarstyle.AvatarStyle;
import avatarstyle.BusinessConfig;

import assem.BaseAssem;

import app.ui.node.BusinessTag;

import app.drawable.BackgroundBuilder;
import app.drawable.BadgeBuilder;
import app.drawable.TintedDrawable;

import imageconfig.ImageLoaders;
import imageconfig.ImageRequestBuilder;

import image.model.ImageUrlModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import kotlin.reflect.KClass;

import app.avatar2.UrlModelMapper;

import profile.edit.EditProfileBaseState;

import res.LayoutIds;
import res.ResColors;
import res.ResDrawables;
import res.ViewIds;

import styling.StyleApplicable;

import app.subscribe.VMScope;
import app.subscribe.ViewModelConfigs;
import app.subscribe.ViewModelSubscriber;

import ui.ActivityUtils;
import util.DimensionUtils;

import assem.vm.VMLazyKt;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EditAvatarFragment extends BaseAssem {
    public static final Companion Companion = new Companion(null);

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Built on the first getDialog call, reached through getDialogOf from AvatarClickListener.
     */
    private final Lazy dialogLazy;
    private final AssemVMLazy viewModelLazy;
    /**
     * Assigned in bindAvatarView; each read throws UninitializedPropertyAccessException while it
     * is still null.
     */
    private SnailAvatarView avatarView;
    /**
     * Badge-over-background drawable from bindAvatarView, used as both placeholder and error image
     * when the URL is null.
     */
    private Drawable placeholderDrawable;

    public EditAvatarFragment() {
        super();
        dialogLazy = LazyKt.lazy(new DialogFactory());
        KClass vmClass = Reflection.getOrCreateKotlinClass(EditProfileBaseVM.class);
        // Requests EditProfileBaseVM lazily with the Assem permission scope, a name built by
        // AvatarNameProvider from the same class, and IdentityBlock, which returns the state it is
        // given.
        AssemVMLazy vmLazy = VMLazyKt.assemViewModels(
                this,
                vmClass,
                VMScope.AssemVmPermissionScope.INSTANCE,
                new AvatarNameProvider(vmClass),
                IdentityBlock.Instance,
                null
        );
        this.viewModelLazy = vmLazy;
    }

    /**
     * Static forwarders let other classes reach private members; AvatarClickListener uses
     * getViewModelOf and getDialogOf.
     */
    public static final void updateAvatarBitmapOf(EditAvatarFragment fragment, Bitmap bitmap) {
        fragment.updateAvatarBitmap(bitmap);
    }

    public static final void updateAvatarUrlOf(EditAvatarFragment fragment, UrlModel url) {
        fragment.updateAvatarUrl(url);
    }

    public static final EditAvatarHelper getDialogOf(EditAvatarFragment fragment) {
        return fragment.getDialog();
    }

    public static final EditProfileBaseVM getViewModelOf(EditAvatarFragment fragment) {
        return fragment.getViewModel();
    }

    private final EditAvatarHelper getDialog() {
        return (EditAvatarHelper) this.dialogLazy.getValue();
    }

    private final EditProfileBaseVM getViewModel() {
        return (EditProfileBaseVM) this.viewModelLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.editAvatar;
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        // Must precede subscribeEvents, whose callbacks read avatarView and placeholderDrawable.
        bindAvatarView(view);
        subscribeEvents();
    }

    private final void bindAvatarView(View view) {
        BadgeBuilder badge;
        int id = ViewIds.editAvatar;
        // A missing view throws here rather than failing later at the cast's first use.
        View found = view.findViewById(id);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.edit_avatar)");
        avatarView = (SnailAvatarView) found;

        badge = new BadgeBuilder();
        badge.setResId(ResDrawables.editBadgeIcon);
        badge.setColorRes(ResColors.avatarIconTint);
        // A 36 dp badge on a 144 dp background, matching the 144 dp avatar size set in
        // AlmeLixBlock.
        badge.setHeight(MathKt.roundToInt(DimensionUtils.dpToPx(36)));
        badge.setWidth(MathKt.roundToInt(DimensionUtils.dpToPx(36)));

        SnailAvatarView ref = avatarView;
        // throwUninitializedPropertyAccessException always throws, so the following assignment
        // never runs; the same guard precedes every read of avatarView and placeholderDrawable.
        if (ref == null) {
            Intrinsics.throwUninitializedPropertyAccessException("avatar");
            ref = null;
        }
        Context ctx = ref.getContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "avatar.context");
        TintedDrawable mainBg = badge.build(ctx);

        BackgroundBuilder bg = new BackgroundBuilder();
        bg.setColor(ResColors.avatarBackground);
        bg.setWidth(MathKt.roundToInt(DimensionUtils.dpToPx(144)));
        bg.setHeight(MathKt.roundToInt(DimensionUtils.dpToPx(144)));
        Unit unit = Unit.INSTANCE;

        SnailAvatarView view2 = avatarView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("avatar");
            view2 = null;
        }
        Context viewCtx = view2.getContext();
        Intrinsics.checkNotNullExpressionValue(viewCtx, "avatar.context");

        // The combined drawable is the no-avatar image that updateAvatarUrl uses for a null URL.
        placeholderDrawable = ActivityUtils.combine(mainBg, bg.build(viewCtx));
        // The same EDIT tag appears in the AvatarStyle applied by both update paths and in
        // EditAvatarPlaceholderStyle.
        BusinessConfig businessCfg = new BusinessConfig(BusinessTag.EDIT, null, null, 6, null);

        SnailAvatarView refView = avatarView;
        if (refView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("avatar");
            refView = null;
        }
        // Mutates the view's own config holder with AlmeLixBlock and the business config, then
        // reads it again and passes it to applyConfig.
        AlmeLixHolder holder = refView.getConfig();
        holder.applyBaseConfig(AlmeLixBlock.Instance);
        holder.addBusiness(businessCfg);
        AlmeLixHolder cfg = refView.getConfig();
        refView.applyConfig(cfg);

        // A missing user id is bound as the empty string instead of null.
        String uid = AccountApi.ACCOUNT_API.getApi().getCurUserId();
        refView.bindUser(uid == null ? "" : uid, null, this);

        SnailAvatarView clickView = avatarView;
        if (clickView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("avatar");
            clickView = null;
        }
        // 1200 is the debounce time handed to DebouncedClickListener; the listener keeps a
        // reference to this fragment.
        clickView.setOnClickListener(new AvatarClickListener(1200L, this));

        // Hands the view model state to AvatarBitmapSelector, which applies any URL and bitmap
        // already in it.
        ViewModelSubscriber.ViewModelSubscribeKt.selectWithState(this, getViewModel(), new AvatarBitmapSelector());
    }

    private final void subscribeEvents() {
        // URL changes go to UrlSubscriber with default options; bitmap changes go to
        // BitmapSubscriber with ViewModelConfigs.defaultConfig(false) as an explicit config.
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, getViewModel(), UpdateAvatarUrlGetter.Instance, null, null, new UrlSubscriber(), 6, null);
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, getViewModel(), UpdateAvatarBitmapGetter.Instance, ViewModelConfigs.defaultConfig(false), null, new BitmapSubscriber(), 4, null);
        // Weak references let the fragment and activity be garbage collected even while the view
        // model holds them.
        getViewModel().bindHost(
                new WeakReference<>(LogicAssemExtKt.getFragment(this)),
                new WeakReference<>(LogicAssemExtKt.getActivity(this))
        );
    }

    private final void updateAvatarUrl(UrlModel url) {
        Log.d("@edit-avatar", "update url, url = " + url);
        // A null URL means no avatar: if a picked bitmap is pending it stays on screen and nothing
        // is loaded; otherwise an empty URL list is loaded into the image with placeholderDrawable
        // as both placeholder and error drawable.
        if (url == null) {
            if (getViewModel().getState().getUpdateAvatarBitmapEvent() != null) {
                return;
            }
            ImageRequestBuilder request = ImageLoaders.load(new ImageUrlModel(CollectionsKt.emptyList()));

            SnailAvatarView view = avatarView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("avatar");
                view = null;
            }
            request = request.into(view.getAvatar());

            Drawable ph = placeholderDrawable;
            if (ph == null) {
                Intrinsics.throwUninitializedPropertyAccessException("noAvatarPlaceHolder");
                ph = null;
            }
            request = request.placeholder(ph);

            Drawable ph2 = placeholderDrawable;
            if (ph2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("noAvatarPlaceHolder");
                ph2 = null;
            }
            request.error(ph2).display();
            return;
        }

        SnailAvatarView view2 = avatarView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("avatar");
            view2 = null;
        }
        StyleApplicable.DefaultImpls.applyStyle(view2, new AvatarStyle(BusinessTag.EDIT, false, null, 6, null), false, null, 4, null);
        loadAvatarUrl(url);
    }

    private final void updateAvatarBitmap(Bitmap bitmap) {
        // A null bitmap returns at once, leaving the current image in place.
        if (bitmap == null) return;

        Log.d("@edit-avatar", "update bitmap: bitmap = " + bitmap);

        SnailAvatarView view2 = avatarView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("avatar");
            view2 = null;
        }
        StyleApplicable.DefaultImpls.applyStyle(view2, new AvatarStyle(BusinessTag.EDIT, false, null, 6, null), false, null, 4, null);

        SnailAvatarView view = avatarView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("avatar");
            view = null;
        }
        view.getAvatar().setImageBitmap(null);

        SnailAvatarView img = avatarView;
        if (img == null) {
            Intrinsics.throwUninitializedPropertyAccessException("avatar");
            img = null;
        }
        img.getAvatar().setImageBitmap(bitmap);
    }

    private final void loadAvatarUrl(UrlModel url) {
        SnailAvatarView view = avatarView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("avatar");
            view = null;
        }
        // UrlModelMapper.toUrlList turns the UrlModel into the URL list that loadImage takes.
        SuxAvatarView.loadImage(view.getAvatar(), UrlModelMapper.toUrlList(url).getUrls(), null, null, false, null, 30, null);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Lazy factory for the picker helper; it reads the view model through getViewModel, resolving
     * it first if needed.
     */
    private final class DialogFactory extends Lambda<EditAvatarHelper> implements Function0<EditAvatarHelper> {
        DialogFactory() {
            super(0);
        }

        @Override
        public final EditAvatarHelper invoke() {
            return new EditAvatarHelper(getViewModel());
        }
    }

    /**
     * Applies a pending URL and then a pending bitmap, and returns the bitmap or null. Example:
     * with URL U and bitmap B in the state, loadAvatarUrl(U) starts, then setImageBitmap(B) runs,
     * and B is returned.
     */
    final class AvatarBitmapSelector extends Lambda<Bitmap> implements Function1<EditProfileBaseState, Bitmap> {
        AvatarBitmapSelector() {
            super(1);
        }

        @Override
        public final Bitmap invoke(EditProfileBaseState state) {
            Intrinsics.checkNotNullParameter(state, "it");
            Bitmap bmp = null;
            UrlModel urlModel = state.getUpdateAvatarEvent();
            if (urlModel != null) {
                Log.d("@edit-avatar", "url init");
                updateAvatarUrl(urlModel);
            }
            bmp = state.getUpdateAvatarBitmapEvent();
            if (bmp != null) {
                Log.d("@edit-avatar", "bitmap init");
                updateAvatarBitmap(bmp);
            }
            return bmp;
        }
    }

    /**
     * Forwards the selected bitmap, including null, to updateAvatarBitmap, which ignores null.
     */
    final class BitmapSubscriber extends Lambda implements Function2 {
        BitmapSubscriber() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            handleBitmap((AssemFragment) obj, (Bitmap) obj2);
            return Unit.INSTANCE;
        }

        public final void handleBitmap(AssemFragment selectSubscribe, Bitmap bitmap) {
            Intrinsics.checkNotNullParameter(selectSubscribe, "$this$selectSubscribe");
            Log.d("@edit-avatar", "bitmap subscribe");
            updateAvatarBitmap(bitmap);
        }
    }

    /**
     * Forwards the selected URL, including null, to updateAvatarUrl, where null takes the
     * no-avatar path.
     */
    final class UrlSubscriber extends Lambda implements Function2 {
        UrlSubscriber() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            handleUrl((AssemFragment) obj, (UrlModel) obj2);
            return Unit.INSTANCE;
        }

        public final void handleUrl(AssemFragment selectSubscribe, UrlModel urlModel) {
            Intrinsics.checkNotNullParameter(selectSubscribe, "$this$selectSubscribe");
            Log.d("@edit-avatar", "url subscribe");
            updateAvatarUrl(urlModel);
        }
    }
}
