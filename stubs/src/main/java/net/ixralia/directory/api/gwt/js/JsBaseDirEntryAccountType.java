package net.ixralia.directory.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * Stand-in for the overlay of a directory entry's account type, from another module of the program.
 */
public class JsBaseDirEntryAccountType extends JavaScriptObject {
	protected JsBaseDirEntryAccountType() {
	}
}
