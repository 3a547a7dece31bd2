package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.HandlerThread;
import android.os.Looper;

import com.huawei.appmarket.CommonDataProvider;
import com.zalsarel.GameSplashActivity;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The app's host on Robolectric, for Start and the tests: launches the app as the launcher does,
 * plays the script (calls to ChannelSDK) and the device (answers to screens started for a result,
 * the app market's install referrer), and runs the app's loopers.
 */
public class Host {
    /**
     * Captured once, when the class loads and before any Host swaps System.out, so a second Host
     * copies to the real console and not into the first host's buffer.
     */
    private static final PrintStream CONSOLE = System.out;
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    ActivityController<? extends Activity> splash;
    ActivityController<? extends Activity> game;
    Activity screen;
    /** Whether the app market's provider is on the device when the app is launched. */
    boolean appMarket = true;

    public Host() {
        // System.out is never restored. The stream flushes on every println, so output() sees a
        // line as soon as it is printed.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public synchronized void write(int b) {
                CONSOLE.write(b);
                output.write(b);
            }
        }, true));
    }

    /** Launches the manifest's launcher activity, lets the splash end and opens the screen it starts. */
    public Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The provider must exist before the app starts. With appMarket false, the app's referrer
        // lookup finds no market.
        if (appMarket) {
            Robolectric.setupContentProvider(CommonDataProvider.class, CommonDataProvider.AUTHORITY);
        }
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the launcher activity through create, start, resume and visible, as a tap
        // on its icon would.
        splash = Robolectric.buildActivity(activityClass(launcher), launcher).setup();
        // Advances the main looper's clock by the splash's delay so that its delayed start of the
        // next screen runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GameSplashActivity.SPLASH_MILLIS));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        // Android pauses the old activity before the new one resumes. The splash is stopped and
        // destroyed only after the game screen is up, and only if it finished itself.
        splash.pause();
        game = Robolectric.buildActivity(activityClass(next), next).setup();
        screen = game.get();
        if (splash.get().isFinishing()) {
            splash.stop().destroy();
        }
        settle();
        return screen;
    }

    /**
     * The intent must name its component explicitly, or getComponent() gives null.
     */
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    /** Calls the static ChannelSDK method as the script does, with arg as its one argument if given. */
    public Object call(String method, String arg) throws Exception {
        Object result = null;
        // Every public method with this name and arity is invoked, and the last one's result is
        // returned. With no match, nothing is called and null is returned.
        for (Method m : ChannelSDK.class.getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == (arg == null ? 0 : 1)) {
                // Only an int parameter is converted ("3" gives 3, "x" throws
                // NumberFormatException). Any other parameter type gets the string.
                result = arg == null ? m.invoke(null)
                        : m.invoke(null, m.getParameterTypes()[0] == int.class ? Integer.valueOf(arg) : arg);
            }
        }
        settle();
        return result;
    }

    /** Answers the screen the app last started for a result; the JSON's fields become its extras. */
    public void answer(int resultCode, String json) throws Exception {
        // Each answer takes one start-for-result from Robolectric's queue. Two pending screens
        // need two answers.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        Intent data = null;
        // A null json gives a null data intent. "{}" gives an empty one, which is not the same
        // answer.
        if (json != null) {
            data = new Intent();
            JSONObject fields = new JSONObject(json);
            for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = fields.get(key);
                // Booleans stay boolean extras. Numbers, nested objects and JSON null become
                // strings: {"n":5} gives the extra n = "5".
                if (value instanceof Boolean) {
                    data.putExtra(key, (Boolean) value);
                } else {
                    data.putExtra(key, String.valueOf(value));
                }
            }
        }
        shadowOf(screen).receiveResult(started.intent, resultCode, data);
        settle();
    }

    /** The app market now holds this install referrer ({"referrer","clickTime","installTime"}) for the app. */
    public void referrer(String json) throws Exception {
        // Missing fields become "" and 0 through optString and optLong.
        JSONObject row = new JSONObject(json);
        ContentValues values = new ContentValues();
        values.put("package", screen.getPackageName());
        values.put("referrer", row.optString("referrer"));
        values.put("clickTime", row.optLong("clickTime"));
        values.put("installTime", row.optLong("installTime"));
        // Nothing here settles the app. The row is only read when the app next queries the market.
        screen.getContentResolver().insert(Uri.parse("content://" + CommonDataProvider.AUTHORITY + "/item/5"), values);
    }

    /** Runs the main and GL loopers, and waits for the app's own threads, until nothing more is handed on. */
    public void settle() throws InterruptedException {
        // A fixed ten rounds. Work still being handed on after the tenth round is left pending.
        for (int round = 0; round < 10; round++) {
            // Ten spare slots for threads started between the count and enumerate, which drops any
            // thread that does not fit.
            Thread[] threads = new Thread[Thread.activeCount() + 10];
            int count = Thread.currentThread().getThreadGroup().enumerate(threads);
            for (int i = 0; i < count; i++) {
                // HandlerThreads loop forever, so joining one would always cost the full ten
                // seconds.
                if (threads[i] != Thread.currentThread() && !(threads[i] instanceof HandlerThread)) {
                    threads[i].join(TimeUnit.SECONDS.toMillis(10));
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            CountDownLatch gl = new CountDownLatch(1);
            // The latch opens once the GL thread runs this task.
            Cocos2dxHelper.runOnGLThread(gl::countDown);
            // The await result is ignored. A GL thread that does not answer costs one second per
            // round; it does not fail the test.
            gl.await(1, TimeUnit.SECONDS);
            Thread.sleep(10);
        }
    }

    /** Everything printed since the host started. */
    public String output() {
        return output.toString();
    }

    /** What reached the engine's JS bridge, in order. */
    public List<String> js() {
        List<String> calls = new ArrayList<>();
        // Only lines the app prints starting with "JS <- " count. Other output is skipped.
        for (String line : output().split("\n")) {
            if (line.startsWith("JS <- ")) {
                calls.add(line.substring("JS <- ".length()));
            }
        }
        return calls;
    }

    /** The last call that reached the bridge, or "" if none did. */
    public String lastJs() {
        List<String> calls = js();
        return calls.isEmpty() ? "" : calls.get(calls.size() - 1);
    }

    /** The JSON the last call that reached the bridge handed to the script. */
    public JSONObject lastJsArgument() throws JSONException {
        String js = lastJs();
        // Takes the text between the first '(' and the last character, e.g.
        // ChannelSDK.payCallback({"st":2}) gives {"st":2}. With no call, lastJs is "" and
        // substring throws.
        return new JSONObject(js.substring(js.indexOf('(') + 1, js.length() - 1));
    }
}
