/*
 * Adds an externalSystemId string property to the JsUserAccount overlay. Inherited accessors work
 * on the same JavaScript object, which create() returns empty.
 */
package net.ixralia.user.api.gwt.js;

public class JsUserAccountInfo extends JsUserAccount {
	protected JsUserAccountInfo() {
	}

	public final native String getExternalSystemId()/*-{
    	return this.externalSystemId;
	}-*/;

	public final native void setExternalSystemId(String externalSystemId)/*-{
    	this.externalSystemId=externalSystemId;
	}-*/;

	public static native JsUserAccountInfo create() /*-{
		return {};
	}-*/;

}
