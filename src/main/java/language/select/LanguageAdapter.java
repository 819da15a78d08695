/*
 * Feeds a RecyclerView with LanguageItem rows, each a TuxTextCell with a radio accessory. Creation
 * runs onCreateViewHolder → tagItemView → tagViewHolder → inflateViewHolder → buildViewHolder, so
 * each new row is inflated and then tagged with its parent's hash code and exposure tag. Binding
 * casts the holder and calls bindItem. bindItem sets the title and checked state, sends check
 * changes to LanguageListener.onSelect with the bound position, and styles the first, last and
 * middle rows differently.
 */
package language.select;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.textcell.accessory.CompoundAccessoryView;
import app.textcell.accessory.TuxRadioCell;

import com.bytedance.tux.table.cell.TuxTextCell;

import app.compat.CompatHelper;

import exposure.ExposureTagKeys;

import exposure.ExposureTagProvider;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import languagemodel.LanguageItem;

import kotlin.math.MathKt;

import app.albedor.PageViewIds;

import res.Colors;
import res.Ids;
import res.Layouts;

import app.ui.util.ViewMargins;
import util.DimensionUtils;
import resource.ResourceUtils;

import app.webpages.ViewHelper;

public final class LanguageAdapter extends RecyclerView.Adapter {

    private final Context context;

    /**
     * Null until setItems is called; getItemCount then reports 0 and bindItem returns at once.
     */
    private ArrayList<LanguageItem> items;

    /**
     * May be null, in which case check changes are dropped in onItemCheckedChanged.
     */
    private final LanguageListener listener;

    public LanguageAdapter(Context context, LanguageListener languageListener) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
        this.listener = languageListener;
    }

    /**
     * Stores the reference without notifying the RecyclerView, so a refresh has to be requested
     * separately after swapping or editing the list.
     */
    public final void setItems(ArrayList<LanguageItem> items) {
        this.items = items;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; the view-type
     * argument is ignored since every row uses the same layout.
     */
    public LanguageAdapter.LanguageViewHolder buildViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = CompatHelper.getSafeLayoutInflater(context).inflate(Layouts.item_language, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(context)\n          \u2026_language, parent, false)");
        return new LanguageViewHolder(view);
    }

    public void bindItem(LanguageAdapter.LanguageViewHolder languageViewHolder, int i) {
        Intrinsics.checkNotNullParameter(languageViewHolder, "holder");
        if (getItemCount() == 0) {
            return;
        }

        ArrayList<LanguageItem> list = this.items;
        if (list != null) {
            LanguageItem item = list.get(i);
            if (item != null) {
                languageViewHolder.getCell().setTitle(item.getTitle());

                CompoundAccessoryView accessoryView = languageViewHolder.getAccessory();
                if (accessoryView != null) {
                    accessoryView.setChecked(item.isChecked());
                    // The lambda captures the position at bind time, and any toggle, checking or
                    // unchecking, reports that position.
                    accessoryView.setOnCheckedChangeListener((button, z) -> onItemCheckedChanged(LanguageAdapter.this, i, button, z));
                }

                TuxTextCell cell = languageViewHolder.getCell();
                // Position 0 is tested first, so in a one-item list the single row gets first-row
                // styling only.
                if (i == 0) {
                    cell.setDividerVisibility(true, false);

                    ConstraintLayout container = ((ConstraintLayout) cell.findViewById(Ids.cell_container));
                    Intrinsics.checkNotNullExpressionValue(container, "cell.cell_container");
                    ViewHelper.applyRippleForeground(container, true, false);

                    // Margin values are DimensionUtils.dpToPx results rounded by roundToInt; the
                    // first row gets the 8 dp value in the second margin slot and 0 in the last.
                    ViewMargins.updateMargins(cell, null, MathKt.roundToInt(DimensionUtils.dpToPx(8)), null, 0);
                } else {
                    if (i == getItemCount() - 1) {
                        cell.setDividerVisibility(false, true);

                        ConstraintLayout container = ((ConstraintLayout) cell.findViewById(Ids.cell_container));
                        Intrinsics.checkNotNullExpressionValue(container, "cell.cell_container");
                        ViewHelper.applyRippleForeground(container, false, true);

                        // The last row mirrors the first: 0 in the second slot and the 16 dp value
                        // in the last.
                        ViewMargins.updateMargins(cell, null, 0, null, MathKt.roundToInt(DimensionUtils.dpToPx(16)));
                    } else {
                        // Every branch sets divider, ripple and both margins because a recycled
                        // holder keeps whatever its previous position applied; this branch resets
                        // margins to 0 for that reason.
                        cell.setDividerVisibility(false, false);

                        ConstraintLayout container = ((ConstraintLayout) cell.findViewById(Ids.cell_container));
                        Intrinsics.checkNotNullExpressionValue(container, "cell.cell_container");
                        ViewHelper.applyRippleForeground(container, false, false);

                        ViewMargins.updateMargins(cell, null, 0, null, 0);
                    }
                }
            }
        }
    }

    /**
     * Ignores the button and the new checked value; onSelect gets only the position captured in
     * bindItem.
     */
    private static final void onItemCheckedChanged(LanguageAdapter adapter, int i, CompoundButton button, boolean b) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        LanguageListener listener = adapter.listener;
        if (listener != null) {
            listener.onSelect(i);
        }
    }

    @Override
    public int getItemCount() {
        ArrayList<LanguageItem> list = this.items;
        return list != null ? list.size() : 0;
    }

    /**
     * Tags the row with the parent's hashCode, boxed as an Integer, so all rows created for the
     * same parent carry one value.
     */
    public static RecyclerView.ViewHolder tagViewHolder(LanguageAdapter adapter, ViewGroup parent, int i) {
        RecyclerView.ViewHolder holder = adapter.inflateViewHolder(parent, i);
        View view = holder.itemView;
        (view).setTag(PageViewIds.pageViewId, parent.hashCode());

        return holder;
    }

    /**
     * Runs tagViewHolder first, so each returned row carries both the page-view tag and the
     * exposure tag ExposureTagProvider gives for its parent.
     */
    public static RecyclerView.ViewHolder tagItemView(LanguageAdapter adapter, ViewGroup parent, int i) {
        RecyclerView.ViewHolder holder = tagViewHolder(adapter, parent, i);

        View view;
        if (holder != null && (view = holder.itemView) != null) {
            view.setTag(ExposureTagKeys.exposureTag, ExposureTagProvider.getTag(parent));
        }

        return holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return tagItemView(this, parent, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder g0, int i) {
        // The cast would fail for a holder not built by buildViewHolder; this adapter creates no
        // other kind.
        bindItem((LanguageAdapter.LanguageViewHolder) g0, i);
    }

    public RecyclerView.ViewHolder inflateViewHolder(ViewGroup viewGroup, int i) {
        return buildViewHolder(viewGroup, i);
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {

        private TuxTextCell cell;

        private TuxRadioCell accessory;

        public LanguageViewHolder(View view) {
            super(view);

            Intrinsics.checkNotNullParameter(view, "itemView");
            Context context1 = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context1, "context");
            // One new radio accessory per holder, set on the cell before the reference is kept, so
            // getAccessory returns the instance the cell shows.
            accessory = new TuxRadioCell(context1, null, 2, null);
            ((TuxTextCell) view.findViewById(Ids.cell)).setAccessory(accessory);

            TuxTextCell cell1 = (TuxTextCell) view.findViewById(Ids.cell);

            Context context2 = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            Integer color = ResourceUtils.resolveColor(context2, Colors.cell_background);
            // When resolveColor yields null the background falls back to 0, which in Android's
            // ARGB colour ints is fully transparent.
            cell1.setBackgroundColor(color != null ? color.intValue() : 0);

            cell1 = (TuxTextCell) view.findViewById(Ids.cell);
            Intrinsics.checkNotNullExpressionValue(cell1, "cell");
            cell = cell1;
        }

        public final TuxTextCell getCell() {
            return cell;
        }

        public final TuxRadioCell getAccessory() {
            return accessory;
        }

    }

    public interface LanguageListener {
        void onSelect(int i);
    }

}
