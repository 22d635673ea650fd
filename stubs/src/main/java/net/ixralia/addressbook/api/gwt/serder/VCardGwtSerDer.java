package net.ixralia.addressbook.api.gwt.serder;

import com.google.gwt.json.client.JSONNull;
import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONValue;

import net.ixralia.addressbook.api.VCard;
import net.ixralia.core.commons.gwt.GwtSerDer;

/**
 * Stand-in for the addressbook module's card serializer: a card with no fields as an empty JSON
 * object.
 */
public class VCardGwtSerDer implements GwtSerDer<VCard> {

	@Override
	public VCard deserialize(JSONValue value) {
		return value == null || value.isObject() == null ? null : new VCard();
	}

	@Override
	public JSONValue serialize(VCard value) {
		return value == null ? JSONNull.getInstance() : new JSONObject();
	}
}
