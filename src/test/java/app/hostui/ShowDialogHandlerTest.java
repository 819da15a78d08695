/*
 * Gives ShowDialogHandler a context and a HostDependHolder whose depend is a recording host, asks
 * it to show a modal for a web page, and checks what reaches the host and what reaches the page.
 * The recording host keeps the DialogBuilder it is given, and the confirm listener on it is then
 * called directly, as a tap would.
 */
package app.hostui;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.bridge2.FlagHolder;
import app.bridge2.StringHolder;
import app.di.ServiceLocator;
import app.jsbridge.ui.ShowModalBridge;

import bridge.BridgeType;
import bridgemodel.ModalParams;

import com.bytedance.ies.xbridge.base.runtime.depend.ActionSheetBuilder;
import com.bytedance.ies.xbridge.base.runtime.depend.DialogBuilder;
import com.bytedance.ies.xbridge.base.runtime.depend.IHostStyleUIDepend;
import com.bytedance.ies.xbridge.base.runtime.depend.ShowActionSheetListener;
import com.bytedance.ies.xbridge.base.runtime.depend.ToastBuilder;

import hostdepend.HostDependHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.bridge.ActionPayload;

@RunWith(RobolectricTestRunner.class)
public class ShowDialogHandlerTest {
    /** A host that shows every dialog it is asked to and keeps the last one. */
    private static final class DialogHost implements IHostStyleUIDepend {
        /**
         * Stays null until showDialog runs; the assertions read it afterwards.
         */
        DialogBuilder shown;

        @Override
        public Boolean showDialog(DialogBuilder dialogBuilder) {
            shown = dialogBuilder;
            return true;
        }

        @Override
        public Boolean hideLoading(FlagHolder holder, ServiceLocator locator) {
            return null;
        }

        @Override
        public Boolean showActionSheet(ActionSheetBuilder builder, ShowActionSheetListener listener) {
            return null;
        }

        @Override
        public Boolean showLoading(StringHolder params, ServiceLocator locator) {
            return null;
        }

        @Override
        public Boolean showToast(ToastBuilder toastBuilder, ServiceLocator locator) {
            return null;
        }
    }

    /**
     * The host gets the page's modal with the default button texts for empty ones, and the page hears
     * "confirm" once the user taps the confirm button.
     */
    @Test
    public void theHostShowsTheModalAndTheConfirmTapReachesThePage() {
        DialogHost host = new DialogHost();
        HostDependHolder holder = new HostDependHolder();
        // The recording host goes into the holder, and the handler reaches it through the holder
        // it is given below.
        holder.setSelraNixDepend(host);
        ShowDialogHandler handler = new ShowDialogHandler();
        // provide registers each dependency under its type: the application as the Context, and
        // the holder.
        handler.provide(Context.class, RuntimeEnvironment.getApplication());
        handler.provide(HostDependHolder.class, holder);
        List<String> answers = new ArrayList<>();

        // Both button texts are empty strings, and the assertions below find them replaced by
        // "confirm" and "cancel"; the two booleans are passed as given.
        handler.performShowModal(new ModalParams("Leave group?", "You will stop getting messages.", "", "", true, false),
                new ShowModalBridge.ShowModalCallback() {
                    @Override
                    public void onSuccess(ActionPayload result, String msg) {
                        answers.add(result.getAction());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        answers.add("failure " + msg);
                    }
                }, BridgeType.WEB);

        assertEquals("Leave group?", host.shown.getTitle());
        assertEquals("confirm", host.shown.getConfirmText());
        assertEquals("cancel", host.shown.getCancelText());
        // With these params no listener is set for a tap outside the dialog.
        assertEquals(null, host.shown.getCancelMaskListener());
        // Calling the confirm listener with no dialog and index 0 is enough to send the answer to
        // the page.
        host.shown.getConfirmListener().onClick(null, 0);
        // The page heard exactly one answer, the action "confirm", and no failure.
        assertEquals(List.of("confirm"), answers);
    }
}
