/*
 * Hosts the quoted-area part of a chat row. Its constructor sets up a lazily resolved
 * QuotedAreaViewModel. onViewCreated hands the view model the touch listener and, only when the
 * row has the quoted-area container, registers a reused slot for QuotedAreaAssem, marking
 * quotedAreaReady. With message-state compensation on, the slot inflates lazily, and onItemChanged
 * inflates it once the item's skeleton state holds a QuoteAreaItem with quoted content.
 * onItemChanged therefore does something only after onViewCreated has found the container.
 */
package chat.storyreaction.quoted;

import android.view.View;

import assem.host.ItemListener;
import assemhost.LazySlots;
import assemhost.ReusedUiAssem;

import assemkit.ViewModelDelegates;

import assemslot.HierarchyScope;
import assemslot.InflateMode;
import assemslot.SlotConfig;

import assem.vm.AssemblyKt;
import assem.vm.HierarchyData;

import chatitem.ChatItem;
import chatitem.ItemViewProvider;

import com.bytedance.assem.arch.core.Assembler;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.quoted.ui.QuotedAreaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.im.config.MessageStateCompensationHolder;

import imres.ViewIds;

import java.util.LinkedHashMap;
import java.util.Map;


import quote.QuotedItemUIState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import skeleton.SkeletonKey;

import app.subscribe.VMScope;

import kotlin.reflect.KProperty;

public final class QuotedAreaViewHolder extends ReusedUiAssem<QuotedAreaViewHolder> implements ItemListener<ChatItem> {
    /**
     * Property metadata handed to the delegate's getValue; entry 0 is the view-model property read
     * in getQuotedAreaViewModel.
     */
    static final KProperty<Object>[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(QuotedAreaViewHolder.class, "quotedAreaViewModel",
            "getQuotedAreaViewModel()Lcom/ss/android/ugc/aweme/im/sdk/chat/feature/quoted/ui/QuotedAreaViewModel;", 0))};

    private final View itemView;

    private final View.OnTouchListener touchListener;
    /**
     * Set only in onViewCreated when the container exists and never cleared, so it gates lazy
     * inflation in onItemChanged.
     */
    private boolean quotedAreaReady;

    public Map<Integer, View> reusedViews = new LinkedHashMap<>();

    private final kotlin.properties.ReadOnlyProperty quotedAreaViewModelDelegate;

    /**
     * The touch listener is not null-checked and may be null; only itemView is required.
     */
    public QuotedAreaViewHolder(View.OnTouchListener onTouchListener, View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        this.touchListener = onTouchListener;
        this.itemView = itemView;
        VMScope.Inherited scope = VMScope.Inherited.INSTANCE;
        final kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(QuotedAreaViewModel.class);
        // The key function builds "assem_" plus the view model's fully qualified Java class name,
        // so each holder asks for the view model under the same key.
        this.quotedAreaViewModelDelegate = ViewModelDelegates.assemViewModel(this, viewModelClass, scope, new kotlin.jvm.functions.Function0<String>() {
            @Override
            public String invoke() {
                return "assem_" + kotlin.jvm.JvmClassMappingKt.getJavaClass(viewModelClass).getName();
            }
        }, null, AssemFragmentStateIdentity.INSTANCE, null, null);
    }

    @Override
    public void onAttach() {
        // Attach and detach map to the ItemListener default enter and exit handlers.
        ItemListener.Defaults.onEnter(this);
    }

    @Override
    public void onDetach() {
        ItemListener.Defaults.onExit(this);
    }

    @Override
    public boolean onItemLongPressed(ChatItem item) {
        return ItemListener.Defaults.onItemLongPressed(this, item);
    }

    @Override
    public void onItemSelected(ChatItem item) {
        // Selection is forwarded to the default click handler, not to a separate selection
        // handler.
        ItemListener.Defaults.onItemClicked(this, item);
    }

    private final QuotedAreaViewModel getQuotedAreaViewModel() {
        // Resolved through the delegate on each call rather than stored in a field.
        return (QuotedAreaViewModel) this.quotedAreaViewModelDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void onViewCreated(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The listener is handed over before assembly, so the view model has it before the slot is
        // configured.
        getQuotedAreaViewModel().setTouchListener(this.touchListener);
        AssemblyKt.assemble(this, new Function1<Assembler, Unit>() {
            @Override
            public Unit invoke(final Assembler assemble) {
                Intrinsics.checkNotNullParameter(assemble, "$this$assemble");
                // Rows without the container get no slot, and quotedAreaReady stays false, so
                // later item changes do nothing here.
                if (view.findViewById(ViewIds.QUOTED_AREA_CONTAINER) != null) {
                    quotedAreaReady = true;
                    assemble.reusedUiSlotAssem(QuotedAreaViewHolder.this, new Function1<SlotConfig, Unit>() {
                        @Override
                        public Unit invoke(SlotConfig reusedUiSlotAssem) {
                            Intrinsics.checkNotNullParameter(reusedUiSlotAssem, "$this$reusedUiSlotAssem");
                            assemble.hierarchyData(QuotedAreaViewHolder.this, new Function1<HierarchyScope<HierarchyData>, Unit>() {
                                @Override
                                public Unit invoke(HierarchyScope<HierarchyData> hierarchyData) {
                                    Intrinsics.checkNotNullParameter(hierarchyData, "$this$hierarchyData");
                                    // Gives the slot's hierarchy the row's itemView, so the hosted
                                    // assem can reach the row it belongs to.
                                    hierarchyData.provide(new ItemViewProvider(itemView, null));
                                    return Unit.INSTANCE;
                                }
                            });
                            reusedUiSlotAssem.setAssemClass(Reflection.getOrCreateKotlinClass(QuotedAreaAssem.class));
                            reusedUiSlotAssem.setContainerId(ViewIds.QUOTED_AREA_CONTAINER);
                            // With compensation on, inflation waits for onItemChanged to see
                            // quoted content; otherwise the slot inflates now and onItemChanged
                            // skips it.
                            reusedUiSlotAssem.setInflateMode(MessageStateCompensationHolder.INSTANCE.isCompensationEnabled() ? InflateMode.LAZY : InflateMode.IMMEDIATE);
                            return Unit.INSTANCE;
                        }
                    });
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onItemChanged(ChatItem item) {
        QuoteAreaItem quoteAreaItem;
        Intrinsics.checkNotNullParameter(item, "item");
        // Both are needed: without compensation the slot was inflated right away, and without the
        // ready flag no slot was registered to inflate.
        if (MessageStateCompensationHolder.INSTANCE.isCompensationEnabled() && this.quotedAreaReady) {
            Object obj = item.getSkeletonState().getItems().get(SkeletonKey.QUOTED_AREA);
            QuoteAreaItem quoteAreaItem2 = null;
            // A missing entry or a value of another type counts as having no quote.
            if (obj instanceof QuoteAreaItem) {
                quoteAreaItem = (QuoteAreaItem) obj;
            } else {
                quoteAreaItem = null;
            }
            if (quoteAreaItem != null) {
                QuotedItemUIState quotedItemUIState = quoteAreaItem.getQuotedItemUIState();
                // A null quoted state, or one without quoted content, leaves the lazy slot
                // uninflated.
                if (quotedItemUIState != null && quotedItemUIState.hasQuotedContent()) {
                    quoteAreaItem2 = quoteAreaItem;
                }
            }
            // The slot was set up lazily; inflate it once the item actually quotes something.
            if (quoteAreaItem2 != null) {
                LazySlots.inflate(this, Reflection.getOrCreateKotlinClass(QuotedAreaAssem.class));
            }
        }
    }
}
