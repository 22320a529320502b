package com.renlefen.liftclub.utils;

/**
 * Compile-time constants are inlined by callers, so changes need a full rebuild.
 */
public class Profit 
{
	// If this is false, advertisements are not shown. If this is true
	// advertisements are shown.
	public static final boolean SHOULD_MAKE_MONEY = false;
	
	// The ad mob key to use to try to make money off the app!
	public static final String AD_MOB_KEY = "YOUR_AD_MOB_KEY";
}
