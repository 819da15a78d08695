package selvirio;

import java.util.ArrayList;
import java.util.List;

import app.emoji.popup.ImSysEmojiModel;
import emojimodel.EmojiListItem;
import emojimodel.EmojiType;

/** The emoji panel's tab of the system's small emojis, for one business. */
public final class SelvirioPanelAdapter extends EmojiType {
    /** The system emojis the tab offers, in order. */
    static final String EMOJIS = "😀 😃 😄 😁 😆 😅 😂 🤣 😊 😇 🙂 🙃 😉 😌 😍 🥰 😘 😗 😙 😚 😋 😛 😝 😜 🤪 🤨 🧐 🤓 😎 🤩 "
            + "🥳 😏 😒 😞 😔 😟 😕 🙁 😣 😖 😫 😩 🥺 😢 😭 😤 😠 😡 🤯 😳 🥵 🥶 😱 😨 😰 😥 😓 🤗 🤔 🤭 "
            + "🤫 🤥 😶 😐 😑 😬 🙄 😯 😦 😧 😮 😲 🥱 😴 🤤 😪 😵 🤐 🥴 🤢 🤮 🤧 😷 🤒 🤕 👍 👎 👏 🙏 💪 "
            + "👋 👌 ✌️ 🤞 🤝 ❤️ 🧡 💛 💚 💙 💜 💔 💯 🔥 ✨ 🎉 🌹 ⭐ 🌈 ☀️";

    private final int businessType;
    private List<EmojiListItem> emojiList;

    public SelvirioPanelAdapter(int businessType) {
        this.businessType = businessType;
    }

    @Override
    public int getType() {
        return 5;
    }

    /** One item per system emoji, each with its model (its text and place in the grid). */
    @Override
    public List<EmojiListItem> getEmojiList() {
        if (emojiList == null) {
            List<EmojiListItem> items = new ArrayList<>();
            for (String emoji : EMOJIS.split(" ")) {
                EmojiListItem item = new EmojiListItem();
                item.setText(emoji);
                item.setModel(new ImSysEmojiModel(emoji, items.size()));
                items.add(item);
            }
            emojiList = items;
        }
        return emojiList;
    }
}
