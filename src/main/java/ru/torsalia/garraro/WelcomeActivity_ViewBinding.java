/*
 * Fills the welcome activity's login and password fields and their input layouts, and routes
 * clicks on three buttons to submit, onCantLogin and signUp, each through its own debouncing
 * listener. The three buttons are kept in public fields, but unbind is empty, so the listeners and
 * fields all stay in place after unbinding.
 */
package ru.torsalia.garraro;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import p2.DebouncingOnClickListener;
import p2.Utils;

public class WelcomeActivity_ViewBinding implements Unbinder {
	public View signView;
	public View signMoreView;
	public View signUpView;

	public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
		target.labelLogin = Utils.b(source, R.id.label_login, "field 'labelLogin'", EditText.class);
		target.labelPassword = Utils.b(source, R.id.label_password, "field 'labelPassword'", EditText.class);
		target.loginLayout = Utils.b(source, R.id.input_layout_login, "field 'loginLayout'", TextInputLayout.class);
		target.passwordLayout = Utils.b(source, R.id.input_layout_password, "field 'passwordLayout'", TextInputLayout.class);
		signView = Utils.a(source, R.id.button_sign, "method 'submit'");
		signView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void a(View v) {
				target.submit(v);
			}
		});
		signMoreView = Utils.a(source, R.id.button_sing_more, "method 'onCantLogin'");
		signMoreView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void a(View v) {
				target.onCantLogin(v);
			}
		});
		signUpView = Utils.a(source, R.id.button_sign_up, "method 'signUp'");
		signUpView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void a(View v) {
				target.signUp(v);
			}
		});
	}

	@Override
	public void unbind() {
	}
}
