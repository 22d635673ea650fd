/*
 * Overlay that adds a mailboxUid string property to the JsIdentity overlay it extends. Both sets
 * of accessors act on one JavaScript object, which create() returns empty.
 */
package net.ixralia.user.api.gwt.js;

import net.ixralia.mailbox.identity.api.gwt.js.JsIdentity;

public class JsUserMailIdentity extends JsIdentity {
	protected JsUserMailIdentity() {
	}

	public final native String getMailboxUid()/*-{
    	return this.mailboxUid;
	}-*/;

	public final native void setMailboxUid(String mailboxUid)/*-{
    	this.mailboxUid=mailboxUid;
	}-*/;

	public static native JsUserMailIdentity create() /*-{
		return {};
	}-*/;

}
