package net.ixralia.core.commons.gwt;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gwt.json.client.JSONArray;
import com.google.gwt.json.client.JSONBoolean;
import com.google.gwt.json.client.JSONNull;
import com.google.gwt.json.client.JSONNumber;
import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;

/**
 * Stand-in for the core module's serializers of plain values and collections. Null in and JSON
 * null in both give null out; serializing null gives JSON null.
 */
public final class GwtSerDerUtils {

	/**
	 * Handles null both ways and hands anything else to the value's own conversion.
	 */
	private abstract static class ValueSerDer<T> implements GwtSerDer<T> {

		protected abstract T fromJson(JSONValue value);

		protected abstract JSONValue toJson(T value);

		@Override
		public T deserialize(JSONValue value) {
			return value == null || value.isNull() != null ? null : fromJson(value);
		}

		@Override
		public JSONValue serialize(T value) {
			return value == null ? JSONNull.getInstance() : toJson(value);
		}
	}

	public static final GwtSerDer<String> STRING = new ValueSerDer<String>() {
		protected String fromJson(JSONValue value) {
			return value.isString().stringValue();
		}

		protected JSONValue toJson(String value) {
			return new JSONString(value);
		}
	};

	public static final GwtSerDer<Boolean> BOOLEAN = new ValueSerDer<Boolean>() {
		protected Boolean fromJson(JSONValue value) {
			return value.isBoolean().booleanValue();
		}

		protected JSONValue toJson(Boolean value) {
			return JSONBoolean.getInstance(value);
		}
	};

	public static final GwtSerDer<Integer> INT = new ValueSerDer<Integer>() {
		protected Integer fromJson(JSONValue value) {
			return (int) value.isNumber().doubleValue();
		}

		protected JSONValue toJson(Integer value) {
			return new JSONNumber(value);
		}
	};

	/** A date as its milliseconds since the epoch. */
	public static final GwtSerDer<Date> DATE = new ValueSerDer<Date>() {
		protected Date fromJson(JSONValue value) {
			return new Date((long) value.isNumber().doubleValue());
		}

		protected JSONValue toJson(Date value) {
			return new JSONNumber(value.getTime());
		}
	};

	/** An enum constant as its name. */
	public static class EnumSerDer<T extends Enum<T>> extends ValueSerDer<T> {
		private final T[] values;

		public EnumSerDer(T[] values) {
			this.values = values;
		}

		protected T fromJson(JSONValue value) {
			String name = value.isString().stringValue();
			for (T v : values) {
				if (v.name().equals(name)) {
					return v;
				}
			}
			return null;
		}

		protected JSONValue toJson(T value) {
			return new JSONString(value.name());
		}
	}

	/** A Set as a JSON array. */
	public static class SetSerDer<T> extends ValueSerDer<Set<T>> {
		private final GwtSerDer<T> item;

		public SetSerDer(GwtSerDer<T> item) {
			this.item = item;
		}

		protected Set<T> fromJson(JSONValue value) {
			JSONArray array = value.isArray();
			Set<T> ret = new HashSet<>();
			for (int i = 0; i < array.size(); i++) {
				ret.add(item.deserialize(array.get(i)));
			}
			return ret;
		}

		protected JSONValue toJson(Set<T> value) {
			JSONArray array = new JSONArray();
			for (T v : value) {
				array.set(array.size(), item.serialize(v));
			}
			return array;
		}
	}

	/** A Map as a JSON object, each key serialized to a JSON string. */
	public static class MapSerDer<K, V> extends ValueSerDer<Map<K, V>> {
		private final GwtSerDer<K> key;
		private final GwtSerDer<V> val;

		public MapSerDer(GwtSerDer<K> key, GwtSerDer<V> val) {
			this.key = key;
			this.val = val;
		}

		protected Map<K, V> fromJson(JSONValue value) {
			JSONObject object = value.isObject();
			Map<K, V> ret = new HashMap<>();
			for (String k : object.keySet()) {
				ret.put(key.deserialize(new JSONString(k)), val.deserialize(object.get(k)));
			}
			return ret;
		}

		protected JSONValue toJson(Map<K, V> value) {
			JSONObject object = new JSONObject();
			for (Map.Entry<K, V> e : value.entrySet()) {
				object.put(key.serialize(e.getKey()).isString().stringValue(), val.serialize(e.getValue()));
			}
			return object;
		}
	}

	private GwtSerDerUtils() {
	}
}
