package net.ixralia.addressbook.api.gwt.js;

import com.google.gwt.core.client.JavaScriptObject;

/**
 * Stand-in for the overlay of an addressbook card, from another module of the program.
 */
public class JsVCard extends JavaScriptObject {
	protected JsVCard() {
	}
}
