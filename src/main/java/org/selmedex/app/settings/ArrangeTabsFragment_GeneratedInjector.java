/*
 * Empty marker interface; the shown code declares no methods on it.
 */
package org.selmedex.app.settings;

public interface ArrangeTabsFragment_GeneratedInjector {
}
