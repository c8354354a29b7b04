/*
 * Binds the views of the activity_create_game layout to typed, final fields so callers reach them
 * without repeated id lookups. Control runs from either inflate overload down to bind, which looks
 * up every required child by id and only then calls the private constructor. If any required id is
 * absent, bind stops at the first one missing and throws with that resource's name, so a returned
 * binding always has every field set. bind also casts the root to CoordinatorLayout, so the
 * layout's top-level view must be one. Apart from these view references, instances hold no state.
 */
package org.evvidex.moneygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.evvidex.moneygame.R;

/**
 * Holds one reference per required child view plus the root. Every field is assigned once in the
 * constructor and never changes, so all references stay tied to the single view tree passed to
 * bind.
 */
public final class ActivityCreateGameBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonGoToGame;

  @NonNull
  public final FloatingActionButton floatingActionButtonNewList;

  @NonNull
  public final FrameLayout frameLayoutJobCard;

  @NonNull
  public final FrameLayout frameLayoutNewGameList;

  @NonNull
  public final FrameLayout frameLayoutSelectGameType;

  @NonNull
  public final FrameLayout frameLayoutUserEdit;

  @NonNull
  public final ImageButton imageButtonUser1;

  @NonNull
  public final ImageButton imageButtonUser2;

  @NonNull
  public final ImageButton imageButtonUser3;

  @NonNull
  public final ImageButton imageButtonUser4;

  @NonNull
  public final ImageButton imageButtonUserAdd;

  @NonNull
  public final ImageView imageViewSelect101;

  @NonNull
  public final ImageView imageViewSelect202;

  @NonNull
  public final LinearLayout linearLayout101;

  @NonNull
  public final LinearLayout linearLayout202;

  @NonNull
  public final LinearLayout linearLayoutMain;

  @NonNull
  public final ListView listViewNewGameList;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView202;

  @NonNull
  public final TextView textViewCaption;

  @NonNull
  public final TextView textViewListNote;

  /**
   * The field name mirrors the layout id R.id.textViewNewGameListTilte used in bind, so renaming
   * it means changing the layout id and the lookup in bind together.
   */
  @NonNull
  public final TextView textViewNewGameListTilte;

  @NonNull
  public final TextView textViewSelectGameType;

  @NonNull
  public final TextView textViewSelectGameTypeTitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewUserName1;

  @NonNull
  public final TextView textViewUserName2;

  @NonNull
  public final TextView textViewUserName3;

  @NonNull
  public final TextView textViewUserName4;

  /**
   * Private so the only way to build an instance is through bind, which passes a non-null
   * reference for every parameter.
   */
  private ActivityCreateGameBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonGoToGame,
      @NonNull FloatingActionButton floatingActionButtonNewList,
      @NonNull FrameLayout frameLayoutJobCard, @NonNull FrameLayout frameLayoutNewGameList,
      @NonNull FrameLayout frameLayoutSelectGameType, @NonNull FrameLayout frameLayoutUserEdit,
      @NonNull ImageButton imageButtonUser1, @NonNull ImageButton imageButtonUser2,
      @NonNull ImageButton imageButtonUser3, @NonNull ImageButton imageButtonUser4,
      @NonNull ImageButton imageButtonUserAdd, @NonNull ImageView imageViewSelect101,
      @NonNull ImageView imageViewSelect202, @NonNull LinearLayout linearLayout101,
      @NonNull LinearLayout linearLayout202, @NonNull LinearLayout linearLayoutMain,
      @NonNull ListView listViewNewGameList, @NonNull TextView textView10,
      @NonNull TextView textView101, @NonNull TextView textView202, @NonNull TextView textViewCaption,
      @NonNull TextView textViewListNote, @NonNull TextView textViewNewGameListTilte,
      @NonNull TextView textViewSelectGameType, @NonNull TextView textViewSelectGameTypeTitle,
      @NonNull TextView textViewTitle, @NonNull TextView textViewUserName1,
      @NonNull TextView textViewUserName2, @NonNull TextView textViewUserName3,
      @NonNull TextView textViewUserName4) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonGoToGame = buttonGoToGame;
    this.floatingActionButtonNewList = floatingActionButtonNewList;
    this.frameLayoutJobCard = frameLayoutJobCard;
    this.frameLayoutNewGameList = frameLayoutNewGameList;
    this.frameLayoutSelectGameType = frameLayoutSelectGameType;
    this.frameLayoutUserEdit = frameLayoutUserEdit;
    this.imageButtonUser1 = imageButtonUser1;
    this.imageButtonUser2 = imageButtonUser2;
    this.imageButtonUser3 = imageButtonUser3;
    this.imageButtonUser4 = imageButtonUser4;
    this.imageButtonUserAdd = imageButtonUserAdd;
    this.imageViewSelect101 = imageViewSelect101;
    this.imageViewSelect202 = imageViewSelect202;
    this.linearLayout101 = linearLayout101;
    this.linearLayout202 = linearLayout202;
    this.linearLayoutMain = linearLayoutMain;
    this.listViewNewGameList = listViewNewGameList;
    this.textView10 = textView10;
    this.textView101 = textView101;
    this.textView202 = textView202;
    this.textViewCaption = textViewCaption;
    this.textViewListNote = textViewListNote;
    this.textViewNewGameListTilte = textViewNewGameListTilte;
    this.textViewSelectGameType = textViewSelectGameType;
    this.textViewSelectGameTypeTitle = textViewSelectGameTypeTitle;
    this.textViewTitle = textViewTitle;
    this.textViewUserName1 = textViewUserName1;
    this.textViewUserName2 = textViewUserName2;
    this.textViewUserName3 = textViewUserName3;
    this.textViewUserName4 = textViewUserName4;
  }

  /**
   * Narrows the ViewBinding return type from View to CoordinatorLayout, so callers can use the
   * root's own methods without casting, for example passing it to setContentView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout is inflated standalone, with no parent used to
   * resolve the root's layout parameters.
   */
  @NonNull
  public static ActivityCreateGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attachToParent is true, because LayoutInflater returns the
    // parent instead of the inflated view when it attaches. Adding the view by hand below keeps
    // root pointing at the layout's own top view, which bind needs.
    View root = inflater.inflate(R.layout.activity_create_game, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView is
    // called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups whether or not the view was attached, so an attached view that lacks
    // an id still fails here.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 31 required ids; the subtree is searched through
   * ViewBindings.findChildViewById. The view itself must be a CoordinatorLayout, or the cast at
   * the final constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityCreateGameBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Each break leaves this labelled block and skips the return, landing on the error path below
    // with id still holding the lookup that failed. Because the checks run in a fixed order, only
    // the first missing view is reported: if both buttonCancel and textViewTitle were absent, the
    // message names buttonCancel alone.
    missingId: {
      // The lookups follow the field names in alphabetical order, which decides which id is
      // reported when several are missing.
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonGoToGame;
      Button buttonGoToGame = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToGame == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonNewList;
      // The result type is inferred from the assignment, so a view that exists under this id but
      // has another class fails with ClassCastException here rather than returning null.
      FloatingActionButton floatingActionButtonNewList = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonNewList == null) {
        break missingId;
      }

      id = R.id.frameLayoutJobCard;
      FrameLayout frameLayoutJobCard = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutJobCard == null) {
        break missingId;
      }

      id = R.id.frameLayoutNewGameList;
      FrameLayout frameLayoutNewGameList = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutNewGameList == null) {
        break missingId;
      }

      id = R.id.frameLayoutSelectGameType;
      FrameLayout frameLayoutSelectGameType = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutSelectGameType == null) {
        break missingId;
      }

      id = R.id.frameLayoutUserEdit;
      FrameLayout frameLayoutUserEdit = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutUserEdit == null) {
        break missingId;
      }

      // The five image buttons are checked one after another; missing any one of them ends the
      // whole bind before later fields are looked up.
      id = R.id.imageButtonUser1;
      ImageButton imageButtonUser1 = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonUser1 == null) {
        break missingId;
      }

      id = R.id.imageButtonUser2;
      ImageButton imageButtonUser2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonUser2 == null) {
        break missingId;
      }

      id = R.id.imageButtonUser3;
      ImageButton imageButtonUser3 = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonUser3 == null) {
        break missingId;
      }

      id = R.id.imageButtonUser4;
      ImageButton imageButtonUser4 = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonUser4 == null) {
        break missingId;
      }

      id = R.id.imageButtonUserAdd;
      ImageButton imageButtonUserAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonUserAdd == null) {
        break missingId;
      }

      id = R.id.imageViewSelect101;
      ImageView imageViewSelect101 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelect101 == null) {
        break missingId;
      }

      id = R.id.imageViewSelect202;
      ImageView imageViewSelect202 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelect202 == null) {
        break missingId;
      }

      // Each LinearLayout is looked up independently, so nested layouts are found as long as they
      // sit anywhere in the root's subtree.
      id = R.id.linearLayout101;
      LinearLayout linearLayout101 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout101 == null) {
        break missingId;
      }

      id = R.id.linearLayout202;
      LinearLayout linearLayout202 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout202 == null) {
        break missingId;
      }

      id = R.id.linearLayoutMain;
      LinearLayout linearLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMain == null) {
        break missingId;
      }

      // A missing ListView fails the same way as any other required view; bind treats no view as
      // optional.
      id = R.id.listViewNewGameList;
      ListView listViewNewGameList = ViewBindings.findChildViewById(rootView, id);
      if (listViewNewGameList == null) {
        break missingId;
      }

      // textView10, textView101 and textView202 are distinct ids, each needing its own lookup and
      // null check.
      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView101;
      TextView textView101 = ViewBindings.findChildViewById(rootView, id);
      if (textView101 == null) {
        break missingId;
      }

      id = R.id.textView202;
      TextView textView202 = ViewBindings.findChildViewById(rootView, id);
      if (textView202 == null) {
        break missingId;
      }

      id = R.id.textViewCaption;
      TextView textViewCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewCaption == null) {
        break missingId;
      }

      id = R.id.textViewListNote;
      TextView textViewListNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewListNote == null) {
        break missingId;
      }

      // The lookup uses the id spelled exactly as in the layout; a different spelling would not
      // resolve and would fail to compile.
      id = R.id.textViewNewGameListTilte;
      TextView textViewNewGameListTilte = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewGameListTilte == null) {
        break missingId;
      }

      id = R.id.textViewSelectGameType;
      TextView textViewSelectGameType = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectGameType == null) {
        break missingId;
      }

      id = R.id.textViewSelectGameTypeTitle;
      TextView textViewSelectGameTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectGameTypeTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewUserName1;
      TextView textViewUserName1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName1 == null) {
        break missingId;
      }

      id = R.id.textViewUserName2;
      TextView textViewUserName2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName2 == null) {
        break missingId;
      }

      id = R.id.textViewUserName3;
      TextView textViewUserName3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName3 == null) {
        break missingId;
      }

      // Last of the 31 checks; passing it means every local below is non-null.
      id = R.id.textViewUserName4;
      TextView textViewUserName4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName4 == null) {
        break missingId;
      }

      // Reached only when all lookups succeed, which is what makes the constructor's @NonNull
      // parameters hold.
      return new ActivityCreateGameBinding((CoordinatorLayout) rootView, buttonCancel,
          buttonGoToGame, floatingActionButtonNewList, frameLayoutJobCard, frameLayoutNewGameList,
          frameLayoutSelectGameType, frameLayoutUserEdit, imageButtonUser1, imageButtonUser2,
          imageButtonUser3, imageButtonUser4, imageButtonUserAdd, imageViewSelect101,
          imageViewSelect202, linearLayout101, linearLayout202, linearLayoutMain, listViewNewGameList,
          textView10, textView101, textView202, textViewCaption, textViewListNote,
          textViewNewGameListTilte, textViewSelectGameType, textViewSelectGameTypeTitle, textViewTitle,
          textViewUserName1, textViewUserName2, textViewUserName3, textViewUserName4);
    }
    // Converts the failed numeric id into its full resource name, in the form package:id/entry
    // (for example org.evvidex.moneygame:id/buttonCancel), so the message shows which layout entry
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException whose message ends with that resource name, so
    // callers see which id failed rather than a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
