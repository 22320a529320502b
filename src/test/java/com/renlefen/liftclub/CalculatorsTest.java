/*
 * Tests the one-rep-max screen through its widgets and FitnessCalculator's formulas directly. The
 * screen test enters a weight, changes the reps spinner and resets, reading the computed max and
 * the ten percentage rows each time.
 */
package com.renlefen.liftclub;

import static com.renlefen.liftclub.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;

import com.renlefen.liftclub.calculators.FitnessCalculator;
import com.renlefen.liftclub.fragments.CalculatorsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    /**
     * The percentage rows in order, 50% to 95% in steps of 5, which the reset loop relies on to
     * build each expected label.
     */
    private static final int[] ROWS = {R.id.percentile50, R.id.percentile55, R.id.percentile60, R.id.percentile65,
            R.id.percentile70, R.id.percentile75, R.id.percentile80, R.id.percentile85, R.id.percentile90,
            R.id.percentile95};

    @Test
    public void weightAndRepsGiveTheMaxAndItsPercentagesUntilReset() {
        MainActivity activity = AppDriver.startOn(2);
        assertTrue(AppDriver.screen(activity) instanceof CalculatorsFragment);
        Spinner reps = (Spinner) activity.findViewById(R.id.repsPerformedValue);
        EditText weight = (EditText) activity.findViewById(R.id.weightLiftedValue);

        // Reps chosen before any weight change nothing.
        reps.setSelection(4);
        AppDriver.settle(activity);
        assertEquals("", text(activity, R.id.calculatedMaxText));

        weight.setText("200");
        // Setting the weight recalculates at once: spinner position 4 gives 225, the 225.02 that
        // the formula gives for 5 reps rounded, and its 50% and 95% rows show 112.5 and 213.75
        // rounded to whole numbers.
        assertEquals("225 lbs", text(activity, R.id.calculatedMaxText));
        assertEquals("50%: 113", text(activity, R.id.percentile50));
        assertEquals("95%: 214", text(activity, R.id.percentile95));

        reps.setSelection(0);
        AppDriver.settle(activity);
        // Position 0 gives the weight itself, as one rep does, so 75% of 200 is 150.
        assertEquals("200 lbs", text(activity, R.id.calculatedMaxText));
        assertEquals("75%: 150", text(activity, R.id.percentile75));

        reps.setSelection(9);
        AppDriver.settle(activity);
        activity.findViewById(R.id.resetText).performClick();
        AppDriver.settle(activity);
        // Reset puts the weight back to 0 and the spinner on its first entry, so every row then
        // reads its percentage of 0.
        assertEquals("0", weight.getText().toString());
        assertEquals(0, reps.getSelectedItemPosition());
        for (int i = 0; i < ROWS.length; i++) {
            assertEquals((50 + 5 * i) + "%: 0", text(activity, ROWS[i]));
        }
    }

    @Test
    public void oneRepMaxAndBmiFollowTheirFormulas() {
        assertEquals(200.0, FitnessCalculator.calculateOneRepMax(1, 200), 1e-9);
        assertEquals(225.02, FitnessCalculator.calculateOneRepMax(5, 200), 0.01);
        assertEquals(266.74, FitnessCalculator.calculateOneRepMax(10, 200), 0.01);
        assertEquals(25.82, FitnessCalculator.calculateBmi(180, 70), 0.01);
    }
}
