/*
 * Loads routines from the local database and hands them to a Callback instead of returning them.
 * Both methods call doAfter before they return, so callers such as the routine screens receive
 * their data synchronously.
 */
package com.renlefen.liftclub.service;

import android.util.Log;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.renlefen.liftclub.callback.Callback;
import com.renlefen.liftclub.database.DatabaseHelper;
import com.renlefen.liftclub.database.RoutineObject;

import java.sql.SQLException;
import java.util.List;

/**
 * Service to get the routines from the db
 */
public class RoutinesService
{
	public void getAllRoutines(Callback<List<RoutineObject>> handleResults) 
	{
		DatabaseHelper helper = DatabaseHelper.getInstance();

		RuntimeExceptionDao<RoutineObject, Integer> routineObjectDao = helper.getRoutineObjectDao();

		List<RoutineObject> routineObjects = routineObjectDao.queryForAll();
		
		// Logs the count at info level before handing the list over.
		Log.i("Routine Service", "Found "+routineObjects.size() + " routines!");
		
		
		handleResults.doAfter(routineObjects);
	}
	
	/**
	 * Get a routine from its id
	 */
	public void getRoutineById(String routineId, Callback<RoutineObject> handleResults) 
	{
		DatabaseHelper helper = DatabaseHelper.getInstance();

		RuntimeExceptionDao<RoutineObject, Integer> routineObjectDao = helper.getRoutineObjectDao();

		RoutineObject routineObject = null;
		try {
			QueryBuilder<RoutineObject, Integer> queryBuilder = routineObjectDao.queryBuilder();
			// Filters on the "id" column using the string id passed in by the caller.
			queryBuilder.where().eq("id", routineId);

			PreparedQuery<RoutineObject> preparedQuery = queryBuilder.prepare();

			// queryForFirst gives the first matching row, or null when no row matches.
			routineObject = routineObjectDao.queryForFirst(preparedQuery);

		} catch (SQLException e) {

			// On SQLException the error is logged and doAfter still runs, with null.
			Log.e(ExercisesService.class.getName(), "Sql issue", e);
		}

		handleResults.doAfter(routineObject);
	}
}
