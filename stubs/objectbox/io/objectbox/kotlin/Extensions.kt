// In-memory replacement for ObjectBox's Kotlin extensions (io.objectbox.kotlin) that the app calls.
package io.objectbox.kotlin

import io.objectbox.BoxStore
import io.objectbox.Property
import io.objectbox.query.PropertyQueryCondition
import io.objectbox.reactive.SubscriptionBuilder
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext

/** Emits what the subscription publishes until the collector stops. */
fun <T> SubscriptionBuilder<T>.toFlow(): Flow<T> = callbackFlow {
    val subscription = observer { trySend(it) }
    awaitClose { subscription.cancel() }
}

/** Runs the callable in a transaction off the caller's thread. */
suspend fun <V> BoxStore.awaitCallInTx(callable: Callable<V?>): V? =
    withContext(Dispatchers.IO) { callInTx(callable) }

infix fun <T> Property<T>.equal(value: String): PropertyQueryCondition<T> = equal(value)
