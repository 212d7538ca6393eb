/*
 * Binds the two-step bottom sheet layout by looking up seven child views by ID and checking that
 * each is present. Only the root, the auth card, its summary text, the code input and the sheet
 * frame are kept as public fields. The other three views are looked up only to check that they
 * exist. If any view is absent, binding fails with an exception naming the missing resource.
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import views.ViewFinder;

import binding.RootBinding;

import ru.torsalia.garraro.R;

public final class TwoStepBottomSheetContentBinding implements RootBinding {
  public final ConstraintLayout rootView;

  public final MaterialCardView authCard;

  public final TextView authSummary;

  public final TextInputEditText codeInput;

  public final FrameLayout bottomSheet;

  public TwoStepBottomSheetContentBinding(ConstraintLayout rootView,
      MaterialCardView authCard, TextView authSummary, TextInputEditText codeInput,
      FrameLayout bottomSheet) {
    this.rootView = rootView;
    this.authCard = authCard;
    this.authSummary = authSummary;
    this.codeInput = codeInput;
    this.bottomSheet = bottomSheet;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not attached to any
   * view group; the caller must add it to one.
   */
  public static TwoStepBottomSheetContentBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.two_step_bottom_sheet_content, null, false));
  }

  public static TwoStepBottomSheetContentBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view's
    // ID. The views are checked in this fixed order.
    missingId: {
      id = R.id.auth;
      MaterialCardView authCard = (MaterialCardView) ViewFinder.findChildView(rootView, R.id.auth);
      if (authCard == null) {
        break missingId;
      }

      id = R.id.authWith;
      TextView authWith = (TextView) ViewFinder.findChildView(rootView, R.id.authWith);
      if (authWith == null) {
        break missingId;
      }

      id = R.id.authWithSummary;
      TextView authSummary = (TextView) ViewFinder.findChildView(rootView, R.id.authWithSummary);
      if (authSummary == null) {
        break missingId;
      }

      id = R.id.edTwoWayCode;
      TextInputEditText codeInput =
          (TextInputEditText) ViewFinder.findChildView(rootView, R.id.edTwoWayCode);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewFinder.findChildView(rootView, R.id.logo);
      if (logo == null) {
        break missingId;
      }

      id = R.id.standard_bottom_sheet;
      FrameLayout bottomSheet =
          (FrameLayout) ViewFinder.findChildView(rootView, R.id.standard_bottom_sheet);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.textField;
      TextInputLayout textField = (TextInputLayout) ViewFinder.findChildView(rootView, R.id.textField);
      if (textField == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new TwoStepBottomSheetContentBinding((ConstraintLayout) rootView, authCard,
          authSummary, codeInput, bottomSheet);
    }
    // Converts the numeric ID into its resource name, so the message names the view, such as auth,
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
