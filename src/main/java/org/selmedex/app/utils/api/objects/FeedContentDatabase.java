package org.selmedex.app.utils.api.objects;

/**
 * Stored feed item, carrying the instance uri and user id.
 */
public interface FeedContentDatabase {

    String getInstance_uri();
    String getUser_id();
    void setInstance_uri(String instance_uri);
    void setUser_id(String user_id);
    // The id of the FeedContent object.
    String getId();
}
