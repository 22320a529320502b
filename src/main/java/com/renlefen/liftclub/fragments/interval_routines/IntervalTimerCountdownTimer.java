/*
 * CountDownTimer that shows one phase's remaining seconds in a TextView and reports to the
 * stopwatch fragment: countdownTimerReachedZero when the shown value hits 0,
 * countdownTimerFinished when the run ends.
 */
package com.renlefen.liftclub.fragments.interval_routines;

import android.os.CountDownTimer;
import android.widget.TextView;

public class IntervalTimerCountdownTimer extends CountDownTimer {

    private TextView textView;
    public int secondsUntilFinish;
    IntervalTimerStopWatchFragment fragment;

    public IntervalTimerCountdownTimer(TextView textView, int seconds,
            IntervalTimerStopWatchFragment intervalTimerStopWatchFragment) {
        // Runs two seconds longer than asked with one-second ticks, and the display subtracts one,
        // so 0 is shown about a second before onFinish.
        super((seconds + 2) * 1000, 1000);

        this.textView = textView;
        this.fragment = intervalTimerStopWatchFragment;
        textView.setText(String.valueOf(seconds + 1));
    }

    @Override
    public void onFinish() {
        this.fragment.countdownTimerFinished();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Example: 1500 ms left gives 1500 / 1000 - 1 = 0, which triggers the zero callback; this
        // field also gives the resume value after a pause.
        secondsUntilFinish = (int) ((millisUntilFinished / 1000) - 1);
        textView.setText("" + secondsUntilFinish);
        if (secondsUntilFinish == 0) {
            this.fragment.countdownTimerReachedZero();
        }
    }

    public void stop() {
        this.cancel();
    }
}
