/*
 * Stores a named interval timer setting, made of seconds of work, seconds of rest and a number of
 * cycles, as a row of the "interval_routine" table through ORMLite. The fields are
 * package-private, and the key is generated by the database.
 */
package com.renlefen.liftclub.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "interval_routine")
public class IntervalRoutine {

    @DatabaseField(generatedId = true)
    int intervalRoutineId;

    @DatabaseField
    int restSeconds;

    @DatabaseField
    int goSeconds;

    @DatabaseField
    int numCycles;

    @DatabaseField
    String name;

    public IntervalRoutine() {
        // Needed for ORMLite
    }

    /**
     * Leaves the id unset; the id is assigned when the object is passed to the DAO's create.
     */
    public IntervalRoutine(int restSeconds, int goSeconds, int numCycles, String name) {
        this.restSeconds = restSeconds;
        this.goSeconds = goSeconds;
        this.numCycles = numCycles;
        this.name = name;
    }

    public int getIntervalRoutineId() {
        return intervalRoutineId;
    }

    public void setIntervalRoutineId(int intervalRoutineId) {
        this.intervalRoutineId = intervalRoutineId;
    }

    public int getRestSeconds() {
        return restSeconds;
    }

    public void setRestSeconds(int restSeconds) {
        this.restSeconds = restSeconds;
    }

    public int getGoSeconds() {
        return goSeconds;
    }

    public void setGoSeconds(int goSeconds) {
        this.goSeconds = goSeconds;
    }

    public int getNumCycles() {
        return numCycles;
    }

    public void setNumCycles(int numCycles) {
        this.numCycles = numCycles;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
