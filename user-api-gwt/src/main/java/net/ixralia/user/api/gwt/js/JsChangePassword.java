/*
 * GWT overlay over a plain JavaScript object holding a current and a new password. The JSNI
 * accessors read and write its currentPassword and newPassword properties directly.
 */
package net.ixralia.user.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;

public class JsChangePassword extends JavaScriptObject {
	protected JsChangePassword() {
	}

	public final native String getCurrentPassword()/*-{
    	return this.currentPassword;
	}-*/;

	public final native void setCurrentPassword(String currentPassword)/*-{
    	this.currentPassword=currentPassword;
	}-*/;

	public final native String getNewPassword()/*-{
    	return this.newPassword;
	}-*/;

	public final native void setNewPassword(String newPassword)/*-{
    	this.newPassword=newPassword;
	}-*/;

	/**
	 * Returns an empty object literal. Neither property exists until its setter is called.
	 */
	public static native JsChangePassword create() /*-{
		return {};
	}-*/;

}
