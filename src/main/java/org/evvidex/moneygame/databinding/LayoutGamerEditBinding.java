/*
 * Holds typed references to the views of the gamer edit layout: a LinearLayout root, a cancel
 * button, a save button, two EditTexts, an ImageView and five TextViews. The inflate overloads
 * inflate R.layout.layout_gamer_edit and then call bind, and bind can also wrap a view that is
 * already inflated. bind either returns a binding with all ten child views set or throws a
 * NullPointerException with the resource name of the first one missing.
 */
package org.evvidex.moneygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.evvidex.moneygame.R;

/**
 * A view binding class for the layout file R.layout.layout_gamer_edit.
 *
 * This class provides direct access to views defined in the layout file.
 */
public final class LayoutGamerEditBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the view passed to bind after a cast to LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * The public fields are final and set only through bind, so each refers to a non-null view from
   * the same tree as rootView.
   */
  public final Button buttonCancelGamer;

  public final Button buttonGoSaveGamer;

  public final EditText editTextGamerAge;

  public final EditText editTextGamerName;

  public final ImageView imageViewUserIcon;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textViewGamerDream;

  public final TextView textViewGamerJob;

  /**
   * Private, so instances exist only through bind. By the time this runs, bind has already checked
   * that every argument is non-null.
   */
  private LayoutGamerEditBinding(LinearLayout rootView, Button buttonCancelGamer,
      Button buttonGoSaveGamer, EditText editTextGamerAge, EditText editTextGamerName,
      ImageView imageViewUserIcon, TextView textView4, TextView textView5, TextView textView6,
      TextView textViewGamerDream, TextView textViewGamerJob) {
    this.rootView = rootView;
    this.buttonCancelGamer = buttonCancelGamer;
    this.buttonGoSaveGamer = buttonGoSaveGamer;
    this.editTextGamerAge = editTextGamerAge;
    this.editTextGamerName = editTextGamerName;
    this.imageViewUserIcon = imageViewUserIcon;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textViewGamerDream = textViewGamerDream;
    this.textViewGamerJob = textViewGamerJob;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers can use LinearLayout methods on the
   * root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form passes a null parent and false. The root comes back detached and without
   * parent-derived layout params.
   */
  @NonNull
  public static LayoutGamerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGamerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false makes inflate return the new root instead of parent. The parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.layout_gamer_edit, parent, false);
    // parent must be non-null in this branch, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGamerEditBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // A break out of this block skips the return below. id then still holds the last id tried,
    // which is the one that was missing.
    missingId: {
      id = R.id.buttonCancelGamer;
      Button buttonCancelGamer = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelGamer == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported. If both buttonGoSaveGamer and textView5
      // are absent, the message names buttonGoSaveGamer, since its lookup comes first.
      id = R.id.buttonGoSaveGamer;
      Button buttonGoSaveGamer = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoSaveGamer == null) {
        break missingId;
      }

      id = R.id.editTextGamerAge;
      EditText editTextGamerAge = ViewBindings.findChildViewById(rootView, id);
      if (editTextGamerAge == null) {
        break missingId;
      }

      id = R.id.editTextGamerName;
      EditText editTextGamerName = ViewBindings.findChildViewById(rootView, id);
      if (editTextGamerName == null) {
        break missingId;
      }

      id = R.id.imageViewUserIcon;
      ImageView imageViewUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUserIcon == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textViewGamerDream;
      TextView textViewGamerDream = ViewBindings.findChildViewById(rootView, id);
      if (textViewGamerDream == null) {
        break missingId;
      }

      id = R.id.textViewGamerJob;
      TextView textViewGamerJob = ViewBindings.findChildViewById(rootView, id);
      if (textViewGamerJob == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeed. The cast throws ClassCastException if the root
      // passed in is not a LinearLayout.
      return new LayoutGamerEditBinding((LinearLayout) rootView, buttonCancelGamer, buttonGoSaveGamer,
          editTextGamerAge, editTextGamerName, imageViewUserIcon, textView4, textView5, textView6,
          textViewGamerDream, textViewGamerJob);
    }
    // The resource name, in package:type/entry form, makes the exception message readable. An id
    // unknown to these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
