/*
 * Converts between stored text and app values: ISO instant strings to and from Instant, and lists
 * of attachments, mentions, tags and emoji to JSON through one shared Gson. In both instant
 * methods a null value comes back as null.
 */
package org.selmedex.app.utils.db;

import com.google.gson.Gson;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.selmedex.app.utils.api.objects.Attachment;
import org.selmedex.app.utils.api.objects.Mention;
import org.selmedex.app.utils.api.objects.Tag;

public final class Converters {
    public final Gson gson = new Gson();
    public final DateTimeFormatter instantFormatter;

    public Converters(){
        instantFormatter = DateTimeFormatter.ISO_INSTANT;
    }

    public final Instant toInstant(String dateString) {
        if (dateString != null) {
            // Text not in ISO instant form makes parse throw a DateTimeParseException rather than
            // return null.
            return instantFormatter.parse(dateString, (temporal) -> {
                return Instant.from(temporal);
            });
        } else {
            return null;
        }
    }

    /**
     * Writes the instant as ISO instant text ending in Z, which toInstant reads back.
     */
    public final String fromInstant(Instant instant) {
        return instant != null ? instantFormatter.format(instant) : null;
    }

    public final String attachmentListToJson(List<Attachment> list) {
        // A new TypeToken subclass instance supplies the full generic list type, so Gson writes
        // each item as an Attachment instead of relying on erased type information.
        return gson.toJson(list, new Converters$attachmentListToJson$listType$1().getType());
    }

    public final String mentionListToJson(List<Mention> list) {
        return gson.toJson(list, new Converters$mentionListToJson$listType$1().getType());
    }

    public final String tagListToJson(List<Tag> list) {
        return gson.toJson(list, new Converters$tagListToJson$listType$1().getType());
    }

    public final String emojiListToJson(List<Object> list) {
        // With element type Object, Gson serialises each emoji by its runtime class.
        return gson.toJson(list, new Converters$emojiListToJson$listType$1().getType());
    }
}
