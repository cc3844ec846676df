/*
 * Holds a shared two-argument function reference whose invoke builds a SemaphoreSegment from an id
 * and the previous segment; the companion keeps the one instance callers pass around.
 */
package B5

import kotlin.jvm.internal.FunctionReferenceImpl

class f_2(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Long, SemaphoreSegment?, SemaphoreSegment> {

    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        SemaphoreKt.a
        // Each call returns a new segment, with the third argument fixed at 0.
        return SemaphoreSegment(id, prev, 0)
    }

    companion object {
        @JvmField
        val a = f_2(2, SemaphoreKt::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1)
    }
}
