package lib.callback

/**
 * A callback typed by two values; app.config4.StringToIntMapper extends it and no caller uses a member.
 */
interface BiCallback<T, U>
