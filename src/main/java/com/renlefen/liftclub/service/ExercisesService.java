/*
 * Reads exercises from the local ORMLite database through the DatabaseHelper singleton's exercise
 * DAO. It fetches all exercises, one exercise by id, the exercises matching a muscle category and
 * a training type, or those whose name contains a given text. It also steps to the next or
 * previous exercise by name within the current exercise's muscle category. The query methods catch
 * SQLException and return an empty list or null instead of throwing.
 */
package com.renlefen.liftclub.service;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.renlefen.liftclub.callback.Callback;
import com.renlefen.liftclub.database.DatabaseHelper;
import com.renlefen.liftclub.database.ExerciseObject;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * This class is used to get all the exercises from the db
 */
public class ExercisesService
{	
	/**
	 * Runs the query and calls doAfter before returning, so the callback runs on the caller's
	 * thread.
	 */
	public void getAllExercises(Callback<List<ExerciseObject>> handleResults) 
	{
		final DatabaseHelper helper = DatabaseHelper.getInstance();
		
		final RuntimeExceptionDao<ExerciseObject, Integer> exerciseObjectDao = helper.getExerciseObjectDao();

		List<ExerciseObject> exerciseObjects = exerciseObjectDao.queryForAll();

		handleResults.doAfter(exerciseObjects);
	}
	
	public ExerciseObject getExerciseById(String id) 
	{
		ExerciseObject exerciseObjResult = null;
		
		DatabaseHelper helper = DatabaseHelper.getInstance();
		
		List<ExerciseObject> exerciseObjects = helper.getExerciseObjectDao().queryForEq("id", id);
		
		// Only an exact single match counts: no row and duplicate ids both give null.
		if (exerciseObjects.size() == 1)
		{
			exerciseObjResult = exerciseObjects.get(0); 
		}
		
		return exerciseObjResult;

	}
	
	public List<ExerciseObject> getExercisesByMuscleAndTrainingType(String muscle, String trainingType)
	{
		DatabaseHelper helper = DatabaseHelper.getInstance();
		
		RuntimeExceptionDao<ExerciseObject, Integer> exerciseDao = helper.getExerciseObjectDao();
		
		List<ExerciseObject> theList = new ArrayList<ExerciseObject>();
		
		try {
			QueryBuilder<ExerciseObject, Integer> queryBuilder = exerciseDao.queryBuilder();
			// Results are sorted ascending by name, and the and() between the two conditions means
			// both must hold.
			queryBuilder.orderBy("name",  true);
			
			Where<ExerciseObject, Integer> where = queryBuilder.where();
			where.eq("muscleCategory", muscle);
			
			where.and();
			
			where.eq("trainingType", trainingType);

			// On SQLException the empty list created above is returned.
			theList = where.query();

		} catch (SQLException e) {

			e.printStackTrace();
		}

		return theList;
	}


	
	public ExerciseObject getNextExercise(ExerciseObject currentObject) 
	{
		DatabaseHelper helper = DatabaseHelper.getInstance();
		
		RuntimeExceptionDao<ExerciseObject, Integer> exerciseObjectDao = helper.getExerciseObjectDao();

		ExerciseObject nextObj = null;
		try 
		{
			QueryBuilder<ExerciseObject, Integer> queryBuilder = exerciseObjectDao.queryBuilder();
			queryBuilder.orderBy("name",  true);
			
			Where<ExerciseObject, Integer> where = queryBuilder.where();
			where.eq("muscleCategory", currentObject.getMuscleCategory());
			
			List<ExerciseObject> exerciseObjects = where.query();
			
			// indexOf relies on ExerciseObject equality to find the current exercise in the
			// freshly queried list.
			int pos = exerciseObjects.indexOf(currentObject);
			
			// Example: for names A, B, C, current B gives index 1 and returns C, while current C
			// is the last index and is returned unchanged. If the current exercise is not found,
			// index -1 gives the first exercise, or the current one when the list is empty.
			if (pos != exerciseObjects.size() -1)
			{
				nextObj = exerciseObjects.get(pos+1);
			}
			else
			{
				nextObj = currentObject;
			}
		}

		catch (SQLException e) 
		{
			e.printStackTrace();
		}
		
		return nextObj;
	}

	public ExerciseObject getPrevExercise(ExerciseObject currentObject) 
	{
		DatabaseHelper helper = DatabaseHelper.getInstance();
		
		RuntimeExceptionDao<ExerciseObject, Integer> exerciseObjectDao = helper.getExerciseObjectDao();

		ExerciseObject previousExerciseObj = null;
		
		try 
		{
			// A null current exercise skips the query, so null is returned.
			if (currentObject != null)
			{
				QueryBuilder<ExerciseObject, Integer> queryBuilder = exerciseObjectDao.queryBuilder();
				queryBuilder.orderBy("name",  true);
				
				Where<ExerciseObject, Integer> where = queryBuilder.where();
				where.eq("muscleCategory", currentObject.getMuscleCategory());
				
				List<ExerciseObject> exerciseObjects = where.query();
				
				int pos = exerciseObjects.indexOf(currentObject);
				
				// Example: for A, B, C, current B returns A; current A, or an exercise not found
				// in the list, is returned unchanged.
				if (pos > 0)
				{
					previousExerciseObj = exerciseObjects.get(pos-1);
				}
				else
				{
					previousExerciseObj = currentObject;
				}
			}
		}

		catch (SQLException e) 
		{
			e.printStackTrace();
		}
		
		return previousExerciseObj;
	}

	public List<ExerciseObject> getExercisesLikeName(String name)
	{
		DatabaseHelper helper = DatabaseHelper.getInstance();
		
		RuntimeExceptionDao<ExerciseObject, Integer> exerciseObjectDao = helper.getExerciseObjectDao();

		List<ExerciseObject> theList = new ArrayList<ExerciseObject>();

		try 
		{
			QueryBuilder<ExerciseObject, Integer> queryBuilder = exerciseObjectDao.queryBuilder();
			queryBuilder.orderBy("name",  true);

			Where<ExerciseObject, Integer> where = queryBuilder.where();
			
			// Wrapping the text in % makes LIKE match it anywhere in the name, so "press" matches
			// "Bench press".
			String nameMatch = "%" + name + "%";
			
			// Bound as an argument so the search text is not pasted into the SQL
			where.like("name", new SelectArg(nameMatch));
			
			// A SQLException is ignored and the empty list is returned.
			theList = where.query();
		}

		catch (SQLException e) 
		{
		}
		
		return theList;
	}
}
