package welratec.trakzee.models

/**
 * A sub-account offered when adding an object: a name with its numeric value, the same pair the
 * schedule command pickers read as NameValueModel.
 */
typealias SubAccountModel = NameValueModel
