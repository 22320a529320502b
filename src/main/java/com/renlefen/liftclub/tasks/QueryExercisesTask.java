/*
 * Fetches the whole exercise collection from the Wc remote service off the UI thread and passes it
 * to an optional callback on the UI thread. Each doInBackground run builds a fresh service client,
 * so tasks share no client state. After the request, onPostExecute logs the item count and then
 * calls the callback, which receives null when the request fails with an IOException.
 */
package com.renlefen.liftclub.tasks;

import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.wc.Wc;
import com.google.api.services.wc.model.ExerciseObjectCollection;
import com.renlefen.liftclub.callback.Callback;

import java.io.IOException;

public class QueryExercisesTask extends AsyncTask<Void, Void, ExerciseObjectCollection>
{
	Callback<ExerciseObjectCollection> callback;
	
	public QueryExercisesTask(Callback<ExerciseObjectCollection> callback)
	{
		this.callback = callback;
	}

	@Override
	protected ExerciseObjectCollection doInBackground(Void... arg0)
	{		
		// The null third argument installs no HTTP request initializer, so requests go out without
		// extra headers or credentials.
		Wc.Builder wcBuilder =
				new Wc.Builder(AndroidHttp.newCompatibleTransport(), new GsonFactory(), null);
		Wc service = wcBuilder.build();
		ExerciseObjectCollection foundExercises = null;
		try
		{
			// An IOException is logged and leaves foundExercises null; other exceptions are not
			// caught here.
			foundExercises = service.exercises().all().execute();
		}
		catch (IOException e)
		{
			Log.e(QueryExercisesTask.class.getName(), e.getMessage(), e);
		}
		return foundExercises;		
	}
	
	@Override
	protected void onPostExecute(ExerciseObjectCollection exerciseObjectCollection)
	{
		System.out.println(" >>>>>>>> On Post Execute For Exercises");
		// Both checks are needed, because the result is null after a failed request and a response
		// with no items can leave getItems null.
		if (exerciseObjectCollection != null && exerciseObjectCollection.getItems() != null)
		{
			Log.i(QueryExercisesTask.class.getName(), "Number of exercises found : " 
					+ exerciseObjectCollection.getItems().size());
		}
		
		// The callback is optional; with none, the result is only logged.
		if (callback != null)
		{
			callback.doAfter(exerciseObjectCollection);
		}
	}	
}
