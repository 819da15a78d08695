/*
 * Wraps one recommendation card view. The constructor tags the root and its close icon with this
 * binder, installs a rounded card background, sends clicks to the shared listener and caches the
 * avatar and name views. bind records the user and fills those views. The view holder later reads
 * the tag back to find which card was tapped, and reads the stored user when a card is closed or a
 * profile is opened.
 */
package chat.userrec;

import android.content.Context;
import android.view.View;

import app.chat.fake.UserRecommendationContent;
import app.drawable.BackgroundBuilder;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import app.resources.ColorAttrs;
import app.resources.DrawableIds;
import app.resources.ViewIds;

import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.input.TuxTextView;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.base.ui.SmartAvatarImageView;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.fakemessage.InterceptableConstraintLayout;

import dm.config.LoadImagesNoCookiesConfig;

import kotlin.Unit;

import util.DimensionUtils;

import imageconfig.ImageLoaders;
import imageconfig.ImagePriority;
import imageconfig.ImageSize;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public final class UserRecCardBinder {

    public static final Companion EMPTY = new Companion(null);

    private final InterceptableConstraintLayout root;

    /**
     * The shared listener, which the view holder supplies as itself, receives clicks from both the
     * card root and the close icon.
     */
    private final View.OnClickListener clickListener;

    /**
     * This is null when the layout has no close view, in which case no close click can reach the
     * listener.
     */
    private TuxIconView iconView;

    private SmartAvatarImageView avatarView;

    private TuxTextView nameText;

    /**
     * Follow callbacks, passed in as adapters that forward to the view holder's private handlers.
     */
    private final Function2<? super String, ? super Integer, Unit> onFollowChanged;

    private final Function3<? super UserRecommendationContent.RecUserInfo, ? super Integer, ? super Integer, Unit> onFollowClicked;

    /**
     * The user from the most recent bind. It is null until the first bind, so getRecUserInfo
     * returns null for a card that has never been bound.
     */
    private UserRecommendationContent.RecUserInfo recUserInfo;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public UserRecCardBinder(InterceptableConstraintLayout root, View.OnClickListener onClickListener, Function2<? super String, ? super Integer, Unit> onFollowChanged, Function3<? super UserRecommendationContent.RecUserInfo, ? super Integer, ? super Integer, Unit> onFollowClicked) {
        this.root = root;
        this.clickListener = onClickListener;
        this.onFollowChanged = onFollowChanged;
        this.onFollowClicked = onFollowClicked;
        // The tag lets a click handler recover this binder from the clicked view alone.
        root.setTag(this);
        BackgroundBuilder background = new BackgroundBuilder();
        background.setColor(ColorAttrs.cardBackground);
        // A corner radius of 10 dp, converted to pixels for the current screen density.
        background.setRadius(DimensionUtils.dp(10));
        Context context = root.getContext();
        root.setBackground(background.build(context));
        root.setOnClickListener(onClickListener);
        TuxIconView close = (TuxIconView) root.findViewById(ViewIds.recCardClose);
        if (close != null) {
            // The icon is tagged too, so a close click resolves to the same binder as a tap on the
            // card body. The click handler then tells the two apart by comparing the view with
            // getIconView.
            close.setTag(this);
            close.setOnClickListener(onClickListener);
        }
        this.iconView = close;
        this.avatarView = (SmartAvatarImageView) root.findViewById(ViewIds.recCardAvatar);
        this.nameText = (TuxTextView) root.findViewById(ViewIds.recCardName);
    }

    public final InterceptableConstraintLayout getRoot() {
        return this.root;
    }

    public final TuxIconView getIconView() {
        return this.iconView;
    }

    public final UserRecommendationContent.RecUserInfo getRecUserInfo() {
        return this.recUserInfo;
    }

    public final boolean isVisible() {
        // 0 is View.VISIBLE, so both INVISIBLE and GONE count as not visible.
        return this.root.getVisibility() == 0;
    }

    public final void setVisibility(int visibility) {
        this.root.setVisibility(visibility);
    }

    public final void bind(UserRecommendationContent.RecUserInfo info) {
        UserRecommendationContent.RecUserInfo prev = this.recUserInfo;
        // The user is stored before any view is filled, so getRecUserInfo reports the new user
        // even when the avatar or name view is missing.
        this.recUserInfo = info;
        SmartAvatarImageView smartAvatarImageView = this.avatarView;
        if (smartAvatarImageView != null) {
            loadAvatar(smartAvatarImageView, info.getAvatar());
        }
        if (prev != null) {
            Intrinsics.areEqual(prev.getRelationType(), info.getRelationType());
        }
        TuxTextView tuxTextView = this.nameText;
        if (tuxTextView != null) {
            String str = info.getNickname();
            // A missing nickname is shown as empty text, so the previous user's name does not stay
            // on a reused card.
            if (str == null) {
                str = "";
            }
            tuxTextView.setText(str);
        }
        info.getRecReason();
    }

    private final void loadAvatar(SmartAvatarImageView smartAvatarImageView, UrlModel urlModel) {
        if (urlModel == null) {
            // Without a URL model, the placeholder drawable is set directly and no load request is
            // made.
            smartAvatarImageView.setImageResource(DrawableIds.placeholder);
        } else {
            // Requests a small image at high priority, with cookies turned off when that config is
            // enabled, and shows the placeholder until the image arrives.
            ImageLoaders.load(urlModel).setNoCookies(LoadImagesNoCookiesConfig.isEnabled()).into(smartAvatarImageView).setImageSize(ImageSize.SMALL).placeholder(smartAvatarImageView.getContext().getDrawable(DrawableIds.placeholder)).priority(ImagePriority.HIGH).display();
        }
    }
}
