package app.chat.holder;

/**
 * What a share card row shows (CardMessageViewHolder): the card type tag, its icon, title,
 * subtitle and the subtitle's visibility, the count line's string resource (null: empty) and the
 * cover (null: none).
 */
public final class CardData {
    private final int tag;
    private final int iconRes;
    private final CharSequence title;
    private final CharSequence subtitle;
    private final int subtitleVisibility;
    private final Integer count;
    private final Object content;

    public CardData(int tag, int iconRes, CharSequence title, CharSequence subtitle, int subtitleVisibility, Integer count, Object content) {
        this.tag = tag;
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
        this.subtitleVisibility = subtitleVisibility;
        this.count = count;
        this.content = content;
    }

    public int getTag() {
        return tag;
    }

    public int getIconRes() {
        return iconRes;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public int getSubtitleVisibility() {
        return subtitleVisibility;
    }

    public Integer getCount() {
        return count;
    }

    public Object getContent() {
        return content;
    }
}
