/*
 * Describes a guarantee-type row by id, type and description, with Impl as its data class; only
 * _id is non-null.
 */
package com.my6.android.data.db.model

interface GuaranteeType {
    val _id: Long
    val type: String?
    val description: String?

    /**
     * Data transport object.
     */
    data class Impl(
      override val _id: Long,
      override val type: String?,
      override val description: String?
    ) : GuaranteeType {
        override fun toString(): String {
            // A null type or description prints as the text null.
            return """
            |GuaranteeType.Impl [
            |  _id: ${_id}
            |  type: ${type}
            |  description: ${description}
            |]
            """.trimMargin()
        }
    }
}
