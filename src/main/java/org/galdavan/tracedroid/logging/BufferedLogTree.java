/*
 * Keeps the most recent log lines in memory as a Timber tree. Each log call formats one line from
 * the priority, the message and any throwable's message. It appends that line to a shared deque
 * and drops the oldest line once more than bufferSize are held, so the deque stays a rolling
 * window of the latest 200 entries.
 */
package org.galdavan.tracedroid.logging;

import android.util.Log;

import java.util.ArrayDeque;

import timber.log.Timber;

public final class BufferedLogTree extends Timber.Tree {

    @SuppressWarnings("MagicNumber")
    public final int bufferSize = 200;

    /**
     * Sized one above bufferSize because the deque briefly holds bufferSize + 1 entries, between
     * addLast and removeFirst.
     */
    public final ArrayDeque buffer = new ArrayDeque<String>(bufferSize + 1);

    @SuppressWarnings("MagicNumber")
    @Override
    public final void log(int priority, String tag, String message, Throwable throwable) {
        StringBuilder stringBuilder = new StringBuilder(message.length() + 16);

        String priorityChar;
        switch (priority) {
            case Log.INFO:
                priorityChar = "I";
                break;
            case Log.WARN:
                priorityChar = "W";
                break;
            case Log.ERROR:
                priorityChar = "E";
                break;
            // Priorities without a letter print their number, so Log.DEBUG gives "3 message".
            default:
                priorityChar = String.valueOf(priority);
        }

        stringBuilder.append(priorityChar).append(' ').append(message);
        if (throwable != null) {
            stringBuilder.append(" throwable: ").append(throwable.getMessage());
        }
        String entry = stringBuilder.toString();

        // ArrayDeque is not thread-safe, so concurrent log calls lock on the deque itself.
        synchronized (buffer) {
            buffer.addLast(entry);
            // Each call adds only one entry, so one removal brings the size back to at most
            // bufferSize; for example, the 201st entry evicts the first.
            if (buffer.size() > bufferSize) {
                buffer.removeFirst();
            }
        }
    }
}
