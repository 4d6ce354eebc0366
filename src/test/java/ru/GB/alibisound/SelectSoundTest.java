/*
 * Tests the sound selection screen, which reads and writes the shared static
 * MainActivity.CHOOSE_MP3 and plays previews through MainActivity.mp. open sets the code before it
 * builds the screen, because the screen checks the matching radio button when it is created. The
 * tests cover that first check, a radio click that stores its code, stops the player and finishes
 * the screen, and a preview button that toggles looping playback at volume_fon and swaps its icon.
 */
package ru.GB.alibisound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.ImageButton;
import android.widget.RadioButton;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SelectSoundTest {

	@Before
	public void setUp() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	private SelectSound open(int code) {
		MainActivity.CHOOSE_MP3 = code;
		return Robolectric.buildActivity(SelectSound.class).setup().get();
	}

	@Test
	public void opensWithTheCurrentSoundChecked() {
		assertTrue(((RadioButton) open(12).findViewById(R.id.rb_bar)).isChecked());
		assertTrue(((RadioButton) open(5).findViewById(R.id.rb_probka)).isChecked());
		// Opening the screen leaves the stored code as it was.
		assertEquals(5, MainActivity.CHOOSE_MP3);
	}

	@Test
	public void radioClickStoresItsCodeStopsThePlayerAndCloses() {
		// Each pair is a radio button id and the code its click must store; for example,
		// rb_stadium stores 14.
		int[][] choices = {{R.id.rb_stadium, 14}, {R.id.rb_metro_st, 3}};
		for (int[] choice : choices) {
			SelectSound screen = open(1);
			MainActivity.mp = MediaPlayer.create(screen, R.raw.sea);
			MainActivity.mp.start();
			screen.findViewById(choice[0]).performClick();
			assertEquals(choice[1], MainActivity.CHOOSE_MP3);
			assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(MainActivity.mp).getState());
			assertTrue(screen.isFinishing());
		}
	}

	@Test
	public void previewPlaysItsOwnSoundThenStops() {
		MainActivity.volume_fon = 0.5f;
		ImageButton button = open(1).findViewById(R.id.ib_road);
		button.performClick();
		ShadowMediaPlayer player = shadowOf(MainActivity.mp);
		assertEquals(R.raw.road, player.getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
		assertTrue(MainActivity.mp.isLooping());
		// Both channels get volume_fon, here 0.5, with no tolerance.
		assertEquals(0.5f, player.getLeftVolume(), 0f);
		assertEquals(0.5f, player.getRightVolume(), 0f);
		// The icon turns to stop while the preview plays and back to play after the second click
		// stops it.
		assertEquals(R.drawable.stop, shadowOf(button.getDrawable()).getCreatedFromResId());

		button.performClick();
		assertEquals(ShadowMediaPlayer.State.STOPPED, player.getState());
		assertEquals(R.drawable.play, shadowOf(button.getDrawable()).getCreatedFromResId());
	}
}
