/*
 * Shows the about screen: creation loads the activity_about layout, and the options menu is
 * inflated from the about resource and returned as shown.
 */
package ru.GB.alibisound;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

/**
 * Screen with the text about the program.
 */
public class AboutActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.about, menu);
		return true;
	}
}
