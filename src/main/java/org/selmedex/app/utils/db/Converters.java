package org.selmedex.app.utils.db;

import com.google.gson.Gson;

import j$.time.Instant;
import j$.time.format.DateTimeFormatter;

public final class Converters {
    public final Gson gson = new Gson();
    public final DateTimeFormatter instantFormatter;

    public Converters(){
        DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
        instantFormatter = DateTimeFormatter.ISO_INSTANT;
    }

    /**
     * Parses ISO instant text ending in Z. Null input gives null; unparsable text throws.
     */
    public final Instant toInstant(String dateString) {
        if (dateString != null) {
            return instantFormatter.parse(dateString, (temporal) -> {
                return Instant.from(temporal);
            });
        } else {
            return null;
        }
    }
}
