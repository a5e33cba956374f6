package welratec.trakzee.roomdatabase.document

/**
 * The document item of the object documents, under the name the document screens import.
 */
typealias DocumentItem = welratec.trakzee.models.DocumentItem
