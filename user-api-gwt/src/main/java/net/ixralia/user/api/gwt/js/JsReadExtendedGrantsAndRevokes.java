/*
 * GWT overlay type over a plain JavaScript object holding two string arrays, subjectsToGrant and
 * subjectsToRevoke, which the native accessors read and write as properties directly.
 */
package net.ixralia.user.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.JsArrayString;

public class JsReadExtendedGrantsAndRevokes extends JavaScriptObject {
	/**
	 * GWT overlay types need a protected no-argument constructor; instances come from create() or
	 * from existing script objects.
	 */
	protected JsReadExtendedGrantsAndRevokes() {
	}

	public final native JsArrayString getSubjectsToGrant() /*-{
		return this.subjectsToGrant;
	}-*/;

	public final native void setSubjectsToGrant(JsArrayString subjectsToGrant) /*-{
		this.subjectsToGrant = subjectsToGrant;
	}-*/;

	public final native JsArrayString getSubjectsToRevoke() /*-{
		return this.subjectsToRevoke;
	}-*/;

	public final native void setSubjectsToRevoke(JsArrayString subjectsToRevoke) /*-{
		this.subjectsToRevoke = subjectsToRevoke;
	}-*/;

	/**
	 * Returns an empty object literal, so both properties stay unset until the setters assign
	 * them.
	 */
	public static native JsReadExtendedGrantsAndRevokes create() /*-{
		return {};
	}-*/;
}
