/*
 * Binds the gamer panel layout, whose LinearLayout root holds four sets of views, each with a
 * LinearLayout, a ProgressBar and a TextView, numbered 1 to 4. The inflate overloads inflate
 * R.layout.layout_gamer_panel and hand the root to bind. bind looks up all twelve children, first
 * the four LinearLayouts, then the four ProgressBars, then the four TextViews. It returns a
 * binding only when every lookup finds a view, and otherwise throws a NullPointerException naming
 * the first absent id. The fields are final, so a binding keeps the same views for its whole life.
 */
package org.evvidex.moneygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.evvidex.moneygame.R;

/**
 * A view binding class for the layout file R.layout.layout_gamer_panel.
 *
 * This class provides direct access to views defined in the layout file.
 */
public final class LayoutGamerPanelBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts it to LinearLayout, so the root must be of that
   * class.
   */
  private final LinearLayout rootView;

  /**
   * Non-null on any built binding: bind checks each view before calling the private constructor.
   */
  public final LinearLayout layoutGamer1;

  public final LinearLayout layoutGamer2;

  public final LinearLayout layoutGamer3;

  public final LinearLayout layoutGamer4;

  /**
   * The ProgressBars are plain references. This class does not set their progress or range.
   */
  public final ProgressBar progressBar1;

  public final ProgressBar progressBar2;

  public final ProgressBar progressBar3;

  public final ProgressBar progressBar4;

  /**
   * Final like the others. Updating what a TextView shows means changing its text, not reassigning
   * the field.
   */
  public final TextView textViewGamerName1;

  public final TextView textViewGamerName2;

  public final TextView textViewGamerName3;

  public final TextView textViewGamerName4;

  /**
   * Private, so the only way to get an instance is bind, which has already checked all twelve
   * arguments for null.
   */
  private LayoutGamerPanelBinding(LinearLayout rootView, LinearLayout layoutGamer1,
      LinearLayout layoutGamer2, LinearLayout layoutGamer3, LinearLayout layoutGamer4,
      ProgressBar progressBar1, ProgressBar progressBar2, ProgressBar progressBar3,
      ProgressBar progressBar4, TextView textViewGamerName1, TextView textViewGamerName2,
      TextView textViewGamerName3, TextView textViewGamerName4) {
    this.rootView = rootView;
    this.layoutGamer1 = layoutGamer1;
    this.layoutGamer2 = layoutGamer2;
    this.layoutGamer3 = layoutGamer3;
    this.layoutGamer4 = layoutGamer4;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.textViewGamerName1 = textViewGamerName1;
    this.textViewGamerName2 = textViewGamerName2;
    this.textViewGamerName3 = textViewGamerName3;
    this.textViewGamerName4 = textViewGamerName4;
  }

  /**
   * Returns the LinearLayout root with its concrete type, which is narrower than the View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container. The result is detached and has no layout params derived from a
   * parent.
   */
  @NonNull
  public static LayoutGamerPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGamerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so the call returns the inflated root and
    // not parent. parent is still used to build that root's layout params.
    View root = inflater.inflate(R.layout.layout_gamer_panel, parent, false);
    // Attaching by hand requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGamerPanelBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // The label shares its name with the String below without conflict, because Java labels and
    // variables live in separate namespaces.
    missingId: {
      // Lookups go containers, then progress bars, then names. So if progressBar3 and
      // textViewGamerName1 are both missing, only progressBar3 is reported.
      id = R.id.layoutGamer1;
      LinearLayout layoutGamer1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGamer1 == null) {
        break missingId;
      }

      id = R.id.layoutGamer2;
      LinearLayout layoutGamer2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGamer2 == null) {
        break missingId;
      }

      id = R.id.layoutGamer3;
      LinearLayout layoutGamer3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGamer3 == null) {
        break missingId;
      }

      id = R.id.layoutGamer4;
      LinearLayout layoutGamer4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGamer4 == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.textViewGamerName1;
      TextView textViewGamerName1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewGamerName1 == null) {
        break missingId;
      }

      id = R.id.textViewGamerName2;
      TextView textViewGamerName2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewGamerName2 == null) {
        break missingId;
      }

      id = R.id.textViewGamerName3;
      TextView textViewGamerName3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewGamerName3 == null) {
        break missingId;
      }

      id = R.id.textViewGamerName4;
      TextView textViewGamerName4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewGamerName4 == null) {
        break missingId;
      }

      // Reached only when none of the twelve lookups returns null. A root that is not a
      // LinearLayout makes this cast throw ClassCastException.
      return new LayoutGamerPanelBinding((LinearLayout) rootView, layoutGamer1, layoutGamer2,
          layoutGamer3, layoutGamer4, progressBar1, progressBar2, progressBar3, progressBar4,
          textViewGamerName1, textViewGamerName2, textViewGamerName3, textViewGamerName4);
    }
    // id here is the first missing view's id. getResourceName converts it to a package:type/entry
    // string, or throws Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so an incomplete layout fails as
    // soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
