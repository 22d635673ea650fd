/*
 * Overlay on a JavaScript object that inherits every JsUser accessor and adds none; create()
 * returns an empty literal.
 */
package net.ixralia.user.api.gwt.js;

public class JsSharedMailbox extends JsUser {
	protected JsSharedMailbox() {
	}

	public static native JsSharedMailbox create() /*-{
		return {};
	}-*/;

}
