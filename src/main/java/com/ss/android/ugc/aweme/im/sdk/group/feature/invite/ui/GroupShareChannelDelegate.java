/*
 * Turns a share channel config into the rows of a horizontal PowerList and acts on a tap on a row.
 * The constructor must run before bindConfig, because it sets the layout manager and registers
 * ChannelCell, the cell the items are drawn with. bindConfig builds one ChannelItem per channel,
 * each carrying the same share text, and hands them all to the list state at once. ChannelCell
 * then chooses each row's label and tap action by comparing the item's channel with the copy-link
 * constant.
 */
package com.ss.android.ugc.aweme.im.sdk.group.feature.invite.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.ies.powerlist.PowerCell;
import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.snail.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import diff.DiffItem;
import sharechannel.ShareChannelConfig;
import ui.toast.ToastBuilder2;

/**
 * Fills the group share sheet's channel list from a channel config: one row per channel, in the
 * config's order. "Copy link" copies the share text to the clipboard; "system" hands it to the
 * system's share chooser.
 */
public final class GroupShareChannelDelegate {
    private final PowerList list;

    public GroupShareChannelDelegate(PowerList list) {
        this.list = list;
        // The layout is horizontal and not reversed, so channels lay out from start to end in the
        // config's order.
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // This registers the cell that renders ChannelItem, so the items set by bindConfig have a
        // view to bind to.
        list.registerCell(ChannelCell.class);
    }

    public final void bindConfig(ShareChannelConfig config) {
        List<ChannelItem> items = new ArrayList<>();
        // Every item gets the config's one share text. For example, channels [copy link, system]
        // with text T give two items that both carry T, and an empty channel list gives no rows.
        for (String channel : config.getChannels()) {
            items.add(new ChannelItem(channel, config.getShareText()));
        }
        list.getState().setAll(items);
    }

    /** One channel of the list and the text it shares. */
    public static final class ChannelItem implements DiffItem {
        private final String channel;
        private final String shareText;

        public ChannelItem(String channel, String shareText) {
            this.channel = channel;
            this.shareText = shareText;
        }

        public final String getChannel() {
            return channel;
        }

        public final String getShareText() {
            return shareText;
        }

        @Override
        public boolean equals(Object other) {
            // Two items match only when both the channel and the share text match. The share text
            // is compared through Objects.equals, so two null texts count as equal.
            return other instanceof ChannelItem && ((ChannelItem) other).channel.equals(channel)
                    && Objects.equals(((ChannelItem) other).shareText, shareText);
        }

        @Override
        public int hashCode() {
            // This uses the same two fields as equals, so equal items get equal hashes.
            return Objects.hash(channel, shareText);
        }
    }

    /** A channel's row: its name; a tap shares through it. */
    public static final class ChannelCell extends PowerCell<ChannelItem> {
        @Override
        public View onCreateView(ViewGroup parent) {
            TextView view = new TextView(parent.getContext());
            // This is 16dp in pixels, and the cast truncates. At density 2.0 it gives 32 px; at
            // 1.33 it gives 21.28, which becomes 21.
            int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            view.setGravity(Gravity.CENTER);
            return view;
        }

        @Override
        public void onBind(ChannelItem item) {
            super.onBind(item);
            Context context = itemView.getContext();
            // Any channel other than the copy-link constant, including the system one, is labelled
            // "more" and shares through the chooser.
            boolean copy = ShareChannelConfig.CHANNEL_COPY_LINK.equals(item.getChannel());
            ((TextView) itemView).setText(context.getString(copy ? R.string.group_share_channel_copy_link : R.string.group_share_channel_more));
            // The listener is set again on every bind, so a recycled row acts for its current
            // item; copy and item are captured from this bind.
            itemView.setOnClickListener(v -> {
                if (copy) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("group", item.getShareText()));
                    // The toast is built from the tapped row's view.
                    new ToastBuilder2(v).setMessageRes(R.string.group_share_link_copied).show();
                } else {
                    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, item.getShareText());
                    // A null title leaves the chooser with its default title.
                    Intent chooser = Intent.createChooser(send, null);
                    // The context comes from the row's view and may not be an activity. NEW_TASK
                    // lets startActivity run from a context that is not an activity.
                    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(chooser);
                }
            });
        }
    }
}
