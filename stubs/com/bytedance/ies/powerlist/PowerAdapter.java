// Stand-in for the PowerList library's adapter (an outside SDK): shows the list's header views, then
// its items, each item with the registered cell whose item type fits it best. Item changes are
// diffed with the items' DiffItem rules.
package com.bytedance.ies.powerlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import diff.DiffItem;

/**
 * Shows header views first and the list's items after them. Header rows get view type
 * HEADER_TYPE_BASE - position, so they are -1000 or lower. Each item row gets the index of the
 * registered cell whose item type fits the item's class most narrowly; that item type is read by
 * reflection from the cell's PowerCell<T> supertype. For a header type, onCreateViewHolder makes
 * an empty FrameLayout slot, and binding moves the header view into that slot. Otherwise it builds
 * the cell through its no-argument constructor, sets the cell's adapter and holder, then calls
 * create. Cells must be registered before items of their class are shown, or getItemViewType
 * throws. submit swaps in the new list. Unless refresh is set, it then diffs old against new: rows
 * match by class plus DiffItem identity, and contents by DiffItem content plus hashCode. Each
 * change notice is shifted by the header count. With two headers, an item inserted at 0 is
 * reported at row 2.
 */
public class PowerAdapter extends RecyclerView.Adapter<PowerAdapter.CellHolder> {
    public static final Companion Companion = new Companion();

    private static final int HEADER_TYPE_BASE = -1000;

    private final PowerList powerList;
    private final List<Class<? extends PowerCell<?>>> cells = new ArrayList<>();
    private final Map<Class<?>, Class<?>> itemTypeOfCell = new HashMap<>();
    private final List<View> headers = new ArrayList<>();
    private List<DiffItem> items = new ArrayList<>();

    public PowerAdapter(PowerList powerList) {
        this.powerList = powerList;
    }

    public final PowerList getPowerList() {
        return powerList;
    }

    /** The fragment the list is in, or null. */
    public final Fragment getFragment() {
        return powerList.a1();
    }

    /** The activity the list is in, or null. */
    public final FragmentActivity getActivity() {
        return activityutil.ActivityFragments.findFragmentActivity(powerList.getContext());
    }

    // ---- cells ----

    public final void registerCells(Collection<? extends Class<? extends PowerCell<?>>> classes) {
        for (Class<? extends PowerCell<?>> cls : classes) {
            if (!cells.contains(cls)) {
                cells.add(cls);
                itemTypeOfCell.put(cls, itemTypeOf(cls));
            }
        }
    }

    public final List<Class<? extends PowerCell<?>>> getCells() {
        return cells;
    }

    /** The view type of items of the given class: the index of the cell that shows them, or -1. */
    public final int getViewType(Class<?> itemClass) {
        int best = -1;
        Class<?> bestType = null;
        for (int i = 0; i < cells.size(); i++) {
            Class<?> type = itemTypeOfCell.get(cells.get(i));
            if (type.isAssignableFrom(itemClass) && (bestType == null || bestType.isAssignableFrom(type))) {
                best = i;
                bestType = type;
            }
        }
        return best;
    }

    /** The item type T that a cell class binds, read from its PowerCell<T> supertype. */
    static Class<?> itemTypeOf(Class<?> cellClass) {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> cls = cellClass;
        while (cls != null && cls != PowerCell.class) {
            Type sup = cls.getGenericSuperclass();
            Class<?> supClass = cls.getSuperclass();
            if (sup instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) sup).getActualTypeArguments();
                TypeVariable<?>[] vars = supClass.getTypeParameters();
                for (int i = 0; i < vars.length && i < args.length; i++) {
                    Type arg = args[i];
                    while (arg instanceof TypeVariable && bound.containsKey(arg)) {
                        arg = bound.get(arg);
                    }
                    bound.put(vars[i], arg);
                }
            }
            cls = supClass;
        }
        Type t = bound.get(PowerCell.class.getTypeParameters()[0]);
        if (t instanceof ParameterizedType) {
            t = ((ParameterizedType) t).getRawType();
        }
        return t instanceof Class ? (Class<?>) t : DiffItem.class;
    }

    // ---- headers ----

    public final void addHeader(int index, View view) {
        int at = Math.max(0, Math.min(index, headers.size()));
        headers.add(at, view);
        notifyItemInserted(at);
    }

    public final void removeHeader(View view) {
        int at = headers.indexOf(view);
        if (at >= 0) {
            headers.remove(at);
            notifyItemRemoved(at);
        }
    }

    public final int getHeaderCount() {
        return headers.size();
    }

    // ---- items ----

    public final List<DiffItem> getItems() {
        return items;
    }

    /** Shows the new items, moving rows by the items' DiffItem identity and contents. */
    public final void submit(List<? extends DiffItem> newItems, boolean refresh) {
        final List<DiffItem> old = items;
        final List<DiffItem> next = new ArrayList<>(newItems);
        items = next;
        if (refresh) {
            notifyDataSetChanged();
            return;
        }
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return next.size();
            }

            @Override
            public boolean areItemsTheSame(int o, int n) {
                DiffItem a = old.get(o);
                DiffItem b = next.get(n);
                return a.getClass() == b.getClass() && a.areItemsTheSame(b);
            }

            @Override
            public boolean areContentsTheSame(int o, int n) {
                // An item whose equality is its identity (a settings cell) hashes its content: an
                // item updated in place (same identity, new text) is rebound.
                DiffItem a = old.get(o);
                DiffItem b = next.get(n);
                return a.areContentsTheSame(b) && a.hashCode() == b.hashCode();
            }

            @Override
            public Object getChangePayload(int o, int n) {
                return old.get(o).getChangePayload(next.get(n));
            }
        });
        final int offset = headers.size();
        result.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                notifyItemRangeInserted(position + offset, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(position + offset, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(fromPosition + offset, toPosition + offset);
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                notifyItemRangeChanged(position + offset, count, payload);
            }
        });
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        return headers.size() + items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return HEADER_TYPE_BASE - position;
        }
        DiffItem item = items.get(position - headers.size());
        int type = getViewType(item.getClass());
        if (type < 0) {
            throw new IllegalStateException("No cell registered for " + item.getClass().getName());
        }
        return type;
    }

    @NonNull
    @Override
    public CellHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType <= HEADER_TYPE_BASE) {
            FrameLayout slot = new FrameLayout(parent.getContext());
            slot.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new CellHolder(slot, null);
        }
        PowerCell<?> cell = newCell(cells.get(viewType));
        cell.adapter = this;
        View view = cell.y1(parent);
        CellHolder holder = new CellHolder(view, cell);
        cell.holder = holder;
        cell.create(view);
        return holder;
    }

    private static PowerCell<?> newCell(Class<? extends PowerCell<?>> cls) {
        try {
            Constructor<? extends PowerCell<?>> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create cell " + cls.getName(), e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CellHolder holder, int position) {
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(@NonNull CellHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder.cell == null) {
            FrameLayout slot = (FrameLayout) holder.itemView;
            View header = headers.get(position);
            if (header.getParent() != slot) {
                if (header.getParent() instanceof ViewGroup) {
                    ((ViewGroup) header.getParent()).removeView(header);
                }
                slot.removeAllViews();
                slot.addView(header);
            }
            return;
        }
        ((PowerCell) holder.cell).bind(items.get(position - headers.size()), payloads);
    }

    @Override
    public void onViewRecycled(@NonNull CellHolder holder) {
        if (holder.cell != null) {
            holder.cell.recycled();
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CellHolder holder) {
        if (holder.cell != null) {
            holder.cell.attached();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CellHolder holder) {
        if (holder.cell != null) {
            holder.cell.detached();
        }
    }

    /** The row of a cell, or of a header slot (cell null). */
    public static final class CellHolder extends RecyclerView.ViewHolder {
        final PowerCell<?> cell;

        CellHolder(View view, PowerCell<?> cell) {
            super(view);
            this.cell = cell;
        }

        public PowerCell<?> getCell() {
            return cell;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** The last fully visible position of a linear, grid or staggered layout, or -1. */
        public final int findLastCompletelyVisibleItemPosition(RecyclerView.LayoutManager layoutManager) {
            if (layoutManager instanceof LinearLayoutManager) {
                return ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
            }
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                int[] last = ((StaggeredGridLayoutManager) layoutManager).findLastCompletelyVisibleItemPositions(null);
                int max = -1;
                for (int p : last) {
                    max = Math.max(max, p);
                }
                return max;
            }
            return -1;
        }
    }
}
