/*
 * Resolves a picked image's content Uri to a file path by asking its content provider for the
 * media data column.
 */
package com.renlefen.liftclub.utils;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * File helpers for content picked from other apps.
 */
public class LiftClubFileUtils
{
	/**
	 * The file path behind a picked image's content Uri, or null when the provider does not
	 * know it.
	 */
	public static String getRealPathFromURI(Activity activity, Uri contentUri)
	{
		String[] projection = { MediaStore.Images.Media.DATA };
		Cursor cursor = activity.getContentResolver().query(contentUri, projection, null, null, null);
		if (cursor == null)
		{
			return null;
		}
		try
		{
			return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) : null;
		}
		finally
		{
			// Runs on every way out of the try, including when getColumnIndexOrThrow throws
			// because the column is missing.
			cursor.close();
		}
	}
}
