/*
 * Pulls routines and exercises from the cloud API and stores them in the local database. It starts
 * two tasks. The first fetches routine names and then starts one task per name to fetch that
 * routine and save it with its parts and their exercise view objects. The second fetches and saves
 * all exercises. Results reach the caller through doAfterSyncRoutines and doAfterSyncExercises,
 * and the routine callback can fire several times: once per routine, plus once after the loop.
 * Each outer callback releases the OpenHelperManager helper when it finishes.
 */
package com.renlefen.liftclub.service;

import android.util.Log;

import com.google.api.services.wc.model.ExerciseObjectCollection;
import com.google.api.services.wc.model.StupidAppEngineString;
import com.google.api.services.wc.model.StupidAppEngineStringCollection;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.renlefen.liftclub.callback.Callback;
import com.renlefen.liftclub.callback.SyncCallback;
import com.renlefen.liftclub.database.DatabaseHelper;
import com.renlefen.liftclub.database.ExerciseObject;
import com.renlefen.liftclub.database.RoutineExerciseViewObject;
import com.renlefen.liftclub.database.RoutineObject;
import com.renlefen.liftclub.database.RoutinePart;
import com.renlefen.liftclub.tasks.QueryExercisesTask;
import com.renlefen.liftclub.tasks.QueryRoutineByIdTask;
import com.renlefen.liftclub.tasks.QueryRoutinesTask;

import java.util.Collection;

/**
 * This service is used to sync with the cloud. It gets the exercises and routines and saves them to the local database.
 */
public class SyncService
{
	public void syncWithWorkoutCloud(final SyncCallback<Boolean> handleResults) 
	{
		new QueryRoutinesTask(new Callback<StupidAppEngineStringCollection>() {
			@Override
			public void doAfter(StupidAppEngineStringCollection result) 
			{
				DatabaseHelper helper = DatabaseHelper.getInstance();

				final RuntimeExceptionDao<RoutineObject, Integer> routineObjectDao = 
						helper.getRoutineObjectDao();
				
				final RuntimeExceptionDao<RoutinePart, Integer> routinePartDao = 
						helper.getRoutinePartDao();
				
				final RuntimeExceptionDao<RoutineExerciseViewObject, Integer> routineExerciseViewObjectDao = 
						helper.getRoutineExerciseViewObjectDao();
				
				if (result != null && result.getItems() != null)
				{
					for (StupidAppEngineString routineName : result.getItems())
					{					
						// getTheString2 supplies the id used to fetch each routine.
						new QueryRoutineByIdTask(routineName.getTheString2(), new Callback<com.google.api.services.wc.model.RoutineObject>() 
						{
							@Override
							public void doAfter(com.google.api.services.wc.model.RoutineObject result) 
							{
								// A failed fetch reports false for this routine only; the other
								// routine tasks carry on.
								if (result == null)
								{
									handleResults.doAfterSyncRoutines(false);
								}
								else
								{
									// The routine is saved first, then each part, then each part's
									// exercise view objects; createOrUpdate makes a repeat sync
									// overwrite rows with the same id.
									RoutineObject routine = new RoutineObject(result);
									Log.i("SYNCING", "Syncing Routine " + routine.getName());
									routineObjectDao.createOrUpdate(routine);
									
									if (routine.getRoutineParts() != null)
									{
										for (RoutinePart part : routine.getRoutineParts())
										{
											routinePartDao.createOrUpdate(part);
											
											Collection<RoutineExerciseViewObject> routineExerciseViewObjects = part.getRoutineExerciseViewObjects();
											
											if (routineExerciseViewObjects != null)
											{
												for (RoutineExerciseViewObject revo : routineExerciseViewObjects)
												{
													routineExerciseViewObjectDao.createOrUpdate(revo);
												}
											}
										}
										
										// Example: with three routine names, the caller gets three
										// calls from the routine tasks and one after the loop.
										handleResults.doAfterSyncRoutines(true);
									}
									else
									{
										// A routine without parts is still saved but is reported
										// as false.
										handleResults.doAfterSyncRoutines(false);
									}
								}
							}
						}).execute();
					}
					
					// The per-routine callbacks can arrive after this one.
					handleResults.doAfterSyncRoutines(true);
				}
				else
				{
					handleResults.doAfterSyncRoutines(false);
				}
				
                // Runs whether or not any routine names were returned.
                OpenHelperManager.releaseHelper();
			}

		}).execute();
		
		new QueryExercisesTask(new Callback<ExerciseObjectCollection>() {
			@Override
			public void doAfter(ExerciseObjectCollection result) 
			{
				DatabaseHelper helper = DatabaseHelper.getInstance();

				final RuntimeExceptionDao<ExerciseObject, Integer> exerciseObjectDao = 
						helper.getExerciseObjectDao();
				
				if (result != null && result.getItems() != null)
				{
					for (com.google.api.services.wc.model.ExerciseObject exerciseObj : result.getItems())
					{
						Log.i("SYNCING", "Syncing Exercise " + exerciseObj.getName());
						// Each cloud exercise is converted to the local entity and written with
						// createOrUpdate, so existing ids are updated.
						ExerciseObject exercise = new ExerciseObject(exerciseObj);
						exerciseObjectDao.createOrUpdate(exercise);
					}
					
					handleResults.doAfterSyncExercises(true);
				}
				else
				{
					// A null response or null item list reports false and saves nothing.
					handleResults.doAfterSyncExercises(false);
				}
				
				OpenHelperManager.releaseHelper();
			}

		}).execute();
	}
}
