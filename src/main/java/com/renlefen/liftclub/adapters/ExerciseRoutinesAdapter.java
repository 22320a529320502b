/*
 * Flattens a routine into one sectioned list. For each routine part it shows a header row from the
 * sets adapter, followed by that part's exercise rows from its own TwoLineItemAdapter. The
 * constructor fills the header list and the child adapter list together, so index i of one matches
 * index i of the other. Each position method walks the sections in order, subtracting each
 * section's size (header plus exercises) until the position falls inside one.
 */
package com.renlefen.liftclub.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

import com.renlefen.liftclub.R;
import com.renlefen.liftclub.database.RoutineExerciseViewObject;
import com.renlefen.liftclub.database.RoutineObject;
import com.renlefen.liftclub.database.RoutinePart;

import java.util.ArrayList;
import java.util.List;

public class ExerciseRoutinesAdapter extends BaseAdapter
{

    /**
     * Header labels, one per routine part; this adapter also renders the header rows.
     */
    private ArrayAdapter<String> sets;
    /**
     * Child adapters, one per routine part, kept at the same index as their header in sets.
     */
    private List<TwoLineItemAdapter> subsetAdapters;


    public ExerciseRoutinesAdapter(Context context, RoutineObject routine)
    {
        sets = new ArrayAdapter<String>(context, R.layout.routine_subset_header);
        subsetAdapters = new ArrayList<TwoLineItemAdapter>();

        for(RoutinePart part : routine.getRoutineParts()) {
            List<ExerciseNameRepsPair> subsetExercises = new ArrayList<>();
            for(RoutineExerciseViewObject o : part.getRoutineExerciseViewObjects()) {
                String name = o.getExerciseName();
                // Row detail such as "3 x 10", built from the sets and reps text.
                String value = o.getSetsText() + " x " + o.getRepsText();
                subsetExercises.add(new ExerciseNameRepsPair(name, value, o.getExerciseObject().getId()));
            }

            TwoLineItemAdapter subRoutineAdapter = new TwoLineItemAdapter(context,
                    android.R.layout.simple_list_item_1, subsetExercises);

            // The header text depends only on how many exercises the part holds.
            addSection(getSubsetName(subRoutineAdapter.getCount()), subRoutineAdapter);
        }
    }

    private void addSection(String section, TwoLineItemAdapter subsetAdapter)
    {
        sets.add(section);
        subsetAdapters.add(subsetAdapter);
    }

    /**
     * Names a part by its exercise count: 2 gives "Superset", 3 "Tri-set", 4 "Quad-set"; any other
     * count, such as a single exercise, gives an empty header.
     */
    String getSubsetName(int numberOfExercises) {
        String name = "";
        switch(numberOfExercises) {
            case 2:
                name = "Superset";
                break;
            case 3:
                name = "Tri-set";
                break;
            case 4:
                name = "Quad-set";
                break;
        }
        return name;
    }

    @Override
    public int getCount()
    {
        // Each section adds one header row plus its exercise rows, so parts of 2 and 3 exercises
        // give 1+2 + 1+3 = 7 rows.
        int total = 0;
        for (TwoLineItemAdapter subsetAdapter : subsetAdapters) {
            total += 1 /* sets */ + subsetAdapter.getCount(); /* subset count */
        }
        return total;
    }

    @Override
    public Object getItem(int position)
    {
        for (int i = 0; i < subsetAdapters.size(); i++) {
            TwoLineItemAdapter subsetAdapter = subsetAdapters.get(i);
            int size = 1 /* sets */ + subsetAdapter.getCount(); /* subset count */

            // check if position inside this section
            if (position == 0) {
                return sets.getItem(i);
            }
            if (position < size) {
                return subsetAdapter.getItem(position - 1);
            }

            // otherwise jump into next section
            position -= size;
        }
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public int getViewTypeCount()
    {
        // Type 0 is kept for headers; each child adapter's types follow in section order.
        int total = 1; // sets.getViewTypeCount == 1
        for (TwoLineItemAdapter subsetAdapter : subsetAdapters) {
            total += subsetAdapter.getViewTypeCount();
        }
        return total;
    }

    @Override
    public int getItemViewType(int position)
    {
        int type = 1;
        for (int i = 0; i < subsetAdapters.size(); i++) {
            TwoLineItemAdapter subsetAdapter = subsetAdapters.get(i);
            int size = 1 /* sets */ + subsetAdapter.getCount(); /* subset count */

            // check if position inside this section
            if (position == 0) {
                // Headers come from a plain ArrayAdapter with a single view type, so this gives 0.
                return sets.getItemViewType(i);
            }
            if (position < size) {
                // type is the first number assigned to this section's adapter, so different
                // sections never share a type; if each child adapter has one type, the first
                // section's rows are type 1 and the second's type 2.
                return type + subsetAdapter.getItemViewType(position - 1);
            }

            // otherwise jump into next section
            position -= size;
            type += subsetAdapter.getViewTypeCount();
        }
        return -1;
    }

    @Override
    public boolean isEnabled(int position)
    {
        // index lands on the last row of each section, so index - size is that section's header.
        // For sections of 2 and 3 exercises, index becomes 2 and then 6, which marks headers at 0
        // and 3 as not selectable.
        int index = -1;
        for (TwoLineItemAdapter adapter : subsetAdapters) {
            int size = adapter.getCount();
            index += size + 1;

            // section headers are not selectable
            if (index - size == position) {
                return false;
            }
        }
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // i counts the sections already passed and gives the header's index in sets; it always
        // equals k.
        int i = 0;
        for (int k = 0; k < subsetAdapters.size(); k++) {
            TwoLineItemAdapter subsetAdapter = subsetAdapters.get(k);
            int size = 1 /* sets */ + subsetAdapter.getCount(); /* subset count */

            // check if position inside this section
            if (position == 0) {
                return sets.getView(i, convertView, parent);
            }
            if (position < size) {
                return subsetAdapter.getView(position - 1, convertView, parent);
            }

            // otherwise jump into next section
            position -= size;
            i++;
        }
        return null;
    }
}
