/*
 * Builds one emoji grid panel. The layout is inflated lazily against the anchor view. initView
 * then picks a grid adapter from the numeric emoji type, attaches it to the recycler view, applies
 * the background colour, shows or hides the delete button and hides the status and loading views.
 * setData pushes items into that adapter and, for the big-grid types, binds the pop helper to the
 * list the adapter reports back. initView must run before setData, because setData does nothing
 * while the adapter field is still null.
 */
package emoji.panel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import emojimodel.EmojiListItem;
import emojimodel.EmojiType;

import emoji.EmojiPanelListener;

import com.bytedance.tux.status.TuxStatusView;
import com.bytedance.tux.status.loading.TuxDualBallView;
import com.ss.android.ugc.aweme.emoji.common.emojipagev2.BaseEmojiGridAdapter;
import com.ss.android.ugc.aweme.emoji.common.emojipagev2.SwipeControlledRecycleView;
import com.ss.android.ugc.aweme.emoji.common.emojipagev2.SystemBigGridAdapter;
import com.ss.android.ugc.aweme.emoji.common.emojipagev2.optimizeemojirebinding.SystemSmallEmojiGridAdapterWithoutViewPager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.model.GridPageParams;
import app.emoji.ui.PopHelper;
import emojires.EmojiLayoutIds;
import emojires.EmojiViewIds;
import uiutils.ViewUtilsKt;
import android.view.LayoutInflater;

public class EmojiPanelView {

    private final LifecycleOwner owner;

    /**
     * Supplies the context and the layout parameters when the layout is inflated; the content view
     * is not added to it here.
     */
    private final ViewGroup anchorView;

    /**
     * Passed on to the pop helper and to the small-grid adapter; this class does not call it
     * itself.
     */
    private final EmojiPanelCallback powerVPCallback;

    /**
     * Read each time an adapter, the delete button or the pop helper is configured, so changing it
     * affects only those later steps.
     */
    private EmojiType emojiType;

    /**
     * Used only by the adapter built for type 5.
     */
    private final GridPageParams dataSource;

    /**
     * Resolved in initView; if it resolves to null, the background is left as the layout sets it.
     */
    private final int backgroundColorRes;
    /**
     * Kotlin's lazy is synchronized by default, so the layout is inflated once even if two threads
     * touch it first; each of the four lookups below goes through it.
     */
    private final Lazy<View> contentView;
    private final Lazy<SwipeControlledRecycleView> rv;
    private final Lazy<ImageView> deleteBtn;
    private final Lazy<TuxStatusView> statusView;
    private final Lazy<TuxDualBallView> loadingView;
    private final PopHelper popHelper;

    /**
     * Null until initView runs, and stays null when createAdapter returns null for an unhandled
     * type.
     */
    private BaseEmojiGridAdapter<EmojiListItem> adapter;

    /**
     * Handed to the adapter and notified when the delete button is tapped.
     */
    private final EmojiPanelListener inputBridge;
    private final CoroutineScope scope;

    public EmojiPanelView(
        LifecycleOwner owner,
        ViewGroup anchorView,
        EmojiPanelCallback powerVPCallback,
        EmojiType emojiType,
        GridPageParams dataSource,
        int backgroundColorRes,
        EmojiPanelListener inputBridge,
        CoroutineScope scope
    ) {
        this.owner = owner;
        this.anchorView = anchorView;
        this.powerVPCallback = powerVPCallback;
        this.emojiType = emojiType;
        this.dataSource = dataSource;
        this.backgroundColorRes = backgroundColorRes;
        this.inputBridge = inputBridge;
        this.scope = scope;

        // attachToRoot is false, so the inflated view is not added to anchorView; initView hands
        // it back for the caller to place.
        this.contentView = LazyKt.lazy(() -> {
            LayoutInflater inflater = LayoutInflater.from(this.getAnchorView().getContext());
            return inflater.inflate(this.getLayoutRes(), this.getAnchorView(), false);
        });
        // findViewById returns null if the layout from getLayoutRes lacks this id; the cast keeps
        // the null and the first call on it then throws.
        this.rv = LazyKt.lazy(() -> {
            View contentView = this.getContentView();
            int id = EmojiViewIds.recyclerView;
            return (SwipeControlledRecycleView) contentView.findViewById(id);
        });
        this.deleteBtn = LazyKt.lazy(() -> {
            View contentView = this.getContentView();
            int id = EmojiViewIds.deleteBtn;
            return (ImageView) contentView.findViewById(id);
        });
        this.statusView = LazyKt.lazy(() -> {
            View contentView = this.getContentView();
            int id = EmojiViewIds.statusView;
            return (TuxStatusView) contentView.findViewById(id);
        });
        this.loadingView = LazyKt.lazy(() -> {
            View contentView = this.getContentView();
            int id = EmojiViewIds.loadingView;
            return (TuxDualBallView) contentView.findViewById(id);
        });
        this.popHelper = new PopHelper();
    }

    public LifecycleOwner getOwner() {
        return this.owner; }

    public ViewGroup getAnchorView() {
        return this.anchorView; }

    public EmojiPanelCallback getPowerVPCallback() {
        return this.powerVPCallback; }

    public EmojiType getEmojiType() {
        return this.emojiType; }

    /**
     * The not-null check throws on null before the field changes.
     */
    public void setEmojiType(EmojiType emojiType) {
        Intrinsics.checkNotNullParameter(emojiType, "<set-?>");
        this.emojiType = emojiType;
    }

    public GridPageParams getDataSource() {
        return this.dataSource; }

    public int getBackgroundColorRes() {
        return this.backgroundColorRes; }

    public final View getContentView() {
        return (View)this.contentView.getValue(); }

    protected final SwipeControlledRecycleView getRv() {
        return (SwipeControlledRecycleView)this.rv.getValue(); }

    protected final ImageView getDeleteBtn() {
        return (ImageView)this.deleteBtn.getValue(); }

    protected final TuxStatusView getStatusView() {
        return (TuxStatusView)this.statusView.getValue(); }

    protected final TuxDualBallView getLoadingView() {
        return (TuxDualBallView)this.loadingView.getValue(); }

    public PopHelper getPopHelper() {
        return this.popHelper; }

    public BaseEmojiGridAdapter<EmojiListItem> getAdapter() {
        return this.adapter; }

    // Default-argument bridge for initView: bit 0 of mask means hasPower was omitted.
    public static View initViewDefaults(EmojiPanelView panel, boolean hasPower, int mask, Object superCall) {
        // A non-null superCall always throws before initView is reached.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: initView");
        }
        // Example: mask 1 turns a passed false into true; mask 0 keeps whatever value was passed.
        if ((mask & 1) != 0) {
            hasPower = true;
        }

        return panel.initView(hasPower);
    }

    /**
     * createAdapter runs first and itself forces inflation through getContentView or getRv, so the
     * view tree exists before the adapter is attached.
     */
    public View initView(boolean hasPower) {
        BaseEmojiGridAdapter<EmojiListItem> adapter = this.createAdapter();
        if (adapter != null) {
            adapter.setPanelListener(this.inputBridge);
            this.getRv().setAdapter(adapter);
            // setup receives the recycler view only when hasPower is true; otherwise the adapter
            // is attached but not set up.
            if (hasPower) {
                SwipeControlledRecycleView rv = this.getRv();
                adapter.setup(rv);
            }
        }

        // Stored even when null, which makes later setData calls do nothing.
        this.adapter = adapter;
        Context context = this.getContentView().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "contentView.context");
        // resolveColor may return null, in which case no background colour is applied.
        Number backgroundColor = ViewUtilsKt.resolveColor(context, this.getBackgroundColorRes());
        if (backgroundColor != null) {
            int color = backgroundColor.intValue();
            this.getContentView().setBackgroundColor(color);
        }

        // These run after the adapter is attached and read the current emoji type.
        this.bindDeleteButton();
        this.hideStatusViews();
        // The same instance getContentView returns, not attached to anchorView.
        return this.getContentView();
    }

    /**
     * Only replaces the stored type; the adapter and delete button built by initView are not
     * rebuilt, so the new type is seen by the next setData pop-helper check or a later initView.
     */
    public void updateEmojiType(EmojiType emojiType) {
        Intrinsics.checkNotNullParameter(emojiType, "emojiType");
        this.setEmojiType(emojiType);
    }

    private final void bindDeleteButton() {
        // Type 5 is also the only type that gets the small-grid adapter, so the delete button
        // shows only alongside it.
        if (this.getEmojiType().getType() == 5) {
            // 0 is View.VISIBLE and the 8 below is View.GONE.
            this.getDeleteBtn().setVisibility(0);
            this.getDeleteBtn().setOnClickListener(view -> onDeleteClicked(this, view));
            Drawable drawable = this.getDeleteBtn().getDrawable();
            if (drawable != null) {
                // Auto-mirroring flips the icon in right-to-left layouts.
                drawable.setAutoMirrored(true);
            }
        } else {
            this.getDeleteBtn().setVisibility(8);
        }
    }

    /**
     * The click only forwards onPanelClosed to the input bridge; the clicked view is ignored.
     */
    private static final void onDeleteClicked(EmojiPanelView panel, View view) {
        Intrinsics.checkNotNullParameter(panel, "this$0");
        panel.inputBridge.onPanelClosed();
    }

    /**
     * Both are set to GONE on each initView, whatever the layout declares.
     */
    private final void hideStatusViews() {
        this.getStatusView().setVisibility(8);
        this.getLoadingView().setVisibility(8); }

    /**
     * A null list becomes an empty list, and a non-null one is copied into a new mutable list, so
     * later changes to the caller's list do not reach the adapter.
     */
    public void setData(List<? extends EmojiListItem> data) {
        List<EmojiListItem> items;
        if (data == null) {
            items = new ArrayList<>();
        } else {
            items = CollectionsKt.toMutableList(data);
            if (items == null) {
                items = new ArrayList<>();
            }
        }

        // With no adapter (initView not yet run, or an unhandled type) the items are dropped.
        BaseEmojiGridAdapter<EmojiListItem> currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.setItems(items);
        }

        // The list is read back from the adapter after setItems, so the pop helper gets what the
        // adapter returns rather than the copy made above.
        BaseEmojiGridAdapter<EmojiListItem> latestAdapter = this.adapter;
        if (latestAdapter != null) {
            List shownItems = latestAdapter.getItems();
            if (shownItems != null) {
                this.updatePopHelper(shownItems);
            }
        }
    }

    /**
     * Same four types as the SystemBigGridAdapter branch in createAdapter; for type 5 or any other
     * type the pop helper is neither bound nor attached to the recycler view.
     */
    private final void updatePopHelper(List<? extends EmojiListItem> data) {
        if (this.getEmojiType().getType() == 2 || this.getEmojiType().getType() == 7 || this.getEmojiType().getType() == 10 || this.getEmojiType().getType() == 9) {
            PopHelper popHelper = this.getPopHelper();
            SwipeControlledRecycleView rv = this.getRv();
            // Each setData call that reaches here rebinds the pop helper, so it receives the
            // latest list.
            popHelper.bind(rv, this.getPowerVPCallback(), data, this.getEmojiType().getType());
            this.getRv().setPopHelper(this.getPopHelper());
        }
    }

    /**
     * Public and overridable; a replacement layout must still contain the recycler view, delete
     * button, status view and loading view ids the lazy lookups use.
     */
    public int getLayoutRes() {
        return EmojiLayoutIds.emojiPanel;
    }

    /**
     * Example: type 9 yields a SystemBigGridAdapter built with that type; type 5 yields the small
     * grid, which also takes the recycler view, callback and data source; type 3 yields null.
     */
    public BaseEmojiGridAdapter<EmojiListItem> createAdapter() {
        BaseEmojiGridAdapter<EmojiListItem> adapter;
        switch (this.getEmojiType().getType()) {
            case 2:
            case 7:
            case 9:
            case 10: {
                LifecycleOwner owner = this.getOwner();
                // Reading the context forces the layout to inflate.
                Context context = this.getContentView().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "contentView.context");
                int type = this.getEmojiType().getType();
                // Both branches route the adapter's callback to onItemRecycled and return Unit, as
                // the adapter expects a Kotlin function.
                Function1<RecyclerView.State, Unit> onRecycled = holder -> {
                    this.onItemRecycled(holder);
                    return Unit.INSTANCE;
                };
                adapter = new SystemBigGridAdapter(owner, context, type, onRecycled);
                break;
            }
            case 5: {
                LifecycleOwner owner = this.getOwner();
                SwipeControlledRecycleView rv = this.getRv();
                EmojiPanelCallback callback = this.getPowerVPCallback();
                GridPageParams dataSource = this.getDataSource();
                Function1<RecyclerView.State, Unit> onRecycled = holder -> {
                    this.onItemRecycled(holder);
                    return Unit.INSTANCE;
                };
                adapter = new SystemSmallEmojiGridAdapterWithoutViewPager(owner, rv, callback, dataSource, onRecycled);
                break;
            }
            default:
                adapter = null;
        }

        return adapter;
    }

    /**
     * Does nothing past the null check; it is public and the class is not final, so a subclass can
     * override it to react to the adapter's callback.
     */
    public void onItemRecycled(RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
    }
}
