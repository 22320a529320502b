/*
 * Lists stored interval routines as radio buttons and opens the stopwatch or the add/edit form for
 * the selected one. The list is reloaded from the service in onStart, seeding built-in routines
 * when none exist, and each button's id is its index in that list, so the checked id picks the
 * active routine. Start, edit and delete act on activeIntervalRoutine; start and edit pass its id
 * as "intervalRoutineId" while add passes no arguments, which the form reads as add mode.
 */
package com.renlefen.liftclub.fragments.interval_routines;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.flurry.android.FlurryAgent;
import com.google.inject.Inject;
import com.renlefen.liftclub.MainActivity;
import com.renlefen.liftclub.R;
import com.renlefen.liftclub.database.IntervalRoutine;
import com.renlefen.liftclub.service.IntervalRoutinesService;

import java.util.List;

import roboguice.fragment.RoboFragment;
import roboguice.inject.InjectResource;

public class IntervalTimerRoutinesFragment extends RoboFragment {
    View intervalTimerRoutinesView;
    /**
     * Set only by setActiveIntervalRoutine; edit uses whatever it last held, while start and
     * delete refresh it first.
     */
    IntervalRoutine activeIntervalRoutine;
    List<IntervalRoutine> intervalRoutineList;
    RadioGroup radioGroup;

    @Inject
    IntervalRoutinesService intervalRoutinesService;

    /**
     * Back stack names given to the form and stopwatch transactions.
     */
    @InjectResource(R.string.intervalRoutinesAddEditId)
    String intervalRoutinesAddEditId;

    @InjectResource(R.string.intervalRoutinesBackButtonId)
    String intervalRoutinesBackButtonId;

    @Override
    public void setHasOptionsMenu(boolean hasMenu) {
        super.setHasOptionsMenu(hasMenu);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates with the activity's menu inflater rather than the one passed in.
        getActivity().getMenuInflater().inflate(R.menu.interval_routines_action_bar, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true);

        intervalTimerRoutinesView = inflater.inflate(R.layout.intervaltimer_routines, container, false);

        radioGroup = ((RadioGroup) intervalTimerRoutinesView.findViewById(R.id.radio_selection_group));
        // Keeps activeIntervalRoutine in step with the selection as the user changes it.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                setActiveIntervalRoutine();
            }
        });

        final Button startRoutineButton = (Button) intervalTimerRoutinesView.findViewById(R.id.startTimerButton);
        startRoutineButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Log.d("IntervalRoutines", "Start Clicked");
                setActiveIntervalRoutine();
                // Null only when the list is empty, and then nothing starts.
                if (activeIntervalRoutine != null) {
                    startRoutineButton.setBackgroundColor(Color.RED);
                    FragmentManager fragmentManager = MainActivity.ma.getSupportFragmentManager();

                    Bundle bundle = new Bundle();
                    bundle.putInt("intervalRoutineId", activeIntervalRoutine.getIntervalRoutineId());

                    IntervalTimerStopWatchFragment fragment = new IntervalTimerStopWatchFragment();
                    fragment.setArguments(bundle);
                    // Replaces this fragment in content_frame and keeps the transaction on the
                    // back stack, so back returns to the list, whose onStart rebuilds the buttons.
                    fragmentManager.beginTransaction().replace(R.id.content_frame, fragment)
                            .addToBackStack(intervalRoutinesBackButtonId).commit();

                }
            }
        });

        // Logs an analytics event each time the view is created.
        FlurryAgent.logEvent("Interval Timer Clicked");

        return intervalTimerRoutinesView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so routines added, edited or deleted in other screens show up on
        // return.
        setupIntervalRoutineList();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        FragmentManager fragmentManager;
        switch (item.getItemId()) {
        // No arguments are set, so the form opens in add mode.
        case R.id.action_add_interval_routine:
            fragmentManager = MainActivity.ma.getSupportFragmentManager();
            IntervalTimerAddEditRoutineFragment fragment = new IntervalTimerAddEditRoutineFragment();
            fragmentManager.beginTransaction().replace(R.id.content_frame, fragment)
                    .addToBackStack(intervalRoutinesAddEditId).commit();
            break;
        case R.id.action_edit_interval_routine:
            if (activeIntervalRoutine != null) {

                fragmentManager = MainActivity.ma.getSupportFragmentManager();

                IntervalTimerAddEditRoutineFragment editIntervalRoutineFragment = new IntervalTimerAddEditRoutineFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("intervalRoutineId", activeIntervalRoutine.getIntervalRoutineId());

                editIntervalRoutineFragment.setArguments(bundle);

                fragmentManager.beginTransaction().replace(R.id.content_frame, editIntervalRoutineFragment)
                        .addToBackStack(intervalRoutinesAddEditId).commit();
            }
            break;
        case R.id.action_delete_interval_routine:
            setActiveIntervalRoutine();
            if (activeIntervalRoutine != null) {
                intervalRoutinesService.deleteIntervalRoutine(activeIntervalRoutine);
                setupIntervalRoutineList();
            }
            // Returns true to consume the delete; add and edit break out and reach the superclass
            // call.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupIntervalRoutineList() {
        intervalRoutineList = intervalRoutinesService.getAllRoutines();
        // An empty store is seeded with built-in routines and read again.
        if (intervalRoutineList.isEmpty()) {
            intervalRoutinesService.createBuiltInRoutines();
            intervalRoutineList = intervalRoutinesService.getAllRoutines();
        }

        addRadioButtons(intervalRoutineList);
    }

    private void setActiveIntervalRoutine() {
        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        if (!intervalRoutineList.isEmpty()) {
            // Works because addRadioButtons sets each button's id to its index; checking the third
            // button gives id 2 and list item 2.
            activeIntervalRoutine = intervalRoutineList.get(checkedRadioButtonId);
        } else {
            activeIntervalRoutine = null;
        }
    }

    private void addRadioButtons(List<IntervalRoutine> intervalRoutines) {
        // Clears old buttons so a rebuild after a delete or a return does not duplicate entries.
        radioGroup.removeAllViews();
        if (intervalRoutines != null) {
            for (int i = 0; i < intervalRoutines.size(); i++) {
                IntervalRoutine intervalRoutine = intervalRoutines.get(i);
                RadioButton radioButton = new RadioButton(getActivity().getApplicationContext());
                radioButton.setLayoutParams(new ViewGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT));
                radioButton.setText(intervalRoutine.getName());
                radioButton.setId(i);
                // The first routine is preselected, so after any rebuild the selection goes back
                // to index 0.
                if (i == 0) {
                    radioButton.setChecked(true);
                }
                radioGroup.addView(radioButton, i);
            }
        }
    }

}
