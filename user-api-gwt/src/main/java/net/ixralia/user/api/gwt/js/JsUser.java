/*
 * Typed GWT overlay for a user record kept as a plain JavaScript object: each getter/setter pair
 * reads or writes the one property of the same name, with no conversion or validation in between.
 * Because it extends JsDirBaseValue, inherited accessors act on this same object, so base and user
 * fields share one property namespace. create() returns an empty literal, and properties exist
 * only once set. Nested values such as contactInfos, routing or properties are stored as the very
 * objects passed in, since JSNI assignment copies a reference.
 */
package net.ixralia.user.api.gwt.js;

import com.google.gwt.core.client.JsDate;

import net.ixralia.addressbook.api.gwt.js.JsVCard;
import net.ixralia.core.commons.gwt.JsMapStringString;
import net.ixralia.directory.api.gwt.js.JsBaseDirEntryAccountType;
import net.ixralia.directory.api.gwt.js.JsDirBaseValue;
import net.ixralia.mailbox.api.gwt.js.JsMailboxRouting;

public class JsUser extends JsDirBaseValue {
	protected JsUser() {
	}

	public final native String getLogin()/*-{
    	return this.login;
	}-*/;

	public final native void setLogin(String login)/*-{
    	this.login=login;
	}-*/;

	public final native String getPassword()/*-{
    	return this.password;
	}-*/;

	public final native void setPassword(String password)/*-{
    	this.password=password;
	}-*/;

	/**
	 * Kept as a JsDate, a native JavaScript Date, rather than a java.util.Date, so no conversion
	 * happens on read or write.
	 */
	public final native JsDate getPasswordLastChange()/*-{
    	return this.passwordLastChange;
	}-*/;

	public final native void setPasswordLastChange(JsDate passwordLastChange)/*-{
    	this.passwordLastChange=passwordLastChange;
	}-*/;

	/**
	 * Returned as a primitive boolean straight from the property; the JSNI body applies no default
	 * of its own.
	 */
	public final native boolean getPasswordMustChange()/*-{
    	return this.passwordMustChange;
	}-*/;

	public final native void setPasswordMustChange(boolean passwordMustChange)/*-{
    	this.passwordMustChange=passwordMustChange;
	}-*/;

	public final native boolean getPasswordNeverExpires()/*-{
    	return this.passwordNeverExpires;
	}-*/;

	public final native void setPasswordNeverExpires(boolean passwordNeverExpires)/*-{
    	this.passwordNeverExpires=passwordNeverExpires;
	}-*/;

	/**
	 * The nested overlay is returned as-is, so edits made through the returned JsVCard appear on
	 * this user object.
	 */
	public final native JsVCard getContactInfos()/*-{
    	return this.contactInfos;
	}-*/;

	public final native void setContactInfos(JsVCard contactInfos)/*-{
    	this.contactInfos=contactInfos;
	}-*/;

	public final native JsMailboxRouting getRouting()/*-{
    	return this.routing;
	}-*/;

	public final native void setRouting(JsMailboxRouting routing)/*-{
    	this.routing=routing;
	}-*/;

	public final native JsBaseDirEntryAccountType getAccountType()/*-{
    	return this.accountType;
	}-*/;

	public final native void setAccountType(JsBaseDirEntryAccountType accountType)/*-{
    	this.accountType=accountType;
	}-*/;

	public final native boolean getLoginCaps()/*-{
    	return this.loginCaps;
	}-*/;

	public final native void setLoginCaps(boolean loginCaps)/*-{
    	this.loginCaps=loginCaps;
	}-*/;

	/**
	 * Typed as the boxed Integer, so setQuota(null) stores null and a later getQuota returns it.
	 */
	public final native Integer getQuota()/*-{
    	return this.quota;
	}-*/;

	public final native void setQuota(Integer quota)/*-{
    	this.quota=quota;
	}-*/;

	public final native String getMailboxCopyGuid()/*-{
    	return this.mailboxCopyGuid;
	}-*/;

	public final native void setMailboxCopyGuid(String mailboxCopyGuid)/*-{
    	this.mailboxCopyGuid=mailboxCopyGuid;
	}-*/;

	/**
	 * The map overlay is the same object passed to setProperties, not a copy.
	 */
	public final native JsMapStringString getProperties()/*-{
    	return this.properties;
	}-*/;

	public final native void setProperties(JsMapStringString properties)/*-{
    	this.properties=properties;
	}-*/;

	public static native JsUser create() /*-{
		return {};
	}-*/;

}
