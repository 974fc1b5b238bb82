package com.weldelia.kiddosunderthesea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The runtime under the app's own code: Sleep and WaitFor resume a sub where it paused (the walkie
 * talkie's dial and send), and every test starts a new process from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class RuntimeTest {
	private AppHost host;
	private main_2 menu;

	/** Each test method is a new process: the starter is created again and the launcher's create is the first. */
	@Before
	public void freshStart() {
		host = new AppHost();
		menu = host.launch();
		assertTrue(logged("*** Service (starter) Create ***"));
		assertTrue(logged("** Activity (main) Create, isFirst = true **"));
	}

	@Test
	public void sleepResumesTheSubWhereItPaused() {
		host.open(menu, walkietalkie.class);
		anywheresoftware.b4a.objects.LabelWrapper digit = walkietalkie.mostCurrent._lblbuttons[2];
		int top = digit.getTop();
		((View) digit.getObject()).performClick();
		host.run(0);
		// Paused in its 10 ms Sleep: the key is pressed down, the digit not yet taken.
		assertEquals(top + anywheresoftware.b4a.keywords.Common.DipToCurrent(1), digit.getTop());
		assertEquals(0, walkietalkie.mostCurrent._lstcurrentcode.getSize());
		host.run(20);
		assertEquals(top, digit.getTop());
		assertEquals(2, walkietalkie.mostCurrent._lstcurrentcode.Get(0));
	}

	@Test
	public void waitForResumesTheSubWhenItsEventComes() {
		host.open(menu, walkietalkie.class);
		for (int d : new int[] {1, 2, 3}) {
			((View) walkietalkie.mostCurrent._lblbuttons[d].getObject()).performClick();
			host.run(20);
		}
		((View) walkietalkie.mostCurrent._lblactionbuttons[1].getObject()).performClick();
		// Sent message (300 ms), WaitFor its end, Sleep 500, reply (300 ms), WaitFor, Sleep 500, then the code clears.
		host.run(1400);
		assertEquals(3, walkietalkie.mostCurrent._lstcurrentcode.getSize());
		assertTrue(walkietalkie.mostCurrent._pnlcommunication.getVisible());
		host.run(400);
		assertEquals(0, walkietalkie.mostCurrent._lstcurrentcode.getSize());
	}

	@Test
	public void queueGivesItsItemsBackInOrderThenMinusOne() throws Exception {
		queue q = new queue();
		q._initialize(main_2.processBA);
		q._enqueue(5);
		q._enqueue(3);
		q._enqueue(9);
		assertEquals(5, q._dequeue());
		assertEquals(3, q._dequeue());
		assertEquals(9, q._dequeue());
		assertEquals(-1, q._dequeue());
	}

	private static boolean logged(String line) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
			if (item.msg.equals(line))
				return true;
		return false;
	}
}
