// Stand-in for the FFmpegKit library (not served on Maven Central): only the members the app calls.
package com.arthenica.ffmpegkit;

/** Receives the statistics of a session. */
public interface StatisticsCallback {
    void apply(Statistics statistics);
}
