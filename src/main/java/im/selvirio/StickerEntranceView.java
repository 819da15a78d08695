/*
 * Inflates the entrance layout into this frame. bind then fills it from a source: the avatar
 * image, a nickname line, and one or two buttons. bind chooses the button setup from two facts:
 * whether the sticker preshown state is Ready, and whether the current user owns the source. Each
 * of these paths goes to one of three bind methods. Every button click dismisses the enclosing
 * sheet from this view's content and hands over a different singleton state per action. Child
 * views are found lazily by id on first use.
 */
package im.selvirio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.selvirio.SelviRioExtKt;
import app.selvirio.SelviRioTextHelper;
import im.lighten.IMLightenExtKt;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.sticker.preshown.PreshownState;

import com.bytedance.lighten.loader.SmartImageView;
import com.bytedance.tux.button.TuxButton;
import com.bytedance.tux.input.TuxTextView;
import com.bytedance.tux.sheet.sheet.TuxSheet;
import com.ss.android.ugc.aweme.im.common.model.BaseContact;
import com.ss.android.ugc.aweme.im.common.model.StickerType;
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi;

import imageconfig.ImageLoaders;
import imageconfig.ImageRequestBuilder;


import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StickerEntranceView extends FrameLayout {
    /**
     * Each initializer finds one child by id on the enclosing view. It runs on the first getter
     * call, which must come after View.inflate in the constructor; an earlier lookup would find
     * nothing, and the lazy would keep that null.
     */
    final class AvatarViewInitializer extends Lambda<SmartImageView> implements Function0<SmartImageView> {
        AvatarViewInitializer() {
            super(0);
        }

        @Override
        public final SmartImageView invoke() {
            return (SmartImageView) StickerEntranceView.this.findViewById(ViewIds.avatarView);
        }
    }
    final class NicknameViewInitializer extends Lambda<TuxTextView> implements Function0<TuxTextView> {
        NicknameViewInitializer() {
            super(0);
        }

        @Override
        public final TuxTextView invoke() {
            return (TuxTextView) StickerEntranceView.this.findViewById(ViewIds.nicknameView);
        }
    }
    final class PrimaryButtonInitializer extends Lambda<TuxButton> implements Function0<TuxButton> {
        PrimaryButtonInitializer() {
            super(0);
        }

        @Override
        public final TuxButton invoke() {
            return (TuxButton) StickerEntranceView.this.findViewById(ViewIds.primaryButton);
        }
    }
    final class SecondaryButtonInitializer extends Lambda<TuxButton> implements Function0<TuxButton> {
        SecondaryButtonInitializer() {
            super(0);
        }

        @Override
        public final TuxButton invoke() {
            return (TuxButton) StickerEntranceView.this.findViewById(ViewIds.secondaryButton);
        }
    }
    
    private final Lazy avatarView;
    
    private final Lazy nicknameView;
    
    private final Lazy primaryButton;
    
    private final Lazy secondaryButton;
    
    public Map<Integer, View> views = new LinkedHashMap<>();
    
    /**
     * The lazies are only created here, so building them before View.inflate is fine. The layout
     * is inflated as the last step, with this view as its parent.
     */
    public StickerEntranceView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        Intrinsics.checkNotNullParameter(context, "context");
        avatarView = LazyKt.lazy(new AvatarViewInitializer());
        nicknameView = LazyKt.lazy(new NicknameViewInitializer());
        primaryButton = LazyKt.lazy(new PrimaryButtonInitializer());
        secondaryButton = LazyKt.lazy(new SecondaryButtonInitializer());
        View.inflate(context, LayoutIds.stickerEntranceView, this);
    }
    
    public StickerEntranceView(Context context, AttributeSet attributeSet, int n, int n2, DefaultConstructorMarker marker) {
        // In this default-argument constructor, bit 2 of n2 turns attributeSet into null and bit 4
        // turns n into 0. For example, n2 = 6 gives (context, null, 0) whatever was passed.
        this(context, (n2 & 2) != 0 ? null : attributeSet, (n2 & 4) != 0 ? 0 : n);
    }
    
    private final SmartImageView getAvatarView() {
        return (SmartImageView)this.avatarView.getValue();
    }
    
    private final TuxTextView getNicknameView() {
        return (TuxTextView)this.nicknameView.getValue();
    }
    
    private final TuxButton getPrimaryButton() {
        return (TuxButton)this.primaryButton.getValue();
    }
    
    private final TuxButton getSecondaryButton() {
        return (TuxButton)this.secondaryButton.getValue();
    }
    
    /**
     * With exactly one URL the image loads from that string; with none or several it loads from
     * the whole URL model, so a two-entry list goes to ImageLoaders.load. Both paths then get the
     * static-sticker cache choice before showing in the avatar view.
     */
    private final void loadAvatar(SelvirioMenu.SelvirioSource selvirioSource) {
        ImageRequestBuilder imageRequestBuilder3;
        if (selvirioSource.getUrl().getUrlList().size() == 1) {
            List<String> str = selvirioSource.getUrl().getUrlList();
            Intrinsics.checkNotNullExpressionValue(str, "source.url.urlList");
            imageRequestBuilder3 = ImageLoaders.loadUrl((String)CollectionsKt.first(str));
        } else {
            imageRequestBuilder3 = ImageLoaders.load(selvirioSource.getUrl());
        }
        Intrinsics.checkNotNullExpressionValue(imageRequestBuilder3, "lightenBuilder");
        imageRequestBuilder3 = IMLightenExtKt.withCacheChoice(imageRequestBuilder3, StickerType.STATIC_STICKER);
        imageRequestBuilder3.into(getAvatarView()).display();
    }
    
    /**
     * Returns true for Ready and false for Idle; any other preshown state throws instead of being
     * treated as off.
     */
    private final boolean isStickerModeOn() {
        boolean bl;
        PreshownState currentSticker = IMStickerApi.Companion.get().preshownManager().currentState();
        if (currentSticker instanceof PreshownState.Ready) {
            bl = true;
        } else {
            if (!Intrinsics.areEqual(currentSticker, PreshownState.Idle.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            bl = false;
        }
        return bl;
    }

    // Consumes taps on the image without any action.
    private static final void noOpClick(View view) {
    }
    
    /**
     * Click handlers for the buttons. Each dismisses the sheet that holds this view and hands over
     * its own singleton state, so the chosen action travels as that object. The clicked view is
     * not used.
     */
    private static final void showFallbackSheet(StickerEntranceView stickerEntranceView, View view) {
        Intrinsics.checkNotNullParameter(stickerEntranceView, "this$0");
        TuxSheet.Dismisser.dismissFromContent(stickerEntranceView, StickerSheetAction.instance);
    }
    
    private static final void showPrimarySheet(StickerEntranceView stickerEntranceView, View view) {
        Intrinsics.checkNotNullParameter(stickerEntranceView, "this$0");
        TuxSheet.Dismisser.dismissFromContent(stickerEntranceView, InviteSheetAction.instance);
    }
    
    private static final void showSecondarySheet(StickerEntranceView stickerEntranceView, View view) {
        Intrinsics.checkNotNullParameter(stickerEntranceView, "this$0");
        TuxSheet.Dismisser.dismissFromContent(stickerEntranceView, SettingsSheetAction.instance);
    }
    
    private static final void showHelpSheet(StickerEntranceView stickerEntranceView, View view) {
        Intrinsics.checkNotNullParameter(stickerEntranceView, "this$0");
        TuxSheet.Dismisser.dismissFromContent(stickerEntranceView, HelpSheetAction.instance);
    }
    
    /**
     * Sticker mode with the current user as owner: the primary button leads to the invite state
     * and the secondary button to settings.
     */
    private final void bindDismissState() {
        getPrimaryButton().setButtonVariant(1);
        getPrimaryButton().setText(getPrimaryButton().getContext().getString(StringIds.primaryButtonLabel));
        getPrimaryButton().setOnClickListener(view -> showPrimarySheet(this, view));
        getSecondaryButton().setText(getSecondaryButton().getContext().getString(StringIds.secondaryButtonLabel));
        getSecondaryButton().setButtonVariant(0);
        // The secondary button is made visible explicitly because the other two bind paths set it
        // to gone. Without this, a view bound again would keep it hidden.
        getSecondaryButton().setVisibility(0);
        getSecondaryButton().setOnClickListener(view -> showSecondarySheet(this, view));
    }
    
    /**
     * Sticker mode off. The primary button uses variant 1 only when SelviRio is enabled, and the
     * secondary button is hidden (8 is View.GONE).
     */
    private final void bindFallbackState() {
        getPrimaryButton().setText(SelviRioTextHelper.instance.getCreateLabel());
        if (SelviRioExtKt.isSelviRioEnabled(IMStickerApi.Companion.get().getStickerPanel())) {
            getPrimaryButton().setButtonVariant(1);
        } else {
            getPrimaryButton().setButtonVariant(0);
        }
        // Tapping leads to the sticker state, whichever variant was chosen above.
        getPrimaryButton().setOnClickListener(view -> showFallbackSheet(this, view));
        getSecondaryButton().setVisibility(8);
    }
    
    /**
     * Sticker mode when someone else owns the source: despite the method name, the primary button
     * leads to the help state.
     */
    private final void bindInviteButton() {
        getPrimaryButton().setButtonVariant(1);
        getPrimaryButton().setText(SelviRioTextHelper.instance.getStoryLabel());
        getPrimaryButton().setOnClickListener(view -> showHelpSheet(this, view));
        getSecondaryButton().setVisibility(8);
    }
    
    /**
     * Can be called again on the same view, since each path resets the primary button's text,
     * variant and listener.
     */
    public final StickerEntranceView bind(SelvirioMenu.SelvirioSource selvirioSource) {
        Intrinsics.checkNotNullParameter(selvirioSource, "source");
        ImageLoaders.load(selvirioSource.getUrl()).into(getAvatarView()).display();
        getAvatarView().setOnClickListener(view -> noOpClick(view));
        loadAvatar(selvirioSource);
        TextView view = getNicknameView();
        String text;
        // The owner sees the share hint. Otherwise the owner is looked up by id with no sec id,
        // and a missing contact passes a null nickname to getShareText.
        if (selvirioSource.isCurrentUserOwner()) {
            text = SelviRioTextHelper.instance.getShareHint();
        } else {
            BaseContact baseContact = IMContactApi.get().getUserService().getUser(String.valueOf(selvirioSource.getOwnerId()), null);
            text = SelviRioTextHelper.instance.getShareText(baseContact != null ? baseContact.getNickName() : null);
        }
        view.setText(text);
        // Sticker mode on with the user as owner gives the dismiss setup, and on with another
        // owner gives the help setup. Sticker mode off gives the fallback whoever the owner is.
        if (this.isStickerModeOn()) {
            if (selvirioSource.isCurrentUserOwner()) {
                this.bindDismissState();
            } else {
                this.bindInviteButton();
            }
        } else {
            this.bindFallbackState();
        }
        // Returns this so a caller can bind and use the view in one expression.
        return this;
    }
}
