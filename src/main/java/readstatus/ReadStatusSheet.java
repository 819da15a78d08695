/*
 * Shows and dismisses a bottom sheet about message read status, and tells observers when it
 * closes. showSheet finds the fragment activity behind the context and builds a TuxSheet holding a
 * ReadStatusSheetView for the given style. It shows the sheet, records the display and raises the
 * guide's display count. The sheet is kept so that dismissSheet can close it later. On dismiss,
 * DismissListener runs the caller's callback, reports the dismissal and notifies the listeners
 * held in the ListenerSet.
 */
package readstatus;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;
import app.im.config.ReadStatusGuideController;

import com.bytedance.tux.sheet.sheet.TuxSheet;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.top.ui.ReadStatusSheetView;

import kotlin.Unit;

import app.chat.notice.core.Listener;
import app.chat.notice.core.ListenerSet;
import app.chat.notice.core.Observable;

import sheet.SheetState;

import activityutil.ActivityFragments;

public final class ReadStatusSheet implements Observable {
    private final Context context;
    /**
     * Holds the most recently built sheet; each showSheet call that reaches the builder replaces
     * it.
     */
    private TuxSheet sheet;
    private final ListenerSet delegate = new ListenerSet();

    public ReadStatusSheet(Context context) {
        this.context = context;
    }

    public final void showSheet(ReadStatusStyle style, Function0<Unit> onDismissListener) {
        // The U16 style never gets a sheet, so nothing is reported or counted for it.
        if (style == ReadStatusStyle.U16) {
            return;
        }

        FragmentActivity activity = ActivityFragments.findFragmentActivity(this.context);
        FragmentManager manager;
        // Without a fragment activity or fragment manager, nothing is shown, reported or counted.
        if (activity != null) {
            manager = activity.getSupportFragmentManager();
            if (manager != null) {
                TuxSheet newSheet = (new TuxSheet.Builder())
                        .withContent(new ReadStatusSheetView(this.context, null, 0, style, 6, null))
                        .withOnDismissListener(new ReadStatusSheet.DismissListener(onDismissListener, style, this)).build();
                this.sheet = newSheet;
                if (this.sheet != null && newSheet != null) {
                    newSheet.show(manager, "ReadStatusSheet");
                }

                // Reporting and counting run whenever a manager was found, after show is
                // requested.
                ReadStatusUtils.reportShown();
                ReadStatusGuideController.INSTANCE.incrementDisplayCount();
            }
        }

    }

    public final void dismissSheet() {
        TuxSheet tuxSheet = this.sheet;
        // Dismissal is skipped once the sheet's fragment state is saved, the point after which
        // fragment transactions may no longer be committed.
        if (tuxSheet != null && (!tuxSheet.isStateSaved())) {
            TuxSheet tuxSheet1 = this.sheet;
            if (tuxSheet1 != null) {
                tuxSheet1.dismissSheet();
            }
        }
    }

    @Override
    public void addListener(Listener listener) {
        this.delegate.addListener(listener);
    }

    @Override
    public void notifyListeners() {
        this.delegate.notifyListeners();
    }

    @Override
    public void removeListener(Listener listener) {
        this.delegate.removeListener(listener);
    }

    @Override
    public void clearListeners() {
        this.delegate.clearListeners();
    }

    /**
     * Links the dialog's dismiss event to the caller's callback, the dismiss report and the
     * sheet's observers.
     */
    static final class DismissListener implements DialogInterface.OnDismissListener {
        final Function0<Unit> onDismissListener;
        final ReadStatusStyle style;
        final ReadStatusSheet readStatusSheet;

        DismissListener(Function0<Unit> onDismissListener, ReadStatusStyle style, ReadStatusSheet readStatusSheet) {
            this.onDismissListener = onDismissListener;
            this.style = style;
            this.readStatusSheet = readStatusSheet;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            SheetState readStatusDismissResult;
            if (dialog == null) {
                // A null dialog skips the callback, the report and the notification.
                return;
            }
            // Only a ReadStatusDismissResult reason carries an explicit boolean; any other reason
            // falls to the style-based default.
            readStatusDismissResult = TuxSheet.Dismisser.getDismissReason(dialog);
            if (readStatusDismissResult instanceof ReadStatusDismissResult) {

                // In both branches the caller's callback runs before the report.
                this.onDismissListener.invoke();
                ReadStatusUtils.reportDismissed(((ReadStatusDismissResult)readStatusDismissResult).getValue());
            } else {
                this.onDismissListener.invoke();

                // Without an explicit result, only the O18 style reports true
                if (this.style == ReadStatusStyle.O18) {
                    ReadStatusUtils.reportDismissed(true);
                } else {
                    ReadStatusUtils.reportDismissed(false);
                }

            }

            // Observers are notified for every non-null dialog, whatever the reason.
            this.readStatusSheet.notifyListeners();
        }
    }
}
