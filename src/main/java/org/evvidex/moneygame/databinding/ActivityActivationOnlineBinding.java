/*
 * Holds typed references to the views of the activity_activation_online layout, whose root must be
 * a CoordinatorLayout. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or call bind directly on a view tree that is already inflated. bind
 * looks up eighteen required child views by ID in a fixed order and, at the first one not found,
 * throws NullPointerException naming that ID; otherwise it passes all of them to the private
 * constructor. Every field is final and set once, so a binding stays tied to the view tree it was
 * built from.
 */
package org.evvidex.moneygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.evvidex.moneygame.R;

/**
 * Field names come from layout IDs with underscores removed and the following letter capitalised,
 * e.g. LinearLayout_paypanel becomes LinearLayoutPaypanel and textView_Amount becomes
 * textViewAmount.
 */
public final class ActivityActivationOnlineBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutPaypanel;

  @NonNull
  public final Button buttonActivationPayOnline;

  @NonNull
  public final Button buttonCardPay;

  @NonNull
  public final Button buttonExit;

  @NonNull
  public final Button buttonTryAgain;

  @NonNull
  public final FrameLayout frameHide;

  @NonNull
  public final FrameLayout frameLayoutAccept;

  @NonNull
  public final FrameLayout frameLayoutCustomerEdit;

  @NonNull
  public final FrameLayout frameLayoutSampleText;

  @NonNull
  public final FrameLayout frameLayoutServerConnect;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewActivationCaption;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewDeduct;

  @NonNull
  public final TextView textViewMaininfo;

  @NonNull
  public final TextView textViewMaininfoTitle;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewServerConnection;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is a
   * found, non-null view.
   */
  private ActivityActivationOnlineBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout LinearLayoutPaypanel, @NonNull Button buttonActivationPayOnline,
      @NonNull Button buttonCardPay, @NonNull Button buttonExit, @NonNull Button buttonTryAgain,
      @NonNull FrameLayout frameHide, @NonNull FrameLayout frameLayoutAccept,
      @NonNull FrameLayout frameLayoutCustomerEdit, @NonNull FrameLayout frameLayoutSampleText,
      @NonNull FrameLayout frameLayoutServerConnect, @NonNull TextView textView,
      @NonNull TextView textViewActivationCaption, @NonNull TextView textViewAmount,
      @NonNull TextView textViewDeduct, @NonNull TextView textViewMaininfo,
      @NonNull TextView textViewMaininfoTitle, @NonNull TextView textViewPrice,
      @NonNull TextView textViewServerConnection) {
    this.rootView = rootView;
    this.LinearLayoutPaypanel = LinearLayoutPaypanel;
    this.buttonActivationPayOnline = buttonActivationPayOnline;
    this.buttonCardPay = buttonCardPay;
    this.buttonExit = buttonExit;
    this.buttonTryAgain = buttonTryAgain;
    this.frameHide = frameHide;
    this.frameLayoutAccept = frameLayoutAccept;
    this.frameLayoutCustomerEdit = frameLayoutCustomerEdit;
    this.frameLayoutSampleText = frameLayoutSampleText;
    this.frameLayoutServerConnect = frameLayoutServerConnect;
    this.textView = textView;
    this.textViewActivationCaption = textViewActivationCaption;
    this.textViewAmount = textViewAmount;
    this.textViewDeduct = textViewDeduct;
    this.textViewMaininfo = textViewMaininfo;
    this.textViewMaininfoTitle = textViewMaininfoTitle;
    this.textViewPrice = textViewPrice;
    this.textViewServerConnection = textViewServerConnection;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout parameters from XML are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityActivationOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivationOnlineBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only supplies layout parameters,
    // and attaching is done separately through addView. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_activation_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view fails only after root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityActivationOnlineBinding bind(@NonNull View rootView) {
    int id;
    // Each break missingId skips the return and falls through to the error path; reaching the
    // return means all eighteen lookups succeeded.
    missingId: {
      id = R.id.LinearLayout_paypanel;
      // findChildViewById is generic and casts to the declared local type, so an ID attached to a
      // different widget class fails here with ClassCastException rather than with the
      // missing-view error.
      LinearLayout LinearLayoutPaypanel = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutPaypanel == null) {
        break missingId;
      }

      id = R.id.buttonActivationPayOnline;
      Button buttonActivationPayOnline = ViewBindings.findChildViewById(rootView, id);
      if (buttonActivationPayOnline == null) {
        break missingId;
      }

      id = R.id.buttonCardPay;
      Button buttonCardPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonCardPay == null) {
        break missingId;
      }

      id = R.id.buttonExit;
      Button buttonExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonExit == null) {
        break missingId;
      }

      id = R.id.buttonTryAgain;
      Button buttonTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonTryAgain == null) {
        break missingId;
      }

      id = R.id.frameHide;
      FrameLayout frameHide = ViewBindings.findChildViewById(rootView, id);
      if (frameHide == null) {
        break missingId;
      }

      id = R.id.frameLayout_Accept;
      FrameLayout frameLayoutAccept = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAccept == null) {
        break missingId;
      }

      id = R.id.frameLayoutCustomerEdit;
      FrameLayout frameLayoutCustomerEdit = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutCustomerEdit == null) {
        break missingId;
      }

      id = R.id.frameLayoutSampleText;
      FrameLayout frameLayoutSampleText = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutSampleText == null) {
        break missingId;
      }

      id = R.id.frameLayoutServerConnect;
      FrameLayout frameLayoutServerConnect = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutServerConnect == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewActivationCaption;
      TextView textViewActivationCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewActivationCaption == null) {
        break missingId;
      }

      id = R.id.textView_Amount;
      TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textView_Deduct;
      TextView textViewDeduct = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeduct == null) {
        break missingId;
      }

      id = R.id.textView_maininfo;
      TextView textViewMaininfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaininfo == null) {
        break missingId;
      }

      id = R.id.textView_maininfoTitle;
      TextView textViewMaininfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaininfoTitle == null) {
        break missingId;
      }

      id = R.id.textView_Price;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textView_ServerConnection;
      TextView textViewServerConnection = ViewBindings.findChildViewById(rootView, id);
      if (textViewServerConnection == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a CoordinatorLayout, even when all
      // eighteen children were found.
      return new ActivityActivationOnlineBinding((CoordinatorLayout) rootView,
          LinearLayoutPaypanel, buttonActivationPayOnline, buttonCardPay, buttonExit,
          buttonTryAgain, frameHide, frameLayoutAccept, frameLayoutCustomerEdit,
          frameLayoutSampleText, frameLayoutServerConnect, textView, textViewActivationCaption,
          textViewAmount, textViewDeduct, textViewMaininfo, textViewMaininfoTitle, textViewPrice,
          textViewServerConnection);
    }
    // getResourceName maps the numeric ID back to its name for the message; it throws
    // Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name in package:type/entry form, e.g.
    // org.evvidex.moneygame:id/buttonExit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
