/*
 * Checks that stars, stickers, awards and the language, sound and music settings written through
 * cpublic during one launch are read back after a second launch. The second launch has its own
 * processBA, so the values must come from the saved files.
 */
package com.weldelia.kiddosunderthesea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** cpublic's star, sticker, award and settings files keep what was saved across a new start of the app. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class CpublicTest {
	@Test
	public void savedFilesAreReadBackByANewProcess() throws Exception {
		new AppHost().launch();
		BA ba = main_2.processBA;
		// A first launch counts 20 stars, so saving 10 more should give the 30 checked after the
		// relaunch.
		assertEquals(20, cpublic._getstarcount(ba));
		cpublic._savestar(ba, 10);
		cpublic._savesticker(ba, 4);
		cpublic._saveaward(ba, 7);
		// Awards are saved as 7 and then 2, and the test expects them back as [2, 7], in ascending
		// order.
		cpublic._saveaward(ba, 2);
		cpublic._setlanguagesetting(ba, starter._lang_french);
		cpublic._setsoundsetting(ba, true);
		cpublic._setmusicsetting(ba, true);

		new AppHost().launch();
		// A different processBA shows that the relaunch built fresh state instead of keeping the
		// first launch's values in memory.
		assertTrue(main_2.processBA != ba);
		ba = main_2.processBA;
		assertEquals(30, cpublic._getstarcount(ba));
		assertEquals("[4]", cpublic._getmysticker(ba).getObject().toString());
		assertEquals("[2, 7]", cpublic._getawards(ba).getObject().toString());
		assertEquals(starter._lang_french, starter._intlanguage);
		assertTrue(starter._mute);
		assertTrue(starter._music_mute);
	}
}
