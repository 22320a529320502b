/*
 * Renders exercise name and value pairs as two-line list rows, leaving inflation and view reuse to
 * ArrayAdapter.
 */
package com.renlefen.liftclub.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Shows each pair as its name with its value on the line below, in the given TextView row layout.
 */
public class TwoLineItemAdapter extends ArrayAdapter<ExerciseNameRepsPair>
{
    public TwoLineItemAdapter(Context context, int resource, List<ExerciseNameRepsPair> items)
    {
        super(context, resource, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // ArrayAdapter inflates or reuses the row and fills it with the item's toString; the cast
        // needs the row layout's root to be a TextView, and that text is then replaced.
        TextView row = (TextView) super.getView(position, convertView, parent);
        ExerciseNameRepsPair pair = getItem(position);
        row.setText(pair.getName() + "\n" + pair.getValue());
        return row;
    }
}
