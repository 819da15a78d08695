/*
 * Decides on each onResume whether to show an app update dialog, using an upgrade setting that
 * each instance fetches once through a lazy value. An optional dialog appears while a persisted
 * show count stays below the setting's limit. A mandatory dialog appears unless one is still
 * showing for the same activity. Both dialogs take their body text from a string resource named by
 * the setting, and their buttons reach the private openMarket through the static openStore.
 */
package update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.lang.ref.WeakReference;

import com.bytedance.snail.R;
import com.bytedance.snail.app.ui.MainActivity;
import com.bytedance.snail.common.base.appinst.App;
import com.ss.android.ugc.aweme.base.utils.ResourceUtils;

import app.compat.CompatHelper;
import app.meta.AppContext;

import dialog.AppDialog;
import dialog.DialogBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;

import ui.actiongroup.TextActionGroupKt;

public final class InAppUpdatePrompter {
    private final Lazy settingLazy = LazyKt.lazy(DefaultSettingFactory.INSTANCE);

    // The mandatory dialog last shown; the user cannot close it, so it stays open across resumes.
    private WeakReference<AppDialog> mandatoryDialog;

    private final UpgradeSetting getSetting() {
        return (UpgradeSetting) this.settingLazy.getValue();
    }

    // status 1: optional prompt, shown a limited number of times; status 2: mandatory prompt
    private final void checkUpdate(MainActivity activity) {
        int status = getSetting().getUpgradeStatus();
        // Any status other than 1 sets the stored count to zero, so a later return to the optional
        // prompt starts its limit afresh; statuses other than 1 and 2 show nothing.
        if (status != 1) {
            UpdateShowCounter.INSTANCE.resetShowCount();
        }
        if (status != 1) {
            if (status != 2) {
                return;
            }
            AppDialog shown = mandatoryDialog == null ? null : mandatoryDialog.get();
            // The weak reference yields null once the dialog is collected, and a dialog owned by
            // another activity does not stop a new one for this activity.
            if (shown != null && shown.isShowing() && shown.getOwnerActivity() == activity) {
                return;
            }
            showMandatoryDialog(activity);
        } else if (UpdateShowCounter.INSTANCE.getShowCount() < getSetting().getUpgradeCount()) {
            showOptionalDialog(activity);
        }
    }

    private final void showOptionalDialog(MainActivity mainActivity) {
        TextActionGroupKt.textActionGroup(new DialogBuilder(mainActivity).setTitle(mainActivity.getString(R.string.appUpdate_popUp_notMandatory_header)).setMessage(getUpdateMessage()), new OptionalButtonGroup(mainActivity, this)).setCancelable(false).build().show();
        UpdateShowCounter.INSTANCE.incrementShowCount();
    }

    private final void showMandatoryDialog(MainActivity mainActivity) {
        AppDialog dialog = TextActionGroupKt.textActionGroup(new DialogBuilder(mainActivity).setTitle(mainActivity.getString(R.string.appUpdate_popUp_mandatory_header)).setMessage(getUpdateMessage()), new MandatoryButtonGroup(mainActivity, this)).setCancelable(false).build();
        // The owner and the weak reference are recorded so checkUpdate can recognise this dialog
        // on a later resume.
        dialog.setOwnerActivity(mainActivity);
        mandatoryDialog = new WeakReference<>(dialog);
        dialog.show();
    }

    private final String getUpdateMessage() {
        String packageName = App.holder.getAppKey().getPackageName();
        // getIdentifier returns 0 when no string has the configured name, for example an empty
        // upgradeContent, and the body is then empty.
        int identifier = AppContext.getContext().getResources().getIdentifier(getSetting().getUpgradeContent(), "string", packageName);
        return identifier != 0 ? ResourceUtils.getString(identifier) : "";
    }

    private final void openMarket(Context context) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse("market://details?id=" + App.holder.getAppKey().getPackageName()));
        intent.setFlags(268435456);
        CompatHelper.startContextActivity(context, intent);
    }

    public void onResume(MainActivity mainActivity) {
        checkUpdate(mainActivity);
    }

    public static final void openStore(InAppUpdatePrompter inAppUpdatePrompter, Context context) {
        inAppUpdatePrompter.openMarket(context);
    }
}
