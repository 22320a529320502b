/*
 * Opens the local SQLite database through ORMLite and, when the file is new or its schema version
 * is raised, replaces it with a bundled preloaded database. The constructor opens the database
 * once, and SQLiteOpenHelper runs onCreate or onUpgrade during that call. Either callback sets
 * mInvalidDatabaseFile, and the constructor then overwrites the file with the asset. Callers reach
 * the helper through getInstance. Each DAO getter creates its DAO on first use and caches it, and
 * close() drops the cache so later calls build fresh DAOs.
 */
package com.renlefen.liftclub.database;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.renlefen.liftclub.MainActivity;
import com.renlefen.liftclub.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "liftClub.db";
    /**
     * Asset name that copyDatabase writes over DATABASE_NAME.
     */
    private static final String PRE_LOAD_DATABASE_NAME = "liftClub-preload.db";

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static DatabaseHelper instance = null;

    // increment this every time we do any sort of modification to the schema - development or not!
    private static final int DATABASE_VERSION = 13;
    // the DAO object we use to access the user table
    private RuntimeExceptionDao<User, Integer> userDao = null;
    /**
     * Each DAO starts null and is filled by its getter on first use.
     */
    private RuntimeExceptionDao<ExerciseObject, Integer> exerciseObjectDao = null;
    private RuntimeExceptionDao<RoutineExerciseViewObject, Integer> routineExerciseViewObjectDao = null;
    private RuntimeExceptionDao<RoutineObject, Integer> routineObjectDao = null;
    private RuntimeExceptionDao<RoutinePart, Integer> routinePartDao = null;
    private RuntimeExceptionDao<IntervalRoutine, Integer> intervalRoutineDao = null;
    private Context context;

    /**
     * Used to determine if a database has been loaded already.
     * True when the database was created with this OpenHelper (onCreate/onUpgrade)
     */
    private boolean mInvalidDatabaseFile = false;
    /**
     * Static, and set again by every construction; copyDatabase writes to it.
     */
    private static File DATABASE_FILE;

    public DatabaseHelper(Context context) {
        // The raw ormlite_config resource gives ORMLite its prebuilt table configuration, so DAOs
        // need not be built by scanning annotations at runtime.
        super(context, DATABASE_NAME, null, DATABASE_VERSION, R.raw.ormlite_config);
        this.context = context;

        // Opening the database runs onCreate when no file exists, or onUpgrade when the stored
        // version is below DATABASE_VERSION; either one sets mInvalidDatabaseFile. The database is
        // closed right away so the file is not held open while copyDatabase overwrites it.
        SQLiteDatabase populate = null;
        try {
            populate = getReadableDatabase();
            if (populate != null) {
                populate.close();
            }
            // Resolved before copyDatabase because the copy writes to this path.
            DATABASE_FILE = context.getDatabasePath(DATABASE_NAME);

            if (mInvalidDatabaseFile) {
                // Example: an install with stored version 12 opened with version 13 runs
                // onUpgrade, so the preload asset replaces the whole file.
                copyDatabase();
            }
        } catch (SQLiteException e) {
            // A failed open is logged and the copy is skipped, but the helper object is still
            // returned.
            Log.e(DatabaseHelper.class.getName(), "Could not read sql file", e);
            return;
        } finally {
            if ((populate != null) && populate.isOpen()) {
                populate.close();
            }
        }
    }

    /**
     * Builds the helper from the application context of MainActivity.ma, so that field must be set
     * before the first call.
     */
    public static DatabaseHelper getInstance() {
        if (instance == null) {
            instance = new DatabaseHelper(MainActivity.ma.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        // Set first, so the constructor will copy the preload asset over the tables created here.
        mInvalidDatabaseFile = true;
        try {
            Log.i(DatabaseHelper.class.getName(), "onCreate");
            TableUtils.createTableIfNotExists(connectionSource, User.class);

            // create specific database tables
            TableUtils.createTableIfNotExists(connectionSource, ExerciseObject.class);
            TableUtils.createTableIfNotExists(connectionSource, RoutineExerciseViewObject.class);
            TableUtils.createTableIfNotExists(connectionSource, RoutineObject.class);
            TableUtils.createTableIfNotExists(connectionSource, RoutinePart.class);
            TableUtils.createTableIfNotExists(connectionSource, IntervalRoutine.class);
        } catch (SQLException e) {
            Log.e(DatabaseHelper.class.getName(), "Can't create database", e);
            // A plain RuntimeException is not caught by the constructor's SQLiteException handler,
            // so a table failure propagates out of construction.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVer, int newVer) {
        // No table is dropped; createTableIfNotExists leaves existing tables as they are, and the
        // flag makes the constructor replace the file afterwards.
        mInvalidDatabaseFile = true;
        Log.i(DatabaseHelper.class.getName(), "onUpgrade");
        onCreate(database, connectionSource);
    }

    /**
     * Returns the DAO for the User Table
     */
    public RuntimeExceptionDao<User, Integer> getUserDao() {
        if (userDao == null) {
            userDao = getRuntimeExceptionDao(User.class);
        }
        return userDao;
    }

    /**
     * Same lazy create-and-cache pattern as getUserDao; the remaining getters follow it too.
     */
    public RuntimeExceptionDao<ExerciseObject, Integer> getExerciseObjectDao() {
        if (exerciseObjectDao == null) {
            exerciseObjectDao = getRuntimeExceptionDao(ExerciseObject.class);
        }
        return exerciseObjectDao;
    }

    public RuntimeExceptionDao<RoutineExerciseViewObject, Integer> getRoutineExerciseViewObjectDao() {
        if (routineExerciseViewObjectDao == null) {
            routineExerciseViewObjectDao = getRuntimeExceptionDao(RoutineExerciseViewObject.class);
        }
        return routineExerciseViewObjectDao;
    }

    public RuntimeExceptionDao<RoutineObject, Integer> getRoutineObjectDao() {
        if (routineObjectDao == null) {
            routineObjectDao = getRuntimeExceptionDao(RoutineObject.class);
        }
        return routineObjectDao;
    }

    public RuntimeExceptionDao<RoutinePart, Integer> getRoutinePartDao() {
        if (routinePartDao == null) {
            routinePartDao = getRuntimeExceptionDao(RoutinePart.class);
        }
        return routinePartDao;
    }

    public RuntimeExceptionDao<IntervalRoutine, Integer> getIntervalRoutineDao() {
        if (intervalRoutineDao == null) {
            intervalRoutineDao = getRuntimeExceptionDao(IntervalRoutine.class);
        }
        return intervalRoutineDao;
    }

    /**
     * Copies an asset file into the database directory.
     */
    private void copyDatabase() {
        InputStream input = null;
        OutputStream output = null;
        try {
            final AssetManager assetManager = context.getResources().getAssets();
            input = assetManager.open(PRE_LOAD_DATABASE_NAME);
            // FileOutputStream truncates the existing database file before writing.
            output = new FileOutputStream(DATABASE_FILE);
            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1024-byte chunks until read returns -1 at the end of the asset; only the
            // bytes read in each pass are written.
            while ((length = input.read(buffer)) != -1) {
                output.write(buffer, 0, length);
            }
        } catch (IOException e) {
            // The error is logged and not rethrown, so construction continues.
            Log.e(DatabaseHelper.class.getName(), "Could not read file system", e);
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    // Everything is closed, nothing to do now.
                }
            }
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    // Everything is closed, nothing to do now.
                }
            }
        }
        // Reached whether or not the copy succeeded, so the flag only marks that a copy was
        // attempted.
        mInvalidDatabaseFile = false;
    }

    @Override
    public void close() {
        // The connection closes first; clearing the DAOs makes later getters create new ones.
        super.close();
        userDao = null;
        routinePartDao = null;
        routineExerciseViewObjectDao = null;
        routineObjectDao = null;
        exerciseObjectDao = null;
        intervalRoutineDao = null;
    }
}
