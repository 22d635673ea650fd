/*
 * Serializes SharedMailbox to and from GWT JSON by delegating all field work to a UserGwtSerDer;
 * this class reads and writes no key itself. Each deserializeTo and serializeTo builds a filter
 * from propertiesToIgnore(), which is empty. It adds any filter passed down by a caller and hands
 * the result to the parent's filtered overload. deserialize and serialize only add the null and
 * non-object checks and create the target.
 */
package net.ixralia.user.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.user.api.SharedMailbox;

public class SharedMailboxGwtSerDer implements GwtSerDer<SharedMailbox> {
	/**
	 * A single UserGwtSerDer is created with this object and reused for every call.
	 */
	private UserGwtSerDer parent = new UserGwtSerDer();

	@Override
	public SharedMailbox deserialize(JSONValue obj) {
		if (obj == null) {
			return null;
		}
		JSONObject jsonObject = obj.isObject();
		if (jsonObject == null) {
			return null;
		}
		SharedMailbox instance = new SharedMailbox();
		deserializeTo(instance, jsonObject);
		return instance;
	}

	public void deserializeTo(SharedMailbox instance, JSONObject jsonObject) {
		Set<String> filterOut = propertiesToIgnore();
		parent.deserializeTo(instance, jsonObject, filterOut);

	}

	public void deserializeTo(SharedMailbox instance, JSONObject jsonObject, Set<String> parentFilterOut) {
		// propertiesToIgnore() returns a fresh set, so adding the caller's keys here never alters
		// parentFilterOut or the filter of a later call.
		Set<String> filterOut = propertiesToIgnore();
		filterOut.addAll(parentFilterOut);
		parent.deserializeTo(instance, jsonObject, filterOut);

	}

	@Override
	public JSONValue serialize(SharedMailbox obj) {
		if (obj == null) {
			return null;
		}
		JSONObject jsonObject = new JSONObject();
		serializeTo(obj, jsonObject);
		return jsonObject;
	}

	public void serializeTo(SharedMailbox obj, JSONObject jsonObject) {
		Set<String> filterOut = propertiesToIgnore();
		parent.serializeTo(obj, jsonObject, filterOut);

	}

	public void serializeTo(SharedMailbox obj, JSONObject jsonObject, Set<String> parentFilterOut) {
		// Same merge as on the read side: the caller's exclusions reach the parent unchanged,
		// because this class adds none of its own.
		Set<String> filterOut = propertiesToIgnore();
		filterOut.addAll(parentFilterOut);
		parent.serializeTo(obj, jsonObject, filterOut);

	}

	public Set<String> propertiesToIgnore() {
		Set<String> ret = new HashSet<String>();

		return ret;
	}
}
