/*
 * Builds and refreshes an emoji panel whose grid adapter is chosen by the current emoji type's
 * numeric code. The content view and its recycler, delete button, status and loading views are
 * created lazily on first access, from the layout given by getLayoutId. initView creates the
 * adapter for the type, wires it to the recycler and the input bridge, sets the background and the
 * delete button, and hides the status views. updateItems then pushes a copy of the item list into
 * that adapter and, for big-grid types, binds the PopHelper. switchEmojiType changes the type and
 * repeats both steps, so updateItems has no effect until initView has produced an adapter.
 */
package app.emoji.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import emojimodel.EmojiListItem;
import emojimodel.EmojiType;

import app.compat.CompatHelper;

import emoji.EmojiPanelListener;

import com.bytedance.tux.status.TuxStatusView;
import com.bytedance.tux.status.loading.TuxDualBallView;
import com.ss.android.ugc.aweme.emoji.common.emojipagev2.BaseEmojiGridAdapter;
import com.ss.android.ugc.aweme.emoji.common.emojipagev2.SwipeControlledRecycleView;
import com.ss.android.ugc.aweme.emoji.common.emojipagev2.SystemBigGridAdapter;
import com.ss.android.ugc.aweme.emoji.common.emojipagev2.optimizeemojirebinding.SystemSmallEmojiGridAdapterWithoutViewPager;
import com.ss.android.ugc.aweme.emoji.common.views.SwipeControlledViewPager;

import app.model.GridPageParams;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import uiutils.ViewUtilsKt;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class EmojiPanelController {
    /**
     * Holds the adapter built by the latest initView call. It is null before that, or when the
     * type has no adapter, and either case makes updateItems a no-op.
     */
    private BaseEmojiGridAdapter<EmojiListItem> gridAdapter;
    private boolean needsRefresh;

    private final LifecycleOwner owner;
    private final ViewGroup anchorView;
    private final SwipeControlledViewPager viewPager;
    private EmojiType emojiType;

    private final GridPageParams emojiListener;
    private final int columnCount;
    private final EmojiPanelListener inputBridge;
    private final CoroutineScope scope;
    /**
     * The views below are resolved on first access. Each sub-view lookup goes through
     * getContentView, so touching any of them inflates the layout.
     */
    private final Lazy contentView;
    private final Lazy recyclerView;
    private final Lazy deleteBtn;
    private final Lazy statusView;
    private final Lazy loadingView;
    private final PopHelper popHelper;

    public EmojiPanelController(
            LifecycleOwner owner,
            ViewGroup anchorView,
            SwipeControlledViewPager viewPager,
            EmojiType emojiType,
            GridPageParams emojiListener,
            int columnCount,
            EmojiPanelListener inputBridge,
            CoroutineScope scope
    ) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(anchorView, "anchorView");
        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        Intrinsics.checkNotNullParameter(emojiType, "emojiType");
        Intrinsics.checkNotNullParameter(inputBridge, "inputBridge");
        this.owner = owner;
        this.anchorView = anchorView;
        this.viewPager = viewPager;
        this.emojiType = emojiType;
        this.emojiListener = emojiListener;
        this.columnCount = columnCount;
        this.inputBridge = inputBridge;
        this.scope = scope;
        this.contentView = LazyKt.lazy(new Function0<View>() {
            @Override
            public final View invoke() {
                // Inflates getLayoutId() with the anchor as parent for layout parameters but
                // attachToRoot false, so the view is not added to the anchor here.
                return CompatHelper.getSafeLayoutInflater(EmojiPanelController.this.getAnchorView().getContext())
                        .inflate(EmojiPanelController.this.getLayoutId(), EmojiPanelController.this.getAnchorView(), false);
            }
        });
        this.recyclerView = LazyKt.lazy(new Function0<SwipeControlledRecycleView>() {
            @Override
            public final SwipeControlledRecycleView invoke() {
                // A layout from an overriding getLayoutId needs these ids. A missing delete,
                // status or loading view makes its getter throw on the non-null check.
                return (SwipeControlledRecycleView) EmojiPanelController.this.getContentView().findViewById(emojires.EmojiViewIds.recyclerView);
            }
        });
        this.deleteBtn = LazyKt.lazy(new Function0<ImageView>() {
            @Override
            public final ImageView invoke() {
                return (ImageView) EmojiPanelController.this.getContentView().findViewById(emojires.EmojiViewIds.deleteBtn);
            }
        });
        this.statusView = LazyKt.lazy(new Function0<TuxStatusView>() {
            @Override
            public final TuxStatusView invoke() {
                return (TuxStatusView) EmojiPanelController.this.getContentView().findViewById(emojires.EmojiViewIds.statusView);
            }
        });
        this.loadingView = LazyKt.lazy(new Function0<TuxDualBallView>() {
            @Override
            public final TuxDualBallView invoke() {
                return (TuxDualBallView) EmojiPanelController.this.getContentView().findViewById(emojires.EmojiViewIds.loadingView);
            }
        });
        this.popHelper = new PopHelper();
    }

    // Default-argument constructor: bit 0x10 defaults emojiListener, bit 0x80 defaults scope
    public EmojiPanelController(LifecycleOwner owner, ViewGroup anchorView, SwipeControlledViewPager viewPager, EmojiType emojiType, GridPageParams emojiListener, int columnCount, EmojiPanelListener inputBridge, CoroutineScope scope, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 0x90 passes null for both emojiListener and scope, ignoring the values
        // given.
        this(owner, anchorView, viewPager, emojiType, (mask & 16) != 0 ? null : emojiListener, columnCount, inputBridge, (mask & 128) != 0 ? null : scope);
    }

    public LifecycleOwner getOwner() {
        return this.owner;
    }

    public ViewGroup getAnchorView() {
        return this.anchorView;
    }

    public SwipeControlledViewPager getViewPager() {
        return this.viewPager;
    }

    public EmojiType getEmojiType() {
        return this.emojiType;
    }

    public void setEmojiType(EmojiType emojiType) {
        Intrinsics.checkNotNullParameter(emojiType, "<set-?>");
        this.emojiType = emojiType;
    }

    public GridPageParams getEmojiListener() {
        return this.emojiListener;
    }

    public int getColumnCount() {
        return this.columnCount;
    }

    public final View getContentView() {
        // Every call returns the same inflated view, so repeated initView calls reuse one view
        // tree.
        Object value = this.contentView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-contentView>(...)");
        return (View) value;
    }

    protected final SwipeControlledRecycleView getRecyclerView() {
        return (SwipeControlledRecycleView) this.recyclerView.getValue();
    }

    protected final ImageView getDeleteBtn() {
        Object value = this.deleteBtn.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-deleteBtn>(...)");
        return (ImageView) value;
    }

    protected final TuxStatusView getStatusView() {
        Object value = this.statusView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-statusView>(...)");
        return (TuxStatusView) value;
    }

    protected final TuxDualBallView getLoadingView() {
        Object value = this.loadingView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-loadingView>(...)");
        return (TuxDualBallView) value;
    }

    public PopHelper getPopHelper() {
        return this.popHelper;
    }

    // Default-argument helper for initView: bit 0x1 makes attachToRecyclerView true
    public static View initViewDefault(EmojiPanelController emojiPanelController, boolean attachToRecyclerView, int mask, Object obj) {
        if (obj != null) {
            // Kotlin rejects a super-call object here; only a null last argument is accepted.
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: initView");
        }
        if ((mask & 1) != 0) {
            attachToRecyclerView = true;
        }
        return emojiPanelController.initView(attachToRecyclerView);
    }

    public View initView(boolean attachToRecyclerView) {
        // The adapter choice depends on the current emoji type, so the type must be set first when
        // switching, as switchEmojiType does.
        BaseEmojiGridAdapter<EmojiListItem> adapter = createAdapter();
        if (adapter != null) {
            // The listener and recycler binding happen only for a non-null adapter.
            adapter.setPanelListener(this.inputBridge);
            getRecyclerView().setAdapter(adapter);
            if (attachToRecyclerView) {
                SwipeControlledRecycleView swipeControlledRecycleView = getRecyclerView();
                Intrinsics.checkNotNullExpressionValue(swipeControlledRecycleView, "rv");
                // setup runs only on request. switchEmojiType passes false, so a re-created
                // adapter is not set up there.
                adapter.setup(swipeControlledRecycleView);
            }
        } else {
            adapter = null;
        }
        this.gridAdapter = adapter;
        Context context = getContentView().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "contentView.context");
        // The column count is passed to resolveColor, and a null result leaves the background as
        // it was.
        Number color = ViewUtilsKt.resolveColor(context, getColumnCount());
        if (color != null) {
            int colorValue = color.intValue();
            getContentView().setBackgroundColor(colorValue);
        }
        bindDeleteButton();
        hideStatusViews();
        // Returns the same lazily inflated view every time. Because inflation used attachToRoot
        // false, the caller must add it to a parent.
        return getContentView();
    }

    private final void bindDeleteButton() {
        // Type 5 shows the delete button (0 is View.VISIBLE) and wires it to close the panel.
        // Every other type hides it with View.GONE (8).
        if (getEmojiType().getType() == 5) {
            getDeleteBtn().setVisibility(0);
            getDeleteBtn().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    EmojiPanelController.bindDeleteButton$lambda$3$lambda$2(EmojiPanelController.this, view);
                }
            });
            Drawable drawable = getDeleteBtn().getDrawable();
            if (drawable != null) {
                // Auto-mirroring flips the icon in right-to-left layouts; a button without a
                // drawable is left as is.
                drawable.setAutoMirrored(true);
                return;
            }
            return;
        }
        getDeleteBtn().setVisibility(8);
    }

    private static final void bindDeleteButton$lambda$3$lambda$2(EmojiPanelController emojiPanelController, View view) {
        Intrinsics.checkNotNullParameter(emojiPanelController, "this$0");
        // A click only notifies the input bridge; the controller does no teardown itself.
        emojiPanelController.inputBridge.onPanelClosed();
    }

    private final void hideStatusViews() {
        // Both indicators are hidden (8 is View.GONE) on every initView.
        getStatusView().setVisibility(8);
        getLoadingView().setVisibility(8);
    }

    public final void switchEmojiType(EmojiType emojiType) {
        Intrinsics.checkNotNullParameter(emojiType, "emojiType");
        // The type is stored first because initView reads it to pick the adapter and the
        // delete-button state. The new type's list then fills the fresh adapter.
        setEmojiType(emojiType);
        initView(false);
        updateItems(emojiType.getEmojiList());
    }

    public void updateItems(List<? extends EmojiListItem> list) {
        List items;
        // A null list becomes an empty list. Otherwise the items are copied into a new mutable
        // list, so later changes to the caller's list do not reach the adapter.
        if (list == null || (items = CollectionsKt.toMutableList(list)) == null) {
            items = new ArrayList<>();
        }
        BaseEmojiGridAdapter<EmojiListItem> adapter = this.gridAdapter;
        if (adapter != null) {
            adapter.setItems(items);
        }
        BaseEmojiGridAdapter<EmojiListItem> currentAdapter = this.gridAdapter;
        // The PopHelper is bound to the list the adapter reports holding rather than to the input,
        // and not at all when there is no adapter.
        List boundItems = currentAdapter != null ? currentAdapter.getItems() : null;
        if (boundItems != null) {
            bindPopHelper(boundItems);
        }
    }

    private final void bindPopHelper(List<? extends EmojiListItem> list) {
        // Only the big-grid types 2, 7, 9 and 10 get the PopHelper; the small type 5 grid does
        // not. The recycler receives the helper only after it is bound.
        if (getEmojiType().getType() == 2 || getEmojiType().getType() == 7 || getEmojiType().getType() == 10 || getEmojiType().getType() == 9) {
            PopHelper popHelper = getPopHelper();
            SwipeControlledRecycleView swipeControlledRecycleView = getRecyclerView();
            Intrinsics.checkNotNullExpressionValue(swipeControlledRecycleView, "rv");
            popHelper.bind(swipeControlledRecycleView, getViewPager(), list, getEmojiType().getType());
            getRecyclerView().setPopHelper(getPopHelper());
        }
    }

    public int getLayoutId() {
        // This is overridable, and the lazy content view inflates whatever it returns.
        return emojires.EmojiLayoutIds.emojiPanel;
    }

    public BaseEmojiGridAdapter<EmojiListItem> createAdapter() {
        int type = getEmojiType().getType();
        // Type 5 gets the small grid adapter, types 2, 7, 9 and 10 reach the big grid adapter, and
        // any other type returns null. For example, type 7 skips this branch, passes the inner
        // check and reaches SystemBigGridAdapter, while type 3 returns null.
        if (type != 2) {
            if (type == 5) {
                LifecycleOwner owner = getOwner();
                SwipeControlledRecycleView swipeControlledRecycleView = getRecyclerView();
                Intrinsics.checkNotNullExpressionValue(swipeControlledRecycleView, "rv");
                SwipeControlledViewPager viewPager = getViewPager();
                GridPageParams emojiListener = getEmojiListener();
                // Forwards the State it receives to onItemBound.
                Function1<RecyclerView.State, Unit> onBoundCallback = new Function1<RecyclerView.State, Unit>() {
                    @Override
                    public Unit invoke(RecyclerView.State state) {
                        Unit result = handle(state);
                        return result;
                    }

                    public final Unit handle(RecyclerView.State it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        EmojiPanelController.this.onItemBound(it);
                        return Unit.INSTANCE;
                    }
                };
                return new SystemSmallEmojiGridAdapterWithoutViewPager(owner, swipeControlledRecycleView, viewPager, emojiListener, onBoundCallback);
            }
            if (type != 7 && type != 9 && type != 10) {
                return null;
            }
        }
        // Reading the content view's context here forces the layout to inflate if it has not been
        // inflated yet.
        Object companion = SystemBigGridAdapter.Companion;
        LifecycleOwner owner2 = getOwner();
        Context context = getContentView().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "contentView.context");
        int type2 = getEmojiType().getType();
        Function1<RecyclerView.State, Unit> onBoundCallback2 = new Function1<RecyclerView.State, Unit>() {
            @Override
            public Unit invoke(RecyclerView.State state) {
                Unit result = handle(state);
                return result;
            }

            public final Unit handle(RecyclerView.State it) {
                Intrinsics.checkNotNullParameter(it, "it");
                EmojiPanelController.this.onItemBound(it);
                return Unit.INSTANCE;
            }
        };
        return new SystemBigGridAdapter(owner2, context, type2, onBoundCallback2);
    }

    public void markNeedsRefresh() {
        this.needsRefresh = true;
    }

    public void onItemBound(RecyclerView.State state) {
        // An empty hook called from both adapter callbacks; subclasses can override it to react.
        Intrinsics.checkNotNullParameter(state, "state");
    }
}
