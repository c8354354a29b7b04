/*
 * Inflates or wraps the layout_bank_settle_debt view tree, whose root must be a LinearLayout, and
 * exposes two Buttons, an EditText, four RadioButtons and a RadioGroup from it as final fields.
 * Both inflate overloads lead into bind. bind looks each view up by id in a fixed order, then
 * either builds the binding in one constructor call or throws a NullPointerException naming the
 * first missing id. Once built, the instance holds only references, so callers reach the widgets
 * directly through its fields.
 */
package org.evvidex.moneygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.evvidex.moneygame.R;

public final class LayoutBankSettleDebtBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; it is typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSattledebt;

  @NonNull
  public final Button buttonSettleCancel;

  @NonNull
  public final EditText editTextDebtAmount;

  /**
   * The four RadioButtons and radioGroup are each resolved by their own id under the root; bind
   * does not check how they are nested.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Private, so bind is the only way to create an instance, and every field has passed its null
   * check first.
   */
  private LayoutBankSettleDebtBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSattledebt, @NonNull Button buttonSettleCancel,
      @NonNull EditText editTextDebtAmount, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2, @NonNull RadioButton radio3, @NonNull RadioButton radio4,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.buttonSattledebt = buttonSattledebt;
    this.buttonSettleCancel = buttonSettleCancel;
    this.editTextDebtAmount = editTextDebtAmount;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBankSettleDebtBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the returned root is detached and its
    // parent-dependent layout_ attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBankSettleDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true attachToParent is handled by addView below, so
    // parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_bank_settle_debt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBankSettleDebtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. The
    // checks run in field order, so if two views are absent, the one earlier in this sequence is
    // reported.
    missingId: {
      id = R.id.button_sattledebt;
      Button buttonSattledebt = ViewBindings.findChildViewById(rootView, id);
      if (buttonSattledebt == null) {
        break missingId;
      }

      id = R.id.button_settleCancel;
      Button buttonSettleCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettleCancel == null) {
        break missingId;
      }

      id = R.id.editText_debtAmount;
      EditText editTextDebtAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextDebtAmount == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      RadioButton radio4 = ViewBindings.findChildViewById(rootView, id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new LayoutBankSettleDebtBinding((LinearLayout) rootView, buttonSattledebt,
          buttonSettleCancel, editTextDebtAmount, radio1, radio2, radio3, radio4, radioGroup);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
