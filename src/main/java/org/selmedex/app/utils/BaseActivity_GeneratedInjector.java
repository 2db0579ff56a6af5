package org.selmedex.app.utils;

/**
 * Marker interface for BaseActivity's injection. It declares no methods.
 */
public interface BaseActivity_GeneratedInjector {
}
