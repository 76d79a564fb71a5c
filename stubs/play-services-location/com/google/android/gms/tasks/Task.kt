// Stand-in for Google Play services' Task (see LocationServices.kt): a complete one.
package com.google.android.gms.tasks

class Task<T>(private val result: T, private val exception: Exception? = null) {
  /**
   * Listeners run at once on the calling thread, unlike Play services, which calls them on the
   * main thread.
   */
  fun addOnSuccessListener(listener: (T) -> Unit) = apply { if (exception == null) listener(result) }

  fun addOnFailureListener(listener: (Exception) -> Unit) = apply { exception?.let(listener) }
}
