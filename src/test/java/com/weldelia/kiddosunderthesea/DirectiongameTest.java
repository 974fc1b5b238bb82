package com.weldelia.kiddosunderthesea;

import static com.weldelia.kiddosunderthesea.AppHost.loggedExceptions;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** directiongame from the menu: steer the ship along the map's route to a win and five wins to the gift. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class DirectiongameTest {
	private final AppHost host = new AppHost();
	private main_2 menu;

	private Activity open() {
		menu = host.launch();
		Activity game = host.open(menu, directiongame.class);
		host.run(1500);
		return game;
	}

	/** The arrow button whose tag is the direction code (0 left, 1 right, 2 up, 3 down). */
	private static Button arrow(Activity game, int direction) {
		for (View v : AppHost.views(game.getWindow().getDecorView()))
			if (v instanceof Button && Integer.valueOf(direction).equals(v.getTag()))
				return (Button) v;
		throw new AssertionError("no arrow " + direction);
	}

	private static View ship() {
		return (View) directiongame.mostCurrent._imgship.getObject();
	}

	private void press(Activity game, int direction) {
		arrow(game, direction).performClick();
		host.run(300);
	}

	/** The route the map shows, read from the game. */
	private static List<Integer> route() {
		List<Integer> out = new ArrayList<>();
		for (int i = 0; i < directiongame.mostCurrent._lstpath.getSize(); i++)
			out.add(((Number) directiongame.mostCurrent._lstpath.Get(i)).intValue());
		return out;
	}

	/** Steers the ship along the whole route and waits through the win. */
	private void steerRoute(Activity game) {
		for (int d : route())
			press(game, d);
		host.run(3500);
	}

	private static int stars() throws Exception {
		return cpublic._getstarcount(directiongame.mostCurrent.activityBA);
	}

	@Test
	public void steeringAlongTheRouteWinsTheRound() {
		Activity game = open();
		List<Integer> route = route();
		assertTrue(route.size() >= 10);
		int bw = directiongame._boxwidth, bh = directiongame._boxheight;
		int[][] step = {{-bw, 0}, {bw, 0}, {0, -bh}, {0, bh}};
		for (int d : route) {
			int x = ship().getLeft(), y = ship().getTop();
			press(game, d);
			assertEquals(x + step[d][0], ship().getLeft());
			assertEquals(y + step[d][1], ship().getTop());
		}
		host.run(3500);
		assertEquals(1, directiongame._intwincounter);
		assertEquals("a new map starts", 0, directiongame._intmovecount);
		assertEquals(List.of(), loggedExceptions());
	}

	@Test
	public void wrongArrowsMoveNothing() {
		Activity game = open();
		List<Integer> route = route();
		int x = ship().getLeft(), y = ship().getTop();
		for (int d = 0; d < 4; d++)
			if (d != route.get(0))
				press(game, d);
		assertEquals(x, ship().getLeft());
		assertEquals(y, ship().getTop());
		assertEquals(0, directiongame._intmovecount);
		// the route's end: an arrow pressed while the win plays moves nothing and wins nothing more
		for (int d : route)
			press(game, d);
		x = ship().getLeft();
		y = ship().getTop();
		press(game, route.get(route.size() - 1));
		assertEquals(x, ship().getLeft());
		assertEquals(y, ship().getTop());
		host.run(3500);
		assertEquals(1, directiongame._intwincounter);
	}

	@Test
	public void fiveWinsBringTheGift() throws Exception {
		Activity game = open();
		int before = stars();
		for (int round = 1; round <= 5; round++)
			steerRoute(game);
		View gift = (View) directiongame.mostCurrent._pnlgift.getObject();
		assertNotNull("the gift shows", gift.getParent());
		assertEquals(0, directiongame._intwincounter);
		// 10 for the gift, 5 for the rewarded video that the gift offers (the stand-in plays it to its end)
		assertEquals(before + 15, stars());
		View shell = ((android.view.ViewGroup) gift).getChildAt(0);
		assertNotNull("gem_in_shell shows", shell.getBackground());
		shell.performClick();
		host.run(300);
		assertNull("the gift closes", gift.getParent());
		assertNotNull(ship().getParent());
		steerRoute(game);
		assertEquals("the next round plays", 1, directiongame._intwincounter);
	}

	@Test
	public void secondOpeningPraisesWithoutFailing() {
		Activity game = open();
		host.back(game);
		assertTrue("Back returns to the menu", game.isFinishing());
		game = host.open(menu, directiongame.class);
		host.run(1500);
		steerRoute(game);
		assertEquals(1, directiongame._intwincounter);
		assertEquals(List.of(), loggedExceptions());
	}
}
