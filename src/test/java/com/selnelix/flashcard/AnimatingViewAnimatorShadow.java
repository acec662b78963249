package com.selnelix.flashcard;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host setting: Robolectric's own ViewAnimator shadow shows the next child without animating,
 * so no flip would end. This one lets the real ViewAnimator animate.
 */
@Implements(ViewAnimator.class)
public class AnimatingViewAnimatorShadow extends ShadowViewGroup {
}
