/*
 * Displays a received image card message: a title, an optional description, up to three thumbnails
 * and a small leading icon inside a rounded content layout. The constructor looks up the child
 * views, puts the icon in its default state and tags the container. bindTemplate then fills the
 * text, images and icon from the card content and wires the click. The icon backgrounds and the
 * placeholder style are built lazily from the item view and reused across binds. applyBackground
 * styles the bubble and the image container's rounding separately.
 */
package imagecard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.ui.layout.BubbleStyle;
import app.ui.layout.BubbleStyler;
import app.ui.layout.ContentViewContainer;
import app.ui.layout.CornerConfig;

import debounce.DebounceUtils;

import com.bytedance.im.core.model.Message2;
import com.bytedance.lighten.loader.SmartImageView;
import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.input.TuxTextView;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.base.ui.RemoteImageView;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ChatCardAndReportAnalytics;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.template.TemplateIconResourceMapper;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.template.media.RoundingCornerLayoutLL;

import app.component.IconComponent;
import app.component.ImageContent;

import content.ImageCardContent;

import util.DimensionUtils;

import app.drawable.BackgroundBuilder;

import highlight.HighlightStyles;


import imageconfig.ImageLoaders;
import imageconfig.ImageRequestBuilder;

import imageutil.FrescoDisplayUtils;
import imageutil.UrlModelBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

import im.lighten.IMLightenExtKt;
import im.lighten.TagCachePolicy;

import app.resources.ColorAttrs;
import resources.R;
import app.resources.ResourceIds4;

import app.im.session.ImConversation;

import text.bidi.BidiText;

import router.Router;
import templatemodel.ActionLink;

import cardview.BaseCardViewHolder;

import app.im.visibility.MessageViewType;

public class ImageCardMultiReceiveViewHolder extends BaseCardViewHolder<ImageCardContent> {
    /**
     * Each lazy holder builds its value on first access and keeps it for the holder's lifetime, so
     * rebinding never recreates these drawables or the style.
     */
    private final Lazy tintDrawable$delegate;
    private final Lazy strokeDrawable$delegate;
    private final Lazy iconStyle$delegate;
    private final View contentLayout;
    private final RoundingCornerLayoutLL imgContainer;
    private final TuxTextView titleView;
    private final TuxTextView descView;
    private final SmartImageView img1View;
    private final SmartImageView img2View;
    private final SmartImageView img3View;
    /**
     * Two icon views share one slot: iconTux shows a bundled icon resource and iconView a remote
     * image. After setup or bindIcon, one is visible and the other gone.
     */
    private final TuxIconView iconTux;
    private final RemoteImageView iconView;

    public ImageCardMultiReceiveViewHolder(View itemView, MessageViewType itemType, ImConversation sessionInfo) {
        super(itemView, itemType, sessionInfo);

        // The providers capture itemView, so their values use its context whenever first
        // requested.
        this.tintDrawable$delegate = LazyKt.lazy(new IconTintDrawableProvider(itemView));
        this.strokeDrawable$delegate = LazyKt.lazy(new IconBackgroundProvider(itemView));
        this.iconStyle$delegate = LazyKt.lazy(new TuxIconStyleProvider(itemView));

        // The casts below expect the layout to supply exactly these view types; a view of another
        // type throws ClassCastException during construction rather than at bind time.
        View foundContentLayout = itemView.findViewById(R.id.content_layout);
        this.contentLayout = foundContentLayout;

        View foundImgContainer = itemView.findViewById(R.id.img_container);
        this.imgContainer = (RoundingCornerLayoutLL) foundImgContainer;

        View titleTv = itemView.findViewById(R.id.title_tv);
        this.titleView = (TuxTextView) titleTv;

        View descTv = itemView.findViewById(R.id.desc_tv);
        this.descView = (TuxTextView) descTv;

        View img1 = itemView.findViewById(R.id.img1);
        this.img1View = (SmartImageView) img1;

        View img2 = itemView.findViewById(R.id.img2);
        this.img2View = (SmartImageView) img2;

        View img3 = itemView.findViewById(R.id.img3);
        this.img3View = (SmartImageView) img3;

        View iconTuxView = itemView.findViewById(R.id.icon_tux);
        this.iconTux = (TuxIconView) iconTuxView;

        View iconImageView = itemView.findViewById(R.id.icon_iv);
        this.iconView = (RemoteImageView) iconImageView;

        // Puts the holder in its default state, with the bundled icon shown and the remote icon
        // hidden, before any bind.
        setupTuxIcon();

        ContentViewContainer container = getContainer();
        if (container != null) {
            container.setTag(50331648, 101);
        }
    }

    private final Drawable getTintDrawable() {
        return (Drawable) this.tintDrawable$delegate.getValue();
    }

    private final Drawable getStrokeDrawable() {
        return (Drawable) this.strokeDrawable$delegate.getValue();
    }

    /**
     * Built by TuxIconStyleProvider; bindTemplate asks it for the thumbnail placeholder drawable.
     */
    private final HighlightStyles.Style getIconStyle() {
        return (HighlightStyles.Style) this.iconStyle$delegate.getValue();
    }

    /**
     * Sizes the bundled icon to 24dp square and sets its tint. It then gives the icon an outlined
     * background with the same settings IconBackgroundProvider uses, built eagerly from the icon's
     * own context instead of through the lazy holder.
     */
    private final void setupTuxIcon() {
        TuxIconView tuxIconView = this.iconTux;
        Integer iconSize = 24;
        this.iconTux.setIconHeight(MathKt.roundToInt(DimensionUtils.dpToPx(iconSize)));
        this.iconTux.setIconWidth(MathKt.roundToInt(DimensionUtils.dpToPx(iconSize)));
        this.iconTux.setTintColorRes(ColorAttrs.iconTint);

        BackgroundBuilder builder = new BackgroundBuilder();
        builder.setStrokeColorRes(ColorAttrs.strokeColor);
        builder.setCornerRadius((float) MathKt.roundToInt(DimensionUtils.dpToPx(iconSize)));
        builder.setStrokeWidth(MathKt.roundToInt(DimensionUtils.dpToPx(1)));
        Context context = this.iconTux.getContext();

        Drawable bgDrawable = builder.build(context);
        tuxIconView.setBackground(bgDrawable);

        // 8 is View.GONE and 0 is View.VISIBLE: the remote icon is taken out of layout and the
        // bundled one is shown.
        this.iconView.setVisibility(8);
        this.iconTux.setVisibility(0);
    }

    @Override
    public void bindTemplate(Message2 msg, Message2 extra, ImageCardContent template) {
        // Only a zero-length title falls back to the shared-content string resource, so a
        // whitespace-only title is shown as it is.
        CharSequence title = template.getBody().getTitle().getText();
        boolean isTitleBlank = title.length() == 0;
        CharSequence displayTitle = title;
        if (isTitleBlank) {
            displayTitle = itemView.getContext().getString(ResourceIds4.imIcSharedContentProviderTitle);
        }
        // The title goes through BidiText's builder before display, while the description below is
        // set directly.
        BidiText.BidiStringBuilder builder = new BidiText.BidiStringBuilder();
        builder.append(displayTitle);
        this.titleView.setText(builder.build());

        CharSequence desc = template.getBody().getDesc().getText();
        boolean isDescBlank = desc.length() == 0;
        // An empty description hides its view entirely. A non-empty one also restores visibility,
        // which matters if this holder was earlier bound to a card without a description.
        if (isDescBlank) {
            this.descView.setVisibility(8);
        } else {
            this.descView.setText(template.getBody().getDesc().getText());
            this.descView.setVisibility(0);
        }

        // One placeholder drawable is created per bind and shared by all three thumbnails, serving
        // as both the placeholder and the failure image.
        HighlightStyles.Style defaultStyle = getIconStyle();
        Drawable placeholderDrawable = defaultStyle.createDrawable();
        // Images with no icon, no url list or a null built model are dropped rather than kept as
        // gaps, so later urls shift forward. For images [A, none, C], img1 shows A, img2 shows C
        // and img3 gets no url.
        Iterable<ImageContent> images = template.getImages();
        List<UrlModel> models = new ArrayList<>();
        Iterator<ImageContent> iterator = images.iterator();
        while (iterator.hasNext()) {
            ImageContent image = iterator.next();
            IconComponent icon = image.getImage();
            List<String> urlList;
            UrlModel model;
            if (icon != null && (urlList = icon.getUrlList()) != null) {
                model = UrlModelBuilder.build(urlList);
            } else {
                model = null;
            }
            if (model != null) {
                models.add(model);
            }
        }

        // All three slots are always loaded. getOrNull yields null past the end of models, so
        // spare slots load a null model, and any models beyond three are ignored.
        SmartImageView[] imageViews = new SmartImageView[3];
        imageViews[0] = this.img1View;
        imageViews[1] = this.img2View;
        imageViews[2] = this.img3View;
        int index = 0;

        while (index < 3) {
            SmartImageView imgView = imageViews[index];
            // Without a placeholder the request is sent as is. The monitor tag numbers slots from
            // 1, so index 0 reports as "ImageCardMultiReceiveViewHolder:img1".
            if (placeholderDrawable == null) {
                ImageRequestBuilder imageLoader = ImageLoaders.load((UrlModel) CollectionsKt.getOrNull(models, index))
                        .config(IMLightenExtKt.buildRequestOptions())
                        .into(imgView);
                IMLightenExtKt.displayAvatarWithMonitor(imageLoader, "ImageCardMultiReceiveViewHolder:img" + (index + 1), null, false, TagCachePolicy.defaultPolicy(), null);
            } else {
                ImageRequestBuilder builder2 = ImageLoaders.load((UrlModel) CollectionsKt.getOrNull(models, index))
                        .config(IMLightenExtKt.buildRequestOptions())
                        .into(imgView)
                        .placeholder(placeholderDrawable)
                        .setFailureImage(placeholderDrawable);
                IMLightenExtKt.displayAvatarWithMonitor(builder2, "ImageCardMultiReceiveViewHolder:img" + (index + 1), null, false, TagCachePolicy.defaultPolicy(), null);
            }
            index = index + 1;
        }

        String scene = msg.getScene();
        List<String> urlList = template.getBody().getIconInfo().getUrlList();
        bindIcon(scene, urlList);

        // The listener is set only when a container exists, and it captures this bind's msg and
        // template.
        ContentViewContainer container = getContainer();
        if (container != null) {
            ImageCardMultiReceiveViewHolder holder = this;
            container.setClickListener(view -> onCardClick(msg, holder, template, view));
        }
    }

    /**
     * Clicks close together on the same root view are ignored. Otherwise the click is logged, and
     * the schema URL goes to the scene's action handler, or to the app router when the scene has
     * none.
     */
    private static void onCardClick(Message2 msg, ImageCardMultiReceiveViewHolder holder, ImageCardContent template,
            View view) {
        if (DebounceUtils.isFastClick(view.getRootView())) {
            return;
        }
        ChatCardAndReportAnalytics.reportCardClick(msg);
        TemplateIconResourceMapper.TemplateClickHandler handler = TemplateIconResourceMapper.resolveClickHandler(msg.getScene(), true);
        if (handler != null) {
            View itemView = holder.itemView;
            // The handler receives the whole item view, not the clicked container.
            handler.onClick(itemView, new ActionLink(template.getSchemaUrl()));
        } else {
            Context anyContext = holder.itemView.getContext();
            Router.build(anyContext, template.getSchemaUrl()).open();
        }
    }

    /**
     * Gives the image container a copy of the bubble's corner config, or null when the bubble has
     * none. It then paints the content layout with a new GradientDrawable styled from the same
     * config.
     */
    @Override
    protected void applyBackground(BubbleStyle backgroundConfig, Message2 msg, Message2 extra, Message2 quote) {
        RoundingCornerLayoutLL imageContainer = this.imgContainer;
        CornerConfig cornerConfig = backgroundConfig.getCornerConfig();
        CornerConfig overriddenConfig = null;
        if (cornerConfig != null) {
            overriddenConfig = CornerConfig.copy(cornerConfig, 0.0F, 0.0F, 0.0F, 0.0F, 12, null);
        }
        imageContainer.setRoundingParams(overriddenConfig);

        GradientDrawable gradient = new GradientDrawable();
        Drawable background = BubbleStyler.apply(gradient, backgroundConfig);
        this.contentLayout.setBackground(background);
    }

    /**
     * Picks the icon background first. A scene with a mapped resource (not -1) gets that icon with
     * the outlined background; otherwise the filled background is used and the icon resource is
     * left as previously set. A non-empty url list then shows the remote icon and hides the
     * bundled one.
     */
    private final void bindIcon(String scene, List<String> urlList) {
        int resId = TemplateIconResourceMapper.INSTANCE.getIconResId(scene, true);
        if (resId != -1) {
            this.iconTux.setIconRes(resId);
            this.iconTux.setBackground(getStrokeDrawable());
        } else {
            this.iconTux.setBackground(getTintDrawable());
        }

        // An empty list brings the bundled icon back, undoing a remote icon shown by an earlier
        // bind.
        if (urlList.isEmpty()) {
            this.iconView.setVisibility(8);
            this.iconTux.setVisibility(0);
            return;
        }

        this.iconView.setVisibility(0);
        this.iconTux.setVisibility(8);

        RemoteImageView iconView = this.iconView;
        UrlModel urlModel = UrlModelBuilder.build(urlList);
        // The remote icon loads with the shared request options under this fixed monitoring tag.
        String moduleTag = "ImageCard:leftIcon";

        FrescoDisplayUtils.display(iconView, urlModel, moduleTag, null, null, 0, 0, false, null,
                IMLightenExtKt.buildRequestOptions(), 504, null);
    }
}
