/*
 * Robolectric tests of MainActivity's navigation: the Exercises screen it opens on with the ten
 * preloaded exercises, swapping screens from the navigation drawer, keeping the shown screen
 * across recreation, and what refreshExercises prints. Each test gets its activity from AppDriver,
 * picks drawer entries by position (0 Exercises, 2 Calculators) and calls AppDriver.settle before
 * reading the UI again. shownNames is package-visible and static so RoutinesTest and SyncTest can
 * read their lists the same way.
 */
package com.renlefen.liftclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.renlefen.liftclub.fragments.CalculatorsFragment;
import com.renlefen.liftclub.fragments.exercises.ExercisesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Renders every adapter row itself instead of reading the ListView's laid-out children, so
     * rows off screen count too; each row view must be a TextView or the cast throws
     * ClassCastException.
     */
    static List<String> shownNames(ListView list) {
        ListAdapter adapter = list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh view for each row, so no recycled
            // row's text can leak in.
            names.add(((TextView) adapter.getView(i, null, list)).getText().toString());
        }
        return names;
    }

    @Test
    public void startsOnTheExercisesScreenWithThePreloadedExercises() {
        MainActivity activity = AppDriver.start();

        assertEquals("Exercises", activity.getActionBar().getTitle());
        assertTrue(AppDriver.screen(activity) instanceof ExercisesFragment);
        // The expected order is alphabetical and lists all ten exercises the app preloads.
        assertEquals(Arrays.asList("Barbell Curl", "Bench Press", "Box Jump", "Crunch", "Hammer Curl", "Leg Press",
                "Pull Up", "Push Up", "Squat", "Tricep Dip"), shownNames((ListView) activity.findViewById(R.id.exerciseList)));
        // The first screen is not on the back stack.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void aDrawerEntrySwapsTheScreenOnceTheDrawerHasClosed() {
        MainActivity activity = AppDriver.start();
        Fragment first = AppDriver.screen(activity);

        // Position 0 is the Exercises entry, the same screen that is already shown, yet a new
        // fragment replaces it below.
        AppDriver.openFromDrawer(activity, 0);

        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        assertFalse(drawer.isDrawerOpen(activity.findViewById(R.id.left_drawer)));
        assertTrue(AppDriver.screen(activity) instanceof ExercisesFragment);
        assertNotSame(first, AppDriver.screen(activity));
        assertEquals("Exercises", activity.getActionBar().getTitle());
        // The swap is pushed on the back stack under the name "exercises", so Back would return to
        // the first screen.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("exercises", activity.getSupportFragmentManager().getBackStackEntryAt(0).getName());

        // Closed again with no choice made, the drawer leaves the screen and the back stack as they are.
        Fragment second = AppDriver.screen(activity);
        // Opening and closing with no entry picked shows that closing the drawer swaps only when
        // an entry was chosen.
        drawer.openDrawer(activity.findViewById(R.id.left_drawer));
        AppDriver.settle(activity);
        drawer.closeDrawer(activity.findViewById(R.id.left_drawer));
        AppDriver.settle(activity);
        assertSame(second, AppDriver.screen(activity));
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void aRecreatedActivityShowsTheScreenItHad() {
        ActivityController<MainActivity> controller = AppDriver.launch();
        AppDriver.openFromDrawer(controller.get(), 2);

        // recreate destroys and rebuilds the activity, so this passes only if the rebuilt one
        // restores Calculators instead of starting again on Exercises.
        controller.recreate();

        assertTrue(AppDriver.screen(controller.get()) instanceof CalculatorsFragment);
    }

    @Test
    public void refreshExercisesPrintsTheExercisesTheRoutinesAndTheRoutineAskedFor() {
        MainActivity activity = AppDriver.start();
        // System.out is swapped for an auto-flushing buffer and restored in finally, so a throwing
        // call can't leave later tests printing into this buffer.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            activity.refreshExercises(null);
        } finally {
            System.setOut(console);
        }

        // trim drops the last line break and \R splits on any line break, giving exactly the
        // printed lines: the exercises joined by ", ", the routine list in List.toString form,
        // then the one routine asked for.
        String[] lines = printed.toString().trim().split("\\R");
        assertEquals(3, lines.length);
        assertEquals(10, lines[0].split(", ").length);
        assertEquals("[Chest and Arms, Leg Day]", lines[1]);
        assertEquals("Chest and Arms", lines[2]);
    }
}
