/*
 * Shows and edits the single stored user's profile. onCreateView loads the user once from
 * UserService and wires the form in setupViewElements; fillOutForm then copies the stored values
 * into it, so it must run after setupViewElements has looked up the views. Spinner choices are not
 * read back from the widgets: onItemSelected caches them in selectedFeet, selectedInches and
 * selectedGoal, and saveUserFromForm reads those fields when the save button is tapped. A picture
 * picked from the gallery is written to the user record at once in onActivityResult, apart from
 * the save button. Edits and some dropdown renders turn the save button blue, and tapping it turns
 * it gray.
 */
package com.renlefen.liftclub.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.google.ads.AdView;
import com.google.inject.Inject;
import com.renlefen.liftclub.MainActivity;
import com.renlefen.liftclub.R;
import com.renlefen.liftclub.calculators.FitnessCalculator;
import com.renlefen.liftclub.database.User;
import com.renlefen.liftclub.service.UserService;
import com.renlefen.liftclub.tasks.MyProfilePicTask;
import com.renlefen.liftclub.utils.LiftClubFileUtils;

import java.io.File;
import java.util.Arrays;

import roboguice.fragment.RoboFragment;
import roboguice.inject.InjectResource;

public class MyProfileFragment extends RoboFragment implements AdapterView.OnItemSelectedListener {
	public static final String TAG = "My-Profile";
	/**
	 * Request code for the gallery pick, sent by the picture click handler and checked in
	 * onActivityResult.
	 */
	private static int RESULT_LOAD_IMAGE = 1;
	private AdView adView;

	@Inject
	UserService userService;

	Button saveUserButton;

	View myProfileView;

	@InjectResource(R.string.my_profile_name_hint)
	String nameHint;

	@InjectResource(R.string.my_profile_weight_hint)
	String weightHint;

	@InjectResource(R.string.my_profile_age_hint)
	String ageHint;

	@InjectResource(R.array.feet_array)
	String[] feetArray;

	@InjectResource(R.array.inches_array)
	String[] inchesArray;
	
	@InjectResource(R.array.goals_array)
	String[] goalsArray;

	EditText usernameEditText;
	EditText weightEditText;
	EditText ageEditText;
	private Spinner feetSpinner;
	private Spinner inchesSpinner;
	private Spinner goalSpinner;
	/**
	 * Latest spinner choices, kept for saveUserFromForm. The feet and inches fields stay 0 until
	 * their spinner reports a selection.
	 */
	String selectedGoal;
	int selectedFeet;
	int selectedInches;

	ImageView profilePicImageView;

	User theUser;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// we assign the views here based on the passed in id
		myProfileView = inflater.inflate(R.layout.my_profile_fragment, container, false);

		// selectedGoal is seeded from the stored goal so that fillOutForm can preselect the
		// matching goal entry.
		theUser = userService.getTheUser();
		selectedGoal = theUser.getGoal();
		
		// Initialize pieces of form
		setupViewElements(myProfileView);

		// show user's information if it was saved in the database
		fillOutForm(usernameEditText, weightEditText, ageEditText);

		return myProfileView;
	}

	@Override
	public void onStart() {
		super.onStart();
		FlurryAgent.logEvent("My Profile Clicked");
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
		// The position indexes the same resource array its adapter was built from, so it maps back
		// to the bare entry. The display suffixes added in getView do not matter here. If the
		// entry at the chosen feet position is "5", selectedFeet becomes 5. Feet and inches
		// entries must be integer strings or parseInt throws.
		switch (adapter.getId()) {
		case R.id.feetSpinner:
			selectedFeet = Integer.parseInt(feetArray[position]);
			break;
		case R.id.inchesSpinner:
			selectedInches = Integer.parseInt(inchesArray[position]);
			break;
		case R.id.goalSpinner:
			selectedGoal = goalsArray[position];
			break;
		default:
			break;
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
		Log.i(TAG, "Nothing selected from gallery. Doing nothing.");
	}

	/**
	 * Assigns the view elements and creates our objects
	 * 
	 * @param myProfileView
	 *            the view object found in {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}
	 * 
	 */
	private void setupViewElements(View myProfileView) {

		// Initialize profile pic PictureButton
		profilePicImageView = (ImageView) myProfileView.findViewById(R.id.profilePictureButton);

		// Asks for local images only. The result comes back to onActivityResult under
		// RESULT_LOAD_IMAGE.
		profilePicImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
				photoPickerIntent.setType("image/*");
				photoPickerIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
				startActivityForResult(photoPickerIntent, RESULT_LOAD_IMAGE);
			}
		});

		// Initialize Username EditText
		usernameEditText = (EditText) myProfileView.findViewById(R.id.usernameEditText);
		// Gaining or losing focus turns the save button blue. saveUserButton is assigned later in
		// this method, which works because the listener reads the field only when a focus event
		// fires.
		usernameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				String strValue = usernameEditText.getText().toString();
				saveUserButton.setBackgroundColor(Color.BLUE);
				Log.d(TAG, "User set username value to " + strValue);
			}
		});

		// Initialize Weight EditText
		weightEditText = (EditText) myProfileView.findViewById(R.id.weightEditText);
		weightEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				String strValue = weightEditText.getText().toString();
				saveUserButton.setBackgroundColor(Color.BLUE);
				Log.d(TAG, "User set weight value to " + strValue);
			}
		});

		// Initialize Age EditText
		ageEditText = (EditText) myProfileView.findViewById(R.id.ageEditText);
		ageEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				String strValue = ageEditText.getText().toString();
				saveUserButton.setBackgroundColor(Color.BLUE);
				Log.d(TAG, "User set age value to " + strValue);
			}
		});

		// Initialize goal and height spinners
		goalSpinner = (Spinner) myProfileView.findViewById(R.id.goalSpinner);
		feetSpinner = (Spinner) myProfileView.findViewById(R.id.feetSpinner);
		inchesSpinner = (Spinner) myProfileView.findViewById(R.id.inchesSpinner);


		// Position 0 of the goal list gets the hint color in the closed spinner and a dark gray
		// background in the dropdown. Rendering position 0 in the open dropdown also turns the
		// save button blue.
		ArrayAdapter<String> goalSpinnerAdapter = new ArrayAdapter<String>(
				getActivity(), R.layout.default_spinner_style, goalsArray) {
			
			public View getView(int position, View convertView, ViewGroup parent) {
				View v = super.getView(position, convertView, parent);
				((TextView) v).setTextSize(20);
				if (position==0)
				{
					((TextView) v).setTextColor(MyProfileFragment.this
							.getResources().getColor(R.color.hint_color));
				}
				
				return v;
			}

			public View getDropDownView(int position, View convertView,
					ViewGroup parent) {
				TextView v = (TextView) super.getDropDownView(position,
						convertView, parent);
				
				v.setGravity(Gravity.CENTER);
				v.setTextSize(18);
				
				if (position > 0) {
					v.setBackgroundColor(Color.BLACK);
					
				} else {
					v.setBackgroundColor(Color.DKGRAY);
					saveUserButton.setBackgroundColor(Color.BLUE);
				}
				
				return v;
			}
		};

		ArrayAdapter<String> feetSpinnerAdapter = new ArrayAdapter<String>(getActivity(),
				R.layout.default_spinner_style, feetArray) {

			public View getView(int position, View convertView, ViewGroup parent) {
				TextView theTextView = (TextView) super.getView(position, convertView, parent);
				theTextView.setTextSize(20);
				// Only the displayed text gets the foot mark, so an entry "5" shows as 5'. The
				// adapter data stays "5", which onItemSelected parses.
				theTextView.setText(theTextView.getText() + "'");
				return theTextView;
			}

			public View getDropDownView(int position, View convertView, ViewGroup parent) {
				TextView theTextView = (TextView) super.getDropDownView(position, convertView,
						parent);
				theTextView.setGravity(Gravity.CENTER);
				theTextView.setBackgroundColor(Color.BLACK);
				theTextView.setTextSize(18);
				theTextView.setText(theTextView.getText() + " feet");

				if (position == 0) {
					saveUserButton.setBackgroundColor(Color.BLUE);
				}
				return theTextView;
			}

		};

		ArrayAdapter<String> inchesSpinnerAdapter = new ArrayAdapter<String>(getActivity(),
				R.layout.default_spinner_style, inchesArray) {
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView theTextView = (TextView) super.getView(position, convertView, parent);
				theTextView.setTextSize(20);
				theTextView.setText(theTextView.getText() + "\"");

				return theTextView;
			}

			public View getDropDownView(int position, View convertView, ViewGroup parent) {
				TextView theTextView = (TextView) super.getDropDownView(position, convertView,
						parent);
				theTextView.setGravity(Gravity.CENTER);
				theTextView.setBackgroundColor(Color.BLACK);
				theTextView.setTextSize(18);

				// The check runs on the bare entry before the suffix is added, so "1" reads "1
				// inch" and every other entry gets "inches".
				if (theTextView.getText().equals("1")) {
					theTextView.setText(theTextView.getText() + " inch");
				} else {
					theTextView.setText(theTextView.getText() + " inches");
				}
				if (position == 0) {
					saveUserButton.setBackgroundColor(Color.BLUE);
				}
				return theTextView;
			}
		};

		goalSpinner.setAdapter(goalSpinnerAdapter);
		goalSpinner.setOnItemSelectedListener(this);

		feetSpinner.setAdapter(feetSpinnerAdapter);
		feetSpinner.setOnItemSelectedListener(this);
		inchesSpinner.setAdapter(inchesSpinnerAdapter);
		inchesSpinner.setOnItemSelectedListener(this);

		// Initialize save user button
		saveUserButton = (Button) myProfileView.findViewById(R.id.saveUserButton);
		// A tap turns the button gray first, then saves the current form values.
		saveUserButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				saveUserButton.setBackgroundColor(Color.GRAY);
				saveUserFromForm();
			}
		});

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only a successful result for this request that carries data is handled. Every other
		// result just logs a warning. If the URI cannot be resolved to a file path, nothing is
		// saved and no toast is shown.
		if (resultCode == Activity.RESULT_OK && requestCode == RESULT_LOAD_IMAGE && null != data) {
				Uri selectedImage = data.getData();
				
				String picturePath = LiftClubFileUtils.getRealPathFromURI(getActivity(), selectedImage);

				if(picturePath != null){
					// The user is fetched again from the service, only the picture path is
					// changed, and the record is persisted. The image view is then reloaded from
					// the stored path.
					User theUser = userService.getTheUser();
					theUser.setProfilePictureUrl(picturePath);
					userService.createOrUpdateUser(theUser);
					
					// load the selected picture into the image view
					new MyProfilePicTask(profilePicImageView).execute(theUser.getProfilePictureUrl());
					
					Toast.makeText(
							MainActivity.ma.getApplicationContext(), "Saved!", Toast.LENGTH_SHORT)
							.show();
				}
		} else {
			Log.w(TAG, "Oh snap!");
		}
	}

	private void fillOutForm(EditText usernameEditText, EditText weightEditText, EditText ageEditText) {
		if (theUser != null) {
			// A stored path whose file no longer exists on the device falls back to the
			// add-picture drawable, the same as having no path.
			if (theUser.getProfilePictureUrl() != null && theUser.getProfilePictureUrl() != "") {

				File imgFile = new File(theUser.getProfilePictureUrl());
				if (imgFile.exists()) {
					// load actual picture from the stored path and set the image
					new MyProfilePicTask(profilePicImageView).execute(theUser.getProfilePictureUrl());
				} else {
					// set to image if it cannot be found on device
					profilePicImageView.setImageResource(R.drawable.add_profile_pic);
				}
			} else {
				// set to default image if profile pic url has not been set
				profilePicImageView.setImageResource(R.drawable.add_profile_pic);
			}

			// show pre-populated username if exists
			if ("".equals(theUser.getUsername())) {
				usernameEditText.setHint(nameHint);
			} else {
				usernameEditText.setText(theUser.getUsername());
			}

			// show pre-populated weight if exists
			if (theUser.getWeight() == 0) {
				weightEditText.setHint(weightHint);
			} else {
				weightEditText.setText(theUser.getWeight().toString());
			}

			// show pre-populated age if exists
			if (theUser.getAge() == 0) {
				ageEditText.setHint(ageHint);
			} else {
				ageEditText.setText(Integer.toString(theUser.getAge()));
			}
			
			// The goal spinner is preselected by finding the stored goal string in goalsArray.
			if(selectedGoal.length() >= 1) {
				goalSpinner.setSelection(Arrays.asList(goalsArray).indexOf(selectedGoal));
			}

			// Height is stored as total inches, and 0 means it was never set. In that case the
			// spinners are swapped out for a hint field.
			if (theUser.getHeightInches() == 0) {
				showHeightHint();
			} else {
				// The total is split back into spinner values, so 70 becomes 5 feet and 10 inches.
				// Each part is found in its array by its string form.
				int feet = (int) (theUser.getHeightInches() / 12);
				int inches = (int) (theUser.getHeightInches() % 12);

				feetSpinner.setSelection(Arrays.asList(feetArray).indexOf(Integer.toString(feet)));

				inchesSpinner.setSelection(Arrays.asList(inchesArray).indexOf(
						Integer.toString(inches)));
			}
		} else {
			Log.w(TAG, "User was null");
		}
	}

	/**
	 * Removes the feet and inches spinners from their container and puts a read-only, unfocusable
	 * EditText showing a height hint in their place. Its layout params copy weightEditText's, with
	 * weight 10.
	 */
	private void showHeightHint() {
		final EditText heightHintEditText = new EditText(getActivity().getApplicationContext());

		LinearLayout.LayoutParams heightHintLayoutParams = new LinearLayout.LayoutParams(weightEditText
				.getLayoutParams());

		heightHintEditText.setInputType(InputType.TYPE_NULL);
		heightHintEditText.setFocusable(false);
		heightHintLayoutParams.weight = 10;
		heightHintEditText.setLayoutParams(heightHintLayoutParams);
		heightHintEditText.setHint("How Tall Are You?");
		heightHintEditText.setHintTextColor(getResources().getColor(R.color.hint_color));
		heightHintEditText.setGravity(Gravity.CENTER);
		heightHintEditText.setTextSize(20);
		final LinearLayout heightSpinnerContainer = (LinearLayout) myProfileView
				.findViewById(R.id.heightSpinnerContainer);

		// Tapping the hint removes it and appends feet then inches, which restores their
		// left-to-right order in the container.
		heightHintEditText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				heightSpinnerContainer.removeView(heightHintEditText);
				heightSpinnerContainer.addView(feetSpinner);
				heightSpinnerContainer.addView(inchesSpinner);
			}
		});

		heightSpinnerContainer.removeView(inchesSpinner);
		heightSpinnerContainer.removeView(feetSpinner);
		heightSpinnerContainer.addView(heightHintEditText);
	}

	/**
	 * Gathers the form values and saves them all through one service call. A blank or unparsable
	 * weight or age is stored as 0 instead of throwing. Height comes from the cached spinner
	 * values, not the widgets.
	 */
	private void saveUserFromForm() {
		String username = usernameEditText.getText().toString();

		// prevents NumberFormatException if invalid number not set
		double weight = 0.0;
		try {
			weight = Double.parseDouble(weightEditText.getText().toString());
		} catch (NumberFormatException e) {
			// doesnt matter if weight returns 0.0, it will be handled when re-loaded
		}

		// prevents NumberFormatException if invalid number not set
		int age = 0;
		try {
			age = Integer.parseInt(ageEditText.getText().toString());
		} catch (NumberFormatException e) {
			// doesnt matter if age returns 0, it will be handled when re-loaded
		}

		// calculate bmi
		double heightInInches = (selectedFeet * 12) + selectedInches;
		double bmi = FitnessCalculator.calculateBmi(weight, heightInInches);

		userService.saveOrUpdateUserWithParams(username, heightInInches, weight, age, bmi, selectedGoal);

		// The confirmation toast shows the username as typed, even when it is empty.
		Toast.makeText(MainActivity.ma.getApplicationContext(), username + " Saved!",
				Toast.LENGTH_SHORT).show();
	}
}
