package com.bytedance.snail.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.verify.domain.IDomainVerificationManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The README's start command, with Robolectric as the host: Robolectric creates the application from
 * the manifest, and this launches the manifest's launcher activity (MainActivity) as Android's
 * launcher does, or the activity that the deep-link URI given as -Dstart.uri resolves to. It prints what
 * a person sees after each step: the activity's views (class, id name, text), then each dialog, sheet or
 * popup on top of it, the last toast and the notifications the app has posted. As the host it also
 * starts the activities that the app starts (resolving implicit intents, bringing a singleTask/singleTop
 * activity back with the new intent), hands results back to the activity that asked for them, answers
 * the system's permission prompts (-Dstart.permissions=grant, else denied; "grant,READ_CONTACTS=deny"
 * answers the named permission otherwise) and its photo picker and
 * camera (with the -Dstart.photo image, which is also in the device's media store; cancelled without one);
 * its share sheet prints what a share sends, and a text the app puts on its clipboard is printed.
 * -Dstart.tap=step1,step2 acts, one step per screen that settles, as a person would, on the topmost
 * window: "id" taps that view (by id name, "id#2" the second one with that id, else by a printed [tag]),
 * "class:Name" ("class:Name#2") the first (second) shown view of that class (simple name) that has neither
 * id nor text, in the topmost page,
 * "text:Label" the nearest clickable view around that text (or the link with that text inside a text),
 * "id=text" types the text into a field, "long:id" ("long:text:Label", ...) holds a finger on that view
 * for a long press, "scroll" scrolls the list down a screen, "notification" taps
 * the newest notification, "back" presses the device's back key. A step that names a view that is not
 * there, not shown or disabled is printed and ends the run.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = DeviceFont.class)
public class StartApp {

    /** The system intents that open the photo picker, the gallery or the camera. */
    private static final List<String> PHOTO_ACTIONS = Arrays.asList(Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT,
            Intent.ACTION_OPEN_DOCUMENT, MediaStore.ACTION_PICK_IMAGES, MediaStore.ACTION_IMAGE_CAPTURE);

    private final Deque<Entry> stack = new ArrayDeque<>();

    /** What the last printed screen showed. */
    private String lastPrinted = "";

    /** The latest toast when the last step was taken: a newer one is shown until the next step. */
    private Toast toastBeforeStep;

    /** The clipboard's clip when the last step was taken: a newer one is printed until the next step. */
    private ClipData clipBeforeStep;

    /** The answer to each permission prompt: the first word of -Dstart.permissions, then NAME=grant|deny for one permission. */
    private final Map<String, Boolean> answers = new HashMap<>();

    private final boolean grant = grantAnswers(System.getProperty("start.permissions", "deny"), answers);

    private static boolean grantAnswers(String property, Map<String, Boolean> answers) {
        String[] words = property.split(",");
        for (int i = 1; i < words.length; i++) {
            String[] named = words[i].trim().split("=");
            String name = named[0].contains(".") ? named[0] : "android.permission." + named[0];
            answers.put(name, named.length > 1 && "grant".equals(named[1].trim()));
        }
        return "grant".equals(words[0].trim());
    }

    /** The app's backend stand-in runs on this machine; MyApp.getApiHost() reads its URL from this property (set before the app starts). */
    @org.junit.BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("snail.api.host", backend.AppBackend.start());
        // The messaging server's stand-in, too; the IM core reads its URL from this property.
        System.setProperty("snail.im.host", imserver.ImServer.start());
    }

    @Test
    public void start() throws Exception {
        // Robolectric publishes no domain-verification service: this device has verified no app links.
        ShadowServiceManager.addBinderService(Context.DOMAIN_VERIFICATION_SERVICE, IDomainVerificationManager.class,
                (IDomainVerificationManager) Proxy.newProxyInstance(IDomainVerificationManager.class.getClassLoader(),
                        new Class<?>[] {IDomainVerificationManager.class}, (proxy, method, args) -> null));
        Application app = RuntimeEnvironment.getApplication();
        // This device's network reaches the internet (Robolectric's default cellular network lacks that capability).
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities internet = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
        // The system's share sheet, which a device has: the app's shares start it (Intent.createChooser).
        ComponentName sheet = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        IntentFilter chooser = new IntentFilter(Intent.ACTION_CHOOSER);
        chooser.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(sheet);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(sheet, chooser);
        System.out.println("application: " + app.getClass().getName());
        String photo = System.getProperty("start.photo", "");
        if (!photo.isEmpty()) {
            System.out.println("device photo: " + DevicePhotos.add(new File(photo)));
        }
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
                taps.add(unquoted(id.trim()));
            }
        }
        StartPageCalls.install();
        start(app, intent, null);
        StartPush.deliver();
        Iterator<String> tap = taps.iterator();
        while (!stack.isEmpty()) {
            if (step(app)) {
                continue;
            }
            if (!tap.hasNext() || !act(app, stack.peek().controller.get(), tap.next())) {
                break;
            }
        }
    }

    /** A step as given, its label in quotes or not: "text:Privacy Policy", text:"Privacy Policy". */
    private static String unquoted(String step) {
        if (step.length() > 1 && step.startsWith("\"") && step.endsWith("\"")) {
            step = step.substring(1, step.length() - 1);
        }
        if (step.length() > 6 && step.startsWith("text:\"") && step.endsWith("\"")) {
            step = "text:" + step.substring(6, step.length() - 1);
        }
        return step;
    }

    /** Handles what the app did since the last step; false once the screen has settled. */
    private boolean step(Application app) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        if (applyAppLanguage(app)) {
            return true;
        }
        Activity top = stack.peek().controller.get();
        ShadowActivity.IntentForResult forResult = shadowOf(top).getNextStartedActivityForResult();
        Intent started = shadowOf(app).getNextStartedActivity();
        if (started != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(started.getAction()) && forResult != null) {
            answerPermissions(app, top, started, forResult.requestCode);
            return true;
        }
        if (started != null && PHOTO_ACTIONS.contains(started.getAction()) && forResult != null) {
            answerPhotoRequest(app, top, forResult.intent);
            return true;
        }
        if (started != null && Intent.ACTION_CHOOSER.equals(started.getAction())) {
            // The share sheet shows what is shared; the person closes it without choosing an app.
            Intent shared = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            System.out.println("== share sheet: \"" + (shared != null ? shared.getStringExtra(Intent.EXTRA_TEXT) : "") + "\"");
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

    /**
     * The system applies a language that the app set for itself (LocaleManager, as AppCompat's
     * setApplicationLocales does on this SDK): the app's configuration takes it and its activities are recreated.
     */
    private boolean applyAppLanguage(Application app) {
        android.os.LocaleList wanted = app.getSystemService(android.app.LocaleManager.class).getApplicationLocales();
        if (wanted.isEmpty() || wanted.get(0).equals(app.getResources().getConfiguration().getLocales().get(0))) {
            return false;
        }
        System.out.println("== app language: " + wanted.toLanguageTags());
        RuntimeEnvironment.setQualifiers("+b+" + wanted.get(0).toLanguageTag().replace('-', '+'));
        for (Iterator<Entry> bottomFirst = stack.descendingIterator(); bottomFirst.hasNext(); ) {
            bottomFirst.next().controller.recreate();
        }
        shadowOf(Looper.getMainLooper()).idle();
        print(stack.peek().controller.get());
        return true;
    }

    /**
     * The system's permission dialog, answered as the run says: the permissions are granted or denied
     * for the app, the activity's pending request is cleared and its result handed to the activity.
     */
    private void answerPermissions(Application app, Activity top, Intent prompt, int requestCode) {
        String[] names = prompt.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        List<String> asked = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            boolean granted = answers.getOrDefault(names[i], grant);
            results[i] = granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            if (granted) {
                shadowOf(app).grantPermissions(names[i]);
            } else {
                shadowOf(app).denyPermissions(names[i]);
            }
            asked.add(names[i] + (granted ? " (granted)" : " (denied)"));
        }
        boolean same = Arrays.stream(results).distinct().count() == 1;
        System.out.println("== permissions asked: " + (same ? String.join(", ", names) + asked.get(0).substring(names[0].length())
                : String.join(", ", asked)));
        // The dialog is an activity over this one: it pauses while the dialog shows and resumes after the answer.
        stack.peek().controller.pause();
        ReflectionHelpers.setField(Activity.class, top, "mHasCurrentPermissionsRequest", false);
        top.onRequestPermissionsResult(requestCode, names, results);
        stack.peek().controller.resume();
    }

    /**
     * The system's photo picker, gallery or camera: answers with the run's photo (its media-store URI,
     * or written to the capture's output URI), or cancels when the run names none.
     */
    private void answerPhotoRequest(Application app, Activity top, Intent request) throws Exception {
        boolean capture = MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction());
        File photo = DevicePhotos.file();
        if (photo == null) {
            System.out.println("== " + request.getAction() + " (cancelled, no photo)");
            shadowOf(top).receiveResult(request, Activity.RESULT_CANCELED, null);
            return;
        }
        Intent result = new Intent();
        Uri output = capture ? request.getParcelableExtra(MediaStore.EXTRA_OUTPUT) : null;
        if (output != null) {
            try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
                Files.copy(photo.toPath(), out);
            }
        } else if (capture) {
            result.putExtra("data", android.graphics.BitmapFactory.decodeFile(photo.getPath()));
        } else {
            result.setData(DevicePhotos.uri()).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        System.out.println("== " + request.getAction() + " answered with " + photo.getName());
        shadowOf(top).receiveResult(request, Activity.RESULT_OK, result);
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
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            // A new task in place of the old one: the old task's activities go.
            while (!stack.isEmpty()) {
                stack.pop().controller.pause().stop().destroy();
            }
        }
        launch(type, intent, request);
    }

    private void launch(Class<? extends Activity> type, Intent intent, Intent request) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        stack.push(new Entry(controller, request));
        shadowOf(Looper.getMainLooper()).idle();
        print(controller.get());
    }

    /** One step of -Dstart.tap; false (after saying why) when it can't be taken. */
    private boolean act(Application app, Activity activity, String step) throws Exception {
        toastBeforeStep = ShadowToast.getLatestToast();
        clipBeforeStep = app.getSystemService(ClipboardManager.class).getPrimaryClip();
        if (step.equals("scroll")) {
            return scroll(activity);
        }
        if (step.equals("notification")) {
            return tapNotification(app);
        }
        if (step.equals("back")) {
            return back(activity);
        }
        if (step.startsWith("long:")) {
            return tap(activity, step.substring(5), true);
        }
        return tap(activity, step, false);
    }

    /**
     * The device's back key on the topmost window: a dialog on top gets the back press (a cancelable one
     * is cancelled unless it handles it), else the activity does (its OnBackPressedDispatcher's callbacks,
     * then, when none handles it, the activity finishes; its result goes back as for any finished one).
     */
    private static boolean back(Activity activity) {
        List<View> windows = windows(activity);
        for (int i = windows.size() - 1; i > 0; i--) {
            Dialog dialog = dialog(windows.get(i));
            if (dialog != null) {
                System.out.println("== back (dialog: " + dialog.getClass().getName() + ")");
                dialog.onBackPressed();
                return true;
            }
        }
        System.out.println("== back");
        activity.onBackPressed();
        return true;
    }

    /**
     * Taps the view that the step names in the windows a touch reaches (the topmost, and those below
     * while the ones above let touches through), or types into it for "id=text": only a view that is
     * shown on the screen and enabled. A tap on a view that takes no clicks goes to its nearest
     * clickable parent, as a touch does.
     */
    private static boolean tap(Activity activity, String step, boolean longPress) {
        boolean typing = !longPress && !step.startsWith("text:") && step.contains("=");
        String name = typing ? step.substring(0, step.indexOf('=')) : step;
        String label = name.startsWith("text:") ? "\"" + name.substring(5) + "\"" : "#" + name;
        View view = null;
        for (View root : touchedWindows(activity)) {
            view = find(root, name, activity.getResources());
            if (view != null) {
                break;
            }
        }
        if (view == null && name.startsWith("text:")) {
            for (View root : touchedWindows(activity)) {
                TextView holder = findLink(root, name.substring(5));
                if (holder != null) {
                    return tapLink(holder, name.substring(5), label);
                }
            }
        }
        if (view == null) {
            boolean covered = windows(activity).stream().anyMatch(root -> find(root, name, activity.getResources()) != null
                    || name.startsWith("text:") && findLink(root, name.substring(5)) != null);
            System.out.println("== " + (covered ? label + " is covered by the window on top" : "no view " + label + " on this screen"));
            return false;
        }
        View target = view;
        while (!typing && !longPress && !target.isClickable() && target.getParent() instanceof View && !(target.getParent() instanceof AdapterView)) {
            target = (View) target.getParent();
        }
        if (!typing && !longPress && !target.isClickable() && target.getParent() instanceof AdapterView && onScreen(target) && target.isEnabled()) {
            // A row of a list (a dialog's items): the list takes the touch and tells its item listener.
            AdapterView<?> list = (AdapterView<?>) target.getParent();
            int position = list.getPositionForView(target);
            System.out.println("== tap " + label);
            list.performItemClick(target, position, list.getItemIdAtPosition(position));
            return true;
        }
        if (!target.isClickable()) {
            target = view;
        }
        if (!onScreen(target)) {
            System.out.println("== " + label + " is not shown");
            return false;
        }
        if (!target.isEnabled()) {
            System.out.println("== " + label + " is disabled");
            return false;
        }
        if (typing && view instanceof TextView) {
            System.out.println("== type " + label + " \"" + step.substring(name.length() + 1) + "\"");
            ((TextView) view).setText(step.substring(name.length() + 1));
            return true;
        }
        if (longPress) {
            System.out.println("== long press " + label);
            pressAndHold(view);
            return true;
        }
        System.out.println("== tap " + label);
        target.performClick();
        return true;
    }

    /**
     * A finger on the middle of the view's shown part, held for the long-press timeout and lifted: the
     * view's window gets the touch, which goes to the view under the finger as on a device.
     */
    private static void pressAndHold(View view) {
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(touch(down, MotionEvent.ACTION_DOWN, shown));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        root.dispatchTouchEvent(touch(down, MotionEvent.ACTION_UP, shown));
    }

    private static MotionEvent touch(long down, int action, Rect at) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at.exactCenterX(), at.exactCenterY(), 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        return event;
    }

    /** The shown text view in one window that holds a link (a clickable span) whose text is the label. */
    private static TextView findLink(View root, String text) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        for (View v : views) {
            if (v instanceof TextView && link((TextView) v, text) != null) {
                return (TextView) v;
            }
        }
        return null;
    }

    private static ClickableSpan link(TextView view, String text) {
        if (!(view.getText() instanceof Spanned)) {
            return null;
        }
        Spanned spanned = (Spanned) view.getText();
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if (text.contentEquals(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)))) {
                return span;
            }
        }
        return null;
    }

    /** A tap on a link inside a text: the link's span gets the click, as the text's movement method hands it on. */
    private static boolean tapLink(TextView view, String text, String label) {
        if (!view.getGlobalVisibleRect(new Rect())) {
            System.out.println("== " + label + " is not shown");
            return false;
        }
        if (!view.isEnabled()) {
            System.out.println("== " + label + " is disabled");
            return false;
        }
        System.out.println("== tap " + label + " (link)");
        link(view, text).onClick(view);
        return true;
    }

    /**
     * The view that a step names in one window: "text:Label", "id", "id#n" (the n-th shown, by the id
     * name printed, the app's or the framework's), else a [tag]; "class:Name" ("class:Name#n") the first
     * (n-th) shown view of the topmost page whose class's simple name is Name and that has neither id
     * nor text.
     */
    private static View find(View root, String name, Resources resources) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        if (name.startsWith("text:")) {
            String text = name.substring(5);
            return views.stream().filter(v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()))
                    .findFirst().orElse(null);
        }
        String idName = name.contains("#") ? name.substring(0, name.indexOf('#')) : name;
        int index = name.contains("#") ? Integer.parseInt(name.substring(name.indexOf('#') + 1)) : 1;
        if (idName.startsWith("class:")) {
            List<View> page = new ArrayList<>();
            collectTopPage(root, page);
            List<View> ofClass = new ArrayList<>();
            for (View v : page) {
                if (v.getClass().getSimpleName().equals(idName.substring(6)) && v.getId() == View.NO_ID
                        && !(v instanceof TextView && ((TextView) v).getText().length() > 0)) {
                    ofClass.add(v);
                }
            }
            return ofClass.size() >= index ? ofClass.get(index - 1) : null;
        }
        View named = views.stream().filter(v -> v.getId() != View.NO_ID && name(v, resources).equals(idName)).findFirst().orElse(null);
        int id = named != null ? named.getId() : resources.getIdentifier(idName, "id", root.getContext().getPackageName());
        if (id == 0) {
            id = resources.getIdentifier(idName, "id", "android");
        }
        List<View> withId = new ArrayList<>();
        for (View v : views) {
            if (id != 0 && v.getId() == id) {
                withId.add(v);
            }
        }
        if (withId.size() >= index) {
            return withId.get(index - 1);
        }
        View tagged = root.findViewWithTag(name);
        return tagged != null ? tagged : withId.isEmpty() ? root.findViewById(id == 0 ? View.NO_ID : id) : null;
    }

    /** Whether a person sees the view: it and its parents are visible and part of it is on the screen. */
    private static boolean onScreen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /** The views on the screen of a window, in the order they are printed. */
    private static void collect(View view, List<View> out) {
        if (!onScreen(view)) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The views on the screen of the topmost page: of the pages stacked in a fragment container, the last one on the screen. */
    private static void collectTopPage(View view, List<View> out) {
        if (!onScreen(view)) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int top = -1;
            for (int i = 0; i < group.getChildCount(); i++) {
                top = onScreen(group.getChildAt(i)) ? i : top;
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                if (!(view instanceof androidx.fragment.app.FragmentContainerView) || i == top) {
                    collectTopPage(group.getChildAt(i), out);
                }
            }
        }
    }

    /** Scrolls the topmost window's list (or scroll view) down by its height. */
    private static boolean scroll(Activity activity) {
        for (View root : touchedWindows(activity)) {
            List<View> views = new ArrayList<>();
            collect(root, views);
            for (View v : views) {
                if (v.canScrollVertically(1)) {
                    System.out.println("== scroll" + (v.getId() != View.NO_ID ? " #" + name(v, activity.getResources()) : ""));
                    if (v instanceof AbsListView) {
                        ((AbsListView) v).scrollListBy(v.getHeight());
                    } else {
                        v.scrollBy(0, v.getHeight());
                    }
                    return true;
                }
            }
        }
        System.out.println("== nothing to scroll on this screen");
        return false;
    }

    /** The notification shade: taps the newest notification (sends its content intent). */
    private static boolean tapNotification(Application app) throws Exception {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        StatusBarNotification newest = Arrays.stream(shadowOf(manager).getActiveNotifications())
                .max(Comparator.comparingLong(StatusBarNotification::getPostTime)).orElse(null);
        if (newest == null || newest.getNotification().contentIntent == null) {
            System.out.println("== no notification to tap");
            return false;
        }
        System.out.println("== tap notification \"" + title(newest.getNotification()) + "\"");
        newest.getNotification().contentIntent.send();
        if ((newest.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            manager.cancel(newest.getTag(), newest.getId());
        }
        return true;
    }

    /**
     * The app's background work (network, database) and its delayed work on the main thread may still
     * change the screen: waits for it up to 5 s, as a person looks at the screen before the next step
     * (the main thread's clock runs on with the wait); true when something started, finished or the
     * screen shows other than last printed (then printed again).
     */
    private boolean waitForBackgroundWork(Application app, Activity top) throws InterruptedException {
        for (int i = 0; i <= 50; i++) {
            if (i > 0) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                drawFrame();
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

    /**
     * A frame as the device draws it: drawing moves each shown view's scroll animation on
     * (View.computeScroll, e.g. a pager turning to the page of the tab just selected). Robolectric draws
     * no frames, so the settling draws one after each wait.
     */
    private static void drawFrame() {
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (View root : new ArrayList<>(roots)) {
            computeScroll(root);
        }
    }

    private static void computeScroll(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                computeScroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void print(Activity activity) {
        lastPrinted = dump(activity);
        System.out.print("== screen: " + activity.getClass().getName()
                + (activity.getIntent().getData() != null ? " " + activity.getIntent().getData() : "") + "\n" + lastPrinted);
    }

    /** What a person sees: the activity, the windows on top of it, a new toast, the notifications. */
    private String dump(Activity activity) {
        StringBuilder out = new StringBuilder();
        List<View> windows = windows(activity);
        for (View root : windows) {
            if (root != windows.get(0)) {
                out.append("== ").append(kind(root)).append('\n');
            }
            print(root, activity.getResources(), "  ", new HashMap<>(), out);
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != toastBeforeStep) {
            out.append("== toast: \"").append(ShadowToast.getTextOfLatestToast()).append("\"\n");
        }
        ClipData clip = activity.getSystemService(ClipboardManager.class).getPrimaryClip();
        if (clip != null && clip != clipBeforeStep) {
            out.append("== clipboard: \"").append(clip.getItemAt(0).getText()).append("\"\n");
        }
        NotificationManager manager = activity.getApplication().getSystemService(NotificationManager.class);
        for (StatusBarNotification posted : shadowOf(manager).getActiveNotifications()) {
            out.append("== notification: \"").append(title(posted.getNotification())).append("\" \"")
                    .append(posted.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT, "")).append("\"\n");
        }
        return out.toString();
    }

    private static CharSequence title(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE, "");
    }

    /**
     * The windows shown for this activity, bottom first: its own, then those that it or the app
     * (a popup, a window without an activity) added on top of it.
     */
    private static List<View> windows(Activity activity) {
        List<View> windows = new ArrayList<>();
        View decor = activity.getWindow().getDecorView();
        windows.add(decor);
        List<View> all = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (int i = 0; i < all.size(); i++) {
            View root = all.get(i);
            Activity owner = activity(root.getContext());
            if (root != decor && root.isShown() && (owner == activity || owner == null && i > all.indexOf(decor))) {
                windows.add(root);
            }
        }
        return windows;
    }

    /** The windows that a touch reaches, topmost first: down to the first one that takes all touches. */
    private static List<View> touchedWindows(Activity activity) {
        List<View> windows = windows(activity);
        List<View> touched = new ArrayList<>();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View root = windows.get(i);
            touched.add(root);
            int flags = ((WindowManager.LayoutParams) root.getLayoutParams()).flags;
            if ((flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0) {
                break;
            }
        }
        return touched;
    }

    private static String kind(View root) {
        Dialog dialog = dialog(root);
        return dialog != null ? "dialog: " + dialog.getClass().getName()
                : "window: " + ((WindowManager.LayoutParams) root.getLayoutParams()).getTitle();
    }

    /** The dialog (or bottom sheet) whose window this is, or null for a popup or another window. */
    private static Dialog dialog(View root) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow() != null && dialog.getWindow().peekDecorView() == root) {
                return dialog;
            }
        }
        return null;
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private static String name(View view, Resources resources) {
        try {
            return resources.getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return String.valueOf(view.getId());
        }
    }

    /** Prints a view on the screen and its children; a second view with the same id in a window is "#id#2", and so on. */
    private static void print(View view, Resources resources, String indent, Map<Integer, Integer> seen, StringBuilder out) {
        if (!onScreen(view)) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            int count = seen.merge(view.getId(), 1, Integer::sum);
            line.append(" #").append(name(view, resources)).append(count > 1 ? "#" + count : "");
        }
        if (view.getTag() instanceof String) {
            line.append(" [").append(view.getTag()).append(']');
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (!view.isEnabled()) {
            line.append(" (disabled)");
        }
        if (view.isSelected()) {
            line.append(" (selected)");
        }
        if (view instanceof android.widget.Checkable && ((android.widget.Checkable) view).isChecked()) {
            line.append(" (checked)");
        }
        out.append(line).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), resources, indent + "  ", seen, out);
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
