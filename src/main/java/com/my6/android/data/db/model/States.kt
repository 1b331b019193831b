/*
 * Immutable state record with a numeric id and a nullable code and description, and a readable
 * multi-line toString.
 */
package com.my6.android.data.db.model

interface States {
  val _id: Long
  val code: String?
  val description: String?

  data class Impl(
      override val _id: Long,
      override val code: String?,
      override val description: String?
  ) : States {
    // Uses trimMargin so that each line starts at its "|" marker.
    override fun toString(): String {
      return """
    |States.Impl [
    |  _id: $_id
    |  code: $code
    |  description: $description
    |]
    """.trimMargin()
    }

  }
}
