/*
 * Binds the activity_transaction_list layout: inflate builds the tree from the layout, and bind
 * finds a back button, a list view and a title text beneath the CoordinatorLayout root. The three
 * views and the root go to the private constructor only when every lookup succeeds; otherwise bind
 * throws with the first absent id's name.
 */
package org.evvidex.moneygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.evvidex.moneygame.R;

public final class ActivityTransactionListBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final Button buttonTransactionListBack;

  @NonNull public final ListView listViewTransactions;

  @NonNull public final TextView textViewTitle;

  private ActivityTransactionListBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull Button buttonTransactionListBack,
      @NonNull ListView listViewTransactions,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonTransactionListBack = buttonTransactionListBack;
    this.listViewTransactions = listViewTransactions;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's root; the parent only shapes
    // the root's LayoutParams until addView attaches it.
    View root = inflater.inflate(R.layout.activity_transaction_list, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since this line runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run in field order and stop at the first null, leaving its id in id for the error
    // code.
    missingId:
    {
      id = R.id.buttonTransactionListBack;
      Button buttonTransactionListBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonTransactionListBack == null) {
        break missingId;
      }

      id = R.id.listViewTransactions;
      ListView listViewTransactions = ViewBindings.findChildViewById(rootView, id);
      if (listViewTransactions == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast makes a root that is not a
      // CoordinatorLayout fail with ClassCastException.
      return new ActivityTransactionListBinding(
          (CoordinatorLayout) rootView, buttonTransactionListBack, listViewTransactions,
          textViewTitle);
    }
    // The resource name, not the number, of the absent id goes into the exception, which stands in
    // for a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
