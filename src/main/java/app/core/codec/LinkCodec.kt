package app.core.codec

/** Decodes a scene's link. No file states how links are encoded, so a link is taken as it stands (README). */
object LinkCodec {
    @JvmStatic fun decode(text: String): String = text
}
