/*
 * Main screen that starts the call-watching service and holds the static state shared with it and
 * the sound list: the player, the incoming and outgoing switches, the chosen sound code and the
 * volume. Checkbox changes set the switches, buttons open the sound list or the about screen, and
 * the stop button halts the shared player.
 */
package ru.GB.alibisound;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;

public class MainActivity extends Activity implements CompoundButton.OnCheckedChangeListener, MediaPlayer.OnCompletionListener 
{
	/**
	 * Created up front so the service and the screens can reach a player before any sound has been
	 * picked.
	 */
	public static MediaPlayer mp = new MediaPlayer();
	public static SeekBar seekbar_volume;
	public static int id_play_mp3;
	public static boolean sound_incoming=false, sound_outcoming=false;
	/**
	 * Starts at 4, the sea recording in CallDetectService.set_player, until a sound is picked in
	 * SelectSound.
	 */
	public static int CHOOSE_MP3=4;
	public static float volume_fon=1f;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
        //Стартуем сервис, определяющий исходящие/входящие звонки
        Intent intent = new Intent(this, CallDetectService.class);
        // The service keeps its receivers after the first start, so recreating this screen does
        // not register them twice.
        startService(intent);
        

        // Обработка исходящих/входящих вызовов
        CheckBox ch_incom = (CheckBox) findViewById(R.id.checkBox_incom);
        CheckBox ch_outcom = (CheckBox) findViewById(R.id.CheckBox_outcom);
        ch_incom.setOnCheckedChangeListener(this);
        ch_outcom.setOnCheckedChangeListener(this);        
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	
		switch (buttonView.getId()){
			case R.id.checkBox_incom:
				if (isChecked)
					sound_incoming=true;
				else
					sound_incoming = false;					
				break;
			case R.id.CheckBox_outcom:
				if (isChecked)
					sound_outcoming=true;
				else
					sound_outcoming = false;
				break;
		}
	}
	
	//Экран со списком звуков
    public void select_mp3_click(View v){
    	
		   Intent SelectIntent = new Intent(this, SelectSound.class); 
		   startActivity(SelectIntent);
		   
   }

    public void show_about_click(View v){
    	 Intent AboutIntent = new Intent(this, AboutActivity.class); 
		 startActivity(AboutIntent);   	
    }
    
    public void stop_mp3_click(View v){
    	
    	mp.stop();
    }
    
 	@Override
	public void onCompletion(MediaPlayer mp) {
		
	}
}
