package net.ixralia.mailbox.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * Stand-in for the overlay of a mailbox's routing, from another module of the program.
 */
public class JsMailboxRouting extends JavaScriptObject {
	protected JsMailboxRouting() {
	}
}
