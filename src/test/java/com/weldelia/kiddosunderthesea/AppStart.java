package com.weldelia.kiddosunderthesea;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: runs the launcher under Robolectric in landscape, lets the main looper run three
 * seconds, writes target/screen.png and prints the app's log. As a test it checks that the menu
 * shows an entry for each screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class AppStart {
	@Test
	public void startShowsTheMenu() throws Exception {
		AppHost host = new AppHost();
		// Surefire keeps a test's System.out in a file; the start prints the app's log to the console.
		ShadowLog.stream = new java.io.PrintStream(new FileOutputStream(java.io.FileDescriptor.err), true);
		main_2 menu = host.launch();
		host.run(3000);
		View root = menu.getWindow().getDecorView();
		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(screen));
		new java.io.File("target").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		assertEquals(13, AppHost.menuEntries(menu).size());
	}
}
