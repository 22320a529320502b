/*
 * Runs an interval routine as alternating go and rest countdowns. onCreateView loads the routine
 * by its "intervalRoutineId" argument and starts a go phase at once; each
 * IntervalTimerCountdownTimer calls countdownTimerReachedZero to vibrate and
 * countdownTimerFinished to count the phase and start the opposite one. A routine of N cycles runs
 * N go and N rest phases, and progress shows as a percentage and a count of finished phases. The
 * start/pause button cancels the timer or starts a fresh one from the last shown seconds.
 */
package com.renlefen.liftclub.fragments.interval_routines;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.inject.Inject;
import com.renlefen.liftclub.R;
import com.renlefen.liftclub.database.IntervalRoutine;
import com.renlefen.liftclub.service.IntervalRoutinesService;

import java.text.DecimalFormat;

import roboguice.fragment.RoboFragment;

public class IntervalTimerStopWatchFragment extends RoboFragment implements View.OnClickListener {
    View stopwatchFragment;
    Button startPauseButton;
    TextView routineTimerText;
    TextView routinePhaseText;
    TextView percentCompleteText;
    TextView percentCompleteFractionText;

    IntervalRoutine currentIntervalRoutine;
    private IntervalTimerCountdownTimer countDownTimer;
    /**
     * True while a countdown runs; onClick flips it between pause and resume.
     */
    private boolean timerHasStarted = false;
    /**
     * Counts finished phases, not full cycles; a double so the percent division is not integer
     * division.
     */
    private double currentSubCycle = 0;

    public static final String PHASE_REST = "Rest";
    public static final String PHASE_GO = "Go!";

    @Inject
    IntervalRoutinesService intervalRoutinesService;

    @Override
    public void setHasOptionsMenu(boolean hasMenu) {
        super.setHasOptionsMenu(hasMenu);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The stopwatch adds no action bar items.
        setHasOptionsMenu(false);

        stopwatchFragment = inflater.inflate(R.layout.intervaltimer_stopwatch_fragment, container, false);

        currentIntervalRoutine = intervalRoutinesService.getIntervalRoutineById(getArguments().getInt(
                "intervalRoutineId"));
        startPauseButton = (Button) stopwatchFragment.findViewById(R.id.startPauseButton);
        routineTimerText = (TextView) stopwatchFragment.findViewById(R.id.routineTimerText);
        routinePhaseText = (TextView) stopwatchFragment.findViewById(R.id.routinePhaseText);
        percentCompleteText = (TextView) stopwatchFragment.findViewById(R.id.percentCompleteText);
        percentCompleteFractionText = (TextView) stopwatchFragment.findViewById(R.id.percentCompleteFractionText);
        // Shows "0/2N" before any phase finishes.
        percentCompleteFractionText.setText(getPercentCompleteFractionFromCurrentSubCycle());

        startPauseButton.setOnClickListener(this);

        routinePhaseText.setText(PHASE_GO);
        // Requires arguments holding "intervalRoutineId", which the list fragment sets before
        // showing this fragment.
        countDownTimer = new IntervalTimerCountdownTimer(routineTimerText, currentIntervalRoutine.getGoSeconds(), this);
        countDownTimer.start();
        timerHasStarted = true;
        startPauseButton.setText("Pause");

        return stopwatchFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer writes into this view; onCreateView starts a new one with the next view.
        countDownTimer.stop();
    }

    public void onClick(View v) {
        if (!timerHasStarted) {
            // A new timer is built from secondsUntilFinish, the last value the stopped timer
            // displayed.
            countDownTimer = new IntervalTimerCountdownTimer(routineTimerText, countDownTimer.secondsUntilFinish, this);
            countDownTimer.start();
            timerHasStarted = true;
            startPauseButton.setText("Pause");
        } else {
            countDownTimer.stop();
            timerHasStarted = false;
            startPauseButton.setText("Start");
        }
    }

    public void countdownTimerFinished() {
        // Example with 3 cycles: phases run go, rest, go, rest, go, rest; the sixth call makes it
        // 6 >= 6 and the routine ends after a rest.
        currentSubCycle = currentSubCycle + 1;
        if (intervalRoutineIsComplete()) {
            handleCompletedIntervalRoutine();
        } else {
            // The next phase is chosen from the label text. Any text other than PHASE_GO leads to a
            // go phase next.
            CharSequence currentPhase = routinePhaseText.getText();
            if (PHASE_GO.equals(currentPhase)) {
                routinePhaseText.setText(PHASE_REST);
                countDownTimer = new IntervalTimerCountdownTimer(routineTimerText,
                        currentIntervalRoutine.getRestSeconds(), this);
                countDownTimer.start();
            } else {
                routinePhaseText.setText(PHASE_GO);
                countDownTimer = new IntervalTimerCountdownTimer(routineTimerText,
                        currentIntervalRoutine.getGoSeconds(), this);
                countDownTimer.start();
            }
        }
        percentCompleteText.setText(getPercentCompleteFromCurrentSubCycle());
        percentCompleteFractionText.setText(getPercentCompleteFractionFromCurrentSubCycle());
    }

    private void handleCompletedIntervalRoutine() {
        FlurryAgent.logEvent("User completed Interval Routine");
        routinePhaseText.setText("Done!");
        routineTimerText.setText("0");
        countDownTimer.stop();
    }

    private boolean intervalRoutineIsComplete() {
        // Each cycle counts as two phases, go then rest.
        return currentSubCycle >= currentIntervalRoutine.getNumCycles() * 2;
    }

    private String getPercentCompleteFromCurrentSubCycle() {
        // Example: 3 cycles and 2 finished phases give 2 / 6 * 100 = 33.333..., formatted by
        // "#.##" as "33.33%"; when all are done it shows "100%".
        double percent = (currentSubCycle / (currentIntervalRoutine.getNumCycles() * 2)) * 100;

        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(percent) + "%";
    }

    private String getPercentCompleteFractionFromCurrentSubCycle() {
        int totalCycles = (currentIntervalRoutine.getNumCycles() * 2);
        // The cast drops nothing, since currentSubCycle only grows by whole steps.
        int numCyclesComplete = (int) currentSubCycle;

        return numCyclesComplete + "/" + totalCycles;
    }

    public void countdownTimerReachedZero() {
        // Vibrates for one second when the display reaches 0, about a second before the phase
        // changes.
        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(1000);
    }

}
