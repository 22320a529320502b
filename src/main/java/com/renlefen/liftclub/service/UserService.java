/*
 * Keeps the app's single local user profile and saves edits to it. getTheUser reads the first
 * stored user, or starts a new one, and fills in and saves default values whenever the creation
 * date is missing. saveOrUpdateUserWithParams builds on getTheUser: it overwrites the profile
 * fields, saves them and logs an analytics event through Flurry.
 */
package com.renlefen.liftclub.service;

import com.flurry.android.FlurryAgent;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.renlefen.liftclub.database.DatabaseHelper;
import com.renlefen.liftclub.database.User;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is the service for interacting with the user
 */
public class UserService
{
	public static final int DEFAULT_AGE = 0;
	public static final double DEFAULT_WEIGHT = 0.0;
	public static final double DEFAULT_HEIGHT = 0.0;
	public static final String DEFAULT_USERNAME = "";

	public User getTheUser()
	{		
		final DatabaseHelper helper = DatabaseHelper.getInstance();
		
		final RuntimeExceptionDao<User, Integer> simpleDao = helper.getUserDao();

		List<User> list = new ArrayList<User>();
		try
		{
			// If reading the table throws, every user row is deleted, and the empty list then
			// leads to a fresh user below.
			list = simpleDao.queryForAll();
		} catch (Exception e)
		{
			deleteAllUsers();
		}

		User user;
		if (list.isEmpty())
		{
			user = new User();
		} else
		{
			// When several rows are stored, only the first is used.
			user = list.get(0);
		}

		// A missing creation date marks a user that was never set up; the defaults are set and
		// saved at once, so later calls find the stored row.
		if (user.getDateCreated() == null)
		{
			user.setUsername(DEFAULT_USERNAME);
			user.setHeightInches(DEFAULT_HEIGHT);
			user.setWeight(DEFAULT_WEIGHT);
			user.setAge(DEFAULT_AGE);
			user.setGoal("");
			user.setProfilePictureUrl("");
			user.setDateCreated(new Date());
			user.setMale(true);

			createOrUpdateUser(user);
		}
		return user;
	}

	/**
	 * Delete all users
	 */
	public void deleteAllUsers()
	{		
		final DatabaseHelper helper = DatabaseHelper.getInstance();
		
		final RuntimeExceptionDao<User, Integer> simpleDao = helper.getUserDao();
		List<User> list = simpleDao.queryForAll();
		simpleDao.delete(list);
	}
	
	public void createOrUpdateUser(User theUser)
	{		
		final DatabaseHelper helper = DatabaseHelper.getInstance();
		
		final RuntimeExceptionDao<User, Integer> simpleDao = helper.getUserDao();
		simpleDao.createOrUpdate(theUser);
	}
	

	public void saveOrUpdateUserWithParams(String userName, double height,
			double weight, int age, double bmi, String goal) 
	{
		// getTheUser returns either a stored user or a new one it has just saved with defaults.
		User theUser = getTheUser();

		if (theUser == null)
			theUser = new User();

		theUser.setUsername(userName);
		theUser.setHeightInches(height);
		theUser.setAge(age);
		theUser.setWeight(weight);
		theUser.setBmi(bmi);

		theUser.setGoal(goal);

		// Save to SQL lite
		createOrUpdateUser(theUser);
		
		// The event records five of the fields; bmi is saved to the database but not sent.
		Map<String, String> userParams = new HashMap<String, String>();
		
		userParams.put("Username", userName);
		userParams.put("Height", Double.toString(height));
		userParams.put("Weight", Double.toString(weight));
		userParams.put("Age", Integer.toString(age));
		userParams.put("Goal", goal);
		
		FlurryAgent.logEvent("User Created", userParams);
	}
}
