/*
 * Binds the activity_statment layout: inflate creates the tree, bind looks up two frames and a
 * text view beneath the CoordinatorLayout root, and the private constructor stores them. Any
 * absent id makes bind throw, naming that id, so a returned binding never holds a null view.
 */
package org.evvidex.moneygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.evvidex.moneygame.R;

/**
 * The spelling Statment matches the layout name activity_statment that this class inflates.
 */
public final class ActivityStatmentBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final FrameLayout frameLayoutStatement;

  @NonNull public final FrameLayout frameLayoutStatement2;

  @NonNull public final TextView textViewTestStatment;

  private ActivityStatmentBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameLayoutStatement,
      @NonNull FrameLayout frameLayoutStatement2,
      @NonNull TextView textViewTestStatment) {
    this.rootView = rootView;
    this.frameLayoutStatement = frameLayoutStatement;
    this.frameLayoutStatement2 = frameLayoutStatement2;
    this.textViewTestStatment = textViewTestStatment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's LayoutParams; attaching is done by addView below, so
    // inflate returns the layout's root.
    View root = inflater.inflate(R.layout.activity_statment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The first failed lookup jumps past the return with id naming the absent view.
    missingId:
    {
      id = R.id.frameLayoutStatement;
      FrameLayout frameLayoutStatement = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutStatement == null) {
        break missingId;
      }

      id = R.id.frameLayoutStatement2;
      FrameLayout frameLayoutStatement2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutStatement2 == null) {
        break missingId;
      }

      id = R.id.textViewTestStatment;
      TextView textViewTestStatment = ViewBindings.findChildViewById(rootView, id);
      if (textViewTestStatment == null) {
        break missingId;
      }

      // The cast here throws ClassCastException if the root is not a CoordinatorLayout, after the
      // three lookups have passed.
      return new ActivityStatmentBinding(
          (CoordinatorLayout) rootView,
          frameLayoutStatement,
          frameLayoutStatement2,
          textViewTestStatment);
    }
    // Reports the resource name of the failing id; because bind throws rather than returning null,
    // no partial binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
