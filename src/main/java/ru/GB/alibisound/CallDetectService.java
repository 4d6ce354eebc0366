/*
 * Watches call broadcasts and loops a chosen background sound while a call is active.
 * onStartCommand registers two receivers: the outgoing-call one stores the dialed number and marks
 * the call as dialed out, and the phone-state one starts playback on off-hook and stops it on
 * idle. Playback goes through set_player, which swaps the player held in MainActivity.mp. The
 * on/off switches, sound code and volume are read from MainActivity's static fields, so the
 * screens and this service share one player.
 */
package ru.GB.alibisound;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.telephony.TelephonyManager;

public class CallDetectService extends Service implements MediaPlayer.OnCompletionListener {

	String phoneNumber;
	/**
	 * Set by the outgoing-call receiver and cleared on idle, so that on off-hook it tells a
	 * dialed-out call from an answered incoming one.
	 */
	Boolean nabor_nomera = false;
	public int stream_id;
	BroadcastReceiver outgoingCallReceiver;
	BroadcastReceiver phoneStateReceiver;

	
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {	

    	// A later start (the main screen created again) keeps the receivers already registered.
    	if (outgoingCallReceiver != null)
    		return super.onStartCommand(intent, flags, startId);

    	//Детектим исходящие звонки и начало набора номера
        outgoingCallReceiver = new BroadcastReceiver(){
        	@Override
		    public void onReceive(Context context, Intent intent) {
				phoneNumber = intent.getExtras().getString("android.intent.extra.PHONE_NUMBER");
				nabor_nomera = true;
        	}
        };
        registerReceiver(outgoingCallReceiver, new IntentFilter("android.intent.action.NEW_OUTGOING_CALL")); 
       
        //Считываем номер из входящих звонков на устройство
        phoneStateReceiver = new BroadcastReceiver() {
        	@Override
		    public void onReceive(Context context, Intent intent) {
    			String phone_state = intent.getStringExtra("state");
    			if (phone_state.equals(TelephonyManager.EXTRA_STATE_RINGING))
            		phoneNumber = intent.getStringExtra("incoming_number");
    			else
    				if (phone_state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
    					// Example: with only the incoming box checked, an answered incoming call
    					// (flag false) plays, while a dialed call (flag true) stays silent.
    					if ((MainActivity.sound_incoming && !nabor_nomera) || (MainActivity.sound_outcoming && nabor_nomera))
    						set_player(MainActivity.CHOOSE_MP3);
    				}
    				else
    					if (phone_state.equals(TelephonyManager.EXTRA_STATE_IDLE)){
							// On idle it waits one second, then stops the player and clears the
							// dialed-out flag for the next call.
							try {	Thread.sleep(1000);	} catch (InterruptedException e) { e.printStackTrace(); }

							MainActivity.mp.stop();
	                		nabor_nomera=false;
    					}				    
        	}
        };
        registerReceiver(phoneStateReceiver, new IntentFilter("android.intent.action.PHONE_STATE")); 
				
		return super.onStartCommand(intent, flags, startId);
	}	
	
	//Выбор звука для фона в зависимости от его номера
	public void set_player(int num_fon) {
		
		MediaPlayer previous = MainActivity.mp;
		// The codes match those SelectSound stores in CHOOSE_MP3. A code without a case, such as
		// 5, keeps the current player, which is then neither released nor replaced but started
		// again below.
		switch (num_fon){
		case 1: MainActivity.mp = MediaPlayer.create(this, R.raw.probka);
				break;
		case 2: MainActivity.mp = MediaPlayer.create(this, R.raw.metro_car);
				break;
		case 3: MainActivity.mp = MediaPlayer.create(this, R.raw.metro_station);
				break;
		case 4: MainActivity.mp = MediaPlayer.create(this, R.raw.sea);
				break;
		case 6: MainActivity.mp = MediaPlayer.create(this, R.raw.crowd);
				break;
		case 11: MainActivity.mp = MediaPlayer.create(this, R.raw.building);
				break;
		case 12: MainActivity.mp = MediaPlayer.create(this, R.raw.bar);
				break;
		case 13: MainActivity.mp = MediaPlayer.create(this, R.raw.road);
				break;
		case 14: MainActivity.mp = MediaPlayer.create(this, R.raw.stadium);
				break;
		}
		// A replaced player is released, so one still looping (a waiting call answered) does not play on.
		if (previous != MainActivity.mp)
			previous.release();

		MainActivity.mp.setLooping(true);
		MainActivity.mp.setVolume(MainActivity.volume_fon, MainActivity.volume_fon);
		MainActivity.mp.start();
	}

	@Override
	   public void onDestroy() {
		// Stops the shared player before the receivers are removed.
		MainActivity.mp.stop();
		super.onDestroy();
	    unregisterReceiver(outgoingCallReceiver); 
	    unregisterReceiver(phoneStateReceiver);
	   }

	@Override
	   public IBinder onBind(Intent arg0) {
	      return null;
	   }

	@Override
	public void onCompletion(MediaPlayer mp) {
		
	}
	
}
