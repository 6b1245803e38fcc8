package com.torvatro.android;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Every layout of the app (src/main/res/layout) inflates in an activity under the app's theme: its view
 * and fragment classes exist and take its attributes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutsInflateTest
{
	@Test
	public void everyLayoutInflates() throws Exception
	{
		ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
		controller.get().setTheme(R.style.AppTheme);
		AppCompatActivity context = controller.setup().get();
		LayoutInflater inflater = context.getLayoutInflater();
		List<String> failed = new ArrayList<>();
		for (String file : new File("src/main/res/layout").list())
		{
			String name = file.substring(0, file.indexOf('.'));
			try
			{
				inflater.inflate(context.getResources().getIdentifier(name, "layout", context.getPackageName()), new FrameLayout(context), true);
			}
			catch (RuntimeException e)
			{
				Throwable cause = e;
				while (cause.getCause() != null) cause = cause.getCause();
				// A fragment that needs its own host activity (its listener) is no fault of the layout.
				if (!(cause instanceof ClassCastException && String.valueOf(cause.getMessage()).contains("must implement")))
				{
					failed.add(name + ": " + cause);
				}
			}
		}
		assertTrue(failed.size() + " layouts fail:\n" + String.join("\n", failed), failed.isEmpty());
	}
}
