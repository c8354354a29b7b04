/*
 * Binds the activity_bank layout, rooted at a CoordinatorLayout, to eight typed view fields. The
 * two inflate overloads inflate the layout and hand its root to bind, which finds each required
 * child by ID in declaration order and throws NullPointerException naming the first absent one;
 * only when all are present does it build the binding through the private constructor.
 */
package org.evvidex.moneygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.evvidex.moneygame.R;

public final class ActivityBankBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final FrameLayout frameApplyLoan;

  @NonNull
  public final FrameLayout frameSettleDebt;

  /**
   * snackbarView is a TextView while snackbarView2 through snackbarView4 are Buttons, so any
   * change to these widget classes in the layout must be matched here.
   */
  @NonNull
  public final TextView snackbarView;

  @NonNull
  public final Button snackbarView2;

  @NonNull
  public final Button snackbarView3;

  @NonNull
  public final Button snackbarView4;

  @NonNull
  public final TextView textViewGamer;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private ActivityBankBinding(@NonNull CoordinatorLayout rootView, @NonNull Button buttonBack,
      @NonNull FrameLayout frameApplyLoan, @NonNull FrameLayout frameSettleDebt,
      @NonNull TextView snackbarView, @NonNull Button snackbarView2, @NonNull Button snackbarView3,
      @NonNull Button snackbarView4, @NonNull TextView textViewGamer) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.frameApplyLoan = frameApplyLoan;
    this.frameSettleDebt = frameSettleDebt;
    this.snackbarView = snackbarView;
    this.snackbarView2 = snackbarView2;
    this.snackbarView3 = snackbarView3;
    this.snackbarView4 = snackbarView4;
    this.textViewGamer = textViewGamer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so this overload never attaches the inflated root anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment stays under attachToParent; a true flag with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so after a break it names the view that was not
    // found, e.g. R.id.snackbarView3 if only the first five lookups succeed.
    missingId: {
      id = R.id.buttonBack;
      // The generic lookup casts to the declared local type, so a child of another widget class
      // throws ClassCastException instead of reaching the missing-view path.
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.frame_applyLoan;
      FrameLayout frameApplyLoan = ViewBindings.findChildViewById(rootView, id);
      if (frameApplyLoan == null) {
        break missingId;
      }

      id = R.id.frame_settle_debt;
      FrameLayout frameSettleDebt = ViewBindings.findChildViewById(rootView, id);
      if (frameSettleDebt == null) {
        break missingId;
      }

      id = R.id.snackbarView;
      TextView snackbarView = ViewBindings.findChildViewById(rootView, id);
      if (snackbarView == null) {
        break missingId;
      }

      id = R.id.snackbarView2;
      Button snackbarView2 = ViewBindings.findChildViewById(rootView, id);
      if (snackbarView2 == null) {
        break missingId;
      }

      id = R.id.snackbarView3;
      Button snackbarView3 = ViewBindings.findChildViewById(rootView, id);
      if (snackbarView3 == null) {
        break missingId;
      }

      id = R.id.snackbarView4;
      Button snackbarView4 = ViewBindings.findChildViewById(rootView, id);
      if (snackbarView4 == null) {
        break missingId;
      }

      id = R.id.textViewGamer;
      TextView textViewGamer = ViewBindings.findChildViewById(rootView, id);
      if (textViewGamer == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root view is not a CoordinatorLayout, even when every
      // child was found.
      return new ActivityBankBinding((CoordinatorLayout) rootView, buttonBack, frameApplyLoan,
          frameSettleDebt, snackbarView, snackbarView2, snackbarView3, snackbarView4, textViewGamer);
    }
    // Turns the numeric ID into its resource name for the message; an unresolvable ID makes this
    // line throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
