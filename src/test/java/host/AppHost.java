package host;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command: starts the app as Android would, under Robolectric (see Host), does the steps it
 * is given, and prints the visible texts of the screen the user reaches and saves a screenshot of it.
 *
 * System properties (mvn -Dname=value):
 *   steps   what the user does, separated by ';':
 *           type:ID_OR_HINT=TEXT   type TEXT into the field with that id name, hint or text
 *           tap:TEXT_OR_ID         tap the view with that visible text or id name (a list row: the
 *                                  list's item click; a tab's label: that tab); tap:Open menu
 *                                  prints the menu's items
 *           scroll:TEXT_OR_ID      swipe the screen's list until that shows
 *           say:WORDS              the microphone hears WORDS (say: with none is silence)
 *           touch:TEXT_OR_ID       touch the view with that visible text or id name (down, then up)
 *           menu:ITEM              open the navigation menu and tap that item
 *           pick:ITEM              pick that item from a spinner's drop-down list
 *           submit:ID_OR_HINT      press the keyboard's action key (search, go) in that field
 *           open:URL               open a link as Android does (a VIEW intent, to the activity
 *                                  whose intent filter in the manifest takes it)
 *           back                   press back
 *           wait:SECONDS           let the app run that long
 *   shot    where the PNG goes (default target/screen.png)
 *   mind    HOST:PORT of the TV service (default: the stand-in, started here; see HostApplication)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = HostApplication.class, qualifiers = "w360dp-h640dp-port-mdpi")
public class AppHost
{
	@Test
	public void run() throws Exception
	{
		Host host = new Host();
		for (String step : System.getProperty("steps", "").split(";"))
		{
			step = step.trim();
			if (step.isEmpty()) continue;
			System.out.println("> " + step);
			if (step.startsWith("type:")) host.type(step.substring(5, step.indexOf('=')), step.substring(step.indexOf('=') + 1));
			else if (step.startsWith("tap:"))
			{
				host.tap(step.substring(4));
				if (step.equals("tap:Open menu")) System.out.println("  menu: " + host.menuItems());
			}
			else if (step.startsWith("scroll:")) host.scrollTo(step.substring(7));
			else if (step.startsWith("say:")) host.say(step.substring(4));
			else if (step.startsWith("touch:")) host.touch(step.substring(6));
			else if (step.startsWith("hold:")) host.hold(step.substring(5));
			else if (step.startsWith("submit:")) host.submit(step.substring(7));
			else if (step.startsWith("menu:")) host.menu(step.substring(5));
			else if (step.startsWith("pick:")) host.pick(step.substring(5));
			else if (step.startsWith("open:")) host.open(step.substring(5));
			else if (step.equals("back")) host.back();
			else if (step.startsWith("wait:")) host.settle(Double.parseDouble(step.substring(5)));
			else throw new IllegalArgumentException("unknown step " + step);
		}
		System.out.println("== screen: " + host.activity().getClass().getName());
		List<String> texts = host.texts();
		for (String s : texts) System.out.println("  " + s);
		if (ShadowToast.getTextOfLatestToast() != null) System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
		String path = System.getProperty("shot", "target/screen.png");
		host.shot(path);
		System.out.println("== screenshot: " + path);
	}
}
