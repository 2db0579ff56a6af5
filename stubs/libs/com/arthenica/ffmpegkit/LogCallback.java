// Stand-in for the FFmpegKit library (not served on Maven Central): only the members the app calls.
package com.arthenica.ffmpegkit;

/** Receives the log lines of a session. */
public interface LogCallback {
    void apply(Log log);
}
