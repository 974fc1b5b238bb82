package com.weldelia.kiddosunderthesea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** Every menu entry starts its screen, which creates and resumes without an exception; Back returns to the menu. */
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
			assertEquals(cls.getName(), List.of(), caughtExceptions());
			host.back(screen);
			assertEquals(cls.getName() + " closing", List.of(), caughtExceptions());
			assertTrue(cls.getName(), screen.isDestroyed());
			assertSame(menu, main_2.mostCurrent);
		}
	}

	/** The exceptions that the generated code caught and logged, since the last call. */
	private static List<String> caughtExceptions() {
		List<String> out = AppHost.loggedExceptions();
		ShadowLog.clear();
		return out;
	}
}
