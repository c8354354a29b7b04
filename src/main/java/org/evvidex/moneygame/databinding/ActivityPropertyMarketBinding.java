/*
 * Binds the activity_property_market layout: inflate creates the tree and passes its
 * CoordinatorLayout root to bind, which looks up a back button, a list view and a title text by
 * id. The binding is built only if all three are found; otherwise bind throws, naming the first
 * absent id.
 */
package org.evvidex.moneygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.evvidex.moneygame.R;

public final class ActivityPropertyMarketBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final Button buttonPropertyMarketBack;

  @NonNull public final ListView listViewPropertyMarket;

  @NonNull public final TextView textViewTitleList;

  private ActivityPropertyMarketBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull Button buttonPropertyMarketBack,
      @NonNull ListView listViewPropertyMarket,
      @NonNull TextView textViewTitleList) {
    this.rootView = rootView;
    this.buttonPropertyMarketBack = buttonPropertyMarketBack;
    this.listViewPropertyMarket = listViewPropertyMarket;
    this.textViewTitleList = textViewTitleList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropertyMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertyMarketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching, when asked, is done by addView so
    // that bind receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_property_market, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertyMarketBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // A failed lookup leaves its id in id and jumps past the return to the error code.
    missingId:
    {
      id = R.id.buttonPropertyMarketBack;
      Button buttonPropertyMarketBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonPropertyMarketBack == null) {
        break missingId;
      }

      id = R.id.listViewPropertyMarket;
      ListView listViewPropertyMarket = ViewBindings.findChildViewById(rootView, id);
      if (listViewPropertyMarket == null) {
        break missingId;
      }

      id = R.id.textViewTitleList;
      TextView textViewTitleList = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleList == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a CoordinatorLayout throws
      // ClassCastException after all three lookups have passed.
      return new ActivityPropertyMarketBinding(
          (CoordinatorLayout) rootView,
          buttonPropertyMarketBack,
          listViewPropertyMarket,
          textViewTitleList);
    }
    // The message carries the resource name of the first absent id in lookup order, not its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
