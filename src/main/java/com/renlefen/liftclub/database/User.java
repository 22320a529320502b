/*
 * An ORMLite-mapped row of the user table holding one person's profile: name, height, weight, age,
 * goal, picture location, sex and BMI. Each annotated field becomes a column, and the getters and
 * setters are how the rest of the app reads and changes values before the row is saved.
 */
package com.renlefen.liftclub.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

/**
 * The app's single local user and the profile form's values.
 */
@DatabaseTable(tableName = "user")
public class User {

    /**
     * Null until the row is first inserted, when the database assigns it.
     */
    @DatabaseField(generatedId = true)
    private Integer id;

    @DatabaseField
    private String username;

    @DatabaseField
    private double heightInches;

    /**
     * Boxed, unlike the other numbers, so a weight that was never entered can be stored as null.
     */
    @DatabaseField
    private Double weight;

    @DatabaseField
    private int age;

    @DatabaseField
    private String goal;

    @DatabaseField
    private String profilePictureUrl;

    /**
     * Null until UserService first saves the user.
     */
    @DatabaseField
    private Date dateCreated;

    /**
     * Written only through setMale; the class has no getter for it or for bmi.
     */
    @DatabaseField
    private boolean male;

    @DatabaseField
    private double bmi;

    public User() {
        // Needed for ORMLite
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public double getHeightInches() {
        return heightInches;
    }

    public void setHeightInches(double heightInches) {
        this.heightInches = heightInches;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public String getProfilePictureUrl() {
        return profilePictureUrl;
    }

    public void setProfilePictureUrl(String profilePictureUrl) {
        this.profilePictureUrl = profilePictureUrl;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setMale(boolean male) {
        this.male = male;
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
    }
}
