package com.renlefen.liftclub.fragments.exercises;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.inject.Inject;
import com.renlefen.liftclub.MainActivity;
import com.renlefen.liftclub.R;
import com.renlefen.liftclub.database.ExerciseObject;
import com.renlefen.liftclub.service.ExercisesService;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import roboguice.fragment.RoboFragment;

/**
 * Controller for the Exercise Detail Fragment of the Main Activity
 * 
 */
public class ExerciseDetailFragment extends RoboFragment {
	public static final String TAG = "ExerciseDetail";

	private Context context;
	@Inject ExercisesService exercisesService;
	private RelativeLayout loadingPanel;
	private HorizontalScrollView instructionalImagesScrollView;
	private LinearLayout instructionalImagesContainer;
	private LinearLayout muscleGroupsList;
	private LinearLayout exerciseDescriptionContainer;
	private ExerciseObject exerciseObject;
	/**
	 * This initializer runs when the fragment is constructed, so MainActivity.ma must already be
	 * set by then. The inflater uses the application context, not the hosting activity.
	 */
	private LayoutInflater inflater = (LayoutInflater)MainActivity.ma.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View exercisesFragmentView = inflater.inflate(R.layout.exercise_detail_fragment, container, false);

		// Extract the exercise id from the bundle then find the associated exercise
		exerciseObject = exercisesService.getExerciseById(getArguments().getString("exerciseId"));

		// Update the title of the activity with the name of the current exercise
		getActivity().getActionBar().setTitle(exerciseObject.getName());
		
		// Get the loading panel 
		loadingPanel = (RelativeLayout) exercisesFragmentView.findViewById(R.id.loadingPanel);

		// Get the instructional image elements
		instructionalImagesScrollView = (HorizontalScrollView) exercisesFragmentView.findViewById(R.id.demoImagesScroll);
		instructionalImagesContainer = (LinearLayout) exercisesFragmentView.findViewById(R.id.demoImagesContainer);
		// Each populate step needs its container looked up just above it and exerciseObject
		// already loaded.
		displayInstructionalImages();

		// Find and add the proper muscle group images
		muscleGroupsList = (LinearLayout) exercisesFragmentView.findViewById(R.id.muscleGroupsContainer);
		populateMuscleGroups();

		// Add the exercise instructions for the exercise
		exerciseDescriptionContainer = (LinearLayout) exercisesFragmentView.findViewById(R.id.exerciseDescriptionContainer);
		populateExerciseInstructions();

		return exercisesFragmentView;
	}

	/**
	 * Parse the demo image url parameter, extract the demo image urls, use the image loader to asynchronously
	 * load the demo images. Use a progress bar while we load the images.
	 */
	private void displayInstructionalImages() {
		// Extract the demo image urls from the exercise, it should come back as an array of strings
		String demoImageUrlsString = exerciseObject.getImageUrl();
		String[] demoImageUrls = getDemoImageUrls(demoImageUrlsString);
		populateInstructionalImageViews(demoImageUrls);
	}

	/**
	 * Show the progress bar and load in all of the demo images
	 * 
	 * @param demoImageUrls
	 */
	private void populateInstructionalImageViews(String[] demoImageUrls) {
		// The scroll view stays hidden until the first image load callback of any kind fires, so a
		// failed or cancelled image still reveals the row. With no images to load, no panel shows.
		loadingPanel.setVisibility(demoImageUrls.length > 0 ? View.VISIBLE : View.GONE);
		instructionalImagesScrollView.setVisibility(View.GONE);
		displayDemoImageViews(demoImageUrls);
	}

	/**
	 * Create image views for each of the urls and programatically add them to the scroll view
	 * 
	 * @param demoImageUrls
	 */
	private void displayDemoImageViews(String[] demoImageUrls) {
		// Views are added in the order the URLs appear in the string, which sets the left-to-right
		// order in the scroll row.
		for (int i = 0; i < demoImageUrls.length; i++) {
			instructionalImagesContainer.addView(getDemoImageView(demoImageUrls[i]));
		}
	}

	/**
	 * Load the demo image into a linear layout from the template and return it.
	 * 
	 * @param imageUrl
	 * @return
	 */
	private LinearLayout getDemoImageView(String imageUrl) {
		// Inflating with a null root means the template root's layout_ attributes are not applied
		// when the view is later added to the container.
		LinearLayout demoImageContainer = (LinearLayout) inflater.inflate(R.layout.exercise_detail_demo_image, null);

		// Load the image from the url into the image view declared in the inflated view.
		ImageView imageView = (ImageView) demoImageContainer.findViewById(R.id.demoImage);
		ImageLoader imageLoader = ImageLoader.getInstance();
		DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(R.drawable.icon)		// Resource for url is null or empty
		    .showImageOnFail(R.drawable.icon)			// Resource for couldn't load a resource
		    .displayer(new FadeInBitmapDisplayer(500))	// Fade in the image
		    .cacheInMemory(true)						// Cache the images in memory
		    .build();
		
		// Every demo image registers its own listener, so the first callback to arrive swaps the
		// panels while other images may still be loading.
		imageLoader.displayImage(imageUrl, imageView, options, new ImageLoadingListener() {
				@Override
				public void onLoadingStarted(String imageUri, View view) {
				}
			
				@Override
				public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
					loadingPanel.setVisibility(View.GONE);
					instructionalImagesScrollView.setVisibility(View.VISIBLE);
				}
		
				@Override
				public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
					loadingPanel.setVisibility(View.GONE);
					instructionalImagesScrollView.setVisibility(View.VISIBLE);
				}
		
				@Override
				public void onLoadingCancelled(String imageUri, View view) {
					loadingPanel.setVisibility(View.GONE);
					instructionalImagesScrollView.setVisibility(View.VISIBLE);
				}
			});
		return demoImageContainer;
	}

	/**
	 * Parse the demo image url string into an array of demo image urls and return it
	 * 
	 * @param demoImageUrlsString
	 * @return
	 */
	private String[] getDemoImageUrls(String demoImageUrlsString) {
		return splitOnCommas(demoImageUrlsString);
	}

	private void populateMuscleGroups() {
		List<String> allMuscleGroups = getMuscleGroups();
		List<LinearLayout> muscleGroupImageViews = getMuscleGroupImageViews(allMuscleGroups);
		for (LinearLayout muscleGroupImageView : muscleGroupImageViews) {
			muscleGroupsList.addView(muscleGroupImageView);
		}
	}

	/**
	 * Parse and combine the primary and secondary muscle groups
	 * 
	 * @return
	 */
	private List<String> getMuscleGroups() {
		// Get all the primary muscle groups
		String primaryMuscleGroupsString = exerciseObject.getMuscleCategory();
		String[] primaryMuscleGroups = splitOnCommas(primaryMuscleGroupsString);

		// Get all the secondary muscle groups
		String secondaryMuscleGroupsString = exerciseObject.getSecondaryMuscles();
		String[] secondaryMuscleGroups = splitOnCommas(secondaryMuscleGroupsString);

		// Concat the primary and secondary muscle groups and return it
		List<String> allMuscleGroups = new ArrayList<String>();
		// Both inserts go to index 0, so the primary groups end up ahead of the secondary ones.
		// Example: primary "Chest" and secondary "Triceps, Shoulders" give [Chest, Triceps,
		// Shoulders]. Duplicates are kept, so a muscle in both lists shows twice.
		allMuscleGroups.addAll(0, Arrays.asList(secondaryMuscleGroups));
		allMuscleGroups.addAll(0, Arrays.asList(primaryMuscleGroups));
		return allMuscleGroups;
	}

	/**
	 * Populate the exercise instructions
	 */
	private void populateExerciseInstructions() {
		String exerciseDescriptionString = exerciseObject.getHowTo();
		String[] exerciseDescriptionStepsStrings = getExerciseDescriptionSteps(exerciseDescriptionString);
		List<LinearLayout> exerciseDescriptionStepTextViews = getExerciseDescriptionViews(exerciseDescriptionStepsStrings);
		for (LinearLayout exerciseDescriptionStepTextView : exerciseDescriptionStepTextViews) {
			exerciseDescriptionContainer.addView(exerciseDescriptionStepTextView);
		}
	}

	/**
	 * Parse the exercise description String to get the steps to perform the exercise.
	 * Return an empty array if the description is not set in the exercise
	 * 
	 * @param stepsString
	 * @return
	 */
	public static String[] getExerciseDescriptionSteps(String stepsString) {
		String[] exerciseDescriptionStepsStrings;
		if (stepsString != null && !stepsString.isEmpty()) {
			// Steps are split on "--" and, unlike splitOnCommas, are not trimmed. Example:
			// "Stand--Lift" gives ["Stand", "Lift"], and a trailing "--" adds no empty step.
			exerciseDescriptionStepsStrings = stepsString.split("--");
		}
		else {
			exerciseDescriptionStepsStrings = new String[0];
		}
		return exerciseDescriptionStepsStrings;
	}

	/**
	 * Takes a string and splits it on commas. Trims each of the strings once they're split off.
	 * 
	 * @param stringToSplit
	 * @return
	 */
	public static String[] splitOnCommas(String stringToSplit) {
		// Handle the case that the string is null, or set to an irrelevant character like x.
		String[] muscleCategories;
		// Null is tested first so that isEmpty() is never called on null; the value "x" is treated
		// the same as a missing list. Example: " Chest , Biceps" gives ["Chest", "Biceps"], and
		// "x" gives an empty array.
		if (stringToSplit == null || "x".equals(stringToSplit) || stringToSplit.isEmpty())
		{
			muscleCategories = new String[0];
		}
		else {
			// String.split drops trailing empty entries, so "Chest,," gives ["Chest"], while
			// ",Chest" keeps a leading "" that later matches no muscle image.
			muscleCategories = stringToSplit.split(",");
			for (int i = 0; i < muscleCategories.length; i++) {
				muscleCategories[i] = muscleCategories[i].trim();
			}
		}
		return muscleCategories;
	}

	/**
	 * Switch of the muscle category returns the muscle group image resource. Returns 
	 * -1 if no image resource is found.
	 * 
	 * @param muscleCategory
	 * @return
	 */
	public static int getMuscleGroupImageResource(String muscleCategory) {
		// Matching is exact and case-sensitive, so "abs" or "Lower back" falls through to -1.
		// Callers treat -1 as "no image" and skip that group.
		return ( "Abs".equals(muscleCategory) ? R.drawable.muscles_used_abs :
		( "Biceps".equals(muscleCategory) ? R.drawable.muscles_used_biceps :
		( "Butt".equals(muscleCategory) ? R.drawable.muscles_used_butt : 
		( "Calves".equals(muscleCategory) ? R.drawable.muscles_used_calves : 
		( "Chest".equals(muscleCategory) ? R.drawable.muscles_used_chest : 
		( "Forearms".equals(muscleCategory) ? R.drawable.muscles_used_forearms : 
		( "Hamstrings".equals(muscleCategory) ? R.drawable.muscles_used_hamstrings : 
		( "Lats".equals(muscleCategory) ? R.drawable.muscles_used_lats :
		( "Lower Back".equals(muscleCategory) ? R.drawable.muscles_used_lower_back :
		( "Quads".equals(muscleCategory) ? R.drawable.muscles_used_quads :
		( "Shoulders".equals(muscleCategory) ? R.drawable.muscles_used_shoulders :
		( "Triceps".equals(muscleCategory) ? R.drawable.muscles_used_triceps :
		( "Upper Back".equals(muscleCategory) ? R.drawable.muscles_used_upper_back : 
			-1 )))))))))))));
	}

	/**
	 * Given a list of muscle group names, this function will return a list of view objects for each of 
	 * the muscle groups that has an image resource
	 * 
	 * @param muscleGroups
	 * @return
	 */
	public List<LinearLayout> getMuscleGroupImageViews(List<String> muscleGroups) {
		List<LinearLayout> muscleGroupImageViews = new ArrayList<LinearLayout>();
		for (String muscleGroup : muscleGroups) {
			int imageResource = getMuscleGroupImageResource(muscleGroup);
			// Groups without an image resource produce no view, so the muscle list can be shorter
			// than the parsed names, or empty.
			if (imageResource != -1) {
				muscleGroupImageViews.add(getMuscleGroupImageView(imageResource));
			}
		}
		return muscleGroupImageViews;
	}

	/**
	 * Create a linear layout which has the image view showing the muscle group
	 * 
	 * @param imageResource
	 * @return
	 */
	public LinearLayout getMuscleGroupImageView(int imageResource) {
		LinearLayout muscleGroupImageViewContainer = (LinearLayout) inflater.inflate(R.layout.exercise_detail_mucle_group, null);
		ImageView muscleGroupImageView = (ImageView) muscleGroupImageViewContainer.findViewById(R.id.muscleGroupImage);
		muscleGroupImageView.setImageResource(imageResource);
		return muscleGroupImageViewContainer;
	}

	/**
	 * Given an array of strings which correspond to each step of the exercise description, this function creates
	 * a list of views which hold each of the strings along with the description bullet
	 * 
	 * @param exerciseDescriptionSteps
	 * @return
	 */
	public List<LinearLayout> getExerciseDescriptionViews(String[] exerciseDescriptionSteps) {
		List<LinearLayout> exerciseDescriptionStepTextViews = new ArrayList<LinearLayout>();
		// One bullet row is created per step, in the order the steps were given. An empty array
		// adds nothing.
		for (int i = 0; i < exerciseDescriptionSteps.length; i++) {
			exerciseDescriptionStepTextViews.add(getExerciseDescriptionStep(exerciseDescriptionSteps[i]));
		}
		return exerciseDescriptionStepTextViews;
	}

	/**
	 * Take the string and return the String inflated linear layout which has the bullet point and the step text
	 * 
	 * @param exerciseDescriptionStep
	 * @return
	 */
	public LinearLayout getExerciseDescriptionStep(String exerciseDescriptionStep) {
		LinearLayout exerciseDescriptionStepContainer = (LinearLayout) inflater.inflate(R.layout.exercise_detail_description_step, null);
		TextView exerciseDescriptionStepBullet = (TextView) exerciseDescriptionStepContainer.findViewById(R.id.exercise_description_step_bullet);
		exerciseDescriptionStepBullet.setText(Html.fromHtml("&#8226;"));
		TextView exerciseDescriptionStepTextView = (TextView) exerciseDescriptionStepContainer.findViewById(R.id.exercise_description_step);
		exerciseDescriptionStepTextView.setText(exerciseDescriptionStep);
		return exerciseDescriptionStepContainer;
	}

}
