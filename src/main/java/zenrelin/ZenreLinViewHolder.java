/*
 * Binds a card message template to a bubble layout. The constructor looks up seven child views
 * once and keeps them for every later bind. bindTemplate loads the picture and avatar images and
 * fills four text views. applyBackground and applyPictureCorners round the picture's two top
 * corners and style the bubble. bindClickListener passes the same listener to both the base class
 * and the container.
 */
package zenrelin;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.ui.layout.BubbleStyle;
import app.ui.layout.BubbleStyler;
import app.ui.layout.ContentViewContainer;
import app.ui.layout.CornerConfig;
import app.ui.layout.BubbleOutline;

import cardview.BaseCardViewHolder;

import com.bytedance.im.core.model.Message2;
import com.bytedance.lighten.loader.SmartImageView;
import com.bytedance.tux.input.TuxTextView;

import app.component.IconComponent;
import app.component.TextComponent;
import app.component.UserComponent;

import dm.config.LoadImagesNoCookiesConfig;

import corners.CornerUtils;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;


import com.facebook.drawee.generic.GenericDraweeHierarchy;

import imageconfig.ImageLoaders;

import imagemodel.PortraitRequest;

import java.util.List;

import app.im.visibility.MessageViewType;

import resources.ResourceDimens;
import app.resources.ResourceIds2;

import kotlin.jvm.internal.Intrinsics;

import rounding.HighlightStyles;

import app.im.session.ImConversation;

import template.CardTemplate;

public class ZenreLinViewHolder extends BaseCardViewHolder<CardTemplate> {

    private final View contentLayout;

    private final SmartImageView pictureImage;

    private final SmartImageView avatarImage;

    private final TuxTextView titleText;

    private final TuxTextView nameText;

    private final TuxTextView descText;

    private final TuxTextView hintText;

    public ZenreLinViewHolder(View itemView, MessageViewType type, ImConversation sessionInfo) {
        super(itemView, type, sessionInfo);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(sessionInfo, "sessionInfo");
        // Each lookup is checked and cast, so the layout must contain all seven ids with these
        // view types, or construction fails with an exception.
        View findViewById = itemView.findViewById(ResourceIds2.content_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.content_layout)");
        this.contentLayout = findViewById;
        View findViewById2 = itemView.findViewById(ResourceIds2.img_picture);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.img_picture)");
        this.pictureImage = (SmartImageView) findViewById2;
        View findViewById3 = itemView.findViewById(ResourceIds2.img_avatar);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.img_avatar)");
        this.avatarImage = (SmartImageView) findViewById3;
        View findViewById4 = itemView.findViewById(ResourceIds2.tv_name);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.tv_name)");
        this.nameText = (TuxTextView) findViewById4;
        View findViewById5 = itemView.findViewById(ResourceIds2.tv_title);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.tv_title)");
        this.titleText = (TuxTextView) findViewById5;
        View findViewById6 = itemView.findViewById(ResourceIds2.tv_desc);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.tv_desc)");
        this.descText = (TuxTextView) findViewById6;
        View findViewById7 = itemView.findViewById(ResourceIds2.tv_hint);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.tv_hint)");
        this.hintText = (TuxTextView) findViewById7;
        ContentViewContainer container = getContainer();
        if (container != null) {
            // Tags the container under a fixed key with a fixed value; this is skipped when
            // getContainer returns null.
            container.setTag(50331648, 105);
        }
    }

    @Override
    public void bindTemplate(Message2 msg, Message2 preMsg, CardTemplate template) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(template, "template");
        IconComponent icon = template.getIcon();
        String url = icon != null ? icon.getUrl() : null;
        List urlList = icon != null ? icon.getUrlList() : null;
        // The picture request is made even when the template has no icon, with a null url and a
        // null url list. resize takes the view's current width and height, which are 0 before the
        // view has been laid out. The cookie setting is read again on each bind.
        ImageLoaders.load(new PortraitRequest(url, urlList)).setNoCookies(LoadImagesNoCookiesConfig.isEnabled()).into(this.pictureImage).resize(this.pictureImage.getWidth(), this.pictureImage.getHeight()).setTag("IMZenreLin").display();
        UserComponent user = template.getUser();
        // Unlike the picture, the avatar is loaded only when both the user and its avatar are
        // present, so nothing is done to the avatar view otherwise.
        if (user != null) {
            IconComponent avatar = user.getAvatar();
            if (avatar != null) {
                String url2 = avatar.getUrl();
                List<String> urlList2 = avatar.getUrlList();
                ImageLoaders.load(new PortraitRequest(url2, urlList2)).setNoCookies(LoadImagesNoCookiesConfig.isEnabled()).into(this.avatarImage).resize(this.avatarImage.getWidth(), this.avatarImage.getHeight()).setTag("IMZenreLin").display();
            }
        }
        // Each text view paired with its text; views without text are hidden
        Pair[] pairs = new Pair[4];
        UserComponent nameUser = template.getUser();
        TextComponent nickname;
        String name;
        // The nickname is taken through two optional levels; a missing user or nickname yields
        // null, which the loop below treats as no text.
        if (nameUser != null && (nickname = nameUser.getNickname()) != null) {
            name = nickname.getText();
        } else {
            name = null;
        }
        pairs[0] = new Pair<>(this.nameText, name);
        TextComponent title = template.getTitle();
        pairs[1] = new Pair<>(this.titleText, title != null ? title.getText() : null);
        TextComponent desc = template.getDesc();
        pairs[2] = new Pair<>(this.descText, desc != null ? desc.getText() : null);
        TextComponent hint = template.getHint();
        pairs[3] = new Pair<>(this.hintText, hint != null ? hint.getText() : null);
        for (Pair pair : (List<Pair>) CollectionsKt.listOf(pairs)) {
            // Empty text is treated like null and gets visibility 8 (View.GONE). Otherwise 0
            // (View.VISIBLE) is set again, so a view hidden by an earlier bind of this holder
            // reappears. Example: title "" and desc "Hi" leave the title gone and show "Hi".
            if (pair.getSecond() == null || ((CharSequence) pair.getSecond()).length() == 0) {
                ((TuxTextView) pair.getFirst()).setVisibility(8);
            } else {
                ((TuxTextView) pair.getFirst()).setVisibility(0);
                ((TuxTextView) pair.getFirst()).setText((CharSequence) pair.getSecond());
            }
        }
        ContentViewContainer container = getContainer();
        if (container != null) {
            // Stores the bound template on the container under a fixed key, replacing the template
            // from the previous bind.
            container.setTag(150994944, template);
        }
    }

    @Override
    protected void applyBackground(BubbleStyle backgroundConfig, Message2 msg, Message2 preMsg, Message2 nextMsg) {
        Intrinsics.checkNotNullParameter(backgroundConfig, "backgroundConfig");
        Intrinsics.checkNotNullParameter(msg, "msg");
        CornerConfig cornerConfig = backgroundConfig.getCornerConfig();
        // Without a corner config, the picture's rounding is left as it was, but the bubble
        // background below is still rebuilt with a null corner config.
        if (cornerConfig != null) {
            GenericDraweeHierarchy hierarchy = this.pictureImage.getHierarchy();
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            // Only the top-left and top-right radii come from the config; both bottom radii are 0.
            hierarchy.setRoundingParams(HighlightStyles.createStyle(context, cornerConfig.getTopLeft(), cornerConfig.getTopRight(), 0.0f, 0.0f));
        }
        // A new GradientDrawable is built on each call. Corners and border come from
        // backgroundConfig, while the stroke is always the default (BubbleOutline.instance).
        this.contentLayout.setBackground(BubbleStyler.apply(new GradientDrawable(), new BubbleStyle(backgroundConfig.getCornerConfig(), BubbleOutline.instance, backgroundConfig.getBorderConfig())));
    }

    @Override
    protected void applyPictureCorners() {
        float dimensionPixelSize = this.itemView.getContext().getResources().getDimensionPixelSize(ResourceDimens.cornerRadius);
        // The radius array is {r, r, 0, 0}, for example {8, 8, 0, 0} for an 8 px dimension, so
        // only the first two values carry the radius. Mask 2 makes applyCorners use its default
        // for the argument passed as null.
        CornerUtils.applyCorners$default(this.pictureImage, new float[]{dimensionPixelSize, dimensionPixelSize, 0.0f, 0.0f}, null, 2, null);
    }

    @Override
    public void bindClickListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        // The base class gets the listener first, then the container, which may be null and is
        // then skipped.
        super.bindClickListener(onClickListener);
        ContentViewContainer container = getContainer();
        if (container != null) {
            container.setClickListener(onClickListener);
        }
    }

}
