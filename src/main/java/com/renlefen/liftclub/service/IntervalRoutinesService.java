/*
 * Reads, creates, updates and deletes interval routines in the local database through the
 * DatabaseHelper singleton's interval routine DAO. The constants are public default values and a
 * default name for callers. createBuiltInRoutines inserts three preset routines.
 */
package com.renlefen.liftclub.service;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.renlefen.liftclub.database.DatabaseHelper;
import com.renlefen.liftclub.database.IntervalRoutine;

import java.util.ArrayList;
import java.util.List;

/**
 * Used to get and interact with the IntervalRoutines
 */
public class IntervalRoutinesService 
{
    /**
     * Shared defaults for callers; this class does not read any of them itself.
     */
    public static final int DEFAULT_REST_TIME = 10;
    public static final int DEFAULT_GO_TIME = 20;
    public static final int DEFAULT_CYCLES = 5;
    public static final String DEFAULT_NAME = "Custom Interval Routine";

	
	public IntervalRoutine getIntervalRoutineById(int intervalRoutineId) 
	{
		IntervalRoutine intervalRoutineResult = null;
		
		DatabaseHelper helper = DatabaseHelper.getInstance();
		
		List<IntervalRoutine> allIntervalRoutines = helper.getIntervalRoutineDao().queryForEq("intervalRoutineId", intervalRoutineId);
		
		// Only a single match is returned; zero rows or several rows give null.
		if (allIntervalRoutines.size() == 1)
		{
			intervalRoutineResult = allIntervalRoutines.get(0); 
		}
		
		return intervalRoutineResult;

	}
	
	public List<IntervalRoutine> getAllRoutines()
	{		
		final DatabaseHelper helper = DatabaseHelper.getInstance();
		
		final RuntimeExceptionDao<IntervalRoutine, Integer> intervalRoutineDao = helper.getIntervalRoutineDao();

		List<IntervalRoutine> list = intervalRoutineDao.queryForAll();
		
		// Replaces a null DAO result with an empty list, so this method never returns null.
		if (list == null)
		{
			list = new ArrayList<IntervalRoutine>();
		}
		
		return list;
	}
	
	/**
	 * Used to create the builtin routines
	 */
	public void createBuiltInRoutines()
	{		
		final DatabaseHelper helper = DatabaseHelper.getInstance();
		
		final RuntimeExceptionDao<IntervalRoutine, Integer> intervalRoutineDao = helper.getIntervalRoutineDao();

		// Each preset passes the same third argument, 5, and its first two numbers are 40/20,
		// 30/30 and 20/40, which appear reversed in the names.
		IntervalRoutine intervalRoutine = new IntervalRoutine(40, 20, 5, "20/40 sec. (Easy Routine)");
		intervalRoutineDao.create(intervalRoutine);
		
		IntervalRoutine intervalRoutine2 = new IntervalRoutine(30, 30, 5, "30/30 sec. (Intermediate Routine)");
		intervalRoutineDao.create(intervalRoutine2);
		
		IntervalRoutine intervalRoutine3 = new IntervalRoutine(20, 40, 5, "40/20 sec. (Difficult Routine)");
		intervalRoutineDao.create(intervalRoutine3);
		

	}
	
	public void createOrUpdateIntervalRoutine(IntervalRoutine theRoutine)
	{		
		final DatabaseHelper helper = DatabaseHelper.getInstance();
		
		final RuntimeExceptionDao<IntervalRoutine, Integer> simpleDao = helper.getIntervalRoutineDao();
		// createOrUpdate updates the row with the same id if one exists; otherwise it inserts a
		// new row.
		simpleDao.createOrUpdate(theRoutine);
	}
	
	/**
	 * Delete all the interval routines
	 */
	public void deleteAllIntervalRoutines()
	{		
		final DatabaseHelper helper = DatabaseHelper.getInstance();
		
		final RuntimeExceptionDao<IntervalRoutine, Integer> simpleDao = helper.getIntervalRoutineDao();
		// Loads every row and then deletes them as one collection.
		List<IntervalRoutine> list = simpleDao.queryForAll();
		simpleDao.delete(list);
	}
	
	/**
	 * Delete a single interval routine
	 */
	public void deleteIntervalRoutine(IntervalRoutine theRoutine)
	{		
		final DatabaseHelper helper = DatabaseHelper.getInstance();
		
		final RuntimeExceptionDao<IntervalRoutine, Integer> simpleDao = helper.getIntervalRoutineDao();
		// Deletes the row matching this object's id.
		simpleDao.delete(theRoutine);
	}
}
