/*
 * A horizontally scrolling row of font choices for one text panel type, built once from a list of
 * FontStyleData. Each item gets a click handler and a download callback; both lead to
 * notifyFontSelected, which tells the listener and re-highlights the item whose tag matches the
 * font name held by FontStyleManager. The clicked key is kept in a field so that a later download
 * finishing for that same font still selects it. Background 1 marks the highlighted item and 0 the
 * others.
 */
package com.ss.android.ugc.aweme.editSticker.text.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.font.FontStyleData;
import app.font.FontStyleListener;
import app.font.FontStyleManager;
import settings.AbTestSettings;
import com.bytedance.common.utility.collection.CollectionUtils;
import com.ss.android.ugc.tools.utils.DimenUtils;

import java.util.ArrayList;
import java.util.List;

public class FontStyleListView extends FrameLayout {
    /**
     * Corner radius in dp, 6 or 4 depending on the boolean item-radius setting.
     */
    private final int defaultRadiusDp = ((Boolean) AbTestSettings.getInstance().getItemRadiusSetting().getValue()).booleanValue()
            ? 6 : 4;
    private List<FontStyleData> fontList = new ArrayList<>();
    private List<FontItemView> fontViews = new ArrayList<>();
    private FontStyleClickListener styleListener;
    private LinearLayout itemContainer;
    private CenteredScrollView scrollView;
    /**
     * getContext() is usable here because field initializers run after the super constructor has
     * set the context.
     */
    private int itemRadius = (int) DimenUtils.dip2Px(getContext(), defaultRadiusDp);
    private String selectedFontKey;
    private int panelType;
    /**
     * When null, items are built with itemRadius instead of a layout config.
     */
    private TextFontTypeLayoutConfig fontUIConfig = null;

    public FontStyleListView(Context context, AttributeSet attrs, int panelType) {
        super(context, attrs);
        init(panelType);
    }

    private void init(int panelType) {
        this.panelType = panelType;
        itemContainer = new LinearLayout(getContext());
        scrollView = new CenteredScrollView(getContext(), null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        );
        // Only the left edge is padded by 12 dp, so the first item is inset from the edge.
        itemContainer.setPadding((int) DimenUtils.dip2Px(getContext(), 12), 0, 0, 0);
        scrollView.addView(itemContainer, params);

        scrollView.setHorizontalScrollBarEnabled(false);
        FrameLayout.LayoutParams rvLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        addView(scrollView, rvLayoutParams);
    }

    public void setItemRadius(int radius) {
        itemRadius = radius;
    }

    public void setFontUIConfig(TextFontTypeLayoutConfig config) {
        fontUIConfig = config;
    }

    /**
     * Populates only once: returns false if items already exist, or if data is empty, which is
     * also logged as a failed pre-download. Null entries are skipped but still take up an index,
     * so a null first entry means no item gets the index-0 default handling.
     */
    public boolean addFontItems(List<FontStyleData> data) {
        if (!CollectionUtils.isEmpty(fontList)) {
            return false;
        }
        if (CollectionUtils.isEmpty(data)) {
            FontStyleManager.getInstance().logPreDownload(getContext(), false);
            return false;
        }
        this.fontList = data;
        for (int i = 0; i < fontList.size(); i++) {
            if (fontList.get(i) == null) continue;
            FontItemView itemView = createFontItemView(fontList.get(i), i);
            fontViews.add(itemView);
            itemContainer.addView(itemView);
        }
        return true;
    }

    private FontItemView createFontItemView(FontStyleData fontData, int index) {
        FontItemView itemView;
        if (fontUIConfig != null) {
            itemView = new FontItemView(getContext(), null, fontUIConfig);
        } else {
            itemView = new FontItemView(getContext(), itemRadius);
        }
        itemView.bindFontData(fontData);
        itemView.setBackground(0);
        // In default-font mode the first item, once downloaded, becomes the stored font for this
        // panel and is highlighted. Otherwise the item is highlighted only if it matches the
        // stored name and is downloaded.
        if (FontStyleManager.getInstance().isDefaultFont(panelType)) {
            if (index == 0 && fontData != null) {
                if (itemView.isDownloaded()) {
                    FontStyleManager.getInstance().setFontName(fontData.fontFileName, panelType);
                    itemView.setBackground(1);
                }
            }
        } else {
            String selectedFontKey = FontStyleManager.getInstance().getFontName(panelType);
            if (!TextUtils.isEmpty(selectedFontKey) && selectedFontKey.equals(fontData.fontFileName)) {
                if (itemView.isDownloaded()) {
                    itemView.setBackground(1);
                }
            }
        }
        // The tag holds the file name that refreshSelection compares against the stored name.
        itemView.setTag(fontData.fontFileName);
        itemView.setOnClickListener(view -> onFontItemClicked(itemView, view));
        itemView.setDownloadCallback(new FontStyleListener() {
            @Override
            public void onFontReady(FontStyleData fontStyleData, boolean success, boolean fromCache) {
                if (success && fontStyleData != null) {
                    if (!TextUtils.isEmpty(fontStyleData.fontFileName)
                            && fontStyleData.fontFileName.equals(selectedFontKey)) {
                        notifyFontSelected(fontStyleData);
                    }
                }
            }

            @Override
            public void onFontFailed(boolean flag) {}
        });
        return itemView;
    }

    /**
     * The key is stored before prepareFont, so if that returns false, the download callback can
     * still complete the selection later.
     */
    private void onFontItemClicked(FontItemView itemView, View view) {
        if (itemView.getFontData() != null) {
            selectedFontKey = itemView.getFontData().fontFileName;
        }
        if (!itemView.prepareFont()) return;
        notifyFontSelected(itemView.getFontData());
    }

    public static FontStyleListView create(Context context, int panelType) {
        FontStyleListView styleListView = new FontStyleListView(context, null, panelType);
        // -2 is LayoutParams.WRAP_CONTENT for both width and height.
        styleListView.setLayoutParams(new LinearLayout.LayoutParams(
                -2,
                -2
        ));
        return styleListView;
    }

    /**
     * The listener runs before the refresh, and refreshSelection reads the name from
     * FontStyleManager rather than from fontData.
     */
    private void notifyFontSelected(FontStyleData fontData) {
        if (styleListener != null) {
            styleListener.onFontClick(fontData);
        }
        refreshSelection();
    }
    /**
     * A matched item that is not yet downloaded keeps its previous background and is not scrolled
     * to. Every item is asked to update its state either way.
     */
    public void refreshSelection() {
        String selectedFontKey = FontStyleManager.getInstance().getFontName(panelType);
        for (FontItemView itemView : fontViews) {
            if (!TextUtils.isEmpty(selectedFontKey) && selectedFontKey.equals(itemView.getTag())) {
                if (itemView.isDownloaded()) {
                    itemView.setBackground(1);
                    scrollView.scrollToView(itemView);
                }
            } else {
                itemView.setBackground(0);
            }
            itemView.updateState();
        }
    }

    public void setClickFontStyleListener(FontStyleClickListener styleListener) {
        this.styleListener = styleListener;
    }

    /**
     * Does nothing; the listener is discarded.
     */
    public void setMobFontStateListener(FontStateListener listener) {}

    public interface FontStyleClickListener {
        void onFontClick(FontStyleData data);
    }

    public interface FontStateListener {}
}
