/*
 * Inflates or wraps the layout_more_option view tree and exposes six buttons and a title text view
 * as non-null fields. The no-argument inflate delegates to the three-argument one, which inflates
 * the layout and passes the root to bind. bind looks up each view in a fixed order: buttons one to
 * six first, then the title. It builds the holder only if all seven are found, and otherwise
 * throws with the name of the first missing ID.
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

public final class LayoutMoreOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the underscores of their IDs, so buttonMore01 is bound to R.id.buttonMore_01
   * and textViewMoreTitle to R.id.textViewMore_Title.
   */
  @NonNull
  public final Button buttonMore01;

  @NonNull
  public final Button buttonMore02;

  @NonNull
  public final Button buttonMore03;

  @NonNull
  public final Button buttonMore04;

  @NonNull
  public final Button buttonMore05;

  @NonNull
  public final Button buttonMore06;

  @NonNull
  public final TextView textViewMoreTitle;

  private LayoutMoreOptionBinding(@NonNull LinearLayout rootView, @NonNull Button buttonMore01,
      @NonNull Button buttonMore02, @NonNull Button buttonMore03, @NonNull Button buttonMore04,
      @NonNull Button buttonMore05, @NonNull Button buttonMore06,
      @NonNull TextView textViewMoreTitle) {
    this.rootView = rootView;
    this.buttonMore01 = buttonMore01;
    this.buttonMore02 = buttonMore02;
    this.buttonMore03 = buttonMore03;
    this.buttonMore04 = buttonMore04;
    this.buttonMore05 = buttonMore05;
    this.buttonMore06 = buttonMore06;
    this.textViewMoreTitle = textViewMoreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that attaching stays under this method's control. When
    // attachToParent is true the root is added to parent by hand, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.layout_more_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoreOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so a break leaves id on the view that
    // failed. For example, if buttons one to four exist but the fifth does not, id is
    // R.id.buttonMore_05 and the later lookups never run.
    missingId: {
      id = R.id.buttonMore_01;
      Button buttonMore01 = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore01 == null) {
        break missingId;
      }

      id = R.id.buttonMore_02;
      Button buttonMore02 = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore02 == null) {
        break missingId;
      }

      id = R.id.buttonMore_03;
      Button buttonMore03 = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore03 == null) {
        break missingId;
      }

      id = R.id.buttonMore_04;
      Button buttonMore04 = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore04 == null) {
        break missingId;
      }

      id = R.id.buttonMore_05;
      Button buttonMore05 = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore05 == null) {
        break missingId;
      }

      id = R.id.buttonMore_06;
      Button buttonMore06 = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore06 == null) {
        break missingId;
      }

      id = R.id.textViewMore_Title;
      TextView textViewMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoreTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root must be a LinearLayout or the cast
      // fails.
      return new LayoutMoreOptionBinding((LinearLayout) rootView, buttonMore01, buttonMore02,
          buttonMore03, buttonMore04, buttonMore05, buttonMore06, textViewMoreTitle);
    }
    // Turns the failing integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
