/*
 * Binds the layout_game_card tree, a CoordinatorLayout root with fourteen descendant views held as
 * final fields: five Buttons, two ImageButtons, an ImageView, three LinearLayouts and three
 * TextViews. Callers get a binding either from inflate, which creates the tree and calls bind, or
 * by calling bind on an existing root. bind resolves every id in order and returns the binding
 * only if all fourteen exist. Otherwise it throws a NullPointerException carrying the resource
 * name of the first missing id.
 */
package org.evvidex.moneygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.evvidex.moneygame.R;

public final class LayoutGameCardBinding implements ViewBinding {
  /**
   * Private CoordinatorLayout root; getRoot returns it with that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonBackGame;

  @NonNull
  public final Button buttonBuy;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final Button buttonPropertySell;

  @NonNull
  public final Button buttonSell;

  /**
   * cardLayout, layoutBuySell and layoutSelectDeal are LinearLayouts found below the root. bind
   * resolves each by its own id and does not relate them to the buttons or image buttons.
   */
  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final ImageButton imageButtonDealBig;

  @NonNull
  public final ImageButton imageButtonDealSmall;

  @NonNull
  public final ImageView imageViewCardImage;

  @NonNull
  public final LinearLayout layoutBuySell;

  @NonNull
  public final LinearLayout layoutSelectDeal;

  @NonNull
  public final TextView textViewCardCaption;

  @NonNull
  public final TextView textViewCardTitle;

  @NonNull
  public final TextView textviewMessage;

  /**
   * The constructor is private, so bind is the only path to an instance, and every field has
   * passed its null check.
   */
  private LayoutGameCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonBackGame, @NonNull Button buttonBuy, @NonNull Button buttonOk,
      @NonNull Button buttonPropertySell, @NonNull Button buttonSell,
      @NonNull LinearLayout cardLayout, @NonNull ImageButton imageButtonDealBig,
      @NonNull ImageButton imageButtonDealSmall, @NonNull ImageView imageViewCardImage,
      @NonNull LinearLayout layoutBuySell, @NonNull LinearLayout layoutSelectDeal,
      @NonNull TextView textViewCardCaption, @NonNull TextView textViewCardTitle,
      @NonNull TextView textviewMessage) {
    this.rootView = rootView;
    this.buttonBackGame = buttonBackGame;
    this.buttonBuy = buttonBuy;
    this.buttonOk = buttonOk;
    this.buttonPropertySell = buttonPropertySell;
    this.buttonSell = buttonSell;
    this.cardLayout = cardLayout;
    this.imageButtonDealBig = imageButtonDealBig;
    this.imageButtonDealSmall = imageButtonDealSmall;
    this.imageViewCardImage = imageViewCardImage;
    this.layoutBuySell = layoutBuySell;
    this.layoutSelectDeal = layoutSelectDeal;
    this.textViewCardCaption = textViewCardCaption;
    this.textViewCardTitle = textViewCardTitle;
    this.textviewMessage = textviewMessage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller receives a detached root to place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true attachToParent adds the root afterwards with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_game_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fourteen lookups run from button_BackGame to textview_message, and the first null breaks out
    // with id still set to that view. For example, if both button_Ok and cardLayout are missing,
    // the message names button_Ok, because it is checked third and cardLayout sixth.
    missingId: {
      id = R.id.button_BackGame;
      Button buttonBackGame = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackGame == null) {
        break missingId;
      }

      id = R.id.button_buy;
      Button buttonBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.button_Ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.button_propertySell;
      Button buttonPropertySell = ViewBindings.findChildViewById(rootView, id);
      if (buttonPropertySell == null) {
        break missingId;
      }

      id = R.id.button_sell;
      Button buttonSell = ViewBindings.findChildViewById(rootView, id);
      if (buttonSell == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.imageButtonDealBig;
      ImageButton imageButtonDealBig = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDealBig == null) {
        break missingId;
      }

      id = R.id.imageButtonDealSmall;
      ImageButton imageButtonDealSmall = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDealSmall == null) {
        break missingId;
      }

      id = R.id.imageViewCardImage;
      ImageView imageViewCardImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCardImage == null) {
        break missingId;
      }

      id = R.id.layoutBuySell;
      LinearLayout layoutBuySell = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuySell == null) {
        break missingId;
      }

      id = R.id.layoutSelectDeal;
      LinearLayout layoutSelectDeal = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectDeal == null) {
        break missingId;
      }

      id = R.id.textView_card_caption;
      TextView textViewCardCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardCaption == null) {
        break missingId;
      }

      id = R.id.textView_card_title;
      TextView textViewCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardTitle == null) {
        break missingId;
      }

      id = R.id.textview_message;
      TextView textviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewMessage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a CoordinatorLayout.
      return new LayoutGameCardBinding((CoordinatorLayout) rootView, buttonBackGame, buttonBuy,
          buttonOk, buttonPropertySell, buttonSell, cardLayout, imageButtonDealBig,
          imageButtonDealSmall, imageViewCardImage, layoutBuySell, layoutSelectDeal,
          textViewCardCaption, textViewCardTitle, textviewMessage);
    }
    // Converts the failed id to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
