/*
 * Wraps the job card layout, whose FrameLayout root contains a select button, a ScrollView and
 * twelve TextViews. Both inflate overloads inflate R.layout.layout_job_card and finish in bind,
 * which can also be called on an existing view. bind looks up the fourteen children one by one in
 * field order. It builds the binding only when all are found, and otherwise throws a
 * NullPointerException with the resource name of the first one missing. Every field is final and
 * non-null once a binding exists.
 */
package org.evvidex.moneygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.evvidex.moneygame.R;

/**
 * A view binding class for the layout file R.layout.layout_job_card.
 *
 * This class provides direct access to views defined in the layout file.
 */
public final class LayoutJobCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the view that bind cast to FrameLayout.
   */
  private final FrameLayout rootView;

  /**
   * Set only through bind's checked path, so it is never null on a constructed binding.
   */
  public final Button buttonSelectJob;

  /**
   * scrollViewJobCard is held as its own reference. Views inside it are also found by bind,
   * because the lookups search the whole tree under the root.
   */
  public final ScrollView scrollViewJobCard;

  /**
   * The numbered TextViews are bound just like the named ones, and each is required: a layout
   * without it makes bind throw.
   */
  public final TextView textView13;

  public final TextView textView14;

  public final TextView textView18;

  public final TextView textView20;

  public final TextView textViewJobCardAsset;

  public final TextView textViewJobCardCashflow;

  public final TextView textViewJobCardDebt;

  public final TextView textViewJobCardExp;

  public final TextView textViewJobCardIncome;

  public final TextView textViewJobCardMore;

  public final TextView textViewJobCardTitle;

  public final TextView textViewJobDesc;

  /**
   * Private, so bind is the only caller. Every argument has already passed a null check, and the
   * constructor just stores them.
   */
  private LayoutJobCardBinding(FrameLayout rootView, Button buttonSelectJob,
      ScrollView scrollViewJobCard, TextView textView13, TextView textView14, TextView textView18,
      TextView textView20, TextView textViewJobCardAsset, TextView textViewJobCardCashflow,
      TextView textViewJobCardDebt, TextView textViewJobCardExp, TextView textViewJobCardIncome,
      TextView textViewJobCardMore, TextView textViewJobCardTitle, TextView textViewJobDesc) {
    this.rootView = rootView;
    this.buttonSelectJob = buttonSelectJob;
    this.scrollViewJobCard = scrollViewJobCard;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView18 = textView18;
    this.textView20 = textView20;
    this.textViewJobCardAsset = textViewJobCardAsset;
    this.textViewJobCardCashflow = textViewJobCardCashflow;
    this.textViewJobCardDebt = textViewJobCardDebt;
    this.textViewJobCardExp = textViewJobCardExp;
    this.textViewJobCardIncome = textViewJobCardIncome;
    this.textViewJobCardMore = textViewJobCardMore;
    this.textViewJobCardTitle = textViewJobCardTitle;
    this.textViewJobDesc = textViewJobDesc;
  }

  /**
   * Returns the FrameLayout root with its concrete type, so callers do not need to cast the View
   * that ViewBinding declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached and without layout params from a container.
   */
  @NonNull
  public static LayoutJobCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than parent,
    // which is what bind expects. parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_job_card, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Breaking out of this block skips the return below. id keeps the value of the lookup that
    // failed, and the code after the block turns it into a message.
    missingId: {
      // Fourteen lookups follow in field order. The first null stops the rest, so later views are
      // not checked once one is missing.
      id = R.id.buttonSelectJob;
      Button buttonSelectJob = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectJob == null) {
        break missingId;
      }

      id = R.id.scrollViewJobCard;
      ScrollView scrollViewJobCard = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewJobCard == null) {
        break missingId;
      }

      // Because the order is fixed, if textView13 and textViewJobCardDebt are both absent, the
      // exception names textView13, since its lookup comes first.
      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textViewJobCardAsset;
      TextView textViewJobCardAsset = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobCardAsset == null) {
        break missingId;
      }

      id = R.id.textViewJobCardCashflow;
      TextView textViewJobCardCashflow = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobCardCashflow == null) {
        break missingId;
      }

      id = R.id.textViewJobCardDebt;
      TextView textViewJobCardDebt = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobCardDebt == null) {
        break missingId;
      }

      id = R.id.textViewJobCardExp;
      TextView textViewJobCardExp = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobCardExp == null) {
        break missingId;
      }

      id = R.id.textViewJobCardIncome;
      TextView textViewJobCardIncome = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobCardIncome == null) {
        break missingId;
      }

      id = R.id.textViewJobCardMore;
      TextView textViewJobCardMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobCardMore == null) {
        break missingId;
      }

      id = R.id.textViewJobCardTitle;
      TextView textViewJobCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobCardTitle == null) {
        break missingId;
      }

      id = R.id.textViewJobDesc;
      TextView textViewJobDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobDesc == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // root given to bind is not a FrameLayout.
      return new LayoutJobCardBinding((FrameLayout) rootView, buttonSelectJob, scrollViewJobCard,
          textView13, textView14, textView18, textView20, textViewJobCardAsset,
          textViewJobCardCashflow, textViewJobCardDebt, textViewJobCardExp, textViewJobCardIncome,
          textViewJobCardMore, textViewJobCardTitle, textViewJobDesc);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the message.
    // An id these resources do not know makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException thrown by bind, not as a later null
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
