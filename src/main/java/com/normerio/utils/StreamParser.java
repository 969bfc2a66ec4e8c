/*
 * Reads a UTF-8 JSON object from a stream into a flat string map. Nulls become empty strings,
 * primitives become their string form, and nested arrays or objects become their JSON text. Any
 * read or parse error, or a top level that is not an object, returns whatever was collected so
 * far.
 */
package com.normerio.utils;

import com.ali.fixHelper;

import java.io.InputStream;
import java.util.HashMap;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class StreamParser {
	static {
		fixHelper.fixfunc(new int[]{4427, 4428});
	}

	public HashMap<String, String> parse(InputStream inputStream) {
		// The stream holds a JSON object; each value is kept as its text.
		HashMap<String, String> map = new HashMap<String, String>();
		// Closing the reader also closes the given stream.
		try (Reader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8)) {
			JsonObject object = JsonParser.parseReader(reader).getAsJsonObject();
			for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
				JsonElement value = entry.getValue();
				// E.g. {"a":1,"b":null,"c":[1]} gives a="1", b="" and c="[1]".
				map.put(entry.getKey(), value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString());
			}
		} catch (IOException | RuntimeException e) {
			// Gson parse errors and getAsJsonObject on a non-object are RuntimeExceptions, so they
			// end up here as well.
			return map;
		}
		return map;
	}
}
