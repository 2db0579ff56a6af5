/*
 * Captures List<Object> as a runtime type for Gson's emoji list handling.
 */
package org.selmedex.app.utils.db;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class Converters$jsonToEmojiList$listType$1 extends TypeToken<List<Object>> {
}
