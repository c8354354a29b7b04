/*
 * Builds a typed handle over the layout_buy_stock_dialog tree: a LinearLayout root holding one
 * EditText and three TextViews, each exposed as a final field. Both inflate overloads end in bind.
 * bind fetches the four views by id, then either constructs the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package org.evvidex.moneygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.evvidex.moneygame.R;

public final class LayoutBuyStockDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextAmount;

  @NonNull
  public final TextView textViewStockDec;

  @NonNull
  public final TextView textViewStocktitle;

  @NonNull
  public final TextView textViewTodayprice;

  private LayoutBuyStockDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextAmount, @NonNull TextView textViewStockDec,
      @NonNull TextView textViewStocktitle, @NonNull TextView textViewTodayprice) {
    this.rootView = rootView;
    this.editTextAmount = editTextAmount;
    this.textViewStockDec = textViewStockDec;
    this.textViewStocktitle = textViewStocktitle;
    this.textViewTodayprice = textViewTodayprice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuyStockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller receives a detached root and must
    // add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyStockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; a true attachToParent then adds the root with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_buy_stock_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyStockDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run editText_amount, textView_stockDec, textView_stocktitle, then
    // textView_todayprice. id keeps the value from the failed step, so the exception after the
    // block names exactly that view.
    missingId: {
      id = R.id.editText_amount;
      EditText editTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextAmount == null) {
        break missingId;
      }

      id = R.id.textView_stockDec;
      TextView textViewStockDec = ViewBindings.findChildViewById(rootView, id);
      if (textViewStockDec == null) {
        break missingId;
      }

      id = R.id.textView_stocktitle;
      TextView textViewStocktitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewStocktitle == null) {
        break missingId;
      }

      id = R.id.textView_todayprice;
      TextView textViewTodayprice = ViewBindings.findChildViewById(rootView, id);
      if (textViewTodayprice == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when rootView is some other view type.
      return new LayoutBuyStockDialogBinding((LinearLayout) rootView, editTextAmount,
          textViewStockDec, textViewStocktitle, textViewTodayprice);
    }
    // Only a break reaches this point; the id left from the failed lookup is converted to its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
