/*
 * Test helpers that run MainActivity under Robolectric and move through it the way a user would.
 * launch and start reset the shared database helper and bring the activity up, startOn and
 * openFromDrawer switch screens through the navigation drawer, and settle and waitFor advance the
 * main looper so posted work, animations and results from background threads take effect before a
 * test asserts. text and screen read back what is currently shown.
 */
package com.renlefen.liftclub;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renlefen.liftclub.database.DatabaseHelper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Drives MainActivity for the tests as a user would: start it, pick screens from the drawer, and
 * let the main looper run what the app has scheduled.
 */
public final class AppDriver {

    /**
     * DatabaseHelper.instance is static and would keep the previous test's database, so each test
     * starts without it, as a new process does.
     */
    public static ActivityController<MainActivity> launch() {
        ReflectionHelpers.setStaticField(DatabaseHelper.class, "instance", null);
        // setup takes the activity through create, start, resume and becoming visible, so its
        // views exist once this returns.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    public static MainActivity start() {
        return launch().get();
    }

    /**
     * Starts the app and picks the drawer entry at position, as a user reaching that screen does.
     */
    public static MainActivity startOn(int position) {
        MainActivity activity = start();
        openFromDrawer(activity, position);
        return activity;
    }

    /**
     * Opens the drawer, taps the entry at position and lets the drawer close, which swaps the
     * screen.
     */
    public static void openFromDrawer(MainActivity activity, int position) {
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        ListView entries = (ListView) activity.findViewById(R.id.left_drawer);
        drawer.openDrawer(entries);
        // The drawer must be fully open before the tap, and must finish closing afterwards before
        // the new screen is in place.
        settle(activity);
        shadowOf(entries).performItemClick(position);
        settle(activity);
    }

    public static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /**
     * Runs the main looper through a second of the clock, drawing the window on each frame as the
     * screen would, so that scrolling views such as the drawer move and settle.
     */
    public static void settle(MainActivity activity) {
        View window = activity.getWindow().getDecorView();
        Canvas screen = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms advance the looper's clock by 960 ms.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // Drawing each frame lets views that advance their animation while drawn take their
            // next step.
            window.draw(screen);
        }
    }

    /**
     * Runs the main looper until the condition holds, for work that other threads hand back to it
     * (filters, tasks, image loads); fails after ten seconds.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The deadline is wall-clock time because background threads run in real time, while idle
        // here runs only what is already due and does not move the looper's clock.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            // Sleeping gives those threads real time before the next check.
            Thread.sleep(10);
        }
    }
}
