/*
 * View binding for the welcome screen layout. inflate builds the layout without a parent and hands
 * the root to bind. bind looks up twelve child views in a fixed order, stops at the first one that
 * is absent and throws a NullPointerException naming that view's resource. Eight of the found
 * views become public final fields, while the logo, materialCardView3, summary and title are only
 * checked for presence and then dropped. The root must be a ScrollView, since bind casts it.
 */
package ru.torsalia.garraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import binding.ViewBindingRoot;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.torsalia.garraro.R;

import viewlookup.ViewLookup;

public final class ActivityWelcomeBinding implements ViewBindingRoot {
    public final ScrollView rootView;

    public final LinearLayout authCardBackground;

    public final MaterialButton buttonSign;

    public final MaterialButton buttonSignUp;

    public final MaterialButton buttonSignMore;

    public final TextInputLayout inputLayoutLogin;

    public final TextInputLayout inputLayoutPassword;

    public final TextInputEditText labelLogin;

    public final TextInputEditText labelPassword;

    public ActivityWelcomeBinding(ScrollView rootView, LinearLayout authCardBackground, MaterialButton buttonSign, MaterialButton buttonSignUp, MaterialButton buttonSignMore, TextInputLayout inputLayoutLogin, TextInputLayout inputLayoutPassword, TextInputEditText labelLogin, TextInputEditText labelPassword) {
        this.rootView = rootView;
        this.authCardBackground = authCardBackground;
        this.buttonSign = buttonSign;
        this.buttonSignUp = buttonSignUp;
        this.buttonSignMore = buttonSignMore;
        this.inputLayoutLogin = inputLayoutLogin;
        this.inputLayoutPassword = inputLayoutPassword;
        this.labelLogin = labelLogin;
        this.labelPassword = labelPassword;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's own layout attributes are not
        // resolved against any parent and the view is not attached anywhere; the caller places it.
        return bind(inflater.inflate(R.layout.activity_welcome, null, false));
    }

    public static ActivityWelcomeBinding bind(View rootView) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was missing.
        int id;
        // Each failed lookup breaks out of this labelled block; control reaches the return only
        // when all twelve lookups succeed.
        missingId: {
            id = R.id.auth_card_background;
            LinearLayout authCardBackground = ViewLookup.findChildViewById(rootView, id);
            if (authCardBackground == null) {
                break missingId;
            }

            id = R.id.button_sign;
            MaterialButton buttonSign = ViewLookup.findChildViewById(rootView, id);
            if (buttonSign == null) {
                break missingId;
            }

            id = R.id.button_sign_up;
            MaterialButton buttonSignUp = ViewLookup.findChildViewById(rootView, id);
            if (buttonSignUp == null) {
                break missingId;
            }

            id = R.id.button_sing_more;
            MaterialButton buttonSignMore = ViewLookup.findChildViewById(rootView, id);
            if (buttonSignMore == null) {
                break missingId;
            }

            id = R.id.input_layout_login;
            TextInputLayout inputLayoutLogin = ViewLookup.findChildViewById(rootView, id);
            if (inputLayoutLogin == null) {
                break missingId;
            }

            id = R.id.input_layout_password;
            TextInputLayout inputLayoutPassword = ViewLookup.findChildViewById(rootView, id);
            if (inputLayoutPassword == null) {
                break missingId;
            }

            id = R.id.label_login;
            TextInputEditText labelLogin = ViewLookup.findChildViewById(rootView, id);
            if (labelLogin == null) {
                break missingId;
            }

            id = R.id.label_password;
            TextInputEditText labelPassword = ViewLookup.findChildViewById(rootView, id);
            if (labelPassword == null) {
                break missingId;
            }

            // logo, materialCardView3, summary and title must exist, but they are not passed to
            // the constructor.
            id = R.id.logo;
            ImageView logo = ViewLookup.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.materialCardView3;
            MaterialCardView materialCardView3 = ViewLookup.findChildViewById(rootView, id);
            if (materialCardView3 == null) {
                break missingId;
            }

            id = R.id.summary;
            TextView summary = ViewLookup.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewLookup.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ScrollView.
            return new ActivityWelcomeBinding((ScrollView) rootView, authCardBackground,
                    buttonSign, buttonSignUp, buttonSignMore, inputLayoutLogin, inputLayoutPassword,
                    labelLogin, labelPassword);
        }
        // If label_login is absent, the six earlier lookups pass, id holds R.id.label_login, and
        // the message ends with that resource's full name in package:id/label_login form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
