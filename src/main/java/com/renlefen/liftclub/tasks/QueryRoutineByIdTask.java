/*
 * Fetches one routine by its id from the Wc remote service in the background and delivers it to an
 * optional callback on the UI thread. The id is fixed when the task is constructed, and each run
 * builds its own service client. onPostExecute logs how many routine parts arrived and then calls
 * the callback. The callback receives null if the request threw an IOException.
 */
package com.renlefen.liftclub.tasks;

import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.wc.Wc;
import com.google.api.services.wc.model.RoutineObject;
import com.renlefen.liftclub.callback.Callback;

import java.io.IOException;

public class QueryRoutineByIdTask extends AsyncTask<Void, Void, RoutineObject>
{
	Callback<RoutineObject> callback;
	/**
	 * Set once in the constructor and read only in doInBackground; it is passed to the byid call
	 * unchanged.
	 */
	private String routineId;
	
	public QueryRoutineByIdTask(String routineId, Callback<RoutineObject> callback)
	{
		this.callback = callback;
		this.routineId = routineId;
	}

	@Override
	protected RoutineObject doInBackground(Void... arg0)
	{		
		Wc.Builder wcBuilder =
				new Wc.Builder(AndroidHttp.newCompatibleTransport(), new GsonFactory(), null);
		Wc service = wcBuilder.build();
		RoutineObject routineFound = null;
		try
		{
			Log.i(QueryRoutineByIdTask.class.getName(), "Getting Routines");
			routineFound = service.routines().byid(this.routineId).execute();
			Log.i(QueryRoutineByIdTask.class.getName(), "Done Getting Routines");
		}
		catch (IOException e)
		{
			Log.e(QueryRoutineByIdTask.class.getName(), e.getMessage(), e);
		}
		return routineFound;		
	}
	
	@Override
	protected void onPostExecute(RoutineObject routineObject)
	{
		Log.i(QueryRoutineByIdTask.class.getName(), " >>>>>>> On Post Execute For Routine By Id");
		// Parts are counted only when both the routine and its part list are non-null, so a failed
		// request or a routine without parts logs nothing here.
		if (routineObject != null && routineObject.getRoutineParts() != null)
		{
			Log.i(QueryRoutineByIdTask.class.getName(), "Number of routine parts " 
						+ routineObject.getRoutineParts().size() 
						+ " in routine with id : " 
						+ routineObject.getId());
		}
		
		// The callback runs even when routineObject is null, so callers must handle a missing
		// routine.
		if (callback != null)
		{
			callback.doAfter(routineObject);
		}
	}	
}
