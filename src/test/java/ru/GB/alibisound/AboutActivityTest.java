/*
 * Checks under Robolectric that the about screen, after setup() runs its full lifecycle, shows the
 * about_str string in its textView1 view, compared as plain text.
 */
package ru.GB.alibisound;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	@Test
	public void showsTheAboutText() {
		AboutActivity screen = Robolectric.buildActivity(AboutActivity.class).setup().get();
		TextView text = screen.findViewById(R.id.textView1);
		assertEquals(screen.getString(R.string.about_str), text.getText().toString());
	}
}
