/*
 * Backs a RecyclerView of LanvetixStruct rows, each showing a key, a value, an optional title and
 * owner, an open switch and a divider. Toggling a row's switch writes through MockSettings, and
 * then either the struct is updated or the switch is put back with a toast. Tapping the row opens
 * a MockDialog on the same struct, whose callback calls notifyItemChanged so the row is rebound
 * from the edited struct. onCreateViewHolder builds holders through createHolderWithExposureTag,
 * createHolderWithParentHash and createHolder down to inflateItemHolder, tagging each item view
 * with its parent's hash and an exposure tag along the way.
 */
package app.mock;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.lanvetix.MockLayouts;
import app.lanvetix.MockSettings;
import app.lanvetix.ViewIds;
import app.lanvetix.model.LanvetixStruct;
import app.compat.CompatHelper;
import exposure.ExposureTagKeys;
import exposure.ExposureTagProvider;
import app.albedor.PageViewIds;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows one row per LanvetixStruct. The list is kept as given, not copied, so setOpen and setValue
 * calls here change the caller's list.
 */
public final class SwitchListAdapter extends RecyclerView.Adapter {
    /**
     * Indexed by adapter position; its size is the item count, and every bind and listener reads
     * the entry at its stored position.
     */
    private final List<LanvetixStruct> items;

    public final List<LanvetixStruct> getItems() {
        return this.items;
    }

    /**
     * Keeps only the item view; child views are looked up by id on every bind.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
        }
    }

    /**
     * A null list throws; the given list itself becomes items.
     */
    public SwitchListAdapter(List<LanvetixStruct> list) {

        Intrinsics.checkParameterIsNotNull(list, "list");
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Created on each bind with that bind's holder and position, and uses the position both to
     * pick the struct for the dialog and to refresh the row afterwards.
     */
    final class ItemClickListener implements View.OnClickListener {
        private final ItemViewHolder holder;
        private final int position;
        final SwitchListAdapter adapter;

        ItemClickListener(SwitchListAdapter switchListAdapter, ItemViewHolder holder, int position) {
            this.adapter = switchListAdapter;

            this.holder = holder;
            this.position = position;
        }

        /**
         * Bridges the dialog's callback back to the adapter: when the dialog finishes, the clicked
         * position is marked changed, so onBindViewHolder runs again and shows the struct's new
         * value and switch state.
         */
        public final class DialogDismissListener implements MockDialog.MockCallback {
            final ItemClickListener itemClickListener;

            DialogDismissListener(ItemClickListener itemClickListener) {
                super();

                this.itemClickListener = itemClickListener;
            }

            @Override
            public void onMockDone() {
                this.itemClickListener.adapter.notifyItemChanged(this.itemClickListener.position);
            }
        }


        @Override
        public final void onClick(View v) {
            // The dialog is built on the row view's context.
            View view = this.holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "view.itemView");
            Context context = view.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "view.itemView.context");
            // The struct passed is the list entry itself, so setOpen and setValue in the dialog
            // change what the next bind reads.
            LanvetixStruct iLanvetixItem = this.adapter.getItems().get(this.position);
            DialogDismissListener iLanvetixMockClickListener = new DialogDismissListener(this);
            MockDialog mockDialog = new MockDialog(context, iLanvetixItem, iLanvetixMockClickListener);
            mockDialog.show();
        }
    }

    /**
     * Inflates the row with the parent for layout params but with attachToRoot false, since
     * RecyclerView attaches item views itself.
     */
    public ItemViewHolder inflateItemHolder(ViewGroup p0, int viewType) {
        Intrinsics.checkParameterIsNotNull(p0, "p0");
        Context context = p0.getContext();
        LayoutInflater from = CompatHelper.getSafeLayoutInflater(context);
        View recyclerViewItem = from.inflate(MockLayouts.mock_item, p0, false);
        Intrinsics.checkExpressionValueIsNotNull(recyclerViewItem, "itemView");
        ItemViewHolder bi = new ItemViewHolder(recyclerViewItem);
        return bi;
    }

    /**
     * Plain creation step that the static helpers wrap with tagging.
     */
    public RecyclerView.ViewHolder createHolder(ViewGroup group, int viewType) {
        return inflateItemHolder(group, viewType);
    }

    // Tags the created item view with the hash of its parent.
    public static RecyclerView.ViewHolder createHolderWithParentHash(SwitchListAdapter adapter, ViewGroup group, int viewType) {
        RecyclerView.ViewHolder holder = adapter.createHolder(group, viewType);
        holder.itemView.setTag(PageViewIds.parentHashKey, Integer.valueOf(group.hashCode()));
        return holder;
    }

    // Additionally tags the created item view with exposure info derived from its parent.
    public static RecyclerView.ViewHolder createHolderWithExposureTag(SwitchListAdapter adapter, ViewGroup group, int viewType) {
        // The parent-hash tag is set first and the exposure tag second, both on the same item
        // view.
        RecyclerView.ViewHolder holder = createHolderWithParentHash(adapter, group, viewType);
        if (holder != null) {
            View itemView = holder.itemView;
            if (itemView != null) {
                itemView.setTag(ExposureTagKeys.exposureTag, ExposureTagProvider.getTag(group));
            }
        }
        return holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // Every holder passes through both tagging helpers, so each item view carries the parent
        // hash and the exposure tag.
        return createHolderWithExposureTag(this, group, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder from onCreateViewHolder is an ItemViewHolder.
        bindItemView((ItemViewHolder) holder, position);
    }


    public void bindItemView(ItemViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "view");
        View view = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "view.itemView");
        TextView textView_key = (TextView) view.findViewById(ViewIds.key);
        Intrinsics.checkExpressionValueIsNotNull(textView_key, "view.itemView.key");
        textView_key.setText(items.get(position).getKey());


        View view2 = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view2, "view.itemView");
        TextView textView_value = (TextView) view2.findViewById(ViewIds.value);
        Intrinsics.checkExpressionValueIsNotNull(textView_value, "view.itemView.value");
        textView_value.setText(items.get(position).getValue());


        View view3 = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view3, "view.itemView");
        Switch switchView = (Switch) view3.findViewById(ViewIds.switcher);
        Intrinsics.checkExpressionValueIsNotNull(switchView, "view.itemView.switcher");
        // The listener is cleared before setChecked because the view may be recycled; otherwise
        // the old listener would fire for the previous row's position and write its switch to
        // MockSettings.
        switchView.setOnCheckedChangeListener(null);
        switchView.setChecked(items.get(position).isOpen());


        // Both branches set visibility because a recycled view may carry another row's state; an
        // empty or null title hides the view.
        if (TextUtils.isEmpty(items.get(position).getTitle())) {
            View view4 = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view4, "view.itemView");
            TextView textView_title = (TextView) view4.findViewById(ViewIds.title);
            Intrinsics.checkExpressionValueIsNotNull(textView_title, "view.itemView.title");
            textView_title.setVisibility(View.GONE);

        } else {
            View view5 = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view5, "view.itemView");
            TextView textView_title = (TextView) view5.findViewById(ViewIds.title);
            Intrinsics.checkExpressionValueIsNotNull(textView_title, "view.itemView.title");
            textView_title.setVisibility(View.VISIBLE);

            View view6 = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view6, "view.itemView");
            TextView textView_title2 = (TextView) view6.findViewById(ViewIds.title);
            Intrinsics.checkExpressionValueIsNotNull(textView_title2, "view.itemView.title");
            textView_title2.setText(items.get(position).getTitle());

        }


        if (TextUtils.isEmpty(items.get(position).getOwner())) {
            View view4 = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view4, "view.itemView");
            TextView textView_owner = (TextView) view4.findViewById(ViewIds.owner);
            Intrinsics.checkExpressionValueIsNotNull(textView_owner, "view.itemView.owner");
            textView_owner.setVisibility(View.GONE);

        } else {
            View view5 = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view5, "view.itemView");
            TextView textView_title = (TextView) view5.findViewById(ViewIds.owner);
            Intrinsics.checkExpressionValueIsNotNull(textView_title, "view.itemView.owner");
            textView_title.setVisibility(View.VISIBLE);

            View view6 = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view6, "view.itemView");
            TextView textView_title2 = (TextView) view6.findViewById(ViewIds.owner);
            Intrinsics.checkExpressionValueIsNotNull(textView_title2, "view.itemView.owner");
            // The owner is shown with an @ prefix; for example, owner team becomes @team.
            textView_title2.setText("@" + items.get(position).getOwner());

        }



        View view7 = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view7, "view.itemView");
        RelativeLayout relativeLayout_item = (RelativeLayout) view7.findViewById(ViewIds.item);
        // A new click listener replaces the one from any earlier bind of this view, tying it to
        // the current position.
        relativeLayout_item.setOnClickListener(new ItemClickListener(this, holder, position));


        View view8 = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view8, "view.itemView");
        Switch switchView2 = (Switch) view8.findViewById(ViewIds.switcher);
        // Runs when the user toggles the switch; the result of setSwitch decides whether the
        // struct follows the new state or the switch is put back.
        switchView2.setOnCheckedChangeListener((button, isChecked) -> {
            boolean ret = MockSettings.Companion.getInstance().setSwitch(items.get(position).getKey(), isChecked);
            if (ret) {
                // Keeps the struct in step, so later binds and the dialog show the saved state.
                items.get(position).setOpen(isChecked);
            } else {
                View view9 = holder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view9, "view.itemView");
                Switch switchView3 = (Switch) view9.findViewById(ViewIds.switcher);
                Intrinsics.checkExpressionValueIsNotNull(switchView3, "view.itemView.switcher");
                // The struct was not changed, so its isOpen is the state from before the toggle.
                switchView3.setChecked(items.get(position).isOpen());

                View view5 = holder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view5, "view.itemView");
                Toast.makeText(view5.getContext(), "Switch Failed!", Toast.LENGTH_SHORT).show();
            }
        });

        // The divider is hidden only on the last row; with three items, position 2 hides it and
        // positions 0 and 1 show it.
        if (position == items.size() - 1) {
            View view5 = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view5, "view.itemView");
            View line = view5.findViewById(ViewIds.line);
            Intrinsics.checkExpressionValueIsNotNull(line, "view.itemView.line");
            line.setVisibility(View.GONE);
        } else {
            View view5 = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view5, "view.itemView");
            View line = view5.findViewById(ViewIds.line);
            Intrinsics.checkExpressionValueIsNotNull(line, "view.itemView.line");
            line.setVisibility(View.VISIBLE);
        }
    }

}
