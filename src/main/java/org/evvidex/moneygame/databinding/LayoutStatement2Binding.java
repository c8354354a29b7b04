/*
 * Gives typed access to the views of the layout_statement2 layout. The inflate overloads expand
 * that layout and pass its root to bind. bind finds two buttons, a scroll view and four text views
 * by id and hands them to the private constructor. The constructor is reached only after every
 * lookup is null-checked, so every public field of a returned instance holds a found view. A
 * failed lookup ends bind with a NullPointerException rather than returning a partly filled
 * instance.
 */
package org.evvidex.moneygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.evvidex.moneygame.R;

public final class LayoutStatement2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
   * FrameLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonStatementBack2;

  @NonNull
  public final Button buttonTransactions;

  @NonNull
  public final ScrollView scrollViewStatment2;

  @NonNull
  public final TextView textViewStatemen21;

  @NonNull
  public final TextView textViewStatemen22;

  @NonNull
  public final TextView textViewStatemen23;

  @NonNull
  public final TextView textViewStatementTitle2;

  private LayoutStatement2Binding(@NonNull FrameLayout rootView,
      @NonNull Button buttonStatementBack2, @NonNull Button buttonTransactions,
      @NonNull ScrollView scrollViewStatment2, @NonNull TextView textViewStatemen21,
      @NonNull TextView textViewStatemen22, @NonNull TextView textViewStatemen23,
      @NonNull TextView textViewStatementTitle2) {
    this.rootView = rootView;
    this.buttonStatementBack2 = buttonStatementBack2;
    this.buttonTransactions = buttonTransactions;
    this.scrollViewStatment2 = scrollViewStatment2;
    this.textViewStatemen21 = textViewStatemen21;
    this.textViewStatemen22 = textViewStatemen22;
    this.textViewStatemen23 = textViewStatemen23;
    this.textViewStatementTitle2 = textViewStatementTitle2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatement2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatement2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent.
    // The parent is still passed so the root's layout params fit it, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.layout_statement2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatement2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.buttonStatementBack2;
      // findChildViewById searches only below rootView, so an id set on the root view itself would
      // not be found.
      Button buttonStatementBack2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonStatementBack2 == null) {
        break missingId;
      }

      id = R.id.buttonTransactions;
      Button buttonTransactions = ViewBindings.findChildViewById(rootView, id);
      if (buttonTransactions == null) {
        break missingId;
      }

      id = R.id.scrollViewStatment2;
      ScrollView scrollViewStatment2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewStatment2 == null) {
        break missingId;
      }

      id = R.id.textViewStatemen2_1;
      TextView textViewStatemen21 = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatemen21 == null) {
        break missingId;
      }

      id = R.id.textViewStatemen2_2;
      TextView textViewStatemen22 = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatemen22 == null) {
        break missingId;
      }

      id = R.id.textViewStatemen2_3;
      TextView textViewStatemen23 = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatemen23 == null) {
        break missingId;
      }

      id = R.id.textViewStatementTitle2;
      TextView textViewStatementTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatementTitle2 == null) {
        break missingId;
      }

      return new LayoutStatement2Binding((FrameLayout) rootView, buttonStatementBack2,
          buttonTransactions, scrollViewStatment2, textViewStatemen21, textViewStatemen22,
          textViewStatemen23, textViewStatementTitle2);
    }
    // For a missing textViewStatemen2_2, id still holds R.id.textViewStatemen2_2. getResourceName
    // turns it into a name of the form package:id/textViewStatemen2_2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
