/*
 * Generates the OrmLite table configuration file for the model classes when run as a standalone
 * program. It writes the result under the app module's raw resources folder, so the file can ship
 * with the app.
 */
package com.callavio;

import com.j256.ormlite.android.apptools.OrmLiteConfigUtil;
import com.renlefen.liftclub.database.ExerciseObject;
import com.renlefen.liftclub.database.IntervalRoutine;
import com.renlefen.liftclub.database.RoutineExerciseViewObject;
import com.renlefen.liftclub.database.RoutineObject;
import com.renlefen.liftclub.database.RoutinePart;
import com.renlefen.liftclub.database.User;

import java.io.File;

/**
 * Code generator for the database configuration.
 */
public class DatabaseConfigUtil extends OrmLiteConfigUtil
{

	/**
	 * Each class listed here gets an entry in the generated file, and a model left out gets none,
	 * so a new persisted class must be added here.
	 */
	public static final Class<?>[] MODELS =
			new Class<?>[]
			{
					User.class, 
					ExerciseObject.class, 
					RoutineExerciseViewObject.class, 
					RoutineObject.class, 
					RoutinePart.class,
					IntervalRoutine.class
			};

	public static void main(String[] args) throws Exception
	{
		// The path is relative to the working directory, so main must run from the folder that
		// contains the LiftClub module or the file lands elsewhere.
		writeConfigFile(new File("./LiftClub/src/main/res/raw/ormlite_config.txt"), MODELS);
	}
}
