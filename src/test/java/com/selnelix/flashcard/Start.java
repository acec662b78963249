/*
 * Drives the app from the command line by keeping its own stack of activity controllers that
 * mirrors the back stack. Each tap acts on the showing dialog or the top screen, idles the looper,
 * and then reconciles the stack from what the top activity started or whether it finished. Sounds
 * played during a tap are read from the tail of Host.played, and show prints and renders whatever
 * is now on top. An empty stack ends the run as a closed app.
 */
package com.selnelix.flashcard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Checkable;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.util.DataSource;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The app's start, not a test and not part of the test run: launches MenuActivity under
 * Robolectric as the launcher intent does, then taps each entry of -Dtaps in turn (a view's id
 * name or text, a dialog button's text, back, swipeleft or swiperight). After each step it prints what the screen shows and
 * saves it as target/screen-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	/**
	 * Top is the screen in front; a started activity is pushed and a finishing one is popped, so
	 * an empty deque means every screen has closed.
	 */
	private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

	@Test
	public void start() throws Exception {
		Host.set();
		screens.push(Host.launch());
		show(0);
		int step = 1;
		// Taps are comma-separated, for example -Dtaps=btnMemory,back; with no property the single
		// empty entry is skipped, and each entry is trimmed.
		for (String tap : System.getProperty("taps", "").split(",")) {
			if (!tap.isEmpty()) {
				System.out.println("\n> tap " + tap);
				// The list size before the tap marks where this tap's sounds begin, so the subList
				// prints only the sounds the tap added.
				int heard = Host.played.size();
				tap(tap.trim());
				for (DataSource sound : Host.played.subList(heard, Host.played.size())) {
					System.out.println("plays " + sound(sound));
				}
				if (screens.isEmpty()) {
					System.out.println("The app is closed.");
					return;
				}
				show(step++);
			}
		}
	}

	private static AlertDialog dialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// A dismissed dialog counts as none, so later taps go to the activity again.
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	private void tap(String name) {
		Activity top = screens.peek().get();
		AlertDialog dialog = dialog();
		if (dialog != null) {
			// While a dialog shows, a tap only matches its positive or negative button text; any
			// other name does nothing and never reaches the screen behind.
			for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
				if (dialog.getButton(which).getText().toString().equals(name)) {
					dialog.getButton(which).performClick();
				}
			}
		} else if (name.equals("back")) {
			top.onBackPressed();
		} else if (name.startsWith("swipe")) {
			swipe(top.getWindow().getDecorView(), name.equals("swipeleft") ? -1 : 1);
		} else {
			// getIdentifier gives 0 when no id has that name, and only then is the view searched
			// by its text.
			int id = top.getResources().getIdentifier(name, "id", top.getPackageName());
			View view = id != 0 ? top.findViewById(id) : withText(top.getWindow().getDecorView(), name);
			// Climbs to the nearest clickable ancestor but stops at a list's direct child, since
			// list rows are clicked through the ListView rather than by performClick.
			while (view.getParent() instanceof View && !(view.getParent() instanceof ListView)) {
				if (view.isClickable()) {
					break;
				}
				view = (View) view.getParent();
			}
			if (view.getParent() instanceof ListView) {
				ListView list = (ListView) view.getParent();
				list.performItemClick(view, list.getPositionForView(view), 0);
			} else {
				view.performClick();
			}
		}
		// Idling first lets click handlers post their activity starts and finish calls before the
		// next started intent is read.
		Host.idle(1000);
		Intent started = shadowOf(top).getNextStartedActivity();
		// Android's order: the screen on top pauses, the next one resumes, then the one on top stops.
		ActivityController<? extends Activity> closed = top.isFinishing() ? screens.pop().pause() : null;
		// An intent with a component opens a screen of this app: the top pauses, the new one is
		// pushed, and only then does the screen below stop.
		if (started != null && started.getComponent() != null) {
			if (closed == null) {
				screens.peek().pause();
			}
			ActivityController<? extends Activity> below = screens.peek();
			// setup runs create, start and resume, and windowFocusChanged(true) then gives the new
			// screen window focus.
			screens.push(Robolectric.buildActivity(classOf(started), started).setup().windowFocusChanged(true));
			if (closed == null) {
				below.stop();
			}
		} else if (started != null) {
			System.out.println("opens " + started.getData());
		} else if (closed != null && !screens.isEmpty()) {
			screens.peek().restart().resume();
		}
		// The finished screen is stopped and destroyed last, after the next screen has resumed,
		// matching the order stated above.
		if (closed != null) {
			closed.stop().destroy();
		}
		Host.idle(1000);
	}

	/**
	 * Depth-first in child order, returning the first TextView whose text is exactly equal,
	 * buttons included, or null when none matches.
	 */
	private static View withText(View view, String text) {
		if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = withText(((ViewGroup) view).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The raw resource's name of a sound played by resource id. */
	private static String sound(DataSource source) throws Exception {
		// Reads DataSource's private field dataSource by reflection; its last path segment must be
		// a numeric resource id, or parseInt throws.
		Field uri = DataSource.class.getDeclaredField("dataSource");
		uri.setAccessible(true);
		int id = Integer.parseInt(Uri.parse((String) uri.get(source)).getLastPathSegment());
		return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
	}

	/** A finger moves across the middle of the screen, to the left (-1) or to the right (1). */
	private static void swipe(View root, int direction) {
		// With a width of 400 a left swipe starts at x 300, moves 20 pixels per step to 100, and
		// lifts at 100, so the finger crosses half the screen around its middle.
		float y = root.getHeight() / 2f;
		float from = root.getWidth() / 2f - direction * root.getWidth() / 4f;
		// All events share one down time, and each move is stamped 10 ms later while the looper
		// idles 10 ms, so the gesture has a steady speed.
		long start = android.os.SystemClock.uptimeMillis();
		root.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, from, y, 0));
		for (int i = 1; i <= 10; i++) {
			Host.idle(10);
			root.dispatchTouchEvent(MotionEvent.obtain(start, start + 10 * i, MotionEvent.ACTION_MOVE,
					from + direction * i * root.getWidth() / 20f, y, 0));
		}
		root.dispatchTouchEvent(MotionEvent.obtain(start, start + 100, MotionEvent.ACTION_UP,
				from + direction * root.getWidth() / 2f, y, 0));
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> classOf(Intent intent) {
		try {
			// A missing class becomes an unchecked exception, which stops the run.
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private void show(int step) throws Exception {
		Activity top = screens.peek().get();
		System.out.println("Screen " + top.getClass().getSimpleName() + ":");
		View root = top.getWindow().getDecorView();
		// The bitmap takes the decor view's size, so the picture is the whole window.
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(picture);
		// The first draw lets go of views whose animation has ended; the second shows the screen.
		root.jumpDrawablesToCurrentState();
		root.draw(canvas);
		root.draw(canvas);
		print(root);
		AlertDialog dialog = dialog();
		if (dialog != null) {
			System.out.println("Dialog: " + shadowOf(dialog).getTitle() + "\n  " + shadowOf(dialog).getMessage());
			for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
				Button button = dialog.getButton(which);
				System.out.println("  button: " + button.getText());
			}
			View window = dialog.getWindow().getDecorView();
			// Shifting by half the size difference centres the dialog's window over the screen's
			// picture.
			canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
			window.draw(canvas);
		}
		// Step 0 is the screen at launch, and each later tap gets the next number.
		String file = "target/screen-" + step + ".png";
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved " + file);
	}

	private static void print(View view) {
		// Hidden or off-screen views are skipped together with all their children.
		if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
			return;
		}
		String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
		// Only ids from the app's own package count, so framework ids alone don't print a view; a
		// printed line looks like: btnMemory "Memory" [checked].
		boolean own = view.getId() > 0 && view.getResources().getResourcePackageName(view.getId())
				.equals(view.getContext().getPackageName());
		if (own || !text.isEmpty() || view instanceof Checkable) {
			String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
			boolean checked = view instanceof Checkable && ((Checkable) view).isChecked();
			System.out.println("  " + name + (text.isEmpty() ? "" : " \"" + text + "\"") + (checked ? " [checked]" : ""));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
