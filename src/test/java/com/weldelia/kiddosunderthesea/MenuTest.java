package com.weldelia.kiddosunderthesea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every menu entry starts its screen, which creates and resumes without an exception. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class MenuTest {
	@Test
	public void eachEntryOpensItsScreen() {
		AppHost host = new AppHost();
		main_2 menu = host.launch();
		for (View entry : AppHost.menuEntries(menu)) {
			Class<?> cls = (Class<?>) entry.getTag();
			Activity screen = host.open(menu, cls);
			assertNotNull(cls.getName(), screen);
			assertEquals(cls, screen.getClass());
			host.run(3000);
			assertTrue(cls.getName(), AppHost.views(screen.getWindow().getDecorView()).size() > 3);
			host.back(screen);
		}
	}
}
