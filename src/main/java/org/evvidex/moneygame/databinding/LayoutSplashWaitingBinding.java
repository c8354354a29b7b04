/*
 * Inflates or wraps the layout_splash_waiting view tree and exposes its single caption text view
 * as a non-null field, throwing from bind if that view is absent. getRoot returns the LinearLayout
 * root.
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

public final class LayoutSplashWaitingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewSplashWaitCaption;

  private LayoutSplashWaitingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewSplashWaitCaption) {
    this.rootView = rootView;
    this.textViewSplashWaitCaption = textViewSplashWaitCaption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself. Attachment is done only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_splash_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashWaitingBinding bind(@NonNull View rootView) {
    // With a single lookup, a break can only leave id at R.id.textViewSplashWaitCaption.
    int id;
    missingId: {
      id = R.id.textViewSplashWaitCaption;
      TextView textViewSplashWaitCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewSplashWaitCaption == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root.
      return new LayoutSplashWaitingBinding((LinearLayout) rootView, textViewSplashWaitCaption);
    }
    // Names the missing caption by its resource name in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
