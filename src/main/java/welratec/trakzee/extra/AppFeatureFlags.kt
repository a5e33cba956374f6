package welratec.trakzee.extra

/**
 * Projects (application variants) the user can switch between.
 */
enum class AppFeatureFlags {
    DEFAULT_PROJECT;

    /**
     * The when is exhaustive, so a new project entry fails to compile until it has an id here.
     */
    val id: Int
        get() = when (this) {
            DEFAULT_PROJECT -> Constants.PROJECT_DEFAULT
        }
}
