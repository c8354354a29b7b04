/*
 * Inflates or wraps the layout_row_two_items view tree and exposes an icon image, a caption and a
 * title as non-null fields. The short inflate delegates to the long one. The long one inflates
 * detached, adds the root to the parent if asked, and passes it to bind. bind resolves the three
 * IDs in order, so a returned holder has every field set; otherwise it throws with the first
 * missing view's name.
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

public final class LayoutRowTwoItemsBinding implements ViewBinding {
  /**
   * Root LinearLayout of the row, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCustomRowIcon;

  @NonNull
  public final TextView textViewCustomRowCaption;

  @NonNull
  public final TextView textViewCustomRowTitle;

  private LayoutRowTwoItemsBinding(@NonNull LinearLayout rootView,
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
  public static LayoutRowTwoItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation without a parent, so no parent layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRowTwoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means root is the row's own view. When attachToParent is true it is added to
    // parent here, so parent must not be null.
    View root = inflater.inflate(R.layout.layout_row_two_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRowTwoItemsBinding bind(@NonNull View rootView) {
    // Records the ID under test so the failure path can name it. If the icon and caption exist but
    // the title does not, id ends as R.id.textViewCustomRowTitle.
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

      // Reached only with all three views found, and the cast needs a LinearLayout root.
      return new LayoutRowTwoItemsBinding((LinearLayout) rootView, imageViewCustomRowIcon,
          textViewCustomRowCaption, textViewCustomRowTitle);
    }
    // Converts the integer ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
