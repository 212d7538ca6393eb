/*
 * View binding for the authentication bottom sheet content. bind checks eight child views in order
 * and throws a NullPointerException naming the first missing id. It keeps only kateAuth,
 * officialAuth and the standard_bottom_sheet frame as fields, so authWith, authWithSubSummary,
 * authWithSummary, logo and marusyaAuth must exist but cannot be reached through the binding. The
 * root is cast to ConstraintLayout.
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBindingRoot;

import com.google.android.material.card.MaterialCardView;

import ru.torsalia.garraro.R;

import viewlookup.ViewLookup;

public final class AuthBottomSheetContentBinding implements ViewBindingRoot {
    public final ConstraintLayout rootView;

    public final MaterialCardView kateAuth;

    public final MaterialCardView officialAuth;

    public final FrameLayout standardBottomSheet;

    public AuthBottomSheetContentBinding(ConstraintLayout rootView, MaterialCardView kateAuth, MaterialCardView officialAuth, FrameLayout standardBottomSheet) {
        this.rootView = rootView;
        this.kateAuth = kateAuth;
        this.officialAuth = officialAuth;
        this.standardBottomSheet = standardBottomSheet;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AuthBottomSheetContentBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, then binds the new root.
        return bind(inflater.inflate(R.layout.auth_bottom_sheet_content, null, false));
    }

    public static AuthBottomSheetContentBinding bind(View rootView) {
        int id;
        // The lookup order decides which id is reported when several views are absent: with both
        // logo and officialAuth gone, logo is checked first and is the one named.
        missingId: {
            id = R.id.authWith;
            TextView authWith = ViewLookup.findChildViewById(rootView, id);
            if (authWith == null) {
                break missingId;
            }

            id = R.id.authWithSubSummary;
            TextView authWithSubSummary = ViewLookup.findChildViewById(rootView, id);
            if (authWithSubSummary == null) {
                break missingId;
            }

            id = R.id.authWithSummary;
            TextView authWithSummary = ViewLookup.findChildViewById(rootView, id);
            if (authWithSummary == null) {
                break missingId;
            }

            id = R.id.kateAuth;
            MaterialCardView kateAuth = ViewLookup.findChildViewById(rootView, id);
            if (kateAuth == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewLookup.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            // marusyaAuth is only checked for presence and is not stored, unlike the kateAuth and
            // officialAuth cards around it.
            id = R.id.marusyaAuth;
            MaterialCardView marusyaAuth = ViewLookup.findChildViewById(rootView, id);
            if (marusyaAuth == null) {
                break missingId;
            }

            id = R.id.officialAuth;
            MaterialCardView officialAuth = ViewLookup.findChildViewById(rootView, id);
            if (officialAuth == null) {
                break missingId;
            }

            id = R.id.standard_bottom_sheet;
            FrameLayout standardBottomSheet = ViewLookup.findChildViewById(rootView, id);
            if (standardBottomSheet == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
            return new AuthBottomSheetContentBinding((ConstraintLayout) rootView, kateAuth,
                    officialAuth, standardBottomSheet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
