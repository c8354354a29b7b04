/*
 * Inflates or wraps the layout_row_record view tree and exposes its caption and title text views
 * as non-null fields. Both inflate overloads lead to bind. bind requires both IDs to resolve under
 * the given root and otherwise throws, naming the first one it could not find.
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

public final class LayoutRowRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewRecordRowCaption;

  @NonNull
  public final TextView textViewRecordRowTitle;

  private LayoutRowRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewRecordRowCaption, @NonNull TextView textViewRecordRowTitle) {
    // Assigned only from bind, after every view has been found, so no field is ever null.
    this.rootView = rootView;
    this.textViewRecordRowCaption = textViewRecordRowCaption;
    this.textViewRecordRowTitle = textViewRecordRowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRowRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. When attachToParent is true the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_row_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRowRecordBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the absent view. If the caption is
    // missing, the title lookup is skipped and the caption's ID is reported.
    int id;
    missingId: {
      id = R.id.textViewRecordRowCaption;
      TextView textViewRecordRowCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecordRowCaption == null) {
        break missingId;
      }

      id = R.id.textViewRecordRowTitle;
      TextView textViewRecordRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecordRowTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new LayoutRowRecordBinding((LinearLayout) rootView, textViewRecordRowCaption,
          textViewRecordRowTitle);
    }
    // Names the missing view by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
