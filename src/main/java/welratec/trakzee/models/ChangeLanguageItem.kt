package welratec.trakzee.models

import welratec.trakzee.roomdatabase.language.LanguageItem

/**
 * The settings screen names the language entry of the language list by this name; it is the same
 * language the profile settings keep in the database.
 */
typealias ChangeLanguageItem = LanguageItem
