/*
 * Robolectric tests of the routines screens and of ExerciseRoutinesAdapter. The first two start on
 * drawer position 1, tap rows through Robolectric's ListView shadow and check which screen and
 * title follow; the last builds a routine in memory and checks how the adapter maps flat list
 * positions to part headers, exercise rows, enabled states and view types.
 */
package com.renlefen.liftclub;

import static com.renlefen.liftclub.MainActivityTest.shownNames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.renlefen.liftclub.adapters.ExerciseNameRepsPair;
import com.renlefen.liftclub.adapters.ExerciseRoutinesAdapter;
import com.renlefen.liftclub.database.RoutineExerciseViewObject;
import com.renlefen.liftclub.database.RoutineObject;
import com.renlefen.liftclub.database.RoutinePart;
import com.renlefen.liftclub.fragments.exercises.ExerciseDetailFragment;
import com.renlefen.liftclub.fragments.routines.ListRoutinesFragment;
import com.renlefen.liftclub.fragments.routines.ViewRoutineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RoutinesTest {

    /**
     * Starts on the routines screen, taps the routine at position and settles, leaving
     * ViewRoutineFragment shown for the tests that need one routine open.
     */
    private static MainActivity openRoutine(int position) {
        MainActivity activity = AppDriver.startOn(1);
        shadowOf((ListView) activity.findViewById(R.id.listRoutines)).performItemClick(position);
        AppDriver.settle(activity);
        return activity;
    }

    @Test
    public void theRoutinesScreenListsTheStoredRoutinesAndOpensTheTappedOne() {
        MainActivity activity = AppDriver.startOn(1);

        assertTrue(AppDriver.screen(activity) instanceof ListRoutinesFragment);
        assertEquals("Routines", activity.getActionBar().getTitle());
        // The two routines the app stores before any sync, in the list's order.
        assertEquals(Arrays.asList("Chest and Arms", "Leg Day"), shownNames((ListView) activity.findViewById(R.id.listRoutines)));

        shadowOf((ListView) activity.findViewById(R.id.listRoutines)).performItemClick(1);
        AppDriver.settle(activity);
        assertTrue(AppDriver.screen(activity) instanceof ViewRoutineFragment);
        assertEquals("Leg Day", activity.getActionBar().getTitle());
    }

    @Test
    public void aRoutineShowsAHeaderPerPartAndARowPerExerciseThatOpensItsDetail() {
        MainActivity activity = openRoutine(0);
        ListView rows = (ListView) activity.findViewById(R.id.routineDetailsList);

        // Each part gets a header row named by its exercise count (two gives "Superset", three
        // "Tri-set"), then one row per exercise as name, a line break and "sets x reps".
        assertEquals(Arrays.asList("Superset", "Bench Press\n4 x 8", "Tricep Dip\n3 x 10", "Tri-set", "Push Up\n3 x 15",
                "Barbell Curl\n3 x 10", "Hammer Curl\n3 x 12"), shownNames(rows));

        // Position 2 is the second exercise row of the first part (0 is its header, 1 Bench
        // Press), so Tricep Dip opens.
        shadowOf(rows).performItemClick(2);
        AppDriver.settle(activity);
        assertTrue(AppDriver.screen(activity) instanceof ExerciseDetailFragment);
        assertEquals("Tricep Dip", activity.getActionBar().getTitle());
    }

    /**
     * Builds a part whose exercises carry only a name and an ExerciseObject; sets and reps stay
     * unset because the adapter test reads names only.
     */
    private static RoutinePart part(String... names) {
        RoutinePart part = new RoutinePart("part");
        List<RoutineExerciseViewObject> exercises = new ArrayList<>();
        for (String name : names) {
            RoutineExerciseViewObject exercise = new RoutineExerciseViewObject();
            exercise.setExerciseName(name);
            exercise.setExerciseObject(new com.renlefen.liftclub.database.ExerciseObject(name));
            exercises.add(exercise);
        }
        part.setRoutineExerciseViewObjects(exercises);
        return part;
    }

    @Test
    public void positionsAcrossPartsGiveHeadersRowsAndViewTypes() {
        RoutineObject routine = new RoutineObject("r");
        // Parts of 2, 4 and 1 exercises give a header each plus their rows: 3 + 5 + 2 = 10
        // positions.
        routine.setRoutineParts(Arrays.asList(part("A", "B"), part("C", "D", "E", "F"), part("G")));
        ExerciseRoutinesAdapter adapter = new ExerciseRoutinesAdapter(RuntimeEnvironment.getApplication(), routine);

        assertEquals(10, adapter.getCount());
        assertEquals("Superset", adapter.getItem(0));
        assertEquals("B", ((ExerciseNameRepsPair) adapter.getItem(2)).getName());
        // Position 3 is the second part's header, and its four exercises name it "Quad-set".
        assertEquals("Quad-set", adapter.getItem(3));
        assertEquals("F", ((ExerciseNameRepsPair) adapter.getItem(7)).getName());
        // Position 8 heads the one-exercise part, and that header's text is empty.
        assertEquals("", adapter.getItem(8));
        // One past the last position gives null rather than throwing.
        assertNull(adapter.getItem(10));

        boolean[] enabled = new boolean[adapter.getCount()];
        for (int i = 0; i < enabled.length; i++) {
            enabled[i] = adapter.isEnabled(i);
        }
        // Headers, at 0, 3 and 8, are disabled so they can't be tapped; every exercise row is
        // enabled.
        assertEquals("[false, true, true, false, true, true, true, true, false, true]", Arrays.toString(enabled));

        // Four view types; the samples expect 0 for a header, and 1, 2 and 3 for the rows at 1, 4
        // and 9, which sit in the first, second and third parts; past the end the type is -1.
        assertEquals(4, adapter.getViewTypeCount());
        assertEquals(0, adapter.getItemViewType(3));
        assertEquals(1, adapter.getItemViewType(1));
        assertEquals(2, adapter.getItemViewType(4));
        assertEquals(3, adapter.getItemViewType(9));
        assertEquals(-1, adapter.getItemViewType(10));
    }
}
