package app.base

/**
 * An activity that its fragments can ask to go up (close the page). Its one member has Activity's own
 * signature, so an activity implements it with Activity.onNavigateUp().
 */
interface ActivityCallback {
    fun onNavigateUp(): Boolean
}
