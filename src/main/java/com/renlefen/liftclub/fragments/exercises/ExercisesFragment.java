/*
 * Lists exercises sorted by name and lets the user narrow the list in one of two ways: tapping one
 * of ten muscle group icons in a horizontal row, or typing in a search box. Tapping a row opens an
 * ExerciseDetailFragment for that exercise's id. onCreate starts loading the stored exercises and
 * starts a cloud sync behind a progress dialog; when the sync reports success, the list is loaded
 * and bound again. An icon tap runs the adapter's muscle filter, and typing runs its name filter.
 * Each path first clears the other's state (the search box text or the highlighted icon), so only
 * one narrowing is in effect at a time.
 */
package com.renlefen.liftclub.fragments.exercises;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.inject.Inject;
import com.renlefen.liftclub.MainActivity;
import com.renlefen.liftclub.R;
import com.renlefen.liftclub.callback.Callback;
import com.renlefen.liftclub.callback.SyncCallback;
import com.renlefen.liftclub.database.ExerciseObject;
import com.renlefen.liftclub.service.ExercisesService;
import com.renlefen.liftclub.service.SyncService;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.lucasr.twowayview.TwoWayView;

import roboguice.fragment.RoboFragment;
import roboguice.inject.InjectResource;

public class ExercisesFragment extends RoboFragment {

    public static final String TAG = "Exercises";
    /**
     * MUSCLE_GROUP_IMAGES, SELECTED_MUSCLE_GROUP_IMAGES and MUSCLE_GROUP_TAGS are read with one
     * shared index in MuscleGroupAdapter.getView, so they must keep the same length and order.
     * Index 3, for example, binds the calves image, the calves_selected image and the tag "Calves"
     * to one icon.
     */
    private static final int[] MUSCLE_GROUP_IMAGES = {  R.drawable.abs,
                                                        R.drawable.back,
                                                        R.drawable.biceps,
                                                        R.drawable.calves,
                                                        R.drawable.chest,
                                                        R.drawable.hamstrings,
                                                        R.drawable.quads,
                                                        R.drawable.shoulders,
                                                        R.drawable.triceps,
                                                        R.drawable.plyometrics};
    private static final int[] SELECTED_MUSCLE_GROUP_IMAGES = { R.drawable.abs_selected,
                                                                R.drawable.back_selected,
                                                                R.drawable.biceps_selected,
                                                                R.drawable.calves_selected,
                                                                R.drawable.chest_selected,
                                                                R.drawable.hamstrings_selected,
                                                                R.drawable.quads_selected,
                                                                R.drawable.shoulders_selected,
                                                                R.drawable.triceps_selected,
                                                                R.drawable.plyometrics_selected};
    /**
     * These tags are also the exact strings that the click listener and the unhighlight method
     * compare against, and the values handed to the muscle filter, so renaming one here breaks
     * those matches.
     */
    private static final String[] MUSCLE_GROUP_TAGS = {"Abs", "Back", "Biceps", "Calves", "Chest", "Hamstrings", "Quads", "Shoulders", "Triceps", "Plyometrics"};
    private ListView exerciseList;

    private TwoWayView muscleGroupsList;

    @InjectResource(R.string.routinesBackButtonId)
    String exercisesBackButtonId;
    @InjectResource(R.string.pleaseWaitSyncing)
    String pleaseWaitSyncing;
    /**
     * Tag of the icon drawn as selected, or null when none is. A tap sets it and any filtering
     * text change resets it to null. MuscleGroupAdapter.getView reads it so that recycled icon
     * views redraw with the right image.
     */
    private String currentHighlightedMuscleImageTag;

    private MuscleGroupAdapter muscleGroupAdapter;
    private ExercisesAdapter exercisesAdapter;

    @Inject
    ExercisesService exercisesService;
    @Inject
    SyncService syncService;
    private ExerciseSearchBarTextChangedListener searchBoxListener;
    private EditText searchBox;
    private ProgressDialog syncDialog;

    /**
     * Every icon view the icon adapter has bound, kept in a set so a recycled view is stored only
     * once; unhighlighting walks this set to reset each image.
     */
    private Set<ImageView> muscleGroupImageViews = new HashSet<>();
    /**
     * Read once when the fragment object is built, so MainActivity.ma must already be set at that
     * moment or construction fails with a NullPointerException. Both adapters inflate their rows
     * with this application context.
     */
    private Context context = MainActivity.ma.getApplicationContext();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback sorts the result and stores a new exercises adapter in the field;
        // onCreateView binds whichever adapter is stored when it runs.
        exercisesService.getAllExercises(new GetAllExercisesCallback());
        muscleGroupAdapter = new MuscleGroupAdapter();
        searchBoxListener = new ExerciseSearchBarTextChangedListener();
        // The stored exercises show at once; the cloud's are listed once the sync has saved them.
        syncDialog = new ProgressDialog(getActivity());
        syncDialog.setMessage(pleaseWaitSyncing);
        syncDialog.show();
        // On success the callback calls setAdapter on exerciseList, which onCreateView assigns, so
        // a successful report must arrive after the view has been created.
        syncService.syncWithWorkoutCloud(new ExercisesSyncCallback());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FlurryAgent.logEvent("Exercises Clicked");
        setHasOptionsMenu(false);

        View exercisesFragmentView = inflater.inflate(R.layout.exercises_fragment, container, false);
        getActivity().getActionBar().setTitle("Exercises");

        exerciseList = (ListView) exercisesFragmentView.findViewById(R.id.exerciseList);
        // The row is looked up through getDisplayedItem, which indexes the list currently shown,
        // so the tapped row and the id sent to the detail fragment refer to the same exercise.
        exerciseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> av, View v, int i, long id) {
                hideKeyboard();
                ExerciseObject exerciseObject = ((ExercisesAdapter) exerciseList.getAdapter()).getDisplayedItem(i);
                FragmentManager fragmentManager = MainActivity.ma.getSupportFragmentManager();
                Bundle bundle = new Bundle();
                bundle.putString("exerciseId", exerciseObject.getId());
                ExerciseDetailFragment newFragment = new ExerciseDetailFragment();
                newFragment.setArguments(bundle);
                // Replacing content_frame and adding the transaction to the back stack under the
                // back button id lets back navigation return to this list.
                fragmentManager
                        .beginTransaction()
                        .replace(R.id.content_frame, newFragment)
                        .addToBackStack(exercisesBackButtonId)
                        .commit();
            }
        });
        // Binds whatever adapter the load callback has stored so far; a later adapter appears only
        // when setAdapter is called again, as the sync callback does.
        exerciseList.setAdapter(exercisesAdapter);

        muscleGroupsList = (TwoWayView) exercisesFragmentView.findViewById(R.id.bodyCategories);
        muscleGroupsList.setAdapter(muscleGroupAdapter);

        searchBox = (EditText) exercisesFragmentView.findViewById(R.id.search_text);
        searchBox.addTextChangedListener(searchBoxListener);
        // Filtering stays off from here until onStart, so text changes made in between neither
        // hide the icon row nor run the name filter.
        searchBoxListener.filteringOn = false;

        searchBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // On the keyboard's search action the soft keyboard is toggled and the icon row,
                // hidden while typing, is shown again. Returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager lManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    lManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    muscleGroupsList.setVisibility(View.VISIBLE);
                    handled = true;
                }
                return handled;
            }
        });

        return exercisesFragmentView;
    }

    /**
     * Uses searchBox's window token, so it only works after onCreateView has run.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchBox.getWindowToken(), 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // From here on, each edit of the search box hides the icon row and runs the name filter.
        searchBoxListener.filteringOn = true;
    }

    /**
     * Turns filtering off around the reset so that emptying the box neither hides the icon row nor
     * runs a name search that would replace the muscle group results the caller is about to
     * request.
     */
    private void clearSearchBox() {
        searchBoxListener.filteringOn = false;
        searchBox.setText("");
        searchBoxListener.filteringOn = true;
    }

    /**
     * Reads the holder that MuscleGroupAdapter.getView stores as each icon view's tag; a null view
     * gives the empty string, which matches no tag.
     */
    private String getMuscleGroup(ImageView imageView) {
        return imageView != null ? ((MuscleGroupViewHolder) imageView.getTag()).muscleGroupTag : "";
    }

    /**
     * Does nothing when no icon is highlighted. Otherwise every bound icon view gets its plain
     * image back by matching its tag, and a view whose tag matches none is left as is. Callers
     * clear or replace currentHighlightedMuscleImageTag themselves.
     */
    private void unhighlightPreviouslyHighlightedMuscleImage() {
        if (currentHighlightedMuscleImageTag != null) {
            Iterator<ImageView> muscleGroupImageViewsIterator = muscleGroupImageViews.iterator();
            while(muscleGroupImageViewsIterator.hasNext()) {
                //uncolor any other muscle groups
                ImageView nextImageView = muscleGroupImageViewsIterator.next();
                String muscleGroup = getMuscleGroup(nextImageView);
                if ("Abs".equals(muscleGroup)) {
                    nextImageView.setImageResource(R.drawable.abs);
                } else if ("Back".equals(muscleGroup)) {
                    nextImageView.setImageResource(R.drawable.back);
                } else if ("Biceps".equals(muscleGroup)) {
                    nextImageView.setImageResource(R.drawable.biceps);
                } else if ("Calves".equals(muscleGroup)) {
                    nextImageView.setImageResource(R.drawable.calves);
                } else if ("Chest".equals(muscleGroup)) {
                    nextImageView.setImageResource(R.drawable.chest);
                } else if ("Hamstrings".equals(muscleGroup)) {
                    nextImageView.setImageResource(R.drawable.hamstrings);
                } else if ("Quads".equals(muscleGroup)) {
                    nextImageView.setImageResource(R.drawable.quads);
                } else if ("Shoulders".equals(muscleGroup)) {
                    nextImageView.setImageResource(R.drawable.shoulders);
                } else if ("Triceps".equals(muscleGroup)) {
                    nextImageView.setImageResource(R.drawable.triceps);
                } else if ("Plyometrics".equals(muscleGroup)) {
                    nextImageView.setImageResource(R.drawable.plyometrics);
                }
            }
       }
    }

    /**
     * Compares the drawables' constant states rather than the Drawable objects, so two separately
     * loaded copies of the same resource compare equal.
     */
    private boolean imageViewHasDrawableResource(ImageView imageView, int drawableResourceId) {
        return imageView.getDrawable().getConstantState().equals(getResources().getDrawable(drawableResourceId).getConstantState());
    }

    /**
     * Watches the search box; filteringOn lets the fragment mute it while the fragment sets the
     * text itself or before onStart.
     */
    private class ExerciseSearchBarTextChangedListener implements TextWatcher {

        boolean filteringOn = false;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Hiding the icon row on each edit gives the list the screen space while typing; the
            // editor's search action shows the row again.
            if (filteringOn) {
                muscleGroupsList.setVisibility(View.GONE);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Typing drops any icon highlight so that no icon appears selected while the name
            // results, which replace any muscle group results, are shown. The whole current text
            // is the query.
            if (filteringOn) {
                unhighlightPreviouslyHighlightedMuscleImage();
                currentHighlightedMuscleImageTag = null;
                exercisesAdapter.getExerciseNameFilter().filter(s.toString());
            }
        }
    }

    /**
     * Attached once to each new icon view; the view passed in is the icon itself, cast to
     * ImageView.
     */
    private class MuscleImageOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            ImageView imageView = (ImageView) view;
            // Example: with Abs highlighted and "row" in the search box, tapping Back resets Abs
            // to its plain image and empties the box with filtering muted. It then swaps Back to
            // back_selected, runs the muscle filter with "Back" and records "Back" as highlighted.
            unhighlightPreviouslyHighlightedMuscleImage();
            // get rid of any search the user may have priory done
            if (! searchBox.getText().toString().isEmpty()) {
                clearSearchBox();
            }
            // set the current muscle group image to highlighted
            if ("Abs".equals(getMuscleGroup(imageView))) {
                // The swap happens only when the icon still shows its plain image; the filter
                // below runs either way.
                if (imageViewHasDrawableResource(imageView, R.drawable.abs)) {
                    imageView.setImageResource(R.drawable.abs_selected);
                }
                exercisesAdapter.getMuscleFilter().filter("Abs");
            }
            else if ("Back".equals(getMuscleGroup(imageView))) {
                if (imageViewHasDrawableResource(imageView, R.drawable.back)) {
                    imageView.setImageResource(R.drawable.back_selected);
                }
                exercisesAdapter.getMuscleFilter().filter("Back");
            }
            else if ("Biceps".equals(getMuscleGroup(imageView))) {
                if (imageViewHasDrawableResource(imageView, R.drawable.biceps)) {
                    imageView.setImageResource(R.drawable.biceps_selected);
                }
                exercisesAdapter.getMuscleFilter().filter("Biceps");
            }
            else if ("Calves".equals(getMuscleGroup(imageView))) {
                if (imageViewHasDrawableResource(imageView, R.drawable.calves)) {
                    imageView.setImageResource(R.drawable.calves_selected);
                }
                exercisesAdapter.getMuscleFilter().filter("Calves");
            }
            else if ("Chest".equals(getMuscleGroup(imageView))) {
                if (imageViewHasDrawableResource(imageView, R.drawable.chest)) {
                    imageView.setImageResource(R.drawable.chest_selected);
                }
                exercisesAdapter.getMuscleFilter().filter("Chest");
            }
            else if ("Hamstrings".equals(getMuscleGroup(imageView))) {
                if (imageViewHasDrawableResource(imageView, R.drawable.hamstrings)) {
                    imageView.setImageResource(R.drawable.hamstrings_selected);
                }
                exercisesAdapter.getMuscleFilter().filter("Hamstrings");
            }
            else if ("Quads".equals(getMuscleGroup(imageView))) {
                if (imageViewHasDrawableResource(imageView, R.drawable.quads)) {
                    imageView.setImageResource(R.drawable.quads_selected);
                }
                exercisesAdapter.getMuscleFilter().filter("Quads");
            }
            else if ("Shoulders".equals(getMuscleGroup(imageView))) {
                if (imageViewHasDrawableResource(imageView, R.drawable.shoulders)) {
                    imageView.setImageResource(R.drawable.shoulders_selected);
                }
                exercisesAdapter.getMuscleFilter().filter("Shoulders");
            }
            else if ("Triceps".equals(getMuscleGroup(imageView))) {
                if (imageViewHasDrawableResource(imageView, R.drawable.triceps)) {
                    imageView.setImageResource(R.drawable.triceps_selected);
                }
                exercisesAdapter.getMuscleFilter().filter("Triceps");
            } else if ("Plyometrics".equals(getMuscleGroup(imageView))) {
                if (imageViewHasDrawableResource(imageView, R.drawable.plyometrics)) {
                    imageView.setImageResource(R.drawable.plyometrics_selected);
                }
                exercisesAdapter.getMuscleFilter().filter("Plyometrics");
            }
            // Recorded for any tapped icon and read later by the icon adapter's getView and by the
            // unhighlight method.
            currentHighlightedMuscleImageTag = getMuscleGroup(imageView);
        }
    }

    /**
     * Sorts the loaded list in place and builds a fresh adapter from it. The list view shows the
     * new adapter only when setAdapter is next called on it.
     */
    private class GetAllExercisesCallback implements Callback<List<ExerciseObject>> {
        @Override
        public void doAfter(List<ExerciseObject> result) {
            // String.compareTo orders by character code, so capitals sort first: "Squat" comes
            // before "bench".
            Collections.sort(result, new ExerciseObjectComparator());
            exercisesAdapter = new ExercisesAdapter(result);
        }
    }

    /**
     * The report dismisses the sync dialog and, when the exercises were synced, lists them anew.
     */
    private class ExercisesSyncCallback implements SyncCallback<Boolean> {
        @Override
        public void doAfterSyncExercises(Boolean synced) {
            syncDialog.dismiss();
            if (synced) {
                // Rebinding is needed because the load callback stores a new adapter object rather
                // than updating the one the list view already holds.
                exercisesService.getAllExercises(new GetAllExercisesCallback());
                exerciseList.setAdapter(exercisesAdapter);
            }
        }

        /**
         * Routine sync reports need no action in this fragment.
         */
        @Override
        public void doAfterSyncRoutines(Boolean synced) {
        }
    }

    /**
     * Feeds the ten icons to the horizontal row. Items carry no data of their own, so getItem and
     * getItemId return placeholders, and taps are handled by each view's own click listener.
     */
    private class MuscleGroupAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return MUSCLE_GROUP_IMAGES.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            MuscleGroupViewHolder muscleGroupViewHolder;

            // A new icon view gets its holder and click listener once; a recycled one keeps both
            // and is only rebound below.
            if (view == null) {
                muscleGroupViewHolder = new MuscleGroupViewHolder();
                LayoutInflater inflater = LayoutInflater.from(context);
                view = inflater.inflate(R.layout.exercises_muscle_group, null);
                muscleGroupViewHolder.muscleGroupImageView = (ImageView) view.findViewById(R.id.muscleGroupImage);
                view.setOnClickListener(new MuscleImageOnClickListener());
                view.setTag(muscleGroupViewHolder);
            } else {
                muscleGroupViewHolder = (MuscleGroupViewHolder) view.getTag();
            }

            // The highlight is decided from the shared tag on every bind, so an icon scrolled out
            // of view and back shows the right image.
            if (MUSCLE_GROUP_TAGS[i].equals(currentHighlightedMuscleImageTag)) {
                muscleGroupViewHolder.muscleGroupImageView.setImageResource(SELECTED_MUSCLE_GROUP_IMAGES[i]);
            } else {
                muscleGroupViewHolder.muscleGroupImageView.setImageResource(MUSCLE_GROUP_IMAGES[i]);
            }
            muscleGroupViewHolder.muscleGroupTag = MUSCLE_GROUP_TAGS[i];
            // The inflated root itself is cast, so the layout's root must be an ImageView; the
            // click listener and getMuscleGroup rely on the same cast.
            muscleGroupImageViews.add((ImageView)view);

            return view;
        }
    }

    /**
     * Keeps the currently shown list in exercises. getCount, getView and getDisplayedItem all read
     * that field, so each published filter result replaces what the ListView shows.
     */
    private class ExercisesAdapter extends ArrayAdapter<ExerciseObject> {

        private List<ExerciseObject>    exercises;
        private List<ExerciseObject>    exercisesDisplayed;
        /**
         * Size of the list the adapter was built with; filtering does not change it.
         */
        private int                     exercisesCount;
        // One filter of each kind, so that a newer query of that kind is published after an older one.
        private Filter                  muscleFilter;
        private Filter                  exerciseNameFilter;

        public ExercisesAdapter(List<ExerciseObject> exerciseList) {
            // getCount is overridden below, so the list given to the superclass does not decide
            // the row count.
            super(context, android.R.layout.simple_list_item_1, exerciseList);
            exercisesCount = exerciseList.size();
            exercises = exerciseList;
            // Both fields start as the full sorted list and stay so until a filter publishes.
            exercisesDisplayed = exercises;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ExerciseRowViewHolder     exerciseRowViewHolder;

            // New rows inflate the platform's single-line layout and keep its text1 TextView in a
            // holder for reuse.
            if (convertView == null){
                exerciseRowViewHolder = new ExerciseRowViewHolder();
                LayoutInflater inflater = LayoutInflater.from(context);
                convertView = inflater.inflate(android.R.layout.simple_list_item_1, null);
                exerciseRowViewHolder.textView = (TextView) convertView.findViewById(android.R.id.text1);
                convertView.setTag(exerciseRowViewHolder);
            }
            else {
                // View already exists, grab the references to its form elements
                exerciseRowViewHolder = (ExerciseRowViewHolder) convertView.getTag();
            }

            // Show the exercise name for this row
            ExerciseObject exercise = exercises.get(position);
            // Reads exercises by position, the same list getCount sizes, so the position stays in
            // range.
            exerciseRowViewHolder.textView.setText(exercise.getName());

            return convertView;
        }

        public Filter getMuscleFilter() {
            // Created once and then reused. Android's Filter runs performFiltering on a worker
            // thread and publishResults on the UI thread, so the service query runs off the main
            // thread.
            if (muscleFilter == null) muscleFilter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = getExercisesOfMuscleGroup(charSequence.toString());
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // Swapping the shown list on the UI thread and notifying the adapter redraws
                    // the rows with the muscle group results.
                    exercises = (List<ExerciseObject>) filterResults.values;
                    notifyDataSetChanged();
                }

                private List<ExerciseObject> getExercisesOfMuscleGroup(String muscleGroup) {
                    // Plyometrics is queried as muscle "Abs" with training type "Plyometrics".
                    // Every other tag is queried as itself with type "Strength"; for example,
                    // "Chest" gives ("Chest", "Strength").
                    if ("Plyometrics".equals(muscleGroup)) {
                        exercisesDisplayed = exercisesService.getExercisesByMuscleAndTrainingType("Abs", "Plyometrics");
                    } else {
                        exercisesDisplayed = exercisesService.getExercisesByMuscleAndTrainingType(muscleGroup, "Strength");
                    }
                    return exercisesDisplayed;
                }
            };
            return muscleFilter;
        }

        public Filter getExerciseNameFilter() {
            // Built lazily like the muscle filter; it passes the full search text to the service's
            // name lookup.
            if (exerciseNameFilter == null) exerciseNameFilter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = getExercisesLikeName(charSequence.toString());
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // The name results replace the shown list, which undoes any earlier muscle
                    // group filtering.
                    exercises = (List<ExerciseObject>) filterResults.values;
                    notifyDataSetChanged();
                }

                private List<ExerciseObject> getExercisesLikeName(String name) {
                    exercisesDisplayed = exercisesService.getExercisesLikeName(name);
                    return exercisesDisplayed;
                }
            };
            return exerciseNameFilter;
        }

        /**
         * Reads the list that is shown, not exercisesDisplayed, which each filter assigns when its
         * query runs, before its results are published.
         */
        public ExerciseObject getDisplayedItem(int position) {
            return exercises.get(position);
        }

        @Override
        public int getCount() {
            // Follows the filtered list, not the one passed to the constructor.
            return  exercises.size();
        }
    }

    /**
     * Orders exercises by name with String.compareTo, which is case-sensitive.
     */
    private class ExerciseObjectComparator implements Comparator<ExerciseObject> {

        @Override
        public int compare(ExerciseObject exerciseObject, ExerciseObject exerciseObject2) {
            return exerciseObject.getName().compareTo(exerciseObject2.getName());
        }
    }

    // View Holder Pattern for Exercise Name
    private static class ExerciseRowViewHolder {
        private TextView textView;
    }

    // View Holder Pattern for Muscle Group
    private static class MuscleGroupViewHolder {
        private ImageView muscleGroupImageView;
        /**
         * Set on each bind from MUSCLE_GROUP_TAGS and read back through the view's tag to tell
         * which icon was tapped.
         */
        String muscleGroupTag;
    }
}
