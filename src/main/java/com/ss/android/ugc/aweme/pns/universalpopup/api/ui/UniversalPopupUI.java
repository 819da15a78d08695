/*
 * Fragment base that renders a popup from the PopupData stored in its arguments under
 * "universal_popup", leaving the drawing to abstract hooks a subclass implements. When the view is
 * created it logs a shown event, then passes title, content, an optional button, priority-sorted
 * items and tracking params to those hooks in that order. Taps on content links and on items reach
 * the host's PopupListener as strings; content taps are debounced through a shared flag. With no
 * popup data nothing is drawn, and the listener is told the popup closed.
 */
package com.ss.android.ugc.aweme.pns.universalpopup.api.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ss.android.common.lib.AppLogNewUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import popupcontent.PopupContentBuilder;
import popupmodel.LaunchConfig;
import popupmodel.PopupButton;
import popupmodel.PopupData;

public abstract class UniversalPopupUI extends Fragment {

    public interface PopupListener {
        void onPopupAction(String url);
        void onPopupClosed();
        void onPopupCancel();
    }

    public static final Companion COMPANION = new Companion(null);

    private PopupListener listener;
    // used to avoid multiple rapid clicks
    private AtomicBoolean popupShown = new AtomicBoolean(false);
    private int inputMode = 4097;

    public final PopupListener getListener() {
        return listener;
    }

    public final void setListener(PopupListener listener) {
        this.listener = listener;
    }

    public int getInputMode() {
        return inputMode;
    }

    /**
     * Resolved once on first access and then cached, so later changes to the arguments are not
     * seen. Yields null when there are no arguments or the stored value is not a PopupData.
     */
    private final Lazy popupArgs = LazyKt.lazy((Function0<PopupData>) (new Function0<PopupData>() {
        @Override
        public final PopupData invoke() {
            Bundle args = UniversalPopupUI.this.getArguments();
            Serializable serializable = args == null ? null : args.getSerializable("universal_popup");
            return serializable instanceof PopupData ? (PopupData) serializable : null;
        }
    }));

    private final PopupData getPopupArgs() {
        return (PopupData) this.popupArgs.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PopupData popupData = getPopupArgs();
        if (popupData != null) {
            Bundle params = new Bundle();
            params.putString("fragment", this.getClass().getSimpleName());
            params.putString("business", popupData.getBusiness());
            params.putString("style", popupData.getStyle());
            Bundle args = this.getArguments();
            // getBoolean returns false for a missing key, so this logs "false" unless the flag was
            // set, and null only when the fragment has no arguments at all.
            String isMultiInstance = args != null ? String.valueOf((boolean) args.getBoolean("is_multi_instance")) : null;
            params.putString("is_multi_instance", isMultiInstance);
            AppLogNewUtils.d("pns_popup_fragment_shown", params);
            this.showTitle(popupData.getTitle());
            Context context = this.requireContext();
            String content = popupData.getContent();
            List<PopupButton> buttons = popupData.getButtons();
            // A null button list is replaced by an empty one before building; each tapped link
            // comes back as a String that is forwarded to onPopupAction.
            SpannableStringBuilder message = PopupContentBuilder.build(context, content, buttons != null ? buttons : CollectionsKt.emptyList(),
                (Function1) (new Function1() {
                    @Override
                    public Object invoke(Object arg) {
                        handleAction((String) arg);
                        return Unit.INSTANCE;
                    }

                    public final void handleAction(String it) {
                        // getAndSet returns the previous value, so only a tap made while the flag
                        // is clear reaches the listener; further taps are dropped until the flag
                        // is reset.
                        if (!UniversalPopupUI.this.popupShown.getAndSet(true)) {
                            UniversalPopupUI.PopupListener popupListener = UniversalPopupUI.this.getListener();
                            if (popupListener != null) {
                                popupListener.onPopupAction(it);
                            }

                            (new Handler()).postDelayed(() -> {
                                // Posted to the Looper of the thread that handled the tap,
                                // clearing the flag 1000 ms later so the next tap is accepted.
                                UniversalPopupUI.this.popupShown.set(false);
                            }, 1000L);
                        }

                    }
                }));
            this.showContent(message);
            // The single button is shown only when its text is non-empty.
            if (popupData.getButtonText().length() > 0) {
                this.showButtons(popupData.getButtonText(), popupData.getButtonUrl());
            }
            // Configs with priorities 2, 0, 1 are sorted to 0, 1, 2, and each is turned into a
            // PopupButton in that order.
            Iterable sortedConfigs = (Iterable) CollectionsKt.sortedWith((Iterable) popupData.getLaunchConfigs(),
                (Comparator) (new PopupItemComparator()));
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedConfigs, 10));
            Iterator iterator = sortedConfigs.iterator();
            while (iterator.hasNext()) {
                LaunchConfig config = (LaunchConfig) iterator.next();
                destination.add(this.toPopupItem(config));
            }
            List items = (List) destination;
            // Item taps go straight to the listener, without the popupShown debounce used for
            // content links.
            this.showItems(items, popupData.getCancelable(), (Function1) (new Function1() {
                @Override
                public Object invoke(Object arg) {
                    handleAction((String) arg);
                    return Unit.INSTANCE;
                }

                public final void handleAction(String it) {
                    UniversalPopupUI.PopupListener popupListener = UniversalPopupUI.this.getListener();
                    if (popupListener != null) {
                        popupListener.onPopupAction(it);
                    }

                }
            }));
            // The boolean and URL values are turned into text, so a null URL is tracked as the
            // string "null".
            this.trackPopupParams(MapsKt.mapOf(TuplesKt.to("business", popupData.getBusiness()), TuplesKt.to("style", popupData.getStyle()),
                TuplesKt.to("is_sub_pop_up", String.valueOf(popupData.isSubPopup())),
                TuplesKt.to("policy_version", popupData.getPolicyVersion()),
                TuplesKt.to("webview_url", String.valueOf(popupData.getWebviewUrl()))));
        } else {
            PopupListener popupListener = this.listener;
            if (popupListener != null) {
                popupListener.onPopupClosed();
            }
        }
    }

    private final PopupButton toPopupItem(LaunchConfig config) {
        // The 8 marks the fourth argument, passed as null, as omitted so PopupButton falls back to
        // its own default. config.getAction() must be non-null.
        return new PopupButton(config.getLabel(), config.getId(), config.getAction().getUrl(), null, 8, null);
    }

    /**
     * Called from onViewCreated in declaration order, once per view creation and only when popup
     * data exists.
     */
    public abstract void showTitle(String title);

    public abstract void showContent(SpannableStringBuilder builder);

    public abstract void showButtons(String text, String url);

    /**
     * cancelable comes straight from the popup data and may be null; every String passed to
     * onItemClick is forwarded to the listener's onPopupAction.
     */
    public abstract void showItems(List<PopupButton> items, Boolean cancelable,
                                   Function1<? super String, Unit> onItemClick);

    public abstract void trackPopupParams(Map<String, String> params);


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
