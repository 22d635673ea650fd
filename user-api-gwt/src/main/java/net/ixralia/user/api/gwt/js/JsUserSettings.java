/*
 * GWT overlay whose single values property holds a string-to-string map. getValues and setValues
 * read and store that map object directly, and create() returns an empty object.
 */
package net.ixralia.user.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;

import net.ixralia.core.commons.gwt.JsMapStringString;

public class JsUserSettings extends JavaScriptObject {
	protected JsUserSettings() {
	}

	public final native JsMapStringString getValues()/*-{
    	return this.values;
	}-*/;

	public final native void setValues(JsMapStringString values)/*-{
    	this.values=values;
	}-*/;

	public static native JsUserSettings create() /*-{
		return {};
	}-*/;

}
