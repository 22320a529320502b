/*
 * Loads a picture file into an ImageView without blocking the UI: the path passed to execute is
 * decoded on a background thread and the bitmap handed to the view on the main thread.
 */
package com.renlefen.liftclub.tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

/**
 * Decodes the profile picture file off the UI thread and shows it in the given view.
 */
public class MyProfilePicTask extends AsyncTask<String, Void, Bitmap>
{
	private ImageView imageView;

	public MyProfilePicTask(ImageView imageView)
	{
		this.imageView = imageView;
	}

	@Override
	protected Bitmap doInBackground(String... paths)
	{
		// Only the first path is read.
		return BitmapFactory.decodeFile(paths[0]);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap)
	{
		// A file that cannot be decoded leaves the current image in place.
		if (bitmap != null)
		{
			imageView.setImageBitmap(bitmap);
		}
	}
}
