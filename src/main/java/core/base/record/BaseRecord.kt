package core.base.record

/**
 * Base class of the app's record types (data.records.RecordEntry, data.settings.SettingsRecord).
 */
abstract class BaseRecord
