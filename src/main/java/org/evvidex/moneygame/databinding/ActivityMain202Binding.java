/*
 * Binds the activity_main202 layout to typed fields: inflate builds the view tree from the layout
 * and hands its root to bind, which finds 26 required child views by id and passes them, plus the
 * root, to the private constructor. The root itself fills both rootView and coordinatorLayoutMain.
 * A binding is either complete, with every public field set to a found view, or never created,
 * because the first id that cannot be found ends bind with an exception. After construction
 * nothing is reassigned, so a binding is a fixed set of view references for one inflated tree.
 */
package org.evvidex.moneygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.evvidex.moneygame.R;

/**
 * Every field is final and set only in the private constructor, and bind throws before
 * construction if any lookup fails, so no field of a returned binding is null.
 */
public final class ActivityMain202Binding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; it is the same object as
   * coordinatorLayoutMain.
   */
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final Button buttonFinancialStatement;

  @NonNull public final Button buttonHelp;

  @NonNull public final FrameLayout cardframe;

  @NonNull public final FrameLayout cardframe2;

  @NonNull public final FrameLayout cardframeCollective;

  /**
   * Not looked up among the children: bind fills this by casting the root itself, so this field
   * and getRoot() give the same CoordinatorLayout.
   */
  @NonNull public final CoordinatorLayout coordinatorLayoutMain;

  @NonNull public final TextView customSnackbar;

  @NonNull public final FrameLayout frameCashflow;

  @NonNull public final FrameLayout frameHelp;

  @NonNull public final FrameLayout frameLayoutRichdadBox;

  @NonNull public final ImageButton imageButtonExit;

  @NonNull public final ImageButton imageButtonHelp;

  @NonNull public final ImageButton imageButtonSpeaker;

  @NonNull public final ImageView imageViewActiveGamer;

  @NonNull public final ImageView imageViewCashflowDay;

  /**
   * Filled from the id imageView_dice, whose underscore the field name drops, so searching for the
   * field name alone will not find the id.
   */
  @NonNull public final ImageView imageViewDice;

  @NonNull public final ImageView imageViewDice2;

  @NonNull public final ImageView imageViewGamer01;

  @NonNull public final ImageView imageViewGamer02;

  @NonNull public final ImageView imageViewGamer03;

  @NonNull public final ImageView imageViewGamer04;

  /**
   * Filled from the id imageView_mainpanel; as with the dice views, the id and field are spelled
   * differently.
   */
  @NonNull public final ImageView imageViewMainpanel;

  @NonNull public final ProgressBar progressBarStatus;

  @NonNull public final TextView textViewActiveGamer;

  @NonNull public final TextView textViewCashView;

  @NonNull public final TextView textViewHelp;

  @NonNull public final TextView textViewHelpTitle;

  /**
   * Private so that a binding can only come from bind, after every required view has been found;
   * the arguments are stored as given, with no checks of their own.
   */
  private ActivityMain202Binding(
      @NonNull CoordinatorLayout rootView,
      @NonNull Button buttonFinancialStatement,
      @NonNull Button buttonHelp,
      @NonNull FrameLayout cardframe,
      @NonNull FrameLayout cardframe2,
      @NonNull FrameLayout cardframeCollective,
      @NonNull CoordinatorLayout coordinatorLayoutMain,
      @NonNull TextView customSnackbar,
      @NonNull FrameLayout frameCashflow,
      @NonNull FrameLayout frameHelp,
      @NonNull FrameLayout frameLayoutRichdadBox,
      @NonNull ImageButton imageButtonExit,
      @NonNull ImageButton imageButtonHelp,
      @NonNull ImageButton imageButtonSpeaker,
      @NonNull ImageView imageViewActiveGamer,
      @NonNull ImageView imageViewCashflowDay,
      @NonNull ImageView imageViewDice,
      @NonNull ImageView imageViewDice2,
      @NonNull ImageView imageViewGamer01,
      @NonNull ImageView imageViewGamer02,
      @NonNull ImageView imageViewGamer03,
      @NonNull ImageView imageViewGamer04,
      @NonNull ImageView imageViewMainpanel,
      @NonNull ProgressBar progressBarStatus,
      @NonNull TextView textViewActiveGamer,
      @NonNull TextView textViewCashView,
      @NonNull TextView textViewHelp,
      @NonNull TextView textViewHelpTitle) {
    this.rootView = rootView;
    this.buttonFinancialStatement = buttonFinancialStatement;
    this.buttonHelp = buttonHelp;
    this.cardframe = cardframe;
    this.cardframe2 = cardframe2;
    this.cardframeCollective = cardframeCollective;
    this.coordinatorLayoutMain = coordinatorLayoutMain;
    this.customSnackbar = customSnackbar;
    this.frameCashflow = frameCashflow;
    this.frameHelp = frameHelp;
    this.frameLayoutRichdadBox = frameLayoutRichdadBox;
    this.imageButtonExit = imageButtonExit;
    this.imageButtonHelp = imageButtonHelp;
    this.imageButtonSpeaker = imageButtonSpeaker;
    this.imageViewActiveGamer = imageViewActiveGamer;
    this.imageViewCashflowDay = imageViewCashflowDay;
    this.imageViewDice = imageViewDice;
    this.imageViewDice2 = imageViewDice2;
    this.imageViewGamer01 = imageViewGamer01;
    this.imageViewGamer02 = imageViewGamer02;
    this.imageViewGamer03 = imageViewGamer03;
    this.imageViewGamer04 = imageViewGamer04;
    this.imageViewMainpanel = imageViewMainpanel;
    this.progressBarStatus = progressBarStatus;
    this.textViewActiveGamer = textViewActiveGamer;
    this.textViewCashView = textViewCashView;
    this.textViewHelp = textViewHelp;
    this.textViewHelpTitle = textViewHelpTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that bind received, not a child or a new view.
    return rootView;
  }

  @NonNull
  public static ActivityMain202Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain202Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching: the parent is used only to build
    // LayoutParams for the root, and inflate then returns the layout's own root instead of the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_main202, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root is added, so if a required view is absent the exception comes
    // while the root is already inside the parent.
    return bind(root);
  }

  /**
   * Works on a tree from inflate or on one inflated elsewhere; rootView must be a
   * CoordinatorLayout containing every required id, otherwise an exception is thrown and nothing
   * is returned.
   */
  @NonNull
  public static ActivityMain202Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, which the code after the block reports; the label and the String below share the
    // name missingId without clashing, since Java keeps labels and variables apart.
    missingId:
    {
      id = R.id.buttonFinancialStatement;
      // findChildViewById searches the views below rootView and returns null when the id is
      // absent; the checks run in field order, so if both buttonHelp and cardframe were absent
      // only buttonHelp would be named.
      Button buttonFinancialStatement = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinancialStatement == null) {
        break missingId;
      }

      id = R.id.buttonHelp;
      Button buttonHelp = ViewBindings.findChildViewById(rootView, id);
      if (buttonHelp == null) {
        break missingId;
      }

      id = R.id.cardframe;
      FrameLayout cardframe = ViewBindings.findChildViewById(rootView, id);
      if (cardframe == null) {
        break missingId;
      }

      id = R.id.cardframe2;
      FrameLayout cardframe2 = ViewBindings.findChildViewById(rootView, id);
      if (cardframe2 == null) {
        break missingId;
      }

      id = R.id.cardframeCollective;
      FrameLayout cardframeCollective = ViewBindings.findChildViewById(rootView, id);
      if (cardframeCollective == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a CoordinatorLayout fails
      // here with a ClassCastException, but only after the first five lookups have succeeded.
      CoordinatorLayout coordinatorLayoutMain = (CoordinatorLayout) rootView;

      id = R.id.customSnackbar;
      TextView customSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (customSnackbar == null) {
        break missingId;
      }

      id = R.id.frameCashflow;
      FrameLayout frameCashflow = ViewBindings.findChildViewById(rootView, id);
      if (frameCashflow == null) {
        break missingId;
      }

      id = R.id.frameHelp;
      FrameLayout frameHelp = ViewBindings.findChildViewById(rootView, id);
      if (frameHelp == null) {
        break missingId;
      }

      id = R.id.frameLayoutRichdadBox;
      FrameLayout frameLayoutRichdadBox = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutRichdadBox == null) {
        break missingId;
      }

      id = R.id.imageButtonExit;
      ImageButton imageButtonExit = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonExit == null) {
        break missingId;
      }

      id = R.id.imageButtonHelp;
      ImageButton imageButtonHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonHelp == null) {
        break missingId;
      }

      id = R.id.imageButtonSpeaker;
      ImageButton imageButtonSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonSpeaker == null) {
        break missingId;
      }

      id = R.id.imageViewActiveGamer;
      ImageView imageViewActiveGamer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewActiveGamer == null) {
        break missingId;
      }

      id = R.id.imageViewCashflowDay;
      ImageView imageViewCashflowDay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCashflowDay == null) {
        break missingId;
      }

      id = R.id.imageView_dice;
      ImageView imageViewDice = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDice == null) {
        break missingId;
      }

      id = R.id.imageView_dice2;
      ImageView imageViewDice2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDice2 == null) {
        break missingId;
      }

      id = R.id.imageViewGamer01;
      ImageView imageViewGamer01 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGamer01 == null) {
        break missingId;
      }

      id = R.id.imageViewGamer02;
      ImageView imageViewGamer02 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGamer02 == null) {
        break missingId;
      }

      id = R.id.imageViewGamer03;
      ImageView imageViewGamer03 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGamer03 == null) {
        break missingId;
      }

      id = R.id.imageViewGamer04;
      ImageView imageViewGamer04 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGamer04 == null) {
        break missingId;
      }

      id = R.id.imageView_mainpanel;
      ImageView imageViewMainpanel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMainpanel == null) {
        break missingId;
      }

      id = R.id.progressBarStatus;
      ProgressBar progressBarStatus = ViewBindings.findChildViewById(rootView, id);
      if (progressBarStatus == null) {
        break missingId;
      }

      id = R.id.textViewActiveGamer;
      TextView textViewActiveGamer = ViewBindings.findChildViewById(rootView, id);
      if (textViewActiveGamer == null) {
        break missingId;
      }

      id = R.id.textViewCashView;
      TextView textViewCashView = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashView == null) {
        break missingId;
      }

      id = R.id.textViewHelp;
      TextView textViewHelp = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelp == null) {
        break missingId;
      }

      id = R.id.textViewHelpTitle;
      TextView textViewHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelpTitle == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the root goes in twice, once as rootView and
      // once as coordinatorLayoutMain.
      return new ActivityMain202Binding(
          (CoordinatorLayout) rootView,
          buttonFinancialStatement,
          buttonHelp,
          cardframe,
          cardframe2,
          cardframeCollective,
          coordinatorLayoutMain,
          customSnackbar,
          frameCashflow,
          frameHelp,
          frameLayoutRichdadBox,
          imageButtonExit,
          imageButtonHelp,
          imageButtonSpeaker,
          imageViewActiveGamer,
          imageViewCashflowDay,
          imageViewDice,
          imageViewDice2,
          imageViewGamer01,
          imageViewGamer02,
          imageViewGamer03,
          imageViewGamer04,
          imageViewMainpanel,
          progressBarStatus,
          textViewActiveGamer,
          textViewCashView,
          textViewHelp,
          textViewHelpTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/textViewHelp, so the message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
