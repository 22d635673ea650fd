/*
 * Converts ChangePassword objects to and from GWT JSON, mapping currentPassword and newPassword to
 * keys of the same names through the shared STRING codec. deserialize and serialize return null
 * for null input, and deserialize does the same for non-object JSON. Otherwise they create a fresh
 * target and delegate to deserializeTo or serializeTo, which fill an existing instance or
 * JSONObject. The overloads taking a filter set skip any key it names, so a caller composing
 * serializers can leave fields out.
 */
package net.ixralia.user.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.user.api.ChangePassword;

public class ChangePasswordGwtSerDer implements GwtSerDer<ChangePassword> {
	@Override
	public ChangePassword deserialize(JSONValue obj) {
		// Null input and JSON that is not an object both yield null rather than an exception;
		// isObject() returns null for arrays, strings and the like.
		if (obj == null) {
			return null;
		}
		JSONObject jsonObject = obj.isObject();
		if (jsonObject == null) {
			return null;
		}
		ChangePassword instance = new ChangePassword();
		deserializeTo(instance, jsonObject);
		return instance;
	}

	public void deserializeTo(ChangePassword instance, JSONObject jsonObject) {
		JSONValue currentPassword = jsonObject.get("currentPassword");
		instance.currentPassword = GwtSerDerUtils.STRING.deserialize(currentPassword);

		JSONValue newPassword = jsonObject.get("newPassword");
		instance.newPassword = GwtSerDerUtils.STRING.deserialize(newPassword);

	}

	/**
	 * A key listed in filterOut leaves the matching field untouched, so the instance keeps
	 * whatever it already held.
	 */
	public void deserializeTo(ChangePassword instance, JSONObject jsonObject, Set<String> filterOut) {
		if (!filterOut.contains("currentPassword")) {
			JSONValue currentPassword = jsonObject.get("currentPassword");
			instance.currentPassword = GwtSerDerUtils.STRING.deserialize(currentPassword);
		}

		if (!filterOut.contains("newPassword")) {
			JSONValue newPassword = jsonObject.get("newPassword");
			instance.newPassword = GwtSerDerUtils.STRING.deserialize(newPassword);
		}

	}

	@Override
	public JSONValue serialize(ChangePassword obj) {
		if (obj == null) {
			return null;
		}
		JSONObject jsonObject = new JSONObject();
		serializeTo(obj, jsonObject);
		return jsonObject;
	}

	public void serializeTo(ChangePassword obj, JSONObject jsonObject) {
		jsonObject.put("currentPassword", GwtSerDerUtils.STRING.serialize(obj.currentPassword));

		jsonObject.put("newPassword", GwtSerDerUtils.STRING.serialize(obj.newPassword));

	}

	/**
	 * Keys in filterOut are never put, so any existing value jsonObject holds under them stays.
	 */
	public void serializeTo(ChangePassword obj, JSONObject jsonObject, Set<String> filterOut) {

		if (!filterOut.contains("currentPassword")) {
			jsonObject.put("currentPassword", GwtSerDerUtils.STRING.serialize(obj.currentPassword));
		}

		if (!filterOut.contains("newPassword")) {
			jsonObject.put("newPassword", GwtSerDerUtils.STRING.serialize(obj.newPassword));
		}

	}

	/**
	 * Returns a new, empty set on each call, so callers may add to it. ChangePassword names no
	 * field to ignore.
	 */
	public Set<String> propertiesToIgnore() {
		Set<String> ret = new HashSet<String>();

		return ret;
	}
}
