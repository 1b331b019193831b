/*
 * Describes a country row by id, code and description; Impl is the data class implementing it,
 * with only _id non-null.
 */
package com.my6.android.data.db.model

interface Countries {
    val _id: Long
    val code: String?
    val description: String?

    /**
     * Data transport object.
     */
    data class Impl(
      override val _id: Long,
      override val code: String?,
      override val description: String?
    ) : Countries {
        override fun toString(): String {
            // trimMargin removes the source indentation up to each pipe, giving a bracketed field
            // list.
            return """
            |Countries.Impl [
            |  _id: ${_id}
            |  code: ${code}
            |  description: ${description}
            |]
            """.trimMargin()
        }
    }
}
