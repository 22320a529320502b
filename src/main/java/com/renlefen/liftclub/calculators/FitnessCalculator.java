package com.renlefen.liftclub.calculators;

public class FitnessCalculator {

    /**
     * Calculate your one repetition max.
     *
     * @param reps         Number of reps of weight lifted.
     * @param weightLifted Weight is pounds.
     * @return Your theoretical max weight, that you can lift exactly one time, in pounds.
     */
    public static Double calculateOneRepMax(int reps, int weightLifted) {
        // Worked example: 5 reps of 200 lb gives a divisor of 1.0278 - 0.139 = 0.8888, so about
        // 225 lb. One rep returns the weight unchanged.
        return ((double) weightLifted) / (1.0278 - .0278 * reps);
    }

    public static Double calculateBmi(double weightInPounds, double heightInInches) {
        // 703 turns lb/in² into kg/m². Example: 180 lb at 70 in gives 180 / 4900 * 703 ≈ 25.8.
        return weightInPounds / (heightInInches * heightInInches) * 703;
    }
}
