/*
 * Shows a banner with a title, a close icon and a horizontal list of stickers inside a chat
 * session, built once bind supplies the session, the banner data and the two callbacks. bind
 * inflates the layout, stores the callbacks, fills the views through setupViews and then signals
 * readiness. Every SessionController call is forwarded to a delegate, which defaults to a
 * CollapseAnimator when none is passed. Item taps go to the stored click function through the
 * sticker adapter, and the close icon runs the stored close callback.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.brameno.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.snail.R;

import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.input.TuxTextView;

import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.im.session.ImConversation;

import app.ui.collapse.CollapseAnimator;
import app.ui.collapse.SessionController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import theme.ThemeProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.chat.notice.core.Listener;

import businessconfig.PreshownStickerData;
import consumerresponse.ConsumerContentParam;

import app.chat.follow.StickerAdapter;

import resource.ResourceUtils;

public final class PreshownStickerBanner extends LinearLayout implements LifecycleObserver, SessionController {

    public Map<Integer, View> viewCache;

    private String conversationId;

    /**
     * setupViews reads this field, so bind must set it first; if it is null, the list gets no
     * adapter.
     */
    private Function1<? super ConsumerContentParam, Unit> onItemClick;

    /**
     * Read at click time, so a null value makes the close icon do nothing.
     */
    private Function0<Unit> onCloseCallback;

    private Integer sessionType;

    /**
     * Receives every listener and lifecycle call this banner gets through the SessionController
     * interface.
     */
    private final SessionController noticeDelegate;

    public PreshownStickerBanner(Context context, AttributeSet attributeSet, int defStyleAttr, SessionController sessionController) {
        super(context, attributeSet, defStyleAttr);
        this.viewCache = new LinkedHashMap<>();
        this.noticeDelegate = sessionController;
    }

    @Override
    public void addListener(Listener listener) {
        this.noticeDelegate.addListener(listener);
    }

    /**
     * The order matters: inflating comes first so the findViewById calls in setupViews find the
     * views, and the callbacks are stored before setupViews builds the adapter from onItemClick.
     * onReady runs last, after the views are filled. Each call appends another copy of the layout
     * to this banner.
     */
    public final void bind(ImConversation sessionInfo, PreshownStickerData data, Function1<? super ConsumerContentParam, Unit> onClickItem, Function0<Unit> onCloseCallback) {
        View.inflate(getContext(), R.layout.preshown_sticker_banner, this);
        this.conversationId = sessionInfo.getConversationId();
        this.sessionType = sessionInfo.getSessionType();
        this.onItemClick = onClickItem;
        this.onCloseCallback = onCloseCallback;
        setupViews(data);
        onReady();
    }

    @Override
    public void notifyListeners() {
        this.noticeDelegate.notifyListeners();
    }

    @Override
    public void clearListeners() {
        this.noticeDelegate.clearListeners();
    }

    /**
     * The banner has been taken off the screen: tells the notice's listeners that it has gone.
     */
    public final void hide() {
        notifyListeners();
    }

    @Override
    public void onReady() {
        this.noticeDelegate.onReady();
    }

    @Override
    public void removeListener(Listener listener) {
        this.noticeDelegate.removeListener(listener);
    }

    // Bits 1..3 of mask select the defaults for attributeSet, defStyleAttr and sessionController.
    public PreshownStickerBanner(Context context, AttributeSet attributeSet, int defStyleAttr, SessionController sessionController, int mask, DefaultConstructorMarker marker) {
        // The Kotlin default-argument pattern applies here: mask 12 is 4 | 8, so defStyleAttr
        // becomes 0 and a new CollapseAnimator replaces the passed controller, while the
        // attributeSet is kept because bit 2 is clear.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? new CollapseAnimator() : sessionController);
    }

    public PreshownStickerBanner(Context context, AttributeSet attributeSet) {
        // Passes mask 12, so this view inflated from XML gets default style 0 and its own
        // CollapseAnimator.
        this(context, attributeSet, 0, null, 12, null);
    }

    /**
     * Any of the looked-up views may be null if the inflated layout lacks that id, so each use
     * below is guarded on its own.
     */
    private final void setupViews(PreshownStickerData itemData) {
        RecyclerView recycler = (RecyclerView) findViewById(R.id.preshown_sticker_list);
        ViewGroup group = (ViewGroup) findViewById(R.id.preshown_banner_container);
        TuxTextView titleView = (TuxTextView) findViewById(R.id.preshown_banner_title);
        if (titleView != null) {
            String title = itemData.getLabel();
            // A missing label shows as empty text rather than leaving the old text in place.
            if (title == null) {
                title = "";
            }
            titleView.setText(title);
        }
        TuxIconView closeIcon = (TuxIconView) findViewById(R.id.preshown_close_icon);
        if (closeIcon != null) {
            closeIcon.setOnClickListener(view -> onCloseClick(this, view));
        }
        if (recycler != null) {
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false means the items are not
            // reversed.
            recycler.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        }
        if (recycler != null) {
            recycler.addItemDecoration(new StickerItemDecoration());
        }
        // The adapter stays null when the data has no item list or no click function is set, and
        // setAdapter(null) leaves the list empty.
        StickerAdapter stickerAdapter = null;
        if (recycler != null) {
            List<ConsumerContentParam> stickers = itemData.getItems();
            if (stickers != null) {
                Function1<? super ConsumerContentParam, Unit> clickHandler = this.onItemClick;
                if (clickHandler != null) {
                    stickerAdapter = new StickerAdapter(stickers, clickHandler);
                }
            }
            recycler.setAdapter(stickerAdapter);
        }
        Context context = getContext();
        // Resolves the current theme's background color; a null result leaves the container's
        // background unchanged.
        Number colorValue = ResourceUtils.resolveColor(context, ThemeProvider.current().getBackgroundColor());
        if (colorValue != null) {
            int intValue = colorValue.intValue();
            if (group != null) {
                group.setBackgroundColor(intValue);
            }
        }
    }

    /**
     * Click handler for the close icon; it receives the banner explicitly and only invokes the
     * stored close callback.
     */
    private static final void onCloseClick(PreshownStickerBanner preshownStickerBanner, View view) {
        Function0<Unit> closeCallback = preshownStickerBanner.onCloseCallback;
        if (closeCallback != null) {
            closeCallback.invoke();
        }
    }
}
