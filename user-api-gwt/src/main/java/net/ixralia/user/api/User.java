/*
 * Plain data holder for a user; UserGwtSerDer copies each field to and from JSON under the field's
 * own name.
 */
package net.ixralia.user.api;

import java.util.Date;
import java.util.Map;

import net.ixralia.addressbook.api.VCard;
import net.ixralia.directory.api.BaseDirEntry;
import net.ixralia.mailbox.api.Mailbox;

/**
 * A user entry. The fields carry the names of the JsUser properties.
 */
public class User {
	public String login;
	public String password;
	public Date passwordLastChange;
	/**
	 * A primitive boolean cannot hold null, so UserGwtSerDer stores false for a missing value,
	 * while the boxed quota keeps null.
	 */
	public boolean passwordMustChange;
	public boolean passwordNeverExpires;
	public VCard contactInfos;
	public Mailbox.Routing routing;
	public BaseDirEntry.AccountType accountType;
	public boolean loginCaps;
	public Integer quota;
	public String mailboxCopyGuid;
	public Map<String, String> properties;
}
