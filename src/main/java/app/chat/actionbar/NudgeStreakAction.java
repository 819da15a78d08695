package app.chat.actionbar;

import androidx.lifecycle.LifecycleOwner;

import chat.session.SessionState;

import com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.model.ActionBarButtonConf;

import kotlin.jvm.functions.Function0;

import store.Assem;

/**
 * Action bar button of a nudge or streak (kind 1 nudge, 2 nudge back, 3 streak, 4 streak back): a
 * tap opens the button's action schema from the chat.
 */
public final class NudgeStreakAction extends ActionBarAction {
    private final LifecycleOwner lifecycleOwner;
    private final int kind;

    public NudgeStreakAction(ActionBarButtonConf conf, LifecycleOwner lifecycleOwner, SessionState chatHierarchyData, int kind) {
        super(conf, chatHierarchyData);
        this.lifecycleOwner = lifecycleOwner;
        this.kind = kind;
    }

    public final int getKind() {
        return kind;
    }

    @Override
    public void execute(Function0<Integer> getItemPosition) {
        if (lifecycleOwner instanceof Assem && ((Assem) lifecycleOwner).getContext() != null) {
            openSchema(((Assem) lifecycleOwner).getContext());
        }
    }
}
