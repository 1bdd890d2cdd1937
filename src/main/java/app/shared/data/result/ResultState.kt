package app.shared.data.result

/** Result holders: an [Entry] carries one result value. */
class ResultState {
    class Entry<T>(val value: T?)
}
