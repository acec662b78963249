/*
 * Inflates one flashcard page and fills it from CardInfo, using the card number that
 * FlashcardPagerAdapter.getItem puts in the arguments.
 */
package com.selnelix.flashcard;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnelix.memory.model.CardInfo;

/**
 * One page of the flashcard pager: the card's image and name.
 */
public class FlashcardFragment extends Fragment {
	static final String CARD_NUMBER = "CARD_NUMBER";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutResources.flashcard_fragment, container, false);
		// getArguments must be set, as getItem does. CardInfo looks up the resources by name, so a
		// number that has no card gives id 0.
		CardInfo card = new CardInfo(getActivity(), getArguments().getInt(CARD_NUMBER));
		((ImageView) view.findViewById(ViewResources.imgFlashcard))
				.setImageResource(card.getImageResource());
		((TextView) view.findViewById(ViewResources.txtFlashcard)).setText(card.getNameId());
		return view;
	}
}
