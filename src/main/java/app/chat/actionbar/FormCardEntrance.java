package app.chat.actionbar;

import android.content.Context;

import chat.session.SessionState;

import com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.model.ActionBarButtonConf;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action bar button opening a form card: a tap reports the click (onClick), then opens the
 * button's action schema.
 */
public final class FormCardEntrance extends ActionBarAction {
    private final Context context;
    private final Function0<Unit> onClick;

    public FormCardEntrance(Context context, SessionState chatHierarchyData, ActionBarButtonConf conf, Function0<Unit> onClick) {
        super(conf, chatHierarchyData);
        this.context = context;
        this.onClick = onClick;
    }

    @Override
    public void execute(Function0<Integer> getItemPosition) {
        onClick.invoke();
        openSchema(context);
    }
}
