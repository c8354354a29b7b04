/*
 * Binds the loan application layout: a LinearLayout root with an apply button, a cancel button and
 * an amount EditText. The inflate overloads inflate R.layout.layout_loan_apply and pass the root
 * to bind. bind returns a binding only when all three children are found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package org.evvidex.moneygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.evvidex.moneygame.R;

/**
 * A view binding class for the layout file R.layout.layout_loan_apply.
 *
 * This class provides direct access to views defined in the layout file.
 */
public final class LayoutLoanApplyBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the view given to bind, cast to LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * The three public views are final and set only through bind after null checks, so none of them
   * is null on a built binding.
   */
  public final Button buttonApplyloan;

  public final Button buttonCancel;

  public final EditText editTextAmount;

  /**
   * Private, so instances come only from bind, which has already checked its three child views.
   */
  private LayoutLoanApplyBinding(LinearLayout rootView, Button buttonApplyloan, Button buttonCancel,
      EditText editTextAmount) {
    this.rootView = rootView;
    this.buttonApplyloan = buttonApplyloan;
    this.buttonCancel = buttonCancel;
    this.editTextAmount = editTextAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoanApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoanApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the call returns the inflated root instead of parent. parent,
    // when given, only provides layout params.
    View root = inflater.inflate(R.layout.layout_loan_apply, parent, false);
    // Calls addView on parent directly, so parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoanApplyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // A break leaves the block and skips the return, with id still holding the failed lookup. If
    // the cancel button and the amount field are both absent, only the cancel button is reported,
    // because it is looked up first.
    missingId: {
      id = R.id.button_applyloan;
      Button buttonApplyloan = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyloan == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.editText_amount;
      EditText editTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextAmount == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutLoanApplyBinding((LinearLayout) rootView, buttonApplyloan, buttonCancel,
          editTextAmount);
    }
    // getResourceName gives the id's package:type/entry name for the message, or throws
    // Resources.NotFoundException if these resources do not contain the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
