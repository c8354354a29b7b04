/*
 * Gives typed access to the layout_customer_edit tree: a LinearLayout root with two Buttons and
 * two EditTexts. Callers either inflate the layout, which then runs bind, or call bind on a view
 * they already hold. bind looks up the four ids in turn and returns a binding only when all are
 * present; otherwise it throws with the resource name of the first absent id.
 */
package org.evvidex.moneygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.evvidex.moneygame.R;

public final class LayoutCustomerEditBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; its declared type matches the cast performed in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCustomerEditBack;

  @NonNull
  public final Button buttonCustomerEditSave;

  @NonNull
  public final EditText editTextCustomerName;

  @NonNull
  public final EditText editTextPhone;

  private LayoutCustomerEditBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCustomerEditBack, @NonNull Button buttonCustomerEditSave,
      @NonNull EditText editTextCustomerName, @NonNull EditText editTextPhone) {
    this.rootView = rootView;
    this.buttonCustomerEditBack = buttonCustomerEditBack;
    this.buttonCustomerEditSave = buttonCustomerEditSave;
    this.editTextCustomerName = editTextCustomerName;
    this.editTextPhone = editTextPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the result is not attached to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching happens through addView, which throws a
    // NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.layout_customer_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order here is back button, save button, name field, then phone field. id tracks the
    // current step, so a break leaves it on the view that was not found.
    missingId: {
      id = R.id.buttonCustomerEditBack;
      Button buttonCustomerEditBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonCustomerEditBack == null) {
        break missingId;
      }

      id = R.id.buttonCustomerEditSave;
      Button buttonCustomerEditSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonCustomerEditSave == null) {
        break missingId;
      }

      id = R.id.editTextCustomerName;
      EditText editTextCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (editTextCustomerName == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      EditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new LayoutCustomerEditBinding((LinearLayout) rootView, buttonCustomerEditBack,
          buttonCustomerEditSave, editTextCustomerName, editTextPhone);
    }
    // Converts the stored id to its package:type/name form, so the message points at the exact
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
