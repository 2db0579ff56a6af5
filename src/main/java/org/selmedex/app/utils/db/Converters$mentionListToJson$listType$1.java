/*
 * Captures List<? extends Mention> at runtime so that Gson keeps the element type.
 */
package org.selmedex.app.utils.db;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.selmedex.app.utils.api.objects.Mention;

public final class Converters$mentionListToJson$listType$1 extends TypeToken<List<? extends Mention>> {
}
