/*
 * Inflates or wraps the layout_sample_text view tree and exposes a close button, a body text view
 * and a title text view as non-null fields. Both inflate overloads lead to bind. bind requires all
 * three IDs under the root, checking the close button first, and otherwise throws naming the first
 * one missing.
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

public final class LayoutSampleTextBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSampleTextClose;

  @NonNull
  public final TextView textViewSampleText;

  @NonNull
  public final TextView textViewSampleTextTitle;

  private LayoutSampleTextBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSampleTextClose, @NonNull TextView textViewSampleText,
      @NonNull TextView textViewSampleTextTitle) {
    this.rootView = rootView;
    this.buttonSampleTextClose = buttonSampleTextClose;
    this.textViewSampleText = textViewSampleText;
    this.textViewSampleTextTitle = textViewSampleTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSampleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSampleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's own view. With attachToParent true it
    // is added to parent, which then must be non-null.
    View root = inflater.inflate(R.layout.layout_sample_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSampleTextBinding bind(@NonNull View rootView) {
    // After a break this names the missing view. If the close button is absent, its ID is reported
    // and the text views are not looked up.
    int id;
    missingId: {
      id = R.id.buttonSampleTextClose;
      Button buttonSampleTextClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonSampleTextClose == null) {
        break missingId;
      }

      id = R.id.textViewSampleText;
      TextView textViewSampleText = ViewBindings.findChildViewById(rootView, id);
      if (textViewSampleText == null) {
        break missingId;
      }

      id = R.id.textViewSampleTextTitle;
      TextView textViewSampleTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSampleTextTitle == null) {
        break missingId;
      }

      // All three lookups succeeded. The root must be a LinearLayout for the cast.
      return new LayoutSampleTextBinding((LinearLayout) rootView, buttonSampleTextClose,
          textViewSampleText, textViewSampleTextTitle);
    }
    // Puts the readable resource name of the missing ID into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
