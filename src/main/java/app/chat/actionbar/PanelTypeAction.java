/*
 * Parses the "panel_type" query parameter of the button's schema into a list of integers, but only
 * when the context resolves to a FragmentActivity. Values are split on commas and parsed one by
 * one. A value that does not parse is logged together with the schema and dropped, so "1,x,3"
 * yields [1, 3] with one log entry. Nothing happens when there is no activity, no schema URI or no
 * panel_type parameter.
 */
package app.chat.actionbar;

import kotlin.text.StringsKt;
import android.content.Context;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;
import app.im.session.ImConversation;
import chat.session.SessionState;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.model.ActionBarButtonConf;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import im.util.IMLog;
import activityutil.ActivityFragments;
import java.util.ArrayList;
import java.util.Collection;

public final class PanelTypeAction extends ActionBarAction {

    public static final Companion companion = new Companion(null);
    private final Context context;
    private final SessionState chatHierarchyData;
    private final ImConversation conversation;

    public PanelTypeAction(ActionBarButtonConf conf, Context context, SessionState chatHierarchyData) {
        super(conf, chatHierarchyData);
        Intrinsics.checkNotNullParameter(conf, "conf");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(chatHierarchyData, "chatHierarchyData");
        this.context = context;
        this.chatHierarchyData = chatHierarchyData;
        this.conversation = chatHierarchyData.getSessionInfo();
    }

    @Override
    public void execute(Function0<Integer> getItemPosition) {
        Intrinsics.checkNotNullParameter(getItemPosition, "getItemPosition");
        // Returns early when no FragmentActivity can be found for the context, before the schema
        // is read.
        FragmentActivity activity = ActivityFragments.findFragmentActivity(context);
        if (activity == null) {
            return;
        }
        Uri uri = getSchemaUri();
        if (uri != null) {
            String str = uri.getQueryParameter("panel_type");
            if (str != null) {
                // A limit of 0 means no limit on the split, and empty pieces are kept, so "1,,2"
                // produces an empty element that fails to parse.
                Iterable<String> split = CollectionsKt.toList(StringsKt.split(str, new String[]{","}, false, 0));
                Collection<Integer> result = new ArrayList<>();
                for (String element : split) {
                    Integer integer = null;
                    try {
                        // parseInt accepts no surrounding spaces, so " 2" is logged and dropped
                        // rather than trimmed.
                        Integer num = Integer.parseInt(element);
                        integer = num;
                    } catch (NumberFormatException e) {
                        // Calls getSchemaUri again to build the log text.
                        IMLog.error("ShareVideoAction", "NumberFormatException, uri=" + getSchemaUri());
                    }
                    if (integer != null) {
                        result.add(integer);
                    }
                }
            }
        }
    }

    /**
     * Holds no state; the public constructor taking the marker only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
