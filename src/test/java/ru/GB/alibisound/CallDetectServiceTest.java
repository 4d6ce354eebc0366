/*
 * Drives CallDetectService with simulated phone broadcasts and checks when it plays the chosen
 * sound through the shared static MainActivity.mp. Each test starts the service once, sends
 * PHONE_STATE and NEW_OUTGOING_CALL intents, and drains the main looper so the service's receivers
 * run before any assertion. The static flags sound_incoming and sound_outcoming on MainActivity
 * decide which call direction plays, and CHOOSE_MP3 picks the sound. These are static, so setUp
 * resets the player and the code before every test, and each test sets the flags it needs.
 */
package ru.GB.alibisound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class CallDetectServiceTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private ServiceController<CallDetectService> controller;
	private CallDetectService service;

	@Before
	public void setUp() {
		// The shadow player needs media info for every data source before it can prepare; this
		// gives each one a 1000 ms duration and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		MainActivity.mp = new MediaPlayer();
		// Code 13 is the one offHookPlays expects to play R.raw.road.
		MainActivity.CHOOSE_MP3 = 13;
		// startCommand(0, 1) delivers the first start with no flags and start id 1.
		controller = Robolectric.buildService(CallDetectService.class, new Intent(context, CallDetectService.class))
				.create().startCommand(0, 1);
		service = controller.get();
	}

	private void phoneState(String state) {
		// Carries the number +7001, so a RINGING broadcast can be checked to store it as the
		// call's number.
		send(new Intent("android.intent.action.PHONE_STATE").putExtra("state", state).putExtra("incoming_number", "+7001"));
	}

	private void send(Intent intent) {
		context.sendBroadcast(intent);
		// sendBroadcast only queues delivery on the main looper; idling it runs the receivers now,
		// so the following assertions see their effects.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Asserts whether the chosen sound (code 13, road) plays after OFFHOOK. */
	private void offHookPlays(boolean plays) {
		MediaPlayer before = MainActivity.mp;
		phoneState("OFFHOOK");
		if (plays) {
			assertEquals(R.raw.road, shadowOf(MainActivity.mp).getSourceResId());
			assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(MainActivity.mp).getState());
			assertTrue(MainActivity.mp.isLooping());
		} else {
			// Not playing is checked as the same player object staying in place, because playing
			// puts a new player into MainActivity.mp.
			assertSame(before, MainActivity.mp);
		}
	}

	@Test
	public void incomingCallPlaysOnlyWhenItsBoxIsSet() {
		MainActivity.sound_incoming = false;
		MainActivity.sound_outcoming = true;
		phoneState("RINGING");
		// RINGING stores the incoming number even though this call will not play.
		assertEquals("+7001", service.phoneNumber);
		offHookPlays(false);
		phoneState("IDLE");

		MainActivity.sound_incoming = true;
		MainActivity.sound_outcoming = false;
		phoneState("RINGING");
		offHookPlays(true);

		// A waiting call answered while this one goes on: the first player is released, not left looping.
		MediaPlayer first = MainActivity.mp;
		phoneState("RINGING");
		offHookPlays(true);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
	}

	@Test
	public void outgoingCallPlaysOnlyWhenItsBoxIsSetAndIdleStopsIt() {
		MainActivity.sound_incoming = true;
		MainActivity.sound_outcoming = false;
		send(new Intent("android.intent.action.NEW_OUTGOING_CALL").putExtra("android.intent.extra.PHONE_NUMBER", "+7002"));
		assertEquals("+7002", service.phoneNumber);
		offHookPlays(false);
		phoneState("IDLE");

		MainActivity.sound_incoming = false;
		MainActivity.sound_outcoming = true;
		send(new Intent("android.intent.action.NEW_OUTGOING_CALL").putExtra("android.intent.extra.PHONE_NUMBER", "+7003"));
		offHookPlays(true);
		phoneState("IDLE");
		// IDLE stops the player but leaves it in MainActivity.mp, so its state can still be read.
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(MainActivity.mp).getState());

		// The next call without NEW_OUTGOING_CALL counts as incoming again.
		offHookPlays(false);
	}

	@Test
	public void destroyStopsThePlayerAndUnregistersBothReceivers() {
		// The main screen is created again and starts the running service once more.
		controller.startCommand(0, 2);
		MainActivity.sound_incoming = true;
		offHookPlays(true);
		// After the second start command, destroy must still stop the player and leave no receiver
		// registered.
		controller.destroy();
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(MainActivity.mp).getState());
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().isEmpty());
	}
}
