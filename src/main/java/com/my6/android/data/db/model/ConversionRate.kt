/*
 * Describes one conversion-rate row by a non-null id and a nullable code and conversion text; Impl
 * is the data class that carries those values.
 */
package com.my6.android.data.db.model

interface ConversionRate {
    val _id: Long
    val code: String?
    val conversion: String?

    /**
     * Data transport object.
     */
    data class Impl(
      override val _id: Long,
      override val code: String?,
      override val conversion: String?
    ) : ConversionRate {
        override fun toString(): String {
            // trimMargin strips each line up to its pipe, so the output prints one field per line.
            return """
            |ConversionRate.Impl [
            |  _id: ${_id}
            |  code: ${code}
            |  conversion: ${conversion}
            |]
            """.trimMargin()
        }
    }
}
