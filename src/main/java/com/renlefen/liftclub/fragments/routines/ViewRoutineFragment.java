/*
 * Shows the exercises of one routine, chosen by the "routineId" argument, and opens an exercise's
 * detail screen when a row is tapped. onCreate asks RoutinesService for the routine. The service
 * calls doAfter before it returns, so the title is set and the adapter is built before
 * onCreateView attaches it to the list. Tapping a row whose item is an ExerciseNameRepsPair with a
 * non-null id replaces the content frame with ExerciseDetailFragment and pushes this screen onto
 * the back stack.
 */
package com.renlefen.liftclub.fragments.routines;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.inject.Inject;
import com.renlefen.liftclub.MainActivity;
import com.renlefen.liftclub.R;
import com.renlefen.liftclub.adapters.ExerciseNameRepsPair;
import com.renlefen.liftclub.adapters.ExerciseRoutinesAdapter;
import com.renlefen.liftclub.callback.Callback;
import com.renlefen.liftclub.database.RoutineObject;
import com.renlefen.liftclub.fragments.exercises.ExerciseDetailFragment;
import com.renlefen.liftclub.service.RoutinesService;

import roboguice.fragment.RoboFragment;
import roboguice.inject.InjectResource;

/**
 * Show the details of the chosen routine
 */
public class ViewRoutineFragment extends RoboFragment implements Callback<RoutineObject>
{
	
	@Inject
	RoutinesService routinesService;
	
	@Inject
	LayoutInflater layoutInflater;
	
	/**
	 * Built in doAfter from the loaded routine, then read by onCreateView and by the click
	 * handler.
	 */
	private ExerciseRoutinesAdapter exerciseRoutinesAdapter;
	
	@InjectResource(R.string.viewRoutineBackButtonId) String viewRoutineBackButtonId;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The arguments must be set before this fragment is created, as the list screen does with
		// its bundle.
		String routineId = getArguments().getString("routineId");
		
		routinesService.getRoutineById(routineId, this);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	
		final View view = inflater.inflate(R.layout.routine_view_fragment, container, false);
	            
		final ListView routineDetailsList = (ListView) view.findViewById(R.id.routineDetailsList);
		
        routineDetailsList.setAdapter(exerciseRoutinesAdapter);
        
        routineDetailsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				
				final Object item = exerciseRoutinesAdapter.getItem(position);
				
				// This is an exact class match, so rows whose item is any other class, including a
				// subclass, do nothing.
				if (item.getClass() == ExerciseNameRepsPair.class)
				{
					final String exerciseId = ((ExerciseNameRepsPair)item).getId();	
					
					// A pair with a null id does nothing when tapped.
					if (exerciseId != null)
					{					    	
				    	FragmentManager fragmentManager = MainActivity.ma.getSupportFragmentManager();
				    	
				    	Bundle bundle = new Bundle();
				    	
						bundle.putString("exerciseId",exerciseId);
						ExerciseDetailFragment fragment = new ExerciseDetailFragment();    
						fragment.setArguments(bundle);
						
						fragmentManager.beginTransaction().
							replace(R.id.content_frame, fragment).
							addToBackStack(viewRoutineBackButtonId).
							commit();
					}
				}
			}
		});
        
        return view;
	}

	@Override
	public void doAfter(RoutineObject routineObject)
	{
		final String routineName = routineObject.getName();
		
    	this.getActivity().getActionBar().setTitle(routineName); 
		
		// Assigned here so that onCreateView, which runs after onCreate, finds it already set.
		exerciseRoutinesAdapter = new ExerciseRoutinesAdapter(MainActivity.ma.getApplicationContext(), routineObject);
	}
}
