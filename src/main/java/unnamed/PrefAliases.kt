/*
 * The aliases add no type; all three names resolve to PrefManager.
 */
package unnamed

// The callers' other names for the preferences.
typealias Prefs = PrefManager
typealias AppPreferences = PrefManager
typealias AppPrefs = PrefManager
