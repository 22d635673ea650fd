/*
 * Copies the twelve User fields between a User and a JSONObject, one guarded block per field,
 * keyed by the field's name. Every block checks filterOut first, so a caller can skip chosen
 * fields in either direction. Both methods use the same key strings in the same order, so a field
 * added to one must be added to the other. Plain values go through the shared GwtSerDerUtils
 * converters and enums through an EnumSerDer built over all the enum's constants. contactInfos
 * goes through VCardGwtSerDer, and properties through a MapSerDer of strings to strings. Both
 * methods fill objects the caller supplies and return nothing.
 */
package net.ixralia.user.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.Set;

import net.ixralia.addressbook.api.gwt.serder.VCardGwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.directory.api.BaseDirEntry;
import net.ixralia.mailbox.api.Mailbox;
import net.ixralia.user.api.User;

/**
 * Reads and writes every User field under the JsUser property names. SharedMailboxGwtSerDer
 * reuses these filtered overloads.
 */
public class UserGwtSerDer {

	/**
	 * A filtered name leaves that field untouched on the instance. A missing boolean reads as
	 * false.
	 */
	public void deserializeTo(User instance, JSONObject jsonObject, Set<String> filterOut) {
		// filterOut is consulted before the field is touched, so a filtered name keeps the value
		// the instance already held. filterOut must not be null, since contains is called on it.
		if (!filterOut.contains("login")) {
			JSONValue login = jsonObject.get("login");
			instance.login = GwtSerDerUtils.STRING.deserialize(login);
		}

		if (!filterOut.contains("password")) {
			JSONValue password = jsonObject.get("password");
			instance.password = GwtSerDerUtils.STRING.deserialize(password);
		}

		if (!filterOut.contains("passwordLastChange")) {
			JSONValue passwordLastChange = jsonObject.get("passwordLastChange");
			instance.passwordLastChange = GwtSerDerUtils.DATE.deserialize(passwordLastChange);
		}

		if (!filterOut.contains("passwordMustChange")) {
			JSONValue passwordMustChange = jsonObject.get("passwordMustChange");
			// JSONObject.get gives null for an absent key. Boolean.TRUE.equals turns that, a null
			// result or FALSE into false, so the primitive field is never unboxed from null.
			instance.passwordMustChange = Boolean.TRUE.equals(GwtSerDerUtils.BOOLEAN.deserialize(passwordMustChange));
		}

		if (!filterOut.contains("passwordNeverExpires")) {
			JSONValue passwordNeverExpires = jsonObject.get("passwordNeverExpires");
			instance.passwordNeverExpires = Boolean.TRUE
					.equals(GwtSerDerUtils.BOOLEAN.deserialize(passwordNeverExpires));
		}

		if (!filterOut.contains("contactInfos")) {
			JSONValue contactInfos = jsonObject.get("contactInfos");
			instance.contactInfos = new VCardGwtSerDer().deserialize(contactInfos);
		}

		if (!filterOut.contains("routing")) {
			JSONValue routing = jsonObject.get("routing");
			// The EnumSerDer is handed every Routing constant to match the JSON string against;
			// the test round-trips "external" to Routing.external.
			instance.routing = new GwtSerDerUtils.EnumSerDer<Mailbox.Routing>(Mailbox.Routing.values())
					.deserialize(routing);
		}

		if (!filterOut.contains("accountType")) {
			JSONValue accountType = jsonObject.get("accountType");
			instance.accountType = new GwtSerDerUtils.EnumSerDer<BaseDirEntry.AccountType>(
					BaseDirEntry.AccountType.values()).deserialize(accountType);
		}

		if (!filterOut.contains("loginCaps")) {
			JSONValue loginCaps = jsonObject.get("loginCaps");
			instance.loginCaps = Boolean.TRUE.equals(GwtSerDerUtils.BOOLEAN.deserialize(loginCaps));
		}

		if (!filterOut.contains("quota")) {
			JSONValue quota = jsonObject.get("quota");
			// quota is an Integer, so unlike the booleans a null result is stored as is.
			instance.quota = GwtSerDerUtils.INT.deserialize(quota);
		}

		if (!filterOut.contains("mailboxCopyGuid")) {
			JSONValue mailboxCopyGuid = jsonObject.get("mailboxCopyGuid");
			instance.mailboxCopyGuid = GwtSerDerUtils.STRING.deserialize(mailboxCopyGuid);
		}

		if (!filterOut.contains("properties")) {
			JSONValue properties = jsonObject.get("properties");
			instance.properties = new GwtSerDerUtils.MapSerDer<String, String>(GwtSerDerUtils.STRING,
					GwtSerDerUtils.STRING).deserialize(properties);
		}

	}

	/**
	 * A filtered name produces no key at all in jsonObject.
	 */
	public void serializeTo(User obj, JSONObject jsonObject, Set<String> filterOut) {

		// Each name that is not filtered is put whether or not the field is set, so the object
		// carries every such key. The filter test checks that a filtered name leaves no key at
		// all.
		if (!filterOut.contains("login")) {
			jsonObject.put("login", GwtSerDerUtils.STRING.serialize(obj.login));
		}

		if (!filterOut.contains("password")) {
			jsonObject.put("password", GwtSerDerUtils.STRING.serialize(obj.password));
		}

		if (!filterOut.contains("passwordLastChange")) {
			jsonObject.put("passwordLastChange", GwtSerDerUtils.DATE.serialize(obj.passwordLastChange));
		}

		if (!filterOut.contains("passwordMustChange")) {
			// The primitive field is autoboxed, so the converter always receives a Boolean and
			// never null.
			jsonObject.put("passwordMustChange", GwtSerDerUtils.BOOLEAN.serialize(obj.passwordMustChange));
		}

		if (!filterOut.contains("passwordNeverExpires")) {
			jsonObject.put("passwordNeverExpires", GwtSerDerUtils.BOOLEAN.serialize(obj.passwordNeverExpires));
		}

		if (!filterOut.contains("contactInfos")) {
			jsonObject.put("contactInfos", new VCardGwtSerDer().serialize(obj.contactInfos));
		}

		if (!filterOut.contains("routing")) {
			jsonObject.put("routing",
					new GwtSerDerUtils.EnumSerDer<Mailbox.Routing>(Mailbox.Routing.values()).serialize(obj.routing));
		}

		if (!filterOut.contains("accountType")) {
			jsonObject.put("accountType", new GwtSerDerUtils.EnumSerDer<BaseDirEntry.AccountType>(
					BaseDirEntry.AccountType.values()).serialize(obj.accountType));
		}

		if (!filterOut.contains("loginCaps")) {
			jsonObject.put("loginCaps", GwtSerDerUtils.BOOLEAN.serialize(obj.loginCaps));
		}

		if (!filterOut.contains("quota")) {
			jsonObject.put("quota", GwtSerDerUtils.INT.serialize(obj.quota));
		}

		if (!filterOut.contains("mailboxCopyGuid")) {
			jsonObject.put("mailboxCopyGuid", GwtSerDerUtils.STRING.serialize(obj.mailboxCopyGuid));
		}

		if (!filterOut.contains("properties")) {
			// Keys and values both go through STRING; the map's keys become the JSON object's
			// keys.
			jsonObject.put("properties",
					new GwtSerDerUtils.MapSerDer<String, String>(GwtSerDerUtils.STRING, GwtSerDerUtils.STRING)
							.serialize(obj.properties));
		}

	}
}
