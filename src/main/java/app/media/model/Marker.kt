/*
 * Declares an empty interface with no members, used as a type tag.
 */
package app.media.model

interface Marker
