/*
 * Mutable, serializable holder of playback options, changed in place and passable through Java
 * serialization.
 */
package welratec.trakzee.models

import java.io.Serializable

/**
 * Only showToll and showPlanRoute default true; other flags default false, numbers 0.
 */
data class PlaybackSettingItem(
    var applySpeed: Boolean = false,
    var idle: Int = 0,
    var showAlert: Boolean = false,
    var showIdle: Boolean = false,
    var showInactive: Boolean = false,
    var showToll: Boolean = true,
    var showRoute: Boolean = false,
    var showStoppage: Boolean = false,
    var showdatapoints: Boolean = false,
    var showLoad: Boolean = false,
    var speed: Int = 0,
    var speedType: Int = 0,
    var stoppage: Int = 0,
    var showPlanRoute: Boolean = true,
):Serializable
