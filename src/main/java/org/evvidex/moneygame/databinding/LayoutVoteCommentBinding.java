/*
 * Gives typed access to the views of the layout_vote_comment layout, whose root is a LinearLayout
 * holding a button, an EditText and a RatingBar. The inflate overloads expand the layout and pass
 * its root to bind. bind looks up the three views by id and builds an instance only when all are
 * found; otherwise it throws a NullPointerException that names the first missing id.
 */
package org.evvidex.moneygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.evvidex.moneygame.R;

public final class LayoutVoteCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonRating;

  @NonNull
  public final EditText editTextRating;

  @NonNull
  public final RatingBar ratingBarRating;

  private LayoutVoteCommentBinding(@NonNull LinearLayout rootView, @NonNull Button buttonRating,
      @NonNull EditText editTextRating, @NonNull RatingBar ratingBarRating) {
    this.rootView = rootView;
    this.buttonRating = buttonRating;
    this.editTextRating = editTextRating;
    this.ratingBarRating = ratingBarRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the returned view is the layout root.
    // Attaching, when asked for, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_vote_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoteCommentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Ids use underscore names like button_rating while fields use buttonRating; the exception
      // message shows the id name, not the field name.
      id = R.id.button_rating;
      Button buttonRating = ViewBindings.findChildViewById(rootView, id);
      if (buttonRating == null) {
        break missingId;
      }

      id = R.id.editText_rating;
      EditText editTextRating = ViewBindings.findChildViewById(rootView, id);
      if (editTextRating == null) {
        break missingId;
      }

      id = R.id.ratingBar_rating;
      RatingBar ratingBarRating = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarRating == null) {
        break missingId;
      }

      // Throws a ClassCastException if rootView is not a LinearLayout.
      return new LayoutVoteCommentBinding((LinearLayout) rootView, buttonRating, editTextRating,
          ratingBarRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
