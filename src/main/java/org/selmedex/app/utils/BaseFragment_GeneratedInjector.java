package org.selmedex.app.utils;

/**
 * Marker interface for BaseFragment's injection. It declares no methods.
 */
public interface BaseFragment_GeneratedInjector {
}
