package app.ads.config

import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field

/** Gson naming: a field's [JsonKey] value if it has one, else the field's own name. */
class JsonFieldNamer : FieldNamingStrategy {
    override fun translateName(f: Field): String = f.getAnnotation(JsonKey::class.java)?.value ?: f.name
}
