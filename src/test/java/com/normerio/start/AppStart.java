package com.normerio.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Process;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lzy.okhttputils.OkHttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The host's start: not a test of the app (its name keeps it out of the default test run).
 * Starts the named activity, or the launcher, after the application, then runs the steps of
 * -Dtaps in order: "id" taps a view (on the screen or in its latest dialog), "id=text" types text
 * into it, "id=sms:PHONE" types the last SMS that the server stand-in sent to PHONE (the phone's
 * inbox), "item:id:N" clicks row N of a list (or of the list inside the view), "drag:id:N" drags a picker N rows on, an id
 * "android:name" is one of Android's own (a dialog's button1), "start:CLASS" opens another
 * screen (with string extras as "start:CLASS?key=value&key=value"), "into:id:N=text" types into
 * the N-th text field inside the view, "item:dialog:N" picks row N of the latest list dialog,
 * "pick:FILE" answers another app's screen (gallery, camera) with the file, "wait:MS" lets
 * background work (uploads) run until the screen closes, "back" presses back. After each step it waits for
 * the network, follows a started screen or returns to the one below a finished screen, prints
 * the screen's texts and the latest toast, and saves it as target/screen-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private int shots;
    private ShadowActivity.IntentForResult outside;

    @Test
    public void start() throws Exception {
        RuntimeEnvironment.getApplication();
        if (ShadowProcess.wasKilled(Process.myPid())) {
            System.out.println("host: the application's start-up checks asked to kill the process");
        }
        Intent intent;
        String name = System.getProperty("activity", "");
        if (name.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        } else {
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        }
        for (String pair : System.getProperty("extras", "").split(",")) {
            if (pair.contains("=")) {
                intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        Deque<Activity> screens = new ArrayDeque<>();
        Deque<Integer> requests = new ArrayDeque<>();
        screens.push(launch(intent));
        requests.push(-1);
        for (String step : System.getProperty("taps", "").split(",")) {
            if (step.isEmpty()) {
                continue;
            }
            Activity activity = screens.peek();
            if (step.startsWith("start:")) {
                String[] target = step.substring(6).split("\\?", 2);
                Intent start = new Intent().setClassName(activity, target[0]);
                for (String pair : target.length > 1 ? target[1].split("&") : new String[0]) {
                    start.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
                }
                activity.startActivity(start);
            } else if (step.startsWith("into:")) {
                // into:id:N=text types into the N-th text field inside the view.
                String[] parts = step.substring(5).split("=", 2)[0].split(":");
                List<TextView> fields = new ArrayList<>();
                fields(find(activity, parts[0]), fields);
                String text = step.substring(step.indexOf('=') + 1);
                System.out.println("host: type " + text + " into field " + parts[1] + " of " + parts[0]);
                fields.get(Integer.parseInt(parts[1])).setText(text);
            } else if (step.startsWith("item:") || step.startsWith("drag:")) {
                String[] parts = step.split(":");
                View view = find(activity, parts[1]);
                int n = Integer.parseInt(parts[2]);
                System.out.println("host: " + step);
                AdapterView<?> list = parts[1].equals("dialog")
                        ? ShadowAlertDialog.getLatestAlertDialog().getListView() : adapterView(view);
                if (step.startsWith("item:") && list != null) {
                    list.performItemClick(null, n, n);
                } else if (view != null) {
                    float y = 100000;
                    float rows = n * Math.max(1, view.getHeight() / 5f);
                    long t = SystemClock.uptimeMillis();
                    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, y, 0));
                    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, y - rows, 0));
                    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, y - rows, 0));
                }
            } else if (step.startsWith("pick:")) {
                // The other app (gallery, camera) answers with the file.
                System.out.println("host: the other app gives " + step.substring(5));
                shadowOf(activity).receiveResult(outside.intent, Activity.RESULT_OK,
                        new Intent().setData(Uri.fromFile(new File(step.substring(5)))));
            } else if (step.startsWith("wait:")) {
                long end = System.currentTimeMillis() + Long.parseLong(step.substring(5));
                while (System.currentTimeMillis() < end && !activity.isFinishing()) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(20);
                }
            } else if (step.equals("back")) {
                System.out.println("host: back");
                activity.onBackPressed();
            } else {
                String id = step.contains("=") ? step.substring(0, step.indexOf('=')) : step;
                View view = find(activity, id);
                if (view == null) {
                    System.out.println("host: " + id + " is not on screen");
                } else if (step.contains("=")) {
                    String text = step.substring(step.indexOf('=') + 1);
                    if (text.startsWith("sms:")) {
                        text = inbox(text.substring(4));
                    }
                    System.out.println("host: type " + text + " into " + id);
                    ((TextView) view).setText(text);
                } else {
                    System.out.println("host: tap " + id);
                    view.performClick();
                }
            }
            settle();
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() == null) {
                // Another app's screen (gallery, camera, chooser): "pick:" answers it.
                System.out.println("host: the app asks another app: " + next.intent.getAction());
                outside = next;
                show(activity);
            } else if (next != null) {
                if ((next.intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    screens.clear();
                    requests.clear();
                }
                screens.push(launch(next.intent));
                requests.push(next.requestCode);
            } else {
                while (screens.size() > 1 && screens.peek().isFinishing()) {
                    Activity done = screens.pop();
                    int request = requests.pop();
                    if (request >= 0) {
                        shadowOf(screens.peek()).callOnActivityResult(request,
                                shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                        settle();
                    }
                }
                show(screens.peek());
            }
        }
    }

    /** The text fields inside a view, in order. */
    private static void fields(View view, List<TextView> into) {
        if (view instanceof EditText) {
            into.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fields(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** The view, or the first list inside it (a pull-to-refresh list holds one). */
    private static AdapterView<?> adapterView(View view) {
        if (view instanceof AdapterView) {
            return (AdapterView<?>) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AdapterView<?> inner = adapterView(((ViewGroup) view).getChildAt(i));
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** The view of that id name on the screen, or else in the latest dialog or pop-up. */
    private View find(Activity activity, String name) {
        int id = name.startsWith("android:")
                ? activity.getResources().getIdentifier(name.substring(8), "id", "android")
                : activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        View view = activity.findViewById(id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (view == null && dialog != null && dialog.isShowing()) {
            view = dialog.findViewById(id);
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (view == null && popup != null && popup.isShowing()) {
            view = popup.getContentView().findViewById(id);
        }
        return view;
    }

    /** Runs the main looper until no request of the app is under way. */
    private void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0
                && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last SMS that the server stand-in (-Dlzqz.server) sent to phone. */
    private String inbox(String phone) throws Exception {
        try (InputStream in = new URL(System.getProperty("lzqz.server") + "/sms/" + phone).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
    }

    private Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("host: start " + type.getName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return show(activity);
    }

    private Activity show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("host: screen " + activity.getClass().getSimpleName());
        print(root);
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            print(dialog.getWindow().getDecorView());
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            System.out.println("pop-up:");
            print(popup.getContentView());
        }
        int width = 720;
        int height = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = "target/screen-" + (++shots) + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("host: saved " + file);
        return activity;
    }

    private void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() == null ? "" : "[" + text.getHint() + "]";
            if (!shown.isEmpty()) {
                String id;
                try {
                    id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
                } catch (android.content.res.Resources.NotFoundException e) {
                    id = "";  // an id made at run time
                }
                System.out.println("screen: " + id + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
