/*
 * Holds one settings section as an ordered list of rows and spacings. FACTORY copies the sections
 * into one adapter that lays all their entries end to end as a single list. Each section keeps a
 * reference to that adapter, so a change in any section redraws the whole list through
 * notifyChanged. Spacings become blank views sized to their height, and rows are bound onto views
 * made by SettingRow. Attach and detach calls pass on to every section.
 */
package settingitems;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import decorations.SpacingDecoration;

import settingcomponents.SettingRow;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of a settings list: its rows and the blank spacings between or after them.
 * FACTORY puts sections one after another into a RecyclerView adapter.
 */
public class SettingItem {
    public static final Factory FACTORY = new Factory();

    private final Context context;
    /** Rows (SettingRow) and spacings (SpacingDecoration) in order. */
    private final List<Object> entries = new ArrayList<>();
    /**
     * Set when a SectionsAdapter is built around this section and null before that, so
     * notifyChanged does nothing until then. A section placed in a second adapter keeps only the
     * later one.
     */
    private RecyclerView.Adapter<?> adapter;

    public SettingItem(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void addItem(SettingRow row) {
        entries.add(row);
    }

    public void addItem(SpacingDecoration spacing) {
        entries.add(spacing);
    }

    /**
     * Spacings share the rows' list, so where a spacing appears among the rows depends only on the
     * order of the add calls.
     */
    public void addDecoration(SpacingDecoration decoration) {
        entries.add(decoration);
    }

    /** A blank row of the binder's height (a spacing). */
    public void addBinder(items.BlankBinder blank) {
        entries.add(new SpacingDecoration(blank.getHeight()));
    }

    /** The rows and spacings, in order. */
    public List<Object> getItems() {
        // Returns the live list, and the adapter reads the same list. Anything added here counts
        // toward positions, but shows only after notifyChanged.
        return entries;
    }

    /** Shows the section's rows again (their state changed). */
    public void notifyChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    }

    public static final class Factory {
        private Factory() {
        }

        public RecyclerView.Adapter<RecyclerView.ViewHolder> create(List<? extends SettingItem> sections) {
            // Copies the list of sections, so later changes to the caller's list don't reach the
            // adapter. Each section's entries are still shared.
            return new SectionsAdapter(new ArrayList<>(sections));
        }
    }

    private static final class SectionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int ROW = 0;
        private static final int SPACE = 1;
        private final List<SettingItem> sections;

        SectionsAdapter(List<SettingItem> sections) {
            this.sections = sections;
            // Points each section back here, so its notifyChanged refreshes the entire flattened
            // list, not just its own rows.
            for (SettingItem section : sections) {
                section.adapter = this;
            }
        }

        /** The row or spacing at position: a SettingRow or a SpacingDecoration. */
        private Object at(int position) {
            // Example: with sections of sizes 3 and 2, position 4 is past the first (4 ≥ 3), so it
            // becomes 1 and selects the second section's entry 1. Position 5 runs past both and
            // throws.
            for (SettingItem section : sections) {
                if (position < section.entries.size()) {
                    return section.entries.get(position);
                }
                position -= section.entries.size();
            }
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getItemCount() {
            // Recomputed on each call, so entries added after creation are counted once
            // notifyChanged runs.
            int count = 0;
            for (SettingItem section : sections) {
                count += section.entries.size();
            }
            return count;
        }

        @Override
        public int getItemViewType(int position) {
            return at(position) instanceof SpacingDecoration ? SPACE : ROW;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Spacing views are plain Views whose height is set at bind time. Row views come from
            // a new SettingRow with null, and the real row at that position binds them later.
            View view = viewType == SPACE ? new View(parent.getContext()) : new SettingRow(null).createView(parent);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object item = at(position);
            if (item instanceof SpacingDecoration) {
                // Set on every bind, because a recycled spacing view may still have another
                // spacing's height.
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ((SpacingDecoration) item).getHeightPx()));
            } else {
                ((SettingRow) item).bind(holder.itemView);
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            for (SettingItem section : sections) {
                section.onAttachedToRecyclerView(recyclerView);
            }
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            for (SettingItem section : sections) {
                section.onDetachedFromRecyclerView(recyclerView);
            }
        }
    }
}
