package com.ss.android.ugc.aweme.im.lightinteract.api.platform.service;

import com.bytedance.im.core.model.Message2;

import im.lightinteract.QuavoRiaMetaData;
import lightinteractparams.QuavoRiaFetchDataParams;
import nodedata.NodeDataSource;

/**
 * The light interaction (QuavoRia) platform as a service, found through the ServiceLocator (the
 * registry makes QuavoRiaPlatformServiceImpl).
 */
public interface IQuavoRiaPlatformService {
    /** The name of the light interaction that a message carries, or null (also for no message). */
    String getQuavoRiaName(Message2 message);

    /** A data source for the chat's light-interaction node (the default one of a node lookup). */
    NodeDataSource createDataProvider();

    /** The platform runs here (its interactions can be sent and shown in a chat). */
    boolean isAvailable();

    /**
     * Hands on what the platform collected for the shown sessions; the platform here collects
     * nothing, so nothing by default.
     */
    default void flush() {
    }

    /** The platform's store of interactions per session. */
    default Repository getRepository() {
        return Repository.NONE;
    }

    /** See getRepository. */
    interface Repository {
        /** The platform here keeps no interactions, so there is nothing to load again. */
        Repository NONE = () -> {
        };

        /** Loads the kept interactions again. */
        void refresh();
    }

    /** An interaction's animation also plays for the chat's other members. */
    boolean isAudienceAnimationEnable();

    /** The action bar buttons it holds for a chat now, or null when it holds none. */
    ActionBarQuavoRiaData getActionBarData(QuavoRiaFetchDataParams params);

    /** The action bar buttons for a chat, fetched again with refresh; null when there are none. */
    ActionBarQuavoRiaData fetchActionBarData(QuavoRiaFetchDataParams params, boolean refresh);

    /** The light interaction of this name, or null when it knows none. */
    QuavoRiaMetaData findQuavoRia(String name);

    /** The style an interaction of this name is shown in ("" when none). */
    String getStyleType(String name);

    /** The action bar tracker of a chat screen (owner). */
    QuavoRiaActionBarTracker getTracker(Object owner);

    /** A message of an interaction that the running platform knows (its engine plays it). */
    default boolean isPlatformMessage(Message2 message) {
        String name = getQuavoRiaName(message);
        return isAvailable() && name != null && findQuavoRia(name) != null;
    }

    /** Where a light interaction message comes from, for its events: the interaction's name. */
    default String getMessageFrom(Message2 message) {
        return getQuavoRiaName(message);
    }

    /** The event message type of a light interaction message: its interaction's style type. */
    default String getMessageType(Message2 message) {
        String name = getQuavoRiaName(message);
        return name == null ? null : getStyleType(name);
    }

    /** Plays each incoming interaction message once (shared by all chats). */
    default interaction.InteractionHelper getInteractionHelper() {
        return interaction.InteractionHelper.INSTANCE;
    }

    /**
     * What the platform shows for a message of an interaction (its GIF), or null: the interactions
     * this app knows carry no such resource, so none is known by default.
     */
    default app.quavoria.QuavoRiaCommonResource getCommonResource(Message2 message) {
        return null;
    }

    /**
     * Turns the content of an interaction's message into the text a quote of it shows; the
     * interactions this app knows have no such text, so the default converter gives none (null).
     */
    default TextConverter getTextConverter() {
        return content -> null;
    }

    /** Builds the text a quote of an interaction shows from its quote text and its sender's name. */
    default QuoteTextBuilder getQuoteTextBuilder() {
        return QuoteTextBuilder.DEFAULT;
    }

    /** See getQuoteTextBuilder: another user's interaction shows after that user's name, the user's own alone. */
    interface QuoteTextBuilder {
        QuoteTextBuilder DEFAULT = new QuoteTextBuilder() {
        };

        default String buildPlainText(boolean isOtherUser, String quoteText, String name) {
            return isOtherUser && name != null && !name.isEmpty() ? name + ": " + quoteText : quoteText;
        }

        default ui.text2.UiText buildFormattedText(boolean isOtherUser, String quoteText, String name) {
            return new ui.text2.UiText.PlainText(buildPlainText(isOtherUser, quoteText, name));
        }
    }

    /** See getTextConverter. */
    interface TextConverter {
        String convert(String content);
    }

    /** Reports what a user does with a light interaction (analytics). */
    default EventReporter getEventReporter() {
        return EventReporter.DEFAULT;
    }

    /** Logs a light-interaction event: the interaction (may be null), the event, its content type and the action. */
    interface EventReporter {
        EventReporter DEFAULT = (name, event, contentType, action) -> {
            org.json.JSONObject params = new org.json.JSONObject();
            try {
                params.put("light_interaction_name", name == null ? "" : name).put("content_type", contentType).put("action", action);
            } catch (org.json.JSONException ignored) {
                // put only fails for non-finite numbers
            }
            com.ss.android.common.lib.AppLogNewUtils.onEventV3(event, params);
        };

        void report(String name, String event, String contentType, String action);
    }
}
