/*
 * GWTTestCase suite that runs inside the compiled module named by getModuleName. Most tests build
 * a value in Java and serialize it. eval then turns the JSON text into the matching overlay to
 * check the property names, and reparse parses the same text afresh to check that deserialize
 * gives back equal fields. account and assertAccount share one fixed set of UserAccount values, so
 * the two account tests agree. The remaining tests cover filtered names, null and array input,
 * overlay create and setters, and the strings JsUserProperties gives.
 */
package net.ixralia.user.api.gwt;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.JsonUtils;
import com.google.gwt.json.client.JSONArray;
import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONParser;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;
import com.google.gwt.junit.client.GWTTestCase;

import net.ixralia.addressbook.api.VCard;
import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.JsMapStringString;
import net.ixralia.directory.api.BaseDirEntry;
import net.ixralia.mailbox.api.Mailbox;
import net.ixralia.user.api.ChangePassword;
import net.ixralia.user.api.ReadExtendedGrantsAndRevokes;
import net.ixralia.user.api.SharedMailbox;
import net.ixralia.user.api.UserAccount;
import net.ixralia.user.api.UserAccountInfo;
import net.ixralia.user.api.UserProperties;
import net.ixralia.user.api.gwt.js.JsChangePassword;
import net.ixralia.user.api.gwt.js.JsReadExtendedGrantsAndRevokes;
import net.ixralia.user.api.gwt.js.JsSharedMailbox;
import net.ixralia.user.api.gwt.js.JsUserAccountInfo;
import net.ixralia.user.api.gwt.js.JsUserMailIdentity;
import net.ixralia.user.api.gwt.js.JsUserProperties;
import net.ixralia.user.api.gwt.js.JsUserSettings;
import net.ixralia.user.api.gwt.serder.ChangePasswordGwtSerDer;
import net.ixralia.user.api.gwt.serder.ReadExtendedGrantsAndRevokesGwtSerDer;
import net.ixralia.user.api.gwt.serder.SharedMailboxGwtSerDer;
import net.ixralia.user.api.gwt.serder.UserAccountGwtSerDer;
import net.ixralia.user.api.gwt.serder.UserAccountInfoGwtSerDer;

/**
 * Each serializer writes JSON that the overlays read under their property names, and reads it
 * back into an equal value; the overlays that no serializer writes are built by hand. One class,
 * since GWT compiles the module once for the test classes it sees first.
 */
public class UserApiGwtTest extends GWTTestCase {

	@Override
	public String getModuleName() {
		// This must name a GWT module that includes these serializers and overlays, since
		// GWTTestCase compiles that module before the tests run.
		return "net.ixralia.user.api.UserApi";
	}

	/**
	 * Going through the JSON text gives the overlay exactly what a client parsing the serialized
	 * output would see. T is taken from the assignment target, so a wrong overlay type is not
	 * caught here.
	 */
	private static <T extends JavaScriptObject> T eval(JSONValue json) {
		return JsonUtils.safeEval(json.toString());
	}

	/**
	 * Parsing the text again gives deserialize a fresh tree instead of the objects serialize
	 * built. For example, the Date comes back only as the number 1700000000000.
	 */
	private static JSONValue reparse(JSONValue json) {
		return JSONParser.parseStrict(json.toString());
	}

	/**
	 * A HashMap compares by content, so maps built separately by two calls are equal in
	 * assertEquals.
	 */
	private static Map<String, String> map(String key, String value) {
		Map<String, String> map = new HashMap<>();
		map.put(key, value);
		return map;
	}

	/** Sets every UserAccount field; UserAccountInfo adds its own. */
	private static <T extends UserAccount> T account(T value) {
		value.login = "jdoe";
		value.credentials = "s3cret";
		value.additionalSettings = map("lang", "fr");
		return value;
	}

	/**
	 * Checks exactly the three values that account sets.
	 */
	private static void assertAccount(UserAccount back) {
		assertEquals("jdoe", back.login);
		assertEquals("s3cret", back.credentials);
		assertEquals(map("lang", "fr"), back.additionalSettings);
	}

	public void testChangePassword() {
		ChangePassword value = new ChangePassword();
		value.currentPassword = "old";
		value.newPassword = "new";
		JSONValue json = new ChangePasswordGwtSerDer().serialize(value);
		JsChangePassword js = eval(json);
		assertEquals("old", js.getCurrentPassword());
		assertEquals("new", js.getNewPassword());

		ChangePassword back = new ChangePasswordGwtSerDer().deserialize(reparse(json));
		assertEquals("old", back.currentPassword);
		assertEquals("new", back.newPassword);
	}

	public void testReadExtendedGrantsAndRevokes() {
		ReadExtendedGrantsAndRevokes value = new ReadExtendedGrantsAndRevokes();
		// A two-element HashSet has no fixed order, so the overlay check below looks only at the
		// length.
		value.subjectsToGrant = new HashSet<>(Arrays.asList("bob", "carol"));
		// A single element makes get(0) unambiguous once written to a JSON array.
		value.subjectsToRevoke = Collections.singleton("dave");
		JSONValue json = new ReadExtendedGrantsAndRevokesGwtSerDer().serialize(value);
		JsReadExtendedGrantsAndRevokes js = eval(json);
		assertEquals(2, js.getSubjectsToGrant().length());
		assertEquals("dave", js.getSubjectsToRevoke().get(0));

		ReadExtendedGrantsAndRevokes back = new ReadExtendedGrantsAndRevokesGwtSerDer().deserialize(reparse(json));
		// Set equality ignores order and implementation, so a HashSet and the singleton compare by
		// their elements.
		assertEquals(value.subjectsToGrant, back.subjectsToGrant);
		assertEquals(value.subjectsToRevoke, back.subjectsToRevoke);
	}

	public void testUserAccount() {
		UserAccount value = account(new UserAccount());
		JSONValue json = new UserAccountGwtSerDer().serialize(value);
		// This field is read from the JSON tree directly rather than through an overlay.
		assertEquals("fr", json.isObject().get("additionalSettings").isObject().get("lang").isString().stringValue());

		assertAccount(new UserAccountGwtSerDer().deserialize(reparse(json)));
	}

	public void testUserAccountInfo() {
		UserAccountInfo value = account(new UserAccountInfo());
		value.externalSystemId = "crm-42";
		JSONValue json = new UserAccountInfoGwtSerDer().serialize(value);
		JsUserAccountInfo js = eval(json);
		assertEquals("jdoe", js.getLogin());
		assertEquals("s3cret", js.getCredentials());
		assertEquals("crm-42", js.getExternalSystemId());

		UserAccountInfo back = new UserAccountInfoGwtSerDer().deserialize(reparse(json));
		assertAccount(back);
		assertEquals("crm-42", back.externalSystemId);
	}

	public void testSharedMailbox() {
		SharedMailbox value = new SharedMailbox();
		value.login = "support";
		value.password = "pw";
		// Milliseconds since the epoch. This value is below 2^53, so the double that JSONNumber
		// holds keeps it exactly, as the check at 1043 relies on.
		value.passwordLastChange = new Date(1700000000000L);
		value.passwordMustChange = true;
		value.passwordNeverExpires = true;
		value.contactInfos = new VCard();
		value.routing = Mailbox.Routing.external;
		value.accountType = BaseDirEntry.AccountType.SIMPLE;
		value.loginCaps = true;
		value.quota = 2048;
		value.mailboxCopyGuid = "guid-1";
		value.properties = map("team", "helpdesk");
		JSONValue json = new SharedMailboxGwtSerDer().serialize(value);
		JsSharedMailbox js = eval(json);
		assertEquals("support", js.getLogin());
		assertEquals("pw", js.getPassword());
		assertTrue(js.getPasswordMustChange());
		assertTrue(js.getPasswordNeverExpires());
		assertTrue(js.getLoginCaps());
		assertEquals("guid-1", js.getMailboxCopyGuid());
		// contactInfos is a card with no fields, so only its presence is checked.
		assertNotNull(js.getContactInfos());
		JSONObject object = json.isObject();
		assertEquals(1700000000000d, object.get("passwordLastChange").isNumber().doubleValue());
		assertEquals("external", object.get("routing").isString().stringValue());
		assertEquals("SIMPLE", object.get("accountType").isString().stringValue());
		assertEquals(2048d, object.get("quota").isNumber().doubleValue());
		assertNotNull(object.get("properties").isObject().get("team"));

		SharedMailbox back = new SharedMailboxGwtSerDer().deserialize(reparse(json));
		assertEquals("support", back.login);
		assertEquals("pw", back.password);
		// Date equality compares milliseconds, so the round trip must keep the exact number.
		assertEquals(value.passwordLastChange, back.passwordLastChange);
		assertTrue(back.passwordMustChange);
		assertTrue(back.passwordNeverExpires);
		assertNotNull(back.contactInfos);
		assertEquals(Mailbox.Routing.external, back.routing);
		assertEquals(BaseDirEntry.AccountType.SIMPLE, back.accountType);
		assertTrue(back.loginCaps);
		assertEquals(Integer.valueOf(2048), back.quota);
		assertEquals("guid-1", back.mailboxCopyGuid);
		assertEquals(value.properties, back.properties);
	}

	/**
	 * For the UserAccountInfo field and for a User field reached through SharedMailboxGwtSerDer, a
	 * filtered name writes no key. A value later put under that key is not read back either.
	 */
	public void testFilteredNamesAreNeitherReadNorWritten() {
		UserAccountInfo info = new UserAccountInfo();
		info.login = "jdoe";
		info.externalSystemId = "crm-42";
		JSONObject json = new JSONObject();
		new UserAccountInfoGwtSerDer().serializeTo(info, json, Collections.singleton("externalSystemId"));
		assertNull(json.get("externalSystemId"));
		assertNotNull(json.get("login"));
		// A different value is put under the key so that a read of it would visibly change the
		// field.
		json.put("externalSystemId", new JSONString("other"));
		new UserAccountInfoGwtSerDer().deserializeTo(info, json, Collections.singleton("externalSystemId"));
		assertEquals("crm-42", info.externalSystemId);

		SharedMailbox mailbox = new SharedMailbox();
		mailbox.login = "support";
		mailbox.password = "pw";
		json = new JSONObject();
		new SharedMailboxGwtSerDer().serializeTo(mailbox, json, Collections.singleton("password"));
		assertNull(json.get("password"));
		assertNotNull(json.get("login"));
		json.put("password", new JSONString("other"));
		new SharedMailboxGwtSerDer().deserializeTo(mailbox, json, Collections.singleton("password"));
		assertEquals("pw", mailbox.password);
	}

	/**
	 * Each of the five serializers must give null both for null and for an empty JSONArray.
	 */
	public void testDeserializeOfNullOrNonObjectGivesNull() {
		for (GwtSerDer<?> serDer : Arrays.<GwtSerDer<?>>asList(new ChangePasswordGwtSerDer(),
				new ReadExtendedGrantsAndRevokesGwtSerDer(), new UserAccountGwtSerDer(),
				new UserAccountInfoGwtSerDer(), new SharedMailboxGwtSerDer())) {
			assertNull(serDer.deserialize(null));
			assertNull(serDer.deserialize(new JSONArray()));
		}
	}

	public void testCreateAndSetters() {
		// create gives an empty object, so the getter reads null until the setter runs.
		JsUserMailIdentity identity = JsUserMailIdentity.create();
		assertNull(identity.getMailboxUid());
		identity.setMailboxUid("mbox-1");
		assertEquals("mbox-1", identity.getMailboxUid());

		JsUserSettings settings = JsUserSettings.create();
		assertNull(settings.getValues());
		// createObject gives an empty JavaScript object, and cast types it without copying, so
		// assertSame can check that the setter stores that same reference.
		JsMapStringString values = JavaScriptObject.createObject().cast();
		settings.setValues(values);
		assertSame(values, settings.getValues());
	}

	public void testUserPropertiesCreate() {
		// Each constant maps to a lower-case, hyphen-separated string, for example NO_PASSWD_AUTH
		// to "no-passwd-auth", and a null constant gives null.
		assertEquals("otp-required", JsUserProperties.create(UserProperties.OTP_REQUIRED).value());
		assertEquals("no-passwd-auth", JsUserProperties.create(UserProperties.NO_PASSWD_AUTH).value());
		assertNull(JsUserProperties.create(null));
	}
}
