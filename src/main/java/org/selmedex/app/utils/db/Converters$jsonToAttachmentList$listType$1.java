/*
 * Captures List<? extends Attachment> at runtime, which erasure would otherwise drop, for use with
 * Gson.
 */
package org.selmedex.app.utils.db;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.selmedex.app.utils.api.objects.Attachment;

public final class Converters$jsonToAttachmentList$listType$1
        extends TypeToken<List<? extends Attachment>> {
}
