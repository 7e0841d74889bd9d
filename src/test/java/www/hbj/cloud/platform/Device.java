package www.hbj.cloud.platform;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

/**
 * Plays the device for the launcher and the tests: starts the backend replacement, launches the
 * app's launcher activity under Robolectric, starts and finishes activities as the system would,
 * performs user steps and prints what the screen shows.
 */
public class Device {

    private static StubServer server;
    private static volatile boolean trapExit;

    /**
     * Starts the backend replacement once per JVM (each test class runs in its own JVM, so each
     * gets the seeded data afresh) and points the app at it; call before the app starts.
     */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("hbj.server", server.baseUrl());
            System.setSecurityManager(new SecurityManager() {
                @Override
                public void checkPermission(Permission perm) {
                }

                @Override
                public void checkExit(int status) {
                    if (trapExit) {
                        throw new AppExited();
                    }
                }
            });
        }
        return server;
    }

    /** Thrown where the app calls System.exit: the app's process ends. */
    public static class AppExited extends SecurityException {
        AppExited() {
            super("System.exit");
        }
    }

    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final Activity parent;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Activity parent, int requestCode) {
            this.controller = controller;
            this.parent = parent;
            this.requestCode = requestCode;
        }
    }

    private static Device current;
    private final List<Entry> stack = new ArrayList<>();
    /** Intents no activity of the app answers (dialer, installer, browser...). */
    public final List<Intent> outside = new ArrayList<>();
    public boolean exited;
    private File pendingImage;
    private android.widget.Toast shownToast;
    /** What the last step could not do, for the next screen print. */
    private String note;

    public Device launch() {
        server();
        current = this;
        Application app = RuntimeEnvironment.getApplication();
        // ARouter keeps the Application it was first initialised with (a static); each test has a new one.
        try {
            Field f = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            f.setAccessible(true);
            f.set(null, app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent, null, -1);
        settle();
        return this;
    }

    /**
     * A returning user: consent given and guide seen on an earlier run, and, when a phone is given,
     * logged in with the seeded password through the app's own login view model. Call before launch().
     */
    public Device returning(String phone) {
        server();
        www.hbj.cloud.baselibrary.ngr_library.utils.SpUtils.put("MainActivity", "yinsitag", true);
        www.hbj.cloud.baselibrary.ngr_library.cache.UserSession.setGuidePage("1");
        if (phone != null) {
            // another user of the same test may still be logged in: his token must not end the wait
            www.hbj.cloud.baselibrary.ngr_library.cache.UserSession.clearSession();
            new www.hbj.cloud.platform.ui.user.LoginViewModel().login(phone, "a123456");
            for (int i = 0; i < 200 && !www.hbj.cloud.baselibrary.ngr_library.cache.UserSession.hasValidToken(); i++) {
                ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
                try {
                    Thread.sleep(50);
                } catch (InterruptedException ignored) {
                }
            }
        }
        return this;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, Activity parent, int requestCode) {
        Application app = RuntimeEnvironment.getApplication();
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()) && parent != null) {
            // The user allows what the app asks for.
            String[] names = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            shadowOf(app).grantPermissions(names);
            int[] granted = new int[names.length];
            parent.onRequestPermissionsResult(requestCode, names, granted);
            return;
        }
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
                outside.add(intent);
                if (pendingImage != null && parent != null && requestCode >= 0) {
                    answerImage(parent, requestCode);
                }
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            intent.setComponent(component);
        }
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            outside.add(intent);
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (Entry e : stack) {
                e.controller.get().finish();
            }
        } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0 && stack.get(i).controller.get().getClass() != cls; i--) {
                stack.get(i).controller.get().finish();
            }
        }
        Activity below = top();
        if (below != null && !below.isFinishing()) {
            stack.get(stack.size() - 1).controller.pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        stack.add(new Entry(controller, parent, requestCode));
        controller.setup();
    }

    private boolean finishOne() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry e = stack.get(i);
            Activity a = e.controller.get();
            if (!a.isFinishing()) {
                continue;
            }
            boolean wasTop = i == stack.size() - 1;
            if (wasTop) {
                e.controller.pause().stop();
            }
            e.controller.destroy();
            stack.remove(i);
            ShadowActivity shadow = shadowOf(a);
            if (e.parent != null && e.requestCode >= 0 && !e.parent.isFinishing()) {
                shadowOf(e.parent).callOnActivityResult(e.requestCode, shadow.getResultCode(), shadow.getResultIntent());
            }
            if (wasTop && !stack.isEmpty() && !top().isFinishing()) {
                stack.get(stack.size() - 1).controller.restart().resume();
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the main looper, the app's activity changes and its network calls until nothing is left
     * to do for 600 ms. Each round waits 20 ms, busy or not, so that the app's threads get the
     * processor (a thread dump stops them all); a step whose work is still going after 60 s fails.
     */
    public Device settle() {
        long quietSince = -1;
        long deadline = System.currentTimeMillis() + 60_000;
        while (true) {
            boolean busy = false;
            trapExit = true;
            try {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            } catch (AppExited e) {
                exited = true;
            } catch (RuntimeException e) {
                if (e.getCause() instanceof AppExited || e instanceof SecurityException) {
                    exited = true;
                } else {
                    throw e;
                }
            } finally {
                trapExit = false;
            }
            Activity before = top();
            ShadowActivity.IntentForResult next;
            while ((next = nextStarted()) != null) {
                start(next.intent, top(), next.requestCode);
                busy = true;
            }
            while (finishOne()) {
                busy = true;
            }
            busy |= before != top() || server.busy() || callsRunning() || appThreadsWorking();
            if (busy) {
                quietSince = -1;
                if (System.currentTimeMillis() > deadline) {
                    throw new IllegalStateException("the app is still working after 60 s\n" + screen());
                }
            } else if (quietSince < 0) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 600) {
                break;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
            }
        }
        draw();
        return this;
    }

    /** Draws each window the user sees, as a device does, so a view that can't be drawn fails here. */
    private static void draw() {
        for (View root : windows()) {
            android.graphics.Picture picture = new android.graphics.Picture();
            root.draw(picture.beginRecording(Math.max(1, root.getWidth()), Math.max(1, root.getHeight())));
            picture.endRecording();
        }
    }

    /** Waits in real time, the app's background work running, until done holds (30 s at most). */
    public Device until(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException ignored) {
            }
            settle();
        }
        return this;
    }

    /** A call of the app's HTTP client still open (a thread waiting on the answer is not RUNNABLE). */
    private static boolean callsRunning() {
        retrofit2.Retrofit r = www.hbj.cloud.baselibrary.ngr_library.net.RetrofitClient.retrofit;
        return r != null && ((okhttp3.OkHttpClient) r.callFactory()).dispatcher().runningCallsCount() > 0;
    }

    /** Any thread running the app's code or its network and Rx libraries (the main thread aside). */
    private static boolean appThreadsWorking() {
        for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            Thread t = e.getKey();
            if (t == Thread.currentThread() || t.getState() != Thread.State.RUNNABLE || t.getName().startsWith("HTTP-Dispatcher")) {
                continue;
            }
            for (StackTraceElement f : e.getValue()) {
                String c = f.getClassName();
                if (c.startsWith("www.hbj") || c.startsWith("com.alibaba.sdk") || c.startsWith("okhttp3") || c.startsWith("io.reactivex")) {
                    return true;
                }
            }
        }
        return false;
    }

    private ShadowActivity.IntentForResult nextStarted() {
        Activity a = top();
        if (a != null) {
            return shadowOf(a).getNextStartedActivityForResult();
        }
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null ? null : new ShadowActivity.IntentForResult(i, -1, null);
    }

    /** Advances the clock, as a user who waits. */
    public Device waitSeconds(int seconds) {
        ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS);
        return settle();
    }

    // ---- finding views -------------------------------------------------------------------------

    /**
     * The windows a user sees, bottom to top: the top activity's own window, then its dialogs and
     * popup windows in the order they were shown (activities under it are covered).
     */
    @SuppressWarnings("unchecked")
    public static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> list = new ArrayList<>((List<View>) views.get(instance));
            list.removeIf(v -> !v.isShown());
            Activity top = current == null ? null : current.top();
            list.removeIf(v -> top != null && owner(v) != null && owner(v) != top);
            list.sort(java.util.Comparator.comparingInt(v -> v.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                    && ((android.view.WindowManager.LayoutParams) v.getLayoutParams()).type == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? 0 : 1));
            return list;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Activity owner(View root) {
        if (current != null) {
            for (Entry e : current.stack) {
                if (e.controller.get().getWindow().peekDecorView() == root) {
                    return e.controller.get();
                }
            }
        }
        android.content.Context c = root.getContext();
        while (c instanceof android.content.ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public static String idName(View v) {
        if (v.getId() == View.NO_ID || v.getId() <= 0) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void collect(View v, List<View> out) {
        if (!v.isShown()) {
            return;
        }
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** Visible views, topmost window first. */
    public static List<View> visibleViews() {
        List<View> out = new ArrayList<>();
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            collect(roots.get(i), out);
        }
        return out;
    }

    /** A view the user sees now: shown and not scrolled or paged out of its window. */
    private static boolean onScreen(View v) {
        return v.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /** A view with no id that the user can act on, and no label: a check box, an icon, a field (typed into or not). */
    private static boolean anonymous(View v) {
        return idName(v) == null && !(v instanceof ViewGroup) && (v instanceof EditText
                || v.isClickable() && (!(v instanceof TextView) || ((TextView) v).getText().length() == 0));
    }

    /** The views with neither id nor text, topmost window first: #N in the screen print and the steps. */
    private static List<View> anonymousViews() {
        List<View> out = new ArrayList<>();
        for (View v : visibleViews()) {
            if (anonymous(v)) {
                out.add(v);
            }
        }
        return out;
    }

    /**
     * The view with this id name (or #N, the N-th view with neither id nor text), in the topmost
     * window that has one; one on screen before one scrolled or paged out of sight.
     */
    public static View find(String idName) {
        if (idName.matches("#\\d+")) {
            List<View> views = anonymousViews();
            int n = Integer.parseInt(idName.substring(1));
            return n < views.size() ? views.get(n) : null;
        }
        View shown = null;
        for (View v : visibleViews()) {
            if (idName.equals(idName(v))) {
                if (onScreen(v)) {
                    return v;
                }
                shown = shown == null ? v : shown;
            }
        }
        return shown;
    }

    /**
     * The visible text view showing this text (else the first containing it), topmost window first;
     * one on screen before one scrolled or paged out of sight.
     */
    public static TextView findText(String text) {
        TextView[] found = new TextView[4];
        for (View v : visibleViews()) {
            if (v instanceof TextView && !(v instanceof EditText)) {
                String t = ((TextView) v).getText().toString();
                int rank = (t.equals(text) ? 0 : t.contains(text) ? 2 : 4) + (onScreen(v) ? 0 : 1);
                if (rank < 4 && found[rank] == null) {
                    found[rank] = (TextView) v;
                }
            }
        }
        for (TextView t : found) {
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    // ---- steps ---------------------------------------------------------------------------------

    /** Taps the view with this id name, or else the text (a link inside a text, a button's label). */
    public Device tap(String target) {
        View v = find(target);
        if (v == null) {
            TextView t = findText(target);
            if (t == null) {
                throw new IllegalStateException("nothing to tap: " + target + "\n" + screen());
            }
            CharSequence text = t.getText();
            if (text instanceof Spanned) {
                int at = text.toString().indexOf(target);
                ClickableSpan[] spans = ((Spanned) text).getSpans(at, at + target.length(), ClickableSpan.class);
                if (spans.length > 0) {
                    spans[0].onClick(t);
                    return settle();
                }
            }
            v = t;
        }
        View clickable = v;
        while (!clickable.isClickable() && clickable.getParent() instanceof View) {
            clickable = (View) clickable.getParent();
        }
        clickable = clickable.isClickable() ? clickable : v;
        if (!clickable.isEnabled()) {
            note = "(not enabled, nothing happens: " + target + ")";
            return settle();
        }
        clickable.performClick();
        return settle();
    }

    /**
     * Touches the view (by id name, #N or text) as a finger does: down and up at fractions fx, fy
     * of its width and height, dispatched to its window, so views that read touches get them and a
     * disabled view ignores it.
     */
    public Device touch(String target, float fx, float fy) {
        return stroke(target, new float[][]{{fx, fy}});
    }

    /** Draws one stroke across the view (down, a few moves, up), as a finger on a signature board. */
    public Device draw(String target) {
        return stroke(target, new float[][]{{0.2f, 0.3f}, {0.35f, 0.6f}, {0.5f, 0.4f}, {0.65f, 0.7f}, {0.8f, 0.5f}});
    }

    private Device stroke(String target, float[][] points) {
        View v = find(target);
        v = v != null ? v : findText(target);
        if (v == null) {
            throw new IllegalStateException("nothing to touch: " + target + "\n" + screen());
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i < points.length + 1; i++) {
            float[] p = points[Math.min(i, points.length - 1)];
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == points.length ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t + 20 * i, action, at[0] + v.getWidth() * p[0], at[1] + v.getHeight() * p[1], 0);
            v.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        return settle();
    }

    public Device type(String idName, String text) {
        View v = find(idName);
        if (!(v instanceof TextView)) {
            throw new IllegalStateException("no text field " + idName + "\n" + screen());
        }
        ((TextView) v).setText(text);
        return settle();
    }

    /** Scrolls the list to this position, lays it out, and gives the item's holder (null if it has none). */
    public static RecyclerView.ViewHolder holder(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        layOut(rv);
        return rv.findViewHolderForAdapterPosition(position);
    }

    /** Measures and lays the view out again at its size, as the next frame would. */
    public static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(v.getHeight(), View.MeasureSpec.EXACTLY));
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
    }

    /** A returning user on the main screen, past the update offer. */
    public static Device home(String phone) {
        Device d = new Device().returning(phone).launch();
        if (find("tv_ignore") != null) {
            d.tap("tv_ignore");
        }
        return d;
    }

    /** Taps the list item at this position of the list with this id name (or #N). */
    public Device item(String idName, int position) {
        View v = find(idName);
        if (v instanceof RecyclerView) {
            RecyclerView.ViewHolder holder = holder((RecyclerView) v, position);
            if (holder == null) {
                throw new IllegalStateException("no item " + position + " in " + idName);
            }
            holder.itemView.performClick();
        } else if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position,
                    list.getItemIdAtPosition(position));
        } else {
            throw new IllegalStateException("no list " + idName + "\n" + screen());
        }
        return settle();
    }

    /** Taps the row showing this text in a list that has no id name (a dialog's items). */
    public Device choose(String text) {
        TextView t = findText(text);
        View row = t;
        while (row != null && !(row.getParent() instanceof AdapterView)) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        if (row == null) {
            throw new IllegalStateException("no list row " + text + "\n" + screen());
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        return settle();
    }

    /** Swipes the pager with this id name to its next page. */
    public Device swipe(String idName) {
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) find(idName);
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        return settle();
    }

    /** Presses the back key on the topmost window. */
    public Device back() {
        List<View> roots = windows();
        View root = roots.get(roots.size() - 1);
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return settle();
    }

    /**
     * Answers the next image-picker request with this file: the app's own picker finds it among
     * the pictures, and a system picker request is answered with its Uri.
     */
    public Device pick(File image) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        File copy = new File(dir, image.getName());
        Files.copy(image.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        pendingImage = copy;
        return settle();
    }

    private void answerImage(Activity parent, int requestCode) {
        Intent data = new Intent().setData(android.net.Uri.fromFile(pendingImage));
        pendingImage = null;
        shadowOf(parent).callOnActivityResult(requestCode, Activity.RESULT_OK, data);
    }

    /** Types the last SMS code the backend replacement sent into this field. */
    public Device sms(String idName) {
        return type(idName, server.lastSmsCode());
    }

    // ---- output --------------------------------------------------------------------------------

    /** The top activity, then each visible text (or image) with its id name, topmost window first. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        sb.append("== ").append(exited ? "(app exited)" : top() == null ? "(no activity)" : top().getClass().getName()).append('\n');
        if (note != null) {
            sb.append("  ").append(note).append('\n');
            note = null;
        }
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast != null && toast != shownToast) {
            shownToast = toast;
            sb.append("  (toast: ").append(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).append(")\n");
        }
        List<View> roots = windows();
        int anonymousIndex = 0;
        for (int i = roots.size() - 1; i >= 0; i--) {
            sb.append("  [window ").append(roots.get(i).getClass().getSimpleName()).append("]\n");
            List<View> views = new ArrayList<>();
            collect(roots.get(i), views);
            for (View v : views) {
                String id = idName(v);
                if (anonymous(v)) {
                    sb.append("    #").append(anonymousIndex++).append(' ').append(v.getClass().getSimpleName())
                            .append(v instanceof EditText ? ": " + ((EditText) v).getText() : "").append('\n');
                } else if (v instanceof TextView) {
                    TextView t = (TextView) v;
                    String text = t.getText().toString();
                    if (text.isEmpty() && t.getHint() != null) {
                        text = "hint: " + t.getHint();
                    }
                    if (!text.isEmpty() || id != null) {
                        sb.append("    ").append(id == null ? "-" : id).append(": ").append(text.replace('\n', ' ')).append('\n');
                    }
                } else if (id != null && (v instanceof ImageView || v.isClickable() || v instanceof AdapterView || v instanceof RecyclerView)) {
                    sb.append("    ").append(id).append(" <").append(v.getClass().getSimpleName()).append(">\n");
                }
            }
        }
        return sb.toString();
    }

    /** Draws every window, bottom to top, into a PNG. */
    public void screenshot(File png) throws Exception {
        List<View> roots = windows();
        if (roots.isEmpty()) {
            return;
        }
        View base = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < roots.size(); i++) {
            View v = roots.get(i);
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            if (i > 0 && at[0] == 0 && at[1] == 0 && v.getWidth() < base.getWidth()) {
                at[0] = (base.getWidth() - v.getWidth()) / 2;
                at[1] = (base.getHeight() - v.getHeight()) / 2;
            }
            if (i > 0) {
                canvas.drawColor(0x66000000);
            }
            canvas.save();
            canvas.translate(at[0], at[1]);
            v.draw(canvas);
            canvas.restore();
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
