// Wrapper written from this project's callers around the real Glide 3.7.0: loads a file (an asset or a file on disk) into an ImageView.
package com.glide;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.RequestManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Hitex_Glide {
	/** Glide's request manager for the application: always started, as Glide.with(applicationContext) gives. */
	private static RequestManager glide;

	private Context context;
	private Uri uri;

	/** dir is File.DirAssets or a folder on disk. */
	public Hitex_Glide Load(BA ba, Object dir, String fileName) {
		context = ba.context;
		if (dir.equals(File.getDirAssets()))
			uri = Uri.parse("file:///android_asset/" + fileName);
		else
			uri = Uri.fromFile(new java.io.File(String.valueOf(dir), fileName));
		return this;
	}

	/**
	 * Glide 3's with(...) overloads name the support library's Fragment classes, which are not on the class path
	 * (javac and reflection both stop at them), so the application's request manager is built here directly.
	 */
	public void Into(ImageViewWrapper imageView) {
		if (glide == null)
			glide = new RequestManager(context.getApplicationContext(), listener -> listener.onStart(),
					() -> java.util.Collections.<RequestManager>emptySet());
		glide.load(uri).into(imageView.getObject());
	}
}
