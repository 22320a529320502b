package com.renlefen.liftclub.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.renlefen.liftclub.MainActivity;
import com.renlefen.liftclub.R;
import com.renlefen.liftclub.calculators.FitnessCalculator;

import roboguice.fragment.RoboFragment;

/**
 * Estimates a one-rep max from the weight lifted and the reps chosen, and shows ten rows of that
 * max from 50% to 95% in steps of 5%.
 */
public class CalculatorsFragment extends RoboFragment implements
		AdapterView.OnItemSelectedListener, TextWatcher, View.OnClickListener
{
	public static final String TAG = "Calculators";
	private Spinner repsPerformed;
	private EditText weightLifted;
	private TextView calculatedMax;
	private TextView reset;

	/**
	 * We initialize our percentiles array to be used Object graph is
	 * percentile<x> where x is the number*100 50 will be 50%, 55 will be 55%
	 * all the way to 95
	 */
	private TextView[] percentiles;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		// we assign our repsPerformed spinner list here
		View rootView = inflater.inflate(R.layout.calculators_fragment,
				container, false);
		repsPerformed = (Spinner) rootView
				.findViewById(R.id.repsPerformedValue);
		weightLifted = (EditText) rootView.findViewById(R.id.weightLiftedValue);
		calculatedMax = (TextView) rootView
				.findViewById(R.id.calculatedMaxText);

		reset = (TextView) rootView.findViewById(R.id.resetText);

		repsPerformed.setAdapter(ArrayAdapter
				.createFromResource(MainActivity.ma.getApplicationContext(),
						R.array.reps_performed_dropdown_options,
						R.layout.reps_performed_dropdown_item));

		repsPerformed.setOnItemSelectedListener(this);
		weightLifted.addTextChangedListener(this);
		reset.setOnClickListener(this);

		// The size must match the ten percentile views set in initializePercentiles, because
		// calculatePercentages loops over the whole array.
		percentiles = new TextView[10];
		initializePercentiles(rootView);
		FlurryAgent.logEvent("Calculators Clicked");
		return rootView;
	}

	/**
	 * Initializes the percentage textviews object array
	 * 
	 * @param rootView
	 *            the root view obtained for this screen
	 */
	private void initializePercentiles(View rootView)
	{
		percentiles[0] = (TextView) rootView.findViewById(R.id.percentile50);
		percentiles[1] = (TextView) rootView.findViewById(R.id.percentile55);
		percentiles[2] = (TextView) rootView.findViewById(R.id.percentile60);
		percentiles[3] = (TextView) rootView.findViewById(R.id.percentile65);
		percentiles[4] = (TextView) rootView.findViewById(R.id.percentile70);
		percentiles[5] = (TextView) rootView.findViewById(R.id.percentile75);
		percentiles[6] = (TextView) rootView.findViewById(R.id.percentile80);
		percentiles[7] = (TextView) rootView.findViewById(R.id.percentile85);
		percentiles[8] = (TextView) rootView.findViewById(R.id.percentile90);
		percentiles[9] = (TextView) rootView.findViewById(R.id.percentile95);
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int position,
			long id)
	{
		// nothing to calculate until a weight has been entered
		if (weightLifted.getText().toString().isEmpty())
		{
			// The spinner can report a selection before any weight is typed, and getMax cannot
			// parse an empty field.
			return;
		}
		Double newMax = getMax();
		String roundedMax = getRoundedValueAsString(newMax);
		calculatedMax.setText(roundedMax + " lbs");
		calculatePercentages(newMax);

	}

	/**
	 * @param newMax
	 *            the max to work off of
	 * @return the rounded value as a string without any decimals
	 */
	private String getRoundedValueAsString(Double newMax)
	{
		return Long.toString(Math.round(newMax));
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int start, int before, int count)
	{
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView)
	{
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int start, int count,
			int after)
	{
	}

	@Override
	public void afterTextChanged(Editable editable)
	{
		// Clearing the field leaves the old max and percentages on screen instead of parsing empty
		// text.
		if (!editable.toString().isEmpty())
		{
			Double newMax = getMax();
			String roundedMax = getRoundedValueAsString(newMax);
			calculatedMax.setText(roundedMax + " lbs");
			calculatePercentages(newMax);
		}
	}

	private Double getMax()
	{
		// Both the typed weight and the selected spinner item must be integer strings for these
		// parses to work.
		int newWeightLifted = Integer.parseInt(weightLifted.getText()
				.toString());
		int newRepsPerformed = Integer.parseInt(repsPerformed.getSelectedItem()
				.toString());
		return FitnessCalculator.calculateOneRepMax(newRepsPerformed,
				newWeightLifted);
	}

	private void calculatePercentages(Double max)
	{
		// Index i shows 50 + 5*i percent. With a max of 200, i=0 gives "50%: 100" and i=9 gives
		// "95%: 190".
		double factor = .5;
		for (int i = 0; i < percentiles.length; i++)
		{
			percentiles[i].setText(getPercentileValueString(max, factor));
			factor += .05;
		}
	}

	/**
	 * @param max
	 *            the max to work off of
	 * @param factor
	 *            the percentage, 7% would be .07, 15% would be .15
	 * @return the value to place in your textview
	 */
	private String getPercentileValueString(Double max, double factor)
	{
		// The label is rounded too, so float drift from adding .05 repeatedly (such as
		// 0.55000000000000004) still shows as "55%".
		return getRoundedValueAsString(100 * factor) + "%: "
				+ getRoundedValueAsString(max * factor);
	}

	@Override
	public void onClick(View v)
	{
		if (R.id.resetText == v.getId())
		{
			// setText fires afterTextChanged, which recomputes the max label from a weight of 0
			// before the reps selection is reset.
			weightLifted.setText("0");
			repsPerformed.setSelection(0);
			calculatePercentages(0.0);
		}
	}
}
