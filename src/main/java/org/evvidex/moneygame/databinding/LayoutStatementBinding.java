/*
 * Gives typed access to the views of the layout_statement layout: two buttons, a scroll view and
 * nine text views. Either inflate overload expands the layout and hands its root to bind. bind
 * looks each view up by id in a fixed order and only then calls the private constructor. That
 * constructor is reached only after every lookup has succeeded, so a returned instance never holds
 * a null view field. The first lookup that fails ends bind with a NullPointerException naming that
 * id, so callers get either a complete binding or none.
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

public final class LayoutStatementBinding implements ViewBinding {
  /**
   * Layout root, exposed through getRoot. bind casts the view it is given to FrameLayout, so a
   * root of another type throws a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonStatementBack;

  @NonNull
  public final Button buttonStatementBank;

  @NonNull
  public final ScrollView scrollViewStatment;

  @NonNull
  public final TextView textViewStatementAsset;

  @NonNull
  public final TextView textViewStatementChildren;

  @NonNull
  public final TextView textViewStatementExp;

  @NonNull
  public final TextView textViewStatementHelp;

  @NonNull
  public final TextView textViewStatementIncome;

  @NonNull
  public final TextView textViewStatementLib;

  @NonNull
  public final TextView textViewStatementMain;

  @NonNull
  public final TextView textViewStatementTitle;

  @NonNull
  public final TextView textViewStatmentGeneral;

  private LayoutStatementBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonStatementBack, @NonNull Button buttonStatementBank,
      @NonNull ScrollView scrollViewStatment, @NonNull TextView textViewStatementAsset,
      @NonNull TextView textViewStatementChildren, @NonNull TextView textViewStatementExp,
      @NonNull TextView textViewStatementHelp, @NonNull TextView textViewStatementIncome,
      @NonNull TextView textViewStatementLib, @NonNull TextView textViewStatementMain,
      @NonNull TextView textViewStatementTitle, @NonNull TextView textViewStatmentGeneral) {
    this.rootView = rootView;
    this.buttonStatementBack = buttonStatementBack;
    this.buttonStatementBank = buttonStatementBank;
    this.scrollViewStatment = scrollViewStatment;
    this.textViewStatementAsset = textViewStatementAsset;
    this.textViewStatementChildren = textViewStatementChildren;
    this.textViewStatementExp = textViewStatementExp;
    this.textViewStatementHelp = textViewStatementHelp;
    this.textViewStatementIncome = textViewStatementIncome;
    this.textViewStatementLib = textViewStatementLib;
    this.textViewStatementMain = textViewStatementMain;
    this.textViewStatementTitle = textViewStatementTitle;
    this.textViewStatmentGeneral = textViewStatmentGeneral;
  }

  /**
   * Narrows the View return type of ViewBinding to FrameLayout, so callers can use FrameLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the new root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root and not the parent. The parent still
    // shapes the root's layout params, and attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.layout_statement, parent, false);
    if (attachToParent) {
      // Reached with a null parent only when attachToParent is true, which throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatementBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Lookups run in field order, and that order decides which id is reported. If both
      // buttonStatementBank and textViewStatementLib are missing, the break happens at
      // buttonStatementBank and only that id reaches the message.
      id = R.id.buttonStatementBack;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null rather than throwing when an id is absent.
      Button buttonStatementBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonStatementBack == null) {
        break missingId;
      }

      id = R.id.buttonStatementBank;
      Button buttonStatementBank = ViewBindings.findChildViewById(rootView, id);
      if (buttonStatementBank == null) {
        break missingId;
      }

      id = R.id.scrollViewStatment;
      ScrollView scrollViewStatment = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewStatment == null) {
        break missingId;
      }

      id = R.id.textViewStatementAsset;
      TextView textViewStatementAsset = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatementAsset == null) {
        break missingId;
      }

      id = R.id.textViewStatementChildren;
      TextView textViewStatementChildren = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatementChildren == null) {
        break missingId;
      }

      id = R.id.textViewStatementExp;
      TextView textViewStatementExp = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatementExp == null) {
        break missingId;
      }

      id = R.id.textViewStatementHelp;
      TextView textViewStatementHelp = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatementHelp == null) {
        break missingId;
      }

      id = R.id.textViewStatementIncome;
      TextView textViewStatementIncome = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatementIncome == null) {
        break missingId;
      }

      id = R.id.textViewStatementLib;
      TextView textViewStatementLib = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatementLib == null) {
        break missingId;
      }

      id = R.id.textViewStatementMain;
      TextView textViewStatementMain = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatementMain == null) {
        break missingId;
      }

      id = R.id.textViewStatementTitle;
      TextView textViewStatementTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatementTitle == null) {
        break missingId;
      }

      id = R.id.textViewStatmentGeneral;
      TextView textViewStatmentGeneral = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatmentGeneral == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the cast assumes rootView is a
      // FrameLayout.
      return new LayoutStatementBinding((FrameLayout) rootView, buttonStatementBack,
          buttonStatementBank, scrollViewStatment, textViewStatementAsset,
          textViewStatementChildren, textViewStatementExp, textViewStatementHelp,
          textViewStatementIncome, textViewStatementLib, textViewStatementMain,
          textViewStatementTitle, textViewStatmentGeneral);
    }
    // id holds the last value assigned before the break, which is the missing one. getResourceName
    // gives it as package:id/name, for example ending in id/textViewStatementExp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
