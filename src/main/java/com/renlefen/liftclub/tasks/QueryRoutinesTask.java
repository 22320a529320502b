/*
 * Fetches the names and ids of all routines from the Wc remote service in the background and hands
 * that string collection to an optional callback on the UI thread. A fresh client is built per
 * run. An IOException is logged and turns into a null result passed to the callback. Log entries
 * are written under QueryRoutineByIdTask's class name as their tag.
 */
package com.renlefen.liftclub.tasks;

import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.wc.Wc;
import com.google.api.services.wc.model.StupidAppEngineStringCollection;
import com.renlefen.liftclub.callback.Callback;

import java.io.IOException;

public class QueryRoutinesTask extends
		AsyncTask<Void, Void, StupidAppEngineStringCollection> {
	Callback<StupidAppEngineStringCollection> callback;

	public QueryRoutinesTask(Callback<StupidAppEngineStringCollection> callback) {
		this.callback = callback;
	}

	@Override
	protected StupidAppEngineStringCollection doInBackground(Void... arg0) {
		Wc.Builder wcBuilder = new Wc.Builder(
				AndroidHttp.newCompatibleTransport(), new GsonFactory(), null);
		Wc service = wcBuilder.build();
		StupidAppEngineStringCollection foundRoutines = null;
		try {
			Log.i(QueryRoutineByIdTask.class.getName(), "Getting Routines");
			// This returns strings, not routine objects; a full routine is loaded separately
			// through the byid call in QueryRoutineByIdTask.
			foundRoutines = service.routines().namesandids().execute();
			Log.i(QueryRoutineByIdTask.class.getName(), "Done Getting Routines");
		} catch (IOException e) {
			Log.e(QueryRoutineByIdTask.class.getName(), e.getMessage(), e);
		}
		return foundRoutines;
	}

	@Override
	protected void onPostExecute(
			StupidAppEngineStringCollection foundRoutines) {
		Log.i(QueryRoutineByIdTask.class.getName(),
				" >>>>>>> On Post Execute For Routines");
		// The null checks cover both a failed request and a response whose item list is absent.
		if (foundRoutines != null && foundRoutines.getItems() != null) {
			Log.i(QueryRoutineByIdTask.class.getName(),
					"Number of routine items found "
							+ foundRoutines.getItems().size());
		}

		// Without a callback the fetched names and ids are only counted in the log and then
		// dropped.
		if (callback != null) {
			callback.doAfter(foundRoutines);
		}
	}
}
