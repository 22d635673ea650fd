package net.ixralia.mailbox.identity.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * Stand-in for the overlay of a mail identity, from another module of the program.
 */
public class JsIdentity extends JavaScriptObject {
	protected JsIdentity() {
	}
}
