package app.chat.fake;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.PropertyItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A message as the chat list shows it: the message with its display flags and display mode. */
public class IMMessage {

    private final Message2 message;

    private final int displayFlags;

    private final int displayMode;

    /** The message's property items (reactions) as they stood when this row was made; the message changes in place. */
    private final Map<String, List<PropertyItem>> propertyItems;

    public IMMessage(Message2 message, int displayFlags, int displayMode) {
        this.message = message;
        this.displayFlags = displayFlags;
        this.displayMode = displayMode;
        this.propertyItems = new HashMap<>(message.getPropertyItemListMap());
    }

    /** Whether other shows the same property items (reactions) as this row. */
    public boolean hasSamePropertyItems(IMMessage other) {
        return propertyItems.equals(other.propertyItems);
    }

    public Message2 getMessage() {
        return message;
    }

    public int getDisplayFlags() {
        return displayFlags;
    }

    public int getDisplayMode() {
        return displayMode;
    }
}
