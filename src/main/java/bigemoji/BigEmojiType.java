package bigemoji;

import java.util.List;

import app.model.ResourceModel;
import emojimodel.EmojiType;

/** An emoji panel tab of one downloaded big-emoji resource and its emojis. */
public final class BigEmojiType extends EmojiType {
    private ResourceModel resource;
    private List<?> emojis;

    @Override
    public int getType() {
        return 2;
    }

    public void setResource(ResourceModel resource) {
        this.resource = resource;
    }

    public ResourceModel getResourcesModel() {
        return resource;
    }

    /** Ready once the set's emojis are here. */
    @Override
    public boolean isResourcesReady() {
        return emojis != null && !emojis.isEmpty();
    }

    public void setEmojis(List<?> emojis) {
        this.emojis = emojis;
    }

    /** The set's emojis that are panel items. */
    @Override
    public List<emojimodel.EmojiListItem> getEmojiList() {
        List<emojimodel.EmojiListItem> items = new java.util.ArrayList<>();
        if (emojis != null) {
            for (Object emoji : emojis) {
                if (emoji instanceof emojimodel.EmojiListItem) {
                    items.add((emojimodel.EmojiListItem) emoji);
                }
            }
        }
        return items;
    }
}
