// Stand-in for the FFmpegKit library (not served on Maven Central): only the members the app calls.
package com.arthenica.ffmpegkit;

/** A log line of a session. */
public class Log {
}
