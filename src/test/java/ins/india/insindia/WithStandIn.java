package ins.india.insindia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import stubserver.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in server for each test, points the proxy at it and takes the AsyncTask executor. */
@RunWith(RobolectricTestRunner.class)
public abstract class WithStandIn {
    HttpServer server;
    PausedExecutorService executor = new PausedExecutorService();

    @Before
    public void startStandIn() throws Exception {
        // Picasso keeps one instance for the process; its threads end with each test
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
        server = StandInServer.start(0, new File("stubs"));
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        ShadowPausedAsyncTask.overrideExecutor(executor);
    }

    @After
    public void stopStandIn() {
        System.setProperty("http.proxyPort", "9");
        server.stop(0);
        executor.shutdownNow();
    }

    /** Opens a screen and lets its fetch finish. */
    <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        finishTasks();
        return activity;
    }

    void finishTasks() {
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets Picasso load and deliver, and tells whether the view got its image. */
    static boolean loaded(ImageView view) throws InterruptedException {
        for (int i = 0; i < 50 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        return view.getDrawable() != null;
    }

    /** Sends every request to a closed port, as when the server can't be reached. */
    static void unreachable() {
        System.setProperty("http.proxyPort", "9");
    }

    static void offline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** What the screen opened last: the class of the screen, or the action and the address. */
    static String opened(Activity screen) {
        Intent intent = next(screen);
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName()
                : intent.getAction() + " " + intent.getDataString();
    }

    static String tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return opened(screen);
    }
}
