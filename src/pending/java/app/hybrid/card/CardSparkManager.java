/*
 * Handles message-card views under one kit key: it sizes cards, registers and releases a kit
 * configuration, binds containers and creates card views. Card width and height are stored as text
 * in each message's local extension values. The cache methods update these values, and
 * resolveCardSize reads them back with fallbacks. The kit configuration is built lazily from card
 * settings, and its schema matcher treats schemas with the same channel and bundle query
 * parameters as one. initKit registers that configuration at most once until releaseKit
 * unregisters it.
 */
package app.hybrid.card;

import android.content.Context;
import android.net.Uri;

import com.bytedance.hybrid.spark.page.SparkView;
import com.bytedance.im.core.model.Message2;

import dorveza.KitView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import report.EventReporter;

import app.resources2.ResourceIds;

import settings.CardSettings;

import util.LogCenter;
import util.UnitUtils;

public final class CardSparkManager {

    /**
     * Stops initKit from registering twice. releaseKit clears the flag, so a later initKit
     * registers again.
     */
    private static boolean initialized;
    public static final CardSparkManager INSTANCE = new CardSparkManager();


    /**
     * Default card size in pixels, converted from 181 by 65 dp and rounded to the nearest pixel,
     * used when no usable size is known.
     */
    private static final int defaultWidthPx = MathKt.roundToInt(UnitUtils.dpToPx(181));
    private static final int defaultHeightPx = MathKt.roundToInt(UnitUtils.dpToPx(65));
    /**
     * Built on the first getKit call by CardKitConfigFactory and reused on every later call, so
     * the settings are read only once.
     */
    private static final Lazy<CardKitConfig> kitLazy = LazyKt.lazy(CardKitConfigFactory.INSTANCE);


    /**
     * Returns true and stores the new width when it differs from the width stored on the message.
     * A missing or unparseable stored width counts as 0, so a current width of 0 with nothing
     * stored returns false and writes nothing. A null current width never matches, so it always
     * returns true. With a null message and a non-zero width it still returns true but stores
     * nothing.
     */
    public final boolean cacheCardWidth(
            Message2 message,
            Integer currentWidth) {
        int localWidth = 0;
        if (message != null) {
            String storedWidth = message.getLocalExtValue("a:width_px");
            if (storedWidth != null) {
                Integer parsedWidth = StringsKt.toIntOrNull(storedWidth);
                if (parsedWidth != null) {
                    localWidth = parsedWidth;
                }
            }
        }

        if (currentWidth != null && localWidth == currentWidth.intValue()) {
            return false;
        } else {
            LogCenter.Companion.getInstance().debug(CardLog.Companion.getTag(),
                    new StringBuilder().append("cacheCardWidth width:").append(currentWidth).append(", recordWidth:")
                            .append(localWidth).append("msg = ").append(message != null ? message.getUuid() : null).toString());
            if (message != null) {
                message.addLocalExt("a:width_px", String.valueOf(currentWidth));
            }

            return true;
        }
    }

    /**
     * Same rules as cacheCardWidth, applied to the stored height.
     */
    public final boolean cacheCardHeight(
            Message2 message,
            Integer currentHeight) {
        int localHeight = 0;
        if (message != null) {
            String storedHeight = message.getLocalExtValue("a:height_px");
            if (storedHeight != null) {
                Integer parsedHeight = StringsKt.toIntOrNull(storedHeight);
                if (parsedHeight != null) {
                    localHeight = parsedHeight;
                }
            }
        }

        if (currentHeight != null && localHeight == currentHeight.intValue()) {
            return false;
        } else {
            LogCenter.Companion.getInstance().debug(CardLog.Companion.getTag(),
                    new StringBuilder().append("cacheCardWidth height:").append(currentHeight).append(", recordHeight:")
                            .append(localHeight).append("msg = ").append(message != null ? message.getUuid() : null).toString());
            if (message != null) {
                message.addLocalExt("a:height_px", String.valueOf(currentHeight));
            }

            return true;
        }
    }

    // cached size first, then the expected size, then the default; zero falls back to the default
    public final Pair<Integer, Integer> resolveCardSize(
            Message2 message, EventReporter remote,
            Integer expectedWidth, Integer expectedHeight) {
        Integer storedHeight = null;
        String widthRaw;
        Integer storedWidth;
        // A stored value that is not an integer is treated as absent, so the expected size is used
        // instead.
        if (message != null && (widthRaw = message.getLocalExtValue("a:width_px")) != null) {
            storedWidth = StringsKt.toIntOrNull(widthRaw);
        } else {
            storedWidth = null;
        }

        int width;
        if (storedWidth != null) {
            width = storedWidth;
        } else if (expectedWidth != null) {
            width = expectedWidth;
        } else {
            width = defaultWidthPx;
        }
        // For example, a stored width of 0 is chosen over an expected 300 and then replaced by the
        // default, since this zero check runs after the fallback chain.
        if (width == 0) {
            width = defaultWidthPx;
        }

        if (message != null) {
            String heightRaw = message.getLocalExtValue("a:height_px");
            if (heightRaw != null) {
                storedHeight = StringsKt.toIntOrNull(heightRaw);
            }
        }

        int height;
        if (storedHeight != null) {
            height = storedHeight;
        } else if (expectedHeight != null) {
            height = expectedHeight;
        } else {
            height = defaultHeightPx;
        }
        int result = height == 0 ? defaultHeightPx : height;

        // The pair holds width first, then height.
        return new Pair<>(width, result);
    }

    private CardKitConfig getKit() {
        return kitLazy.getValue();
    }

    // schemas that share both channel and bundle map to the same key
    private String resolveCacheKey(String schema) {
        Uri schemeUri = Uri.parse(schema);
        String channel = schemeUri != null ? schemeUri.getQueryParameter("channel") : null;
        if (channel == null) {
            channel = "";
        }

        String bundle = schemeUri != null ? schemeUri.getQueryParameter("bundle") : null;
        if (bundle == null) {
            bundle = "";
        }

        // For example, a schema with channel=a and bundle=b becomes a_b. If either parameter is
        // missing or empty, the whole schema string is the key, so only identical strings match.
        return channel.length() > 0 && bundle.length() > 0 ? channel + "_" + bundle : schema;
    }

    public final void initKit() {
        if (!initialized) {
            ProviderResponseContent.ConsumerRequestContent.register(ProviderResponseContent.INSTANCE, this.getKit(), null, 2, null);
            initialized = true;
        }

    }

    public final void releaseKit() {
        // Unregisters and clears the flag even if initKit never ran.
        ProviderResponseContent.INSTANCE.unregister(this.getKit());
        initialized = false;
    }

    public final boolean bindKitView(SparkView container,
                                     String schema) {
        Intrinsics.checkNotNullParameter(schema, "schema");

        // A null container cannot be bound, so false is returned without calling bind.
        if (container == null) {
            return false;
        } else {
            // The key string is the same one the factory sets as kitKey.
            return ProviderResponseContent.INSTANCE.bind(
                    schema,
                    "im_msg_card_biz",
                    container);
        }

    }

    public final SparkView createCardView(
            Context context,
            String schema,
            Message2 message,
            EventReporter eventEnv) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(schema, "schema");

        // When the message is null, the filter compares tags with null, so any view without a tag
        // matches, and so does any view that is not a SparkView.
        KitView kitView = ProviderResponseContent.INSTANCE.createView(
                context,
                schema,
                "im_msg_card_biz",
                new Function1<KitView, Boolean>() {
                    // matches a view whose tag holds this message's uuid
                    @Override
                    public Boolean invoke(KitView it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        SparkView sparkView = it instanceof SparkView ? (SparkView) it : null;
                        Object tag = sparkView != null ? sparkView.getTag(ResourceIds.messageTagKey) : null;
                        return Intrinsics.areEqual(tag, message != null ? message.getUuid() : null);
                    }
                });
        // A created view of any other type yields null.
        return kitView instanceof SparkView ? (SparkView) kitView : null;
    }

    private CardSparkManager() {
    }

    static final class CardKitConfigFactory extends Lambda<CardKitConfig> implements Function0<CardKitConfig> {
        public static final CardKitConfigFactory INSTANCE = new CardKitConfigFactory();

        @Override
        public final CardKitConfig invoke() {
            CardKitConfig it = new CardKitConfig();
            it.setKitKey("im_msg_card_biz");
            // Every value is taken from CardSettings at the moment the config is first built.
            CardSettings config = CardSettings.instance;
            it.setEnabled(config.getConfig().isEnabled());
            it.setMaxCount(config.getConfig().getMaxCount());
            it.setPosition(config.getConfig().getPosition());
            it.setAllowIds(config.getConfig().getAllowIds());
            it.setDenyIds(config.getConfig().getDenyIds());
            // Replaces the default exact-equality matcher, so schemas that resolve to the same
            // cache key count as equal.
            it.setSchemaMatcher(CardSparkManager.CardKitConfigFactory.SchemaKeyComparator.INSTANCE);
            return it;
        }

        CardKitConfigFactory() {
            super(0);
        }

        static final class SchemaKeyComparator extends Lambda<Boolean> implements Function2<String, String, Boolean> {
            public static final CardSparkManager.CardKitConfigFactory.SchemaKeyComparator INSTANCE = new CardSparkManager.CardKitConfigFactory.SchemaKeyComparator();

            @Override
            public final Boolean invoke(String schema1, String schema2) {
                Intrinsics.checkNotNullParameter(schema1, "schema1");
                Intrinsics.checkNotNullParameter(schema2, "schema2");
                return Intrinsics.areEqual(invoke$resolveCacheKey(CardSparkManager.INSTANCE, schema1), invoke$resolveCacheKey(CardSparkManager.INSTANCE, schema2));
            }

            SchemaKeyComparator() {
                super(2);
            }
        }
    }


    /**
     * Static bridge that lets the nested comparator call the private resolveCacheKey.
     */
    public static final String invoke$resolveCacheKey(CardSparkManager manager, String schema) {
        return manager.resolveCacheKey(schema);
    }
}
