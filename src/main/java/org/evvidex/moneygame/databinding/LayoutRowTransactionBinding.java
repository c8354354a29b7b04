/*
 * Inflates or wraps the layout_row_transaction view tree and exposes an icon image, a caption and
 * a title as non-null fields. Both inflate overloads end in bind. bind checks the three IDs in
 * order, icon first, and returns a holder only when all exist; otherwise it throws with the first
 * missing ID's resource name. getRoot gives the row's LinearLayout root.
 */
package org.evvidex.moneygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.evvidex.moneygame.R;

public final class LayoutRowTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same three ID names are used by LayoutRowTwoItemsBinding. Each lookup searches only under
   * the root it is given, so the two layouts do not interfere.
   */
  @NonNull
  public final ImageView imageViewCustomRowIcon;

  @NonNull
  public final TextView textViewCustomRowCaption;

  @NonNull
  public final TextView textViewCustomRowTitle;

  private LayoutRowTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewCustomRowIcon, @NonNull TextView textViewCustomRowCaption,
      @NonNull TextView textViewCustomRowTitle) {
    this.rootView = rootView;
    this.imageViewCustomRowIcon = imageViewCustomRowIcon;
    this.textViewCustomRowCaption = textViewCustomRowCaption;
    this.textViewCustomRowTitle = textViewCustomRowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRowTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the row is built detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRowTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false and returns the row root itself. Attachment is done only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_row_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRowTransactionBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved. A break leaves it on the first view not found, e.g.
    // R.id.imageViewCustomRowIcon if the icon is absent, in which case neither text view is
    // searched.
    int id;
    missingId: {
      id = R.id.imageViewCustomRowIcon;
      ImageView imageViewCustomRowIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCustomRowIcon == null) {
        break missingId;
      }

      id = R.id.textViewCustomRowCaption;
      TextView textViewCustomRowCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomRowCaption == null) {
        break missingId;
      }

      id = R.id.textViewCustomRowTitle;
      TextView textViewCustomRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomRowTitle == null) {
        break missingId;
      }

      // All three views resolved. The root must be a LinearLayout or the cast throws.
      return new LayoutRowTransactionBinding((LinearLayout) rootView, imageViewCustomRowIcon,
          textViewCustomRowCaption, textViewCustomRowTitle);
    }
    // The exception text carries the readable resource name instead of the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
