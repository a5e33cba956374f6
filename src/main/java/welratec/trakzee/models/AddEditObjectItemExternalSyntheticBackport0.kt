/*
 * Declares an empty class with no members or behavior.
 */
package welratec.trakzee.models

class AddEditObjectItemExternalSyntheticBackport0
