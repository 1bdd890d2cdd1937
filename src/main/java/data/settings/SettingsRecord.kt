/*
 * Declares SettingsRecord, a BaseRecord subclass that adds no members of its own.
 */
package data.settings

import core.base.record.BaseRecord

class SettingsRecord : BaseRecord()
