package app.chat.actionbar;

import android.net.Uri;

import chat.session.SessionState;

import com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.model.ActionBarButtonConf;

import kotlin.jvm.functions.Function0;

/**
 * What a button of the chat's action bar does when it is tapped: made from the button's config for
 * the chat (its session) it is shown in. Each kind of button (sticker, panel, live...) says what it
 * does in execute.
 */
public abstract class ActionBarAction {
    private final ActionBarButtonConf conf;
    private final SessionState chatHierarchyData;

    protected ActionBarAction(ActionBarButtonConf conf, SessionState chatHierarchyData) {
        this.conf = conf;
        this.chatHierarchyData = chatHierarchyData;
    }

    public final ActionBarButtonConf getConf() {
        return conf;
    }

    public SessionState getChatHierarchyData() {
        return chatHierarchyData;
    }

    /** The id of the chat the bar is shown in. */
    public final String getConversationId() {
        return chatHierarchyData.getSessionInfo().getConversationId();
    }

    /** The button's action schema as a URI (null when it has none). */
    public final Uri getSchemaUri() {
        String schema = conf.getActionSchema();
        return schema == null || schema.isEmpty() ? null : Uri.parse(schema);
    }

    /** Opens the button's action schema (an app route or page); a button without one does nothing. */
    protected final void openSchema(android.content.Context context) {
        Uri uri = getSchemaUri();
        if (uri != null) {
            router.Router.build(context, uri.toString()).setUri(uri).open();
        }
    }

    /** Does the button's job; getItemPosition gives the button's index among those shown. */
    public abstract void execute(Function0<Integer> getItemPosition);

    /** The button was tapped. */
    public final void perform(Function0<Integer> getItemPosition) {
        execute(getItemPosition);
    }
}
