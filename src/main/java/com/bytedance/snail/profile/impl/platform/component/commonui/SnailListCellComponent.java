/*
 * Shows one list cell with a leading icon, a trailing icon, a title and a subtitle on a rounded
 * background, filled from the cell data of the base UI component. After the view is created, and
 * again on refresh, each part is bound from the row config and a debounced click listener is set.
 * A click walks the node's actions, opens the first router URL that opens without an exception,
 * and then reports the node's first click event with its business parameters. The four views are
 * looked up lazily from the component's view.
 */
package com.bytedance.snail.profile.impl.platform.component.commonui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.bytedance.snail.profile.impl.platform.component.base.BaseUIComponent;
import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.input.TuxTextView;

import app.compat.CompatHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.Unit;

import app.drawable.BackgroundBuilder;

import app.component.model.Action;
import app.component.model.Component;
import app.component.model.Event;
import app.component.model.EventType;

import cell.CellConfig;
import cell.IconConfig;
import cell.RowConfig;
import profiledata.ProfileData;
import ui.text.TextConfig;

import res.CellLayoutRes;
import res.ResColors;
import res.ViewIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracking2.AppLogEvent;

import util.DimensionUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 领域的 UI 组件，在这个组件里面，我们实现组件绑定数据的逻辑
 */
public final class SnailListCellComponent
        extends BaseUIComponent<CellConfig> {

    public Map<Integer, View> viewCache;

    @Override
    public String getComponentId() {
        return cellName;
    }

    /**
     * Fixed name returned as the component id.
     */
    private final String cellName;

    /**
     * Fixed layout resource returned as the component type.
     */
    private final int layoutId;

    @Override
    public int getType() {
        return layoutId;
    }

    /**
     * Each view is found by id in the component's view on first use and then cached by the lazy,
     * null included. The first use is in bindCellData, after the view exists.
     */
    private final Lazy leftIconView$delegate;

    private final Lazy rightIconView$delegate;

    private final Lazy titleTextView$delegate;

    private final Lazy subtitleTextView$delegate;

    private final TuxIconView getLeftIconView() {
        return (TuxIconView) leftIconView$delegate.getValue();
    }

    private final TuxIconView getRightIconView() {
        return (TuxIconView) rightIconView$delegate.getValue();
    }

    private final TuxTextView getTitleTextView() {
        return (TuxTextView) titleTextView$delegate.getValue();
    }

    private final TuxTextView getSubtitleTextView() {
        return (TuxTextView) subtitleTextView$delegate.getValue();
    }

    /**
     * Static bridge that lets CellClickListener reach the private click handler.
     */
    public static final void onCellClick(SnailListCellComponent component) {
        component.handleCellClick();
    }

    public SnailListCellComponent() {
        super();
        this.viewCache = new LinkedHashMap<>();
        this.cellName = "snail_list_cell";
        this.layoutId = CellLayoutRes.LIST_CELL;
        final class LeftIconLoader extends Lambda<TuxIconView> implements kotlin.jvm.functions.Function0<TuxIconView> {
            @Override
            public final TuxIconView invoke() {
                View view = SnailListCellComponent.this.getView();
                return (TuxIconView) (view != null ? view.findViewById(ViewIds.LEFT_ICON) : null);
            }

            LeftIconLoader() {
                super(0);
            }
        }
        this.leftIconView$delegate = LazyKt.lazy(new LeftIconLoader());
        final class RightIconLoader extends Lambda<TuxIconView> implements kotlin.jvm.functions.Function0<TuxIconView> {
            @Override
            public final TuxIconView invoke() {
                View view = SnailListCellComponent.this.getView();
                return (TuxIconView) (view != null ? view.findViewById(ViewIds.RIGHT_ICON) : null);
            }

            RightIconLoader() {
                super(0);
            }
        }
        this.rightIconView$delegate = LazyKt.lazy(new RightIconLoader());
        final class TitleTextLoader extends Lambda<TuxTextView> implements kotlin.jvm.functions.Function0<TuxTextView> {
            @Override
            public final TuxTextView invoke() {
                View view = SnailListCellComponent.this.getView();
                return (TuxTextView) (view != null ? view.findViewById(ViewIds.TITLE) : null);
            }

            TitleTextLoader() {
                super(0);
            }
        }
        this.titleTextView$delegate = LazyKt.lazy(new TitleTextLoader());

        final class SubtitleTextLoader extends Lambda<TuxTextView> implements kotlin.jvm.functions.Function0<TuxTextView> {
            @Override
            public final TuxTextView invoke() {
                View view = SnailListCellComponent.this.getView();
                return (TuxTextView) (view != null ? view.findViewById(ViewIds.SUBTITLE) : null);
            }

            SubtitleTextLoader() {
                super(0);
            }
        }
        this.subtitleTextView$delegate = LazyKt.lazy(new SubtitleTextLoader());
    }

    /**
     * The background is set before binding so that it is in place when the content is first
     * filled.
     */
    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        setupBackground();

        bindCellData();
    }

    @Override
    public void refresh() {
        bindCellData();
    }

    /**
     * With no cell data every config is null: icons and texts are left as they were, and only the
     * click listener is replaced.
     */
    private final void bindCellData() {
        RowConfig content = null;

        CellConfig cellData = getData();
        if (cellData != null) {
            content = cellData.getRow();
        }

        bindIcon(getLeftIconView(), content != null ? content.getLeadingIcon() : null);
        bindIcon(getRightIconView(), content != null ? content.getTrailingIcon() : null);
        bindText(getTitleTextView(), content != null ? content.getTitle() : null);
        bindText(getSubtitleTextView(), content != null ? content.getSubtitle() : null);

        // cell 点击
        View cellView = getView();
        // A new 300 ms debounced listener replaces the previous one on every bind.
        if (cellView != null) {
            cellView.setOnClickListener(new CellClickListener(300L, this));
        }
    }

    /**
     * Builds an 8dp rounded background in the cell colour. Without a context the background is set
     * to null, which clears it.
     */
    private final void setupBackground() {
        View view = getView();
        if (view != null) {
            Context context = getContext();
            Drawable drawable;
            if (context != null) {
                BackgroundBuilder builder = new BackgroundBuilder();
                builder.setCornerRadius(DimensionUtils.dp(8));
                builder.setColor(ResColors.CELL_BACKGROUND);
                drawable = builder.build(context);
            } else {
                drawable = null;
            }
            view.setBackground(drawable);
        }
    }

    /**
     * 打开URL链接
     */
    private final void openUrl(String url) {
        // Parses the URL into an ACTION_VIEW intent started from the container view's context. Any
        // exception reaches handleCellClick, which catches it.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        CompatHelper.startContextActivity(getContainerView().getContext(), intent);
    }

    /**
     * Tries the actions in order and stops at the first URL that opens. For actions [no router,
     * URL that throws, working URL], the first is skipped, the second is caught, and the third
     * opens and reports one click event.
     */
    private final void handleCellClick() {
        ProfileData profileData = getNodeInfo();

        List actions = null;

        Component component = profileData != null
                ? profileData.getComponent()
                : null;

        if (component != null) {
            actions = component.getActions();
        }

        if (actions != null) {
            Iterator iterator = actions.iterator();

            while (iterator.hasNext()) {
                Action action = (Action) iterator.next();

                Action.Router it = action.getRouter();
                String url;

                if ((it != null ? it.getUrl() : null) == null) {
                    url = null;
                } else {
                    url = action.getRouter().getUrl();
                }

                if (url != null) {
                    Object runCatching = null;
                    boolean success = false;

                    String currentUrl = url;

                    try {
                        Result.Companion companion = Result.Companion;
                        openUrl(currentUrl);
                        runCatching = Unit.INSTANCE;
                    } catch (Throwable th) {
                        Result.Companion companion2 = Result.Companion;
                        runCatching = kotlin.ResultKt.createFailure(th);
                    }

                    // sendClickEvent runs outside the try, so its exceptions are not caught here.
                    if (!(runCatching instanceof Result.Failure)) {
                        sendClickEvent();
                        success = true;
                    }

                    if (success) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * 发送点击事件
     */
    private final void sendClickEvent() {
        // Only the first event whose type equals the click type is used. The method returns after
        // it even when its event name is null, so a later click event is never reported.
        try {
            ProfileData profileData = getNodeInfo();
            List eventParams = null;

            Component component = profileData != null
                    ? profileData.getComponent()
                    : null;

            if (component != null) {
                eventParams = component.getEventParams();
            }

            if (eventParams != null) {
                for (Object item : eventParams) {
                    Integer type = ((Event) item).getType();
                    if (type != null && type.intValue() == EventType.CLICK.getValue()) {
                        Event clickEvent = (Event) item;
                        String eventName = clickEvent.getEvent();
                        if (eventName != null) {
                            // bizParams goes through String.valueOf, so it must read as a JSON
                            // object. A null is reported as an empty JSON object.
                            AppLogEvent event = new AppLogEvent(eventName, clickEvent.getBizParams() == null
                                    ? new JSONObject()
                                    : new JSONObject(String.valueOf(clickEvent.getBizParams())));
                            event.reportEvent();
                        }
                        return;
                    }
                }
            }
        } catch (Throwable thrown) {
            // A malformed parameter string ends here and is rethrown unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * A null config leaves the icon as it was; the view is passed to the config as-is.
     */
    private final void bindIcon(TuxIconView view, IconConfig config) {
        if (config != null) {
            config.bind(view);
        }
    }

    /**
     * Text is set first, then the size and the raw colour. The colour resource is applied last, so
     * when both colours are given the resource is set last.
     */
    private final void bindText(TuxTextView view, TextConfig config) {
        if (view == null) return;
        if (config == null) return;

        view.setText(config.resolveText());

        Number value = config.getTextSize();

        if (value != null) {
            view.setFontSize(value.intValue());
        }

        Number color = config.getTextColor();
        if (color != null) {
            view.setTextColor(color.intValue());
        }

        Number textColorRes = config.resolveTextColorRes(getContext());
        if (textColorRes != null) {
            view.setTextColorRes(textColorRes.intValue());
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the thrown object leaves unchanged. The call site writes throw
        // rethrow(...) so the compiler sees a throw, but this method itself never returns.
        throw (T) thrown;
    }
}
