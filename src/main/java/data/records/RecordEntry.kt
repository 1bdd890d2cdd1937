/*
 * Declares RecordEntry, a BaseRecord subclass that adds no members of its own.
 */
package data.records

import core.base.record.BaseRecord

class RecordEntry : BaseRecord()
