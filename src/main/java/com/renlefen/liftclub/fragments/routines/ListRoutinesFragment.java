/*
 * Shows every stored routine in a list and opens a routine's detail screen when a row is tapped.
 * onCreateView inflates the layout and wires the click handler. onStart shows a wait dialog and
 * asks RoutinesService for all routines, and the service hands the result back through doAfter,
 * which dismisses the dialog and fills the list. The inflated view is kept in a field because
 * doAfter looks the list up again; onStart runs after onCreateView, so the field is set by then. A
 * null result shows an alert with a close button instead of filling the list.
 */
package com.renlefen.liftclub.fragments.routines;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.flurry.android.FlurryAgent;
import com.google.inject.Inject;
import com.renlefen.liftclub.MainActivity;
import com.renlefen.liftclub.R;
import com.renlefen.liftclub.callback.Callback;
import com.renlefen.liftclub.database.RoutineObject;
import com.renlefen.liftclub.service.RoutinesService;

import java.util.ArrayList;
import java.util.List;

import roboguice.fragment.RoboFragment;
import roboguice.inject.InjectResource;

/**
 * This is the fragment that shows all the routines that are available
 */
public class ListRoutinesFragment extends RoboFragment implements Callback<List<RoutineObject>>
{
	/**
	 * Supplied by RoboGuice injection; its getAllRoutines calls back into doAfter with the loaded
	 * routines.
	 */
	@Inject
	RoutinesService routinesService;
	
	@InjectResource(R.string.closeButton) String closeButton;
	@InjectResource(R.string.noInternet) String noInternet;
	@InjectResource(R.string.pleaseWait) String pleaseWait;
	@InjectResource(R.string.routinesBackButtonId) String routinesBackButtonId;

	/**
	 * Created anew on every onStart so that doAfter has a dialog to dismiss.
	 */
	ProgressDialog dialog;

	View view;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		view = inflater.inflate(R.layout.routines_fragment, container, false);
		this.getActivity().getActionBar().setTitle("Routines"); 

		final ListView listRoutines = (ListView) view.findViewById(R.id.listRoutines);

		listRoutines.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				// The adapter set in doAfter holds RoutineObject items, so the tapped row can be
				// cast back to one.
				final RoutineObject routine = (RoutineObject)listRoutines.getItemAtPosition(position);
				
				FragmentManager fragmentManager = MainActivity.ma.getSupportFragmentManager();
				
				Bundle bundle = new Bundle();
				// ViewRoutineFragment reads this "routineId" key in onCreate, so the two strings
				// must match.
				bundle.putString("routineId", routine.getId());
				ViewRoutineFragment fragment = new ViewRoutineFragment();
				fragment.setArguments(bundle); // This sends the bundle over
				
				
				// Replacing the content frame and adding the transaction to the back stack lets
				// the back button return to this list.
				fragmentManager.beginTransaction().
				replace(R.id.content_frame, fragment).
				addToBackStack(routinesBackButtonId).
				commit();
			}
		});
		
		FlurryAgent.logEvent("Routines Clicked");

		return view;
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		
		dialog = new ProgressDialog(ListRoutinesFragment.this.getActivity());
		dialog.setMessage(pleaseWait);
		dialog.show();
				
		routinesService.getAllRoutines(this);
	}

	@Override
	public void doAfter(List<RoutineObject> routineObjects) 
	{
		// Checked first so that a dialog that is no longer showing is not dismissed again.
		if (dialog.isShowing())
		{
			dialog.dismiss();
		}

		if (routineObjects == null)
		{
			final AlertDialog.Builder builder = new AlertDialog.Builder(
					ListRoutinesFragment.this.getActivity());

			builder.setMessage(noInternet);

			builder.setNegativeButton(closeButton,
									  new DialogInterface.OnClickListener() 
										{
						// The close button only closes the alert; nothing else runs.
						@Override
						public void onClick(DialogInterface dialog, int id) 
						{
						}
					});

			final AlertDialog noInternetAlertBox = builder.create();
			noInternetAlertBox.show();
		}
		else
		{
			// Copies the rows into a new ArrayList for the ArrayAdapter; each row shows the
			// routine's toString text.
			List<RoutineObject> list = new ArrayList<RoutineObject>();

			for (RoutineObject routineObject : routineObjects)
			{
				list.add(routineObject);
			}

			final ListView listRoutines = (ListView) view.findViewById(R.id.listRoutines);
			listRoutines.setAdapter(new ArrayAdapter<RoutineObject>(
					ListRoutinesFragment.this.getActivity(),
					android.R.layout.simple_list_item_1, list));
		}

	}
}
