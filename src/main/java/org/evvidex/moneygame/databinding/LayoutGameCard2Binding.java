/*
 * Binds the layout_game_card_2 tree, whose root must be a CoordinatorLayout, and exposes three
 * Buttons, a FrameLayout, an ImageView and three TextViews as final fields. Both inflate overloads
 * reach bind, which resolves the eight ids in a fixed order and constructs the binding only when
 * every one is found. A missing id aborts the lookups and raises a NullPointerException that names
 * it. A layout edit that drops or renames one of these views therefore fails here, not later at a
 * field access.
 */
package org.evvidex.moneygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.evvidex.moneygame.R;

public final class LayoutGameCard2Binding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, the root is a CoordinatorLayout, and getRoot returns
   * it with that type so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonBackGameCard2;

  @NonNull
  public final Button buttonBuyCard2;

  @NonNull
  public final Button buttonCardDice;

  /**
   * cardLayout2 is a FrameLayout found by id below the root, not the root itself.
   */
  @NonNull
  public final FrameLayout cardLayout2;

  @NonNull
  public final ImageView imageViewCardIcon;

  @NonNull
  public final TextView textViewCaptionCard;

  @NonNull
  public final TextView textViewCard2Message;

  @NonNull
  public final TextView textViewTitleCard;

  /**
   * Private: instances come only from bind, after all eight views have been found.
   */
  private LayoutGameCard2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonBackGameCard2, @NonNull Button buttonBuyCard2,
      @NonNull Button buttonCardDice, @NonNull FrameLayout cardLayout2,
      @NonNull ImageView imageViewCardIcon, @NonNull TextView textViewCaptionCard,
      @NonNull TextView textViewCard2Message, @NonNull TextView textViewTitleCard) {
    this.rootView = rootView;
    this.buttonBackGameCard2 = buttonBackGameCard2;
    this.buttonBuyCard2 = buttonBuyCard2;
    this.buttonCardDice = buttonCardDice;
    this.cardLayout2 = cardLayout2;
    this.imageViewCardIcon = imageViewCardIcon;
    this.textViewCaptionCard = textViewCaptionCard;
    this.textViewCard2Message = textViewCard2Message;
    this.textViewTitleCard = textViewTitleCard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameCard2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent is used, and nothing is added to the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here regardless of the flag. The flag is handled by addView below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_game_card_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameCard2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups run in field order. On the first null, break leaves id set to that view's id
    // for the exception below.
    missingId: {
      id = R.id.buttonBackGameCard2;
      Button buttonBackGameCard2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackGameCard2 == null) {
        break missingId;
      }

      id = R.id.buttonBuyCard2;
      Button buttonBuyCard2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuyCard2 == null) {
        break missingId;
      }

      id = R.id.buttonCardDice;
      Button buttonCardDice = ViewBindings.findChildViewById(rootView, id);
      if (buttonCardDice == null) {
        break missingId;
      }

      id = R.id.cardLayout2;
      FrameLayout cardLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout2 == null) {
        break missingId;
      }

      id = R.id.imageViewCardIcon;
      ImageView imageViewCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCardIcon == null) {
        break missingId;
      }

      id = R.id.textViewCaptionCard;
      TextView textViewCaptionCard = ViewBindings.findChildViewById(rootView, id);
      if (textViewCaptionCard == null) {
        break missingId;
      }

      id = R.id.textViewCard2Message;
      TextView textViewCard2Message = ViewBindings.findChildViewById(rootView, id);
      if (textViewCard2Message == null) {
        break missingId;
      }

      id = R.id.textViewTitleCard;
      TextView textViewTitleCard = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleCard == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CoordinatorLayout, even after all eight
      // lookups succeed.
      return new LayoutGameCard2Binding((CoordinatorLayout) rootView, buttonBackGameCard2,
          buttonBuyCard2, buttonCardDice, cardLayout2, imageViewCardIcon, textViewCaptionCard,
          textViewCard2Message, textViewTitleCard);
    }
    // Only reachable through a break; the failed id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
