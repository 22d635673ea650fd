/*
 * Converts ReadExtendedGrantsAndRevokes to and from GWT JSON values, mapping its two string-set
 * fields to JSON keys of the same names through a set codec built on the string element codec.
 * serialize and deserialize handle null input and create the container, then delegate to
 * serializeTo and deserializeTo. The overloads that take a propertiesToIgnore set skip any named
 * key.
 */
package net.ixralia.user.api.gwt.serder;

import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import java.util.HashSet;
import java.util.Set;

import net.ixralia.core.commons.gwt.GwtSerDer;
import net.ixralia.core.commons.gwt.GwtSerDerUtils;
import net.ixralia.user.api.ReadExtendedGrantsAndRevokes;

public class ReadExtendedGrantsAndRevokesGwtSerDer implements GwtSerDer<ReadExtendedGrantsAndRevokes> {

	public ReadExtendedGrantsAndRevokes deserialize(JSONValue jsonVal) {

		// A null input yields null rather than an empty object.
		if (jsonVal == null) {
			return null;
		}

		JSONObject v = jsonVal.isObject();
		// isObject() gives null for arrays, strings, numbers and other non-object JSON, so those
		// inputs also yield null.
		if (v == null) {
			return null;
		}

		ReadExtendedGrantsAndRevokes ret = new ReadExtendedGrantsAndRevokes();
		deserializeTo(ret, v);
		return ret;
	}

	public void deserializeTo(ReadExtendedGrantsAndRevokes ret, JSONObject jsonObj) {

		// An absent key makes get return null; the set codec decides what the field then holds.
		JSONValue jsonValsubjectsToGrant = jsonObj.get("subjectsToGrant");
		ret.subjectsToGrant = new GwtSerDerUtils.SetSerDer<String>(GwtSerDerUtils.STRING)
				.deserialize(jsonValsubjectsToGrant);
		JSONValue jsonValsubjectsToRevoke = jsonObj.get("subjectsToRevoke");
		ret.subjectsToRevoke = new GwtSerDerUtils.SetSerDer<String>(GwtSerDerUtils.STRING)
				.deserialize(jsonValsubjectsToRevoke);
	}

	/**
	 * An ignored property leaves that field of ret as it was; passing {"subjectsToRevoke"}, for
	 * example, reads only subjectsToGrant.
	 */
	public void deserializeTo(ReadExtendedGrantsAndRevokes ret, JSONObject jsonObj, Set<String> propertiesToIgnore) {

		if (!propertiesToIgnore.contains("subjectsToGrant")) {
			JSONValue jsonValsubjectsToGrant = jsonObj.get("subjectsToGrant");
			ret.subjectsToGrant = new GwtSerDerUtils.SetSerDer<String>(GwtSerDerUtils.STRING)
					.deserialize(jsonValsubjectsToGrant);
		}

		if (!propertiesToIgnore.contains("subjectsToRevoke")) {
			JSONValue jsonValsubjectsToRevoke = jsonObj.get("subjectsToRevoke");
			ret.subjectsToRevoke = new GwtSerDerUtils.SetSerDer<String>(GwtSerDerUtils.STRING)
					.deserialize(jsonValsubjectsToRevoke);
		}
	}

	public JSONValue serialize(ReadExtendedGrantsAndRevokes value) {

		// A null value gives null, not an empty JSON object.
		if (value == null) {
			return null;
		}

		JSONObject jsonObj = new JSONObject();
		serializeTo(value, jsonObj);
		return jsonObj;
	}

	public void serializeTo(ReadExtendedGrantsAndRevokes value, JSONObject jsonObj) {

		// Both keys are written even when a field is null; the stored value is whatever the set
		// codec returns for it.
		jsonObj.put("subjectsToGrant",
				new GwtSerDerUtils.SetSerDer<String>(GwtSerDerUtils.STRING).serialize(value.subjectsToGrant));

		jsonObj.put("subjectsToRevoke",
				new GwtSerDerUtils.SetSerDer<String>(GwtSerDerUtils.STRING).serialize(value.subjectsToRevoke));

	}

	/**
	 * An ignored key is never put, so any entry jsonObj already has under that name stays.
	 */
	public void serializeTo(ReadExtendedGrantsAndRevokes value, JSONObject jsonObj, Set<String> propertiesToIgnore) {

		if (!propertiesToIgnore.contains("subjectsToGrant")) {
			jsonObj.put("subjectsToGrant",
					new GwtSerDerUtils.SetSerDer<String>(GwtSerDerUtils.STRING).serialize(value.subjectsToGrant));
		}

		if (!propertiesToIgnore.contains("subjectsToRevoke")) {
			jsonObj.put("subjectsToRevoke",
					new GwtSerDerUtils.SetSerDer<String>(GwtSerDerUtils.STRING).serialize(value.subjectsToRevoke));
		}
	}

	/**
	 * Each call builds a new empty set, so callers can change it without affecting later calls.
	 */
	public Set<String> propertiesToIgnore() {
		return new HashSet<>();
	}
}
