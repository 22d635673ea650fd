/*
 * Maps UserAccount to and from GWT JSON with three keys. login and credentials go through the
 * shared STRING codec, and additionalSettings through a MapSerDer with string keys and values.
 * deserialize and serialize return null for null input, and deserialize also for JSON that is not
 * an object. Otherwise they create the target and fill it via deserializeTo or serializeTo.
 * UserAccountInfoGwtSerDer calls the filtered overloads, which skip any key named in the filter
 * set.
 */
package net.ixralia.user.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.user.api.UserAccount;

public class UserAccountGwtSerDer implements GwtSerDer<UserAccount> {
	@Override
	public UserAccount deserialize(JSONValue obj) {
		if (obj == null) {
			return null;
		}
		// isObject() returns null for arrays, strings, numbers and other non-object JSON, which
		// ends here with a null result.
		JSONObject jsonObject = obj.isObject();
		if (jsonObject == null) {
			return null;
		}
		UserAccount instance = new UserAccount();
		deserializeTo(instance, jsonObject);
		return instance;
	}

	public void deserializeTo(UserAccount instance, JSONObject jsonObject) {
		JSONValue login = jsonObject.get("login");
		instance.login = GwtSerDerUtils.STRING.deserialize(login);

		JSONValue credentials = jsonObject.get("credentials");
		instance.credentials = GwtSerDerUtils.STRING.deserialize(credentials);

		JSONValue additionalSettings = jsonObject.get("additionalSettings");
		// A new MapSerDer is built on each call, using the STRING codec for both keys and values.
		instance.additionalSettings = new GwtSerDerUtils.MapSerDer<String, String>(GwtSerDerUtils.STRING,
				GwtSerDerUtils.STRING).deserialize(additionalSettings);

	}

	/**
	 * Fields named in filterOut keep their prior values. Every other field is assigned whatever
	 * the codec returns for its key, even when the key is absent from jsonObject.
	 */
	public void deserializeTo(UserAccount instance, JSONObject jsonObject, Set<String> filterOut) {
		if (!filterOut.contains("login")) {
			JSONValue login = jsonObject.get("login");
			instance.login = GwtSerDerUtils.STRING.deserialize(login);
		}

		if (!filterOut.contains("credentials")) {
			JSONValue credentials = jsonObject.get("credentials");
			instance.credentials = GwtSerDerUtils.STRING.deserialize(credentials);
		}

		if (!filterOut.contains("additionalSettings")) {
			JSONValue additionalSettings = jsonObject.get("additionalSettings");
			instance.additionalSettings = new GwtSerDerUtils.MapSerDer<String, String>(GwtSerDerUtils.STRING,
					GwtSerDerUtils.STRING).deserialize(additionalSettings);
		}

	}

	@Override
	public JSONValue serialize(UserAccount obj) {
		if (obj == null) {
			return null;
		}
		JSONObject jsonObject = new JSONObject();
		serializeTo(obj, jsonObject);
		return jsonObject;
	}

	public void serializeTo(UserAccount obj, JSONObject jsonObject) {
		jsonObject.put("login", GwtSerDerUtils.STRING.serialize(obj.login));

		jsonObject.put("credentials", GwtSerDerUtils.STRING.serialize(obj.credentials));

		jsonObject.put("additionalSettings",
				new GwtSerDerUtils.MapSerDer<String, String>(GwtSerDerUtils.STRING, GwtSerDerUtils.STRING)
						.serialize(obj.additionalSettings));

	}

	/**
	 * Keys in filterOut are never put on jsonObject, so any value it already holds for them stays.
	 */
	public void serializeTo(UserAccount obj, JSONObject jsonObject, Set<String> filterOut) {

		if (!filterOut.contains("login")) {
			jsonObject.put("login", GwtSerDerUtils.STRING.serialize(obj.login));
		}

		if (!filterOut.contains("credentials")) {
			jsonObject.put("credentials", GwtSerDerUtils.STRING.serialize(obj.credentials));
		}

		if (!filterOut.contains("additionalSettings")) {
			jsonObject.put("additionalSettings",
					new GwtSerDerUtils.MapSerDer<String, String>(GwtSerDerUtils.STRING, GwtSerDerUtils.STRING)
							.serialize(obj.additionalSettings));
		}

	}

	/**
	 * Returns a fresh, empty set: nothing is excluded by default, and a caller adding to the
	 * result affects no other call.
	 */
	public Set<String> propertiesToIgnore() {
		Set<String> ret = new HashSet<String>();

		return ret;
	}
}
