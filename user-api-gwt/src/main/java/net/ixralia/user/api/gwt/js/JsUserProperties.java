/*
 * Turns a UserProperties enum constant into a JavaScript object whose value property holds the
 * matching string, read back through value().
 */
package net.ixralia.user.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;

import net.ixralia.user.api.UserProperties;

public class JsUserProperties extends JavaScriptObject {
	protected JsUserProperties() {
	}

	public final native String value()/*-{
    	return this.value;
	}-*/;

	public final static native JsUserProperties OTP_REQUIRED() /*-{
		return {
			value : "otp-required"
		};
	}-*/;

	public final static native JsUserProperties NO_PASSWD_AUTH() /*-{
		return {
			value : "no-passwd-auth"
		};
	}-*/;

	/**
	 * Null input gives null, as does any constant not named in the switch. Each call builds a
	 * fresh object; for example, OTP_REQUIRED yields {value: "otp-required"}.
	 */
	public final static JsUserProperties create(UserProperties orig) {
		if (orig == null) {
			return null;
		}

		switch (orig) {
		case OTP_REQUIRED:
			return OTP_REQUIRED();
		case NO_PASSWD_AUTH:
			return NO_PASSWD_AUTH();
		default:
			return null;
		}
	}

}
