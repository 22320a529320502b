/*
 * Robolectric tests of syncing with the workout cloud: one runs a WorkoutCloudServer on loopback
 * port 8080 with the default data file, the other leaves that port with no server. With the server
 * up, starting the app shows a progress dialog, the Exercises list grows from 10 to 13 rows, and a
 * second sync through the app's SyncService must update rather than duplicate what the first
 * saved. The sync helper collects the callback reports in arrival order and waits until as many as
 * the test expects have come in, after which database counts and the routine screens are checked.
 */
package com.renlefen.liftclub;

import static com.renlefen.liftclub.MainActivityTest.shownNames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.widget.ListView;

import com.renlefen.liftclub.callback.SyncCallback;
import com.renlefen.liftclub.database.DatabaseHelper;
import com.renlefen.liftclub.service.ExercisesService;
import com.renlefen.liftclub.service.SyncService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import roboguice.RoboGuice;
import workoutcloud.WorkoutCloudServer;

@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    /**
     * Runs the app's SyncService and collects what its callbacks report, in order.
     */
    private static List<String> sync(MainActivity activity, int reports) throws Exception {
        // A synchronized list, because the callbacks may add to it on another thread while waitFor
        // keeps reading its size.
        final List<String> reported = Collections.synchronizedList(new ArrayList<String>());
        // The SyncService comes from the activity's RoboGuice injector, so it is built with the
        // same bindings the app's own sync uses.
        RoboGuice.getInjector(activity).getInstance(SyncService.class).syncWithWorkoutCloud(new SyncCallback<Boolean>() {
            @Override
            public void doAfterSyncExercises(Boolean synced) {
                reported.add("exercises " + synced);
            }

            @Override
            public void doAfterSyncRoutines(Boolean synced) {
                reported.add("routines " + synced);
            }
        });
        // Returns once at least reports entries arrived; reports that come later are not waited
        // for.
        AppDriver.waitFor(() -> reported.size() >= reports);
        return reported;
    }

    private static List<String> reportsOf(String sync, List<String> reported) {
        // Keeps only the reports for one kind of sync, in arrival order.
        return reported.stream().filter(report -> report.startsWith(sync)).collect(Collectors.toList());
    }

    @Test
    public void theExercisesScreenSyncsWithTheCloudAndTheScreensShowWhatItSaved() throws Exception {
        // The server is stopped in finally, so a failing assertion can't leave port 8080 taken for
        // the next test.
        WorkoutCloudServer cloud = WorkoutCloudServer.start(8080, new File(WorkoutCloudServer.DEFAULT_DATA_FILE));
        MainActivity activity;
        List<String> reported;
        try {
            activity = AppDriver.start();
            assertEquals("Please wait, syncing with the cloud\u2026",
                    shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
            final ListView exercises = (ListView) activity.findViewById(R.id.exerciseList);
            // 13 is the 10 preloaded exercises plus 3 new ones from the cloud's data file.
            AppDriver.waitFor(() -> exercises.getAdapter().getCount() == 13);
            // The dialog is dismissed once the sync has saved.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertTrue(shownNames(exercises).contains("Walking Lunge"));
            // A second sync updates the rows it saved before and reports each part as synced.
            reported = sync(activity, 4);
        } finally {
            cloud.stop();
        }
        assertEquals(Arrays.asList("exercises true"), reportsOf("exercises", reported));
        assertEquals(Arrays.asList("routines true", "routines true", "routines true"), reportsOf("routines", reported));

        DatabaseHelper helper = DatabaseHelper.getInstance();
        // After two syncs the counts match one sync's worth: 13 exercises, and 4 routines where 2
        // were stored before, so the second sync updated the rows instead of adding copies.
        assertEquals(13, helper.getExerciseObjectDao().countOf());
        assertEquals(4, helper.getRoutineObjectDao().countOf());
        assertEquals(7, helper.getRoutinePartDao().countOf());
        assertEquals(18, helper.getRoutineExerciseViewObjectDao().countOf());
        // Secondary muscles are stored as one comma-separated string.
        assertEquals("Hamstrings, Butt, Forearms", new ExercisesService().getExerciseById("cloud-deadlift").getSecondaryMuscles());

        AppDriver.openFromDrawer(activity, 1);
        ListView routines = (ListView) activity.findViewById(R.id.listRoutines);
        assertTrue(shownNames(routines).contains("Cloud Strength Day"));
        shadowOf(routines).performItemClick(shownNames(routines).indexOf("Cloud Strength Day"));
        AppDriver.settle(activity);
        // The routine's two-exercise part is headed "Superset" and its three-exercise part
        // "Tri-set"; Deadlift appears in both parts with different sets and reps.
        assertEquals(Arrays.asList("Superset", "Deadlift\n5 x 5", "Overhead Press\n3 x 8", "Tri-set", "Walking Lunge\n3 x 12",
                "Deadlift\n2 x 10", "Overhead Press\n2 x 10"), shownNames((ListView) activity.findViewById(R.id.routineDetailsList)));
    }

    @Test
    public void withTheCloudDownTheCallbacksGetFalseAndNothingIsSaved() throws Exception {
        MainActivity activity = AppDriver.start();
        // With nothing listening on the port, one false report from each kind of sync is expected.
        List<String> reported = sync(activity, 2);
        AppDriver.settle(activity);

        assertEquals(Arrays.asList("exercises false"), reportsOf("exercises", reported));
        assertEquals(Arrays.asList("routines false"), reportsOf("routines", reported));
        DatabaseHelper helper = DatabaseHelper.getInstance();
        // 10 exercises and 2 routines are exactly what the app preloads, so the failed sync saved
        // nothing.
        assertEquals(10, helper.getExerciseObjectDao().countOf());
        assertEquals(2, helper.getRoutineObjectDao().countOf());
        assertNull(new ExercisesService().getExerciseById("cloud-deadlift"));
    }
}
