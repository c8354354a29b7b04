/*
 * Wraps the layout_cashflow tree, a LinearLayout root with two TextViews, and exposes both as
 * final fields. inflate creates the tree and hands it to bind. bind resolves both ids, then either
 * builds the binding or throws a NullPointerException naming the missing view.
 */
package org.evvidex.moneygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.evvidex.moneygame.R;

public final class LayoutCashflowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewCashflowAmount;

  @NonNull
  public final TextView textViewCashflowGamer;

  private LayoutCashflowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewCashflowAmount, @NonNull TextView textViewCashflowGamer) {
    this.rootView = rootView;
    this.textViewCashflowAmount = textViewCashflowAmount;
    this.textViewCashflowGamer = textViewCashflowGamer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCashflowBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the detached form: there is no parent, and the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCashflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cashflow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCashflowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If textViewCashflowAmount is missing, the block breaks before the second lookup. Even when
    // both views are absent, only that first id appears in the message.
    missingId: {
      id = R.id.textViewCashflowAmount;
      TextView textViewCashflowAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashflowAmount == null) {
        break missingId;
      }

      id = R.id.textViewCashflowGamer;
      TextView textViewCashflowGamer = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashflowGamer == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root view is not a LinearLayout.
      return new LayoutCashflowBinding((LinearLayout) rootView, textViewCashflowAmount,
          textViewCashflowGamer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
