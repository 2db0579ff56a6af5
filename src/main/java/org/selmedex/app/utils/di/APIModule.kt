package org.selmedex.app.utils.di

/**
 * The app's API module: the singleton component's switching provider holds its provider body
 * (one PixelfedAPIHolder over the database).
 */
class APIModule
