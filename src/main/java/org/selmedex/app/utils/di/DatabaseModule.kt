package org.selmedex.app.utils.di

/**
 * The app's database module: the singleton component's switching provider holds its provider body
 * (the "selmedex" Room database with its migrations).
 */
class DatabaseModule
