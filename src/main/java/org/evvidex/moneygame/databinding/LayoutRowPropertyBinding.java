/*
 * Inflates or wraps the layout_row_property view tree and exposes a sell button, description,
 * caption and title as non-null fields. The short inflate calls the long one with no parent. The
 * long one inflates without attaching, optionally adds the root to the parent, and hands it to
 * bind. bind resolves the four IDs in order and throws on the first that is absent, so a returned
 * holder always has every field set.
 */
package org.evvidex.moneygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.evvidex.moneygame.R;

public final class LayoutRowPropertyBinding implements ViewBinding {
  /**
   * The row's root LinearLayout, returned by getRoot so the caller can place or recycle the whole
   * row.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonPropertySell;

  @NonNull
  public final TextView textViewPropertyDescription;

  @NonNull
  public final TextView textViewPropertyRowCaption;

  @NonNull
  public final TextView textViewPropertyRowTitle;

  private LayoutRowPropertyBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonPropertySell, @NonNull TextView textViewPropertyDescription,
      @NonNull TextView textViewPropertyRowCaption, @NonNull TextView textViewPropertyRowTitle) {
    this.rootView = rootView;
    this.buttonPropertySell = buttonPropertySell;
    this.textViewPropertyDescription = textViewPropertyDescription;
    this.textViewPropertyRowCaption = textViewPropertyRowCaption;
    this.textViewPropertyRowTitle = textViewPropertyRowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRowPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout parameters, for callers that attach the row
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRowPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the row itself. With attachToParent true it
    // is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_row_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRowPropertyBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried. A break out of missingId leaves it set to the missing view's ID,
    // e.g. R.id.textViewPropertyRowCaption when only the caption is absent.
    int id;
    missingId: {
      id = R.id.buttonPropertySell;
      Button buttonPropertySell = ViewBindings.findChildViewById(rootView, id);
      if (buttonPropertySell == null) {
        break missingId;
      }

      id = R.id.textViewPropertyDescription;
      TextView textViewPropertyDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertyDescription == null) {
        break missingId;
      }

      id = R.id.textViewPropertyRowCaption;
      TextView textViewPropertyRowCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertyRowCaption == null) {
        break missingId;
      }

      id = R.id.textViewPropertyRowTitle;
      TextView textViewPropertyRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertyRowTitle == null) {
        break missingId;
      }

      // Every lookup succeeded. The root must be a LinearLayout for the cast to pass.
      return new LayoutRowPropertyBinding((LinearLayout) rootView, buttonPropertySell,
          textViewPropertyDescription, textViewPropertyRowCaption, textViewPropertyRowTitle);
    }
    // Reports the missing view by resource name rather than by number, which makes a mismatched
    // layout easy to spot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
