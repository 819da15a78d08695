package app.chat.actionbar;

import androidx.lifecycle.LifecycleOwner;

import chat.session.SessionState;

import com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.model.ActionBarButtonConf;

import kotlin.jvm.functions.Function0;

import store.Assem;

/**
 * Action bar button of a light interaction (the interaction platform's buttons): a tap opens the
 * button's action schema from the chat.
 */
public final class QuavoRiaAction extends ActionBarAction {
    private final LifecycleOwner lifecycleOwner;

    public QuavoRiaAction(ActionBarButtonConf conf, SessionState chatHierarchyData, LifecycleOwner lifecycleOwner) {
        super(conf, chatHierarchyData);
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public void execute(Function0<Integer> getItemPosition) {
        if (lifecycleOwner instanceof Assem && ((Assem) lifecycleOwner).getContext() != null) {
            openSchema(((Assem) lifecycleOwner).getContext());
        }
    }
}
