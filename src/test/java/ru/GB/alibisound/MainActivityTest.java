/*
 * Checks the main screen under Robolectric. The manifest's launcher intent must open it and it
 * must start CallDetectService. Each check box toggles only its own static flag on MainActivity.
 * Its buttons open the selection and about screens or stop the shared player. All three screens
 * fill an options menu that has the settings item. setUp gives the shadow player media info and
 * clears both flags, because they are static and would otherwise carry over from earlier tests.
 */
package ru.GB.alibisound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;

	@Before
	public void setUp() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		MainActivity.sound_incoming = false;
		MainActivity.sound_outcoming = false;
	}

	/** The start: the launcher intent of the manifest opens the main screen, which starts the service. */
	@Test
	public void start() throws Exception {
		// The launch intent comes from the merged manifest, so the test fails if the launcher
		// activity changes.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("ru.GB.alibisound");
		// The class is loaded by name from the intent's component instead of being assumed, so the
		// instanceof check below really tests the manifest.
		Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity started = Robolectric.buildActivity(screen, launch).setup().get();

		assertTrue(started instanceof MainActivity);
		assertNotNull(started.findViewById(R.id.button1));
		// getNextStartedService returns the first service intent the shadow recorded, and it must
		// name CallDetectService.
		assertEquals(CallDetectService.class.getName(),
				shadowOf(started).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void checkBoxesSetAndClearOnlyTheirOwnFlag() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.findViewById(R.id.checkBox_incom).performClick();
		assertTrue(MainActivity.sound_incoming);
		assertFalse(MainActivity.sound_outcoming);
		activity.findViewById(R.id.CheckBox_outcom).performClick();
		assertTrue(MainActivity.sound_outcoming);
		// A second click on the incoming box clears its flag, while the outgoing flag stays set.
		activity.findViewById(R.id.checkBox_incom).performClick();
		assertFalse(MainActivity.sound_incoming);
		assertTrue(MainActivity.sound_outcoming);
		activity.findViewById(R.id.CheckBox_outcom).performClick();
		assertFalse(MainActivity.sound_outcoming);
	}

	@Test
	public void buttonsOpenScreensAndStopThePlayer() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.findViewById(R.id.button1).performClick();
		assertEquals(SelectSound.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.button2).performClick();
		assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		// The player is put into the shared static field by hand and started, so that button3 has
		// something to stop.
		MainActivity.mp = MediaPlayer.create(activity, R.raw.sea);
		MainActivity.mp.start();
		activity.findViewById(R.id.button3).performClick();
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(MainActivity.mp).getState());
	}

	@Test
	public void eachScreenHasItsSettingsMenu() {
		for (Class<? extends Activity> screen : java.util.List.of(MainActivity.class, SelectSound.class, AboutActivity.class)) {
			Activity shown = Robolectric.buildActivity(screen).setup().get();
			RoboMenu menu = new RoboMenu(shown);
			// onCreateOptionsMenu is called directly on a RoboMenu; if the item is missing, the
			// test fails with the screen's simple name as its message.
			assertTrue(shown.onCreateOptionsMenu(menu));
			assertNotNull(screen.getSimpleName(), menu.findItem(R.id.action_settings));
		}
	}
}
