/*
 * Form for creating a new interval routine or editing a stored one, chosen by whether the fragment
 * received arguments. In edit mode onCreateView loads the routine by its "intervalRoutineId"
 * argument into the current* fields and fills the text boxes. The go and rest boxes open a time
 * picker whose result arrives in onDialogHmsSet, tagged by a reference constant, and is kept as
 * seconds. On save the name and cycle count are read from their boxes, empty or zero values get
 * service defaults, the routine is written through the service and the back stack is popped.
 */
package com.renlefen.liftclub.fragments.interval_routines;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.doomonafireball.betterpickers.hmspicker.HmsPickerBuilder;
import com.doomonafireball.betterpickers.hmspicker.HmsPickerDialogFragment;
import com.google.inject.Inject;
import com.renlefen.liftclub.R;
import com.renlefen.liftclub.database.IntervalRoutine;
import com.renlefen.liftclub.service.IntervalRoutinesService;

import roboguice.fragment.RoboFragment;

public class IntervalTimerAddEditRoutineFragment extends RoboFragment
        implements HmsPickerDialogFragment.HmsPickerDialogHandler {
    View theView;
    EditText nameEditText;
    EditText goTimeEditText;
    EditText restTimeEditText;
    EditText cyclesEditText;
    Button saveButton;
    /**
     * Held in seconds; in add mode they stay 0 until a time is picked, and saving treats 0 as
     * unset.
     */
    int currentGoSeconds;
    int currentRestSeconds;
    int currentNumCycles;
    String currentName;
    /**
     * Null in add mode, so saving builds a new routine object instead of updating a loaded one.
     */
    IntervalRoutine currentIntervalRoutine;

    @Inject
    IntervalRoutinesService intervalRoutinesService;

    /**
     * Passed to the picker as its reference and switched on in onDialogHmsSet to tell which box
     * the picked time belongs to.
     */
    private final int REST_TIME_REFERENCE = 0;
    private final int GO_TIME_REFERENCE = 1;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {

        theView = inflater.inflate(R.layout.intervaltimer_edit_routine_fragment, container, false);

        nameEditText = ((EditText) theView.findViewById(R.id.nameEditText));
        // Fires on both gaining and losing focus, and turns the save button blue to mark the form
        // as changed.
        nameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                saveButton.setBackgroundColor(Color.BLUE);
            }
        });
        goTimeEditText = ((EditText) theView.findViewById(R.id.goTimeEditText));
        goTimeEditText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The picker targets this fragment, so the chosen time comes back through
                // onDialogHmsSet with GO_TIME_REFERENCE.
                HmsPickerBuilder hpb = new HmsPickerBuilder().setFragmentManager(getChildFragmentManager())
                        .setStyleResId(R.style.BetterPickersDialogFragment)
                        .setTargetFragment(IntervalTimerAddEditRoutineFragment.this).setReference(GO_TIME_REFERENCE);
                hpb.show();
            }
        });
        restTimeEditText = ((EditText) theView.findViewById(R.id.restTimeEditText));
        restTimeEditText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                HmsPickerBuilder hpb = new HmsPickerBuilder().setFragmentManager(getChildFragmentManager())
                        .setStyleResId(R.style.BetterPickersDialogFragment)
                        .setTargetFragment(IntervalTimerAddEditRoutineFragment.this).setReference(REST_TIME_REFERENCE);
                hpb.show();
            }
        });
        cyclesEditText = ((EditText) theView.findViewById(R.id.cyclesEditText));
        cyclesEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                saveButton.setBackgroundColor(Color.BLUE);
            }
        });

        // saveButton is assigned after the listeners above that use it; those run only on later
        // user events, so it is set by then.
        saveButton = (Button) theView.findViewById(R.id.saveIntervalRoutineButton);
        saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                saveButton.setBackgroundColor(Color.GRAY);
                saveRoutineAndReturnToRoutineList();
            }
        });

        // Routine fields are filled only in edit mode; in add mode they keep their zero or null
        // defaults.
        if (weAreEditing()) {
            currentIntervalRoutine = intervalRoutinesService.getIntervalRoutineById(getArguments().getInt(
                    "intervalRoutineId"));
            currentName = currentIntervalRoutine.getName();
            currentGoSeconds = currentIntervalRoutine.getGoSeconds();
            currentRestSeconds = currentIntervalRoutine.getRestSeconds();
            currentNumCycles = currentIntervalRoutine.getNumCycles();

            fillOutFormForEditing();
        }

        return theView;
    }

    @Override
    public void onDialogHmsSet(int reference, int hours, int minutes, int seconds) {

        // Each branch stores the picked time as seconds and shows it back in HMS form; a reference
        // matching neither constant changes no field, yet the button still turns blue.
        switch (reference) {
        case (REST_TIME_REFERENCE):
            currentRestSeconds = IntervalTimerUtils.getSecondsFromHMS(hours, minutes, seconds);
            restTimeEditText.setText(IntervalTimerUtils.secondsToHMS(currentRestSeconds));
            break;
        case (GO_TIME_REFERENCE):
            currentGoSeconds = IntervalTimerUtils.getSecondsFromHMS(hours, minutes, seconds);
            goTimeEditText.setText(IntervalTimerUtils.secondsToHMS(currentGoSeconds));
            break;
        }
        saveButton.setBackgroundColor(Color.BLUE);
    }

    private void fillOutFormForEditing() {
        nameEditText.setText(currentName);
        goTimeEditText.setText(IntervalTimerUtils.secondsToHMS(currentGoSeconds));
        restTimeEditText.setText(IntervalTimerUtils.secondsToHMS(currentRestSeconds));
        cyclesEditText.setText(Integer.toString(currentNumCycles));
    }

    private boolean weAreEditing() {
        return !(getArguments() == null);
    }

    private void saveRoutineAndReturnToRoutineList() {

        try {
            // Empty, non-numeric or out-of-int-range text throws NumberFormatException and falls
            // back to DEFAULT_CYCLES; a typed 0 is kept as 0.
            currentNumCycles = Integer.parseInt(cyclesEditText.getText().toString());
        } catch (NumberFormatException e) {
            currentNumCycles = IntervalRoutinesService.DEFAULT_CYCLES;
        }
        currentName = nameEditText.getText().toString();
        if (currentName == null || "".equals(currentName)) {
            currentName = IntervalRoutinesService.DEFAULT_NAME;
        }
        // Zero means no time was picked or a zero time was chosen, and either way the service
        // default applies.
        if (currentGoSeconds == 0) {
            currentGoSeconds = IntervalRoutinesService.DEFAULT_GO_TIME;
        }
        if (currentRestSeconds == 0) {
            currentRestSeconds = IntervalRoutinesService.DEFAULT_REST_TIME;
        }

        if (currentIntervalRoutine == null) {
            currentIntervalRoutine = new IntervalRoutine();
        }

        currentIntervalRoutine.setName(currentName);
        currentIntervalRoutine.setGoSeconds(currentGoSeconds);
        currentIntervalRoutine.setRestSeconds(currentRestSeconds);
        currentIntervalRoutine.setNumCycles(currentNumCycles);

        // After the write the form is left; popping returns to the fragment below it, which is the
        // routine list when the form was opened from there.
        intervalRoutinesService.createOrUpdateIntervalRoutine(currentIntervalRoutine);

        getFragmentManager().popBackStackImmediate();

    }
}
