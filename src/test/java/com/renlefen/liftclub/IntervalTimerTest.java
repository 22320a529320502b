/*
 * Tests the interval timer screens, reached as drawer entry 3: the routines list of radio buttons
 * with its action-bar add, edit and delete, the add and edit form with its time pickers and
 * defaults, and the stopwatch's go and rest phases, pausing, vibration and progress. The looper's
 * clock is advanced by set durations so phase changes happen at known times, and
 * IntervalTimerUtils' conversions are checked directly.
 */
package com.renlefen.liftclub;

import static com.renlefen.liftclub.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.renlefen.liftclub.database.IntervalRoutine;
import com.renlefen.liftclub.fragments.interval_routines.IntervalTimerAddEditRoutineFragment;
import com.renlefen.liftclub.fragments.interval_routines.IntervalTimerRoutinesFragment;
import com.renlefen.liftclub.fragments.interval_routines.IntervalTimerStopWatchFragment;
import com.renlefen.liftclub.fragments.interval_routines.IntervalTimerUtils;
import com.renlefen.liftclub.service.IntervalRoutinesService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IntervalTimerTest {

    /**
     * The routine names in the order their radio buttons appear.
     */
    private static List<String> routineButtons(MainActivity activity) {
        RadioGroup group = (RadioGroup) activity.findViewById(R.id.radio_selection_group);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            names.add(((RadioButton) group.getChildAt(i)).getText().toString());
        }
        return names;
    }

    private static void menu(MainActivity activity, int item) {
        // Clicks the item as the action bar would, then settles so the resulting screen change is
        // complete.
        shadowOf(activity).clickMenuItem(item);
        AppDriver.settle(activity);
    }

    /**
     * Sets the text without settling, since typing needs no looper run.
     */
    private static void type(MainActivity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    /**
     * Gathers every EditText below view depth first, in layout order, which gives the picker's
     * fields in the order pickTime fills them.
     */
    private static void collectFields(View view, List<EditText> fields) {
        if (view instanceof EditText) {
            fields.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectFields(((ViewGroup) view).getChildAt(i), fields);
            }
        }
    }

    /**
     * Taps a time field and sets hours, minutes and seconds in the picker dialog it opens.
     */
    private static void pickTime(MainActivity activity, int field, String... hms) {
        activity.findViewById(field).performClick();
        AppDriver.settle(activity);
        // The picker is the most recently shown dialog.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        List<EditText> fields = new ArrayList<>();
        collectFields(picker.getWindow().getDecorView(), fields);
        // hms fills the fields in turn, so an empty string leaves that field empty and fewer
        // values leave the remaining fields untouched.
        for (int i = 0; i < hms.length; i++) {
            fields.get(i).setText(hms[i]);
        }
        // Confirming writes the picked time into the tapped field.
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.settle(activity);
    }

    @Test
    public void routinesAreSeededAddedEditedAndDeletedFromTheActionBar() {
        MainActivity activity = AppDriver.startOn(3);
        assertTrue(AppDriver.screen(activity) instanceof IntervalTimerRoutinesFragment);
        assertEquals("[20/40 sec. (Easy Routine), 30/30 sec. (Intermediate Routine), 40/20 sec. (Difficult Routine)]",
                routineButtons(activity).toString());
        // A button with id 0 is checked when the screen opens.
        assertEquals(0, ((RadioGroup) activity.findViewById(R.id.radio_selection_group)).getCheckedRadioButtonId());

        menu(activity, R.id.action_add_interval_routine);
        assertTrue(AppDriver.screen(activity) instanceof IntervalTimerAddEditRoutineFragment);
        type(activity, R.id.nameEditText, "Tabata");
        // 0 h, 1 min and 5 s is 65 seconds, stored as goSeconds and shown as 00:01:05.
        pickTime(activity, R.id.goTimeEditText, "0", "1", "5");
        assertEquals("00:01:05", text(activity, R.id.goTimeEditText));
        // Empty hours and minutes count as zero, giving 15 seconds.
        pickTime(activity, R.id.restTimeEditText, "", "", "15");
        type(activity, R.id.cyclesEditText, "8");
        activity.findViewById(R.id.saveIntervalRoutineButton).performClick();
        AppDriver.settle(activity);
        assertTrue(AppDriver.screen(activity) instanceof IntervalTimerRoutinesFragment);
        // A new routine is appended after the three seeded ones, at index 3.
        assertEquals("Tabata", routineButtons(activity).get(3));
        IntervalRoutine tabata = new IntervalRoutinesService().getAllRoutines().get(3);
        assertEquals(65, tabata.getGoSeconds());
        assertEquals(15, tabata.getRestSeconds());
        assertEquals(8, tabata.getNumCycles());

        ((RadioGroup) activity.findViewById(R.id.radio_selection_group)).getChildAt(1).performClick();
        // Edit opens the form for the checked routine, here the second, with its stored values
        // filled in.
        menu(activity, R.id.action_edit_interval_routine);
        assertEquals("30/30 sec. (Intermediate Routine)", text(activity, R.id.nameEditText));
        assertEquals("00:00:30", text(activity, R.id.goTimeEditText));
        assertEquals("00:00:30", text(activity, R.id.restTimeEditText));
        assertEquals("5", text(activity, R.id.cyclesEditText));
        type(activity, R.id.nameEditText, "Half and half");
        activity.findViewById(R.id.saveIntervalRoutineButton).performClick();
        AppDriver.settle(activity);
        // Saving an edit renames the routine in place and keeps the list order.
        assertEquals("[20/40 sec. (Easy Routine), Half and half, 40/20 sec. (Difficult Routine), Tabata]",
                routineButtons(activity).toString());

        ((RadioGroup) activity.findViewById(R.id.radio_selection_group)).getChildAt(2).performClick();
        // Delete removes the checked routine, the third, and leaves the others in order.
        menu(activity, R.id.action_delete_interval_routine);
        assertEquals("[20/40 sec. (Easy Routine), Half and half, Tabata]", routineButtons(activity).toString());
    }

    @Test
    public void aRoutineSavedWithEmptyFieldsTakesTheDefaults() {
        MainActivity activity = AppDriver.startOn(3);
        menu(activity, R.id.action_add_interval_routine);
        // Text that is not a number falls back to the default count of 5, as the empty name and
        // times fall back to theirs.
        type(activity, R.id.cyclesEditText, "many");
        activity.findViewById(R.id.saveIntervalRoutineButton).performClick();
        AppDriver.settle(activity);

        IntervalRoutine saved = new IntervalRoutinesService().getAllRoutines().get(3);
        assertEquals("Custom Interval Routine", saved.getName());
        assertEquals(20, saved.getGoSeconds());
        assertEquals(10, saved.getRestSeconds());
        assertEquals(5, saved.getNumCycles());
    }

    @Test
    public void theStopwatchRunsGoAndRestPhasesWithPauseVibrationAndProgressToDone() {
        MainActivity activity = AppDriver.startOn(3);
        // Starts the routine checked by default in the stopwatch.
        activity.findViewById(R.id.startTimerButton).performClick();
        AppDriver.settle(activity);
        assertTrue(AppDriver.screen(activity) instanceof IntervalTimerStopWatchFragment);
        assertEquals("Go!", text(activity, R.id.routinePhaseText));
        // Each finished phase adds one to this count, as the 1/10 after the first go and the 20%
        // after the first rest show.
        assertEquals("0/10", text(activity, R.id.percentCompleteFractionText));
        assertEquals("Pause", text(activity, R.id.startPauseButton));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The count shown after five seconds, kept to compare after the pause.
        String shown = text(activity, R.id.routineTimerText);
        activity.findViewById(R.id.startPauseButton).performClick();
        assertEquals("Start", text(activity, R.id.startPauseButton));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // While paused, thirty seconds move neither the count nor the phase.
        assertEquals(shown, text(activity, R.id.routineTimerText));
        assertEquals("Go!", text(activity, R.id.routinePhaseText));
        activity.findViewById(R.id.startPauseButton).performClick();
        assertEquals("Pause", text(activity, R.id.startPauseButton));

        // The resumed count runs from the seconds shown, two seconds longer than them.
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // Nothing has vibrated before the first phase ends.
        assertEquals(0, shadowOf(vibrator).getMilliseconds());
        // shown plus one second brings the display to 0 while the phase is still Go!; the phase
        // end vibrates for 1000 ms and the change to Rest comes a second later, which is where the
        // two extra seconds go.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Integer.parseInt(shown) + 1));
        assertEquals("0", text(activity, R.id.routineTimerText));
        assertEquals(1000, shadowOf(vibrator).getMilliseconds());
        assertEquals("Go!", text(activity, R.id.routinePhaseText));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Rest", text(activity, R.id.routinePhaseText));
        assertEquals("1/10", text(activity, R.id.percentCompleteFractionText));
        assertEquals("10%", text(activity, R.id.percentCompleteText));

        // 42 seconds carries the count through the rest phase, with its two extra seconds, into
        // the second go phase.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(42));
        assertEquals("Go!", text(activity, R.id.routinePhaseText));
        assertEquals("20%", text(activity, R.id.percentCompleteText));

        // 300 seconds is long enough to run every remaining phase; the finished stopwatch shows
        // Done!, a count of 0 and full progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(300));
        assertEquals("Done!", text(activity, R.id.routinePhaseText));
        assertEquals("0", text(activity, R.id.routineTimerText));
        assertEquals("10/10", text(activity, R.id.percentCompleteFractionText));
        assertEquals("100%", text(activity, R.id.percentCompleteText));
    }

    @Test
    public void aStopwatchLeftForAnotherScreenStopsCounting() {
        MainActivity activity = AppDriver.startOn(3);
        activity.findViewById(R.id.startTimerButton).performClick();
        AppDriver.settle(activity);

        // Drawer entry 2 replaces the stopwatch with the calculators screen.
        AppDriver.openFromDrawer(activity, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));

        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // The check passes only if no phase end vibrated in the thirty seconds after the
        // stopwatch's screen was replaced.
        assertEquals(0, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void timesConvertBetweenSecondsAndHoursMinutesSeconds() {
        // 1 h, 2 min and 5 s: 3600 + 120 + 5 = 3725.
        assertEquals(3725, IntervalTimerUtils.getSecondsFromHMS(1, 2, 5));
        assertEquals("01:02:05", IntervalTimerUtils.secondsToHMS(3725));
        // Zero still gives all three fields, each padded to two digits.
        assertEquals("00:00:00", IntervalTimerUtils.secondsToHMS(0));
    }
}
