/*
 * Small replacement for an outside flip-animation library, kept under its obfuscated name: the
 * shown side narrows to its vertical axis, then the other side widens from it, so that showNext
 * and showPrevious turn a card over.
 */
package com.a.a.a.a;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ViewAnimator;

public class a {
	private static final int HALF_FLIP_MILLIS = 200;

	public static void a(ViewAnimator animator, b direction) {
		Animation out = new ScaleAnimation(1f, 0f, 1f, 1f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		out.setDuration(HALF_FLIP_MILLIS);
		Animation in = new ScaleAnimation(0f, 1f, 1f, 1f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		in.setDuration(HALF_FLIP_MILLIS);
		in.setStartOffset(HALF_FLIP_MILLIS);
		animator.setOutAnimation(out);
		animator.setInAnimation(in);
	}
}
