/*
 * Inflates or wraps the layout_richdad_box view tree and exposes two buttons and two text views, a
 * body and a title, as non-null fields. Unlike most row layouts, its root is a CoordinatorLayout,
 * which getRoot returns with that type. Both inflate overloads funnel into bind. bind checks the
 * four child IDs in order and builds the holder only if every one resolves; otherwise it throws
 * with the first missing ID's name.
 */
package org.evvidex.moneygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.evvidex.moneygame.R;

public final class LayoutRichdadBoxBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonRichdadBox01;

  @NonNull
  public final Button buttonRichdadBox02;

  @NonNull
  public final TextView textViewRichDadBox;

  @NonNull
  public final TextView textViewRichDadBoxTitle;

  private LayoutRichdadBoxBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonRichdadBox01, @NonNull Button buttonRichdadBox02,
      @NonNull TextView textViewRichDadBox, @NonNull TextView textViewRichDadBoxTitle) {
    this.rootView = rootView;
    this.buttonRichdadBox01 = buttonRichdadBox01;
    this.buttonRichdadBox02 = buttonRichdadBox02;
    this.textViewRichDadBox = textViewRichDadBox;
    this.textViewRichDadBoxTitle = textViewRichDadBoxTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRichdadBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is inflated detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRichdadBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root
    // itself. Attachment follows only on request, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_richdad_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRichdadBoxBinding bind(@NonNull View rootView) {
    // Tracks the ID under test so that the code after the labeled block can report which view was
    // absent.
    int id;
    missingId: {
      // Lookups are scoped to rootView's subtree, and their order sets which ID is reported. If
      // both buttons are missing, only R.id.buttonRichdadBox01 is named.
      id = R.id.buttonRichdadBox01;
      Button buttonRichdadBox01 = ViewBindings.findChildViewById(rootView, id);
      if (buttonRichdadBox01 == null) {
        break missingId;
      }

      id = R.id.buttonRichdadBox02;
      Button buttonRichdadBox02 = ViewBindings.findChildViewById(rootView, id);
      if (buttonRichdadBox02 == null) {
        break missingId;
      }

      id = R.id.textViewRichDadBox;
      TextView textViewRichDadBox = ViewBindings.findChildViewById(rootView, id);
      if (textViewRichDadBox == null) {
        break missingId;
      }

      id = R.id.textViewRichDadBoxTitle;
      TextView textViewRichDadBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRichDadBoxTitle == null) {
        break missingId;
      }

      // All four views were found. The cast throws if the root is not a CoordinatorLayout.
      return new LayoutRichdadBoxBinding((CoordinatorLayout) rootView, buttonRichdadBox01,
          buttonRichdadBox02, textViewRichDadBox, textViewRichDadBoxTitle);
    }
    // The resource name, in package:type/entry form, replaces the raw integer in the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
