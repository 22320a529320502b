/*
 * Tests the exercise browser on the start screen and the exercise detail screen, driving them
 * through AppDriver, plus ExercisesService's next and previous lookups and
 * ExerciseDetailFragment's text helpers. The expected names, counts and images come from the
 * exercises the app holds at first start. Work that a filter or image load hands back to the main
 * thread is awaited with AppDriver.waitFor, while screen changes only need AppDriver.settle.
 */
package com.renlefen.liftclub;

import static com.renlefen.liftclub.MainActivityTest.shownNames;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.renlefen.liftclub.database.ExerciseObject;
import com.renlefen.liftclub.fragments.exercises.ExerciseDetailFragment;
import com.renlefen.liftclub.service.ExercisesService;

import org.junit.Test;
import org.lucasr.twowayview.TwoWayView;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExercisesTest {

    /**
     * The bar's image for a group, scrolled into view first as a user would.
     */
    private static ImageView muscleImage(MainActivity activity, String group) {
        TwoWayView bar = (TwoWayView) activity.findViewById(R.id.bodyCategories);
        // The groups in the bar's order, so a group's index is its adapter position.
        int position = Arrays.asList("Abs", "Back", "Biceps", "Calves", "Chest", "Hamstrings", "Quads",
                "Shoulders", "Triceps", "Plyometrics").indexOf(group);
        // Only visible positions have a child view, so an off-screen group is scrolled to first.
        if (position < bar.getFirstVisiblePosition() || position > bar.getLastVisiblePosition()) {
            bar.setSelection(position);
            AppDriver.settle(activity);
        }
        // Children are numbered from the first visible position: with positions 6 to 9 on screen,
        // Plyometrics at 9 is child 3.
        return (ImageView) bar.getChildAt(position - bar.getFirstVisiblePosition());
    }

    private static int shownImage(ImageView image) {
        // Compares drawables by the resource they were created from, since a selected and an
        // unselected image are different resources.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tappingAMuscleGroupHighlightsItAndListsItsExercises() throws Exception {
        final MainActivity activity = AppDriver.start();
        final ListView list = (ListView) activity.findViewById(R.id.exerciseList);

        muscleImage(activity, "Chest").performClick();
        // The list is filled once the filter's result reaches the main thread, so the count is
        // polled rather than read at once.
        AppDriver.waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("Bench Press", "Push Up"), shownNames(list));
        assertEquals(R.drawable.chest_selected, shownImage(muscleImage(activity, "Chest")));

        muscleImage(activity, "Plyometrics").performClick();
        AppDriver.waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals(Arrays.asList("Box Jump"), shownNames(list));
        assertEquals(R.drawable.plyometrics_selected, shownImage(muscleImage(activity, "Plyometrics")));
        // Selecting another group puts the earlier one back on its plain image, so only one group
        // is highlighted at a time.
        assertEquals(R.drawable.chest, shownImage(muscleImage(activity, "Chest")));

        muscleImage(activity, "Abs").performClick();
        // The count alone would already be 1 from Plyometrics, so the wait also checks the name to
        // see the Abs list arrive.
        AppDriver.waitFor(() -> list.getAdapter().getCount() == 1 && "Crunch".equals(shownNames(list).get(0)));
    }

    @Test
    public void typingASearchListsTheExercisesWhoseNamesContainIt() throws Exception {
        final MainActivity activity = AppDriver.start();
        final ListView list = (ListView) activity.findViewById(R.id.exerciseList);
        EditText search = (EditText) activity.findViewById(R.id.search_text);
        View bar = activity.findViewById(R.id.bodyCategories);

        search.setText("Curl");
        AppDriver.waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("Barbell Curl", "Hammer Curl"), shownNames(list));
        // The group bar is hidden while a search is typed.
        assertEquals(View.GONE, bar.getVisibility());

        // The keyboard's search action brings the bar back at once, with no looper run.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    @Test
    public void tappingAnExerciseOpensItsDetail() throws Exception {
        final MainActivity activity = AppDriver.start();
        ListView list = (ListView) activity.findViewById(R.id.exerciseList);

        shadowOf(list).performItemClick(1);
        AppDriver.settle(activity);

        assertTrue(AppDriver.screen(activity) instanceof ExerciseDetailFragment);
        assertEquals("Bench Press", activity.getActionBar().getTitle());
        final LinearLayout demoImages = (LinearLayout) activity.findViewById(R.id.demoImagesContainer);
        assertEquals(2, demoImages.getChildCount());
        // The demo images load off the main thread; their scroll view appears once they arrive,
        // and by then the loading panel is hidden.
        AppDriver.waitFor(() -> activity.findViewById(R.id.demoImagesScroll).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.loadingPanel).getVisibility());

        ViewGroup muscles = (ViewGroup) activity.findViewById(R.id.muscleGroupsContainer);
        // Reads each muscle row's image in display order, so the assertion checks order as well as
        // content.
        int[] shown = new int[muscles.getChildCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = shownImage((ImageView) muscles.getChildAt(i).findViewById(R.id.muscleGroupImage));
        }
        assertArrayEquals(new int[] {R.drawable.muscles_used_chest, R.drawable.muscles_used_triceps,
                R.drawable.muscles_used_shoulders}, shown);

        ViewGroup steps = (ViewGroup) activity.findViewById(R.id.exerciseDescriptionContainer);
        // The exercise's description gives three steps, one row each; row 1 holds the second step.
        assertEquals(3, steps.getChildCount());
        assertEquals("Lower the bar to the middle of your chest",
                ((TextView) steps.getChildAt(1).findViewById(R.id.exercise_description_step)).getText().toString());
    }

    @Test
    public void aRowTappedWhileASearchIsPendingOpensTheExerciseItShows() {
        MainActivity activity = AppDriver.start();
        ListView list = (ListView) activity.findViewById(R.id.exerciseList);

        // A filter queries on its own thread and publishes later on the main thread; Robolectric runs
        // both at once, so the query alone is run here, as the filter's thread does first.
        Filter search = ReflectionHelpers.callInstanceMethod(list.getAdapter(), "getExerciseNameFilter");
        // performFiltering computes the result but publishResults never runs, so the list still
        // shows its unfiltered rows when tapped.
        ReflectionHelpers.callInstanceMethod(search, "performFiltering", ClassParameter.from(CharSequence.class, "Curl"));
        shadowOf(list).performItemClick(1);
        AppDriver.settle(activity);

        // The tap opens the exercise in the tapped row as shown, not the one at that position in
        // the pending result.
        assertEquals("Bench Press", activity.getActionBar().getTitle());
    }

    @Test
    public void anExerciseWithNoDemoImagesShowsNoLoadingPanel() {
        MainActivity activity = AppDriver.start();

        // Row 3 holds an exercise with no demo images, so the panel must be hidden without waiting
        // for images that never arrive.
        shadowOf((ListView) activity.findViewById(R.id.exerciseList)).performItemClick(3);
        AppDriver.settle(activity);

        assertEquals("Crunch", activity.getActionBar().getTitle());
        assertEquals(View.GONE, activity.findViewById(R.id.loadingPanel).getVisibility());
    }

    /**
     * The open connections to this app's database file (earlier tests' files stay out of the count).
     */
    private static long openDatabases(MainActivity activity) {
        String file = activity.getDatabasePath("liftClub.db").getPath();
        List<SQLiteDatabase> open = ReflectionHelpers.callStaticMethod(SQLiteDatabase.class, "getActiveDatabases");
        return open.stream().filter(database -> file.equals(database.getPath())).count();
    }

    @Test
    public void nextAndPreviousStepThroughACategoryAndStopAtItsEnds() {
        MainActivity activity = AppDriver.start();
        ExercisesService exercises = new ExercisesService();
        ExerciseObject benchPress = exercises.getExerciseById("ex-bench-press");
        ExerciseObject pushUp = exercises.getExerciseById("ex-push-up");
        // Taken after the service's first lookups, so the count already includes any connection
        // they opened.
        long open = openDatabases(activity);

        assertEquals("ex-push-up", exercises.getNextExercise(benchPress).getId());
        // At the category's last exercise getNextExercise returns the very object it was given,
        // and getPrevExercise does the same at the first.
        assertSame(pushUp, exercises.getNextExercise(pushUp));
        assertEquals("ex-bench-press", exercises.getPrevExercise(pushUp).getId());
        assertSame(benchPress, exercises.getPrevExercise(benchPress));
        assertNull(exercises.getPrevExercise(null));
        // They use the app's one database connection and open no other.
        assertEquals(open, openDatabases(activity));
    }

    @Test
    public void detailTextRulesSplitTrimAndMapMuscles() {
        assertArrayEquals(new String[] {"Chest", "Biceps"}, ExerciseDetailFragment.splitOnCommas(" Chest , Biceps"));
        // A string with no comma yields no entries at all, not a one-element array.
        assertArrayEquals(new String[0], ExerciseDetailFragment.splitOnCommas("x"));
        assertArrayEquals(new String[0], ExerciseDetailFragment.splitOnCommas(null));
        // Steps are split on double hyphens, and a trailing separator adds no empty step.
        assertArrayEquals(new String[] {"Stand", "Lift"}, ExerciseDetailFragment.getExerciseDescriptionSteps("Stand--Lift--"));
        assertArrayEquals(new String[0], ExerciseDetailFragment.getExerciseDescriptionSteps(""));
        assertEquals(R.drawable.muscles_used_lower_back, ExerciseDetailFragment.getMuscleGroupImageResource("Lower Back"));
        // The lookup is case-sensitive and returns -1 for a name it does not know.
        assertEquals(-1, ExerciseDetailFragment.getMuscleGroupImageResource("lower back"));
    }
}
