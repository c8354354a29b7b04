/*
 * Inflates or wraps the layout_messagebox view tree and exposes its title text, message text, yes
 * button and no button as non-null fields. Both inflate overloads end in bind. bind looks up each
 * child by ID and builds the holder only when all four views are present; otherwise it throws,
 * naming the first ID it could not find. getRoot returns the LinearLayout root that the caller
 * puts on screen.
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

public final class LayoutMessageboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonMessageBoxNo;

  @NonNull
  public final Button buttonMessageBoxYes;

  @NonNull
  public final TextView textViewMessageBoxMessage;

  @NonNull
  public final TextView textViewMessageBoxTitle;

  private LayoutMessageboxBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonMessageBoxNo, @NonNull Button buttonMessageBoxYes,
      @NonNull TextView textViewMessageBoxMessage, @NonNull TextView textViewMessageBoxTitle) {
    this.rootView = rootView;
    this.buttonMessageBoxNo = buttonMessageBoxNo;
    this.buttonMessageBoxYes = buttonMessageBoxYes;
    this.textViewMessageBoxMessage = textViewMessageBoxMessage;
    this.textViewMessageBoxTitle = textViewMessageBoxTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageboxBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the layout without any parent's layout parameters and
    // leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false, so it uses parent only for layout parameters and returns the
    // layout's own root, not the parent. Attaching happens by hand below, which means
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_messagebox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageboxBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so after a break it names the first missing view. For example,
    // if the no button is found but the yes button is not, it holds R.id.buttonMessageBoxYes.
    int id;
    missingId: {
      id = R.id.buttonMessageBoxNo;
      Button buttonMessageBoxNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonMessageBoxNo == null) {
        break missingId;
      }

      id = R.id.buttonMessageBoxYes;
      Button buttonMessageBoxYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonMessageBoxYes == null) {
        break missingId;
      }

      id = R.id.textViewMessageBoxMessage;
      TextView textViewMessageBoxMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessageBoxMessage == null) {
        break missingId;
      }

      id = R.id.textViewMessageBoxTitle;
      TextView textViewMessageBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessageBoxTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires the root view to be a
      // LinearLayout.
      return new LayoutMessageboxBinding((LinearLayout) rootView, buttonMessageBoxNo,
          buttonMessageBoxYes, textViewMessageBoxMessage, textViewMessageBoxTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable ID
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
