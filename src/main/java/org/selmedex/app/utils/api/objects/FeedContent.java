package org.selmedex.app.utils.api.objects;

/**
 * Common type for feed items; each exposes a string id.
 */
public interface FeedContent {
    // The id of the FeedContent object.
    String getId();
}
