/*
 * GWT overlay over a JavaScript object holding a login, a credentials string and a
 * string-to-string map of additional settings. Each accessor reads or writes the property of the
 * same name, and create() starts from an empty literal. JsUserAccountInfo extends this type.
 */
package net.ixralia.user.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;

import net.ixralia.core.commons.gwt.JsMapStringString;

public class JsUserAccount extends JavaScriptObject {
	protected JsUserAccount() {
	}

	public final native String getLogin()/*-{
    	return this.login;
	}-*/;

	public final native void setLogin(String login)/*-{
    	this.login=login;
	}-*/;

	public final native String getCredentials()/*-{
    	return this.credentials;
	}-*/;

	public final native void setCredentials(String credentials)/*-{
    	this.credentials=credentials;
	}-*/;

	/**
	 * Returns the map object by reference, so changes to it show up on this account.
	 */
	public final native JsMapStringString getAdditionalSettings()/*-{
    	return this.additionalSettings;
	}-*/;

	public final native void setAdditionalSettings(JsMapStringString additionalSettings)/*-{
    	this.additionalSettings=additionalSettings;
	}-*/;

	public static native JsUserAccount create() /*-{
		return {};
	}-*/;

}
