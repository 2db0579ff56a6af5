/*
 * Marker interface with no members, implemented by SingletonCImpl.
 */
package org.selmedex.app.utils;

public interface SelmeDexApplication_GeneratedInjector {
}
