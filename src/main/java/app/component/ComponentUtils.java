package app.component;

import app.message.parser.MessageContentParser;

import com.bytedance.im.core.model.Message2;

/** Card (component) messages: messages whose content is a card made of components. */
public final class ComponentUtils {
    private ComponentUtils() {
    }

    /** The message's content is a card (template) content. */
    public static boolean isComponentMessage(Message2 message) {
        return MessageContentParser.parseContent(message) != null;
    }

    public static boolean hasComponentType(ComponentSpec spec, ComponentType type) {
        return spec.getTypes().contains(type);
    }
}
