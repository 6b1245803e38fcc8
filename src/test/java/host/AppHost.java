package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The host: starts the app as Android would, under Robolectric. It creates the application from the
 * manifest, launches the launcher activity, follows the activities that the app starts, and prints the
 * visible texts of the screen the user reaches and saves a screenshot of it. It has no screen logic.
 *
 * System properties (mvn -Dname=value):
 *   steps   what the user does, separated by ';':
 *           type:ID_OR_HINT=TEXT   type TEXT into the field with that id name, hint or text
 *           tap:TEXT_OR_ID         tap the view with that visible text or id name
 *           back                   press back
 *           wait:SECONDS           let the app run that long
 *   shot    where the PNG goes (default target/screen.png)
 * The app reaches the TV service through the setting that its debug settings store (see HostApplication).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class AppHost
{
	private final List<ActivityController<? extends Activity>> mStack = new ArrayList<>();

	@Test
	public void run() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		start(launch);
		settle(3);
		String steps = System.getProperty("steps", "");
		for (String step : steps.split(";"))
		{
			step = step.trim();
			if (step.isEmpty()) continue;
			System.out.println("> " + step);
			if (step.startsWith("type:"))
			{
				String target = step.substring(5, step.indexOf('='));
				TextView v = (TextView) find(root(), target, true);
				if (v == null) throw new AssertionError("no field " + target);
				v.requestFocus();
				v.setText(step.substring(step.indexOf('=') + 1));
			}
			else if (step.startsWith("tap:"))
			{
				View v = find(root(), step.substring(4), false);
				if (v == null) throw new AssertionError("nothing to tap: " + step.substring(4));
				while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
				v.performClick();
			}
			else if (step.equals("back"))
			{
				top().get().onBackPressed();
			}
			else if (step.startsWith("wait:"))
			{
				settle(Double.parseDouble(step.substring(5)));
				continue;
			}
			settle(3);
		}
		show();
	}

	private void start(Intent intent) throws Exception
	{
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		if (!mStack.isEmpty()) mStack.get(mStack.size() - 1).pause().stop();
		mStack.add(Robolectric.buildActivity(cls, intent).setup());
	}

	private ActivityController<? extends Activity> top()
	{
		return mStack.get(mStack.size() - 1);
	}

	/** Runs the main looper for a while, following the activities that the app starts and finishes. */
	private void settle(double seconds) throws Exception
	{
		long until = System.currentTimeMillis() + (long) (seconds * 1000);
		Application app = RuntimeEnvironment.getApplication();
		while (System.currentTimeMillis() < until)
		{
			// The main looper's clock moves with the real one, so that delayed tasks run as on a device.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Intent next = shadowOf(top().get()).getNextStartedActivity();
			if (next == null) next = shadowOf(app).getNextStartedActivity();
			if (next != null && next.getComponent() != null)
			{
				System.out.println("  starts " + next.getComponent().getShortClassName());
				start(next);
				continue;
			}
			if (top().get().isFinishing() && mStack.size() > 1)
			{
				top().pause().stop().destroy();
				mStack.remove(mStack.size() - 1);
				top().restart().resume();
				continue;
			}
			Thread.sleep(50);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	private View root()
	{
		Dialog d = ShadowDialog.getLatestDialog();
		if (d != null && d.isShowing() && d.getWindow() != null) return d.getWindow().getDecorView();
		return top().get().getWindow().getDecorView();
	}

	private static View find(View v, String key, boolean field)
	{
		if (!v.isShown()) return null;
		if (!field || v instanceof EditText)
		{
			String id = v.getId() != View.NO_ID && v.getId() > 0 ? name(v) : "";
			if (key.equals(id)) return v;
			if (v instanceof TextView)
			{
				TextView t = (TextView) v;
				if (key.equalsIgnoreCase(t.getText().toString().trim())) return v;
				if (t.getHint() != null && key.equalsIgnoreCase(t.getHint().toString().trim())) return v;
			}
			if (v.getContentDescription() != null && key.equalsIgnoreCase(v.getContentDescription().toString())) return v;
		}
		if (v instanceof ViewGroup)
		{
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++)
			{
				View f = find(g.getChildAt(i), key, field);
				if (f != null) return f;
			}
		}
		return null;
	}

	private static String name(View v)
	{
		try
		{
			return v.getResources().getResourceEntryName(v.getId());
		}
		catch (RuntimeException e)
		{
			return "";
		}
	}

	private static void texts(View v, List<String> out)
	{
		if (!v.isShown()) return;
		if (v instanceof TextView)
		{
			TextView t = (TextView) v;
			String s = t.getText().toString().trim();
			if (s.isEmpty() && t instanceof EditText && t.getHint() != null) s = "[" + t.getHint() + "]";
			if (!s.isEmpty()) out.add(s.replace('\n', ' '));
		}
		if (v instanceof ViewGroup)
		{
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out);
		}
	}

	private void show() throws Exception
	{
		Activity a = top().get();
		View root = root();
		System.out.println("== screen: " + a.getClass().getName());
		List<String> out = new ArrayList<>();
		texts(root, out);
		for (String s : out) System.out.println("  " + s);
		if (ShadowToast.getTextOfLatestToast() != null) System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
		Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		String path = System.getProperty("shot", "target/screen.png");
		try (FileOutputStream o = new FileOutputStream(path))
		{
			b.compress(Bitmap.CompressFormat.PNG, 100, o);
		}
		System.out.println("== screenshot: " + path);
	}
}
