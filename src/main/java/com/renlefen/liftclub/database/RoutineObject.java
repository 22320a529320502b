/*
 * Maps a named routine to the "routines" table, keyed by a string id, and gives access to its
 * parts as an ORMLite foreign collection. The web service constructor builds the whole tree: each
 * RoutinePart in turn builds its exercise entries.
 */
package com.renlefen.liftclub.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@DatabaseTable(tableName = "routines")
public class RoutineObject {

    @DatabaseField(id = true)
    private String id;

    @DatabaseField
    private String name;

    /**
     * When loaded from the database, ORMLite fills this with the RoutinePart rows whose
     * routineObject column equals this id. Saving the routine does not save the parts.
     */
    @ForeignCollectionField
    private Collection<RoutinePart> routineParts;

    public RoutineObject() {
    }

    /**
     * Key-only reference used by RoutinePart for its foreign column.
     */
    public RoutineObject(String id) {
        this.id = id;
    }

    public RoutineObject(com.google.api.services.wc.model.RoutineObject webServiceRoutineObject) {
        this.id = webServiceRoutineObject.getId();
        this.name = webServiceRoutineObject.getName();
        List<RoutinePart> dbParts = new ArrayList<RoutinePart>();
        // The parts get their routine reference from the web part's routineObjectId, not from this
        // object.
        for (com.google.api.services.wc.model.RoutinePart part : webServiceRoutineObject.getRoutineParts()) {
            dbParts.add(new RoutinePart(part));
        }
        this.routineParts = dbParts;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Collection<RoutinePart> getRoutineParts() {
        return routineParts;
    }

    public void setRoutineParts(Collection<RoutinePart> routineParts) {
        this.routineParts = routineParts;
    }

    @Override
    public String toString() {
        // Returns the name, which is null for key-only instances.
        return this.getName();
    }
}
