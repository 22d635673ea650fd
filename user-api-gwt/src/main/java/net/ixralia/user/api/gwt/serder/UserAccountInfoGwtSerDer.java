/*
 * Handles UserAccountInfo JSON in two steps. A UserAccountGwtSerDer reads or writes the inherited
 * login, credentials and additionalSettings keys. This class then handles externalSystemId itself
 * with the STRING codec. Each deserializeTo and serializeTo first passes the parent a filter built
 * from propertiesToIgnore() plus any caller-supplied filter, then deals with externalSystemId. The
 * unfiltered overloads always process externalSystemId.
 */
package net.ixralia.user.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.user.api.UserAccountInfo;

public class UserAccountInfoGwtSerDer implements GwtSerDer<UserAccountInfo> {
	/**
	 * One UserAccountGwtSerDer per instance handles the shared account fields on every call.
	 */
	private UserAccountGwtSerDer parent = new UserAccountGwtSerDer();

	@Override
	public UserAccountInfo deserialize(JSONValue obj) {
		if (obj == null) {
			return null;
		}
		JSONObject jsonObject = obj.isObject();
		if (jsonObject == null) {
			return null;
		}
		UserAccountInfo instance = new UserAccountInfo();
		deserializeTo(instance, jsonObject);
		return instance;
	}

	public void deserializeTo(UserAccountInfo instance, JSONObject jsonObject) {
		Set<String> filterOut = propertiesToIgnore();
		parent.deserializeTo(instance, jsonObject, filterOut);
		JSONValue externalSystemId = jsonObject.get("externalSystemId");
		// Assigned unconditionally, after the parent has filled the account fields.
		instance.externalSystemId = GwtSerDerUtils.STRING.deserialize(externalSystemId);

	}

	public void deserializeTo(UserAccountInfo instance, JSONObject jsonObject, Set<String> parentFilterOut) {
		Set<String> filterOut = propertiesToIgnore();
		filterOut.addAll(parentFilterOut);
		parent.deserializeTo(instance, jsonObject, filterOut);

		// Example: a caller filter of {"login", "externalSystemId"} makes the parent skip login,
		// and this check skips externalSystemId. credentials and additionalSettings are still
		// read.
		if (!parentFilterOut.contains("externalSystemId")) {
			JSONValue externalSystemId = jsonObject.get("externalSystemId");
			instance.externalSystemId = GwtSerDerUtils.STRING.deserialize(externalSystemId);
		}

	}

	@Override
	public JSONValue serialize(UserAccountInfo obj) {
		if (obj == null) {
			return null;
		}
		JSONObject jsonObject = new JSONObject();
		serializeTo(obj, jsonObject);
		return jsonObject;
	}

	public void serializeTo(UserAccountInfo obj, JSONObject jsonObject) {
		Set<String> filterOut = propertiesToIgnore();
		parent.serializeTo(obj, jsonObject, filterOut);
		// Put unconditionally, after the parent has written its keys.
		jsonObject.put("externalSystemId", GwtSerDerUtils.STRING.serialize(obj.externalSystemId));

	}

	public void serializeTo(UserAccountInfo obj, JSONObject jsonObject, Set<String> parentFilterOut) {
		Set<String> filterOut = propertiesToIgnore();
		filterOut.addAll(parentFilterOut);
		parent.serializeTo(obj, jsonObject, filterOut);

		// Example: a caller filter of {"externalSystemId"} lets the parent write all three account
		// keys but leaves this key off the output.
		if (!parentFilterOut.contains("externalSystemId")) {
			jsonObject.put("externalSystemId", GwtSerDerUtils.STRING.serialize(obj.externalSystemId));
		}

	}

	public Set<String> propertiesToIgnore() {
		Set<String> ret = new HashSet<String>();

		return ret;
	}
}
