/*
 * A mutable holder whose fields start as empty strings and null data.
 */
package app.data.holder

/** A reply whose title tells success, with the data, or the reason in the subtitle. */
class TitledValue<T> {
    var title: String = ""
    var subtitle: String = ""
    var data: T? = null
}
