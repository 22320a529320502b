/*
 * Name-value pair that also carries an exercise id, given at construction and returned by getId.
 */
package com.renlefen.liftclub.adapters;

import org.apache.http.message.BasicNameValuePair;

public class ExerciseNameRepsPair extends BasicNameValuePair
{
    private String exerciseId;

    public ExerciseNameRepsPair(String name, String value, String id)
    {
        super(name, value);
        exerciseId = id;
    }

    public String getId()
    {
        return exerciseId;
    }
}
