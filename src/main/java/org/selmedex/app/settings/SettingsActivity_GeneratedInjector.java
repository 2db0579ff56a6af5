/*
 * Member-less interface; Hilt_SettingsActivity casts its activity component to this type.
 */
package org.selmedex.app.settings;

public interface SettingsActivity_GeneratedInjector {
}
