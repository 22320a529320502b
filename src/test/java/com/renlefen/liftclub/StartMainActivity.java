/*
 * Asserts nothing, so it passes whenever the activity starts and every Exercises row renders
 * without throwing.
 */
package com.renlefen.liftclub;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: does the host's part for MainActivity under Robolectric, which hosts the app here.
 * It creates the activity, takes it to resumed, prints the action bar title and the names the
 * Exercises list shows, and ends. The README's start command runs it; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartMainActivity {

    @Test
    public void start() {
        // setup() runs create, start, postCreate, resume and visible in one call.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Action bar title: " + activity.getActionBar().getTitle());
        ListView exerciseList = (ListView) activity.findViewById(R.id.exerciseList);
        ListAdapter exercises = exerciseList.getAdapter();
        for (int i = 0; i < exercises.getCount(); i++) {
            // Each row is rendered through the adapter with no recycled view, as
            // MainActivityTest.shownNames does, and must be a TextView.
            System.out.println(((TextView) exercises.getView(i, null, exerciseList)).getText());
        }
    }
}
