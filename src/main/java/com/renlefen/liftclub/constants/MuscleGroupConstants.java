/*
 * Fixed string values for classifying exercises: the first group names the category an exercise is
 * filed under, the second names the individual muscles it works. Both groups are plain text
 * compared by value, and eight values (Abs, Biceps, Calves, Chest, Hamstrings, Quads, Shoulders,
 * Triceps) appear in both groups.
 */
package com.renlefen.liftclub.constants;

public class MuscleGroupConstants {

    // muscleCategory
    public static final String CHEST = "Chest";
    /**
     * Category values: Back appears only here as one whole value, and Plyometrics has no matching
     * muscle value.
     */
    public static final String TRICEPS = "Triceps";
    public static final String BACK = "Back";
    public static final String BICEPS = "Biceps";
    public static final String SHOULDERS = "Shoulders";
    public static final String ABS = "Abs";
    public static final String QUADS = "Quads";
    public static final String HAMSTRINGS = "Hamstrings";
    public static final String CALVES = "Calves";
    public static final String PLYOMETRICS = "Plyometrics";

    // individual muscles used, from a list of hard coded ones
    public static final String MUSCLES_USED_ABS = "Abs";
    /**
     * These values equal the category constants where the names match, so a string alone does not
     * tell which group it came from.
     */
    public static final String MUSCLES_USED_BICEPS = "Biceps";
    public static final String MUSCLES_USED_BUTT = "Butt";
    public static final String MUSCLES_USED_CALVES = "Calves";
    public static final String MUSCLES_USED_CHEST = "Chest";
    public static final String MUSCLES_USED_FOREARMS = "Forearms";
    public static final String MUSCLES_USED_HAMSTRINGS = "Hamstrings";
    public static final String MUSCLES_USED_LATS = "Lats";
    public static final String MUSCLES_USED_LOWER_BACK = "Lower Back";
    public static final String MUSCLES_USED_QUADS = "Quads";
    public static final String MUSCLES_USED_SHOULDERS = "Shoulders";
    public static final String MUSCLES_USED_TRICEPS = "Triceps";
    public static final String MUSCLES_USED_UPPER_BACK = "Upper Back";
}
