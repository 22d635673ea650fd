package net.ixralia.directory.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * Stand-in for the overlay of a directory entry's base value, from another module of the program.
 */
public class JsDirBaseValue extends JavaScriptObject {
	protected JsDirBaseValue() {
	}
}
