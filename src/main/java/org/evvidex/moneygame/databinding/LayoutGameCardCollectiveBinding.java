/*
 * Gives typed, final references to the views of the collective game card layout: a
 * CoordinatorLayout root, a back button, four numbered buttons, a LinearLayout and three
 * TextViews. Both inflate overloads inflate R.layout.layout_game_card_collective and then call
 * bind, and a view that already exists can be passed to bind directly. bind finds every child by
 * id and builds the object only when all nine are found. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
package org.evvidex.moneygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.evvidex.moneygame.R;

/**
 * A view binding class for the layout file R.layout.layout_game_card_collective.
 *
 * This class provides direct access to views defined in the layout file.
 */
public final class LayoutGameCardCollectiveBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is typed as CoordinatorLayout because bind casts the
   * view it receives to that class.
   */
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is assigned once in the constructor. Only bind calls the constructor,
   * and only after its null checks, so no field is ever null on a built binding.
   */
  public final Button buttonBackGameCollective;

  public final Button buttonCollective1;

  public final Button buttonCollective2;

  public final Button buttonCollective3;

  public final Button buttonCollective4;

  public final LinearLayout cardLayoutCollective;

  public final TextView textViewCardCaptionCollective;

  public final TextView textViewCardTitleCollective;

  public final TextView textviewMessageCollective;

  /**
   * Private, so every instance comes through bind and every argument here has already been checked
   * for null. The constructor only stores the arguments.
   */
  private LayoutGameCardCollectiveBinding(CoordinatorLayout rootView,
      Button buttonBackGameCollective, Button buttonCollective1, Button buttonCollective2,
      Button buttonCollective3, Button buttonCollective4, LinearLayout cardLayoutCollective,
      TextView textViewCardCaptionCollective, TextView textViewCardTitleCollective,
      TextView textviewMessageCollective) {
    this.rootView = rootView;
    this.buttonBackGameCollective = buttonBackGameCollective;
    this.buttonCollective1 = buttonCollective1;
    this.buttonCollective2 = buttonCollective2;
    this.buttonCollective3 = buttonCollective3;
    this.buttonCollective4 = buttonCollective4;
    this.cardLayoutCollective = cardLayoutCollective;
    this.textViewCardCaptionCollective = textViewCardCaptionCollective;
    this.textViewCardTitleCollective = textViewCardTitleCollective;
    this.textviewMessageCollective = textviewMessageCollective;
  }

  /**
   * Overrides ViewBinding.getRoot with a covariant CoordinatorLayout return, so callers get the
   * concrete root type without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a container and stays
   * detached until the caller places it.
   */
  @NonNull
  public static LayoutGameCardCollectiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameCardCollectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToParent so the inflater uses parent only to build layout params.
    // This way the call returns the inflated view itself rather than the parent, and that view is
    // what bind needs.
    View root = inflater.inflate(R.layout.layout_game_card_collective, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameCardCollectiveBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // The label and the String missingId further down use separate Java namespaces, so they can
    // share a name. A break skips the return and leaves id holding the lookup that failed.
    missingId: {
      // Lookups run in field order, so when several views are absent only the earliest is
      // reported. For example, if buttonCollective2 and buttonCollective4 are both missing, the
      // message names buttonCollective2.
      id = R.id.button_BackGame_collective;
      Button buttonBackGameCollective = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackGameCollective == null) {
        break missingId;
      }

      id = R.id.buttonCollective1;
      Button buttonCollective1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollective1 == null) {
        break missingId;
      }

      id = R.id.buttonCollective2;
      Button buttonCollective2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollective2 == null) {
        break missingId;
      }

      id = R.id.buttonCollective3;
      Button buttonCollective3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollective3 == null) {
        break missingId;
      }

      id = R.id.buttonCollective4;
      Button buttonCollective4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollective4 == null) {
        break missingId;
      }

      id = R.id.cardLayoutCollective;
      LinearLayout cardLayoutCollective = ViewBindings.findChildViewById(rootView, id);
      if (cardLayoutCollective == null) {
        break missingId;
      }

      id = R.id.textView_card_caption_collective;
      TextView textViewCardCaptionCollective = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardCaptionCollective == null) {
        break missingId;
      }

      id = R.id.textView_card_title_collective;
      TextView textViewCardTitleCollective = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardTitleCollective == null) {
        break missingId;
      }

      id = R.id.textview_message_collective;
      TextView textviewMessageCollective = ViewBindings.findChildViewById(rootView, id);
      if (textviewMessageCollective == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if rootView
      // is not a CoordinatorLayout, so bind also requires that root type.
      return new LayoutGameCardCollectiveBinding((CoordinatorLayout) rootView,
          buttonBackGameCollective, buttonCollective1, buttonCollective2, buttonCollective3,
          buttonCollective4, cardLayoutCollective, textViewCardCaptionCollective,
          textViewCardTitleCollective, textviewMessageCollective);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, such as one
    // ending in id/buttonCollective3. It throws Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id fails here, when bind runs, rather than later when a field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
