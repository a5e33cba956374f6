/*
 * Keeps vehicle screen state in one process-wide object, so every screen sees the same document
 * list until the process ends. The camera enum only wraps values taken from Constants.
 */
package welratec.trakzee.extra

import welratec.trakzee.roomdatabase.attachement.AttachmentItem

/**
 * State shared between the vehicle screens: the camera kinds of the live camera menu and the
 * documents of the object being added or edited.
 */
object LocationShareSettings {

    /**
     * The camera type values the server sends for a vehicle.
     */
    enum class CameraType(val value: String) {
        DASHCAM(Constants.CameraType.DASHCAM.cameraType),
        MDVR(Constants.CameraType.MDVR.cameraType)
    }

    /**
     * Documents of the object being edited; the document screen adds to it and saving the object
     * reads it back.
     */
    val selectedDocuments: ArrayList<AttachmentItem> = ArrayList()

    /**
     * Returns the shared list itself rather than a copy, so a caller's changes alter the shared
     * state.
     */
    fun getDocumentList(): ArrayList<AttachmentItem> = selectedDocuments

    /**
     * Replaces the shared documents with a copy of documents.
     */
    fun setDocumentList(documents: ArrayList<AttachmentItem>) {
        // Copying first keeps this correct when documents is selectedDocuments itself, since
        // clearing first would empty both.
        val copy = ArrayList(documents)
        selectedDocuments.clear()
        selectedDocuments.addAll(copy)
    }
}
