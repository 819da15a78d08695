package com.bytedance.snail.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.verify.domain.IDomainVerificationManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

/**
 * The README's start command, with Robolectric as the host: Robolectric creates the application from
 * the manifest, and this launches the manifest's launcher activity (MainActivity) as Android's
 * launcher does, or the activity that the deep-link URI given as -Dstart.uri resolves to. It prints each screen the app shows (every shown view's class, id name and
 * text). As the host it also starts the activities that the app starts (resolving implicit intents,
 * bringing a singleTask/singleTop activity back with the new intent) and hands results back to the
 * activity that asked for them. -Dstart.tap=id1,id2=text taps those views (by id name, else by a printed [tag]; or types the text into one), one per screen that settles,
 * as a person would.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private final Deque<Entry> stack = new ArrayDeque<>();

    /** What the last printed screen showed. */
    private String lastPrinted = "";

    @Test
    public void start() throws Exception {
        // Robolectric publishes no domain-verification service: this device has verified no app links.
        ShadowServiceManager.addBinderService(Context.DOMAIN_VERIFICATION_SERVICE, IDomainVerificationManager.class,
                (IDomainVerificationManager) Proxy.newProxyInstance(IDomainVerificationManager.class.getClassLoader(),
                        new Class<?>[] {IDomainVerificationManager.class}, (proxy, method, args) -> null));
        Application app = RuntimeEnvironment.getApplication();
        // The app's backend stand-in runs on this machine; MyApp.getApiHost() reads its URL from this property.
        System.setProperty("snail.api.host", backend.AppBackend.start());
        System.out.println("application: " + app.getClass().getName());
        Intent intent = new Intent().setPackage(app.getPackageName());
        String uri = System.getProperty("start.uri", "");
        if (uri.isEmpty()) {
            intent.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        } else {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(uri));
        }
        List<String> taps = new ArrayList<>();
        for (String id : System.getProperty("start.tap", "").split(",")) {
            if (!id.trim().isEmpty()) {
                taps.add(id.trim());
            }
        }
        start(app, intent, null);
        StartPush.deliver();
        Iterator<String> tap = taps.iterator();
        while (!stack.isEmpty()) {
            if (step(app)) {
                continue;
            }
            if (!tap.hasNext() || !tap(stack.peek().controller.get(), tap.next())) {
                break;
            }
        }
    }

    /** Handles what the app did since the last step; false once the screen has settled. */
    private boolean step(Application app) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Activity top = stack.peek().controller.get();
        ShadowActivity.IntentForResult forResult = shadowOf(top).getNextStartedActivityForResult();
        Intent started = shadowOf(app).getNextStartedActivity();
        if (started != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(started.getAction()) && forResult != null) {
            // The system's permission dialog: answered as a person who declines.
            String[] names = started.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            int[] denied = new int[names.length];
            java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
            System.out.println("== permissions asked: " + String.join(", ", names) + " (denied)");
            top.onRequestPermissionsResult(forResult.requestCode, names, denied);
            return true;
        }
        if (started != null) {
            start(app, started, forResult != null ? forResult.intent : null);
            return true;
        }
        if (!top.isFinishing()) {
            return waitForBackgroundWork(app, top);
        }
        Entry finished = stack.pop();
        int resultCode = shadowOf(finished.controller.get()).getResultCode();
        Intent resultData = shadowOf(finished.controller.get()).getResultIntent();
        finished.controller.pause().stop().destroy();
        if (!stack.isEmpty()) {
            Activity caller = stack.peek().controller.get();
            if (finished.request != null) {
                shadowOf(caller).receiveResult(finished.request, resultCode, resultData);
            }
            shadowOf(Looper.getMainLooper()).idle();
            print(caller);
        }
        return true;
    }

    private void start(Application app, Intent intent, Intent request) throws Exception {
        ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, 0);
        if (resolved == null) {
            System.out.println("== no activity here handles " + intent);
            return;
        }
        ActivityInfo info = resolved.activityInfo;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
        intent.setClassName(info.packageName, info.name);
        boolean reuse = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP && !stack.isEmpty() && stack.peek().controller.get().getClass() == type;
        if (reuse && stack.stream().anyMatch(e -> e.controller.get().getClass() == type)) {
            while (stack.peek().controller.get().getClass() != type) {
                stack.pop().controller.pause().stop().destroy();
            }
            stack.peek().controller.newIntent(intent);
            shadowOf(Looper.getMainLooper()).idle();
            print(stack.peek().controller.get());
            return;
        }
        launch(type, intent, request);
    }

    private void launch(Class<? extends Activity> type, Intent intent, Intent request) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        stack.push(new Entry(controller, request));
        shadowOf(Looper.getMainLooper()).idle();
        print(controller.get());
    }

    /** Taps the view with this id name; "id=text" types the text into it instead (a text field). */
    private static boolean tap(Activity activity, String step) {
        String idName = step.contains("=") ? step.substring(0, step.indexOf('=')) : step;
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = id == 0 ? null : activity.getWindow().getDecorView().findViewById(id);
        if (view == null) {
            // Views without an id name are found by the tag the screen prints for them ([tag]).
            view = activity.getWindow().getDecorView().findViewWithTag(idName);
        }
        if (view == null || !view.isShown()) {
            System.out.println("== no view #" + idName + " on this screen");
            return false;
        }
        if (step.contains("=") && view instanceof TextView) {
            System.out.println("== type #" + idName + " \"" + step.substring(idName.length() + 1) + "\"");
            ((TextView) view).setText(step.substring(idName.length() + 1));
            return true;
        }
        System.out.println("== tap #" + idName);
        view.performClick();
        return true;
    }

    /**
     * The app's background work (network, database) may still change the screen: waits for it up to
     * 5 s; true when something started, finished or the screen shows other than last printed (then printed again).
     */
    private boolean waitForBackgroundWork(Application app, Activity top) throws InterruptedException {
        for (int i = 0; i <= 50; i++) {
            if (i > 0) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            if (shadowOf(app).peekNextStartedActivity() != null || top.isFinishing()) {
                return true;
            }
            if (!dump(top).equals(lastPrinted)) {
                print(top);
                return true;
            }
        }
        return false;
    }

    private void print(Activity activity) {
        lastPrinted = dump(activity);
        System.out.print("== screen: " + activity.getClass().getName()
                + (activity.getIntent().getData() != null ? " " + activity.getIntent().getData() : "") + "\n" + lastPrinted);
    }

    private static String dump(Activity activity) {
        StringBuilder out = new StringBuilder();
        print(activity.getWindow().getDecorView(), activity.getResources(), "  ", out);
        return out.toString();
    }

    private static void print(View view, Resources resources, String indent, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(resources.getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view.getTag() instanceof String) {
            line.append(" [").append(view.getTag()).append(']');
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append(line).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), resources, indent + "  ", out);
            }
        }
    }

    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent request;

        Entry(ActivityController<? extends Activity> controller, Intent request) {
            this.controller = controller;
            this.request = request;
        }
    }
}
