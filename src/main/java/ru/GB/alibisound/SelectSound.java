/*
 * Lists the background sounds as radio buttons, each with a preview button beside it. Picking a
 * radio button stores its code in MainActivity.CHOOSE_MP3 for CallDetectService.set_player and
 * closes the screen. A preview button toggles looping playback through the shared MainActivity.mp,
 * and isPlaying tracks that toggle for this screen only.
 */
package ru.GB.alibisound;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;

public class SelectSound extends Activity
{
	/**
	 * False means the next preview press starts a sound; true means it stops the current one,
	 * whichever button is pressed.
	 */
	public boolean isPlaying = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_sound);
		RadioButton rb;

		// Marks the radio button for the stored code; a code with no case falls back to rb_probka.
		switch (MainActivity.CHOOSE_MP3){
		case 1: rb = (RadioButton) findViewById(R.id.rb_probka);
			 	break;
		case 2: rb = (RadioButton) findViewById(R.id.rb_metro_car);
		 		break;
		case 3: rb = (RadioButton) findViewById(R.id.rb_metro_st);
		 		break;
		case 4: rb = (RadioButton) findViewById(R.id.rb_sea);
		 		break;
		case 6: rb = (RadioButton) findViewById(R.id.rb_crowd);
		 		break;
		case 11: rb = (RadioButton) findViewById(R.id.rb_building);
		 		break;
		case 12: rb = (RadioButton) findViewById(R.id.rb_bar);
		 		break;
		case 13: rb = (RadioButton) findViewById(R.id.rb_road);
		 		break;
		case 14: rb = (RadioButton) findViewById(R.id.rb_stadium);
		 		break;
		default: rb = (RadioButton) findViewById(R.id.rb_probka);
		}
		rb.setChecked(true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.select_sound, menu);
		return true;
	}
	
	public void onRadioClick(View v)
	{
	 		
		// Example: rb_road stores 13, which set_player maps to R.raw.road on the next matching
		// call. A view with no case leaves the code unchanged.
		switch (v.getId())
		{
			case R.id.rb_probka : MainActivity.CHOOSE_MP3 = 1;	
									break;
			case R.id.rb_metro_car: MainActivity.CHOOSE_MP3 = 2;
									break;
			case R.id.rb_metro_st: MainActivity.CHOOSE_MP3 = 3;		
									break;
			case R.id.rb_building: MainActivity.CHOOSE_MP3 = 11;		
									break;
			case R.id.rb_bar: MainActivity.CHOOSE_MP3 = 12;
									break;
			case R.id.rb_stadium: MainActivity.CHOOSE_MP3 = 14;		
									break;									
			case R.id.rb_road: MainActivity.CHOOSE_MP3 = 13;
								 	break;
			case R.id.rb_sea: MainActivity.CHOOSE_MP3 = 4;		
				 					break;
			case R.id.rb_crowd: MainActivity.CHOOSE_MP3 = 6;		
			 							break;
		}
		// Stops any preview still playing before the screen closes.
		MainActivity.mp.stop();
		
		finish();
	}
	
	public void play_mp3_Click(View v)
	{
		ImageButton btn; 
		btn = (ImageButton) findViewById(v.getId());
		
		MainActivity.mp.stop();
		
		// Example: pressing ib_sea starts the sea loop and shows the stop icon. Pressing ib_bar
		// next stops it and shows the play icon on ib_bar, and only a third press starts the bar
		// loop.
		if (!isPlaying)
		{
			btn.setImageResource(R.drawable.stop);	
			
			// Every button has its case below, so the stopped player is released before it is replaced.
			MainActivity.mp.release();
			switch (v.getId()){
				case R.id.ib_probka: MainActivity.mp = MediaPlayer.create(this, R.raw.probka);
						 				break;
				case R.id.ib_metro_car: MainActivity.mp = MediaPlayer.create(this, R.raw.metro_car);
										break;
				case R.id.ib_metro_st: MainActivity.mp = MediaPlayer.create(this, R.raw.metro_station);
										break;
				case R.id.ib_building: MainActivity.mp = MediaPlayer.create(this, R.raw.building);
										break;
				case R.id.ib_bar: MainActivity.mp = MediaPlayer.create(this, R.raw.bar);
									break;			
				case R.id.ib_stadium: MainActivity.mp = MediaPlayer.create(this, R.raw.stadium);
									break;									
				case R.id.ib_road: MainActivity.mp = MediaPlayer.create(this, R.raw.road);
				 					break;
				case R.id.ib_sea: MainActivity.mp = MediaPlayer.create(this, R.raw.sea);
					 				break;
				case R.id.ib_crowd: MainActivity.mp = MediaPlayer.create(this, R.raw.crowd);
					 				break;
			}
			MainActivity.mp.setLooping(true);

			MainActivity.mp.setVolume(MainActivity.volume_fon, MainActivity.volume_fon);			
			MainActivity.mp.start();
			isPlaying=true;
		}
		else
		{
			btn.setImageResource(R.drawable.play);
			MainActivity.mp.stop();
			isPlaying=false;
		}
	}

}
