package net.ixralia.core.commons.gwt;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * Stand-in for the core module's overlay of a string-to-string map.
 */
public class JsMapStringString extends JavaScriptObject {
	protected JsMapStringString() {
	}
}
