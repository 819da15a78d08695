/*
 * Shows a dimmed bottom sheet over a fragment-hosting activity and starts an invite card
 * performance trace just before building it. The caller passes the invite content, a conversation
 * id and a view model. Non-fragment activities are skipped before any tracing or sheet work
 * happens.
 */
package app.groupchat;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import chat.content.GroupInviteContent;

import com.bytedance.tux.sheet.BaseSheet;
import com.bytedance.tux.sheet.sheet.TuxSheet;
import com.ss.android.ugc.aweme.im.common.model.ConsumeViewModel;

import im.invite.InviteCardPerformance;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import tracing.TracingService;

/**
 * Shows the group invite card sheet.
 */
public final class GroupInviteCardHelper {

    public static final Companion Companion = new Companion(null);

    public GroupInviteCardHelper() {
    }

    public void showGroupInviteSheet(Activity activity, GroupInviteContent content,
                                     long conversationId, ConsumeViewModel consumeViewModel) {
        Intrinsics.checkNotNullParameter(content, "content");

        // A null activity also fails this instanceof test, so no tracer is started and no sheet is
        // shown, with no error reported.
        if (!(activity instanceof FragmentActivity)) {
            return;
        }

        InviteCardPerformance tracer = new InviteCardPerformance();
        // Tracing starts before the sheet is built and shown, so the trace covers sheet
        // construction and display.
        TracingService.implementation.startTracing(tracer, true);

        // Dismissal is routed to onSheetDismiss.
        BaseSheet sheet = new TuxSheet.Builder()
                .withDimEnabled(true)
                .withOnDismissListener(di -> onSheetDismiss(di))
                .build();

        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "activity.supportFragmentManager");
        // The sheet is registered under this tag in the activity's support FragmentManager.
        sheet.show(fragmentManager, "GroupInviteCardSheet");
    }

    private static void onSheetDismiss(DialogInterface dialog) {
        // Nothing to release on dismiss.
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
