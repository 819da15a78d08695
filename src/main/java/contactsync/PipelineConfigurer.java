/*
 * Fills one AuthStepConfig for the contact-sync step: request type CONTACT, scene SETTINGS_SYNC,
 * and the permission, manual and dialog choices taken from the flags captured by
 * BuildAuthPipeline.
 */
package contactsync;

import authpipeline.AuthRequest;
import authpipeline.AuthScene;
import authpipeline.AuthStepConfig;
import authpipeline.DialogType;

import ufr.ContactPermissionChecker;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class PipelineConfigurer extends Lambda implements Function1 {
    final boolean hasContactPermission;
    final boolean showDialog;
    final boolean isManual;

    @Override
    public Object invoke(Object config) {
        invoke((AuthStepConfig) config);
        return Unit.INSTANCE;
    }

    /**
     * The sync-enabled state is read from ContactPermissionChecker each time this runs, not when
     * the configurer is built. Two invocations can therefore pick different dialog types if sync
     * is switched on in between.
     */
    public final void invoke(AuthStepConfig config) {
        config.type(AuthRequest.CONTACT);
        config.permission(hasContactPermission);
        // The user dialog is added only when showDialog is set and contact sync is not enabled.
        // Otherwise only the actual dialog is requested.
        config.dialog(showDialog && !ContactPermissionChecker.INSTANCE.isSyncEnabled()
                ? DialogType.DIALOG_ACTUAL_AND_USER
                : DialogType.DIALOG_ACTUAL);
        config.manual(isManual);
        config.authScene(AuthScene.SETTINGS_SYNC);
    }

    PipelineConfigurer(boolean hasContactPermission, boolean showDialog, boolean isManual) {
        super(1);
        this.hasContactPermission = hasContactPermission;
        this.showDialog = showDialog;
        this.isManual = isManual;
    }
}
