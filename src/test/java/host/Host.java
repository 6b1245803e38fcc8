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

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part of Android under Robolectric: it launches the launcher activity of the manifest,
 * follows the activities that the app starts and finishes, runs the main looper with the real clock,
 * and does what a user does: type, tap, go back; it reads the visible texts and takes screenshots.
 * It has no screen logic. Run it inside a Robolectric test with HostApplication as the application.
 */
public class Host
{
	private final List<ActivityController<? extends Activity>> mStack = new ArrayList<>();

	/** The last intent that the app started for another app (no component: a chooser, a link). */
	public Intent outside;

	/** Launches the app's launcher activity and lets it run for a few seconds. */
	public Host() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		settle(3);
	}

	/** Types text into the field with that id name, hint or text. */
	public void type(String target, String text) throws Exception
	{
		TextView v = (TextView) find(root(), target, true);
		if (v == null) throw new AssertionError("no field " + target + " on " + texts());
		v.requestFocus();
		v.setText(text);
		settle(0.5);
	}

	/**
	 * Taps the view with that visible text, content description or id name (a row of a list: the list's
	 * item click), lets the app run and draws a frame (a drawer or scroller moves as the screen draws).
	 */
	public void tap(String target) throws Exception
	{
		View v = find(root(), target, false);
		if (v == null && (tapLink(root(), target) || tapTab(root(), target)))
		{
			settle(3);
			return;
		}
		if (v == null) throw new AssertionError("nothing to tap: " + target + " on " + texts());
		while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof android.widget.AdapterView)) v = (View) v.getParent();
		if (!v.isClickable() && v.getParent() instanceof android.widget.AdapterView)
		{
			tapItem(target);
			return;
		}
		v.performClick();
		settle(3);
		frame();
		settle(0.5);
	}

	/** A finger's tap (down, then up) on the view with that text or id name, for views that react to touches, and lets the app run. */
	public void touch(String target) throws Exception
	{
		View v = find(root(), target, false);
		if (v == null) throw new AssertionError("nothing to touch: " + target + " on " + texts());
		long t = android.os.SystemClock.uptimeMillis();
		v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
		v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
		settle(3);
	}

	/** Long-presses the view that shows that text or has that id (or the nearest one around it that takes a long press), and lets the app run. */
	public void hold(String target) throws Exception
	{
		View v = find(root(), target, false);
		while (v != null && !v.isLongClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
		if (v == null) throw new AssertionError("nothing to hold: " + target + " on " + texts());
		v.performLongClick();
		settle(3);
	}

	/** Taps the list row that shows that text (the list's item click), and lets the app run. */
	public void tapItem(String target) throws Exception
	{
		View v = find(root(), target, false);
		if (v == null) throw new AssertionError("no row " + target + " on " + texts());
		while (v.getParent() instanceof View && !(v.getParent() instanceof android.widget.AdapterView)) v = (View) v.getParent();
		if (!(v.getParent() instanceof android.widget.AdapterView)) throw new AssertionError(target + " is in no list");
		android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
		int position = list.getPositionForView(v);
		list.performItemClick(v, position, list.getItemIdAtPosition(position));
		settle(3);
	}

	/** Lets the app run until the screen shows that text, or the seconds are up. */
	public void waitFor(String text, double seconds) throws Exception
	{
		long until = System.currentTimeMillis() + (long) (seconds * 1000);
		while (!texts().contains(text) && System.currentTimeMillis() < until) settle(0.5);
	}

	/** Signs in with the sign-in form as a user does (terms accepted) and closes What to Watch's first-run tour. */
	public void signIn(String user, String password) throws Exception
	{
		submitSignIn(user, password);
		waitFor("Start", 40);
		tap("Start");
	}

	/** Presses the keyboard's action key (search, go, done) in the field with that id name, hint or text. */
	public void submit(String target) throws Exception
	{
		TextView v = (TextView) find(root(), target, true);
		if (v == null) throw new AssertionError("no field " + target + " on " + texts());
		v.onEditorAction(v.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
		settle(3);
	}

	/** Swipes the screen's list up until a view with that text, content description or id name shows. */
	public void scrollTo(String target) throws Exception
	{
		for (int i = 0; i < 20 && find(root(), target, false) == null; i++)
		{
			View list = scrollable(root());
			if (list == null) break;
			list.scrollBy(0, list.getHeight() / 2);
			settle(0.3);
		}
		if (find(root(), target, false) == null) throw new AssertionError("no " + target + " on " + texts());
	}

	private static View scrollable(View v)
	{
		if (!v.isShown()) return null;
		if (v.canScrollVertically(1)) return v;
		if (v instanceof ViewGroup)
		{
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++)
			{
				View f = scrollable(g.getChildAt(i));
				if (f != null) return f;
			}
		}
		return null;
	}

	/** Opens the navigation menu (the toolbar's "Open menu" button) and taps its item with that text. */
	public void menu(String item) throws Exception
	{
		tap("Open menu");
		android.widget.ListView list = (android.widget.ListView) find(root(), "left_drawer", false);
		if (list == null) throw new AssertionError("no navigation menu on " + texts());
		for (int i = 0; i < list.getChildCount(); i++)
		{
			View row = list.getChildAt(i);
			if (find(row, item, false) == null) continue;
			int position = list.getFirstVisiblePosition() + i;
			list.performItemClick(row, position, list.getItemIdAtPosition(position));
			settle(3);
			return;
		}
		throw new AssertionError("no menu item " + item + " on " + texts());
	}

	public void back() throws Exception
	{
		top().get().onBackPressed();
		settle(3);
	}

	/** Opens a link as Android does: the VIEW intent goes to the activity whose intent filter in the manifest takes it, started in the app. */
	public void open(String url) throws Exception
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
		android.content.pm.ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
		if (found == null) throw new AssertionError("no activity opens " + url);
		intent.setClassName(found.activityInfo.packageName, found.activityInfo.name);
		System.out.println("  starts " + intent.getComponent().getShortClassName());
		start(intent);
		settle(3);
	}

	/** What an intent for another app asks: a chooser's title and the text it offers, or an action and its link. */
	private static String outside(Intent intent)
	{
		Intent offered = intent.getParcelableExtra(Intent.EXTRA_INTENT);
		if (offered != null) return "chooser \"" + intent.getCharSequenceExtra(Intent.EXTRA_TITLE) + "\": " + offered.getAction() + " " + offered.getStringExtra(Intent.EXTRA_TEXT);
		return intent.getAction() + " " + intent.getDataString();
	}

	/** The activity on top. */
	public Activity activity()
	{
		return top().get();
	}

	private void start(Intent intent) throws Exception
	{
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		if (!mStack.isEmpty()) mStack.get(mStack.size() - 1).pause().stop();
		ActivityController<? extends Activity> next = Robolectric.buildActivity(cls, intent);
		if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0)
		{
			// A new task: the activities below it are gone.
			for (ActivityController<? extends Activity> c : mStack) c.destroy();
			mStack.clear();
		}
		else if (!mStack.isEmpty())
		{
			// Started over another activity of the task, so it is not the task's root.
			shadowOf(next.get()).setIsTaskRoot(false);
		}
		mStack.add(next.setup());
	}

	/** Builds the activity on top again from its saved state, as Android does after it killed the app's process. */
	public void restore() throws Exception
	{
		ActivityController<? extends Activity> old = mStack.remove(mStack.size() - 1);
		android.os.Bundle state = new android.os.Bundle();
		old.pause().stop().saveInstanceState(state).destroy();
		mStack.add(Robolectric.buildActivity(old.get().getClass(), old.getIntent()).setup(state));
		settle(1);
	}

	private ActivityController<? extends Activity> top()
	{
		return mStack.get(mStack.size() - 1);
	}

	/** Runs the main looper for a while, following the activities that the app starts and finishes. */
	/** Runs the app for that long (the main looper's clock moves with the real one). */
	public void settle(double seconds) throws Exception
	{
		long until = System.currentTimeMillis() + (long) (seconds * 1000);
		Application app = RuntimeEnvironment.getApplication();
		while (System.currentTimeMillis() < until)
		{
			// The main looper's clock moves with the real one, so that delayed tasks run as on a device.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			runJobs(app);
			Intent next = shadowOf(top().get()).getNextStartedActivity();
			if (next == null) next = shadowOf(app).getNextStartedActivity();
			if (next != null && next.getComponent() == null)
			{
				outside = next;
				System.out.println("  opens outside " + outside(next));
			}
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
		// The newest dialog that still shows (one shown later, e.g. a progress dialog, may be gone already).
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int i = shown.size() - 1; i >= 0; i--)
		{
			Dialog d = shown.get(i);
			if (d.isShowing() && d.getWindow() != null) return d.getWindow().getDecorView();
		}
		return top().get().getWindow().getDecorView();
	}

	/** The view with that text, hint, content description or id name: one on the screen first (a pager keeps its other pages laid out beside it). */
	private static View find(View v, String key, boolean field)
	{
		View f = find(v, key, field, true);
		return f != null ? f : find(v, key, field, false);
	}

	private static View find(View v, String key, boolean field, boolean onScreen)
	{
		if (!v.isShown() || onScreen && !v.getGlobalVisibleRect(new android.graphics.Rect())) return null;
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
				View f = find(g.getChildAt(i), key, field, onScreen);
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
		if (v instanceof android.widget.TabHost) for (android.widget.TabHost.TabSpec tab : tabs((android.widget.TabHost) v)) out.add(label(tab));
		if (v instanceof ViewGroup)
		{
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out);
		}
	}

	/** The visible texts of the screen (the dialog on top, if one shows), a field's hint in brackets when it is empty. */
	public List<String> texts()
	{
		List<String> out = new ArrayList<>();
		texts(root(), out);
		return out;
	}

	/** Saves a PNG of the screen. */
	public void shot(String path) throws Exception
	{
		View root = root();
		Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		try (FileOutputStream o = new FileOutputStream(path))
		{
			b.compress(Bitmap.CompressFormat.PNG, 100, o);
		}
	}

	/** Draws one frame of the screen, as the device does after a touch. */
	private void frame()
	{
		View root = root();
		root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
	}

	/** The items of the navigation menu, when it is open. */
	public List<String> menuItems()
	{
		List<String> out = new ArrayList<>();
		View list = find(root(), "left_drawer", false);
		if (list != null) texts(list, out);
		return out;
	}

	/** The host's microphone: the speech recognizer that the app listens with hears the words (none: silence). */
	public void say(String words) throws Exception
	{
		android.speech.SpeechRecognizer recognizer = org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer();
		if (recognizer == null) throw new AssertionError("nothing listens on " + texts());
		org.robolectric.shadows.ShadowSpeechRecognizer mic = shadowOf(recognizer);
		mic.triggerOnReadyForSpeech(new android.os.Bundle());
		if (words.isEmpty())
		{
			mic.triggerOnError(android.speech.SpeechRecognizer.ERROR_SPEECH_TIMEOUT);
		}
		else
		{
			mic.triggerOnEndOfSpeech();
			android.os.Bundle results = new android.os.Bundle();
			results.putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(words)));
			mic.triggerOnResults(results);
		}
		settle(3);
	}

	/** Taps the link (a clickable span) with that text in a text on the screen, if there is one. */
	private static boolean tapLink(View v, String key)
	{
		if (!v.isShown()) return false;
		if (v instanceof TextView && ((TextView) v).getText() instanceof android.text.Spanned)
		{
			android.text.Spanned text = (android.text.Spanned) ((TextView) v).getText();
			for (android.text.style.ClickableSpan link : text.getSpans(0, text.length(), android.text.style.ClickableSpan.class))
			{
				if (!key.equalsIgnoreCase(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString().trim())) continue;
				link.onClick(v);
				return true;
			}
		}
		if (v instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (tapLink(((ViewGroup) v).getChildAt(i), key)) return true;
		}
		return false;
	}

	/** The tabs of a tab host (Robolectric's TabHost keeps them, with their label indicators, and adds no tab views). */
	private static List<android.widget.TabHost.TabSpec> tabs(android.widget.TabHost host)
	{
		return org.robolectric.util.ReflectionHelpers.getField(shadowOf(host), "tabSpecs");
	}

	private static String label(android.widget.TabHost.TabSpec tab)
	{
		return ((org.robolectric.shadows.ShadowTabHost.ShadowTabSpec) org.robolectric.shadow.api.Shadow.extract(tab)).getText();
	}

	/** Shows the tab with that label of a tab host on the screen, if there is one. */
	private static boolean tapTab(View v, String key)
	{
		if (!v.isShown()) return false;
		if (v instanceof android.widget.TabHost)
		{
			for (android.widget.TabHost.TabSpec tab : tabs((android.widget.TabHost) v))
			{
				if (!key.equalsIgnoreCase(label(tab))) continue;
				((android.widget.TabHost) v).setCurrentTabByTag(tab.getTag());
				return true;
			}
		}
		if (v instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (tapTab(((ViewGroup) v).getChildAt(i), key)) return true;
		}
		return false;
	}

	/** The address that the screen's web view loaded last (null: no web view). */
	public String webPage()
	{
		android.webkit.WebView page = webView(top().get().getWindow().getDecorView());
		return page == null ? null : shadowOf(page).getLastLoadedUrl();
	}

	private static android.webkit.WebView webView(View v)
	{
		if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
		if (v instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
			{
				android.webkit.WebView w = webView(((ViewGroup) v).getChildAt(i));
				if (w != null) return w;
			}
		}
		return null;
	}

	/** Fills in and sends the sign-in form (terms accepted), and lets the app run; the screen it leads to is the caller's. */
	public void submitSignIn(String user, String password) throws Exception
	{
		type("editTextUsername", user);
		type("editTextPassword", password);
		tap("checkBoxTermsOfUse");
		tap("buttonSignIn");
	}

	private final java.util.Map<Integer, org.robolectric.android.controller.ServiceController<? extends android.app.job.JobService>> mJobs = new java.util.HashMap<>();
	private final java.util.Map<Integer, android.app.job.JobParameters> mJobParameters = new java.util.HashMap<>();

	/** The job scheduler's part: starts the service of each job the app scheduled, and stops it when the job is cancelled. */
	private void runJobs(Application app) throws Exception
	{
		android.app.job.JobScheduler scheduler = (android.app.job.JobScheduler) app.getSystemService(android.content.Context.JOB_SCHEDULER_SERVICE);
		java.util.Set<Integer> pending = new java.util.HashSet<>();
		for (android.app.job.JobInfo job : scheduler.getAllPendingJobs())
		{
			pending.add(job.getId());
			if (mJobs.containsKey(job.getId())) continue;
			Class<? extends android.app.job.JobService> cls = Class.forName(job.getService().getClassName()).asSubclass(android.app.job.JobService.class);
			org.robolectric.android.controller.ServiceController<? extends android.app.job.JobService> service = Robolectric.buildService(cls).create();
			android.app.job.JobParameters parameters = new android.app.job.JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0, false, false, false, null, null, null);
			mJobs.put(job.getId(), service);
			mJobParameters.put(job.getId(), parameters);
			service.get().onStartJob(parameters);
		}
		for (Integer id : new ArrayList<>(mJobs.keySet()))
		{
			if (pending.contains(id)) continue;
			org.robolectric.android.controller.ServiceController<? extends android.app.job.JobService> service = mJobs.remove(id);
			service.get().onStopJob(mJobParameters.remove(id));
			service.destroy();
		}
	}

	/** Picks the item with that text from a spinner's drop-down list, as a user does, and lets the app run. */
	public void pick(String item) throws Exception
	{
		android.widget.Spinner spinner = spinnerWith(root(), item);
		if (spinner == null) throw new AssertionError("no spinner offers " + item + " on " + texts());
		for (int i = 0; i < spinner.getCount(); i++)
		{
			if (shows(spinner.getAdapter().getView(i, null, spinner), item)) spinner.setSelection(i);
		}
		settle(3);
	}

	private static android.widget.Spinner spinnerWith(View v, String item)
	{
		// a drop-down preference keeps its spinner invisible in a shown row, which a tap opens
		if (!v.isShown() && !(v instanceof android.widget.Spinner && ((View) v.getParent()).isShown())) return null;
		if (v instanceof android.widget.Spinner)
		{
			android.widget.Spinner s = (android.widget.Spinner) v;
			for (int i = 0; i < s.getCount(); i++) if (shows(s.getAdapter().getView(i, null, s), item)) return s;
		}
		if (v instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
			{
				android.widget.Spinner f = spinnerWith(((ViewGroup) v).getChildAt(i), item);
				if (f != null) return f;
			}
		}
		return null;
	}

	private static boolean shows(View row, String item)
	{
		if (row instanceof TextView && item.equalsIgnoreCase(((TextView) row).getText().toString().trim())) return true;
		if (row instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) if (shows(((ViewGroup) row).getChildAt(i), item)) return true;
		}
		return false;
	}
}
