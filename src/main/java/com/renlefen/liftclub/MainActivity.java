/*
 * Hosts the app's navigation drawer and swaps the main content fragment when a drawer item is
 * picked. A click records the name of the screen being left, marks the new item and closes the
 * drawer. The drawer's close callback then calls transitionToFragment, which replaces
 * content_frame, so the pending choice travels between these steps in selectedDrawerPos. The
 * action bar title shows the app title while the drawer is open and the chosen item's label after
 * it closes. It also starts the image loader and an analytics session, and keeps a static handle
 * to the live instance.
 */
package com.renlefen.liftclub;

import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.flurry.android.FlurryAgent;
import com.google.inject.Inject;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.renlefen.liftclub.callback.Callback;
import com.renlefen.liftclub.database.ExerciseObject;
import com.renlefen.liftclub.database.RoutineObject;
import com.renlefen.liftclub.fragments.CalculatorsFragment;
import com.renlefen.liftclub.fragments.MyProfileFragment;
import com.renlefen.liftclub.fragments.exercises.ExercisesFragment;
import com.renlefen.liftclub.fragments.interval_routines.IntervalTimerRoutinesFragment;
import com.renlefen.liftclub.fragments.routines.ListRoutinesFragment;
import com.renlefen.liftclub.service.ExercisesService;
import com.renlefen.liftclub.service.RoutinesService;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;
import java.util.Locale;

import roboguice.activity.RoboFragmentActivity;
import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;

public class MainActivity extends RoboFragmentActivity{

    /**
     * Drawer position waiting to be shown by transitionToFragment; -1 after each transition means
     * nothing is pending.
     */
    private int selectedDrawerPos;

    /**
     * App title captured in onCreate, shown while the drawer is open.
     */
    private CharSequence currentDrawerTitle;
    /**
     * Label of the chosen menu item; setTitle keeps it current and onDrawerClosed puts it back on
     * the action bar.
     */
    private CharSequence currentlySelectedMenuOption;
    private ActionBarDrawerToggle actionBarDrawerToggle;

    /**
     * Indeterminate loading dialog, shown when an item is picked from the open drawer and
     * dismissed once the drawer closes and the new fragment is committed.
     */
    ProgressDialog viewTransitionProgressIndicator;
    /**
     * Back-stack name for the screen being left, e.g. a title "Interval Timer" becomes
     * "intervaltimer"; null until the first drawer click.
     */
    private String previousFragmentId;

    @InjectView(R.id.drawer_layout)
    private DrawerLayout drawerLayout;

    @InjectView(R.id.left_drawer)
    private ListView drawerList;

    /**
     * Menu labels, whose order must match the positions handled in transitionToFragment's switch.
     */
    @InjectResource(R.array.menu_options_array)
    private String[] menuTitles;

    public static MainActivity ma;

    @Inject
    ExercisesService exercisesService;

    @Inject
    RoutinesService routinesService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Static handle to the live instance, cleared in onDestroy. It is set before super.onCreate
        // because the fragments that super.onCreate restores use it.
        ma = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawer_main);

        viewTransitionProgressIndicator = new ProgressDialog(this);
        viewTransitionProgressIndicator.setIndeterminate(true);
        viewTransitionProgressIndicator.setMessage("Loading...");

        // Both titles start as the activity title; on a fresh start selectItem(0) below then
        // replaces the selected one.
        this.currentlySelectedMenuOption = this.currentDrawerTitle = getTitle();

        //Listeners
        this.drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        // One row per menu title, so a clicked position indexes menuTitles directly.
        drawerList.setAdapter(new ArrayAdapter<>(this,
                R.layout.drawer_list_item, menuTitles));

        this.drawerList.setOnItemClickListener(new DrawerItemClickListener());

        //Enables actionbar to listen for toggle clicks
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setHomeButtonEnabled(true);

        // The toggle links the home button to the drawer, and its callbacks drive the title swap
        // and the deferred fragment change.
        this.actionBarDrawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout, R.drawable.ic_drawer,
                R.string.drawer_open, R.string.drawer_close) {
            public void onDrawerClosed(View view) {
                getActionBar().setTitle(currentlySelectedMenuOption);
                // Rebuilds the options menu so onPrepareOptionsMenu runs again for the new drawer
                // state.
                invalidateOptionsMenu();

                // Applies the position stored by selectItem; with none pending (-1) nothing
                // changes.
                transitionToFragment();
                viewTransitionProgressIndicator.dismiss();
            }

            public void onDrawerOpened(View drawerView) {
                getActionBar().setTitle(currentDrawerTitle);
                invalidateOptionsMenu();
            }
        };

        this.drawerLayout.setDrawerListener(actionBarDrawerToggle);

        //Config init
        if (savedInstanceState == null) {
            // On a fresh start the first menu item is shown right away; after a restore the
            // fragment manager brings back the earlier content, so no new fragment is added.
            selectItem(0);
            transitionToFragment();
        }

        // Initialises the global ImageLoader singleton with a default configuration built from the
        // application context.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext()).build();
        ImageLoader.getInstance().init(config);

        // Starts an analytics session, which onStop ends.
        FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
    }

    /**
     * Replaces content_frame with a new fragment for selectedDrawerPos. Positions follow the order
     * of menu_options_array, and any position outside 0 to 4 changes nothing. A new instance is
     * created even when the same item is chosen again. The position is then cleared, so a drawer
     * closed with no new choice changes nothing.
     */
    private void transitionToFragment() {
        // Insert the fragment by replacing any existing fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        switch(selectedDrawerPos){
            case 0:
                Fragment exercisesFragment = new ExercisesFragment();
                // With no previous screen, as after the initial selectItem(0), the exercises
                // fragment is added without a back-stack entry; after any drawer click it is
                // pushed under the outgoing screen's name.
                if(previousFragmentId == null)
                    fragmentManager.beginTransaction()
                            .replace(R.id.content_frame, exercisesFragment, "Exercises")
                            .commit();
                else
                    fragmentManager.beginTransaction()
                            .replace(R.id.content_frame, exercisesFragment, "Exercises")
                                     .addToBackStack(previousFragmentId)
                             .commit();
                break;
            case 1:
                Fragment routinesFragment = new ListRoutinesFragment();
                // The other screens always push a back-stack entry named after the screen being
                // left.
                fragmentManager.beginTransaction()
                             .replace(R.id.content_frame, routinesFragment)
                                         .addToBackStack(previousFragmentId)
                             .commit();
                break;
            case 2:
                Fragment calculatorsFragment = new CalculatorsFragment();
                fragmentManager.beginTransaction()
                             .replace(R.id.content_frame, calculatorsFragment, "Calculators")
                                         .addToBackStack(previousFragmentId)
                             .commit();
                break;
            case 3:
                Fragment intervalWorkoutFragment = new IntervalTimerRoutinesFragment();
                fragmentManager.beginTransaction()
                        .replace(R.id.content_frame, intervalWorkoutFragment)
                          .addToBackStack(previousFragmentId)
                        .commit();
                break;
            case 4:
                Fragment myProfileFragment = new MyProfileFragment();
                fragmentManager.beginTransaction()
                        .replace(R.id.content_frame, myProfileFragment)
                          .addToBackStack(previousFragmentId)
                        .commit();
                break;
        }
        selectedDrawerPos = -1;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Lets the toggle consume home-button clicks that open or close the drawer before normal
        // item handling.
        if (actionBarDrawerToggle.onOptionsItemSelected(item))
            return true;

        return super.onOptionsItemSelected(item);
    }

    private void setPreviouslySelectedFragment() {
        // Reads the title before selectItem overwrites it, lowercases it in the default locale and
        // strips the spaces.
        previousFragmentId = currentlySelectedMenuOption.toString().toLowerCase(Locale.getDefault()).replace(" ", "");
    }

    /**
     * Marks the chosen drawer item, closes the drawer and remembers the position to show
     */
    private void selectItem(int position) {
        // The dialog is shown only for a pick made while the drawer is open, which pairs it with
        // the dismiss in onDrawerClosed; the initial selectItem(0) shows nothing.
        if(drawerLayout.isDrawerOpen(drawerList))
            viewTransitionProgressIndicator.show();

        drawerLayout.closeDrawer(drawerList);
        drawerList.setItemChecked(position, true);
        // Goes through the overridden setTitle, which stores the label for onDrawerClosed.
        setTitle(menuTitles[position]);

        // The position is only recorded here; the fragment changes in onDrawerClosed or, at
        // startup, in onCreate.
        selectedDrawerPos = position;
    }

    @Override
    public void setTitle(CharSequence title) {
        // Stored so the label can come back after the open drawer has shown the app title.
        currentlySelectedMenuOption = title;
        getActionBar().setTitle(currentlySelectedMenuOption);
    }

    @Override
    protected void onStop(){
        super.onStop();
        // Ends the analytics session begun in onCreate.
        FlurryAgent.onEndSession(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static handle is cleared only if it still points here, so a newer instance that has
        // already set it keeps it.
        if (ma == this)
            ma = null;
        // Releases this activity's use of the shared ORMLite database helper managed by
        // OpenHelperManager.
        OpenHelperManager.releaseHelper();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        actionBarDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Lets the toggle refresh its drawer indicator for the new configuration.
        actionBarDrawerToggle.onConfigurationChanged(newConfig);
    }

    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Must run before selectItem, which replaces currentlySelectedMenuOption with the new
            // item's label.
            setPreviouslySelectedFragment();
            selectItem(position);
        }
    }


    /**
     * Has the View parameter of a layout onClick handler. Asks the injected services for every
     * exercise, every routine and one routine by a fixed id, and prints each result to standard
     * output.
     */
    public void refreshExercises(View view) {
        exercisesService.getAllExercises(new Callback<List<ExerciseObject>>() {
            @Override
            public void doAfter(List<ExerciseObject> result) {
                System.out.println(result);
            }
        });

        routinesService.getAllRoutines(new Callback<List<RoutineObject>>() {
            @Override
            public void doAfter(List<RoutineObject> result) {
                System.out.println(result);
            }
        });

        routinesService.getRoutineById("54c7aea6-5f9d-41b4-a28a-24d0168a486c", new Callback<RoutineObject>() {
            @Override
            public void doAfter(RoutineObject result) {
                System.out.println(result);
            }
        });
    }
}
