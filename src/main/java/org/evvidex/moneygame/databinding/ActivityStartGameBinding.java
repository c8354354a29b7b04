/*
 * Binds the activity_start_game layout: inflate builds the tree, bind finds ten required child
 * views (four buttons, five frames and a text view) by id, and the private constructor stores them
 * with the root. The root also fills mainLayoutStartGame, so that field and getRoot() return one
 * object. Either every lookup succeeds and a binding with no null fields comes back, or bind
 * throws on the first absent id and no binding exists.
 */
package org.evvidex.moneygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.evvidex.moneygame.R;

/**
 * Holds fixed references to one inflated tree; no field changes after construction.
 */
public final class ActivityStartGameBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final Button buttonContinueGame;

  @NonNull public final Button buttonNewGame;

  @NonNull public final Button buttonProgrammingData;

  @NonNull public final Button buttonStartActionExit;

  @NonNull public final FrameLayout frameLayoutStartGameButtons;

  @NonNull public final FrameLayout frameLayoutUpdate;

  @NonNull public final FrameLayout frameMoreOption;

  /**
   * Filled from the id frame_rating, whose underscore the field name drops, so the two are spelled
   * differently.
   */
  @NonNull public final FrameLayout frameRating;

  @NonNull public final FrameLayout frameSplash;

  /**
   * The root itself, cast rather than searched for among the children; the same object as
   * rootView.
   */
  @NonNull public final CoordinatorLayout mainLayoutStartGame;

  @NonNull public final TextView textViewAppId;

  /**
   * Private so that only bind, after all lookups have succeeded, can create a binding.
   */
  private ActivityStartGameBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull Button buttonContinueGame,
      @NonNull Button buttonNewGame,
      @NonNull Button buttonProgrammingData,
      @NonNull Button buttonStartActionExit,
      @NonNull FrameLayout frameLayoutStartGameButtons,
      @NonNull FrameLayout frameLayoutUpdate,
      @NonNull FrameLayout frameMoreOption,
      @NonNull FrameLayout frameRating,
      @NonNull FrameLayout frameSplash,
      @NonNull CoordinatorLayout mainLayoutStartGame,
      @NonNull TextView textViewAppId) {
    this.rootView = rootView;
    this.buttonContinueGame = buttonContinueGame;
    this.buttonNewGame = buttonNewGame;
    this.buttonProgrammingData = buttonProgrammingData;
    this.buttonStartActionExit = buttonStartActionExit;
    this.frameLayoutStartGameButtons = frameLayoutStartGameButtons;
    this.frameLayoutUpdate = frameLayoutUpdate;
    this.frameMoreOption = frameMoreOption;
    this.frameRating = frameRating;
    this.frameSplash = frameSplash;
    this.mainLayoutStartGame = mainLayoutStartGame;
    this.textViewAppId = textViewAppId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container LayoutParams and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartGameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root; attaching, when
    // requested, happens through addView, and a null parent with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_start_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in the parent when bind runs, so a failed lookup throws after the view
    // has been added.
    return bind(root);
  }

  @NonNull
  public static ActivityStartGameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run in field order; the first null breaks out with id set to the failing id, and the
    // later views are not searched.
    missingId:
    {
      id = R.id.buttonContinueGame;
      Button buttonContinueGame = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueGame == null) {
        break missingId;
      }

      id = R.id.buttonNewGame;
      Button buttonNewGame = ViewBindings.findChildViewById(rootView, id);
      if (buttonNewGame == null) {
        break missingId;
      }

      id = R.id.buttonProgrammingData;
      Button buttonProgrammingData = ViewBindings.findChildViewById(rootView, id);
      if (buttonProgrammingData == null) {
        break missingId;
      }

      id = R.id.buttonStartActionExit;
      Button buttonStartActionExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartActionExit == null) {
        break missingId;
      }

      id = R.id.frameLayoutStartGameButtons;
      FrameLayout frameLayoutStartGameButtons = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutStartGameButtons == null) {
        break missingId;
      }

      id = R.id.frameLayoutUpdate;
      FrameLayout frameLayoutUpdate = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutUpdate == null) {
        break missingId;
      }

      id = R.id.frameMoreOption;
      FrameLayout frameMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (frameMoreOption == null) {
        break missingId;
      }

      // findChildViewById searches below rootView; the id here is frame_rating even though the
      // local and field are named frameRating.
      id = R.id.frame_rating;
      FrameLayout frameRating = ViewBindings.findChildViewById(rootView, id);
      if (frameRating == null) {
        break missingId;
      }

      id = R.id.frameSplash;
      FrameLayout frameSplash = ViewBindings.findChildViewById(rootView, id);
      if (frameSplash == null) {
        break missingId;
      }

      // Casting here means a root that is not a CoordinatorLayout throws ClassCastException after
      // the nine lookups above it have passed, and before textViewAppId is searched.
      CoordinatorLayout mainLayoutStartGame = (CoordinatorLayout) rootView;

      id = R.id.textViewAppId;
      TextView textViewAppId = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppId == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root is passed both as rootView and as
      // mainLayoutStartGame.
      return new ActivityStartGameBinding(
          (CoordinatorLayout) rootView,
          buttonContinueGame,
          buttonNewGame,
          buttonProgrammingData,
          buttonStartActionExit,
          frameLayoutStartGameButtons,
          frameLayoutUpdate,
          frameMoreOption,
          frameRating,
          frameSplash,
          mainLayoutStartGame,
          textViewAppId);
    }
    // getResourceName gives the package:type/entry name of the failing id, which the exception
    // message carries; throwing prevents a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
