/*
 * Checks the exit screen: back on the menu opens it, both images show one ad, and a tap opens that
 * ad's store page. Close opens nothing, and this app is never advertised.
 */
package com.selnelix.flashcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ExitAdActivityTest {
	@Before
	public void setUp() {
		Host.set();
	}

	/** Taps the ad and returns the package of the store page that it opens. */
	private static String tapAd(ExitAdActivity ad, int imageId) {
		ad.findViewById(imageId).performClick();
		// A tap on an ad also finishes the exit screen.
		assertTrue(ad.isFinishing());
		Uri store = shadowOf(ad).getNextStartedActivity().getData();
		assertEquals("market", store.getScheme());
		return store.getQueryParameter("id");
	}

	@Test
	public void backOnTheMenuShowsAnotherAppWhoseTapOpensItsStorePage() {
		MenuActivity menu = Host.launchAccepted().get();
		menu.onBackPressed();
		assertTrue(menu.isFinishing());
		ExitAdActivity ad = Host.follow(menu, ExitAdActivity.class).get();
		// getCreatedFromResId gives the drawable resource each image was built from; equal ids
		// mean one ad fills both images.
		int left = shadowOf(ad.findViewById(ViewResources.imgLeft).getBackground()).getCreatedFromResId();
		int right = shadowOf(ad.findViewById(ViewResources.imgRight).getBackground()).getCreatedFromResId();
		assertEquals(left, right);

		String adPackage = tapAd(ad, ViewResources.imgLeft);
		// The package from the store link is looked up in package_names. The same index in exitAds
		// names the drawable, which must be the image shown.
		int index = Arrays.asList(ad.getResources().getStringArray(ArrayResources.package_names)).indexOf(adPackage);
		String picture = ad.getResources().getStringArray(ArrayResources.exitAds)[index];
		assertEquals(ad.getResources().getIdentifier(picture, "drawable", ad.getPackageName()), left);

		ExitAdActivity closed = Robolectric.setupActivity(ExitAdActivity.class);
		closed.findViewById(ViewResources.btnClose).performClick();
		assertTrue(closed.isFinishing());
		assertNull(shadowOf(closed).getNextStartedActivity());
	}

	@Test
	public void thisAppIsNeverShown() {
		// Each of the forty fresh screens taps its ad and checks that the linked package is not
		// this app's own.
		for (int i = 0; i < 40; i++) {
			ExitAdActivity ad = Robolectric.setupActivity(ExitAdActivity.class);
			assertNotEquals(ad.getPackageName(), tapAd(ad, ViewResources.imgRight));
		}
	}
}
